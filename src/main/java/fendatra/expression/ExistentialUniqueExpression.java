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
    // The parser keeps no parentheses, and the body reaches as far right as it can, so the
    // quantifier is printed in parentheses to read back as one operand.
    latex.append("(\\exists_1 ");

    // Every declaration is written, each padded for the indentation level plus two and separated
    // by ";", then the constraint after "|" if there is one. With no declarations, "\exists_1 "
    // runs straight into "@".
    Iterator it = schemaText.getDeclarations().iterator();
    while (it.hasNext()) {
       latex.append(FendatraFunctions.getSpaces(
             context.getIndentationLevel() + LatexContext.IDENTATION_SPACES));
       Declaration d = (Declaration) it.next();

       latex.append(d.toLatex(context));
       if (it.hasNext())
         latex.append(";");
    }
    if (schemaText.getPostCondition() != null) {
       latex.append(" | ");
       latex.append(schemaText.getPostCondition().toLatex(context));
    }
    latex.append("@");
    latex.append(body.toLatex(context));
    latex.append(")");

	  return latex.toString();
	}

}
