/*
 * Turns each reduction of the LR parser for the CSP notation into an abstract-syntax object. The
 * parser hands do_action an action number, its symbol stack and the index of the stack top. The
 * matching case casts the values of the right-hand-side symbols and builds a node from them. It
 * then returns a new Symbol that carries the node, the index of the left-hand nonterminal and the
 * source span, and the parser pushes it in place of those symbols. Nodes therefore grow bottom-up:
 * lists by copying and extending, expressions by nesting operands that are already built, and the
 * Specification last, from the collected items. Case 1 accepts the input and stops the parser.
 */
package fendatra.parser;

import fendatra.CSPPart;
import fendatra.Interface;
import fendatra.Specification;
import fendatra.csp.Comment;
import fendatra.csp.CspDefinition;
import fendatra.csp.CspParagraph;
import fendatra.csp.channel.CspDeclaration;
import fendatra.csp.channel.CspzChannelDeclaration;
import fendatra.csp.channel.CspzColonDeclaration;
import fendatra.csp.channel.LocalChannelDeclaration;
import fendatra.csp.expression.BecomesExpression;
import fendatra.csp.expression.CspRenaming;
import fendatra.csp.expression.CspSequence;
import fendatra.csp.expression.CspSet;
import fendatra.csp.expression.CspSetEvent;
import fendatra.csp.expression.DotExpression;
import fendatra.csp.expression.Invocation;
import fendatra.csp.expression.ParenthesisedListExpression;
import fendatra.csp.process.AlphabetizedParallelismProcess;
import fendatra.csp.process.ChaosProcess;
import fendatra.csp.process.CspHidingProcess;
import fendatra.csp.process.DivProcess;
import fendatra.csp.process.ExternalChoiceProcess;
import fendatra.csp.process.GeneralizedParallelismProcess;
import fendatra.csp.process.GuardedProcess;
import fendatra.csp.process.InterleaveProcess;
import fendatra.csp.process.NondetProcess;
import fendatra.csp.process.SequentialProcess;
import fendatra.csp.process.SkipProcess;
import fendatra.csp.process.StopProcess;
import fendatra.csp.process.TransferProcess;
import fendatra.csp.transfer.Arrow;
import fendatra.csp.transfer.PlingExpression;
import fendatra.csp.transfer.QueryExpression;
import fendatra.csp.transfer.TransferExpression;
import fendatra.csp.util.CSPName;
import fendatra.expression.BooleanExpression;
import fendatra.expression.ConditionalExpression;
import fendatra.expression.Expression;
import fendatra.expression.arithmetic.AddArithExpression;
import fendatra.expression.arithmetic.DivArithExpression;
import fendatra.expression.arithmetic.ModArithExpression;
import fendatra.expression.arithmetic.MultArithExpression;
import fendatra.expression.arithmetic.NegationArithExpression;
import fendatra.expression.arithmetic.SubArithExpression;
import fendatra.expression.logic.ANDExpression;
import fendatra.expression.logic.NotExpression;
import fendatra.expression.logic.ORExpression;
import fendatra.expression.relational.EqualExpression;
import fendatra.expression.relational.GreaterEqualExpression;
import fendatra.expression.relational.GreaterExpression;
import fendatra.expression.relational.LessEqualExpression;
import fendatra.expression.relational.LessExpression;
import fendatra.expression.set.PowerSet;
import fendatra.toolkit.FiniteSet;
import fendatra.toolkit.NonEmptyFiniteSet;
import fendatra.toolkit.NonEmptyPowerSet;
import fendatra.toolkit.NonEmptySequence;
import fendatra.toolkit.Sequence;
import fendatra.toolkit.ZInteger;
import fendatra.toolkit.infix.Concatenation;
import fendatra.toolkit.infix.NumberRange;
import fendatra.toolkit.prefix.Cardinality;
import fendatra.util.Name;

import java.util.Stack;
import java.util.Vector;

/**
 * Holds the semantic actions for CSPParser. Each case is the production of the same number in
 * src/main/cup/CSPParser.cup (written above it) and turns the values of the matched symbols into
 * the specification, its interface, its paragraphs, processes and expressions.
 */
class CUP$CSPParser$actions {
  /**
   * Set once by the constructor. Inside the action method, the lr_parser parameter of the same
   * name hides this field.
   */
  private final CSPParser parser;

