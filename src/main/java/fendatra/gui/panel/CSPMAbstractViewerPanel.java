/*
 * A CSPM viewer whose typing marks the abstract CSPM file modified instead of the original one.
 */
package fendatra.gui.panel;

import fendatra.gui.menu.PopupMenu;

import java.awt.event.KeyEvent;

public class CSPMAbstractViewerPanel extends CSPMViewerPanel {
  public CSPMAbstractViewerPanel(PopupMenu menu) {
    super(menu);
  }

  void content_keyTyped(KeyEvent e) {
    fileManager.setAbstractCspmModified(true);
  }
}
