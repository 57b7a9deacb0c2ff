/*
 * Event-argument declaration pairing a name expression with a type expression. CSPM output is the
 * type alone, so x:T prints as T, whereas LaTeX keeps both as x:T. Conversion to animator notation
 * always throws ConversionException. Data independence requires both the name and the type to be
 * trivially data independent.
 */
package fendatra.csp.channel;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 * <p>Represents an event declaration of the form (args) : typeset</p>
 */
public class CspzColonDeclaration implements Expression {


    private Expression name;
    private Expression type;


    public CspzColonDeclaration(Expression nam, Expression tp) {
        name = nam;
        type = tp;
    }


    public CSPZExpression convertToAnimatorNotation() throws ConversionException {
        throw new ConversionException(new Exception("Cannot convert CSP colon declarations"));
    }


    public Expression evaluate() {
        return null;
    }


    public Expression getName() {
        return name;
    }


    public Expression getType() {
        return type;
    }


    public boolean isTriviallyDataIndependent() {
        return getName().isTriviallyDataIndependent() && getType().isTriviallyDataIndependent();
    }


    public void setName(Expression name) {
        this.name = name;
    }


    public void setType(Expression type) {
        this.type = type;
    }


    /**
     * CspzChannelDeclaration joins these type-only strings with dots, so "channel c : T.U" carries
     * no argument names.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
        return type.toCSPM(context);
    }


    /**
     * No spaces surround the colon, so a name x and type T give "x:T".
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        latex.append(name.toLatex(context));
        latex.append(":");
        latex.append(type.toLatex(context));
        return latex.toString();
    }
}
