/*
 * Builds the node for a postfix relation operator (\inv, \star, \plus) around one operand,
 * returning null after printing an error for any other token.
 */
package fendatra.expression;

import fendatra.toolkit.postfix.ReflexiveTransitiveClosure;
import fendatra.toolkit.postfix.RelationalInversion;
import fendatra.toolkit.postfix.TransitiveClosure;

public class PostfixExpressionMounter {

	public static Expression mountExpression(Expression exp, String op) {
		Expression result = null;

		if(op.equals("\\inv")) result = new RelationalInversion(exp);
		else if(op.equals("\\star")) result = new ReflexiveTransitiveClosure(exp);
		else if(op.equals("\\plus")) result = new TransitiveClosure(exp);

		// No exception is thrown; callers must check for null.
		if(result == null)
			System.out.println("ERRO: PostfixExpressionMounter - operador: " + op
					+" nao reconhecido!");

		return result;

	}

}
