/*
 * Abstract base for set expressions: subclasses supply evaluate, toCSPM and toLatex, while
 * conversion to the animator notation fails by default and data independence is never reported as
 * trivial.
 */
package fendatra.expression.set;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * An expression of a set.
 * </p>
 * 
 * @see fendatra.expression.Expression
 */
public abstract class SetExpression implements Expression {

	public SetExpression() { }

    /**
     * Subclasses that cannot be animated inherit this failure; SetExtension overrides it to build
     * a ZValueSet.
     */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
        throw new ConversionException(new Exception("Cannot convert set expressions"));
    }

    public abstract Expression evaluate();

    public boolean isTriviallyDataIndependent() {
        return false;
    }

    public abstract String toCSPM(CspmContext context) throws ConversionException;

    public abstract String toLatex(LatexContext context);

}
