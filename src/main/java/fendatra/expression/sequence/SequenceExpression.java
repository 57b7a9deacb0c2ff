package fendatra.expression.sequence;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This class is the parent of all classes that corresponds to sequence
 * expressions.
 * </p>
 * 
 * @see fendatra.expression.Expression
 */
public abstract class SequenceExpression implements Expression {

    /**
     * Sequence expressions always refuse conversion to animator notation. The cause is wrapped in
     * a ConversionException, so callers handle a single exception type.
     */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
        throw new ConversionException(new Exception("Cannot convert sequence expression"));
    }

    /**
     * Return an expression that corresponds to the result of evaluation of this
     * sequence. Not implemented; always returns null.
     */
    public Expression evaluate() {
        return null;
    }

    /**
     * Sequences never report themselves as trivially data independent.
     */
    public boolean isTriviallyDataIndependent() {
        return false;
    }

    public abstract String toCSPM(CspmContext context) throws ConversionException;

    public abstract String toLatex(LatexContext context);

}
