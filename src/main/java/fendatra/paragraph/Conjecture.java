package fendatra.paragraph;

import fendatra.animator.z.Schema;
import fendatra.predicate.Predicate;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.FendatraFunctions;
import fendatra.util.LatexContext;

/**
 * Z conjecture paragraph holding the single predicate to be shown.
 */
public class Conjecture implements ZParagraph {

	public Predicate predicate;

	public Conjecture(Predicate predicate) {
		this.predicate = predicate;
	}

	/**
	 * @see fendatra.paragraph.ZParagraph#convertToAnimatorNotation()
	 */
	public Schema convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert Conjectures"));
	}

	/**
	 * @return Returns the predicate.
	 */
	public Predicate getPredicate() {
		return predicate;
	}

	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// Written as a turnstile and the predicate, wrapped in dollar signs.
		cspm.append("$ |- ");
		cspm.append(predicate.toCSPM(context));
		cspm.append("$");
		return cspm.toString();
	}

	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		// The line is indented from the context, holds a zed box and ends with a newline. A null
		// predicate throws here.
		latex.append("\\begin{zed} \\shows ");
		latex.append(predicate.toLatex(context));
		latex.append(" \\end{zed}\n");
		return latex.toString();
	}

}
