/*
 * Checks SpecificationAnaliser.convert, which turns CSP-Z text into CSPM. The template's output is
 * compared in full, and small specifications built on Z_PART are checked by substring. Converting
 * also writes functions.csp in the working directory. FUNCTIONS_EXISTED records at class load
 * whether that file was already there, so the cleanup after the class deletes it only if the tests
 * created it.
 */
package fendatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fendatra.gui.util.FileManager;
import fendatra.gui.util.SpecificationAnaliser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.Test;

public class ConvertTest {

	private static final File FUNCTIONS = new File("functions.csp");

	/**
	 * This is evaluated when the class initialises, before any test converts.
	 */
	private static final boolean FUNCTIONS_EXISTED = FUNCTIONS.exists();

	/**
	 * The shared Z part declares n : \nat and an Init with n' = 0; each test appends its own
	 * paragraphs and end_spec.
	 */
	private static final String Z_PART = "Z-PART\n\n"
			+ "\\begin{schema}{State}\n  n : \\nat\n\\end{schema}\n\n"
			+ "\\begin{schema}{Init}\n  State'\n\\where\n  n' = 0\n\\end{schema}\n\n";

	private static String convert(String text) throws Exception {
		return SpecificationAnaliser.getInstance().convert(text, FileManager.ORIGINAL_CSPZ);
	}

	@AfterClass
	public static void removeTheFunctionsFileTheTestsWrote() {
		if (!FUNCTIONS_EXISTED) {
			FUNCTIONS.delete();
		}
	}

	@Test
	public void convertsTheTemplate() throws Exception {
		String template = new String(Files.readAllBytes(Paths.get("resources/specification.tpl")));
		// \nat becomes { n | n <- Int, n >= 0 }, each operation becomes a set comprehension com,
		// and Z_CSP offers a channel only while its com set is non-empty.
		assertEquals("-- INCLUDING CSPM USEFUL FUNCTIONS\n\ninclude \"functions.csp\"\n\n"
				+ "-------------------------------------\n\nchannel tick\n\nClock = let \n\n"
				+ "  -- The interface\n  Channels = {| tick |}\n  lChannels = { }\n"
				+ "  Interface = union(Channels,lChannels)\n\n"
				+ "  -- The CSP part\n  main = tick -> main\n\n"
				+ "  -- The Z part\n  State = { n | n <- { n | n <- Int, n >= 0 } }\n"
				+ "  Init = { n' | n' <- { n | n <- Int, n >= 0 }, true , n'==0 }\n"
				+ "  com (n,tick) = { n' | n' <- State, true , n'==n+1 }\n  Z_CSP = let\n"
				+ "    Z(State) = ([] (States,Comm) : { (com(State,c),c) | c <- Interface} \n"
				+ "       @ States != {} & |~| State': States @ Comm -> Z(State') ) [] terminate -> SKIP\n"
				+ "    within |~| iState: Init @ Z(iState)\n"
				+ "within (main [| Interface |] Z_CSP)\\lChannels\n", convert(template));
		// The included functions.csp must declare the terminate channel that Z_CSP uses.
		assertTrue(new String(Files.readAllBytes(FUNCTIONS.toPath())).contains("\nchannel terminate\n"));
	}

	/** Without channels, with two local channel declarations and with two abbreviations. */
	@Test
	public void everyDefinitionStandsOnItsOwnLine() throws Exception {
		String cspm = convert("spec L\n  lchan a, b\n  lchan c\n  main = a -> c -> main\n\n" + Z_PART
				+ "\\begin{zed}\n  Val == 0 \\upto 3\n\\end{zed}\n\n"
				+ "\\begin{zed}\n  Small == \\{ 1, 2 \\}\n\\end{zed}\n\nend_spec L\n");
		assertTrue(cspm, cspm.contains("\nVal = 0..3\nSmall = {1,2}\n"));
		assertTrue(cspm, cspm.contains("\n  Channels = { }\n  lChannels = {| a,b,c |}\n"));
	}

	/** Grouped sums, products and disjunctions keep their parentheses; implication and equivalence are CSPM. */
	@Test
	public void zOperatorsKeepTheirMeaning() throws Exception {
		// Expected mapping: \land to and, = to ==, \div to /, p \implies q to not(p) or q, and p
		// \iff q to (p) == (q).
		String cspm = convert("spec A\n  chan tick\n  main = tick -> main\n\n" + Z_PART
				+ "\\begin{schema}{com\\_tick}\n  \\Delta State\n\\where\n"
				+ "  n' = (n + 1) * (n - 1) \\land - (n - 1) < 1 \\land (n > 1 \\implies n' > 1)"
				+ " \\land (n = 0 \\iff n' = 1) \\land n' = n - (n - 1) \\div (2 * n) \\land (n > 1 \\lor n = 0)\n\\end{schema}\n\nend_spec A\n");
		assertTrue(cspm, cspm.contains("\n  com (n,tick) = { n' | n' <- State, true , n'==(n+1)*(n-1)"
				+ " and -(n-1) < 1 and (not(n > 1) or n' > 1) and (n==0) == (n'==1)"
				+ " and n'==(n-(n-1))/(2*n) and (n > 1 or n==0) }\n"));
	}

	/** A given set is declared; a name bound by an input stays bound in every later branch. */
	@Test
	public void everyNameUsedIsDeclared() throws Exception {
		// [NAME] becomes NAME = {...}, and the channel type [ x : NAME ] becomes NAME; x from c?x
		// stays bound in both branches.
		String cspm = convert("spec G\n  chan a\n  chan c : [ x : NAME ]\n"
				+ "  main = c?x -> (c!x -> main [] a -> c!x -> main)\n\n" + Z_PART
				+ "\\begin{zed}\n  [NAME]\n\\end{zed}\n\nend_spec G\n");
		assertTrue(cspm, cspm.contains("\nNAME = {...}"));
		assertTrue(cspm, cspm.contains("\nchannel c : NAME\n"));
		assertTrue(cspm, cspm.contains("\n  main = c?x -> (c!x -> main [] a -> c!x -> main)\n"));
	}
}
