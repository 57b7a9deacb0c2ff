package fendatra.expression;

import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Declaration;
import fendatra.util.FendatraFunctions;
import fendatra.util.LatexContext;
import fendatra.util.SchemaText;

import java.util.Iterator;

/**
 * ExistentialUniqueExpression
 */
public class ExistentialUniqueExpression extends QuantifiedExpression {
  /**
   * This is the tag returned by getQuantifier and distinguishes unique existence from plain
   * existential quantification.
   */
  public static final String quantifier = "EX_UNQ";

  public ExistentialUniqueExpression(SchemaText schemaTxt, Expression body) {
    super(schemaTxt, body);
  }

  public Expression evaluate() {
    return null;
  }

  public String getQuantifier() {
    return quantifier;
  }

  public String toCSPM(CspmContext context) throws ConversionException {
    StringBuffer cspm = new StringBuffer();
    // The schema text is not rendered. For example, body p gives "$EXISTS_UNIQUE SCOPE @ p$".
    cspm.append("$EXISTS_UNIQUE SCOPE @ ");
    cspm.append(getBody().toCSPM(context));
    cspm.append("$");

    return cspm.toString();
  }

	public String toLatex(LatexContext context) {
	  StringBuffer latex = new StringBuffer();
    latex.append("\\exists_1 ");

    // Only the first declaration is written, padded for the indentation level plus two. With no
    // declarations, "\exists_1 " runs straight into "@".
    Iterator it = schemaText.getDeclarations().iterator();
    if (it.hasNext()) {
       latex.append(FendatraFunctions.getSpaces(
             context.getIndentationLevel() + 2));
       Declaration d = (Declaration) it.next();

       latex.append(d.toLatex(context));
    }
    latex.append("@");
    latex.append(body.toLatex(context));

	  return latex.toString();
	}

}
