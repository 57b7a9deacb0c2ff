/*
 * Base for unary toolkit operators written after their operand. It holds the single operand and
 * gives defaults that subclasses build on. Animator conversion is refused for every subclass, and
 * the CSPM default wraps the operand's output in dollar signs. Subclasses must supply evaluate and
 * may override either text form.
 */
package fendatra.toolkit.postfix;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.expression.UnaryExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

public abstract class PostfixExpression implements UnaryExpression{

    /**
     * Operand set once by the constructor; subclasses can read it only through getExpression,
     * since there is no setter.
     */
    private Expression expression;
    /**
     * Creates a new <code>PostfixExpression</code> instance.
     *
     */
    public PostfixExpression(Expression expression) {
       this.expression = expression;
    }

    /**
     * Always throws, wrapping a plain Exception, so callers must handle ConversionException for
     * any postfix operator.
     */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
        throw new ConversionException(new Exception("Cannot convert postfix expressions from toolkit package"));
    }
    
    public abstract Expression evaluate();

    public Expression getExpression(){
        return expression;
    }


    public boolean isTriviallyDataIndependent(){
        return false;
    }

    /**
     * Default for subclasses that do not override it: an operand printing as R gives $R$.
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
        latex.append("Post fix: "+this.getClass().getName()+" conversion not implemented");
        latex.append(this.getExpression().toLatex(context));
        return latex.toString();
    }
    

}
