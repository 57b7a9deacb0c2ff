/*
 * One callback per toolbar button, each given that button's FendatraEvent; an implementor must
 * define all six button handlers.
 */
package fendatra.gui.event;

import java.util.EventListener;

public interface ToolbarListener extends EventListener {

	void buttonNewPressed(FendatraEvent e);
	
	void buttonOpenPressed(FendatraEvent e);
	
	void buttonSavePressed(FendatraEvent e);
	
	void buttonExitPressed(FendatraEvent e);
	
	void buttonConvertPressed(FendatraEvent e);
	
	void buttonAbstractPressed(FendatraEvent e);
	
}
