package fendatra.expression.set;

import fendatra.expression.Expression;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class corresponds to the Cartesian product of several sets.
 * <p><b>See also:</b> {@link SetExpression}
 */
public class CartesianProduct extends SetExpression {

	/** 
	 * @attribute Vector
	 * @associates <{fendatra.expression.Expression}>
     * A Vector containing the Expressions that will belong to different sets in a Cartesian product
     */
    private Vector expressions;
    
    
    /**
     * Creates a new Cartesian product set expression with a generic list of expressions.
     * <p> @param exps This value cannot be null.
     */
    public CartesianProduct(Vector exps) {
        // toLatex iterates this vector without a null check, so it must not be null. The vector is
        // kept as given, not copied.
        expressions = exps;
    }
    
    /**
     * Return an expression that corresponds to the result of evaluation of this set.
     * This function is not implemented; it always returns null.
     */
    public Expression evaluate() {
        return null;
    }
    
    /**
     * Return the generic list of expressions that will belong to different sets of a Cartesian product.
     * <p> @return A Vector of Expression objects corresponding to sets in a Cartesian product.
     */
    public Vector getExpressions() { return expressions; }
    
    /**
     * Returns the CSPM code that corresponds to this Cartesian Product. Right now this function 
     * just returns a placeholder.
     * <p> @return A String containing the placeholder for the cartesian product. 
     */

    public String toCSPM(CspmContext context) {
        StringBuffer cspm = new StringBuffer();
        // The output is fixed text; it never depends on the operands or on the context.
        cspm.append("$SET x SET$");
        return cspm.toString();
    }
    
    /**
     * Returns the Latex code corresponding to a Cartesian product. 
     * <p> @return A String that represents this expression - a Cartesian product in Latex. 
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
		Iterator iter=expressions.iterator();
		while(iter.hasNext()){
			Expression item=(Expression) iter.next();
			latex.append(item.toLatex(context));
			// The separator goes only between operands: A, B, C give "A \cross B \cross C", a
			// single operand appears alone, and an empty vector gives "".
			if(iter.hasNext()){
				latex.append(" \\cross ");
			}
		}
        return latex.toString();
    }
    
}
