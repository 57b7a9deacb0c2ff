package fendatra.expression.set;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.ZValue;
import fendatra.animator.z.util.ZValueSet;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class corresponds to a set specified by extension (enumeration).
 * <p><b>See also:</b> {@link fendatra.expression.Expression}
 */
public class SetExtension extends SetExpression {

	/**
	 * @attribute Vector
	 * @associates <{fendatra.expression.Expression}>
	 *
	 * An <code>Expression</code>'s Vector with all elements of a set.
	 */
    private Vector expressions;

    /**
     * Creates a new Set Extension with a generic list of elements (e.g. {0,success,..}).	
     * <p><b>Requires:</b> <code>exps</code> is not null.
     * <p> @param exps A Vector with all elements of this set. 
     */
    public SetExtension(Vector exps) {
        // The vector is stored without copying. Animator conversion needs it to be non-null, while
        // toCSPM and toLatex treat null as an empty set.
        this.expressions = exps;
    }

	/**
	 * Converts this expression to its equivalent in CSPZanimator notation. Only
	 * enumerated set (Set Extension) can be converted to the CSP-Z animator.
	 * </p>
	 * 
	 * @return A CSPZExpression with the converted expression.
	 * @throws ConversionException
	 *             Any exception that occurred during conversion to the animator notation.
	 */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		ZValueSet resp = new ZValueSet();

		// Elements are converted in vector order. The first element that fails stops the loop, and
		// its ConversionException propagates, so a partial set is never returned. An empty vector
		// yields an empty ZValueSet.
		for (int i = 0; i < expressions.size(); i++) {
			Expression current = (Expression) expressions.elementAt(i);
			// Each converted element must be a ZValue; any other CSPZExpression makes the cast
			// throw ClassCastException.
			resp.addValue((ZValue) current.convertToAnimatorNotation());
		}
		
		return resp;
	}
    
    /**
     * Evaluate the content of this set extension. Not implemented.
     * <p> @return null.
     */
    public Expression evaluate() {
        return null;
    }

    /**
     * Return the generic list of expressions that compose this expression.
     * @return A Vector with all elements of this set.
     */
    public Vector getExpressions() {
        return expressions;
    }

    /**
     * Return the CSPM code corresponding to this set. </p>
     * <p> @return A String that represents this expression in CSPM.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        cspm.append("{");

        if (expressions != null) {
            for (int i = 0; i < expressions.size(); i++) {
                Expression e = (Expression) expressions.elementAt(i);
                // No comma follows the last element: a, b give "{a,b}", and an empty or null
                // vector gives "{}".
                if (i != expressions.size() - 1) {
                    cspm.append(e.toCSPM(context) + ",");
                } else {
                    cspm.append(e.toCSPM(context));
                }
            }
        }
        cspm.append("}");
        
        return cspm.toString();
    }

    /**
     * Return the Latex code corresponding to this set.
     * <p> @return The LaTeX code corresponding to this expression.
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        // The LaTeX braces are padded with spaces: a, b give "\{ a,b \}", and an empty set gives
        // "\{  \}".
        latex.append("\\{ ");

		if (expressions != null) {
	        Iterator iter=expressions.iterator();
	        while(iter.hasNext()){
		        Expression item=(Expression) iter.next();
	    	    latex.append(item.toLatex(context));
	        	if(iter.hasNext()){
		        	latex.append(",");
		    	}
			}
		}

        latex.append(" \\}");
        
        return latex.toString();
    }

}
