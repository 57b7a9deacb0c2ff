/*
 * Integer codes for the kinds of token in Z text, one public constant per kind, with no behaviour.
 * The 73 codes run from 0 to 72 and each is used once, so a new kind can take 73. EOF is 0 and
 * error is 1, as in java_cup symbol tables.
 */
package fendatra.parser;

public class ZSymbol {
	public static final int EOF = 0;
	public static final int error = 1;

	public static final int STROKE = 2;

	public static final int LPAREN = 3;
	public static final int RPAREN = 4;
	public static final int LBRACT = 5;
	public static final int RBRACT = 6;

	public static final int IDENT = 7;
	public static final int EXISTS = 8;
	public static final int EXISTS_1 = 9;

	public static final int LKEY = 10;
	public static final int RKEY = 11;
	public static final int POINT = 12;
	public static final int DIV = 13;
	public static final int ITOK = 14;
	public static final int PRETOK = 15;
	public static final int POSTTOK = 16;
	public static final int IPTOK = 17;
	/**
	 * NATURAL is 19 and PREPTOK is 18, so the declaration order here does not follow the codes;
	 * read values, not positions.
	 */
	public static final int NATURAL = 19;
	public static final int PREPTOK = 18;
	public static final int KEYR = 20;
	public static final int KEYL = 21;
	/**
	 * SEMI is 22 here while CSPSymbol's SEMI is 36, because the two tables number independently; a
	 * code must be read against the table it came from.
	 */
	public static final int SEMI = 22;
	public static final int COMMA1 = 23;
	public static final int COMMA = 24;
	public static final int BAR = 25;
	public static final int INIF = 26;
	public static final int ENDF = 27;
	public static final int ANDFT = 28;

	public static final int INIG = 29;
	public static final int ENDG = 30;
	public static final int TDEF = 31;

	public static final int DDEF = 32;
	public static final int THRM = 33;

	public static final int TWOP = 34;
	public static final int ALL = 35;
	public static final int INIS = 36;
	public static final int ENDS = 37;
	public static final int INIA = 38;
	public static final int ENDA = 39;
	/**
	 * TTRUE is 41 and TFALSE is 40, again swapped against the order of declaration.
	 */
	public static final int TTRUE = 41;
	public static final int TFALSE = 40;

	public static final int INIAG = 42;
	public static final int ENDAG = 43;
	public static final int OPANG = 44;
	public static final int CLANG = 45;
	public static final int OPBIND = 46;
	public static final int CLBIND = 47;
	public static final int LAMBDA = 48;
	public static final int MU = 49;

	public static final int SEP = 50;
	public static final int SPOT = 51;
	public static final int MEM = 52;
	public static final int IFF = 53;
	public static final int IMP = 54;
	public static final int OR = 55;
	public static final int AND = 56;
	public static final int NOT = 57;
	public static final int LAMBDAPREC = 58;
	public static final int MUPREC = 59;
	public static final int ZFRC = 60;
	public static final int ZPIPE = 61;
	public static final int ZHIDE = 62;

	public static final int ZPROJ = 63;
	public static final int ZPRE = 64;

	public static final int FUNAPP = 65;
	public static final int RENAME_PREC = 66;

	public static final int THETA = 67;
	public static final int TWHERE = 68;

	public static final int EMPTYSET = 69;
	public static final int EMPTYSEQ = 70;
	public static final int LSEQ = 71;
	/**
	 * RSEQ holds the highest code, 72.
	 */
	public static final int RSEQ = 72;

}
