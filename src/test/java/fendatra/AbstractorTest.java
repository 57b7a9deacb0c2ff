/*
 * Builds small CSP-Z specifications as text and abstracts them through SpecificationAnaliser, as
 * the window's Abstract job does. spec writes a specification S with one state variable n of type
 * \nat, an Init setting n' = 0 and a com_ schema for each channel. abstractOf sets the dialog
 * answers, abstracts, renders LaTeX and converts the result. post then cuts one operation's
 * predicate out of that LaTeX. The properties file is loaded once, before any test.
 */
package fendatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fendatra.gui.util.FileManager;
import fendatra.gui.util.SpecificationAnaliser;
import fendatra.util.LatexContext;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * The Abstract job as the window runs it: each abstract specification must read back and convert.
 */
public class AbstractorTest {

	/**
	 * Each test gets 60 seconds, so a search that never ends fails instead of hanging the build.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	@BeforeClass
	public static void loadProperties() throws Exception {
		FendatraProperties.load(FendatraConstants.PATH_FILE_PROPERTIES);
	}

	/** The CSP lines, then channel and postcondition of each operation (a \Delta State schema). */
	private static String spec(String csp, String... operations) {
		// The text is, in order: "spec S", the CSP lines, "Z-PART", the State schema and the Init
		// schema.
		StringBuffer text = new StringBuffer("spec S\n" + csp + "\nZ-PART\n"
				+ "\\begin{schema}{State}\n n : \\nat\n\\end{schema}\n"
				+ "\\begin{schema}{Init}\n State'\n\\where\n n' = 0\n\\end{schema}\n");
		// operations holds pairs of channel and postcondition; an odd count throws at operations[i
		// + 1].
		for (int i = 0; i < operations.length; i += 2) {
			text.append("\\begin{schema}{com\\_" + operations[i] + "}\n \\Delta State\n\\where\n "
					+ operations[i + 1] + "\n\\end{schema}\n");
		}
		return text.append("end_spec S\n").toString();
	}

	/** Answers the stability dialogs in turn and converts the abstract specification. */
	private static String abstractOf(String text, String... answers) throws Exception {
		// All answers are set before abstraction starts, one for each dialog the test expects, in
		// the order they are asked.
		for (int i = 0; i < answers.length; i++) {
			DialogAnswerer.click(answers[i]);
		}
		SpecificationAnaliser analiser = SpecificationAnaliser.getInstance();
		// The text is abstracted as the original specification and rendered with LatexContext(0);
		// converting that LaTeX as the abstract file makes any conversion error fail the test.
		String latex = analiser.abstractSpecification(text, FileManager.ORIGINAL_CSPZ)
				.toLatex(new LatexContext(0));
		analiser.convert(latex, FileManager.ABSTRACT_CSPZ);
		return latex;
	}

	private static String post(String latex, String channel) {
		// Finds the operation's schema header, then the first \where after it; 6 is the length of
		// "\where". So "\where\n n' = 0\n\end{schema}" yields "n' = 0" once trimmed.
		int where = latex.indexOf("\\where", latex.indexOf("{com\\_" + channel + "}")) + 6;
		return latex.substring(where, latex.indexOf("\\end{schema}", where)).trim();
	}

	@Test
	public void abstractsTheTemplate() throws Exception {
		String latex = abstractOf(new String(Files.readAllBytes(Paths.get("resources/specification.tpl"))), "Yes");
		assertTrue(latex.startsWith("spec AbstractClock\n"));
		assertTrue(latex.contains("A == \\{ 0 \\}"));
		assertTrue(latex.contains("n : A"));
		// The abstract Clock keeps only the value 0, so tick's n' = n + 1 becomes n' = 0.
		assertEquals("n' = 0", post(latex, "tick"));
		assertTrue(SpecificationAnaliser.getInstance().convert(latex, FileManager.ABSTRACT_CSPZ).contains("A = {0}"));
	}

	@Test
	public void cycleSearchTakesBothPathsToOneStateAndCyclesOfLengthTwo() throws Exception {
		// From 0, a reaches 1 and b reaches 2, both at process P, so the search must follow both
		// branches into P; two Yes answers are given.
		String latex = abstractOf(spec("chan a, b, c\nmain = a -> P [] b -> P\nP = c -> main",
				"a", "n' = n + 1", "b", "n' = n + 2", "c", "n' = n - 1"), "Yes", "Yes");
		assertTrue(latex.contains("A == \\{ 0,1,2 \\}"));
		assertEquals("n' = 1", post(latex, "a"));
		assertEquals("n' = 2", post(latex, "b"));
		assertEquals("n' = 0", post(latex, "c"));

		// A cycle of length two: a takes 0 to 1 and b takes 1 back to 0, giving A = {0, 1}.
		latex = abstractOf(spec("chan a, b\nmain = a -> b -> main", "a", "n' = n + 1", "b", "n' = n - 1"), "Yes");
		assertTrue(latex.contains("A == \\{ 0,1 \\}"));
		assertEquals("n' = 1", post(latex, "a"));
		assertEquals("n' = 0", post(latex, "b"));
	}

