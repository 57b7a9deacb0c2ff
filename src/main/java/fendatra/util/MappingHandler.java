package fendatra.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Handler that encapsulates the mapping used on the process
 * of transformation from a Z specification to CSPM code.
 */
public class MappingHandler {

    /**
     * Holds the single shared handler. The path passed to the first getInstance call fixes the
     * serialized source file for every later call.
     */
    private static MappingHandler instance = null;
    private Vector mapping;
    private String sourcePath;

    private MappingHandler(String mappingPath) throws ClassNotFoundException, IOException {
	sourcePath = mappingPath;
	this.mapping = loadMappingFromFile ();
    }
	
    /**
     * Adds a mapping to the mapping collection
     * @param m The mapping to be added in the collection
     */
    public void addMapping (Mapping m) {
	// An equal entry is overwritten in its current position, which keeps the vector order.
	// Otherwise the new mapping is appended at the end.
	if (!mapping.contains (m))
	    mapping.addElement (m);
	else {
	    int index = mapping.indexOf (m);
	    mapping.setElementAt (m, index);
	}
    }

    /**
     * Returns the instance of the mapping and loads it from the file specified in path.
     * @param mappingPath Path where is located the file that stores the mapping
     * @return 
     * @throws ClassNotFoundException 
     * @throws IOException 
     */
    public static MappingHandler getInstance (String mappingPath) 
	throws ClassNotFoundException, IOException {
	// Once the instance exists, mappingPath is ignored. A later call with another path still
	// returns the handler loaded from the first path.
	if (instance == null) {
	    instance = new MappingHandler( mappingPath );
	}
	return instance;
    }

    /**
     * Gets the mapping collection
     * @return 
     */
    public Vector getMapping() {
	// Returns the live vector, not a copy, so changes made through it change this handler's
	// collection.
	return mapping;
    }

    /**
     * Gets a mapping according the name paramenter
     * @param name Name of the mapping
     * @return
     */
    public Mapping getMapping (String name) {
	// The probe carries only the name, with empty description, body and target. A match therefore
	// depends on how Mapping.equals treats those fields. Returns null when no equal entry is
	// found.
	Mapping m = new Mapping (name, "", "", "");
	Mapping found = null;
	int index = mapping.indexOf (m);
	if (index != -1)
	    found = (Mapping) mapping.elementAt (index);
	return found;
    }

    /**
     * Loads a mapping file.
     * The file contents are a script language with the structure:
     * <PRE>
     * NAME=<name>
     * DESC=<description>
     * MAPPINGTO=<mapping name>
     * BODY
     * <function declaration>
     * ENDBODY
     * </pre>
     *
     * @param f The file to be loaded 
     * @throws IOException 
     */
    public void loadMapping(File f) throws IOException {
	String content = readFile (f);
	int currentPosition = 0;
	String name 		= "";
	String desc 		= "";
	String map_name 	= "";
	String body 		= "";
	int nameIndex 		= -1;
	int descIndex 		= -1; 
	int mapNameIndex 	= -1;
	int bodyInit 		= -1;
	int bodyEnd 		= -1;
	int enterIndex      = -1;
	while (currentPosition > -1) {
	    // Each block runs from NAME= to ENDBODY. DESC=, MAPPINGTO= and BODY are searched from
	    // currentPosition, so they are expected to follow NAME= in that order.
	    nameIndex = content.indexOf("NAME=", currentPosition);
	    if (nameIndex != -1) {
		// The name runs to the end of its line. readFile ends every line with "\n", so this works
		// on the last line too.
		enterIndex = content.indexOf ("\n",nameIndex);
		name 		= content.substring(nameIndex + 5, enterIndex);
		descIndex 	= content.indexOf("DESC=", currentPosition);
		mapNameIndex = content.indexOf("MAPPINGTO=", currentPosition);
		bodyInit 	= content.indexOf("BODY", currentPosition);
	    	// The "- 1" drops the newline before the next key. For example,
	    	// "DESC=abc\nMAPPINGTO=f\nBODY" gives desc "abc" and map_name "f".
	    	desc 		= content.substring (descIndex + 5, mapNameIndex - 1);
		map_name 	= content.substring(mapNameIndex + 10, bodyInit - 1);
		bodyEnd 	= content.indexOf("ENDBODY", bodyInit);
		// The body keeps the newline after BODY and everything up to ENDBODY.
		body 		= content.substring(bodyInit + 4, bodyEnd);
		// Points one character before the next NAME=. When there is none, indexOf gives -1, so
		// this becomes -2 and the loop ends.
		currentPosition = content.indexOf("NAME=", bodyEnd) - 1;
		Mapping m = new Mapping (name, desc, body, map_name);
		addMapping (m);
	    } else {
		// No more mappings in the content
		currentPosition = -1;
	    }
	}
    }

