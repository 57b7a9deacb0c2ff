package fendatra.animator.cspz.test;

/**
 * This is a test class for the CSPZ translator.
 */
public class Teste4 {

    public static void main(String[] args) throws Exception {
    }
}
