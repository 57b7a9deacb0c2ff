package fendatra.gui.util;

import fendatra.gui.FendatraConfig;

import java.awt.Component;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;

/**
 *  Class with the funcionality to save and to open the different file types
 *  handle by the program: CSPZ and CSPM.
 *
 */
public class FileManager {

    /**
     * These four codes select which file-name and modified-flag pair save, saveAs and fileSaved
     * act on. save reports any other value on the console. fileSaved ignores other values.
     */
    public static final int ABSTRACT_CSPM = 3;
    public static final int ABSTRACT_CSPZ = 1;
    public static final int ORIGINAL_CSPM = 2;
    public static final int ORIGINAL_CSPZ = 0;

    private static FileManager instance = null;

    /**
     * A null name means the file has no known location yet. save then falls back to the saveAs
     * dialog.
     */
    private String abstractCspmFileName;
    private boolean abstractCspmModified;
    private String abstractCspzFileName;
    private boolean abstractCspzModified;
    private String originalCspmFileName;
    private boolean originalCspmModified;
    private String originalCspzFileName;
    private boolean originalCspzModified;

    private FileManager() {
    }

    /**
     *  Sets the name of the file to the indicated file type and indicates the
     *  file is not longer modified.
     *
     * @param path Name of the file.
     * @param file Type of file.
     */
    private void fileSaved(String path, int file) {
        // An unknown type leaves every name and flag unchanged.
        switch (file) {
            case ORIGINAL_CSPZ:
                this.originalCspzFileName = path;
                this.originalCspzModified = false;
                break;
            case ABSTRACT_CSPZ:
                this.abstractCspzFileName = path;
                this.abstractCspzModified = false;
                break;
            case ORIGINAL_CSPM:
                this.originalCspmFileName = path;
                this.originalCspmModified = false;
                break;
            case ABSTRACT_CSPM:
                this.abstractCspmFileName = path;
                this.abstractCspmModified = false;
                break;
        }
    }

    /**
     *  Gets the single instance from the FileManager class.
     *
     * @return The single instance.
     */
    public static FileManager getInstance() {
        if (FileManager.instance == null) {
            FileManager.instance = new FileManager();
        }
        return FileManager.instance;
    }

    /**
     *  Gets the name without extension of a specified file.
     *
     * @param name File name.
     * @return Name without extension.
     */
    private String getNameWithoutExtension(String name) {
        // Cuts at the last dot anywhere in the string. For example, "/tmp/spec.cspz" gives
        // "/tmp/spec", and a name with no dot is returned unchanged. name must not be null.
        String withoutExtension = name;
        int index = name.lastIndexOf(".");
        if (index != -1) {
            withoutExtension = name.substring(0, index);
        }
        return withoutExtension;
    }

    /**
     *  Tells if the file abstract CSPM has been modified.
     *
     * @return True if the file abstract CSPM has been modified; false otherwise.
     */
    public boolean isAbstractCspmModified() {
        return this.abstractCspmModified;
    }

    /**
     *  Tells if the file abstract CSPZ has been modified.
     *
     * @return True if the file abstract CSPZ has been modified; false otherwise.
     */
    public boolean isAbstractCspzModified() {
        return this.abstractCspzModified;
    }

    /**
     *  Tells if the file original CSPM has been modified.
     *
     * @return True if the file original CSPM has been modified; false otherwise.
     */
    public boolean isOriginalCspmModified() {
        return this.originalCspmModified;
    }

    /**
     *  Tells if the file original CSPZ has been modified.
     *
     * @return True if the file original CSPZ has been modified; false otherwise.
     */
    public boolean isOriginalCspzModified() {
        return this.originalCspzModified;
    }

    /**
     *  Opens a file.
     *
     * @param parent Parent component where show the dialog window to select the
     *      file.
     * @return File selected.
     */
    public File open(Component parent) {
        File selected = null;
        FendatraConfig config = FendatraConfig.getInstance();
        File lastOpenDirectory = config.getLastOpenDirectory();
        // With no stored directory, the dialog opens in the process working directory.
        if (lastOpenDirectory == null) {
            lastOpenDirectory = new File(".");
        }
        FendatraOpenFileChooser fileChooser = new FendatraOpenFileChooser(lastOpenDirectory);
        int option = fileChooser.showOpenDialog(parent);
        selected = fileChooser.getSelectedFile();
        // The stored directory changes only when a file is approved. Otherwise the previous value,
        // or ".", is written back to the config, and no file is returned, even a highlighted one.
        if (selected != null && option == JFileChooser.APPROVE_OPTION) {
            lastOpenDirectory = selected.getParentFile();
        } else {
            selected = null;
        }
        config.setLastOpenDirectory(lastOpenDirectory);

        return selected;
    }

