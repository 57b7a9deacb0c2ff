package fendatra.gui.util;

import java.io.File;

import javax.swing.JFileChooser;

/**
 *  Class to allow the user to open an CSP file.
 *
 */
public class FendatraOpenFileChooser extends JFileChooser {

    /**
     *  Creates a new instance of <code>FendatraOpenFileChooser</code> specifying the
     *  path to the current directory.
     *
     * @param directory Path to the current directory.
     */
    public FendatraOpenFileChooser(File directory) {
        // Single selection only. Starts in the given directory and adds the CSPZ filter to the
        // dialog's filter list.
        super(directory);
        this.setMultiSelectionEnabled(false);
        this.addChoosableFileFilter(new CSPZFileFilter());

    }
}
