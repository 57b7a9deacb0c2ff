/*
 * A CSP paragraph of the form left = right, binding a process name to a process expression. It
 * prints as left = right in CSPM, and in LaTeX the same text is indented to the context's level
 * and ends in a newline. For the animator it becomes an LTSDefinition. Its data independence is
 * judged from the right side alone.
 */
package fendatra.csp;

import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.IdentifierLTS;
import fendatra.animator.csp.LTS;
import fendatra.animator.csp.LTSDefinition;
import fendatra.animator.csp.ProcessIdentifier;
import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.FendatraFunctions;
import fendatra.util.LatexContext;

public class CspDefinition implements CspParagraph {


    private Expression left;
    private Expression right;


    public CspDefinition(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }


    /**
     * Requires left to convert to an EventIdentifier and right to an LTS or a bare name; the
     * process identifier reuses the event identifier's name.
     */
    public LTSDefinition convertToAnimatorNotation() throws ConversionException {
        // The cast throws ClassCastException if the left side converts to anything but an
        // EventIdentifier.
        String processName = ((EventIdentifier) left.convertToAnimatorNotation()).getName();
        CSPZExpression body = right.convertToAnimatorNotation();
        // A bare name comes back as an EventIdentifier; it names the process of that name.
        if (body instanceof EventIdentifier) {
            body = new IdentifierLTS(new ProcessIdentifier(((EventIdentifier) body).getName()));
        }

        // A body that is neither an LTS nor a bare name makes this cast throw ClassCastException.
        return new LTSDefinition(
                new ProcessIdentifier(processName),
                (LTS) body
        );
    }


    public Expression getLeft() {
        return left;
    }


    public Expression getRight() {
        return right;
    }


    /**
     * The left side is ignored; only the defining expression decides.
     */
    public boolean isTriviallyDataIndependent() {
        return getRight().isTriviallyDataIndependent();
    }


    public void setLeft(Expression left) {
        this.left = left;
    }        


    public void setRight(Expression right) {
        this.right = right;
    }


    /**
     * Unlike toLatex, the CSPM form has no indentation and no trailing newline.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        cspm.append(left.toCSPM(context));
        cspm.append(" = ");
        cspm.append(right.toCSPM(context));
        return cspm.toString();
    }


    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
        latex.append(left.toLatex(context));
        latex.append(" = ");
        latex.append(right.toLatex(context));
        latex.append("\n");
        return latex.toString();
    }


}
