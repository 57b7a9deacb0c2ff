/*
 * Shows CSPM text in a scrollable monospaced text area, marks the original CSPM file modified on
 * each typed key, and opens the given popup menu on a meta-only mouse press. Of the menu's items,
 * only Save is passed on: the panel re-fires it to its own listeners with itself as the event
 * source. Listeners live in a copy-on-write Vector, so each fire method loops over a snapshot that
 * add and remove calls never change mid-loop.
 */
package fendatra.gui.panel;

import fendatra.Specification;
import fendatra.gui.event.FendatraEvent;
import fendatra.gui.event.PopupMenuListener;
import fendatra.gui.menu.PopupMenu;
import fendatra.gui.util.FileManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Event;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class CSPMViewerPanel extends JPanel implements ViewerPanel {
  private PopupMenu popupMenu;
  private JTextArea content;
  private BorderLayout layout = new BorderLayout();
  protected FileManager fileManager;
  private JScrollPane scroll = new JScrollPane();
  /**
   * Null until the first listener is added, and replaced by a fresh copy on every change rather
   * than edited in place.
   */
  private transient Vector popupMenuListeners;
  private Specification specification;

  public CSPMViewerPanel(PopupMenu menu) {
    content = new JTextArea();
    popupMenu = menu;
    fileManager = FileManager.getInstance();

  //Component initialization
    try  {
      // Setup exceptions are printed and swallowed; a null menu, for example, throws at
      // addFendatraListener, so the scroll pane is never added.
      jbInit();
      content.setWrapStyleWord(false);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public synchronized void addPopupMenuListener(PopupMenuListener l) {
      // Cloning first lets a fire loop that is already running keep its old snapshot; adding a
      // listener that is already present leaves the field unchanged.
      Vector v = popupMenuListeners == null ? new Vector(2) : (Vector) popupMenuListeners.clone();
      if (!v.contains(l)) {
        v.addElement(l);
        popupMenuListeners = v;
      }
  }

  public void changeBackground(Color color) {
    content.setBackground(color);
  }

  public void changeForegroung(Color color) {
    content.setForeground(color);
  }

  void content_mousePressed(MouseEvent e) {
    int modifier = e.getModifiers();
    // This is an equality test, not a bit test, so the modifiers must be exactly the meta bit,
    // which AWT shares with the right mouse button: a plain right click matches, but a right click
    // with Shift held does not.
    if (modifier == Event.META_MASK) {
      popupMenu.show(content,e.getX(),e.getY());
    }
  }

  protected void fireMenuAbstractPressed(FendatraEvent e) {
    if (popupMenuListeners != null) {
      // Reading the field once into a local gives a stable snapshot, because add and remove
      // replace the Vector instead of changing it.
      Vector listeners = popupMenuListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      ((PopupMenuListener) listeners.elementAt(i)).menuAbstractPressed(e);
    }
  }

  protected void fireMenuConvertPressed(FendatraEvent e) {
    if (popupMenuListeners != null) {
      Vector listeners = popupMenuListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      ((PopupMenuListener) listeners.elementAt(i)).menuConvertPressed(e);
    }
  }

  protected void fireMenuInsertSchemaPressed(FendatraEvent e) {
    if (popupMenuListeners != null) {
      Vector listeners = popupMenuListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      ((PopupMenuListener) listeners.elementAt(i)).menuInsertSchemaPressed(e);
    }
  }

  protected void fireMenuSavePressed(FendatraEvent e) {
    if (popupMenuListeners != null) {
      Vector listeners = popupMenuListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      ((PopupMenuListener) listeners.elementAt(i)).menuSavePressed(e);
    }
  }

  protected void fireMenuSyntaxCheckPressed(FendatraEvent e) {
    if (popupMenuListeners != null) {
      Vector listeners = popupMenuListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++)
      ((PopupMenuListener) listeners.elementAt(i)).menuSyntaxCheckPressed(e);
    }
  }

  public String getContent() {
    return content.getText();
  }

  public PopupMenu getPopupMenu() {
    return popupMenu;
  }

  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(layout);
    // DialogInput is a monospaced logical font.
    content.setFont(new java.awt.Font("DialogInput", java.awt.Font.PLAIN, 12));
    content.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        content_keyTyped(e);
      }
    });
    content.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        content_mousePressed(e);
      }
    });
    // Only Save is routed on; the other items are left empty here, so choosing them from this
    // panel's menu does nothing through this panel.
    popupMenu.addFendatraListener(new PopupMenuListener() {
      public void menuAbstractPressed(FendatraEvent e) {
      }
      public void menuConvertPressed(FendatraEvent e) {
      }
      public void menuInsertSchemaPressed(FendatraEvent e) {
      }
      public void menuSavePressed(FendatraEvent e) {
        popupMenu_menuSavePressed(e);
      }
      public void menuSyntaxCheckPressed(FendatraEvent e) {
      }
    });
    this.add(scroll, BorderLayout.CENTER);
    // The text area sits inside the scroll pane's viewport, not directly on the panel, so long
    // text scrolls.
    scroll.getViewport().add(content, null);
  }

  /**
   * Typing marks the original CSPM file modified; the abstract panel overrides it.
   */
  void content_keyTyped(KeyEvent e) {
    fileManager.setOriginalCspmModified(true);
  }

  void popupMenu_menuSavePressed(FendatraEvent e) {
    // The new event uses this panel as its source instead of passing on the menu's event, so
    // listeners can tell which viewer asked to save.
    fireMenuSavePressed(new FendatraEvent(this));
  }

  public synchronized void removePopupMenuListener(PopupMenuListener l) {
    // A listener that is absent returns without touching the field; removing the last listener
    // leaves an empty Vector, not null.
    if (popupMenuListeners == null || !popupMenuListeners.contains(l))
      return;

    Vector v = (Vector) popupMenuListeners.clone();
    v.removeElement(l);
    popupMenuListeners = v;
  }

  public void showCSPM(String text) {
    // Setting the text fires no key events, so loading text does not mark the file modified.
    content.setText(text);
  }

  public void showError(int line) {
  }
}
