import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fendatra.DialogAnswerer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class RunCspZTest {

    private static String run(String fileName) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            RunCspZ.main(new String[] {fileName});
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void printsTheSpecificationThenItsAbstraction() throws Exception {
        DialogAnswerer.click("Yes");
        String printed = run("resources/specification.tpl");
        int heading = printed.indexOf("Expecificacao abstraida");
        assertTrue(printed.indexOf("spec Clock") < heading);
        assertTrue(printed.indexOf("spec AbstractClock") > heading);
        assertTrue(printed.contains("A == \\{ 0 \\}"));
    }

    @Test
    public void aMissingFileIsReported() throws Exception {
        assertEquals("Error: Unable to open input file nothing.cspz.", run("nothing.cspz").trim());
    }
}
