package fendatra.expression.schema;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * Represents a next state decoration in expressions.
 * 
 */
public class NextStateDecoration extends Decoration {

	/**
	 * The stroke of a next state decoration.
	 */
	public static final char stroke = '\'';

	/**
	 * Only constructor.
	 * 
	 * @param exp
	 *            Expression containing name of the schema input is being sought
	 *            from, or it has already been referenced too.
	 */
	public NextStateDecoration(Expression exp) {
		super(exp);
	}

	/**
	 * Evaluates to nothing if needed.
	 * 
	 * @return fendatra.expression.Expression
	 */
	public Expression evaluate() {
		// Always null, so callers must treat the result as "no value" and not dereference it.
		return null;
	}

	/**
	 * Returns stroke for next state decoration.
	 * 
	 * @return char
	 */
	public char getStroke() {
		return stroke;
	}
	
	/**
	 * Returns CSPM equivalent expression.
	 */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// The prime is written literally rather than through getStroke, and the whole is wrapped
		// in dollar signs: a name rendering as S gives "$S'$".
		cspm.append("$");
		cspm.append(getSchName().toCSPM(context));
		cspm.append("'");
		cspm.append("$");
		return cspm.toString();
	}

	/**
	 * Returns Latex format value of expression. 
	 */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(getSchName().toLatex(context));
		// The prime follows the name with no space, so S gives "S'".
		latex.append(getStroke());
		return latex.toString();
	}

}
