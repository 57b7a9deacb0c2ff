/*
 * Channel declaration holding a vector of channel-name expressions and an optional vector of type
 * declarations. toCSPM writes a channel line with names joined by commas and types joined by dots.
 * toLatex writes a chan line with names joined by ", " and the types in brackets. The setters
 * replace the vectors wholesale, and both renderers read the current fields.
 */
package fendatra.csp.channel;

import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

import java.util.Vector;

public class CspzChannelDeclaration implements CspDeclaration {

    private Vector names;
    private Vector types;


    public CspzChannelDeclaration(Vector names, Vector types) {
        this.names = names;
        this.types = types;
    }


    public Vector getNames() {
        return names;
    }


    public Vector getTypes() {
        return types;
    }


    public void setNames(Vector names) {
        this.names = names;
    }


    public void setTypes(Vector types) {
        this.types = types;
    }


    public String toCSPM(CspmContext context) throws ConversionException {
        StringBuffer cspm = new StringBuffer();

        cspm.append("channel ");

        // Names are joined by commas with no spaces, and an empty names vector leaves just
        // "channel ".
        for (int i = 0; i < names.size(); i++) {
            Expression n = (Expression) names.elementAt(i);
            if (i != names.size() - 1) cspm.append(n.toCSPM(context) + ",");
            else cspm.append(n.toCSPM(context));
        }

        // A null or empty types vector emits the names alone. For names a and b and types whose
        // CSPM forms are T and U, the output is "channel a,b : T.U".
        if ((types != null) && (types.size() > 0)) {
            cspm.append(" : ");
            if (types.size() != 1) {
                for (int i = 0; i < types.size(); i++) {
                    // Each type element must be a CspzColonDeclaration, or the cast throws
                    // ClassCastException. Its CSPM form is its type alone, so argument names are
                    // dropped.
                    CspzColonDeclaration c = (CspzColonDeclaration) types.elementAt(i);
                    if (i != types.size() - 1) cspm.append(c.toCSPM(context) + ".");
                    else cspm.append(c.toCSPM(context));
                }
            } else { // size == 1
                // This single-element branch produces the same text the loop would.
                CspzColonDeclaration d = (CspzColonDeclaration) types.elementAt(0);
                cspm.append(d.toCSPM(context));
            }
        }

        return cspm.toString();
    }


    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();

        latex.append("chan ");

        for (int i = 0; i < names.size(); i++) {
            Expression item = (Expression) names.elementAt(i);
            latex.append(item.toLatex(context));

            if (i != names.size()-1) {
                latex.append(", ");
            }
        }

       // LaTeX wraps the types in brackets separated by "; ", e.g. "chan c : [ x:T; y:U ]". Null or
       // empty types yield the names alone, as in toCSPM.
       if ((types != null) && (types.size() > 0)) {
            
            latex.append(" : [ ");
            for (int i = 0; i < types.size(); i++) {
                Expression item = (Expression) types.elementAt(i);
                latex.append(item.toLatex(context));

                if (i != types.size()-1) {
                    latex.append("; ");
                }
            }
            latex.append(" ]");
        }

        return latex.toString();
    }
}
