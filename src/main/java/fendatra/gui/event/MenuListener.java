package fendatra.gui.event;

import java.util.EventListener;

/**
 * One callback per menu item, named after its menu and item. An implementor must define all
 * sixteen, and each receives the item's FendatraEvent.
 */
public interface MenuListener extends EventListener {

	void menuFileNewPressed(FendatraEvent e);
	
	void menuFileOpenPressed(FendatraEvent e);
	
	void menuFileSavePressed(FendatraEvent e);
	
	void menuFileSaveAsPressed(FendatraEvent e);
	
	void menuFileExitPressed(FendatraEvent e);
	
	void menuOptionsTextPressed(FendatraEvent e);
	
	void menuOptionsBackPressed(FendatraEvent e);
	
	void menuOptionsTemplatePressed(FendatraEvent e);
	
	void menuLookWindowPressed(FendatraEvent e);
	
	void menuLookMotifPressed(FendatraEvent e);
	
	void menuLookMetalPressed(FendatraEvent e);
	
	void menuHelpAboutPressed(FendatraEvent e);
	
	void menuTabTopPressed(FendatraEvent e);
	
	void menuTabBottomPressed(FendatraEvent e);
	
	void menuTabLeftPressed(FendatraEvent e);
	
	void menuTabRightPressed(FendatraEvent e);
	
}
