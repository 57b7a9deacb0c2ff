/*
 * Builds one shared application menu bar and turns Swing menu clicks into calls on registered
 * MenuListener objects. The constructor creates the items, then jbInit labels them, wires each one
 * to its handler and nests them under File, Options and Help. After that, the tab and look radio
 * items are grouped, and the saved tab placement is selected. A click runs a package-private
 * handler, which wraps this bar in a FendatraEvent and passes it to a fire method. That method
 * calls the matching MenuListener callback on each listener, in the order they were registered.
 * Callers get the bar through getInstance and can toggle the Save item.
 */
package fendatra.gui.menu;

import fendatra.gui.FendatraConfig;
import fendatra.gui.event.FendatraEvent;
import fendatra.gui.event.MenuListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTabbedPane;

/**
 * Menu definition with initial setup and enabling/disabling options.
 */
@SuppressWarnings("serial")
public class MenuBar extends JMenuBar {

	/**
	 * Holds the three look radio items, so selecting one look clears the other two.
	 */
	private ButtonGroup buttonGroupLook;
	/**
	 * Holds the four tab-placement radio items, so selecting one placement clears the previous
	 * one.
	 */
	private ButtonGroup buttonGroupTab;
	/**
	 * Created lazily by getInstance, and then returned unchanged for the rest of the program's
	 * run.
	 */
	private static MenuBar instance = null; //single instance
	private JMenu menuFile = new JMenu();
	private JMenuItem menuFileExit;
	private JMenuItem menuFileNew = new JMenuItem();
	private JMenuItem menuFileOpen = new JMenuItem();
	private JMenuItem menuFileSave = new JMenuItem();
	private JMenuItem menuFileSaveAs = new JMenuItem();
	private boolean menuFileSaveEnabled;
	private JMenu menuHelp;
	private JMenuItem menuHelpAbout;
	/**
	 * Stays null until the first addMenuListener call. Each add or remove replaces this reference
	 * with a new Vector rather than changing the old one, so a list already being iterated is
	 * never modified.
	 */
	private transient Vector<MenuListener> menuListeners;
	private JMenu menuLook;
	private JRadioButtonMenuItem menuLookMetal;
	private JRadioButtonMenuItem menuLookMotif;
	private JRadioButtonMenuItem menuLookWindow;
	private JMenu menuOptions;
	private JMenuItem menuOptionsBack;
	private JMenuItem menuOptionsTemplate;
	private JMenuItem menuOptionsText;
	private JMenu menuTab;
	private JRadioButtonMenuItem menuTabBottom;
	private JRadioButtonMenuItem menuTabLeft;
	private JRadioButtonMenuItem menuTabRight;
	private JRadioButtonMenuItem menuTabTop;
	
	
	/**
	* Constructs a MenuBar.
	*/	
	private MenuBar() {
		menuFileExit = new JMenuItem();
		menuOptions = new JMenu();
		menuOptionsBack = new JMenuItem();
		menuOptionsText = new JMenuItem();
		menuTab = new JMenu();
		menuLook = new JMenu();
		menuHelp = new JMenu();
		// Metal starts selected, and the other two looks start cleared, so the look group begins
		// with one choice.
		menuLookMetal = new JRadioButtonMenuItem("", true);
		menuLookMotif = new JRadioButtonMenuItem("", false);
		menuLookWindow = new JRadioButtonMenuItem("", false);
		// TOP starts selected so a placement is shown before the configuration is read.
		// setDefaultTabPlacement may then move the selection to another item.
		menuTabTop = new JRadioButtonMenuItem("", true);
		menuTabRight = new JRadioButtonMenuItem("", false);
		menuTabBottom = new JRadioButtonMenuItem("", false);
		menuTabLeft = new JRadioButtonMenuItem("", false);
		menuHelpAbout = new JMenuItem();
		buttonGroupTab = new ButtonGroup();
		buttonGroupLook = new ButtonGroup();
		menuFileSaveEnabled = true;
		menuOptionsTemplate = new JMenuItem();
		// The order matters here. Items must be built and wired before grouping. Grouping must
		// happen before setDefaultTabPlacement, because otherwise selecting LEFT, BOTTOM or RIGHT
		// would leave TOP selected too.
		try {
			jbInit();
			addMenusToGroups();
			setDefaultTabPlacement();
		} catch (Exception e) {
			// An exception in any step skips the steps after it, yet the bar is still built and
			// returned. For example, a failure in jbInit leaves the radio items ungrouped.
			e.printStackTrace();
		}
	}
	
