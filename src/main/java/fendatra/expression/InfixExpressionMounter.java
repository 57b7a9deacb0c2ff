/*
 * Turns a parsed binary operator token and its two already-built operands into one Expression
 * node, with frst as left operand and snd as right. mountExpression tests op against a fixed chain
 * of LaTeX-style tokens, each with exact, case-sensitive String.equals, and builds the matching
 * arithmetic, relational, set, relation, function-space or sequence node. Only \neq has no node of
 * its own and is built from two. An unrecognised token gives a printed error line and a null
 * result rather than an exception, so the caller must check for null.
 */
package fendatra.expression;

import fendatra.expression.arithmetic.AddArithExpression;
import fendatra.expression.arithmetic.DivArithExpression;
import fendatra.expression.arithmetic.ModArithExpression;
import fendatra.expression.arithmetic.MultArithExpression;
import fendatra.expression.arithmetic.SubArithExpression;
import fendatra.expression.logic.NotExpression;
import fendatra.expression.relational.EqualExpression;
import fendatra.expression.relational.GreaterEqualExpression;
import fendatra.expression.relational.GreaterExpression;
import fendatra.expression.relational.LessEqualExpression;
import fendatra.expression.relational.LessExpression;
import fendatra.toolkit.Bijection;
import fendatra.toolkit.FinitePartialFunction;
import fendatra.toolkit.FinitePartialInjection;
import fendatra.toolkit.Function;
import fendatra.toolkit.Injection;
import fendatra.toolkit.OrderedPair;
import fendatra.toolkit.PartialFunction;
import fendatra.toolkit.PartialInjection;
import fendatra.toolkit.PartialSurjection;
import fendatra.toolkit.Relation;
import fendatra.toolkit.Surjection;
import fendatra.toolkit.infix.BackwardRelationalComposition;
import fendatra.toolkit.infix.Concatenation;
import fendatra.toolkit.infix.DomainRestriction;
import fendatra.toolkit.infix.DomainSubtraction;
import fendatra.toolkit.infix.Extraction;
import fendatra.toolkit.infix.Filter;
import fendatra.toolkit.infix.Infix;
import fendatra.toolkit.infix.Membership;
import fendatra.toolkit.infix.NonMembership;
import fendatra.toolkit.infix.NumberRange;
import fendatra.toolkit.infix.Overriding;
import fendatra.toolkit.infix.Partition;
import fendatra.toolkit.infix.Prefix;
import fendatra.toolkit.infix.ProperSubset;
import fendatra.toolkit.infix.RangeRestriction;
import fendatra.toolkit.infix.RangeSubtraction;
import fendatra.toolkit.infix.RelationalComposition;
import fendatra.toolkit.infix.SetDifference;
import fendatra.toolkit.infix.SetIntersection;
import fendatra.toolkit.infix.SetUnion;
import fendatra.toolkit.infix.SubsetEq;
import fendatra.toolkit.infix.Suffix;

public class InfixExpressionMounter {

	/**
	 * Operand order is kept as given: for "-" with frst 5 and snd 3 the node is
	 * SubArithExpression(5, 3), read as 5 - 3. A null op throws NullPointerException at the first
	 * equals call, while null operands are handed on to the constructors unchanged.
	 */
	public static Expression mountExpression(Expression frst, Expression snd, String op) {
		// Stays null until a branch matches; the check after the chain relies on that to detect an
		// unknown token.
		Expression result = null;

		// The literals are Java strings, so "\\fun" is matched by the input text \fun. Because
		// equals needs the whole string to match, \subset never catches \subseteq, and the order
		// of the branches does not change the outcome. For \neq the result is
		// NotExpression(EqualExpression(frst, snd)), so x \neq y is held as not (x = y).
		if(op.equals("\\fun")) result = new Function(frst, snd);
		else if(op.equals("\\cup")) result = new SetUnion(frst, snd);
		else if(op.equals("\\cap")) result = new SetIntersection(frst, snd);
		else if(op.equals("\\setminus")) result = new SetDifference(frst, snd);
		else if(op.equals("+")) result = new AddArithExpression(frst, snd);
		else if(op.equals("\\mapsto")) result = new OrderedPair(frst, snd);
		else if(op.equals("\\rel")) result = new Relation(frst, snd);
		else if(op.equals("\\comp")) result = new RelationalComposition(frst, snd);
		else if(op.equals("\\circ")) result = new BackwardRelationalComposition(frst, snd);
		else if(op.equals("\\dres")) result = new DomainRestriction(frst, snd);
		else if(op.equals("\\rres")) result = new RangeRestriction(frst, snd);
		else if(op.equals("\\ndres")) result = new DomainSubtraction(frst, snd);
		else if(op.equals("\\nrres")) result = new RangeSubtraction(frst, snd);
		else if(op.equals("\\oplus")) result = new Overriding(frst, snd);
		else if(op.equals("\\pfun")) result = new PartialFunction(frst, snd);
		else if(op.equals("\\pinj")) result = new PartialInjection(frst, snd);
		else if(op.equals("\\inj")) result = new Injection(frst, snd);
		else if(op.equals("\\psurj")) result = new PartialSurjection(frst, snd);
		else if(op.equals("\\surj")) result = new Surjection(frst, snd);
		else if(op.equals("\\bij")) result = new Bijection(frst, snd);
		else if(op.equals("\\ffun")) result = new FinitePartialFunction(frst, snd);
		else if(op.equals("\\finj")) result = new FinitePartialInjection(frst, snd);
		else if(op.equals("-")) result = new SubArithExpression(frst, snd);
		else if(op.equals("*")) result = new MultArithExpression(frst, snd);
		else if(op.equals("\\div")) result = new DivArithExpression(frst, snd);
		else if(op.equals("\\mod")) result = new ModArithExpression(frst, snd);
		else if(op.equals("\\upto")) result = new NumberRange(frst, snd);
		else if(op.equals("\\cat")) result = new Concatenation(frst, snd);
		else if(op.equals("\\extract")) result = new Extraction(frst, snd);
		else if(op.equals("\\filter")) result = new Filter(frst, snd);
		else if(op.equals("\\in")) result = new Membership(frst, snd);
		else if(op.equals("\\notin")) result = new NonMembership(frst, snd);
		else if(op.equals("=")) result = new EqualExpression(frst, snd);
		else if(op.equals("\\neq")) result =
			new NotExpression(new EqualExpression(frst, snd));
		else if(op.equals("\\subseteq")) result = new SubsetEq(frst, snd);
		else if(op.equals("\\subset")) result = new ProperSubset(frst, snd);
		else if(op.equals("\\partition")) result = new Partition(frst, snd);
		else if(op.equals("\\leq")) result = new LessEqualExpression(frst, snd);
		else if(op.equals("\\geq")) result = new GreaterEqualExpression(frst, snd);
		else if(op.equals("<")) result = new LessExpression(frst, snd);
		else if(op.equals(">")) result = new GreaterExpression(frst, snd);
		else if(op.equals("\\prefix")) result = new Prefix(frst, snd);
		else if(op.equals("\\suffix")) result = new Suffix(frst, snd);
		else if(op.equals("\\inseq")) result = new Infix(frst, snd);

		// The message goes to standard output and nothing is thrown, so an unknown operator shows
		// up only as the null returned below.
		if(result == null)
			System.out.println("ERRO: InfixExpressionMounter - operador: " + op
					+ " nao reconhecido!");

		// Each call builds a new node; nothing is cached between calls.
		return result;

	}

}
