package fendatra.animator.csp;

import fendatra.animator.csp.memory.CSPExecutionContext;
import fendatra.animator.csp.memory.CSPExecutionEnvironment;
import fendatra.animator.util.CSPProperty;
import fendatra.animator.util.Identifier;
import fendatra.animator.util.IdentifierAlreadyDeclaredException;
import fendatra.animator.util.IdentifierNotDeclaredException;
import fendatra.animator.util.PropertyExtractionException;

import java.util.Set;
import java.util.Vector;

/**
 * This class represents a CSPAnimator.
 * 
 * 
 */
public class CSPAnimator {

	/**
	 * All registrations and queries go through this one environment. Because it is public, callers
	 * may replace it.
	 */
	public CSPExecutionEnvironment environment = new CSPExecutionContext();

	private static CSPAnimator instance;
	
	public CSPAnimator() {
		//no code
	} //CSPAnimator

	/**
	 * The LTS is stored under its ProcessIdentifier; registering a name twice raises
	 * IdentifierAlreadyDeclaredException.
	 */
	public void addLTSDefinition(LTSDefinition ltsDefinition)
			throws IdentifierAlreadyDeclaredException {
		environment.putLTS(ltsDefinition.getIdentifier(), ltsDefinition
				.getLts());
	} //addLTSDefinition

	/**
	 * Indicates whether the lts can perform the event.
	 * 
	 * @param lts
	 *            The lts to be queried.
	 * @param event
	 *            The event that wants to be performed.
	 */
	public boolean canPerform(LTS lts, EventIdentifier event) {
		boolean resp = false;
		// Initials are computed against the current environment, so identifiers resolve to
		// whatever is registered now.
		Set initials = lts.initials(environment);
		resp = initials.contains(event);
		return resp;
	} //canPerform

	/**
	 * Definitions are registered in vector order. A duplicate stops the loop, and earlier entries
	 * stay registered.
	 */
	public void configure(Vector cspDefinitions)
			throws IdentifierAlreadyDeclaredException {
		for (int i = 0; i < cspDefinitions.size(); i++) {
			LTSDefinition def = (LTSDefinition) cspDefinitions.elementAt(i);
			addLTSDefinition(def);
		} //for
	} //configure

	public CSPProperty extractCSPProperty(Vector events, LTS lts)
			throws PropertyExtractionException {
		return environment.extractCSPProperty(events, lts);
	} //extractCSPProperty

	public CSPExecutionEnvironment getEnvironment() {
		return environment;
	} //getEnvironment

	public LTS getLTSDefinition(Identifier identifier)
			throws IdentifierNotDeclaredException {
		return this.environment.getLTS(identifier);
	} //getLTSDefinition

	/**
	 * Returns the initial events of the lts.
	 * 
	 * @param lts
	 *            The LTS to be queried.
	 * */
	public Set initials(LTS lts) {
		return lts.initials(environment);
	} //initials

	/**
	 * Perform the event.
	 * 
	 * @param lts
	 *            The lts to be queried.
	 * @param event
	 *            The event that must be performed.
	 * */
	public LTS performEvent(LTS lts, EventIdentifier event)
			throws CSPExecutionException {
		// Returns the remaining behaviour as a new LTS. The LTS classes of this package throw
		// CSPExecutionException for an event they do not accept.
		return lts.after(event, environment);
	} //performEvent

} //CSPAnimator
