package fendatra.expression.sequence;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Vector;

/**
 * This class has similar use to <code>SequenceExpression</code>, with the
 * difference that it corresponds to a sequence specified by extension (enumeration).
 * </p>
 * 
 * @see fendatra.expression.sequence.SequenceExpression
 */
public class SequenceExtension extends SequenceExpression {

    /*
     * @attribute Vector
     * 
     * @associates <{fendatra.expression.Expression}> A Vector attribute containing
     * all elements (in sequence) of this sequence.
     */
    private Vector values;

    /**
     * The vector is kept as given, not copied, so later changes by the caller show up in the
     * output. A null vector is accepted and prints as an empty sequence.
     */
    public SequenceExtension(Vector v) {
        this.values = v;
    }

    /**
     * Return the values of this sequence.
     * </p>
     * 
     * @return A Vector with all elements of this sequence.
     */
    public Vector getValues() {
        return values;
    }

    /**
     * Return the CSPm code corresponding to this sequence. </p>
     * 
     * @return A String that represents this expression in CSPM.
     */
    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();
        cspm.append("<");

        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                Expression e = (Expression) values.elementAt(i);
                // A comma follows every element except the last: elements a, b, c give "<a,b,c>",
                // and an empty or null vector gives "<>".
                if (i != values.size() - 1) {
                    cspm.append(e.toCSPM(context) + ",");
                } else {
                    cspm.append(e.toCSPM(context));
                }
            }
        }
        cspm.append(">");

        return cspm.toString();
    }

    /**
     * Return the Latex code corresponding to this sequence. </p>
     * 
     * @return A String that represents this expression in Latex.
     */
    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        latex.append("\\lseq ");

        // A null or empty vector yields "\lseq \rseq" with nothing else in between.
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                Expression e = (Expression) values.elementAt(i);
                if (i != values.size() - 1) {
                    latex.append(e.toLatex(context) + ",");
                } else {
                    latex.append(e.toLatex(context));
                }
            }
        }
        latex.append("\\rseq");
        return latex.toString();
    }

}
