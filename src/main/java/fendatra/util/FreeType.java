/*
 * Models a Z free type, a name plus an ordered list of Branch objects, and renders it as a CSPM
 * datatype line.
 */
package fendatra.util;

import java.util.Vector;

/**
 * This class represents a freety type definition
 *
 */
public class  FreeType{
    /**
     * Elements are cast to Branch during rendering.
     */
    private Vector branches;
    private Identifier name;

    public FreeType(Identifier name, Vector branches){
        this.name = name;
        this.branches = branches;
    }

    /**
     * Starts with an empty, non-null branch vector.
     */
    public FreeType(Identifier name){
        this.name = name;
        branches = new Vector();
    }

    public Vector getBranches() {
        return branches;
    }

    public Identifier getName() {
        return name;
    }

    public void setBranches(Vector branches) {
        this.branches = branches;
    }

    public void setName(Identifier name) {
        this.name = name;
    }


    /**
     * With branches a and b{N}, the output is datatype T = a | b{N}; a bar goes after every branch
     * except the last. With no branches, the line ends right after the equals sign.
     */
    public String toCSPM(CspmContext context) throws ConversionException{
         StringBuffer cspm = new StringBuffer();
         cspm.append("datatype ");
         cspm.append(name.toCSPM(context));
         cspm.append(" = ");
         Branch b = null;
         //<branch> ('|' <branch>)*
         for (int i=0; i < branches.size(); i++){
             b = (Branch)branches.elementAt(i);
             if (i != branches.size() - 1){
                cspm.append(b.toCSPM(context)+" | ");
             }else {
                cspm.append(b.toCSPM(context));
             }
         }
         return cspm.toString();
    }
}
