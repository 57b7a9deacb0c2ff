package fendatra.csp.process;

import fendatra.animator.csp.EventIdentifier;
import fendatra.animator.csp.IdentifierLTS;
import fendatra.animator.csp.LTS;
import fendatra.animator.csp.PrefixLTS;
import fendatra.animator.csp.ProcessIdentifier;
import fendatra.animator.cspz.util.CSPZExpression;
import fendatra.csp.transfer.TransferExpression;
import fendatra.expression.Expression;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.IdCollection;
import fendatra.util.LatexContext;

/**
 * TransferProcess is an abstract representation of
 * a CSP process of the form <event>transfer -> Next behaviour.
 * 
 */
public class TransferProcess implements ProcessExpression{
	private Expression event;
	private Expression nextBehaviour;
	/**
	 * Used only by the text renderings and the independence check. Animator conversion ignores it.
	 */
	private TransferExpression transfer;

	/** Create a new transfer process. */
	public TransferProcess(Expression event, Expression nextBehabiour, TransferExpression transfer) {
		this.event = event;
		this.nextBehaviour = nextBehabiour;
		this.transfer = transfer;
	}
	
	/** Convert the process to animator notation. */
	public CSPZExpression convertToAnimatorNotation() throws ConversionException {
		// The event must convert to an EventIdentifier, or this cast throws ClassCastException.
		EventIdentifier offeredEvent =  (EventIdentifier)event.convertToAnimatorNotation();
		CSPZExpression next =  nextBehaviour.convertToAnimatorNotation();
		LTS nextLts = null;
		// A bare name for the next behaviour comes back as an EventIdentifier. It is rewrapped as
		// a process reference of the same name so PrefixLTS receives an LTS.
		if(next instanceof EventIdentifier){
			nextLts = new IdentifierLTS(new ProcessIdentifier(((EventIdentifier)next).getName()));
		}
		else{
			nextLts = (LTS)next;
		}
		return new PrefixLTS(offeredEvent,nextLts);
	}
	
	/** Evaluate the process. */
	public Expression evaluate() {
		return null;
	}
  
	/** Get the event. */
	public Expression getEvent() {
		return event;
	}

	/** Get the next behavour of this process. */
	public Expression getNextBehabiour() {
		return nextBehaviour;
	}

	/** Get the transfer expression of this process. */
	public TransferExpression getTransfer() {
		return transfer;
	}

	/** Indicate whether the evaluation is trivially data independent. */
	public boolean isTriviallyDataIndependent() {
		// Event, transfer and next behaviour must all be data independent. && stops at the first
		// false, so later parts are then not consulted.
		return getEvent().isTriviallyDataIndependent() && getTransfer().isTriviallyDataIndependent()
		&& getNextBehabiour().isTriviallyDataIndependent();
	}
	
	/** Convert to CSPM notation. */
	public String toCSPM(CspmContext context) throws ConversionException {
		StringBuffer cspm = new StringBuffer();
		// The three parts are joined with no separator, so the transfer's own rendering must carry
		// any arrow or spacing.
		// A name the transfer binds is bound in the next behaviour only; the names bound around
		// this prefix stay bound after it.
		IdCollection outerIdentifiers = context.getIdCollection();
		context.setIdCollection(outerIdentifiers.copy());
		cspm.append(event.toCSPM(context));
		cspm.append(transfer.toCSPM(context));
		cspm.append(nextBehaviour.toCSPM(context));
		context.setIdCollection(outerIdentifiers);
		return cspm.toString();
	  }

	/** Convert to Latex notation. */
	public String toLatex(LatexContext context) {
		StringBuffer latex = new StringBuffer();
		latex.append(event.toLatex(context));
		latex.append(transfer.toLatex(context));
		latex.append(nextBehaviour.toLatex(context));
		return latex.toString();
	}
}
