/*
 * Entry point with an empty body; running it does nothing.
 */
package fendatra.animator.csp.test;

public class TestCycleAnaliser1
{


    public static void main(String args[]) throws Exception
    {
    }
    
}
