package fendatra.util;

import fendatra.csp.CspParagraph;
import fendatra.csp.channel.CspDeclaration;
import fendatra.csp.channel.CspzChannelDeclaration;
import fendatra.csp.channel.LocalChannelDeclaration;

import java.util.Iterator;
import java.util.Vector;

public class ListChannelDeclaration {
    private Vector listChannelDeclaration;

    /**
     * Keeps the given vector itself, so later changes to that vector show through this list.
     */
    public ListChannelDeclaration(Vector listChannelDeclaration) {
        this.listChannelDeclaration = listChannelDeclaration;
    }

    /**
     * Returns the CspDeclaration at position <code>index</code>
     * @param index
     * @return CspDeclaration
     */
    public CspDeclaration getDeclarationAt(int index) {
        // Throws for an index out of range or for an element that is not a CspDeclaration.
        return (CspDeclaration) listChannelDeclaration.elementAt(index);
    }


    /**
     * Returns an Iterator over the elements in this list
     * @return Iterator
     */
    public Iterator getIterator() {
        return listChannelDeclaration.iterator();
    }


    /**
     * Returns a list just with local channels declarations
     * @return ListChannelDeclaration
     */
    public ListChannelDeclaration getLocalChannels() {
        Vector localChannels = new Vector();
        CspParagraph currentDeclaration;
        for (int i = 0; i < listChannelDeclaration.size(); i++) {
            // Every element must be a CspParagraph or the cast throws. The result is a new list
            // and this one is left unchanged.
            currentDeclaration = (CspParagraph) listChannelDeclaration.elementAt(i);
            if (currentDeclaration instanceof LocalChannelDeclaration) {
                localChannels.addElement(currentDeclaration);
            }
        }
        return new ListChannelDeclaration(localChannels);
    }

    /**
     * Returns a list just with CspzChannelDeclaration instances
     * @return ListChannelDeclaration
     */
    public ListChannelDeclaration getNonLocalChannels() {
        Vector nonLocalChannels = new Vector();
        CspParagraph currentDeclaration;
        for (int i = 0; i < listChannelDeclaration.size(); i++) {
            currentDeclaration = (CspParagraph) listChannelDeclaration.elementAt(i);
            // Keeps CspzChannelDeclaration instances that are not LocalChannelDeclaration (a
            // subclass). Elements of neither kind appear in neither filtered list.
            if (currentDeclaration instanceof CspzChannelDeclaration
                    && !(currentDeclaration instanceof LocalChannelDeclaration)) {
                nonLocalChannels.addElement(currentDeclaration);
            }
        }
        return new ListChannelDeclaration(nonLocalChannels);
    }

    /**
     * Returns size of this list
     * @return int
     */
    public int size() {
        return listChannelDeclaration.size();
    }


    /**
     * Returns the CSPM equivalent of this element
     */
    public String toCSPM(CspmContext context) throws ConversionException{
        StringBuffer cspm = new StringBuffer();
        // Output starts with a newline and puts each declaration on its own line, indented by the
        // context's indent level in spaces. An empty list gives just "\n".
        cspm.append("\n");
        CspDeclaration currentDeclaration;
        for (int i=0; i <listChannelDeclaration.size(); i++){
            currentDeclaration = (CspDeclaration)listChannelDeclaration.elementAt(i);
            cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
            cspm.append(currentDeclaration.toCSPM(context));
            cspm.append("\n");
        }
        return cspm.toString();
    }


}
