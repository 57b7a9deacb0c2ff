/*
 * Builds one lazily created Swing toolbar whose icon buttons are wired in jbInit to per-button
 * handlers. Each handler makes a FendatraEvent with the toolbar as source and calls the matching
 * fire method, which calls one ToolbarListener method on each listener. The listener list is
 * copy-on-write: add and remove run under the object lock and swap in a whole new Vector, while
 * the fire methods read the current reference without locking. Only Convert and Abstract expose
 * their enabled state, which is read from and written to the buttons themselves.
 */
package fendatra.gui.toolbar;

import fendatra.gui.event.FendatraEvent;
import fendatra.gui.event.ToolbarListener;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Single shared toolbar with six buttons. Presses are turned into FendatraEvents and passed to every
 * registered ToolbarListener on the thread that handled the press.
 */
public class FendatraToolBar extends JToolBar {


    private Icon abstractIcon;
    private JButton btAbstract;
    private JButton btConvert;
    private JButton btExit;
    private JButton btNew;
    private JButton btOpen;
    private JButton btSave;
    private Icon convertIcon;
    private Icon exitIcon;
    private static FendatraToolBar instance = null;
    /**
     * Field initializers run before the constructor body, so newIcon is already loaded when btNew
     * is built; like the other icons, it uses a relative path, resolved against the process's
     * working directory.
     */
    private Icon newIcon = new ImageIcon("resources/new.gif");
    private Icon openIcon;
    private Icon saveIcon;

    /**
     * Replaced, never changed in place, so a Vector a fire method is looping over stays fixed.
     * Being transient, it is null after deserialization, and the other methods treat null as no
     * listeners.
     */
    transient private Vector toolbarListeners;

    private FendatraToolBar() {
        // Buttons start with empty text; jbInit sets their labels, tooltips and action listeners
        // later.
        btNew = new JButton("",
                            newIcon);
        openIcon = new ImageIcon("resources/open.gif");
        btOpen = new JButton("",
                             openIcon);

        convertIcon = new ImageIcon("resources/convert.gif");
        btConvert = new JButton("",
                                convertIcon);
        abstractIcon = new ImageIcon("resources/abstract.gif");
        btAbstract = new JButton("",
                                 abstractIcon);
        exitIcon = new ImageIcon("resources/exit.gif");
        btExit = new JButton("",
                             exitIcon);
        saveIcon = new ImageIcon("resources/save.gif");
        btSave = new JButton("",
                             saveIcon);


        // A failure in jbInit is printed and swallowed, so construction still completes and
        // getInstance can return a toolbar whose later buttons were never wired or added.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A listener already present, by equals, is ignored and the field keeps its old Vector; the
     * first add starts a Vector of capacity 2.
     */
    public synchronized void addToolbarListener(ToolbarListener l) {
        Vector v = toolbarListeners == null ? new Vector(2) : (Vector)
                   toolbarListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            toolbarListeners = v;
        }
    }

    void btAbstract_actionPerformed(ActionEvent e) {
        // The ActionEvent is dropped; listeners learn which button was pressed only from the
        // method called, and the event source is the toolbar.
        fireButtonAbstractPressed(new FendatraEvent(this));
    }

    void btConvert_actionPerformed(ActionEvent e) {
        fireButtonConvertPressed(new FendatraEvent(this));
    }

    void btExit_actionPerformed(ActionEvent e) {
        fireButtonExitPressed(new FendatraEvent(this));
    }

    void btNew_actionPerformed(ActionEvent e) {
        fireButtonNewPressed(new FendatraEvent(this));
    }

    void btOpen_actionPerformed(ActionEvent e) {
        fireButtonOpenPressed(new FendatraEvent(this));
    }

    void btSave_actionPerformed(ActionEvent e) {
        fireButtonSavePressed(new FendatraEvent(this));
    }

    protected void fireButtonAbstractPressed(FendatraEvent e) {
        if (toolbarListeners != null) {
            // Copying the reference pins this dispatch to one list: with count 3, a listener added
            // during the loop lands in a new Vector and is not called until the next press.
            Vector listeners = toolbarListeners;
            int count = listeners.size();
            // An unchecked exception from one listener ends the loop, so the listeners after it
            // miss this press.
            for (int i = 0; i < count; i++) {
                ( (ToolbarListener) listeners.elementAt(i)).buttonAbstractPressed(
                        e);
            }
        }
    }

