package fendatra.animator.cspz.util;

import fendatra.animator.csp.EventIdentifier;

import java.util.LinkedList;

/** This class represents the synchronisation interface for a CSPZ system. */
public class SynchronisationInterface {

	/** The events in the interface. */
	private LinkedList events;

	/** Create a new instance of this class. */
	public SynchronisationInterface() {
		events = new LinkedList();
	}

	/**
	 * Add an event to the interface.
	 * @param event The new event to add to the interface.
	 */
	public void addEvent(EventIdentifier event) {
		// Events keep insertion order, and duplicates are allowed.
		events.addLast(event);
	}

	/**
	 * Get the events in this interface.
	 * @return The events in this interface.
	 */
	public LinkedList getEvents() {
		// Returns the stored list, so changes made by the caller change the interface.
		return events;
	}

	/**
	 * Remove the given event from this interface.
	 * @param event The event to remove from this interface.
	 */
	public void removeEvent(EventIdentifier event) {
		// Removes only the first equal occurrence. An absent event leaves the list unchanged.
		events.remove(event);
	}

	/**
	 * Get the size of this interface.
	 * @return The size of this interface.
	 */
	public int size() {
		return events.size();
	}
}
