/*
 * Models a Z abbreviation of the form name == expression and renders it as CSPM or LaTeX; it
 * cannot be turned into an animator declaration.
 */
package fendatra.util;

import fendatra.animator.z.util.ZDeclaration;
import fendatra.expression.Expression;

/**
 * This class represents the equal declaration, with the format:
 *          this ::= declarationName , "==", expression;
 *
 */
public class EqualDeclaration implements Declaration{
    private Identifier declarationName;
    private Expression expression;

    public EqualDeclaration(Identifier declarationName, Expression exp) {
        this.declarationName = declarationName;
        expression = exp;
    }

    /**
     * Always throws, whatever the expression, so callers converting a list of declarations must
     * expect a ConversionException here.
     */
    public ZDeclaration convertToAnimatorDeclaration () throws ConversionException{
        throw new ConversionException(new Exception("Cannot convert equal expression (==)"));
    }

    /**
     * Returns the identifier name
     * @return Identifier
     */
    public Identifier getDeclarationName() {
        return declarationName;
    }

    /**
     * Returns the expression
     * @return Expression
     */
    public Expression getExpression() {
        return expression;
    }

    /**
     * Sets the identifier name
     * @param declarationName
     */
    public void setDeclarationName(Identifier declarationName) {
        this.declarationName = declarationName;
    }

    /**
     * Sets the expression
     * @param expression
     */
    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    /**
     * Writes a single equals sign: if the name renders as N and the expression as 5, the result is
     * N = 5.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        cspm.append(declarationName.toCSPM(context));
        cspm.append(" = ");
        cspm.append(expression.toCSPM(context));
        return cspm.toString();
    }


    /**
     * Unlike toCSPM, this keeps the Z double equals, so the same N and 5 give N == 5.
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        latex.append(getDeclarationName().toLatex(context));
        latex.append(" == ");
        latex.append(getExpression().toLatex(context));
        return latex.toString();
    }

}
