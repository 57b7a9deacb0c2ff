package fendatra.gui.util;

import fendatra.AbstractionException;
import fendatra.Abstractor;
import fendatra.InvalidSpecificationException;
import fendatra.Specification;
import fendatra.gui.GUIManager;
import fendatra.parser.FailParserException;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.MemorySyntaxChecker;

/**
 *  Class that analise a specification received in a string.
 *
 */
public class SpecificationAnaliser {

    private GUIManager guiManager;
    private static SpecificationAnaliser instance = null;

    /**
     * The GUIManager singleton is fetched once, when this singleton is first created.
     */
    private SpecificationAnaliser() {
        this.guiManager = GUIManager.getInstance();
    }

    /**
     *  Analise the content of the file loaded in memory and construct a new
     *  specification object with the abstract representation.
     *
     * @param content String content of the current specification.
     * @param fileType Type of file (CSPZ or CSPM).
     * @return Specification with the abstracted representation.
     * @throws AbstractionException The specification could not be abstracted.
     */
    public Specification abstractSpecification(String content, int fileType) throws AbstractionException {
        // The content is parsed first, and only the resulting Specification is abstracted. Any
        // exception, whether a parse error, an invalid specification or a runtime failure, is
        // wrapped as the cause of one AbstractionException. Callers therefore catch a single type.
        Specification abstracted = null;
        try {
            MemorySyntaxChecker checker = new MemorySyntaxChecker(content);
            Abstractor abstractor = new Abstractor();
	    Specification spec=checker.checkSyntax();
            abstracted = abstractor.abstractSpecification(spec);
        } catch (Exception ex) {
            throw new AbstractionException(ex);
        }
        return abstracted;

    }

    /**
     *  Checks if the memory content of the current selected tab is parseable.
     *
     * @throws FailParserException The content trying to convert is not a valid CSPZ
     *      specification.
     * @throws InvalidSpecificationException The content trying to convert is a
     *      valid CSPZ specification structure but some of its elements does not
     *      work properly with each other.
     * @throws Exception A serious exception has occured during the processing.
     */
    public void checkSyntax(String content) throws FailParserException, InvalidSpecificationException, Exception {
        // The parsed result is discarded; only whether it throws matters. Exceptions are not
        // wrapped here, so callers can tell parse errors from invalid specifications.
        MemorySyntaxChecker checker = new MemorySyntaxChecker(content);
        checker.checkSyntax();
    }

    /**
     *  Converts the specification loaded in memory to the CSPM format.
     *
     * @param content String content of the current specification.
     * @param fileType Type of file (CSPZ or CSPM).
     * @throws ConversionException Some error has occured during the convertion.
     * @return The specification in CSPM format.
     */
    public String convert(String content, int fileType) throws ConversionException {
        String cspm = null;
        try {
            // Same parse step as abstractSpecification. Every failure, including one from toCSPM,
            // is rethrown wrapped in a ConversionException.
            MemorySyntaxChecker checker = new MemorySyntaxChecker(content);
	    Specification spec=checker.checkSyntax();
            cspm = spec.toCSPM(new CspmContext(0));
        } catch (Exception ex) {
            throw new ConversionException(ex);
        }
        return cspm;
    }

    /**
     *  Returns a single instance of the class <code>SpecificationAnaliser</code>.
     *
     * @return Instance of <code>SpecificationAnaliser</code>.
     */

    public static SpecificationAnaliser getInstance() {
        // Created lazily on the first call, and the same instance is returned afterwards.
        if (SpecificationAnaliser.instance == null) {
            SpecificationAnaliser.instance = new SpecificationAnaliser();
        }
        return SpecificationAnaliser.instance;

    }

}
