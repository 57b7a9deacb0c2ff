/*
 * Represents a Z given-set paragraph listing basic type names and turns them into CSPM set
 * declarations or one LaTeX zed line. A null list gives an empty string from both renderers, and
 * animator conversion always throws.
 */
package fendatra.paragraph;

import fendatra.animator.z.Schema;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.FendatraFunctions;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;

import java.util.Iterator;
import java.util.Vector;

public class GivenSet implements ZParagraph {

	private Vector types;

	public GivenSet(Vector types) {
		this.types = types;
	}

	/**
	 * @see fendatra.paragraph.ZParagraph#convertToAnimatorNotation()
	 */
	public Schema convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert Given Sets"));
	}

	/**
	 * @return Returns the types.
	 */
	public Vector getTypes() {
		return types;
	}

	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		if (types != null) {
			for (int i = 0; i < types.size(); i++) {
				// Each name gets its own line, which binds the name to a literal {...} set and
				// ends with a trailing CSPM comment marking it for manual values.
				Identifier type = (Identifier) types.elementAt(i);
				cspm.append(type.toCSPM(context));
				cspm.append(" = {...}");
				cspm.append("        -- Adjust your given set values here\n");
			}
		}
		return cspm.toString();
	}

	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		if (types != null) {
			latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
			latex.append("\\begin{zed}[");
			Iterator iter = types.iterator();
			while (iter.hasNext()) {
				Identifier item = (Identifier) iter.next();
				
				latex.append(item.toLatex(context));
				// Names are joined with a comma only between neighbours, so a single name gets no
				// comma.
				if (iter.hasNext())
					latex.append(", ");
			}
			latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
			latex.append("]\\end{zed}");
		}
		return latex.toString();
	}

}
