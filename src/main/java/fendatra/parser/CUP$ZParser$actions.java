/*
 * Turns each reduction of the Z grammar into a piece of the specification tree. The LR parser
 * calls the action method with a rule's action number, and the matching case reads the rule's
 * symbols from the parser's stack, builds a node from their values and returns a new Symbol for
 * the rule's left-hand nonterminal. Values move bottom-up: scanner TokenValue objects become
 * names, names and sub-expressions become expressions, declarations and schema texts, these become
 * paragraphs, and the paragraph list becomes one ZPart. The stack belongs to the parser runtime
 * and is only read here. Action 1 accepts the input and ends the parse through done_parsing.
 */
package fendatra.parser;

import fendatra.ZPart;
import fendatra.expression.ApplicationExpression;
import fendatra.expression.BooleanExpression;
import fendatra.expression.DefiniteDescription;
import fendatra.expression.ExistentialExpression;
import fendatra.expression.ExistentialUniqueExpression;
import fendatra.expression.Expression;
import fendatra.expression.FunctionConstruction;
import fendatra.expression.InfixExpressionMounter;
import fendatra.expression.PostfixExpressionMounter;
import fendatra.expression.PrefixExpressionMounter;
import fendatra.expression.UniversalExpression;
import fendatra.expression.binding.BindingConstruction;
import fendatra.expression.binding.BindingExtension;
import fendatra.expression.binding.BindingSelection;
import fendatra.expression.binding.InputBinding;
import fendatra.expression.binding.NextStateBinding;
import fendatra.expression.binding.OutputBinding;
import fendatra.expression.logic.ANDExpression;
import fendatra.expression.logic.EQExpression;
import fendatra.expression.logic.IMPLIESExpression;
import fendatra.expression.logic.NotExpression;
import fendatra.expression.logic.ORExpression;
import fendatra.expression.logic.SEQExpression;
import fendatra.expression.schema.InputDecoration;
import fendatra.expression.schema.NextStateDecoration;
import fendatra.expression.schema.OutputDecoration;
import fendatra.expression.schema.PreCondition;
import fendatra.expression.schema.SchemaComposition;
import fendatra.expression.schema.SchemaHiding;
import fendatra.expression.schema.SchemaPipe;
import fendatra.expression.schema.SchemaProjection;
import fendatra.expression.schema.SchemaRenaming;
import fendatra.expression.sequence.SequenceExtension;
import fendatra.expression.set.CartesianProduct;
import fendatra.expression.set.SetComprehension;
import fendatra.expression.set.SetExtension;
import fendatra.expression.tuple.TupleExtension;
import fendatra.expression.tuple.TupleSelection;
import fendatra.paragraph.AxiomaticDescription;
import fendatra.paragraph.Conjecture;
import fendatra.paragraph.FreeTypeDefinition;
import fendatra.paragraph.GenericAxiomaticDescription;
import fendatra.paragraph.GenericConjecture;
import fendatra.paragraph.GenericHorizontalDefinition;
import fendatra.paragraph.GenericSchemaDefinition;
import fendatra.paragraph.GivenSet;
import fendatra.paragraph.HorizontalDefinition;
import fendatra.paragraph.SchemaDefinition;
import fendatra.paragraph.ZParagraph;
import fendatra.predicate.Predicate;
import fendatra.toolkit.ZInteger;
import fendatra.util.Branch;
import fendatra.util.ColonDeclaration;
import fendatra.util.Declaration;
import fendatra.util.EqualDeclaration;
import fendatra.util.FreeType;
import fendatra.util.Identifier;
import fendatra.util.Name;
import fendatra.util.NamePair;
import fendatra.util.Quantifier;
import fendatra.util.RefName;
import fendatra.util.SchemaText;

import java.util.Stack;
import java.util.Vector;

/**
 * Holds the semantic actions for ZParser. Every value a reduction needs is read from the stack
 * into locals of the action method, so no data carries over from one call to the next and the
 * order of calls is set entirely by the parser runtime.
 */
class CUP$ZParser$actions {
  /**
   * The owning parser, set once in the constructor. Inside the action method a parameter with the
   * same name shadows this field, so calls made there, such as done_parsing, go to that parameter.
   */
  private final ZParser parser;

  /**
   * Only stores the parser and does no other set-up, so the object can take reductions as soon as
   * it is built.
   */
  CUP$ZParser$actions(ZParser parser) {
    this.parser = parser;
  }