    /**
     *  Resets the file names and modified flags.
     */
    public void reset() {
        this.originalCspzFileName = null;
        this.originalCspmFileName = null;
        this.abstractCspzFileName = null;
        this.abstractCspmFileName = null;
        this.originalCspzModified = false;
        this.originalCspmModified = false;
        this.abstractCspzModified = false;
        this.abstractCspmModified = false;
    }

    /**
     *  Saves an specification.
     *
     * @param parent Parent component where the save file window is displayed.
     * @param content Content to be saved.
     * @param file Type of file to save.
     * @throws IOException Error writing the file.
     */
    public void save(Component parent, String content, int file) throws IOException {
        // With a known name, the file is written only when its modified flag is set, so an
        // unmodified file is not rewritten. With no name, the Save As dialog is shown. Cancelling
        // it leaves the name and flag unchanged.
        switch (file) {
            case ORIGINAL_CSPZ:
                if (this.originalCspzFileName == null) {
                    this.saveAs(parent, content, file);
                } else {
                    if (this.originalCspzModified) {
                        this.writeToFile(originalCspzFileName, content);
                        // The flag is cleared only after writeToFile returns. An IOException
                        // leaves it set so a later save tries again.
                        this.originalCspzModified = false;
                    }
                }
                break;
            case ABSTRACT_CSPZ:
                if (this.abstractCspzFileName == null) {
                    this.saveAs(parent, content, file);
                } else {
                    if (this.abstractCspzModified) {
                        this.writeToFile(abstractCspzFileName, content);
                        this.abstractCspzModified = false;
                    }
                }
                break;
            case ORIGINAL_CSPM:
                if (this.originalCspmFileName == null) {
                    this.saveAs(parent, content, file);
                } else {
                    if (this.originalCspmModified) {
                        this.writeToFile(originalCspmFileName, content);
                        this.originalCspmModified = false;
                    }
                }
                break;
            case ABSTRACT_CSPM:
                if (this.abstractCspmFileName == null) {
                    this.saveAs(parent, content, file);
                } else {
                    if (this.abstractCspmModified) {
                        this.writeToFile(abstractCspmFileName, content);
                        this.abstractCspmModified = false;
                    }
                }
                break;
            default:
                System.out.println("Unknown file option");
                break;
        }

    }

    /**
     *  Saves all the files at a time.
     *
     * @param originalCSPZ Original CSPZ content.
     * @param abstractCSPZ Abstracted CSPZ content.
     * @param originalCSPM Original CSPM content.
     * @param abstractCSPM Abstracted CSPM content.
     * @throws IOException Error writing the files.
     */
    public void saveAll(String originalCSPZ, String abstractCSPZ, String originalCSPM, String abstractCSPM) throws IOException {
        // Writes every file whose name is known and ignores the modified flags, which are not
        // cleared. A missing name is built from the original CSPZ name. For example, "spec.cspz"
        // gives "specAbstract.cspz", "spec.csp" and "specAbstract.csp". These built names are not
        // stored back into the fields. The local variable holds all three built names in turn.
        String generatedName = null;
        if (this.originalCspzFileName != null) {
            this.writeToFile(originalCspzFileName, originalCSPZ);
        }
        if (this.abstractCspzFileName != null) {
            this.writeToFile(abstractCspzFileName, abstractCSPZ);
        } else {
            generatedName = getNameWithoutExtension(this.originalCspzFileName);
            generatedName += "Abstract.cspz";
            this.writeToFile(generatedName, abstractCSPZ);
        }

        if (this.originalCspmFileName != null) {
            this.writeToFile(originalCspmFileName, originalCSPM);
        } else {
            generatedName = getNameWithoutExtension(this.originalCspzFileName);
            generatedName += ".csp";
            this.writeToFile(generatedName, originalCSPM);
        }
        if (this.abstractCspmFileName != null) {
            this.writeToFile(abstractCspmFileName, abstractCSPM);
        } else {
            generatedName = getNameWithoutExtension(this.originalCspzFileName);
            generatedName += "Abstract.csp";
            this.writeToFile(generatedName, abstractCSPM);
        }

    }

