/*
 * Holds Z definite description schema text and the expression it selects. It never converts to
 * animator notation and is never treated as trivially data independent.
 */
package fendatra.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.SchemaText;

/**
 * DefiniteDescription
 */
public class DefiniteDescription implements Expression {
  private Expression expression;
  private SchemaText schemaText;

  public DefiniteDescription(SchemaText schemaTxt, Expression exp) {
    schemaText = schemaTxt;
    expression = exp;
  }

  public CSPZExpression convertToAnimatorNotation() throws ConversionException {
    throw new ConversionException(new
          Exception("Cannot convert definite description"));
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


  public String toCSPM(CspmContext context) throws ConversionException {
    StringBuffer cspm = new StringBuffer();

    // Only the body is printed; the schema text is not read. The literal "DECLARATIONS" sits
    // between "$MU" and "@", so a body e gives "$MU DECLARATIONS @ e$".
    cspm.append("$MU DECLARATIONS @ ");
    cspm.append(expression.toCSPM(context));
    cspm.append("$");

    return cspm.toString();
  }


  public String toLatex(LatexContext context) 	{
    StringBuffer latex = new StringBuffer();
    latex.append("Conversion of Definite description not implemented");

    return latex.toString();
  }
}