	@Test
	public void modAndDivRoundDownAsInZ() throws Exception {
		// Rounding down, (0 - 1) mod 3 is 2, then (2 - 1) mod 3 is 1 and (1 - 1) mod 3 is 0, hence
		// the order 0, 2, 1.
		String latex = abstractOf(spec("chan a, b\nmain = a -> main [] b -> main",
				"a", "n' = (n - 1) \\mod 3", "b", "\\pre{ n > 1 } n' = n"), "Yes", "Yes");
		assertTrue(latex.contains("A == \\{ 0,2,1 \\}"));

		// With n : \num, (0 - 3) div 2 is -2 when rounding down (Java's / gives -1), and A prints
		// it as "0 - 2".
		latex = abstractOf(spec("chan a, b\nmain = a -> main [] b -> main",
				"a", "n' = (n - 3) \\div 2", "b", "\\pre{ n + 1 < 0 } n' = n").replace("\\nat", "\\num"), "Yes", "Yes");
		assertTrue(latex.contains("A == \\{ 0,0 - 2 \\}"));
	}

	@Test
	public void answerNoEndsTheSearchWithNothingAbstracted() throws Exception {
		// After No, A stays \nat and both postconditions are left as written.
		String latex = abstractOf(spec("chan a, b\nmain = a -> b -> main", "a", "n' = n + 1", "b", "n' = n - 1"), "No");
		assertTrue(latex.contains("A == \\nat"));
		assertEquals("n' = n + 1", post(latex, "a"));
		assertEquals("n' = n - 1", post(latex, "b"));
	}

	@Test
	public void operationWithoutPredicatePartIsAbstracted() throws Exception {
		// The replacement drops \where and its predicate, so com_b keeps only its declaration
		// part.
		String latex = abstractOf(spec("chan a, b\nmain = a -> b -> main", "a", "n' = n + 1", "b", "true")
				.replace("\\Delta State\n\\where\n true\n", "\\Delta State\n"), "Yes");
		assertTrue(latex.contains("\\begin{schema}{com\\_b}"));
	}

	@Test
	public void hidingOverAGuardedProcessIsNotDataIndependent() throws Exception {
		try {
			// A guard on n inside a hidden process makes abstraction throw; the cause is read
			// through getInnerException.
			abstractOf(spec("chan a, b\nmain = (n > 0 & a -> b -> main) \\ {b}", "a", "n' = n + 1", "b", "n' = n"));
			fail();
		} catch (AbstractionException e) {
			assertTrue(e.getInnerException().getMessage().endsWith("specification is not partially data independent"));
		}
	}

	@Test
	public void specialProcessesKeepTheTypeOfTheState() throws Exception {
		// No answers are given for these processes; the state keeps type \nat and tick's
		// postcondition is unchanged.
		String[] processes = { "STOP", "SKIP", "div" };
		for (int i = 0; i < processes.length; i++) {
			String latex = abstractOf(spec("chan tick\nmain = " + processes[i], "tick", "n' = n + 1 \\land n \\leq 5"));
			assertTrue(latex.contains("A == \\nat"));
			assertEquals("n' = n + 1 \\land n \\leq 5", post(latex, "tick"));
		}
	}

	@Test
	public void commentInTheCspPartIsSkipped() throws Exception {
		// The "--" line must be skipped, or the CSP part would not parse.
		String latex = abstractOf(spec("chan tick\n-- ticks for ever\nmain = tick -> main", "tick", "n' = n + 1"), "Yes");
		assertTrue(latex.contains("A == \\{ 0 \\}"));
	}

	@Test
	public void mainAsANameOrInParentheses() throws Exception {
		// main given as another process name, and main wrapped in parentheses.
		String[] mains = { "main = P\nP = tick -> P", "main = (tick -> main)" };
		for (int i = 0; i < mains.length; i++) {
			String latex = abstractOf(spec("chan tick\n" + mains[i], "tick", "n' = n + 1"), "Yes");
			assertTrue(latex.contains("A == \\{ 0 \\}"));
			assertEquals("n' = 0", post(latex, "tick"));
		}
	}
}
