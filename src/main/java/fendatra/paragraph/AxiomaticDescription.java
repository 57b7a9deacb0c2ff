/*
 * Holds the schema text of a Z axiomatic box and renders it as an indented LaTeX axdef
 * environment. Conversion to the animator notation always fails with a ConversionException, and
 * the CSPM output is a fixed marker string rather than a translation of the text.
 */
package fendatra.paragraph;

import fendatra.animator.z.Schema;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Declaration;
import fendatra.util.FendatraFunctions;
import fendatra.util.LatexContext;
import fendatra.util.SchemaText;

import java.util.Iterator;

public class AxiomaticDescription implements ZParagraph {

	private SchemaText schemaText;

	public AxiomaticDescription(SchemaText schemaText) {
		this.schemaText = schemaText;
	}

	/**
	 * @see fendatra.paragraph.ZParagraph#convertToAnimatorNotation()
	 */
	public Schema convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert Axiomatic Definitons"));
	}

	/**
	 * @return Returns the schemaText.
	 */
	public SchemaText getSchemaText() {
		return schemaText;
	}

	/**
	 * @param schemaText The schemaText to set.
	 */
	public void setSchemaText(SchemaText schemaText) {
		this.schemaText = schemaText;
	}

	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		cspm.append("$AX DESCRIPTION$");
		return cspm.toString();
	}

	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		// The context's indentation level is read here but never changed, so the caller's context
		// is left as it was.
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append("\\begin{axdef}");
		// Declarations are written in order, each indented one step deeper than the box. The LaTeX
		// line break goes only between neighbours, so three declarations get two separators and
		// none follows the last.
		Iterator it = schemaText.getDeclarations().iterator();
		while (it.hasNext()) {
			latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel() + LatexContext.IDENTATION_SPACES));
			Declaration d = (Declaration) it.next();
			latex.append(d.toLatex(context));
			if (it.hasNext())
				latex.append("\\\\");
		}
		latex.append("\n");
		// The where part holds the predicate and is written only when there is one.
		if (schemaText.getPostCondition() != null) {
			latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
			latex.append("\\where");
			latex.append("\n");
			latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel() + LatexContext.IDENTATION_SPACES));
			latex.append(schemaText.getPostCondition().toLatex(context));
		}
		// The closing line comes after one more newline, whether or not a where part was written.
		latex.append("\n");
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append("\\end{axdef}");
		latex.append("\n");

		return latex.toString();
	}

}