    /**
     * Loads a mapping from a file used for storing the data by means of a serialized form.
     *
     * @return A vector containing the mapping of the file
     * @throws ClassNotFoundException 
     * @throws IOException 
     */
    private Vector loadMappingFromFile () throws ClassNotFoundException, FileNotFoundException, IOException {
	Vector loaded = new Vector ();
	//Reading the file
	FileInputStream fin = new FileInputStream (sourcePath);		
	// The file must hold a single serialized Vector. A missing file makes the constructor, and so
	// getInstance, throw. The file is closed whether or not it reads.
	try {
	    ObjectInputStream oin = new ObjectInputStream (fin);
	    loaded = (Vector) oin.readObject ();
	    oin.close ();
	} finally {
	    fin.close ();
	}
	return loaded;
    }

    private String readFile (File file) throws IOException {
	String content = "";
	String line = null;
	FileReader fr = new FileReader(file); 
	BufferedReader bf = new BufferedReader(fr);
	// readLine strips CR and LF, and each line is rebuilt with "\n" only. The parser's "\n"
	// searches rely on that.
	line = bf.readLine();
	while (line != null) {
	    line = line + "\n";
	    content = content + line;
	    line = bf.readLine();
	}
	fr.close();
	bf.close();
	return content;
    }

    /**
     * Removes a mapping from the mapping collection
     * @param m The Mapping to be removed in the collection
     */
    public void removeMapping (Mapping m) {
	mapping.removeElement (m);
    }

    /**
     * Saves the current mapping in a file with a script structure.
     * @see #loadMapping
     * @throws IOException 
     */
    public void saveMapping() throws IOException {
	// Writes to "fendatra.mapping" in the working directory, not to sourcePath.
	File source = new File ("fendatra.mapping");
	FileOutputStream out = new FileOutputStream (source);
	PrintWriter pw = new PrintWriter (out);
	for (int i = 0;i < mapping.size ();i++) {
	    Mapping m = (Mapping) mapping.elementAt (i);
	    pw.println (m.toMapScript ());
	    pw.print ("\n");
	}
	pw.close ();
	out.close ();
    }

    /**
     * Saves the current mapping collection in a file using a serializable mechanism.
     * This file is used by the application to load automatically the 
     * currently mapping aliabes.
     * @throws IOException 
     * @see #loadMappingFromFile
     */
    public void saveSerializedMapping () throws IOException {
	// Overwrites sourcePath. loadMappingFromFile reads it back on the next startup.
	FileOutputStream fout = new FileOutputStream (sourcePath);
	ObjectOutputStream oout = new ObjectOutputStream (fout);
	oout.writeObject (mapping);
	oout.close ();
	fout.close ();				
    }

    /**
     * Sets the mapping collection 
     * @param mapping The mapping to set
     */
    public void setMapping(Vector mapping) {
	this.mapping = mapping;
    }
	
    /**
     * Converts the whole mapping collection to CSP-M
     * @param context .
     * @return 
     */
    public String toCSPM (CspmContext context) {
	StringBuffer cspm = new StringBuffer();
	cspm.append("----------------------------------------\n"); 		
	cspm.append("-- Useful mapping for some Z functions\n");			
	cspm.append("----------------------------------------\n");
	for (int i = 0; i < mapping.size (); i++) {
	    Mapping m = (Mapping) mapping.elementAt(i);
	    // A body of three characters or fewer produces only a blank line. A loaded body already
	    // includes the newline that follows BODY.
	    if (m.getBody().length() > 3) {
		cspm.append(m.toCSPM(context));
	    }
	    cspm.append("\n");
	}
	cspm.append("----------------------------------------\n\n");
	return cspm.toString();
    }
}