  /**
   * Performs one reduction. actionNumber picks the rule, stack holds the runtime's Symbols, and
   * top is the index of the rule's rightmost symbol, so a rule of n symbols has its first symbol
   * at top - (n - 1); a six-symbol rule reads its first symbol at top - 5 and its last at top.
   * Each case returns a Symbol whose first argument is the left-hand nonterminal's number, whose
   * left and right positions span the first to the last matched symbol, and whose value is the
   * node built here.
   */
  public final java_cup.runtime.Symbol CUP$ZParser$do_action(
      int                        actionNumber,
      java_cup.runtime.lr_parser parser,
      Stack                      stack,
      int                        top)
          throws Exception {
    /* Symbol object for return from actions */
    java_cup.runtime.Symbol symbol;
    // The case label is the rule's action index, not the nonterminal number, and several cases can
    // build the same nonterminal; 13 and 14 both give nonterminal 7, for example. The parse tables
    // must agree with these numbers, or the wrong node is built for a rule.
    switch (actionNumber) {

      case 0:
        {
          ZPart RESULT = null;
          int psleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int psright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Vector ps = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Wraps the paragraph list into the ZPart that becomes the start value. ps holds the
          // paragraphs in source order because actions 2 and 3 append each new paragraph at the
          // end.
          RESULT = new ZPart(ps);
          symbol = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 1:
        {
          Object RESULT = null;
          int start_valleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int start_valright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right;
          // The ZPart sits one place below top, and the symbol at top ends the input. The
          // resulting span therefore runs from the ZPart's left edge to that last symbol's right
          // edge.
          ZPart start_val = (ZPart)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = start_val;
          // Nonterminal 0 is the start symbol, and its value is the ZPart unchanged.
          symbol = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        /* ACCEPT */
        parser.done_parsing();
        // By this point done_parsing has already told the runtime to stop. This symbol therefore
        // carries the finished ZPart out of the parse, and no further action runs.
        return symbol;

      case 2:
        {
          Vector RESULT = null;
          int psleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int psright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Vector ps = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int pright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          ZParagraph p = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Copies the earlier list into a fresh Vector and then appends, so the Vector held by
          // the earlier symbol is never changed. With three paragraphs, action 3 first gives [p1],
          // then this action gives [p1, p2] and then [p1, p2, p3]. Because of the copying, the
          // work grows with the square of the list length.
          Vector v = new Vector();
          for(int i=0; i<ps.size();i++)
            v.addElement(ps.elementAt(i));
          v.addElement(p);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 3:
        {
          Vector RESULT = null;
          int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int pright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          ZParagraph p = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          Vector v = new Vector();
          // The first paragraph starts the list, and action 2 appends each later one at the end.
          // This left-recursive growth is what keeps the paragraphs in source order.
          v.addElement(p);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 4:
        {
          ZParagraph RESULT = null;
          int zpleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int zpright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          ZParagraph zp = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes the paragraph through unchanged. Nonterminal 3 takes both kinds that actions 4
          // and 5 receive, without wrapping either one.
          RESULT = zp;
          symbol = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 5:
        {
          ZParagraph RESULT = null;
          int upleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int upright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          ZParagraph up = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same pass-through as action 4, for the second alternative of nonterminal 3.
          RESULT = up;
          symbol = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 6:
        {
          ZParagraph RESULT = null;
          int axdefleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int axdefright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          ZParagraph axdef = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes the built paragraph to nonterminal 4 as it is; actions 13 and 14 have already
          // wrapped the schema text.
          RESULT = axdef;
          symbol = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 7:
        {
          ZParagraph RESULT = null;
          int schdefleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int schdefright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          ZParagraph schdef = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same pass-through for a schema paragraph, which actions 15 and 16 already built.
          RESULT = schdef;
          symbol = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 8:
        {
          ZParagraph RESULT = null;
          int conjleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int conjright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          ZParagraph conj = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // The conjecture sits between two delimiter symbols, at top - 2 and at top. Only the
          // middle value is kept, while the span covers all three symbols.
          RESULT = conj;
          symbol = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 9:
        {
          ZParagraph RESULT = null;
          int zileft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int ziright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          ZParagraph zi = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes the paragraph to nonterminal 5 unchanged.
          RESULT = zi;
          symbol = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 10:
        {
          ZParagraph RESULT = null;
          int givleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int givright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          ZParagraph giv = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Drops the delimiters at top - 2 and top and keeps the given-set paragraph between them
          // as the value.
          RESULT = giv;
          symbol = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 11:
        {
          ZParagraph RESULT = null;
          int ftdleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int ftdright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          ZParagraph ftd = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Same delimiter-dropping pattern as action 10, here for a free-type paragraph.
          RESULT = ftd;
          symbol = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 12:
        {
          ZParagraph RESULT = null;
          int udefleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int udefright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          ZParagraph udef = (ZParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Same delimiter-dropping pattern as action 10, here for a definition paragraph.
          RESULT = udef;
          symbol = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 13:
        {
          ZParagraph RESULT = null;
          int schtxtleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int schtxtright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          SchemaText schtxt = (SchemaText)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Builds an axiomatic description with no formal parameters from the schema text between
          // the opening symbol at top - 2 and the closing symbol at top.
          RESULT = new AxiomaticDescription(schtxt);
          symbol = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 14:
        {
          ZParagraph RESULT = null;
          int fmsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int fmsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector fms = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int schtxtleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int schtxtright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          SchemaText schtxt = (SchemaText)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // fms, the formal parameter list at top - 2, is passed after the schema text in this
          // constructor. The span starts at the opening symbol at top - 3.
          RESULT = new GenericAxiomaticDescription(schtxt, fms);
          symbol = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 15:
        {
          ZParagraph RESULT = null;
          int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left;
          int idright = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).right; 
          TokenValue id = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          int schtxtleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int schtxtright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          SchemaText schtxt = (SchemaText)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // The schema name comes from the token text at top - 3 and the schema text from top - 1,
          // and the span starts at top - 5. The rule therefore has six symbols, and the four token
          // symbols around the name and the text carry no value that is kept.
          RESULT = new SchemaDefinition(new Name(id.toString()), schtxt);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 16:
        {
          ZParagraph RESULT = null;
          int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left;
          int idright = ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).right; 
          TokenValue id = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 4)).value;
          int fmsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int fmsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector fms = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int schtxtleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int schtxtright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          SchemaText schtxt = (SchemaText)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          
          // Same as action 15, with the formal parameter list added after the name. This moves the
          // name to top - 4 and the start of the span to top - 6. The constructor takes the name,
          // the schema text and then the parameters.
          RESULT = new GenericSchemaDefinition(new Name(id.toString()), schtxt, fms);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 17:
        {
          ZParagraph RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).right; 
          Identifier decl = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          int fmsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int fmsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector fms = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int tleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int tright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // This constructor takes the declared name, then the expression, then the formal
          // parameters, whereas action 18 passes the expression before the name. The span starts
          // at decl itself, and the defining symbol at top - 1 carries nothing.
          RESULT = new GenericHorizontalDefinition(decl,t,fms);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 18:
        {
          ZParagraph RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Identifier decl = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int tleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int tright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // HorizontalDefinition takes the expression first and the declared name second. The
          // symbol between decl and t, at top - 1, only separates them.
          RESULT = new HorizontalDefinition(t,decl);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 19:
        {
          ZParagraph RESULT = null;
          int fmsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fmsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Vector fms = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Wraps the identifier list into a given-set paragraph. The list arrives as a single
          // symbol, so the span is that symbol's own.
          RESULT = new GivenSet(fms);
          symbol = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 20:
        {
          ZParagraph RESULT = null;
          int ftsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int ftsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Vector fts = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Builds one free-type paragraph from all the free types that actions 21 and 22
          // collected in source order.
          RESULT = new FreeTypeDefinition(fts);
          symbol = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 21:
        {
          Vector RESULT = null;
          int ftsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int ftsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector fts = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int ftleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int ftright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Object ft = (Object)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2, skipping the separator at top - 1. ft is typed
          // Object because action 23 declares its result that way.
          Vector v = new Vector();
          for(int i=0; i<fts.size();i++)
            v.addElement(fts.elementAt(i));
          v.addElement(ft);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 22:
        {
          Vector RESULT = null;
          int ftleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int ftright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Object ft = (Object)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // A single free type starts the list; action 21 appends the rest.
          Vector v = new Vector();
          v.addElement(ft);
          
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 23:
        {
          Object RESULT = null;
          int tnleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int tnright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Identifier tn = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int bchsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int bchsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Vector bchs = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // tn is the type's name and bchs its branch list, in the order written. The symbol
          // between them, at top - 1, is dropped.
          RESULT = new FreeType(tn, bchs);
          symbol = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 24:
        {
          Identifier RESULT = null;
          int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int idright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue id = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Turns the token text into a Name. Identifier tokens reach the tree only through such
          // wrappers: this one for nonterminal 15, and actions 34, 54 and 55 for other
          // nonterminals.
          RESULT = new Name(id.toString());
          symbol = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 25:
        {
          Vector RESULT = null;
          int bchsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int bchsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector bchs = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int bchleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int bchright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Object bch = (Object)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2 for branches. The separator at top - 1 carries no
          // value.
          Vector v = new Vector();
          for(int i=0; i<bchs.size();i++)
            v.addElement(bchs.elementAt(i));
          v.addElement(bch);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 26:
        {
          Vector RESULT = null;
          int bchleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int bchright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Object bch = (Object)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          Vector v = new Vector();
          // The first branch starts the list; action 25 appends the rest.
          v.addElement(bch);
          
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 27:
        {
          Object RESULT = null;
          int dclleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left;
          int dclright = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).right; 
          Identifier dcl = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          int tleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int tright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // A branch with an argument: the name is at top - 3 and the expression at top - 1.
          // Symbols at top - 2 and top surround the expression and only set the span.
          RESULT = new Branch(dcl,t);
          symbol = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 28:
        {
          Object RESULT = null;
          int dclleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int dclright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier dcl = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A branch with only a name uses the one-argument constructor. Both forms reduce to
          // nonterminal 16, so one branch list can mix them.
          RESULT = new Branch(dcl);
          symbol = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 29:
        {
          ZParagraph RESULT = null;
          int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int pright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Predicate p = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The predicate follows a leading symbol at top - 1. That symbol sets only the left edge
          // of the span, not any part of the Conjecture.
          RESULT = new Conjecture(p);
          symbol = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 30:
        {
          ZParagraph RESULT = null;
          int fmsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int fmsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector fms = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int pright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Predicate p = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The parameter list is at top - 2 and the predicate at top, with one valueless symbol
          // between them. The span starts at the parameter list itself.
          RESULT = new GenericConjecture(p,fms);
          symbol = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 31:
        {
          Vector RESULT = null;
          int nlleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int nlright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Vector nl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Keeps only the identifier list from inside the pair of symbols at top - 2 and top. The
          // list reaches the caller as the same Vector object.
          RESULT = nl;
          symbol = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 32:
        {
          Vector RESULT = null;
          int nlleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int nlright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector nl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int gpleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int gpright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier gp = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2 for formal parameters, with the separator at top - 1
          // skipped.
          Vector v = new Vector();
          for(int i=0; i<nl.size();i++)
            v.addElement(nl.elementAt(i));
          v.addElement(gp);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 33:
        {
          Vector RESULT = null;
          int gpleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int gpright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier gp = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The first parameter starts the list; action 32 appends each later one.
          Vector v = new Vector();
          v.addElement(gp);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 34:
        {
          Identifier RESULT = null;
          int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int idright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue id = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same Name wrapping as action 24, this time for nonterminal 18.
          RESULT = new Name(id.toString());
          symbol = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 35:
        {
          SchemaText RESULT = null;
          // Seven symbols in all: declarations at top - 6, the first predicate at top - 2 and the
          // second at top. The four other symbols carry no value.
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).right; 
          Vector decl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 6)).value;
          int preleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int preright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Predicate pre = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int posleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int posright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Predicate pos = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The layout (| here, \where in action 36) is the only difference between the two calls.
          RESULT = new SchemaText(decl,pre,pos,SchemaText.HORIZONTAL);
          symbol = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 36:
        {
          SchemaText RESULT = null;
          // Same stack positions as action 35: declarations at top - 6, predicates at top - 2 and
          // top.
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).right; 
          Vector decl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 6)).value;
          int preleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int preright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Predicate pre = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int posleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int posright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Predicate pos = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // This matches action 35 except for the layout.
          RESULT = new SchemaText(decl,pre,pos,SchemaText.VERTICAL);
          symbol = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 37:
        {
          SchemaText RESULT = null;
          // Three symbols: declarations at top - 2, a separator at top - 1 and the predicate at
          // top.
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector decl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int posleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int posright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Predicate pos = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // This is the form without the first predicate. The layout is the only difference
          // from action 38.
          RESULT = new SchemaText(decl,pos,SchemaText.HORIZONTAL);
          symbol = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 38:
        {
          SchemaText RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          // Same three-symbol shape as action 37.
          Vector decl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int posleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int posright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Predicate pos = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // This matches action 37 except for the layout.
          RESULT = new SchemaText(decl, pos, SchemaText.VERTICAL);
          symbol = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 39:
        {
          SchemaText RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Vector decl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A schema text with declarations only. If the declaration list was reduced by action
          // 42, decl is null here rather than an empty Vector, and SchemaText receives that null.
          RESULT = new SchemaText(decl);
          symbol = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 40:
        {
          Vector RESULT = null;
          int declarationListleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int declarationListright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector declarationList = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Declaration decl = (Declaration)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2 for declarations. The separator at top - 1 carries
          // no value.
          Vector v = new Vector();
          for(int i=0; i<declarationList.size();i++)
            v.addElement(declarationList.elementAt(i));
          v.addElement(decl);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 41:
        {
          Vector RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Declaration decl = (Declaration)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The first declaration starts the list; action 40 appends the rest.
          Vector v = new Vector();
          v.addElement(decl);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 42:
        {
          Vector RESULT = null;
          // Empty rule: nothing is matched, so top is the symbol just before the gap, and both
          // span ends take its right position, which gives a zero-width span. RESULT stays null,
          // so an empty declaration list is null, not an empty Vector.
          symbol = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 43:
        {
          Declaration RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Identifier decl = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int tleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int tright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Binds the name at top - 2 to the expression at top, for nonterminal 28. Action 107
          // builds the same kind of object for nonterminal 27.
          RESULT = new EqualDeclaration(decl,t);
          symbol = new java_cup.runtime.Symbol(28, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 44:
        {
          Object RESULT = null;
          // Reduces one symbol to nonterminal 25 with a null value; only its position survives.
          symbol = new java_cup.runtime.Symbol(25, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 45:
        {
          Object RESULT = null;
          // Same as action 44, for another one-symbol alternative of nonterminal 25.
          symbol = new java_cup.runtime.Symbol(25, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 46:
        {
          Declaration RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Declaration decl = (Declaration)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes an already built declaration to nonterminal 26.
          RESULT = decl;
          symbol = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 47:
        {
          Declaration RESULT = null;
          int cdeclleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int cdeclright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Declaration cdecl = (Declaration)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same pass-through, for the declaration alternative in the colon form.
          RESULT = cdecl;
          symbol = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 48:
        {
          Declaration RESULT = null;
          int tleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int tright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Lets an expression stand as a declaration by casting it. This works only when the
          // runtime object also implements Declaration; any other expression throws
          // ClassCastException and stops the parse.
          RESULT = (Declaration)t;
          symbol = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 49:
        {
          Declaration RESULT = null;
          int declsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int declsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector decls = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int tleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int tright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // decls is the identifier list from actions 50 and 51. All those names share the one
          // type expression t, and the symbol at top - 1 separates them from it.
          RESULT = new ColonDeclaration(decls,t);
          symbol = new java_cup.runtime.Symbol(29, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 50:
        {
          Vector RESULT = null;
          int declsleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int declsright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector decls = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier decl = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2 for declared names, with the separator at top - 1
          // skipped.
          Vector v = new Vector();
          for(int i=0; i<decls.size();i++)
            v.addElement(decls.elementAt(i));
          v.addElement(decl);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 51:
        {
          Vector RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier decl = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The first name starts the list; action 50 appends the rest.
          Vector v = new Vector();
          v.addElement(decl);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 52:
        {
          Vector RESULT = null;
          int ref_lleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int ref_lright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector ref_l = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int dleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int dright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier d = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2 for reference names, with the separator at top - 1
          // skipped.
          Vector v = new Vector();
          for(int i=0;i<ref_l.size();i++)
            v.addElement(ref_l.elementAt(i));
          v.addElement(d);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(39, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 53:
        {
          Vector RESULT = null;
          int dleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int dright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier d = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The first reference name starts the list; action 52 appends the rest.
          Vector v = new Vector();
          v.addElement(d);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(39, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 54:
        {
          Identifier RESULT = null;
          int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int idright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue id = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same Name wrapping as action 24, for nonterminal 19.
          RESULT = new Name(id.toString());
          symbol = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 55:
        {
          Identifier RESULT = null;
          int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int idright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue id = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Wraps the Name in a RefName, so this nonterminal gives a reference object while the
          // token text is read the same way as in action 24.
          RESULT = new RefName(new Name(id.toString()));
          symbol = new java_cup.runtime.Symbol(35, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 56:
        {
          Predicate RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // An expression stands as a predicate directly. The assignment compiles because
          // Expression is assignable to Predicate.
          RESULT = f;
          symbol = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 57:
        {
          Predicate RESULT = null;
          int p1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int p1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Predicate p1 = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int p2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int p2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Predicate p2 = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Both sides are cast back to Expression, so a predicate value that is not an Expression
          // would throw ClassCastException here. The symbol at top - 1 carries nothing.
          RESULT = new SEQExpression((Expression)p1, (Expression)p2);
          symbol = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 58:
        {
          Predicate RESULT = null;
          int p1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int p1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Predicate p1 = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int p2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int p2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Predicate p2 = (Predicate)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same node as action 57, built for the other alternative of nonterminal 17.
          RESULT = new SEQExpression((Expression)p1, (Expression)p2);
          symbol = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 59:
        {
          Expression RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes the expression up to nonterminal 30 unchanged.
          RESULT = f;
          symbol = new java_cup.runtime.Symbol(30, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 60:
        {
          Expression RESULT = null;
          int qleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left;
          int qright = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).right; 
          // q is the String code that actions 114 to 116 put at top - 3. The schema text is at top
          // - 2 and the body at top, with a separator between them.
          String q = (String)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          int schtxtleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int schtxtright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          SchemaText schtxt = (SchemaText)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // These three codes are the only values produced by actions 114 to 116. A quantifier
          // code that matches none of them leaves RESULT null.
          if(q.equals(Quantifier.EXISTS))
            RESULT = new ExistentialExpression(schtxt, f);
          else if(q.equals(Quantifier.FOR_ALL))
            RESULT = new UniversalExpression(schtxt, f);
          else if(q.equals(Quantifier.EXISTS_UNIQUE))
            RESULT = new ExistentialUniqueExpression(schtxt, f);
          
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 61:
        {
          Expression RESULT = null;
          int sch_txtleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int sch_txtright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          SchemaText sch_txt = (SchemaText)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Builds a function construction over the schema text with body f. The leading symbol at
          // top - 3 sets the start of the span, and the separator at top - 1 carries nothing.
          RESULT = new FunctionConstruction(sch_txt, f);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 62:
        {
          Expression RESULT = null;
          int sch_txtleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int sch_txtright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          SchemaText sch_txt = (SchemaText)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same four-symbol shape as action 61, but builds a DefiniteDescription.
          RESULT = new DefiniteDescription(sch_txt, f);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 63:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Builds an EQExpression from the two sides in source order, dropping the operator
          // symbol at top - 1. How a chain such as a op b op c groups is fixed by the parse
          // tables; this action only joins two sides that are already built.
          RESULT = new EQExpression(f1,f2);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 64:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same two-sided shape as action 63, building an IMPLIESExpression; its left side is f1
          // from top - 2.
          RESULT = new IMPLIESExpression(f1,f2);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 65:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same two-sided shape, building an ORExpression.
          RESULT = new ORExpression(f1,f2);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 66:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same two-sided shape, building an ANDExpression.
          RESULT = new ANDExpression(f1,f2);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 67:
        {
          Expression RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The operand follows a single leading symbol at top - 1, which only marks where the
          // span starts.
          RESULT = new NotExpression(f);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 68:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Joins the two schema expressions, in source order, into a SchemaComposition.
          RESULT = new SchemaComposition(f1,f2);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 69:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Joins the two schema expressions, in source order, into a SchemaPipe.
          RESULT = new SchemaPipe(f1,f2);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 70:
        {
          Expression RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 4)).value;
          int ref_lleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int ref_lright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Vector ref_l = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // f is at top - 4 and the name list at top - 1, so the rule has five symbols. The list
          // is handed to SchemaHiding as built.
          RESULT = new SchemaHiding(f,ref_l);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 71:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same two-sided shape as action 63, building a SchemaProjection of f1 by f2.
          RESULT = new SchemaProjection(f1,f2);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 72:
        {
          Expression RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Wraps the expression after a single leading symbol at top - 1 in a PreCondition.
          RESULT = new PreCondition(f);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 73:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Each product gets a two-element Vector. A chain of three factors therefore becomes
          // nested two-factor products, grouped as the tables decide, never one three-element
          // product.
          Vector exps = new Vector();
          exps.addElement(f1);
          exps.addElement(f2);
          RESULT = new CartesianProduct(exps);
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 74:
        {
          Expression RESULT = null;
          int ppleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int ppright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          TokenValue pp = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The operator's token text at top - 1 is handed to PrefixExpressionMounter, which picks
          // the node to build. Action 76 makes the same call for another operator token kind.
          RESULT = PrefixExpressionMounter.mountExpression(f, pp.toString()) ;
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 75:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int ipleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int ipright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          TokenValue ip = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The operator text at top - 1 is handed to InfixExpressionMounter together with both
          // operands in source order. Action 78 makes the same call for a second operator kind.
          RESULT = InfixExpressionMounter.mountExpression(f1, f2, ip.toString());
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 76:
        {
          Expression RESULT = null;
          int pleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int pright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          TokenValue p = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same prefix mounting as action 74, for another prefix operator kind.
          RESULT = PrefixExpressionMounter.mountExpression(f, p.toString());
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 77:
        {
          Expression RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          int ptleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int ptright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue pt = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The operator follows the operand here, so the expression is at top - 1 and the
          // operator text at top.
          RESULT = PostfixExpressionMounter.mountExpression(f, pt.toString());
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 78:
        {
          Expression RESULT = null;
          int f1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int f1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression f1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int ileft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int iright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          int f2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int f2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f2 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same infix mounting as action 75.
          RESULT = InfixExpressionMounter.mountExpression(f1, f2, i.toString());
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 79:
        {
          Expression RESULT = null;
          int emstleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int emstright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue emst = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The empty-set token becomes a SetExtension over an empty Vector. This differs from the
          // empty rules of actions 42 and 109, which give null.
          RESULT = new SetExtension(new Vector());
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 80:
        {
          Expression RESULT = null;
          int emsqleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int emsqright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue emsq = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The empty-sequence token likewise becomes a SequenceExtension over an empty Vector.
          RESULT = new SequenceExtension(new Vector());
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 81:
        {
          Expression RESULT = null;
          int fappleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fappright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression fapp = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes an application or a simpler expression up to nonterminal 31 unchanged.
          RESULT = fapp;
          symbol = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 82:
        {
          Expression RESULT = null;
          int fa1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int fa1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Expression fa1 = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          int iformleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int iformright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression iform = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Applies fa1 to iform. When the function part was itself reduced by this action,
          // successive arguments nest to the left, so f a b becomes the application of (f a) to b.
          RESULT = new ApplicationExpression(fa1, iform);
          symbol = new java_cup.runtime.Symbol(33, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 83:
        {
          Expression RESULT = null;
          int iformleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int iformright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression iform = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A lone expression is the base case of application, with no wrapper added.
          RESULT = iform;
          symbol = new java_cup.runtime.Symbol(33, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 84:
        {
          Expression RESULT = null;
          int op_listleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int op_listright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Vector op_list = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // The element list sits between an opening symbol at top - 2 and a closing symbol at
          // top.
          RESULT = new SetExtension(op_list);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 85:
        {
          Expression RESULT = null;
          int eleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int eright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Vector e = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Same bracketed shape as action 84, building a SequenceExtension that keeps the
          // elements in their listed order.
          RESULT = new SequenceExtension(e);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 86:
        {
          Expression RESULT = null;
          int schtxtleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left;
          int schtxtright = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).right; 
          SchemaText schtxt = (SchemaText)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          
          // The schema text is read first, at top - 3, but passed second, after the expression f
          // from top - 1. The rule has five symbols.
          RESULT = new SetComprehension(f, schtxt);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 87:
        {
          Expression RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          int flleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int flright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Vector fl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          
          // Puts the first component ahead of the rest, so the tuple keeps source order: a first
          // component a and a list [b, c] give [a, b, c]. The loop calls fl.size(), so fl must be
          // a real Vector.
          Vector v = new Vector();
          v.addElement(f);
          for(int i=0;i<fl.size();i++)
            v.addElement(fl.elementAt(i));
          RESULT = new TupleExtension(v);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 88:
        {
          Expression RESULT = null;
          int blleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int blright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Vector bl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // The declaration list from actions 105 and 106 sits between opening and closing
          // symbols.
          RESULT = new BindingExtension(bl);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 89:
        {
          Expression RESULT = null;
          // Two symbols reduce to nonterminal 32 with a null value.
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 90:
        {
          Expression RESULT = null;
          // Same as action 89, for another two-symbol alternative.
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 91:
        {
          Expression RESULT = null;
          int iformleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int iformright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression iform = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int rnleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int rnright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier rn = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The constructor takes the selected name first and the expression second, the reverse
          // of their order on the stack.
          RESULT = new BindingSelection(rn, iform);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 92:
        {
          Expression RESULT = null;
          int iformleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int iformright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Expression iform = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int nleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int nright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue n = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Converts the component number with new Integer. Text outside the int range throws
          // NumberFormatException, and here, unlike action 96, that exception is not turned into
          // FailParserException.
          int num = new Integer(n.toString()).intValue();
          
          RESULT = new TupleSelection(num, iform);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 93:
        {
          Expression RESULT = null;
          int iformleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int iformright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression iform = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Wraps the expression that follows a single leading symbol. Action 94 later unwraps
          // such a node when a stroke follows it.
          RESULT = new BindingConstruction(iform);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 94:
        {
          Expression RESULT = null;
          int iformleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int iformright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Expression iform = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          int stleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int stright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue st = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // When a stroke follows a binding construction, it is folded into the binding, built on
          // the inner expression from getExpression. Any other expression gets a schema decoration
          // instead.
          if(iform instanceof BindingConstruction){
            // Only the first character of the stroke text decides the kind; a longer text is
            // sorted by that character alone. The text must not be empty, or charAt(0) throws.
            char strk = st.toString().charAt(0);
            switch(strk){
              case '?' : RESULT = new InputBinding(((BindingConstruction)iform).getExpression());
                         break;
              
              case '\'' : RESULT = new NextStateBinding(((BindingConstruction)iform).getExpression());
                          break;
              
              case '!' : RESULT = new OutputBinding(((BindingConstruction)iform).getExpression());
                         break;
                         
              // An unknown stroke character only prints a message and leaves RESULT null. The
              // parse then goes on with a null node.
              default: System.out.println("Nao reconheceu Binding");
                       break;
            }
          }
          else{
            // Same first-character test as for bindings, here choosing which decoration wraps the
            // expression.
            char strk = st.toString().charAt(0);
            switch(strk){
              case '?' : RESULT = new InputDecoration(iform);
                         break;
              
              case '\'' : RESULT = new NextStateDecoration(iform);
                         break;
              
              case '!' : RESULT = new OutputDecoration(iform);
                         break;
                         
              // As in the binding branch, an unknown stroke prints a message and yields a null
              // node.
              default: System.out.println("Nao reconheceu Decoration");
                       break;
            }
          }
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 95:
        {
          Expression RESULT = null;
          int iformleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left;
          int iformright = ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).right; 
          Expression iform = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          int rn_lleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int rn_lright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Vector rn_l = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // The expression is at top - 3 and the renaming list at top - 1. That list holds
          // NamePair items when it comes from actions 102 and 103, and the four-symbol span ends
          // at the closing symbol.
          RESULT = new SchemaRenaming(iform, rn_l);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 96:
        {
          Expression RESULT = null;
          int nleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int nright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue n = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Text that does not parse as an int, such as 3000000000 (beyond 2147483647), is a
          // syntax error at the literal.
          int num = 0;
          try{
            num = Integer.parseInt(n.toString());
          }catch(NumberFormatException nfe){
            throw new FailParserException("Syntax error", n);
          }
          // Only numbers that fit in an int get this far and become a ZInteger.
          RESULT = new ZInteger(num);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 97:
        {
          Expression RESULT = null;
          int ofleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left;
          int ofright = ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).right; 
          Expression of = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Returns the inner expression itself; the surrounding symbols only widen the span.
          // Grouping therefore leaves no node of its own in the tree.
          RESULT = of;
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 98:
        {
          Expression RESULT = null;
          int rnleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int rnright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier rn = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A reference name stands as an expression. The assignment compiles because Identifier
          // is assignable to Expression.
          RESULT = rn;
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 99:
        {
          Expression RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue f = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The token's value is ignored; which literal was matched alone fixes the value false.
          RESULT = new BooleanExpression(false);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 100:
        {
          Expression RESULT = null;
          int tleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int tright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue t = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same as action 99, fixing the value true.
          RESULT = new BooleanExpression(true);
          symbol = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 101:
        {
          Expression RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes the expression up to nonterminal 42 unchanged.
          RESULT = f;
          symbol = new java_cup.runtime.Symbol(42, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 102:
        {
          Vector RESULT = null;
          int rn_lleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int rn_lright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector rn_l = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int rnleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int rnright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          NamePair rn = (NamePair)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2 for renaming pairs, with the separator at top - 1
          // skipped.
          Vector v = new Vector();
          for(int i=0;i<rn_l.size();i++)
            v.addElement(rn_l.elementAt(i));
          v.addElement(rn);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(40, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 103:
        {
          Vector RESULT = null;
          int rleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int rright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          NamePair r = (NamePair)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The first pair starts the list; action 102 appends the rest.
          Vector v = new Vector();
          v.addElement(r);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(40, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 104:
        {
          NamePair RESULT = null;
          int d1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int d1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Identifier d1 = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int d2left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int d2right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Identifier d2 = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Keeps d1 and d2 in the order written and drops the separator at top - 1. Which of the
          // two counts as the new name is left to NamePair and its users.
          RESULT = new NamePair(d1,d2);
          symbol = new java_cup.runtime.Symbol(43, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 105:
        {
          Vector RESULT = null;
          int blleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int blright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector bl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int bright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Declaration b = (Declaration)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2 for binding entries, with the separator at top - 1
          // skipped.
          Vector v = new Vector();
          for(int i=0;i<bl.size();i++)
            v.addElement(bl.elementAt(i));
          v.addElement(b);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(38, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 106:
        {
          Vector RESULT = null;
          int bleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int bright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Declaration b = (Declaration)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The first binding entry starts the list; action 105 appends the rest.
          Vector v = new Vector();
          v.addElement(b);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(38, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 107:
        {
          Declaration RESULT = null;
          int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int declright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Identifier decl = (Identifier)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int tleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int tright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Builds the same EqualDeclaration as action 43, but for nonterminal 27.
          RESULT = new EqualDeclaration(decl,t);
          symbol = new java_cup.runtime.Symbol(27, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 108:
        {
          Vector RESULT = null;
          int flleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int flright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Vector fl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes a non-empty expression list up to nonterminal 36 as the same Vector.
          RESULT = fl;
          symbol = new java_cup.runtime.Symbol(36, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 109:
        {
          Vector RESULT = null;
          // Empty alternative of nonterminal 36. As in action 42, it has a zero-width span and a
          // null value.
          symbol = new java_cup.runtime.Symbol(36, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 110:
        {
          Vector RESULT = null;
          int flleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int flright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector fl = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2 for expressions, with the separator at top - 1
          // skipped.
          Vector v = new Vector();
          for(int i=0;i<fl.size();i++)
            v.addElement(fl.elementAt(i));
          v.addElement(f);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(37, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 111:
        {
          Vector RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The first expression starts the list for nonterminal 37; action 110 appends the rest.
          Vector v = new Vector();
          v.addElement(f);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(37, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 112:
        {
          Vector RESULT = null;
          int esleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left;
          int esright = ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).right; 
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // Same copy-then-append as action 2, building the expression list of nonterminal 41.
          Vector v = new Vector();
          for(int i=0;i<es.size();i++)
            v.addElement(es.elementAt(i));
          v.addElement(f);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(41, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 113:
        {
          Vector RESULT = null;
          int fleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int fright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          Expression f = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          
          // The first expression starts the list for nonterminal 41; action 112 appends the rest.
          Vector v = new Vector();
          v.addElement(f);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(41, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 114:
        {
          String RESULT = null;
          int exleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int exright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue ex = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // This code must match the first test in action 60.
          RESULT = Quantifier.EXISTS;
          symbol = new java_cup.runtime.Symbol(44, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 115:
        {
          String RESULT = null;
          int aleft = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int aright = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue a = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // This code must match the second test in action 60.
          RESULT = Quantifier.FOR_ALL;
          symbol = new java_cup.runtime.Symbol(44, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 116:
        {
          String RESULT = null;
          int ex1left = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left;
          int ex1right = ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right; 
          TokenValue ex1 = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // This code must match the third test in action 60.
          RESULT = Quantifier.EXISTS_UNIQUE;
          symbol = new java_cup.runtime.Symbol(44, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      default:
        // Reached only if the tables hold an action number that has no case here. The plain
        // Exception propagates out of the parse.
        throw new Exception(
            "Invalid action number found in internal parse table");
    }
  }
}
