package fendatra.util;

import fendatra.InvalidSpecificationException;
import fendatra.Specification;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loader to parse the specification from an external file.
 *
 */
public class SpecificationLoader {

    private MemorySyntaxChecker checker;
    private int cspLines = 0;

    /**
     * Loads the file name for future parsing.
     * 
     * @param fileName File name to parse
     * @see #loadCSPZSpecification
     * @throws IOException 
     * @throws FileNotFoundException 
     * @throws InvalidSpecificationException 
     */
    public SpecificationLoader(String fileName) throws FileNotFoundException, IOException, InvalidSpecificationException {
        // The whole file is read into memory here. Parsing waits until loadCSPZSpecification is
        // called.
        String content = FendatraFunctions.readFile(fileName);
        this.checker = new MemorySyntaxChecker(content);
    }
	
    /**
     * Loads the file f for future parsing.
     * 
     * @param f File to parse
     * @see #loadCSPZSpecification
     * @throws IOException 
     * @throws FileNotFoundException 
     * @throws InvalidSpecificationException 
     */
    public SpecificationLoader(File f) throws FileNotFoundException, IOException, InvalidSpecificationException {
        // Delegates by absolute path, so relative files resolve against the working directory.
        this(f.getAbsolutePath());
    }
	
    /**
     * Gets the number of CSP lines readed in the loading
     * @return 
     */
    public int getCspLines() {
        return cspLines;
    }

    /**
     * Loads the specification (loaded in the constructor) and returns 
     * the generate the Specification object.
     * 
     * @return 
     * @throws Exception 
     */
    public Specification loadCSPZSpecification() throws Exception {
        // Each call splits and parses the content again. It throws InvalidSpecificationException
        // when Z-PART or end_spec is missing, and FailParserException with line numbers counted
        // over the whole file.
        return checker.checkSyntax ();
    }
}
