package fendatra.gui.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and CSPZ specification files (.cspz) in the file dialogs.
 */
public class CSPZFileFilter extends FileFilter {

    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".cspz");
    }

    public String getDescription() {
        return "CSPZ specification (*.cspz)";
    }
}
