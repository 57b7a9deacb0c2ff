/*
 * Wraps a list of free types as one Z paragraph and builds CSPM by asking each free type for its
 * own text; animator conversion always throws.
 */
package fendatra.paragraph;

import fendatra.animator.z.Schema;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.FreeType;
import fendatra.util.LatexContext;

import java.util.Vector;

public class FreeTypeDefinition implements ZParagraph {

	private Vector freeTypes;

	public FreeTypeDefinition(Vector freeTypes) {
		this.freeTypes = freeTypes;
	}

	/**
	 * @see fendatra.paragraph.ZParagraph#convertToAnimatorNotation()
	 */
	public Schema convertToAnimatorNotation() throws ConversionException {
		throw new ConversionException(new Exception("Cannot convert Free Types"));
	}

	/**
	 * @return Returns the freeTypes.
	 */
	public Vector getFreeTypes() {
		return freeTypes;
	}

	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// Each element is cast to FreeType, so any other element type fails with
		// ClassCastException. Every entry, the last included, ends with a newline, and an empty
		// vector yields an empty string.
		for (int i = 0; i < freeTypes.size(); i++) {
			FreeType f = (FreeType) freeTypes.elementAt(i);
			cspm.append(f.toCSPM(context));
			cspm.append("\n");
		}
		return cspm.toString();
	}

	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append("Free type conversion not implemented");
		return latex.toString();
	}

}
