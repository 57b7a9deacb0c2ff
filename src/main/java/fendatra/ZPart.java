package fendatra;

import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.Trace;
import fendatra.animator.cspz.util.Utilities;
import fendatra.paragraph.FreeTypeDefinition;
import fendatra.paragraph.GivenSet;
import fendatra.paragraph.HorizontalDefinition;
import fendatra.paragraph.SchemaDefinition;
import fendatra.paragraph.ZParagraph;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.FendatraFunctions;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents a Z part of the specification.
 * 
 * @see SchemaDefinition
 * */
public class ZPart {

	/**
	 * Holds the Z paragraphs in specification order; every getter and the LaTeX output walk them
	 * in that order.
	 */
	@SuppressWarnings("rawtypes")
	private Vector zParagraphs;
	
	/**
	 * Class constructor. Stores the vector of Z paragraphs and inform 
	 * to every schema definition which one is the STATE schema. 
	 * */
	@SuppressWarnings("rawtypes")
	public ZPart(Vector zParagraphs) {
		// The vector is kept by reference, not copied, so later changes made by the caller are
		// visible here.
		this.zParagraphs=zParagraphs; 
		// The State schema is wired only here, so paragraphs added to the vector afterwards are
		// not informed of it.
		informStateSchema();
	}
	
	/**
	 * Extracts the schema definitions in CSPZ notation.
	 * 
	 * @throws ConversionException 
	 * */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Vector extractSchemaDefinitionsForAnimator() throws ConversionException {
		// One converted entry per paragraph, in the same order; a ConversionException stops the
		// loop and no partial vector is returned.
		Vector schemaDefinitions=new Vector();
		// convert every paragraph to the animator notation
		for (int i=0; i<zParagraphs.size(); i++) {
			ZParagraph current=(ZParagraph)zParagraphs.elementAt(i);
			schemaDefinitions.addElement(current.convertToAnimatorNotation());
		} //for
		return schemaDefinitions;
	} //extractSchemaDefinitionsForAnimator
	
	/**
	 * Collects free type, horizontal and given set definitions as datatypes, in paragraph order; a
	 * null paragraph vector yields an empty result.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Vector getDatatypes() {
		Vector datatypes=new Vector();
		if (zParagraphs!=null) {
			for (int j=0;j<zParagraphs.size(); j++) {
				ZParagraph paragraph=(ZParagraph)zParagraphs.elementAt(j);
				if (paragraph instanceof FreeTypeDefinition)
					datatypes.addElement(paragraph);
				if (paragraph instanceof HorizontalDefinition)
					datatypes.addElement(paragraph);
				if (paragraph instanceof GivenSet)
					datatypes.addElement(paragraph);
			} //for					
			return datatypes;
		} //if 
		else
			return datatypes;
	} //getDatatypes
	
	/**
	 * Searches the Init schema.
	 * */
	@SuppressWarnings("rawtypes")
	public SchemaDefinition getInitSchema(){
		// Schemas are matched by the exact, case-sensitive name "Init"; null is returned when
		// there is none.
		SchemaDefinition init=null;
		boolean found=false;
		for (int i=0; (i<zParagraphs.size()) && (!found);i++) {
			ZParagraph currentParagraph=(ZParagraph)zParagraphs.elementAt(i);
			if (currentParagraph instanceof SchemaDefinition) {
				Identifier schName=((SchemaDefinition)currentParagraph).getSchemaName();
				if (schName.getName().equals("Init"))
					init= (SchemaDefinition)currentParagraph;
			} //if			
		} //for
		return init;
	} //getInitSchema
	
	/**
	 * Searches the operation schemas
	 * */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Vector getOperationSchemas(){
		// Every schema not named State or Init counts as an operation, in paragraph order;
		// paragraphs that are not schemas are skipped.
		Vector answer= new Vector();
		for (int i=0; i< zParagraphs.size(); i++) {
			ZParagraph currentParagraph=(ZParagraph)zParagraphs.elementAt(i);
			if (currentParagraph instanceof SchemaDefinition) {
				Identifier schName=((SchemaDefinition)currentParagraph).getSchemaName();
				if ((!schName.getName().equals("State")) &&
				    (!schName.getName().equals("Init"))) {
					answer.addElement(currentParagraph);
				} //if
			} //if
		} //for
		return answer;
	} //getOperationSchemas

