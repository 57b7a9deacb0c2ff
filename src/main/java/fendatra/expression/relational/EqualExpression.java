/*
 * Models equality between two expressions. In the animator notation it means one of two things,
 * depending on the left side. If the left side is an Identifier whose name contains a prime, it
 * becomes an Assignment to the unprimed variable. In every other case it becomes an equality test.
 * CSPM prints "==" with no spaces, and LaTeX prints " = ". equals compares the two operands in
 * order.
 */
package fendatra.expression.relational;

import fendatra.animator.z.Assignment;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.animator.z.util.ZName;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;

public class EqualExpression extends BinaryExpression {

	public EqualExpression(Expression first, Expression second) {
		super(first, second);
	}


	public fendatra.animator.cspz.util.CSPZExpression convertToAnimatorNotation()
												throws ConversionException {
		fendatra.animator.cspz.util.CSPZExpression resp = null;
		// Only a bare Identifier on the left can produce an assignment. A primed name on the
		// right, or inside a compound left side, stays an equality.
		if (getFirst() instanceof Identifier) {
			Identifier left = (Identifier)getFirst();
			// The prime is looked for in the raw identifier name. The cut below uses the converted
			// ZName instead.
			if ( left.getName().indexOf("'") == -1 ) {
				resp = new fendatra.animator.z.util.EqualExpression(( (fendatra.animator.z.util.ZExpression)getFirst().convertToAnimatorNotation() ), ((fendatra.animator.z.util.ZExpression)getSecond().convertToAnimatorNotation()));
			} else {
				// a primed name on the left is an assignment to the unprimed variable
				String nameAfter = ((fendatra.animator.z.util.ZName)getFirst().convertToAnimatorNotation()).getName();
				// The converted operand must be a ZName whose name holds a prime. Example:
				// "count'" gives index 5, so the assigned variable is ZName "count". With "x''",
				// the cut at the first prime also gives "x".
				int indexPrima = nameAfter.indexOf("'");		
				ZIdentifier variableAfter = new ZName( nameAfter.substring(0, indexPrima) );
				resp = new Assignment(variableAfter, ((fendatra.animator.z.util.ZExpression)getSecond().convertToAnimatorNotation()));
			}
		} else {
			resp = new fendatra.animator.z.util.EqualExpression(( (fendatra.animator.z.util.ZExpression)getFirst().convertToAnimatorNotation() ), ((fendatra.animator.z.util.ZExpression)getSecond().convertToAnimatorNotation()));
		}
		return resp;
	}

	/**
	 * Operands are matched position by position, so a = b does not equal b = a. A null argument
	 * fails instanceof and yields false.
	 */
	public boolean equals(Object otherObject) {
		boolean resp = false;
		if ( otherObject instanceof EqualExpression ) {
			resp = ( getFirst().equals( ((EqualExpression)otherObject).getFirst() ) && getSecond().equals( ((EqualExpression)otherObject).getSecond() ) );
		}
		return resp;
	}
	
	public Expression evaluate() {
		return null;
	}
	
	
	public boolean isTriviallyDataIndependent() {
		return false;
	}
	

	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append(getFirst().toCSPM(context));
		// Unlike the other comparisons, CSPM equality is written without surrounding spaces. For
		// example, x and 3 give "x==3".
		cspm.append("==");
		cspm.append(getSecond().toCSPM(context));
		return cspm.toString();
	}
	
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getFirst().toLatex(context));
		latex.append(" = ");
		latex.append(getSecond().toLatex(context));		
		return latex.toString();
	}
}
