/*
 * Local channel declaration that differs from its parent only in LaTeX, where it opens with lchan
 * instead of chan. toCSPM is inherited, so the CSPM form still begins with "channel". Names and
 * types are read through the getters, so vectors replaced by the parent's setters are seen here.
 */
package fendatra.csp.channel;

import fendatra.expression.Expression;
import fendatra.util.LatexContext;

import java.util.Vector;

/**
 * <p>Represents a local channel (lchan) declaration</p>
 */
public class LocalChannelDeclaration extends CspzChannelDeclaration {

    public LocalChannelDeclaration(Vector names, Vector types) {
        super(names, types);
    }


    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();

        latex.append("lchan ");

        // Names are joined by ", ", so names a and b give "lchan a, b".
        for (int i = 0; i < getNames().size(); i++) {
            Expression item = (Expression) getNames().elementAt(i);
            latex.append(item.toLatex(context));

            if (i != getNames().size()-1) {
                latex.append(", ");
            }
        }

       // Types go in brackets separated by "; "; a null or empty type list emits the names only.
       if ((getTypes() != null) && (getTypes().size() > 0)) {
            
            latex.append(" : [ ");
            for (int i = 0; i < getTypes().size(); i++) {
                Expression item = (Expression) getTypes().elementAt(i);
                latex.append(item.toLatex(context));

                if (i != getTypes().size()-1) {
                    latex.append("; ");
                }
            }
            latex.append(" ]");
        }

        return latex.toString();
    }
}
