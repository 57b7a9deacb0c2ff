/*
 * Holds schema text and an expression for a function construction. It never converts to animator
 * notation, is never trivially data independent, and its LaTeX output is fixed text that ignores
 * both parts.
 */
package fendatra.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.SchemaText;

/**
 * FunctionConstruction
 */
public class FunctionConstruction implements Expression {
  private Expression expression;
  private SchemaText schemaText;
  
  public FunctionConstruction(SchemaText schemaTxt, Expression expression) {
    schemaText = schemaTxt;
    this.expression = expression;
  }

  public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    
    throw new ConversionException(new 
          Exception("Cannot convert function construction"));
  }
  
  public Expression evaluate() {
    
    return null;
  }
  
  public Expression getExpression() {
    return expression;
  }

  public SchemaText getSchemaText() {
    return schemaText;
  }

  /**
   * Returns false whatever its parts are.
   */
  public boolean isTriviallyDataIndependent() {
    return false;
  }
  
  
  public String toCSPM(CspmContext context)
                throws ConversionException {
    StringBuffer cspm = new StringBuffer();
    
    // The Java literal yields "$\ VARIABLES @ " with one backslash. The schema text is not read,
    // so a body e prints "$\ VARIABLES @ e$".
    cspm.append("$\\ VARIABLES @ ");
    cspm.append(expression.toCSPM(context));
    cspm.append("$");
    
    return cspm.toString();
  }
  
  
	public String toLatex(LatexContext context) {
	  StringBuffer latex = new StringBuffer();
	  latex.append("Function construction conversion not implemented");
	  return latex.toString();
		
	}
}
