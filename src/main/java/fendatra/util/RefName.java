package fendatra.util;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZName;
import fendatra.expression.Expression;

/**
 * Representation of an Identifier that is used for reference.
 * @see Name
 */
public class RefName implements Identifier, Declaration {

	/**
	 * Wrapped identifier. Every method delegates to it.
	 */
	private Identifier name;

	/**
	 * Constructor
	 * @param name .
	 */
	public RefName (Identifier name) {
		this.name = name;
	}

	/**
	 * Both conversions build a ZName from the bare name only.
	 */
	public ZDeclaration convertToAnimatorDeclaration() throws ConversionException {
		return new ZName (name.getName());
	}

	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		return new ZName (name.getName());
	}

	/**
	 * Returns true if the indentifiers are equals
	 * @param otherIdent 
	 * @return 
	 */
	public boolean equals(Object otherIdent) {
		 // Equality is decided by the wrapped identifier. With a wrapped Name, this matches any
		 // Identifier that has the same name.
		 return name.equals (otherIdent);
	}

	/**
	 * Decided by the wrapped identifier, as equals is.
	 */
	public int hashCode() {
		return name.hashCode ();
	}

	public Expression evaluate() {
		return null;
	}

	public String getName() {
		return name.getName ();
	}
	
	/**
	 * Returns true
	 * @return 
	 */
	public boolean isTriviallyDataIndependent() {
		return true;
	}
	
	public String toCSPM (CspmContext context) throws ConversionException {
		return (name.toCSPM (context));
	}
	
	public String toLatex (LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append (name.toLatex (context));
		return latex.toString ();
	}
	
	public String toString() {
		return name.toString ();
	}
}
