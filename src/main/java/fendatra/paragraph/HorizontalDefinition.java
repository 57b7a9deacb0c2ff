/*
 * Models a Z horizontal definition, a name bound to an expression, rendered as a CSPM equation or
 * as a LaTeX zed box using ==. Both renderers treat an identifier expression named nat specially
 * and emit a built-in form instead of the identifier's own output. Animator conversion always
 * throws.
 */
package fendatra.paragraph;

import fendatra.animator.z.Schema;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.FendatraFunctions;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;

public class HorizontalDefinition implements ZParagraph {

	public Expression expression;
	public Identifier name;

	public HorizontalDefinition(Expression exp, Identifier name) {
		this.name = name;
		this.expression = exp;
	}

	/**
	 * @see fendatra.paragraph.ZParagraph#convertToAnimatorNotation()
	 */
	public Schema convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert Horizontal Definition"));
	}

	/**
	 * @return Returns the expression.
	 */
	public Expression getExpression() {
		return expression;
	}

	/**
	 * @return Returns the name.
	 */
	public Identifier getName() {
		return name;
	}

	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append(name.toCSPM(context));
		cspm.append(" = ");
		// Only an Identifier whose name is exactly nat is replaced; here it becomes the
		// comprehension of non-negative Ints, so defining a name as nat yields name = { n | n <-
		// Int, n >= 0 }. Other expressions convert themselves.
		if (expression instanceof Identifier) {
			String type = ((Identifier) expression).getName();
			if (type.equals("nat"))
				cspm.append("{ n | n <- Int, n >= 0 }");
			else
				cspm.append(expression.toCSPM(context));
		} else {
			cspm.append(expression.toCSPM(context));
		}
		return cspm.toString();
	}

	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append("\\begin{zed}");
		latex.append("\n");
		// The shared context is deepened before the name and expression are rendered so any nested
		// output sees the inner level. It is then restored so later paragraphs start at the
		// caller's level.
		context.setIndentationLevel(context.getIndentationLevel() + LatexContext.IDENTATION_SPACES);
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append(name.toLatex(context));
		latex.append(" == ");
		if (expression instanceof Identifier) {
			String type = ((Identifier) expression).getName();
			// In LaTeX, nat maps to the \nat symbol.
			if (type.equals("nat"))
				latex.append("\\nat");
			else
				latex.append(expression.toLatex(context));
		} else {
			latex.append(expression.toLatex(context));
		}
		context.setIndentationLevel(context.getIndentationLevel() - LatexContext.IDENTATION_SPACES);
		latex.append("\n");
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append("\\end{zed}");

		return latex.toString();
	}

}
