package fendatra.expression;

import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Declaration;
import fendatra.util.FendatraFunctions;
import fendatra.util.LatexContext;
import fendatra.util.SchemaText;

import java.util.Iterator;

/**
 * ExistentialExpression
 */
public class ExistentialExpression extends QuantifiedExpression {
  /**
   * This is the tag returned by getQuantifier and distinguishes existential quantification from
   * unique existence.
   */
  public static final String quantifier = "EX";

  public ExistentialExpression(SchemaText schemaTxt, Expression body) {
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
    // The schema text is not rendered. For example, body p gives "$EXISTS SCOPE @ p$".
    cspm.append("$EXISTS SCOPE @ ");
    cspm.append(getBody().toCSPM(context));
    cspm.append("$");

    return cspm.toString();
  }

	public String toLatex(LatexContext context) {
	  StringBuffer latex = new StringBuffer();
    latex.append("\\exists ");

    // Only the first declaration is written, padded for the indentation level plus two. With no
    // declarations, "\exists " runs straight into "@".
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
