/*
 * Shows CSPZ text in a scrollable monospaced text area, marks the original CSPZ file modified on
 * typing, and opens the given popup menu on a meta-only mouse press. Each of the five menu items
 * has a handler: Insert Schema edits the text here by inserting a template at the caret, while
 * Abstract, Convert, Save and Syntax Check are re-fired to this panel's own listeners with the
 * panel as source. Listeners are kept in a copy-on-write Vector that the fire methods read as a
 * snapshot. showError highlights the text of a given 1-based line.
 */
package fendatra.gui.panel;

import fendatra.FendatraConstants;
import fendatra.gui.GUIManager;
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

public class CSPZViewerPanel extends JPanel implements ViewerPanel {
  private PopupMenu popupMenu;
  protected JTextArea content;
  private BorderLayout layout = new BorderLayout();
  protected FileManager fileManager;
  protected GUIManager guiManager;
  private JScrollPane scroll = new JScrollPane();
  private transient Vector popupMenuListeners;

  public CSPZViewerPanel(PopupMenu menu) {
    content = new JTextArea();
    popupMenu = menu;
    guiManager = GUIManager.getInstance();
    fileManager = FileManager.getInstance();

    //Component initialization
    try  {
      // Setup exceptions are printed and swallowed, which can leave a partly built panel.
      jbInit();
      content.setWrapStyleWord(false);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public synchronized void addPopupMenuListener(PopupMenuListener l) {
      // Cloning first lets a fire loop that is already running keep its own snapshot; a duplicate
      // listener leaves the field unchanged.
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

  void content_keyTyped(KeyEvent e) {
    fileManager.setOriginalCspzModified(true);
  }

  void content_mousePressed(MouseEvent e) {
    int modifier = e.getModifiers();
    // The modifiers must equal the meta bit exactly, which AWT shares with the right button, so a
    // right click with any extra modifier shows no menu.
    if (modifier == Event.META_MASK) {
      popupMenu.show(content,e.getX(),e.getY());
    }
  }

  protected void fireMenuAbstractPressed(FendatraEvent e) {
    if (popupMenuListeners != null) {
      // The local copy stays fixed even if a listener is added or removed during the loop, because
      // those calls swap in a new Vector.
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

  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(layout);
    this.setToolTipText("");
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
    // Four items are forwarded to this panel's listeners, while Insert Schema changes the text in
    // place and is never forwarded.
    popupMenu.addFendatraListener(new PopupMenuListener() {
      public void menuAbstractPressed(FendatraEvent e) {
        popupMenu_menuAbstractPressed(e);
      }
      public void menuConvertPressed(FendatraEvent e) {
        popupMenu_menuConvertPressed(e);
      }
      public void menuInsertSchemaPressed(FendatraEvent e) {
        popupMenu_menuInsertSchemaPressed(e);
      }
      public void menuSavePressed(FendatraEvent e) {
        popupMenu_menuSavePressed(e);
      }
      public void menuSyntaxCheckPressed(FendatraEvent e) {
        popupMenu_menuSyntaxCheckPressed(e);
      }
    });
    this.add(scroll, BorderLayout.CENTER);
    scroll.getViewport().add(content, null);
  }

  void popupMenu_menuAbstractPressed(FendatraEvent e) {
    fireMenuAbstractPressed(new FendatraEvent(this));
  }

  void popupMenu_menuConvertPressed(FendatraEvent e) {
    fireMenuConvertPressed(new FendatraEvent(this));
  }

  void popupMenu_menuInsertSchemaPressed(FendatraEvent e) {
    int pos = content.getCaretPosition();
    // The template goes in at the caret without replacing any current selection.
    content.insert(FendatraConstants.SCHEMA_TEMPLATE, pos);
    // Only the original CSPZ menu offers this item; the insert is a change Save and Exit must see.
    fileManager.setOriginalCspzModified(true);
  }

  void popupMenu_menuSavePressed(FendatraEvent e) {
    fireMenuSavePressed(new FendatraEvent(this));
  }

  void popupMenu_menuSyntaxCheckPressed(FendatraEvent e) {
    fireMenuSyntaxCheckPressed(new FendatraEvent(this));
  }

  public synchronized void removePopupMenuListener(PopupMenuListener l) {
    // An absent listener returns without touching the field; removing the last one leaves an empty
    // Vector, not null.
    if (popupMenuListeners == null || !popupMenuListeners.contains(l))
      return;

    Vector v = (Vector) popupMenuListeners.clone();
    v.removeElement(l);
    popupMenuListeners = v;
  }

  public void showCSPZ(String text) {
    content.setText(text);
  }

  public void showError(int line) {
    // Zero or a negative line number selects nothing.
    if (line > 0) {
      int lastIndex = content.getText().lastIndexOf("\n");
      // The code goes on only when the line number is at most the character index of the last
      // newline; text with no newline gives -1, so nothing is selected.
      if (line <= lastIndex) {
        int index = content.getText().indexOf("\n");
        int indexPrevious = -1;
        int i;
        for (i = 1; i< line && index != -1; i++) {
          indexPrevious = index;
          index = content.getText().indexOf("\n", index + 1);
        }
        // A requested line with no newline after it runs index to -1 and gets no selection.
        if (index != -1) {
          content.select(indexPrevious + 1, index);
        }
      }
    }
  }
}
