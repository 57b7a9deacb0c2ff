package fendatra.gui.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and CSPM files (.csp) in the file dialogs.
 */
public class CSPFileFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".csp");
    }

    public String getDescription() {
        return "CSPM file (*.csp)";
    }
}
