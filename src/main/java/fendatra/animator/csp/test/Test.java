/*
 * Entry point with an empty body; running it does nothing.
 */
package fendatra.animator.csp.test;

public class Test
{


    public static void main(String args[]) throws Exception
    {
    }
    
}
