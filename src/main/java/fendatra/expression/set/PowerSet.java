package fendatra.expression.set;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * This class corresponds to the expression that generates all the subsets of a set (powerset).
 * It cannot be converted to the CSPZanimator notation.
 */
public class PowerSet extends SetExpression{
	
    
    /** 
	 * A Powerset expression contain one expression within. 
     */
    private Expression expression;

    /**
     * Creates a new Powerset expression.
     * <p><b>Requires:</b> <code>expression</code> is not null.
     * <p> @param expression The expression from which we are going to generate the Powerset.
     */
    public PowerSet(Expression expression){
     // Both toCSPM and toLatex dereference this without a check, so a null expression fails when
     // it is rendered, not here.
     this.expression = expression;
    }

    /**
     * Evaluate the content of the Powerset expression. Not implemented.
     * @return null.  
     */
	public Expression evaluate(){
     return null;
    }

    /**
     * Return the expression that contains all the subsets of a set.  
     * <p> @return An expression that contains this set.
     */
    public Expression getExpression(){ return expression; }

    /**
     * Returns a String with the equivalent PowerSet expression in CSPM code.
     * <p> @return A String containing the PowerSet function in CSPM.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        // The operand is wrapped in Set(...); an operand rendered as "A" gives "Set(A)".
        cspm.append("Set(");
	cspm.append(expression.toCSPM(context));
        cspm.append(")");	
        return cspm.toString();
    }

    /**
     * @return The string of the latex code of this expression.
     *         <p>
     *         This string is in the CSP-Z latex notation.
     */
    public String toLatex(LatexContext context) {
		StringBuffer latex=new StringBuffer();
		// The trailing space keeps \power apart from the operand's LaTeX, so the two are not read
		// as one control word.
		latex.append("\\power ");
		latex.append(expression.toLatex(context));
        return  latex.toString();
    }
    
}
