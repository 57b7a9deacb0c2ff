/*
 * Base class for two-operand toolkit expressions, supplying defaults that subclasses override per
 * operator. The operands are held by BinaryExpression and read back through getFirst and
 * getSecond. Animator conversion is always refused, and both text converters produce generic
 * output rather than operator-specific text.
 */
package fendatra.toolkit.infix;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.BinaryExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This class represents a two component infix expression that yields a single 
 * result.
 */
public abstract class InfixExpression extends BinaryExpression {

	public InfixExpression(Expression first, Expression second) {
		super(first, second);
	}

	/**
	 * Always throws, so callers must handle ConversionException for every infix expression.
	 */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert infix expressions from toolkit package"));
	}

	public boolean isTriviallyDataIndependent() {
		return false;
	}
	
    /**
     * Default CSP-M output for operators without a specific conversion,
     * wrapped in "$" markers.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        
        // With operands converting to a and b, the result is "$a OP b$".
        cspm.append("$");
        cspm.append(getFirst().toCSPM(context));
        cspm.append(" OP ");
        cspm.append(getSecond().toCSPM(context));
        cspm.append("$");

        return cspm.toString();
    }

    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        
        // Subclasses without their own toLatex get this message text, which includes their fully
        // qualified class name.
        latex.append("Infix expression: " + this.getClass().getName() + " conversion not implemented");
        
        return latex.toString();
    }
}
