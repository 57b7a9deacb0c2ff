/*
 * Integer codes for the kinds of token in CSP text, one public constant per kind, with no
 * behaviour. The 70 codes run from 0 to 69 and each is used once, so a new kind can take 70
 * without a clash. The declaration order does not follow numeric order. EOF is 0 and error is 1,
 * matching the numbering java_cup gives those two symbols.
 */
package fendatra.parser;

public class CSPSymbol {
	public static final int error = 1;
	public static final int EOF = 0;
	public static final int STOP = 3;
	public static final int CHAOS = 2;
	public static final int SKIP = 4;

	/**
	 * NDET, SEMI and GUARD take 34, 36 and 37, while 35 belongs to BOX, which is declared further
	 * down.
	 */
	public static final int NDET = 34;
	/**
	 * ZSymbol numbers its tokens independently: SEMI is 36 here but 22 there, so a code means
	 * something only with the table it came from.
	 */
	public static final int SEMI = 36;
	public static final int GUARD = 37;

	public static final int DOT = 41;
	public static final int PLING = 40;
	public static final int QUERY = 39;
	public static final int ARROW = 38;
	public static final int RPBRACE = 9;
	public static final int LSUBST = 60;
	public static final int RSUBST = 61;
	public static final int LCOMM = 29;
	public static final int RCOMM = 30;

	public static final int LBRACE = 6;
	public static final int RBRACE = 7;
	public static final int LSQUARE = 32;
	public static final int RSQUARE = 33;
	public static final int LPBRACE = 8;
	public static final int LCHANNEL = 22;
	public static final int DIV = 5;
	public static final int CAT = 57;

	public static final int INTL = 28;
	public static final int PAR = 31;

	public static final int IF = 23;
	public static final int THEN = 24;
	public static final int ELSE = 25;

	public static final int EQ = 45;
	public static final int NE = 46;
	public static final int LE = 47;
	public static final int LT = 48;
	/**
	 * GE is 50 and GT is 49, though GE is declared first, so compare these by value, not by
	 * position.
	 */
	public static final int GE = 50;
	public static final int GT = 49;
	public static final int AND = 43;
	public static final int OR = 42;
	public static final int NOT = 44;
	public static final int KTRUE = 19;
	public static final int KFALSE = 20;

	public static final int IDENT = 17;
	public static final int NUMBER = 18;

	public static final int INISPEC = 12;
	public static final int ENDSPEC = 13;
	public static final int COLON = 26;
	public static final int BECOMES = 11;
	public static final int EQUAL = 10;
	public static final int CHANNEL = 21;
	public static final int COMMA = 14;
	public static final int DOTDOT = 15;
	public static final int PIPE = 16;

	public static final int HASH = 56;
	public static final int BACKSLASH = 27;
	public static final int BOX = 35;
	public static final int MINUS = 52;
	public static final int COMMENT = 62;
	public static final int PLUS = 51;
	public static final int MOD = 55;
	public static final int TIMES = 53;
	public static final int SLASH = 54;
	public static final int OPEN = 58;
	public static final int CLOSE = 59;
	public static final int POWER = 63;
	public static final int POWER_ONE = 64;
	public static final int SEQUENCE = 65;
	public static final int SEQUENCE_ONE = 66;
	public static final int FINSET = 67;
	public static final int FINSET_ONE = 68;
	/**
	 * NAT holds the highest code, 69.
	 */
	public static final int NAT = 69;

}
