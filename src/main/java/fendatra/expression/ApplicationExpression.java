/*
 * Applies the first operand to the second. As a declaration, only Delta and Xi applications
 * convert, to DeltaState or XiState. As an animator expression it never converts. CSPM and LaTeX
 * put a tuple argument after a space and other arguments in parentheses. LaTeX also writes the
 * argument of Delta or Xi after a space.
 */
package fendatra.expression;

import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.animator.z.DeltaState;
import fendatra.animator.z.XiState;
import fendatra.animator.z.util.ZDeclaration;
import fendatra.expression.tuple.TupleExtension;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Declaration;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;

/**
 * ApplicationExpression
 */
public class ApplicationExpression 
       extends BinaryExpression implements Declaration {
  
  public ApplicationExpression(Expression first, Expression second) {
    super(first, second);
  }
  
  public ZDeclaration convertToAnimatorDeclaration() 
                throws ConversionException {
    
    ZDeclaration resp = null;
    
    // The first operand must be an Identifier, or the cast throws. The second operand is never
    // read, so "Delta S" and "Delta T" give the same state.
    String firstName = ((Identifier) getFirst()).getName();
    if (firstName.equals("Delta")) {
      resp = new DeltaState();
    } else if (firstName.equals("Xi")) {
      resp = new XiState();
    } else {
      throw new ConversionException(new 
            Exception("Cannot convert application expression"));
    }
    
    return resp;
  }
  
  public CSPZExpression convertToAnimatorNotation() 
                throws ConversionException {
    
    throw new ConversionException(new 
          Exception("Cannot convert application expression"));
  }
  
  public Expression evaluate() {
    return null;
  }
  
  
  public boolean isTriviallyDataIndependent() {
    return getFirst().isTriviallyDataIndependent()
           && 
           getSecond().isTriviallyDataIndependent();
  }
  
  public String toCSPM(CspmContext context) 
                throws ConversionException {
    StringBuffer cspm = new StringBuffer();
    Expression first = getFirst();
    Expression second = getSecond();
    cspm.append(first.toCSPM(context));
    
    // For example, f with x prints "f(x)", while f with a tuple prints "f " followed by the
    // tuple's own text.
    if (second instanceof TupleExtension) {
      cspm.append(" ");
      cspm.append(second.toCSPM(context));
    } else {
      cspm.append("(");
      cspm.append(second.toCSPM(context));
      cspm.append(")");
    }
    
    return cspm.toString();
  }
  
  
	public String toLatex(LatexContext context) {
	  StringBuffer latex = new StringBuffer();
    Expression first = getFirst();
    Expression second = getSecond();
    
    // A tuple argument, and the argument of Delta or Xi (as in "Delta S"), follow after a space.
    // Any other argument takes parentheses.
    if (second instanceof TupleExtension) {
      latex.append(first.toLatex(context));
      latex.append(" ");
      latex.append(second.toLatex(context));
    } else {
      // Only an Identifier first operand is tested for Delta or Xi; any other first operand takes
      // parentheses.
      if (first instanceof Identifier) {
        String name = ((Identifier) first).getName();
        if ((name.equals("Delta")) || (name.equals("Xi"))) {
          latex.append(first.toLatex(context));
          latex.append(" ");
          latex.append(second.toLatex(context));
        } else {
          latex.append(first.toLatex(context));
          latex.append("(");
          latex.append(second.toLatex(context));
          latex.append(")");
        }
      } else {
        latex.append(first.toLatex(context));
        latex.append("(");
        latex.append(second.toLatex(context));
        latex.append(")");
      }
    }
	  
	  return latex.toString();
	}

}
