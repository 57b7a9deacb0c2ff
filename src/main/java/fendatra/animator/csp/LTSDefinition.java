package fendatra.animator.csp;

/**
 * This class represents a LTS definition, that is,
 * only a LTS with identifier, it does not
 * represent any intance of this definition.
 * 
 * 
 */

public class LTSDefinition {

	/**
	 * Binds a process name to its behaviour; CSPAnimator registers each pair in its environment.
	 */
	public ProcessIdentifier identifier;

	public LTS lts;

	public LTSDefinition(ProcessIdentifier identifier, LTS lts) {
		this.identifier = identifier;
		this.lts = lts;
	} //LTSDefinition

	public ProcessIdentifier getIdentifier() {
		return this.identifier;
	} //getIdentifier

	public LTS getLts() {
		return this.lts;
	} //getLts

} //LTSDefinition