    protected void fireButtonConvertPressed(FendatraEvent e) {
        if (toolbarListeners != null) {
            Vector listeners = toolbarListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ( (ToolbarListener) listeners.elementAt(i)).buttonConvertPressed(
                        e);
            }
        }
    }

    protected void fireButtonExitPressed(FendatraEvent e) {
        if (toolbarListeners != null) {
            Vector listeners = toolbarListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ( (ToolbarListener) listeners.elementAt(i)).buttonExitPressed(
                        e);
            }
        }
    }

    protected void fireButtonNewPressed(FendatraEvent e) {
        if (toolbarListeners != null) {
            Vector listeners = toolbarListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ( (ToolbarListener) listeners.elementAt(i)).buttonNewPressed(
                        e);
            }
        }
    }

    protected void fireButtonOpenPressed(FendatraEvent e) {
        if (toolbarListeners != null) {
            Vector listeners = toolbarListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ( (ToolbarListener) listeners.elementAt(i)).buttonOpenPressed(
                        e);
            }
        }
    }

    protected void fireButtonSavePressed(FendatraEvent e) {
        if (toolbarListeners != null) {
            Vector listeners = toolbarListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ( (ToolbarListener) listeners.elementAt(i)).buttonSavePressed(
                        e);
            }
        }
    }


    /**
     * The first call builds the toolbar, including loading its icons; each later call returns that
     * same object.
     */
    public static FendatraToolBar getInstance() {
        if (instance == null) {
            instance = new FendatraToolBar();
        }
        return instance;
    }

    public boolean isAbstractEnabled() {
        return btAbstract.isEnabled();
    }

    public boolean isConvertEnabled() {
        return btConvert.isEnabled();
    }

    /**
     * Buttons keep their icons and gain text here; the add calls set the order on the bar, New,
     * Open, Save, Convert, Abstract, Exit, which differs from the creation order.
     */
    private void jbInit() throws Exception {
        btNew.setToolTipText("Creates a new specification");
        btNew.setText("New");
        btNew.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btNew_actionPerformed(e);
            }
        });
        btOpen.setToolTipText("Open a specification from a file");
        btOpen.setText("Open");
        btOpen.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btOpen_actionPerformed(e);
            }
        });
        btConvert.setToolTipText("Generates CSPM code");
        btConvert.setText("Convert");
        btConvert.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btConvert_actionPerformed(e);
            }
        });
        btAbstract.setToolTipText("Applies the data abstraction algorithm");
        btAbstract.setText("Abstract");
        btAbstract.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btAbstract_actionPerformed(e);
            }
        });
        btExit.setToolTipText("Closes the program");
        btExit.setText("Exit");
        btExit.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btExit_actionPerformed(e);
            }
        });
        btSave.setToolTipText("Saves current specification");
        btSave.setText("Save");
        btSave.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btSave_actionPerformed(e);
            }
        });
        add(btNew,
            null);
        add(btOpen,
            null);
        add(btSave,
            null);
        add(btConvert,
            null);
        add(btAbstract,
            null);
        add(btExit,
            null);
    }

    /**
     * Removing a listener that is absent leaves the list untouched; removing the last one leaves
     * an empty Vector, not null.
     */
    public synchronized void removeToolbarListener(ToolbarListener l) {
        if (toolbarListeners != null && toolbarListeners.contains(l)) {
            Vector v = (Vector) toolbarListeners.clone();
            v.removeElement(l);
            toolbarListeners = v;
        }
    }

    /**
     * A disabled JButton fires no action events, so while this is false no buttonAbstractPressed
     * reaches listeners.
     */
    public void setAbstractEnabled(boolean abstractEnabled) {
        btAbstract.setEnabled(abstractEnabled);
    }

    public void setConvertEnabled(boolean convertEnabled) {
        btConvert.setEnabled(convertEnabled);
    }
}