  /**
   * Takes the parser whose reductions these actions serve and keeps it in the field above.
   */
  CUP$CSPParser$actions(CSPParser parser) {
    this.parser = parser;
  }

  /**
   * Runs the semantic action for one reduction. Index top of the stack is the rightmost symbol of
   * the production, so top - k is the symbol k places to its left. The returned Symbol spans from
   * the leftmost to the rightmost symbol; an empty production takes the right edge of the symbol
   * below it.
   */
  public final java_cup.runtime.Symbol CUP$CSPParser$do_action(
      int                        actionNumber,
      java_cup.runtime.lr_parser parser,
      Stack                      stack,
      int                        top)
          throws Exception {
    // Every case assigns this before it returns. Only the default branch leaves without it, and
    // that branch throws.
    java_cup.runtime.Symbol symbol;
    // Each case follows one pattern: read values at fixed offsets below top, build RESULT, and
    // wrap it in a Symbol. The Symbol's first argument is the nonterminal index, which is the same
    // for all alternatives of one nonterminal, such as all expression cases from 18 to 58.
    switch (actionNumber) {

      // The two IDENT tokens sit at top - 3 and top - 0. Only the first is read, so the name
      // written after ENDSPEC plays no part in the result.
      case 0:
        {
          // specification ::= INISPEC IDENT items ENDSPEC IDENT
          Specification RESULT = null;
          TokenValue n = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          // items arrives as the Vector built up by cases 2 and 3. It holds declarations,
          // definitions and comments in source order.
          Vector is = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          // Channel declarations make up the interface; definitions and comments, in source order,
          // the CSP part. The Z part is added by the caller.
          Vector declarations = new Vector();
          Vector paragraphs = new Vector();
          // A channel or local channel declaration from cases 7 to 10 goes to declarations; a
          // CspDefinition or Comment goes to paragraphs. For the items channel a, P = STOP,
          // channel b, declarations get a then b and paragraphs get only P, each keeping source
          // order.
          for(int i=0;i<is.size();i++)
            if(is.elementAt(i) instanceof CspDeclaration)
              declarations.addElement(is.elementAt(i));
            else
              paragraphs.addElement(is.elementAt(i));
          // The same Interface object is given both to the Specification and to its CSPPart, so
          // both refer to one collection of declarations.
          Interface syncInterface = new Interface(declarations);
          // The specification is named by the IDENT after INISPEC, wrapped as a plain Name rather
          // than a CSPName.
          RESULT = new Specification(new Name(n.toString()), syncInterface,
              new CSPPart(syncInterface, paragraphs), null);
          // The span runs from INISPEC at top - 4 to the closing IDENT at top - 0.
          symbol = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 1:
        {
          // $START ::= specification EOF
          Object RESULT = null;
          // The specification sits below EOF, at top - 1, and is handed on unchanged as the start
          // value.
          Specification start_val = (Specification)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = start_val;
          symbol = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        // Here done_parsing is called on the method's lr_parser parameter, which hides the field.
        // It ends the parse loop, so the Symbol returned just after becomes the parse result.
        parser.done_parsing();
        return symbol;

      // The list is left-recursive, so each reduction adds one item at the end and items stay in
      // source order.
      case 2:
        {
          // items ::= items item
          Vector RESULT = null;
          Vector is = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          CspParagraph i = (CspParagraph)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A fresh Vector is built and the earlier items are copied into it, leaving the child's
          // Vector as it was. A list of n items thus makes 0 + 1 + ... + (n - 1) element copies in
          // all, which is 3 for three items.
          Vector v = new Vector();
          for(int j=0;j<is.size();j++)
            v.addElement(is.elementAt(j));
          v.addElement(i);
          RESULT = v;
          // Spans from the first item of the list, at the left edge of the items symbol, to the
          // item just added.
          symbol = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      // The empty alternative starts every items list, so a specification with no items still
      // yields an empty Vector, never null, and the loop in case 0 runs zero times.
      case 3:
        {
          // items ::=
          Vector RESULT = null;
          RESULT = new Vector();
          // Nothing was pushed for an empty production, so top - 0 is the symbol below it. In case
          // 0 that is the IDENT after INISPEC, so the empty list gets a zero-width span at that
          // IDENT's right edge.
          symbol = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 4:
        {
          // item ::= channel_declaration
          CspParagraph RESULT = null;
          // A declaration is passed up as a CspParagraph so that items can hold it beside
          // definitions and comments. Case 0 separates it out again by its class.
          CspDeclaration d = (CspDeclaration)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = d;
          symbol = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 5:
        {
          // item ::= definition
          CspParagraph RESULT = null;
          // A definition needs no wrapping, since RESULT accepts it as a CspParagraph directly.
          CspDefinition d = (CspDefinition)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = d;
          symbol = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 6:
        {
          // item ::= COMMENT
          CspParagraph RESULT = null;
          // Comments become paragraphs of their own and keep their place among the definitions.
          // Case 0 puts them with the definitions, not in the interface.
          TokenValue c = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new Comment(c.toString());
          symbol = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 7:
        {
          // channel_declaration ::= CHANNEL channel_names
          CspDeclaration RESULT = null;
          // channel_names is the rightmost symbol here, so its value is at top - 0, and the
          // CHANNEL keyword at top - 1 gives the left edge of the span.
          Vector ns = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A channel with no type list still gets a Vector for its types, an empty one, so every
          // CspzChannelDeclaration built by cases 7 and 8 holds a non-null types list.
          RESULT = new CspzChannelDeclaration(ns, new Vector());
          symbol = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 8:
        {
          // channel_declaration ::= CHANNEL channel_names COLON LSQUARE channel_types RSQUARE
          CspDeclaration RESULT = null;
          // From the right: RSQUARE is at top - 0, channel_types at top - 1, LSQUARE at top - 2,
          // COLON at top - 3, channel_names at top - 4 and CHANNEL at top - 5.
          Vector ns = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 4)).value;
          Vector ts = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // All names in the list share the one types Vector; channel a, b : [x : T] gives two
          // names and a single type entry.
          RESULT = new CspzChannelDeclaration(ns, ts);
          symbol = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)stack.elementAt(top - 5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 9:
        {
          // channel_declaration ::= LCHANNEL channel_names
          CspDeclaration RESULT = null;
          // Same shape as case 7, but LCHANNEL yields a LocalChannelDeclaration. That class is a
          // CspDeclaration, so case 0 also puts it in the interface.
          Vector ns = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new LocalChannelDeclaration(ns, new Vector());
          symbol = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 10:
        {
          // channel_declaration ::= LCHANNEL channel_names COLON LSQUARE channel_types RSQUARE
          CspDeclaration RESULT = null;
          // Same offsets as case 8, with LCHANNEL at top - 5 instead of CHANNEL.
          Vector ns = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 4)).value;
          Vector ts = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = new LocalChannelDeclaration(ns, ts);
          symbol = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)stack.elementAt(top - 5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 11:
        {
          // channel_names ::= channel_names COMMA IDENT
          Vector RESULT = null;
          // The list so far is at top - 2, the COMMA at top - 1 and the new identifier at top - 0.
          Vector ns = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Copied into a fresh Vector and extended, as in case 2, so a, b, c yields [a, b, c] in
          // source order.
          Vector v = new Vector();
          for(int j=0;j<ns.size();j++)
            v.addElement(ns.elementAt(j));
          // Channel names are wrapped as CSPName, unlike the field name of a channel type in case
          // 15, which is a plain Name.
          v.addElement(new CSPName(i.toString()));
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 12:
        {
          // channel_names ::= IDENT
          Vector RESULT = null;
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Starts each name list with one element. channel_names has no empty alternative, so a
          // channel declaration always names at least one channel.
          Vector v = new Vector();
          v.addElement(new CSPName(i.toString()));
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 13:
        {
          // channel_types ::= channel_types SEMI channel_type
          Vector RESULT = null;
          // Type entries are separated by SEMI inside the square brackets. The earlier entries are
          // at top - 2 and the new one at top - 0.
          Vector ts = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A fresh Vector again, so the entries keep source order and the child's list is left
          // untouched.
          Vector v = new Vector();
          for(int j=0;j<ts.size();j++)
            v.addElement(ts.elementAt(j));
          v.addElement(t);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 14:
        {
          // channel_types ::= channel_type
          Vector RESULT = null;
          Expression t = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // This is the only non-recursive alternative of channel_types, so a type list always
          // holds at least one entry.
          Vector v = new Vector();
          v.addElement(t);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 15:
        {
          // channel_type ::= IDENT COLON expression
          Expression RESULT = null;
          // IDENT is at top - 2, COLON at top - 1 and the expression at top - 0. The expression
          // may be any full expression built by cases 18 to 58.
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression e = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The entry pairs a plain Name with its expression and is passed up as an Expression, so
          // it can sit in the channel_types Vector.
          RESULT = new CspzColonDeclaration(new Name(i.toString()), e);
          symbol = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 16:
        {
          // definition ::= IDENT EQUAL expression
          CspDefinition RESULT = null;
          // A definition without parameters is keyed by a CSPName. The right side may be a process
          // or any other expression, because the grammar draws no line between them.
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression e = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new CspDefinition(new CSPName(i.toString()), e);
          symbol = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 17:
        {
          // definition ::= IDENT OPEN expressions CLOSE EQUAL expression
          CspDefinition RESULT = null;
          // From the right: the body is at top - 0, EQUAL at top - 1, CLOSE at top - 2, the
          // parameter list at top - 3, OPEN at top - 4 and the defined name at top - 5.
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 5)).value;
          Vector ps = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          Expression e = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The left side becomes an Invocation, the same node that a call such as P(1, x) yields
          // in case 66, so the head P(n) of a definition and a later use P(n) share one form.
          RESULT = new CspDefinition(new Invocation(new CSPName(i.toString()), ps), e);
          symbol = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)stack.elementAt(top - 5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 18:
        {
          // expression ::= expression INTL expression
          Expression RESULT = null;
          // Which binary operator groups first is settled by the parse tables before any action
          // runs, so this action and those below only join two operands that are already built.
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression q = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The left operand goes first and the right second, as in the source.
          RESULT = new InterleaveProcess(p, q);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 19:
        {
          // expression ::= expression LSQUARE PIPE expression PIPE RSQUARE expression
          Expression RESULT = null;
          // Offsets: the left process is at top - 6, LSQUARE at top - 5, PIPE at top - 4, the
          // synchronisation set at top - 3, PIPE at top - 2, RSQUARE at top - 1 and the right
          // process at top - 0.
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 6)).value;
          Expression x = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          Expression q = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The set written between the two bars goes in the middle of the constructor call,
          // matching its place in the source.
          RESULT = new GeneralizedParallelismProcess(p, x, q);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 20:
        {
          // expression ::= expression LSQUARE expression PAR expression RSQUARE expression
          Expression RESULT = null;
          // Offsets: the left process is at top - 6, LSQUARE at top - 5, the left alphabet at top
          // - 4, PAR at top - 3, the right alphabet at top - 2, RSQUARE at top - 1 and the right
          // process at top - 0.
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 6)).value;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 4)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          // For P [A || B] Q, the call below receives P, A, Q, B; putting the arguments in source
          // order would pair P with A but Q with nothing.
          Expression q = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The constructor takes each process before its alphabet.
          RESULT = new AlphabetizedParallelismProcess(p, a, q, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 6)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 21:
        {
          // expression ::= expression NDET expression
          Expression RESULT = null;
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression q = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Built like case 22; only the class of the node differs.
          RESULT = new NondetProcess(p, q);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 22:
        {
          // expression ::= expression BOX expression
          Expression RESULT = null;
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression q = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // External choice of the two operands, with the left one passed first.
          RESULT = new ExternalChoiceProcess(p, q);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 23:
        {
          // expression ::= expression SEMI expression
          Expression RESULT = null;
          // The same SEMI token also separates channel types in case 13, and the parse tables
          // decide which reading applies. Here it joins two processes in order.
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression q = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new SequentialProcess(p, q);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 24:
        {
          // expression ::= expression GUARD expression
          Expression RESULT = null;
          // The operand left of GUARD is the condition and the right one is the guarded process.
          // The constructor takes them in that order.
          Expression g = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new GuardedProcess(g, p);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 25:
        {
          // expression ::= expression transfer expression
          Expression RESULT = null;
          // e is what stands before the transfer, t is the chain of ? and ! parts that ends in an
          // arrow (cases 59 to 62), and p is the expression after it.
          Expression e = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          TransferExpression t = (TransferExpression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The constructor takes the process before the transfer, which is not source order. For
          // c?x -> P, e is c, t is QueryExpression(x, Arrow, null) and p is P.
          RESULT = new TransferProcess(e, p, t);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 26:
        {
          // expression ::= expression BACKSLASH expression
          Expression RESULT = null;
          // The expression after the backslash is passed second, after the process it applies to.
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression s = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new CspHidingProcess(p, s);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 27:
        {
          // expression ::= expression LSUBST generators RSUBST
          Expression RESULT = null;
          // The process is at top - 3 and the renamings at top - 1. Every entry is a
          // BecomesExpression, because generators only holds results of case 89.
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          Vector rs = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Renaming without a PIPE part: the absent generator list is passed as an empty Vector,
          // the same shape case 28 builds when one is present.
          RESULT = new CspRenaming(p, rs, new Vector());
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 28:
        {
          // expression ::= expression LSUBST generators PIPE generators RSUBST
          Expression RESULT = null;
          // Offsets: the process is at top - 5, LSUBST at top - 4, the renamings at top - 3, PIPE
          // at top - 2, the generators after PIPE at top - 1 and RSUBST at top - 0.
          Expression p = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 5)).value;
          Vector rs = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          Vector gs = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = new CspRenaming(p, rs, gs);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 29:
        {
          // expression ::= IF expression THEN expression ELSE expression
          Expression RESULT = null;
          // Offsets: IF is at top - 5, the condition at top - 4, THEN at top - 3, the then-branch
          // at top - 2, ELSE at top - 1 and the else-branch at top - 0. The span starts at IF.
          Expression c = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 4)).value;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new ConditionalExpression(c, a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 5)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 30:
        {
          // expression ::= expression OR expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Logical OR of the two finished operands, left first.
          RESULT = new ORExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 31:
        {
          // expression ::= expression AND expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Logical AND of the two finished operands, left first.
          RESULT = new ANDExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 32:
        {
          // expression ::= NOT expression
          Expression RESULT = null;
          // The operand is at top - 0; the NOT token at top - 1 only supplies the left edge of the
          // span.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new NotExpression(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 33:
        {
          // expression ::= NOT OPEN expression CLOSE
          Expression RESULT = null;
          // Offsets: NOT is at top - 3, OPEN at top - 2, the operand at top - 1 and CLOSE at top -
          // 0.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // The form NotExpression prints: its brackets are its own, not a bracketed operand.
          RESULT = new NotExpression(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 34:
        {
          // expression ::= expression EQUAL expression
          Expression RESULT = null;
          // EQUAL is also the token that separates the head and body of definitions in cases 16
          // and 17. Inside an expression it yields the same node as EQ in case 35, so the tree
          // does not record which of the two was written.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new EqualExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 35:
        {
          // expression ::= expression EQ expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Same node as case 34, so EQ and EQUAL cannot be told apart later.
          RESULT = new EqualExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 36:
        {
          // expression ::= expression NE expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          // a NE b thus builds the same tree shape as NOT OPEN a EQ b CLOSE: a NotExpression
          // around an EqualExpression.
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // \neq has no class of its own; it prints back as \lnot (a = b).
          RESULT = new NotExpression(new EqualExpression(a, b));
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 37:
        {
          // expression ::= expression LT expression
          Expression RESULT = null;
          // LT and GT also open and close sequence literals in cases 80 to 82. Between two
          // expressions, LT builds a less-than comparison, left operand first.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new LessExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 38:
        {
          // expression ::= expression LE expression
          Expression RESULT = null;
          // Less-or-equal comparison, with the operands passed in source order.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new LessEqualExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 39:
        {
          // expression ::= expression GT expression
          Expression RESULT = null;
          // Greater-than comparison; GT here sits between two operands, not at the end of a
          // sequence literal.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new GreaterExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 40:
        {
          // expression ::= expression GE expression
          Expression RESULT = null;
          // Greater-or-equal comparison, with the operands passed in source order.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new GreaterEqualExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 41:
        {
          // expression ::= expression DOTDOT expression
          Expression RESULT = null;
          // The range runs from the left operand to the right one; 1 .. 5 gives
          // NumberRange(ZInteger(1), ZInteger(5)).
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new NumberRange(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 42:
        {
          // expression ::= expression PLUS expression
          Expression RESULT = null;
          // Addition of the two operands in source order.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new AddArithExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 43:
        {
          // expression ::= expression MINUS expression
          Expression RESULT = null;
          // MINUS between two operands is subtraction. At the start of an expression the same
          // token means negation (cases 48 and 49).
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new SubArithExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 44:
        {
          // expression ::= expression CAT expression
          Expression RESULT = null;
          // Concatenation with the left operand first and the right one after it.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new Concatenation(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 45:
        {
          // expression ::= expression TIMES expression
          Expression RESULT = null;
          // Multiplication of the two operands in source order.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new MultArithExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 46:
        {
          // expression ::= expression SLASH expression
          Expression RESULT = null;
          // SLASH yields division, with the dividend on the left and the divisor on the right.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new DivArithExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 47:
        {
          // expression ::= expression MOD expression
          Expression RESULT = null;
          // Remainder of the left operand by the right one.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new ModArithExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 48:
        {
          // expression ::= MINUS expression
          Expression RESULT = null;
          // Unary minus. How far its operand reaches is settled by the parse tables, so this
          // action only wraps the expression it is given.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new NegationArithExpression(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 49:
        {
          // expression ::= MINUS OPEN expression CLOSE
          Expression RESULT = null;
          // Offsets: MINUS is at top - 3, OPEN at top - 2, the operand at top - 1 and CLOSE at top
          // - 0.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // The form NegationArithExpression prints, brackets included.
          RESULT = new NegationArithExpression(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 50:
        {
          // expression ::= HASH expression
          Expression RESULT = null;
          // Cardinality of the operand. HASH at top - 1 gives the left edge of the span.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new Cardinality(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 51:
        {
          // expression ::= POWER expression
          Expression RESULT = null;
          // Power set of the operand. Cases 51 to 56 all wrap one operand and differ only in the
          // class they build.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new PowerSet(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 52:
        {
          // expression ::= POWER_ONE expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Non-empty power set of the operand.
          RESULT = new NonEmptyPowerSet(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 53:
        {
          // expression ::= SEQUENCE expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Sequences over the operand.
          RESULT = new Sequence(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 54:
        {
          // expression ::= SEQUENCE_ONE expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Non-empty sequences over the operand.
          RESULT = new NonEmptySequence(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 55:
        {
          // expression ::= FINSET expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Finite subsets of the operand.
          RESULT = new FiniteSet(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 56:
        {
          // expression ::= FINSET_ONE expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Non-empty finite subsets of the operand.
          RESULT = new NonEmptyFiniteSet(a);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 57:
        {
          // expression ::= expression DOT expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // One two-operand node. In a chain such as a.b.c the parse tables decide which side
          // nests, unlike query targets in case 64, which always nest to the right.
          RESULT = new DotExpression(a, b);
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 58:
        {
          // expression ::= simple_expression
          Expression RESULT = null;
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Passes a simple_expression up unchanged, keeping its value and span.
          RESULT = a;
          symbol = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 59:
        {
          // transfer ::= ARROW
          TransferExpression RESULT = null;
          // ARROW is the only non-recursive alternative of transfer, so every transfer chain ends
          // in exactly one Arrow.
          RESULT = new Arrow();
          symbol = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 60:
        {
          // transfer ::= QUERY query_target transfer
          TransferExpression RESULT = null;
          // Offsets: QUERY is at top - 2, the target at top - 1 and the rest of the chain at top -
          // 0. For c?x!y -> P this builds QueryExpression(x, PlingExpression(y, Arrow), null), so
          // the chain is assembled from the arrow outwards.
          Expression x = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          TransferExpression t = (TransferExpression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The rest of the communication and its arrow follow as the transfer.
          RESULT = new QueryExpression(x, t, null);
          symbol = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 61:
        {
          // transfer ::= QUERY query_target COLON simple_expression transfer
          TransferExpression RESULT = null;
          // Offsets: QUERY is at top - 4, the target at top - 3, COLON at top - 2, the restricting
          // expression at top - 1 and the rest of the chain at top - 0.
          Expression x = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          Expression s = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          TransferExpression t = (TransferExpression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The expression after COLON goes third, the slot where case 60 passes null; c?x:S -> P
          // gives QueryExpression(x, Arrow, S).
          RESULT = new QueryExpression(x, t, s);
          symbol = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 62:
        {
          // transfer ::= PLING IDENT transfer
          TransferExpression RESULT = null;
          // Output takes only an identifier, wrapped as a plain Name, followed by the rest of the
          // chain at top - 0.
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          TransferExpression t = (TransferExpression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new PlingExpression(new Name(i.toString()), t);
          symbol = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 63:
        {
          // query_target ::= IDENT
          Expression RESULT = null;
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A query target is a plain Name, not a CSPName as a bare identifier becomes in case 65.
          RESULT = new Name(i.toString());
          symbol = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 64:
        {
          // query_target ::= IDENT DOT query_target
          Expression RESULT = null;
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression x = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // The rule recurses on the right, so a.b.c gives DotExpression(a, DotExpression(b, c)).
          RESULT = new DotExpression(new Name(i.toString()), x);
          symbol = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 65:
        {
          // simple_expression ::= IDENT
          Expression RESULT = null;
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // A bare identifier becomes a CSPName whether it names a process, a channel or a value,
          // because the grammar does not tell these apart.
          RESULT = new CSPName(i.toString());
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 66:
        {
          // simple_expression ::= IDENT OPEN expressions CLOSE
          Expression RESULT = null;
          // Offsets: the name is at top - 3, OPEN at top - 2, the arguments at top - 1 and CLOSE
          // at top - 0. expressions has no empty alternative, so P() does not match this rule.
          TokenValue i = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          Vector ps = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = new Invocation(new CSPName(i.toString()), ps);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 67:
        {
          // simple_expression ::= NUMBER
          Expression RESULT = null;
          // The token text is read with Integer.parseInt: 2147483647 becomes ZInteger(2147483647),
          // while 2147483648 throws NumberFormatException and is reported at this token.
          TokenValue n = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Text beyond the int range is a syntax error at the literal.
          int num = 0;
          try{
            num = Integer.parseInt(n.toString());
          }catch(NumberFormatException nfe){
            throw new FailParserException("Syntax error", n);
          }
          RESULT = new ZInteger(num);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 68:
        {
          // simple_expression ::= KTRUE
          Expression RESULT = null;
          // Each occurrence of a boolean literal gets its own BooleanExpression carrying the
          // constant.
          RESULT = new BooleanExpression(true);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 69:
        {
          // simple_expression ::= KFALSE
          Expression RESULT = null;
          // The false literal, built like case 68.
          RESULT = new BooleanExpression(false);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 70:
        {
          // simple_expression ::= NAT
          Expression RESULT = null;
          // Unlike a plain IDENT in case 65, NAT becomes a Name, not a CSPName.
          TokenValue n = (TokenValue)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Name drops the backslash: the name is nat, which prints back as \nat.
          RESULT = new Name(n.toString());
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 71:
        {
          // simple_expression ::= STOP
          Expression RESULT = null;
          // Constant processes take no operands. A new object is made for each occurrence, here
          // and in cases 72 and 73.
          RESULT = new StopProcess();
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 72:
        {
          // simple_expression ::= SKIP
          Expression RESULT = null;
          // The SKIP process, built like STOP.
          RESULT = new SkipProcess();
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 73:
        {
          // simple_expression ::= DIV
          Expression RESULT = null;
          // The DIV process, built like STOP.
          RESULT = new DivProcess();
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 74:
        {
          // simple_expression ::= CHAOS OPEN expression CLOSE
          Expression RESULT = null;
          // Offsets: CHAOS is at top - 3, OPEN at top - 2, the argument at top - 1 and CLOSE at
          // top - 0.
          Expression s = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = new ChaosProcess(s);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 3)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 75:
        {
          // simple_expression ::= OPEN expressions CLOSE
          Expression RESULT = null;
          // One bracketed expression gives a one-element list, so (P) and (a, b) both become a
          // ParenthesisedListExpression, holding one and two entries.
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // The brackets are kept: the process classes print no brackets of their own.
          RESULT = new ParenthesisedListExpression(es);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 76:
        {
          // simple_expression ::= LBRACE RBRACE
          Expression RESULT = null;
          // The empty set gets two empty Vectors, for elements and for generators, never null. It
          // spans from LBRACE at top - 1 to RBRACE at top - 0.
          RESULT = new CspSet(new Vector(), new Vector());
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 77:
        {
          // simple_expression ::= LBRACE expressions RBRACE
          Expression RESULT = null;
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // An enumerated set with no PIPE part, so its generator Vector is empty.
          RESULT = new CspSet(es, new Vector());
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 78:
        {
          // simple_expression ::= LBRACE expressions PIPE generators RBRACE
          Expression RESULT = null;
          // Offsets: LBRACE is at top - 4, the elements at top - 3, PIPE at top - 2, the
          // generators at top - 1 and RBRACE at top - 0.
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          Vector gs = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = new CspSet(es, gs);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 79:
        {
          // simple_expression ::= LPBRACE expressions RPBRACE
          Expression RESULT = null;
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          // Built like case 77 but as a CspSetEvent. This bracket form has no empty or PIPE
          // alternative, so it always holds at least one expression and an empty generator list.
          RESULT = new CspSetEvent(es, new Vector());
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 80:
        {
          // simple_expression ::= LT GT
          Expression RESULT = null;
          // The empty sequence, with two empty Vectors like the empty set in case 76.
          RESULT = new CspSequence(new Vector(), new Vector());
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 1)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 81:
        {
          // simple_expression ::= LT sequence_elements GT
          Expression RESULT = null;
          // LT is at top - 2 and GT at top - 0. A sequence literal with no PIPE part gets an empty
          // generator Vector.
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = new CspSequence(es, new Vector());
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 82:
        {
          // simple_expression ::= LT sequence_elements PIPE generators GT
          Expression RESULT = null;
          // Offsets: LT is at top - 4, the elements at top - 3, PIPE at top - 2, the generators at
          // top - 1 and GT at top - 0.
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 3)).value;
          Vector gs = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 1)).value;
          RESULT = new CspSequence(es, gs);
          symbol = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)stack.elementAt(top - 4)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 83:
        {
          // expressions ::= expressions COMMA expression
          Vector RESULT = null;
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression e = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Copies the list into a fresh Vector and appends the new entry, as case 2 does, so
          // comma lists keep source order.
          Vector v = new Vector();
          for(int i=0;i<es.size();i++)
            v.addElement(es.elementAt(i));
          v.addElement(e);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 84:
        {
          // expressions ::= expression
          Vector RESULT = null;
          // This is the only non-recursive alternative, so an expressions list always holds at
          // least one entry.
          Expression e = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          Vector v = new Vector();
          v.addElement(e);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 85:
        {
          // sequence_elements ::= sequence_elements COMMA expression
          Vector RESULT = null;
          // Built the same way as expressions but under its own nonterminal, so the element list
          // of a sequence literal is a separate symbol from other comma lists.
          Vector es = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression e = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          Vector v = new Vector();
          for(int i=0;i<es.size();i++)
            v.addElement(es.elementAt(i));
          v.addElement(e);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 86:
        {
          // sequence_elements ::= expression
          Vector RESULT = null;
          // A sequence element list starts with one entry; the empty sequence is handled by case
          // 80 instead.
          Expression e = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          Vector v = new Vector();
          v.addElement(e);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 87:
        {
          // generators ::= generators COMMA generator
          Vector RESULT = null;
          Vector gs = (Vector)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression g = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          // Comma-separated generators in source order. Each entry is a BecomesExpression from
          // case 89.
          Vector v = new Vector();
          for(int i=0;i<gs.size();i++)
            v.addElement(gs.elementAt(i));
          v.addElement(g);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 88:
        {
          // generators ::= generator
          Vector RESULT = null;
          // A generator list always starts with one entry; there is no empty alternative.
          Expression g = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          Vector v = new Vector();
          v.addElement(g);
          RESULT = v;
          symbol = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      case 89:
        {
          // generator ::= expression BECOMES expression
          Expression RESULT = null;
          // The expression before BECOMES is passed first and the one after it second. Both are
          // full expressions, so either side may itself be compound.
          Expression a = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 2)).value;
          Expression b = (Expression)((java_cup.runtime.Symbol)stack.elementAt(top - 0)).value;
          RESULT = new BecomesExpression(a, b);
          symbol = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)stack.elementAt(top - 2)).left, ((java_cup.runtime.Symbol)stack.elementAt(top - 0)).right, RESULT);
        }
        return symbol;

      // Action numbers run from 0 to 89. Any other number ends the parse with this exception
      // instead of a Symbol.
      default:
        // The tables and these actions disagree.
        throw new Exception(
            "Invalid action number found in internal parse table");
    }
  }
}
