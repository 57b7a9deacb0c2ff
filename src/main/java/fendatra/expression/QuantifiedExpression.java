/*
 * Abstract base for quantified expressions, holding the schema text and body that subclasses
 * share; each subclass supplies evaluation, its quantifier token and its CSPM and LaTeX
 * renderings.
 */
package fendatra.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;
import fendatra.util.SchemaText;

abstract public class QuantifiedExpression implements Expression {

	public SchemaText schemaText;

	public Expression body;

	public QuantifiedExpression(SchemaText schemaTxt, Expression body) {
		this.schemaText = schemaTxt;
		this.body = body;
	}

	public CSPZExpression convertToAnimatorNotation()
			throws ConversionException {
		// Any subclass that does not override this fails animator conversion with a
		// ConversionException.
		throw new ConversionException(
				new Exception("Cannot convert quantifier expression"));
	}

	abstract public Expression evaluate();

	public Expression getBody() {
		return body;
	}

	abstract public String getQuantifier();

	public SchemaText getSchemaText() {
		return schemaText;
	}

	/**
	 * Always false, so no quantified expression counts as trivially data independent.
	 */
	public boolean isTriviallyDataIndependent() {
		/*
		 * TODO - Pensar como fazer
		 */

		return false;

	}

	abstract public String toCSPM(CspmContext cspmContext)
			throws ConversionException;

	abstract public String toLatex(LatexContext latexContext);

}
