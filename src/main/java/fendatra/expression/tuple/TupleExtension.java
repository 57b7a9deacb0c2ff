package fendatra.expression.tuple;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class corresponds to tuples specified in extension.
 * <p><b>See also:</b> {@link fendatra.expression.tuple.TupleExpression}
 */

public class TupleExtension extends TupleExpression {

	/**
	 * @attribute Vector
	 * @associates <{fendatra.expression.Expression}>
	 *
     * @element-type Expression
     * An attribute that contain all the expressions that are within the Tuple.
	 */
    private Vector expressions;
    
 
    
    /**
     * Creates a new Tuple expression with a generic list of elements.
     * <p><b>Requires:</b> <code>exps</code> (the Vector should have expressions) is not null.
     * <p> @param exps A Vector containing expressions that are within the tuple. 
     */
    public TupleExtension(Vector exps) {
        // The vector is stored without copying. A null vector renders as "()" in both CSPM and
        // LaTeX rather than failing.
        expressions = exps;
    }
    /**
     * Evaluate the content of this tuple expression.
     * return a null expression because it has not been implemented yet. 
     */
    public Expression evaluate() {
        return null;
    }

     /**
     * Return the generic list of expressions that compose this expression.
     * @return A Vector with all elements of this expression.
     */
    public Vector getExpressions() {
        return expressions;
    }

     /**
     * Return the CSPM code corresponding to this expression. 
     * @return A String that represents this expression in CSPM.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        cspm.append("(");

        if (expressions != null) {
            for (int i = 0; i < expressions.size(); i++) {
                Expression e = (Expression) expressions.elementAt(i);
                // A comma goes only between elements: a, b, c give "(a,b,c)", and a single element
                // gives "(a)".
                if (i != expressions.size() - 1) {
                    cspm.append(e.toCSPM(context) + ",");
                } else {
                    cspm.append(e.toCSPM(context));
                }
            }
        }
        cspm.append(")");
        
        return cspm.toString();
    }

    /**
     * Return the Latex code corresponding to this expression. </p>
     * @return A String that represents this expression in Latex.
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        latex.append("(");

		// The layout matches the CSPM form but uses each element's LaTeX. No spaces are added
		// around the commas.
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

        latex.append(")");
        
        return latex.toString();
    }

}
