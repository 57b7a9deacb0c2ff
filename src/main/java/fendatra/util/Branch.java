/*
 * Holds one constructor branch of a Z free type, made of a constructor name and an optional
 * bracket expression, and renders it as CSPM text; FreeType joins the branches with bars.
 */
package fendatra.util;

import fendatra.expression.Expression;

/**
 * This class represents one of the branchs of a Z freety type.
 *
 */
public class Branch{
    private Expression bracketExpression;
    private Identifier declarationName;

    public Branch(Identifier declName, Expression exp){
        declarationName = declName;
        bracketExpression = exp;
    }

    /**
     * Leaves bracketExpression null, so toCSPM emits only the name.
     */
    public Branch(Identifier declName){
        declarationName = declName;
    }

    public Expression getBracketExpression() {
        return bracketExpression;
    }

    public Identifier getDeclarationName() {
        return declarationName;
    }

    public void setBracketExpression(Expression bracketExpression) {
        this.bracketExpression = bracketExpression;
    }

    public void setDeclarationName(Identifier declarationName) {
        this.declarationName = declarationName;
    }

     /**
      * Emits the name and then, only when a bracket expression is set, that expression wrapped in
      * braces. If the name renders as leaf and the expression as N, the result is leaf{N}.
      */
     public String toCSPM(CspmContext context) throws ConversionException{
         StringBuffer cspm = new StringBuffer();
         cspm.append(declarationName.toCSPM(context));
         if (bracketExpression != null){
             cspm.append("{");
             cspm.append(bracketExpression.toCSPM(context));
             cspm.append("}");
         }
         return cspm.toString();
     }

}