	/**
	 * Searches the State schema.
	 * */
	@SuppressWarnings("rawtypes")
	public SchemaDefinition getStateSchema(){
		// Matched by the exact name "State"; null is returned when there is none.
		SchemaDefinition state=null;
		boolean found=false;
		for (int i=0; (i<zParagraphs.size()) && (!found);i++) {
			ZParagraph currentParagraph=(ZParagraph)zParagraphs.elementAt(i);
			if (currentParagraph instanceof SchemaDefinition) {
				Identifier schName=((SchemaDefinition)currentParagraph).getSchemaName();
				if (schName.getName().equals("State"))
					state= (SchemaDefinition)currentParagraph;
			} //if			
		} //for
		return state;
	} //getStateSchema
	
	/**
	 * Informs every schema other than the State schema which one is the State schema.
	 * */
	@SuppressWarnings("rawtypes")
	public void informStateSchema(){
		//get the State schema
		SchemaDefinition state=getStateSchema();
		
		// Every schema not named State is informed, Init included; if no State schema exists, null
		// is passed on as is.
		for (int i=0; i< zParagraphs.size(); i++) {
			ZParagraph currentParagraph=(ZParagraph)zParagraphs.elementAt(i);
			if (currentParagraph instanceof SchemaDefinition) {
				String schemaName=((SchemaDefinition)currentParagraph).getSchemaName().getName();
				if (!schemaName.equals("State")) {
					((SchemaDefinition)currentParagraph).informStateSchema(state);
				} //if
			} //if
		} //for
	} //informStateSchema
	
	/**
	 * Output order is State, then Init, then operations, then the Z_CSP process. Both a State and
	 * an Init schema must be present.
	 */
	@SuppressWarnings({ "rawtypes"})
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm=new StringBuffer();
		
		cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
		cspm.append("-- The Z part"+ "\n");
		//tranduce the State schema first
		cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
		cspm.append(getStateSchema().toCSPM(context));
		cspm.append("\n");
		
		//tranduce the Init schema
		cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
		cspm.append(getInitSchema().toCSPM(context));
		cspm.append("\n");
		
		//transduce every operation schema
		Vector operations=getOperationSchemas();
		for (int i=0;i<operations.size();i++) {
			SchemaDefinition currentOperation=(SchemaDefinition)operations.elementAt(i);
			
			cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
			cspm.append(currentOperation.toCSPM(context));
			cspm.append("\n");
		} //for
		
		//transduce the Z_CSP process
		cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
		cspm.append("Z_CSP = let");
		cspm.append("\n");
		// Each nesting level adds two to the indent. The two later decrements undo it, so the
		// context leaves at its entry level.
		context.setIndentLevel(context.getIndentLevel()+2);
		FendatraFunctions.getSpaces(context.getIndentLevel()); 
		cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
		// Z(State) offers an external choice over the (States, Comm) pairs that com yields for
		// each channel c in Interface.
		cspm.append("Z(State) = ([] "+"(States,Comm) : { (com(State,c),c) | c <- Interface} ");		
		cspm.append("\n");
		context.setIndentLevel(context.getIndentLevel()+2);
		
		cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
		cspm.append(" @ States != {} & |~| State': States @ Comm"+
				" -> Z(State') ) [] terminate -> SKIP");
		cspm.append("\n");
		context.setIndentLevel(context.getIndentLevel()-2);
		cspm.append(FendatraFunctions.getSpaces(context.getIndentLevel()));
		cspm.append("within |~| iState: Init @ Z(iState)");
		cspm.append("\n");
		context.setIndentLevel(context.getIndentLevel()-2);
		// In Java, "\\l" yields a backslash followed by l. The CSPM text therefore hides lChannels
		// after synchronising main and Z_CSP on Interface.
		cspm.append("within (main [| Interface"+ 
				" |] Z_CSP)\\lChannels");
		return cspm.toString();
	} //toCSPM

	/**
	 * Outputs the z part in LateX format. 
	 * */
	public String toLatex(LatexContext context,Trace trace) {
		// Non-schema paragraphs and the State and Init schemas are always output. Other schemas
		// appear only when their event occurs in the trace.
		StringBuffer latex=new StringBuffer();
		//for every schema involved in the trace
		Iterator iter=zParagraphs.iterator();
		while (iter.hasNext()) {
			ZParagraph item=(ZParagraph)iter.next();
			if (item instanceof SchemaDefinition) {
				Identifier name=((SchemaDefinition)item).getSchemaName();
				
				if ((name.getName().equals("State"))||
				    (name.getName().equals("Init"))) {
					latex.append(item.toLatex(context));
					latex.append("\n\n");
				} else { //if
					// The schema name is mapped to its event name, so trace membership is tested
					// by event name.
					EventIdentifier event=new EventIdentifier(Utilities.getCorrespondingEventName(name.getName()));
					if (trace.contains(event)) {
						latex.append(item.toLatex(context));
						latex.append("\n\n");
					} //if
				} //else
			} else { //if
				latex.append(item.toLatex(context));
				latex.append("\n\n");
			} //else 
		} //while
		
		return latex.toString();
	} //toLatex	

	/**
	 * Outputs the z part in LateX format. 
	 * */
	public String toLatex(LatexContext context) {
		StringBuffer latex=new StringBuffer();
		//for every paragraph
		Iterator iter=zParagraphs.iterator();
		while (iter.hasNext()) {
			ZParagraph item=(ZParagraph)iter.next();
			latex.append(item.toLatex(context));
			latex.append("\n\n");
		} //while
		
		return latex.toString();
	} //toLatex	
	
	/**
	 * Translates the Z part to ZEVES specification. 
	 * The output is a string with the schemas and
	 * the Theorem. 
	 * @param trace 
	 *			The generated trace.
	 * */
	public String toLatexZEves(Trace trace) {
		// Indentation starts at 0 and is restored to 0 before each block ends.
		LatexContext context=new LatexContext(0);
		// The flag is set before toLatex runs, so the schemas are rendered for Z/EVES.
		context.setConversionToZEves(true);
		
		//the schemas
		StringBuffer latex=new StringBuffer(toLatex(context,trace));
		latex.append("\n");
		
		//the composition
		latex.append("\\begin{zed}");	latex.append("\n");
		context.setIndentationLevel(context.getIndentationLevel()+LatexContext.IDENTATION_SPACES);
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append("preComp"+" \\defs ");latex.append(Utilities.getPreConditonOfComposition(trace));
		latex.append(" \\also");
		latex.append("\n");
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append("comp"+" \\defs ");latex.append(Utilities.getCorrespondingSchemaComposition(trace));
		latex.append("\n");
		latex.append("\\end{zed}");
		latex.append("\n");
		latex.append("\n");
		context.setIndentationLevel(context.getIndentationLevel()-LatexContext.IDENTATION_SPACES);
		
		//add the theorem
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append("\\begin{theorem}{ZStability}");latex.append("\n");
		context.setIndentationLevel(context.getIndentationLevel()+LatexContext.IDENTATION_SPACES);
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		// The theorem is quantified over State and State'. Under preComp implies comp, it requires
		// preComp' to hold.
		latex.append("\\forall State;State'"+" | (preComp \\implies comp) @ preComp'");latex.append("\n");
		context.setIndentationLevel(context.getIndentationLevel()-LatexContext.IDENTATION_SPACES);
		latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		latex.append("\\end{theorem}");
		
		return latex.toString();
	} //toLatexZEves
	
} //ZPart
