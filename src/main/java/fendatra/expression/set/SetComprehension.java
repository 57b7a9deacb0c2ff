package fendatra.expression.set;

import fendatra.expression.Expression;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.SchemaText;

/**
 * This class corresponds to the expression that defines sets by comprehension, that means that it specifies
 * which condition should the elements of the set satisfy.
 * @see fendatra.util.SchemaText
 * 
 * @see fendatra.expression.Expression
 */
public class SetComprehension extends SetExpression{
	
    /** 
	 * The expression which will be generating the type that should fit in a set e.g. x:\Nat.
     */
    private Expression expression;
    
    /** 
	 * SchemaText defines the set from which the generic type will be taken plus additional conditions e.g. x:\Nat | x mod 2=0.
     */
    private SchemaText schemaText;

    
    
    
    /**
     * Creates a new Set Expression defined by Set by comprehensions/conditions.
     * <p><b>Requires:</b> <code>schemaTxt</code> is not null.
     * <p> @param expression This Expression is used to generate the generic type of the set.
     * <p> @param schemaTxt The schema text which will be defining the generic type as well as conditions of the set. 
     */
	public SetComprehension(Expression expression,SchemaText schemaTxt){
    // Neither argument is checked here, but toLatex dereferences both, so both must be non-null
    // before the set is rendered.
    this.expression = expression;
    this.schemaText = schemaTxt;
   }
    /**
     * Evaluate the content of this set comprehension. Not implemented.
     * <p> @return null.
     */
	public Expression evaluate(){
     return null;
    }

        /**
     * Return the CSPM code corresponding to this set. Realize that this function is not yet implemented
     * (no matching call from CSPM); it just returns a placeholder.
     * @return A String that represents this expression in CSPM.
     */
	public String toCSPM(CspmContext context){
		StringBuffer cspm=new StringBuffer();
		// Fixed text whatever the expression and schema text are; the context is not used.
		cspm.append("$SET COMPREHENSION$");
		return cspm.toString();
    }

    /**
     * Return the Latex code corresponding to this set. </p>
     * 
     * @return A String that represents this expression in Latex.
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex=new StringBuffer();
		// The order is schema text, then "@", then the expression, all inside escaped braces:
		// schema text S and expression E give "\{S@E\}".
		latex.append("\\{");
		latex.append(schemaText.toLatex(context));
		latex.append("@");
		latex.append(expression.toLatex(context));
		latex.append("\\}");
		return latex.toString();
    }
    
}
