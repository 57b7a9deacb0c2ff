package fendatra.parser;
import java_cup.runtime.lr_parser;

/** CUP generated parser.
  */
public class CSPParser extends lr_parser {

  /** Action table. */
  protected static final short _action_table[][];

  /** Production table. */
  protected static final short _production_table[][] = lr_parser.unpackFromStrings(new String[]{""});

/* Reduce Table */
	 protected static final short _reduce_table[][];

  /** Instance of action encapsulation class. */
  protected CUP$CSPParser$actions action_obj;
}
