/*
 * Base for unary toolkit operators written before their operand. It stores the single operand,
 * refuses animator conversion, and gives default CSPM and LaTeX text that subclasses override when
 * they have their own rendering. Subclasses must supply evaluate.
 */
package fendatra.toolkit.prefix;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.expression.UnaryExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public abstract class PrefixExpression implements UnaryExpression {
    
    /**
     * Operand set once in the constructor; subclasses can read it only through getExpression.
     */
    private Expression expression;
    /**
     * Creates a new <code>PrefixExpression</code> instance.
     *
     */
    public PrefixExpression(Expression expression) {
        this.expression = expression;
    }
    
    /**
     * Always throws, so no prefix operator can be converted to animator notation, and callers must
     * handle ConversionException.
     */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException{
        throw new ConversionException(new Exception("Cannot convert prefix expressions from toolkit package"));
    }
    
    public abstract Expression evaluate();
    
    public Expression getExpression() {
        return expression;
    }
    
    
    public boolean isTriviallyDataIndependent() {
        return false;
    }
    
    /**
     * Default for subclasses without their own CSPM: an operand printing as s gives $s$. Operand
     * conversion errors propagate.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        cspm.append("$");
        cspm.append(expression.toCSPM(context));
        cspm.append("$");
        return cspm.toString();
    }
    
    public String toLatex(LatexContext context){
        StringBuffer latex = new StringBuffer();
        latex.append("Prefix expression: "+this.getClass().getName()+" conversion not implemented");
        return latex.toString();
    }
    
}
