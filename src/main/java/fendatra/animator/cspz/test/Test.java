package fendatra.animator.cspz.test;

/**
 * This is a test class for the CSPZ translator.
 */
public class Test {

    public static void main(String[] args) throws Exception {
    }
}
