/*
 * Stores a user-defined function: its name, description, body text and the name it maps to. It
 * renders the function either as a CSPM block or as a key-value map script. Identity rests on the
 * name alone, and the class is Serializable so instances can be written with Java serialization.
 */
package fendatra.util;

import java.io.Serializable;

/**
 * This class encapsulates a mapping definition, like a function that will be 
 * used on some Zeves or CSP process.
 */
public class Mapping implements Serializable {
    private String body;
    private String description;
    private String mapName;
    private String name;

    public Mapping(String name, String description, String body, String mapName) {
        this.name = name;
        this.description = description;
        this.body = body;
        this.mapName = mapName;
    }

    /**
     * Compares names only, so two mappings with different bodies but the same name are equal. The
     * unchecked cast throws ClassCastException for a non-Mapping argument.
     */
    public boolean equals(Object o) {
        Mapping other = (Mapping) o;
        return name.equals(other.getName());
    }


    public String getBody() {
        return body;
    }


    public String getDescription() {
        return description;
    }


    public String getMapName() {
        return mapName;
    }


    public String getName() {
        return name;
    }


    public void setBody(String body) {
        this.body = body;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setMapName(String mapName) {
        this.mapName = mapName;
    }


    public void setName(String name) {
        this.name = name;
    }


    /**
     * With name f and body f(x) = x, the result is -- Function: f, a newline, f(x) = x and a final
     * newline. The checks add a newline only when the body lacks one at that end, so the comment
     * line always ends before the body and no blank lines are doubled.
     */
    public String toCSPM(CspmContext context) {
        StringBuffer cspm = new StringBuffer();
        cspm.append("-- Function: ");
        cspm.append(name);
        if (!body.startsWith("\n")) {
            cspm.append("\n");
        }
        cspm.append(body);
        if (!body.endsWith("\n")) {
            cspm.append("\n");
        }
        return cspm.toString();
    }

    /**
     * Emits NAME=, DESC= and MAPPINGTO= lines, then the body between BODY and ENDBODY, each marker
     * on its own line because of the same newline checks as toCSPM. Nothing follows ENDBODY.
     */
    public String toMapScript() {
        StringBuffer script = new StringBuffer();
        script.append("NAME=");
        script.append(name + "\n");
        script.append("DESC=");
        script.append(description + "\n");
        script.append("MAPPINGTO=");
        script.append(mapName + "\n");
        script.append("BODY");
        if (!body.startsWith("\n")) {
            script.append("\n");
        }
        script.append(body);
        if (!body.endsWith("\n")) {
            script.append("\n");
        }
        script.append("ENDBODY");
        return script.toString();
    }

    /**
     * Returns the description rather than the name.
     */
    public String toString() {
        return description;
    }


}
