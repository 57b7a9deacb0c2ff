package fendatra.expression.tuple;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This class corresponds to tuple selection. It represents a possibility to
 * select an element of a tuple.
 * </p>
 * 
 * @see fendatra.expression.tuple.TupleExpression
 */
public class TupleSelection extends TupleExpression {

    /*
     * @attribute int
     * 
     * The index of the element that should be selected.
     */
    private int index;

    /*
     * @attribute Expression
     * 
     * @associates <{fendatra.expression.Expression}> The tuple that should be
     * selected.
     */
    private Expression expression;

    /**
     * Creates a new Tuple Selection, that is, the selection of an element in a
     * tuple.
     * <p>
     * <b>Requires:</b>
     * <code>exp</code> is not null and
     * <code>index >= 0</code>.
     * <p>
     * 
     * @param index
     *            The index of the element that should be selected.
     * @param exp
     *            The tuple that will be have selection.
     */
    public TupleSelection(int index, Expression exp) {
        // The index is stored as given. Neither index >= 0 nor a bound against the tuple's size is
        // enforced here.
        this.index = index;
        expression = exp;
    }

    /**
     * Evaluates this tuple expression. Not implemented.
     * 
     * @return null.
     */
    public Expression evaluate() {
        return null;
    }

    /**
     * Returns the expression that is having a selection.
     * 
     * @return An expression representing the tuple that has element selection.
     */
    public Expression getExpression() {
        return expression;
    }

    /**
     * Returns the index of the elements that was selected.
     * 
     * @return An int representing the index number of the element that was
     *         selected.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Returns a String with the equivalent Tuple Selection in CSPM code.
     * 
     * @return A String containing the tuple selection in CSPM.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        // The selection is wrapped in "$" markers: a tuple rendered "t" with index 2 gives
        // "$t.2$". The index is printed as stored, with no offset applied.
        cspm.append("$");
        cspm.append(expression.toCSPM(context));
        cspm.append(".");
        cspm.append(index + "");
        cspm.append("$");
        return cspm.toString();
    }

    /**
     * Returns the LaTeX equivalent of this expression.
     * 
     * @return A String with the LaTeX equivalent of this expression.
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
		// The LaTeX form has no "$" markers, so the same inputs give "t.2". It reads through the
		// getters, so a subclass that overrides them changes this output.
		latex.append(getExpression().toLatex(context));
		latex.append(".");
		latex.append(getIndex());
        return latex.toString();
    }
}
