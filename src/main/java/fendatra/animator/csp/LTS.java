package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionEnvironment;
import fendatra.animator.cspz.util.CSPZExpression;

import java.util.Set;

/**
 * This interface represents a LTS CSP Expression.
 * 
 * 
 */

public interface LTS extends CSPZExpression {

	/** Return the after remaining behaviour of the LTS.
	 * 
	 * @param event
	 * 		This is the event that must be performed.
	 * @param environment
	 * 		This is the execution context where to execute the after operation.
	 */
	public LTS after(EventIdentifier event, CSPExecutionEnvironment environment) 
		throws CSPExecutionException;

	/** Indicates if another lts is equal to this one.		
	 * @param otherLts
	 * 		This is the other lts that is compared.
	 */
	public boolean equals(Object otherLts);
	
	/** Return the initial event of this LTS.
	 * 
	 * @param environment
	 * 		This is the execution context where to execute the initials operation.
	 */
	public Set initials(CSPExecutionEnvironment environment);
	
	/** Return the string representation of the LTS.		
	 */
	public String toString();
	
} //LTS