    /**
     *  Saves the file with a new name.
     *
     * @param parent Parent component where the save file window is displayed.
     * @param content Content to be written in the file.
     * @param file Type of file to be saved.
     * @throws IOException Error writing the file.
     */
    public void saveAs(Component parent, String content, int file) throws IOException {
        // The write happens before the directory and name are recorded. If it throws, the config,
        // name and flag all keep their old values. The name is stored as an absolute path, exactly
        // as chosen, with no extension added.
        FendatraConfig config = FendatraConfig.getInstance();
        File lastSaveDirectory = config.getLastSaveDirectory();
        if (lastSaveDirectory == null) {
            lastSaveDirectory = new File(".");
        }
        FendatraSaveFileChooser fileChooser = new FendatraSaveFileChooser(lastSaveDirectory);
        // A cancelled dialog or no selection writes nothing and changes no state.
        int option = fileChooser.showSaveDialog(parent);
        File selected = fileChooser.getSelectedFile();
        if (selected != null && option == JFileChooser.APPROVE_OPTION) {
            this.writeToFile(selected.getAbsolutePath(), content);
            lastSaveDirectory = selected.getParentFile();
            config.setLastSaveDirectory(lastSaveDirectory);
            this.fileSaved(selected.getAbsolutePath(), file);
        }
    }

    /**
     *  Sets the file name for the abstract CSPM.
     *
     * @param abstractCspmFileName Abstract CSPM file name.
     */
    public void setAbstractCspmFileName(String abstractCspmFileName) {
        this.abstractCspmFileName = abstractCspmFileName;
    }

    /**
     *  Sets if the abstract CSPM has been modified.
     *
     * @param abstractCspmModified Flag to tell if the abstract CSPM has been modified.
     */
    public void setAbstractCspmModified(boolean abstractCspmModified) {
        this.abstractCspmModified = abstractCspmModified;
    }

    /**
     *  Sets the file name for the abstract CSPZ.
     *
     * @param abstractCspzFileName Abstract CSPZ file name.
     */
    public void setAbstractCspzFileName(String abstractCspzFileName) {
        this.abstractCspzFileName = abstractCspzFileName;
    }

    /**
     *  Sets if the abstract CSPZ has been modified.
     *
     * @param abstractCspzModified Flag to tell if the abstract CSPZ has been modified.
     */
    public void setAbstractCspzModified(boolean abstractCspzModified) {
        this.abstractCspzModified = abstractCspzModified;
    }

    /**
     *  Sets the file name for the original CSPM.
     *
     * @param originalCspmFileName Original CSPM file name.
     */
    public void setOriginalCspmFileName(String originalCspmFileName) {
        this.originalCspmFileName = originalCspmFileName;
    }

    /**
     *  Sets if the original CSPM has been modified.
     *
     * @param originalCspmModified Flag to tell if the original CSPM has been modified.
     */
    public void setOriginalCspmModified(boolean originalCspmModified) {
        this.originalCspmModified = originalCspmModified;
    }

    /**
     *  Sets the file name for the original CSPZ.
     *
     * @param originalCspzFileName Original CSPZ file name.
     */
    public void setOriginalCspzFileName(String originalCspzFileName) {
        this.originalCspzFileName = originalCspzFileName;
    }

    /**
     *  Sets if the original CSPZ has been modified.
     *
     * @param originalCspzModified Flag to tell if the original CSPZ has been modified.
     */
    public void setOriginalCspzModified(boolean originalCspzModified) {
        this.originalCspzModified = originalCspzModified;
    }

    /**
     *  Writes the file to the hard disk.
     *
     * @param fileName File name.
     * @param content Content of the file.
     * @throws IOException Error writing the file.
     */
    public void writeToFile(String fileName, String content) throws IOException {
        // Null or empty content creates no file and leaves any existing file untouched. Callers
        // such as save still clear the modified flag afterwards.
        if(content == null || content.equals("")) {
            return;
        }
        // FileWriter truncates an existing file. println adds a line separator at the end, so
        // "abc" is stored as "abc" followed by the platform's line ending.
        FileWriter fout = new FileWriter(fileName);
        PrintWriter writer = new PrintWriter(fout);
        writer.println(content);
        writer.close();
        fout.close();
        // PrintWriter keeps its write errors, a full disk among them, to itself; checkError tells
        // them, so the callers keep the modified flag and show the error.
        if (writer.checkError()) {
            throw new IOException("Error writing file " + fileName);
        }

    }
}