	/**
	 * Register MenuListener
	 * @see MenuListener
	 */
	public synchronized void addMenuListener(MenuListener l) {
		// Copy-on-write: the new listener goes into a clone, and the clone is published only if it
		// changed. For example, adding the same listener twice leaves the list at one entry and
		// the field untouched.
		Vector<MenuListener> v = menuListeners == null ? new Vector<MenuListener>(2) : (Vector<MenuListener>) menuListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			menuListeners = v;
		}
	}
	
	/**
	 * Grouping keeps each group exclusive. The group takes TOP and Metal as its selected buttons
	 * because they were added first while already selected.
	 */
	private void addMenusToGroups() {
		buttonGroupTab.add(menuTabTop);
		buttonGroupTab.add(menuTabRight);
		buttonGroupTab.add(menuTabLeft);
		buttonGroupTab.add(menuTabBottom);		
		buttonGroupLook.add(menuLookMetal);
		buttonGroupLook.add(menuLookMotif);
		buttonGroupLook.add(menuLookWindow);		
	}
	
	/**
	 * All fire methods follow this same pattern and differ only in which MenuListener callback
	 * they call.
	 */
	protected void fireMenuFileExitPressed(FendatraEvent e) {
		if (menuListeners != null) {
			// The field is read once into a local. A listener that adds or removes listeners
			// during this loop replaces the field, but the loop keeps running over the old list.
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			// Listeners are called on the calling thread, which for menu clicks is the Swing event
			// thread. An exception from one listener stops the loop, and later listeners are not
			// called.
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuFileExitPressed(e);
		}
	}
	protected void fireMenuFileNewPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuFileNewPressed(e);
		}
	}
	protected void fireMenuFileOpenPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuFileOpenPressed(e);
		}
	}
	protected void fireMenuFileSaveAsPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuFileSaveAsPressed(e);
		}
	}
	protected void fireMenuFileSavePressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuFileSavePressed(e);
		}
	}
	protected void fireMenuHelpAboutPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuHelpAboutPressed(e);
		}
	}
	protected void fireMenuLookMetalPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuLookMetalPressed(e);
		}
	}
	protected void fireMenuLookMotifPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuLookMotifPressed(e);
		}
	}
	protected void fireMenuLookWindowPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuLookWindowPressed(e);
		}
	}
	protected void fireMenuOptionsBackPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuOptionsBackPressed(e);
		}
	}
	protected void fireMenuOptionsTemplatePressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuOptionsTemplatePressed(e);
		}
	}
	protected void fireMenuOptionsTextPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuOptionsTextPressed(e);
		}
	}
	protected void fireMenuTabBottomPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuTabBottomPressed(e);
		}
	}
	protected void fireMenuTabLeftPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuTabLeftPressed(e);
		}
	}
	protected void fireMenuTabRightPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuTabRightPressed(e);
		}
	}
	protected void fireMenuTabTopPressed(FendatraEvent e) {
		if (menuListeners != null) {
			Vector<MenuListener> listeners = menuListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuTabTopPressed(e);
		}
	}
	
	/**
	 * Returns the single instance of the MenuBar, or creates it if does not exists yet.
	 * @return the single instance of the MenuBar, or creates it if does not exists yet.
	 */
	public static MenuBar getInstance(){
		// The first call builds the bar and reads the tab placement from FendatraConfig. Later calls
		// return that same object.
		if(instance == null)
			instance = new MenuBar();
		return instance;
	}
	
	/**
	 * Returns true if the MenuItem 'save' is enabled.
	 * @return true if the MenuItem 'save' is enabled.
	 */
	public boolean isMenuFileSaveEnabled() {
		// Reads the live enabled flag of the Save item, so it reflects the latest
		// setMenuFileSaveEnabled call.
		return menuFileSave.isEnabled();
	}
	
	/**
	 * Sets each label and attaches one anonymous ActionListener per clickable item. The Tab
	 * placement and Look and Feel submenus get no listener of their own.
	 */
	private void jbInit() throws Exception {
		menuFile.setText("File");
		menuFileNew.setText("New");
		menuFileNew.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuFileNew_actionPerformed(e);
			}
		});
		menuFileOpen.setText("Open");
		menuFileOpen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuFileOpen_actionPerformed(e);
			}
		});
		menuFileSave.setText("Save");
		menuFileSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuFileSave_actionPerformed(e);
			}
		});
		menuFileSaveAs.setText("Save as");
		menuFileSaveAs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuFileSaveAs_actionPerformed(e);
			}
		});
		menuFileExit.setText("Exit");
		menuFileExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuFileExit_actionPerformed(e);
			}
		});
		menuOptions.setText("Options");
		menuOptionsBack.setText("Background");
		menuOptionsBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuOptionsBack_actionPerformed(e);
			}
		});
		menuOptionsText.setText("Text");
		menuOptionsText.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuOptionsText_actionPerformed(e);
			}
		});
		menuTab.setText("Tab placement");
		menuLook.setText("Look and Feel");
		menuHelp.setText("Help");
		menuLookMetal.setText("Metal");
		menuLookMetal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuLookMetal_actionPerformed(e);
			}
		});
		menuLookMotif.setText("Motif");
		menuLookMotif.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuLookMotif_actionPerformed(e);
			}
		});
		menuLookWindow.setText("Windows");
		menuLookWindow.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuLookWindow_actionPerformed(e);
			}
		});
		menuTabTop.setText("TOP");
		menuTabTop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTabTop_actionPerformed(e);
			}
		});
		menuTabRight.setText("RIGHT");
		menuTabRight.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTabRight_actionPerformed(e);
			}
		});
		menuTabBottom.setText("BOTTOM");
		menuTabBottom.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTabBottom_actionPerformed(e);
			}
		});
		menuTabLeft.setText("LEFT");
		menuTabLeft.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTabLeft_actionPerformed(e);
			}
		});
		menuHelpAbout.setText("About");
		menuHelpAbout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuHelpAbout_actionPerformed(e);
			}
		});
		menuOptionsTemplate.setText("Functions template");
		menuOptionsTemplate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuOptionsTemplate_actionPerformed(e);
			}
		});

		// The top-level order is File, Options, Help. Tab placement and Look and Feel are nested
		// under Options, not added to the bar directly.
		add(menuFile);
		add(menuOptions);
		add(menuHelp);
		menuFile.add(menuFileNew);
		menuFile.add(menuFileOpen);
		menuFile.add(menuFileSave);
		menuFile.add(menuFileSaveAs);
		menuFile.add(menuFileExit);
		menuOptions.add(menuOptionsBack);
		menuOptions.add(menuOptionsText);
		menuOptions.add(menuTab);
		menuOptions.add(menuLook);
		menuOptions.add(menuOptionsTemplate);
		// The menu shows the placements in the order TOP, RIGHT, LEFT, BOTTOM, which differs from
		// the order of the JTabbedPane constants.
		menuTab.add(menuTabTop);
		menuTab.add(menuTabRight);
		menuTab.add(menuTabLeft);
		menuTab.add(menuTabBottom);
		menuLook.add(menuLookMetal);
		menuLook.add(menuLookMotif);
		menuLook.add(menuLookWindow);
		menuHelp.add(menuHelpAbout);
	}

	/**
	 * Each handler drops the Swing ActionEvent and hands listeners a FendatraEvent whose source is
	 * this bar. A click on a radio item that is already selected still fires, so listeners can get
	 * a repeat of the current choice.
	 */
	void menuFileExit_actionPerformed(ActionEvent e) {
		// The ActionEvent argument is ignored. The FendatraEvent carries only this bar as its
		// source, so listeners tell the items apart by which callback is called.
		fireMenuFileExitPressed(new FendatraEvent(this));
	}
	
	void menuFileNew_actionPerformed(ActionEvent e) {
		fireMenuFileNewPressed(new FendatraEvent(this));
	}

	void menuFileOpen_actionPerformed(ActionEvent e) {
		fireMenuFileOpenPressed(new FendatraEvent(this));
	}

	void menuFileSaveAs_actionPerformed(ActionEvent e) {
		fireMenuFileSaveAsPressed(new FendatraEvent(this));
	}

	void menuFileSave_actionPerformed(ActionEvent e) {
		fireMenuFileSavePressed(new FendatraEvent(this));
	}

	void menuHelpAbout_actionPerformed(ActionEvent e) {
		fireMenuHelpAboutPressed(new FendatraEvent(this));
	}

	void menuLookMetal_actionPerformed(ActionEvent e) {
		fireMenuLookMetalPressed(new FendatraEvent(this));
	}

	void menuLookMotif_actionPerformed(ActionEvent e) {
		fireMenuLookMotifPressed(new FendatraEvent(this));
	}

	void menuLookWindow_actionPerformed(ActionEvent e) {
		fireMenuLookWindowPressed(new FendatraEvent(this));
	}

	void menuOptionsBack_actionPerformed(ActionEvent e) {
		fireMenuOptionsBackPressed(new FendatraEvent(this));
	}
	
	void menuOptionsTemplate_actionPerformed(ActionEvent e) {
		fireMenuOptionsTemplatePressed(new FendatraEvent(this));
	}

	void menuOptionsText_actionPerformed(ActionEvent e) {
		fireMenuOptionsTextPressed(new FendatraEvent(this));
	}

	void menuTabBottom_actionPerformed(ActionEvent e) {
		fireMenuTabBottomPressed(new FendatraEvent(this));
	}

	void menuTabLeft_actionPerformed(ActionEvent e) {
		fireMenuTabLeftPressed(new FendatraEvent(this));
	}

	void menuTabRight_actionPerformed(ActionEvent e) {
		fireMenuTabRightPressed(new FendatraEvent(this));
	}

	void menuTabTop_actionPerformed(ActionEvent e) {
		fireMenuTabTopPressed(new FendatraEvent(this));
	}

	/**
	 * Removes a listener for selecting items in the menu bar.
	 * @see MenuListener
	 */
	public synchronized void removeMenuListener(MenuListener l) {
		// Removing a listener that was never added, or removing one before any listener exists,
		// changes nothing and creates no copy.
		if (menuListeners != null && menuListeners.contains(l)) {
			// Removing from a clone leaves any in-progress fire loop running over the old list, so
			// a listener removed mid-dispatch may still get the current event.
			Vector<MenuListener> v = (Vector<MenuListener>) menuListeners.clone();
			v.removeElement(l);
			menuListeners = v;
		}
	}
	
	/**
	 * Maps the numeric tabPlacement property onto the JTabbedPane constants TOP=1, LEFT=2,
	 * BOTTOM=3 and RIGHT=4. For example, "3" selects BOTTOM. setSelected does not fire
	 * ActionEvents, so listeners hear nothing about this initial choice.
	 */
	private void setDefaultTabPlacement() {
		try {
			// A missing property reaches parseInt as null. Both that and text such as "top" throw
			// NumberFormatException, which goes to the catch below.
			int tab = Integer.parseInt(FendatraConfig.getInstance().getProperties().getProperty("tabPlacement"));
			switch (tab) {
			case JTabbedPane.TOP:
				menuTabTop.setSelected(true);
				break;
			case JTabbedPane.LEFT:
				menuTabLeft.setSelected(true);
				break;
			case JTabbedPane.BOTTOM:
				menuTabBottom.setSelected(true);
				break;
			case JTabbedPane.RIGHT:
				menuTabRight.setSelected(true);
				break;
			// Numbers outside 1 to 4, such as 0 or 7, fall back to TOP silently, without the
			// message the catch branch prints.
			default: 
				menuTabTop.setSelected(true);
			}
		}catch(NumberFormatException ex){
			// Selecting TOP here is needed because parsing failed before the switch could select
			// anything.
			System.out.println("Setting default tab placement for TOP");
			menuTabTop.setSelected(true);
		}
	}
	
	/**
	 * Enables or disables the MenuItem 'save'.
	 * @param menuFileSaveEnabled whether the MenuItem 'save' is enabled.
	 */
	public void setMenuFileSaveEnabled(boolean menuFileSaveEnabled) {
		// A disabled item produces no action events, so fireMenuFileSavePressed is not reached by
		// clicks while Save is disabled.
		menuFileSave.setEnabled(menuFileSaveEnabled);
	}
	
}
