package fendatra.gui.util;

import java.io.File;

import javax.swing.JFileChooser;

/**
 *  Class to allow the user to save an CSP file.
 *
 */

public class FendatraSaveFileChooser extends JFileChooser {
    public FendatraSaveFileChooser(File directory) {
        // Single selection only. Starts in the given directory and offers the CSPZ and CSP filters.
        super(directory);
        this.setMultiSelectionEnabled(false);
        this.addChoosableFileFilter(new CSPZFileFilter());
        this.addChoosableFileFilter(new CSPFileFilter());
    }
}
