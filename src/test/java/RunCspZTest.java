/*
 * Runs the command-line entry RunCspZ.main on a specification file and checks what it prints. run
 * swaps System.out for a buffer around one call, so each test reads exactly that call's output.
 * The syntax-error test also captures System.err, and it writes broken copies of the template to a
 * temporary file. DialogAnswerer.click is called before the template run with the answer to the
 * dialog the abstraction asks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fendatra.DialogAnswerer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class RunCspZTest {

    /**
     * System.out is restored in finally, so an exception from main cannot leave later tests
     * printing into this buffer; autoflush makes every println reach the buffer before it is read.
     */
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
        // The heading splits the output: the original Clock specification must come before it and
        // the abstract one after it.
        int heading = printed.indexOf("Expecificacao abstraida");
        assertTrue(printed.indexOf("spec Clock") < heading);
        assertTrue(printed.indexOf("spec AbstractClock") > heading);
        assertTrue(printed.contains("A == \\{ 0 \\}"));
    }

    @Test
    public void aSyntaxErrorNamesItsLineInTheWholeFile() throws Exception {
        String template = Files.readString(new File("resources/specification.tpl").toPath());
        String[][] cases = { { "tick -> main", "tick -> -> main", "near -> at line 3" },
                { "    n' = 0", "    n' = = 0", "near = at line 14" } };
        PrintStream err = System.err;
        // One temporary file is overwritten for every case.
        File bad = File.createTempFile("bad", ".cspz");
        try {
            for (int i = 0; i < cases.length; i++) {
                Files.writeString(bad.toPath(), template.replace(cases[i][0], cases[i][1]));
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                System.setErr(new PrintStream(buffer, true));
                run(bad.getPath());
                assertEquals("Syntax error: " + cases[i][2], buffer.toString().trim());
            }
        } finally {
            // Both run even when an assertion fails, so stderr is back and the temporary file is
            // gone.
            System.setErr(err);
            bad.delete();
        }
    }

    @Test
    public void aMissingFileIsReported() throws Exception {
        // The message for an unopenable file arrives on standard output, since run captures only
        // that stream.
        assertEquals("Error: Unable to open input file nothing.cspz.", run("nothing.cspz").trim());
    }
}
