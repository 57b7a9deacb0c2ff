package fendatra.gui.event;

import java.awt.AWTEvent;

public class FendatraEvent extends AWTEvent{

	/**
	 * Constructor for FendatraEvent.
	 * @param source the source of the event
	 */
	public FendatraEvent(Object source) {
		// Every FendatraEvent has id 0, so listeners tell events apart by which method is called.
		super(source, 0);
	}

}
