package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;
import fendatra.animator.util.Identifier;
import fendatra.animator.util.IdentifierNotDeclaredException;

import java.util.HashSet;
import java.util.Set;

/**
 * This class represents a LTS identifier.
 * 
 * 
 */

public class IdentifierLTS implements LTS {

	/**
	 * The name is resolved in the environment on every call, not at construction. It may therefore
	 * be registered later or refer to itself.
	 */
	private Identifier identifier;
	
	public IdentifierLTS(Identifier identifier) {
		this.identifier=identifier;
	} //IdentifierLTS
	
	/**
	 * Performs the event specified.
	 * 
	 * @param event
	 *            This is the event that must be performed.
	 * @param environment
	 *            This is the execution context where to execute the after
	 *            operation.
	 */
	public LTS after(EventIdentifier event, 
			         CSPExecutionEnvironment environment) throws CSPExecutionException {
		LTS resp=null;
		
		try {
			// In after, an undeclared identifier is an error, wrapped as CSPExecutionException.
			LTS lts=environment.getLTS(identifier);
			resp=lts.after(event,environment);
		} catch(IdentifierNotDeclaredException ex) {
			throw new CSPExecutionException(ex);
		} //catch
		
		return resp;
	} //after
	
	/**
	 * Indicates if another identifier lts has the same identifier.
	 * 
	 * @param otherLts
	 *            This is the other lts that is compared.
	 */
	public boolean equals(Object otherLts) {
		boolean resp=false;
		// Equality compares identifiers only, not the behaviour bound to them.
		if (otherLts instanceof IdentifierLTS) 
			resp=identifier.equals(((IdentifierLTS)otherLts).getIdentifier());
		return resp;
	} //equals
	
	/**
	 * Gets the identifier.
	 */
	public Identifier getIdentifier(){
		return identifier;
	} //getIdentifier
	
	/**
	 * Gets the inititals of the identifier.
	 * 
	 * @param environment
	 *            This is the execution context where to execute the initial operation.
	 */
	public Set initials(CSPExecutionEnvironment  environment){
		Set resp=new HashSet();
		try {
			LTS lts=environment.getLTS(identifier);
			resp=lts.initials(environment);
		} catch(IdentifierNotDeclaredException ex) {
			// In initials, an undeclared identifier yields an empty set, so it offers nothing,
			// like STOP.
			resp=new HashSet();
		} //catch
		return resp;
	} //initials
	
	public String toString() {
		return identifier.toString();
	} //toString
	
} //IdentifierLTS
