/*
 * Maps a prefix operator token and its single operand to an Expression node, covering power sets,
 * finite sets, sequences, domain and range, pair projections, cardinality, min and max, and
 * generalized union and intersection. Tokens are matched whole with case-sensitive String.equals,
 * so \power and \power_1, or \seq and \seq_1, select different nodes whatever the branch order.
 * Unknown tokens print an error line and yield null.
 */
package fendatra.expression;

import fendatra.expression.arithmetic.NegationArithExpression;
import fendatra.expression.set.PowerSet;
import fendatra.toolkit.FiniteSet;
import fendatra.toolkit.NonEmptyFiniteSet;
import fendatra.toolkit.NonEmptyPowerSet;
import fendatra.toolkit.NonEmptySequence;
import fendatra.toolkit.Sequence;
import fendatra.toolkit.prefix.Cardinality;
import fendatra.toolkit.prefix.Disjointness;
import fendatra.toolkit.prefix.DistributedConcatenation;
import fendatra.toolkit.prefix.Domain;
import fendatra.toolkit.prefix.First;
import fendatra.toolkit.prefix.Front;
import fendatra.toolkit.prefix.GeneralizedSetIntersection;
import fendatra.toolkit.prefix.GeneralizedSetUnion;
import fendatra.toolkit.prefix.Head;
import fendatra.toolkit.prefix.Identity;
import fendatra.toolkit.prefix.InjectiveSequence;
import fendatra.toolkit.prefix.Items;
import fendatra.toolkit.prefix.Last;
import fendatra.toolkit.prefix.Maximum;
import fendatra.toolkit.prefix.Minimum;
import fendatra.toolkit.prefix.Range;
import fendatra.toolkit.prefix.Reverse;
import fendatra.toolkit.prefix.Second;
import fendatra.toolkit.prefix.Squash;
import fendatra.toolkit.prefix.Tail;

public class PrefixExpressionMounter {

	/**
	 * The token "-" that InfixExpressionMounter turns into subtraction gives
	 * NegationArithExpression here; which meaning applies depends only on which mounter the caller
	 * invokes. Named operators such as head or min are matched without a backslash, LaTeX commands
	 * with one.
	 */
	public static Expression mountExpression(Expression exp, String op) {
		// A null op throws NullPointerException at the first comparison; result stays null until a
		// branch matches.
		Expression result = null;

		if(op.equals("\\power")) result = new PowerSet(exp);
		else if(op.equals("first")) result = new First(exp);
		else if(op.equals("second")) result = new Second(exp);
		else if(op.equals("\\dom")) result = new Domain(exp);
		else if(op.equals("\\ran")) result = new Range(exp);
		else if(op.equals("\\finset")) result = new FiniteSet(exp);
		else if(op.equals("\\id")) result = new Identity(exp);
		else if(op.equals("-")) result = new NegationArithExpression(exp);
		else if(op.equals("items")) result = new Items(exp);
		else if(op.equals("\\seq")) result = new Sequence(exp);
		else if(op.equals("\\iseq")) result = new InjectiveSequence(exp);
		else if(op.equals("rev")) result = new Reverse(exp);
		else if(op.equals("head")) result = new Head(exp);
		else if(op.equals("tail")) result = new Tail(exp);
		else if(op.equals("last")) result = new Last(exp);
		else if(op.equals("front")) result = new Front(exp);
		else if(op.equals("squash")) result = new Squash(exp);
		else if(op.equals("\\dcat")) result = new DistributedConcatenation(exp);
		else if(op.equals("\\disjoint")) result = new Disjointness(exp);
		else if(op.equals("\\#")) result = new Cardinality(exp);
		else if(op.equals("\\power_1")) result = new NonEmptyPowerSet(exp);
		else if(op.equals("\\finset_1")) result = new NonEmptyFiniteSet(exp);
		else if(op.equals("min")) result = new Minimum(exp);
		else if(op.equals("max")) result = new Maximum(exp);
		else if(op.equals("\\seq_1")) result = new NonEmptySequence(exp);
		else if(op.equals("\\bigcup")) result = new GeneralizedSetUnion(exp);
		else if(op.equals("\\bigcap")) result = new GeneralizedSetIntersection(exp);

		// Nothing is thrown for an unknown token, so null is the caller's only signal.
		if(result == null)
			System.out.println("ERRO: PrefixExpressionMounter - operador: "
					+ op + " nao reconhecido!");

		return result;

	}

}
