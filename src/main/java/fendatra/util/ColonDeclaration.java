/*
 * Models a Z colon declaration, in which one or more names share one type expression, and renders
 * it as CSPM, as LaTeX or as an animator declaration. The type nat is handled specially: CSPM
 * spells it out as a set comprehension over Int, and LaTeX writes it as \nat.
 */
package fendatra.util;

import fendatra.animator.z.util.ZColonDeclaration;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.expression.Expression;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents a :-declaration
 *
 */
public class ColonDeclaration implements Declaration{
    private Expression expression;
    /**
     * Elements are cast to Identifier whenever they are converted or rendered, so the vector must
     * hold only Identifier instances.
     */
    private Vector names;

    public ColonDeclaration(Vector names, Expression exp) {
        this.names  = names;
        expression  = exp;
    }

    /**
     * Builds the animator form from the first name alone, paired with the converted expression. An
     * empty names vector makes elementAt throw ArrayIndexOutOfBoundsException.
     */
    public ZDeclaration convertToAnimatorDeclaration() throws ConversionException{
        ZIdentifier name = (ZIdentifier)((Identifier)names.elementAt(0)).convertToAnimatorNotation();
        return new ZColonDeclaration(name, (ZExpression)expression.convertToAnimatorNotation());
    }

    //GETTERS
    public Expression getExpression() {
        return expression;
    }

    public Vector getNames() {
        return names;
    }

    //SETTERS
    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setNames(Vector names) {
        this.names = names;
    }

    /**
     * For names x and y of type nat, this produces x,y : { n | n <- Int, n >= 0 }. Any other type
     * is delegated to the expression's own toCSPM.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        // Names are separated by commas with none after the last, as in toLatex.
        for(int i = 0; i <names.size();i++){
            cspm.append(((Identifier)names.elementAt(i)).toCSPM(context));
            if(i != names.size()-1) cspm.append(",");
        }
        cspm.append(" : ");
        // Only a bare identifier whose name equals Constants.NATURAL is rewritten; nat nested
        // inside a larger expression goes through toCSPM unchanged.
        if (expression instanceof Identifier){
            String type = ((Identifier)expression).getName();
            if (type.equals(Constants.NATURAL)){
                cspm.append("{ n | n <- Int, n >= 0 }");
            } else {
                cspm.append(expression.toCSPM(context));
            }
        } else {
            cspm.append(expression.toCSPM(context));
        }
        return cspm.toString();
    }


    /**
     * Uses a comma plus space between names, so x and y of type nat give x, y : \nat.
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        Iterator iter = names.iterator();
        while (iter.hasNext()) {
            Identifier item = (Identifier) iter.next();
            latex.append(item.toLatex(context));
            if(iter.hasNext()) {
               latex.append(", ");
            }
        }
        latex.append(" : ");
        if (expression instanceof Identifier){
            String type = ((Identifier)expression).getName();
            if (type.equals(Constants.NATURAL)){
                latex.append("\\nat");
            } else {
                latex.append(expression.toLatex(context));
            }
        } else {
            latex.append(expression.toLatex(context));
        }
        return latex.toString();
    }

}
