package fendatra.expression;

import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Declaration;
import fendatra.util.FendatraFunctions;
import fendatra.util.LatexContext;
import fendatra.util.SchemaText;

import java.util.Iterator;

public class UniversalExpression extends QuantifiedExpression {

	public static final String quantifier = "F_ALL";

	public UniversalExpression(SchemaText schemaTxt, Expression body) {
		super(schemaTxt, body);
	}

	public Expression evaluate() {
		/* TODO - Pensar como fazer */
		return null;
	}

	public String getQuantifier() {
		return quantifier;
	}

	@Override
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// The schema text is not written; only the body is converted. For a body whose CSPM is B,
		// the result is "$FOR_ALL SCOPE @ B$".
		cspm.append("$FOR_ALL SCOPE @ ");
		cspm.append(getBody().toCSPM(context));
		cspm.append("$");
		return cspm.toString();
	}

	// Every declaration of the schema text is written out, separated by ";", then the constraint
	// after "|" if there is one. The parser keeps no parentheses, and the body reaches as far
	// right as it can, so the quantifier is printed in parentheses to read back as one operand.
	public String toLatex(LatexContext latexContext) {
		StringBuffer latex = new StringBuffer();

		latex.append("(\\forall ");
		Iterator it = this.schemaText.getDeclarations().iterator();
		// With no declarations the output is "\forall " then "@" and the body. No space is added
		// around "@", and schemaText must not be null.
		while (it.hasNext()) {
			latex.append(FendatraFunctions.getSpaces(latexContext
					.getIndentationLevel() + LatexContext.IDENTATION_SPACES));
			Declaration d = (Declaration) (it.next());
			latex.append(d.toLatex(latexContext));
			if (it.hasNext())
				latex.append(";");
		}
		if (this.schemaText.getPostCondition() != null) {
			latex.append(" | ");
			latex.append(this.schemaText.getPostCondition().toLatex(latexContext));
		}

		latex.append("@");
		latex.append(this.body.toLatex(latexContext));
		latex.append(")");

		return latex.toString();
	}

}
