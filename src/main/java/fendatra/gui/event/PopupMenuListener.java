/*
 * Callbacks for the five context-menu actions, each receiving the item's FendatraEvent;
 * implementors must define all five.
 */
package fendatra.gui.event;

import java.util.EventListener;

public interface PopupMenuListener extends EventListener {

	void menuSavePressed(FendatraEvent e);
	
	void menuSyntaxCheckPressed(FendatraEvent e);
		
	void menuInsertSchemaPressed(FendatraEvent e);
	
	void menuConvertPressed(FendatraEvent e);
	
	void menuAbstractPressed(FendatraEvent e);
	
}
