package fendatra.gui.menu;

import fendatra.gui.event.FendatraEvent;
import fendatra.gui.event.PopupMenuListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup menu with the options save, syntax check, convert, abstract and insert schema.
 */
@SuppressWarnings("serial")
public class PopupMenu extends JPopupMenu {
	
	/**
	 * Copy-on-write list, as in MenuBar: add and remove swap in a new Vector, so a dispatch in
	 * progress keeps its snapshot. It stays null until the first listener is added.
	 */
	private transient Vector<PopupMenuListener> fendatraListeners;
	private JMenuItem jMenuAbstract;
	private JMenuItem jMenuConvert;	
	private JMenuItem jMenuInsertSchema;
	private JMenuItem jMenuSave = new JMenuItem();
	private JMenuItem jMenuSyntaxCheck = new JMenuItem();
	
	/**
	 * Constructs the popup menu with the initial enabled state of each option.
	 */
	public PopupMenu(boolean saveEnabled, boolean syntaxCheckEnabled, boolean convertEnabled, boolean abstractEnabled, boolean insertSchemaEnabled) {
		// These three items must exist before the setters below run. The Save and Syntax check
		// items come from field initializers, which run before this body.
		jMenuConvert = new JMenuItem();
		jMenuAbstract = new JMenuItem();
		jMenuInsertSchema = new JMenuItem();
		setSaveEnabled(saveEnabled);
		setSyntaxCheckEnabled(syntaxCheckEnabled);
		setConvertEnabled(convertEnabled);
		setAbstractEnabled(abstractEnabled);
		setInsertSchemaEnabled(insertSchemaEnabled);
		// jbInit only sets labels, listeners and layout, so the enabled states set above stay as
		// they are. An exception is printed and construction continues.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
  
	/**
	 * Registers a PopupMenuListener for upcoming interface actions.
	 * @param l the PopupMenuListener to add.
	 * @see PopupMenuListener
	 */
	public synchronized void addFendatraListener(PopupMenuListener l) {
		// Cloning keeps any running fire loop on the old list. A listener already present is not
		// added twice.
		Vector<PopupMenuListener> v = fendatraListeners == null ? new Vector<PopupMenuListener>(2) : (Vector<PopupMenuListener>) fendatraListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			fendatraListeners = v;
		}
	}
	
	protected void fireMenuAbstractPressed(FendatraEvent e) {
		if (fendatraListeners != null) {
			// The field is read once, so changes made by a callback apply from the next press. The
			// other fire methods work the same way.
			Vector<PopupMenuListener> listeners = fendatraListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuAbstractPressed(e);
		}	
	}
	protected void fireMenuConvertPressed(FendatraEvent e) {
		if (fendatraListeners != null) {
			Vector<PopupMenuListener> listeners = fendatraListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuConvertPressed(e);
		}	
	}
	protected void fireMenuInsertSchemaPressed(FendatraEvent e) {
		if (fendatraListeners != null) {
			Vector<PopupMenuListener> listeners = fendatraListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuInsertSchemaPressed(e);
		}	
	}
	protected void fireMenuSavePressed(FendatraEvent e) {
		if (fendatraListeners != null) {
			Vector<PopupMenuListener> listeners = fendatraListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuSavePressed(e);
		}	
	}
	protected void fireMenuSyntaxCheckPressed(FendatraEvent e) {
		if (fendatraListeners != null) {
			Vector<PopupMenuListener> listeners = fendatraListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				listeners.elementAt(i).menuSyntaxCheckPressed(e);
		}	
	}

	/**
	 * Returns true if the menu option 'insert schema' is enabled.
	 * @return true if the menu option 'insert schema' is enabled.
	 */
	public boolean insertSchemaEnabled() {
		// Reads the state from the item itself, so it reflects the last setInsertSchemaEnabled
		// call.
		return jMenuInsertSchema.isEnabled();
	}

	/**
	 * Returns true if the menu option 'abstract' is enabled.
	 * @return true if the menu option 'abstract' is enabled.
	 */
	public boolean isAbstractEnabled() {
		return jMenuAbstract.isEnabled();
	}

	/**
	 * Returns true if the menu option 'convert' is enabled.
	 * @return true if the menu option 'convert' is enabled.
	 */
	public boolean isConvertEnabled() {
		return jMenuConvert.isEnabled();
	}

