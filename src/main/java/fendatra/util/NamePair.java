package fendatra.util;

/**
 * A pair of name that is used on substitution of names
 * @see Substitution
 */
public class NamePair {

    private Identifier newName;
    private Identifier oldName;

    /**
     * Constructor
     * @param oldName .
     * @param newName .
     */
    public NamePair (Identifier oldName, Identifier newName) {
        this.oldName = oldName;
        this.newName = newName;
    }

    public Identifier getNewName() {
        return newName;
    }

    public Identifier getOldName() {
        return oldName;
    }

    public void setNewName(Identifier newName) {
        this.newName = newName;
    }

    public void setOldName(Identifier oldName) {
        this.oldName = oldName;
    }

    public String toLatex(LatexContext context) {
        StringBuffer latex = new StringBuffer();
        // An old name x and a new name y print as "x/y". The old name comes first.
        latex.append (oldName.toLatex(context));
        latex.append ("/");
        latex.append (newName.toLatex(context));
        return latex.toString();
    }
}
