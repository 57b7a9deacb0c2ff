/*
 * A CSPZ viewer whose typing marks the abstract CSPZ file modified instead of the original one.
 */
package fendatra.gui.panel;

import fendatra.gui.menu.PopupMenu;

import java.awt.event.KeyEvent;

public class CSPZAbstractViewerPanel extends CSPZViewerPanel {
  public CSPZAbstractViewerPanel(PopupMenu menu) {
    super(menu);
  }

  void content_keyTyped(KeyEvent e) {
    fileManager.setAbstractCspzModified(true);
  }
}