	/**
	 * Returns true if the menu option 'save' is enabled.
	 * @return true if the menu option 'save' is enabled.
	 */
	public boolean isSaveEnabled() {
		return jMenuSave.isEnabled();
	}

	/**
	 * Returns true if the menu option 'syntax check' is enabled.
	 * @return true if the menu option 'syntax check' is enabled.
	 */
	public boolean isSyntaxCheckEnabled() {
		return jMenuSyntaxCheck.isEnabled();
	}

	/**
	 * The ActionEvent is dropped and listeners get a FendatraEvent whose source is this popup.
	 * Disabled items fire nothing, so these handlers run only for enabled options.
	 */
	void jMenuAbstract_actionPerformed(ActionEvent e) {
		fireMenuAbstractPressed(new FendatraEvent(this));
	}

	void jMenuConvert_actionPerformed(ActionEvent e) {
		fireMenuConvertPressed(new FendatraEvent(this));
	}
	
	void jMenuInsertSchema_actionPerformed(ActionEvent e) {
		fireMenuInsertSchemaPressed(new FendatraEvent(this));
	}

	void jMenuSave_actionPerformed(ActionEvent e) {
		fireMenuSavePressed(new FendatraEvent(this));
	}

	void jMenuSyntaxCheck_actionPerformed(ActionEvent e) {
		fireMenuSyntaxCheckPressed(new FendatraEvent(this));
	}

	private void jbInit() throws Exception {
		jMenuSave.setText("Save");
		jMenuSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jMenuSave_actionPerformed(e);
			}
		});
		jMenuSyntaxCheck.setText("Syntax check");
		jMenuSyntaxCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jMenuSyntaxCheck_actionPerformed(e);
			}
		});
		jMenuConvert.setText("Convert to CSPM");
		jMenuConvert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jMenuConvert_actionPerformed(e);
			}
		});
		jMenuAbstract.setText("Abstract");
		jMenuAbstract.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jMenuAbstract_actionPerformed(e);
			}
		});
		jMenuInsertSchema.setText("Insert Schema");
		jMenuInsertSchema.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jMenuInsertSchema_actionPerformed(e);
			}
		});

		// Menu order is Save, Syntax check, Convert to CSPM, Abstract, then a separator before
		// Insert Schema.
		add(jMenuSave);
		add(jMenuSyntaxCheck);
		add(jMenuConvert);
		add(jMenuAbstract);
		addSeparator();
		add(jMenuInsertSchema);
	}
		
	/**
	 * Unregisters the PopupMenuListener for upcoming interface actions.
	 * @param l the PopupMenuListener to remove.
	 * @see PopupMenuListener
	 */
	public synchronized void removeFendatraListener(PopupMenuListener l) {
		// Removing a listener that is not registered, or any listener before the first add,
		// changes nothing.
		if (fendatraListeners != null && fendatraListeners.contains(l)) {
			Vector<PopupMenuListener> v = (Vector<PopupMenuListener>) fendatraListeners.clone();
			v.removeElement(l);
			fendatraListeners = v;
		}
	}
	
	/**
	 * Enables or disables the option 'abstract'.
	 * @param abstractEnabled whether the option 'abstract' is enabled.
	 */
	public void setAbstractEnabled(boolean abstractEnabled) {
		this.jMenuAbstract.setEnabled(abstractEnabled);
	}

	/**
	 * Enables or disables the option 'convert to CSPM'.
	 * @param convertEnabled whether the option 'convert to CSPM' is enabled.
	 */
	public void setConvertEnabled(boolean convertEnabled) {
		jMenuConvert.setEnabled(convertEnabled);
	}

	/**
	 * Enables or disables the option 'insert schema'.
	 * @param insertSchemaEnabled whether the option 'insert schema' is enabled.
	 */
	public void setInsertSchemaEnabled(boolean insertSchemaEnabled) {
		jMenuInsertSchema.setEnabled(insertSchemaEnabled);
	}

	/**
	 * Enables or disables the option 'save'.
	 * @param saveEnabled whether the option 'save' is enabled.
	 */
	public void setSaveEnabled(boolean saveEnabled) {
		jMenuSave.setEnabled(saveEnabled);
	}

	/**
	 * Enables or disables the option 'syntax check'.
	 * @param syntaxCheckEnabled whether the option 'syntax check' is enabled.
	 */
	public void setSyntaxCheckEnabled(boolean syntaxCheckEnabled) {
		jMenuSyntaxCheck.setEnabled(syntaxCheckEnabled);
	}
	
}
