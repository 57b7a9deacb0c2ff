/*
 * Abstract base for tuple expressions, leaving evaluate, toCSPM and toLatex to subclasses such as
 * TupleExtension and TupleSelection.
 */
package fendatra.expression.tuple;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This terminal expression corresponds to a tuple, which is a sequence of 
 * elements
 */
public abstract class TupleExpression implements Expression {

    /**
     * Neither TupleExtension nor TupleSelection overrides this, so converting either kind of tuple
     * to the animator notation fails with a ConversionException.
     */
    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
        throw new ConversionException(new Exception("Cannot convert tuple expressions"));
    }

    public abstract Expression evaluate();

    public boolean isTriviallyDataIndependent() {
        return false;
    }

    public abstract String toCSPM(CspmContext context) throws ConversionException;

    public abstract String toLatex(LatexContext context);

}
