package fendatra.gui;

import fendatra.FendatraException;
import fendatra.FendatraProperties;
import fendatra.Specification;
import fendatra.animator.cspz.CSPZAnimator;
import fendatra.gui.util.FileManager;
import fendatra.util.FendatraFunctions;
import fendatra.util.MappingHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This class represents the configuration used when executing FENDATRA.
 * </p>
 * 
 * This class initially load the configuration from the fendatra.properties file.
 * It also stores information regarding the specification and folders not
 * stored in the fendatra.properties file.
 */
public class FendatraConfig {

    /**
     * The basic text that will be used when creating a new specification.
     */
    private String basicSpecificationText;

    /**
     * The specification resulting of the last analysis (moses).
     */
    private Specification currentAbstractSpecification;

    /**
     * The original specification being analyzed.
     */
    private Specification currentOriginalSpecification;

    /**
     * The singleton instance of FendatraConfig.
     */
    private static FendatraConfig instance;

    /**
     * The last directory accessed by the user.
     */
    private File lastOpenDirectory;

    /**
     * The last save directory accessed by the user.
     */
    private File lastSaveDirectory;

    /**
     * Set once by the constructor from the mapping file named in the properties, and never
     * replaced afterwards.
     */
    private MappingHandler mappingHandler;

    /*
     * A FendatraProperties object that contain the configuration values read from
     * the properties file.
     * 
     * @see fendatra.FendatraProperties
     */
    private FendatraProperties properties = FendatraProperties.getInstance();

    /**
     * Default constructor for a FendatraConfig.
     */
    private FendatraConfig() throws FileNotFoundException, IOException, FendatraException {
        // The properties field initializer has already run by this point. It takes the instance
        // that getInstance loaded just before construction, and both file names below are read
        // from it. A missing or unreadable template aborts construction.
        basicSpecificationText = FendatraFunctions.readFile(properties.getProperty("specificationTemplate"));
        
        try {
            mappingHandler = MappingHandler.getInstance(properties.getProperty("mappingFileName"));
        } catch (ClassNotFoundException ex) {
            throw new FendatraException(ex);
        }
        
	}

    /**
     * Return the basic specification text used in creating new specifications.
     */
    public String getBasicSpecificationText() {
        return basicSpecificationText;
    }

    /**
     * Return the specification resulting of the last analysis (moses).
     */
    public Specification getCurrentAbstractSpecification() {
        return currentAbstractSpecification;
    }

    /**
     * Return the original specification being analyzed.
     */
    public Specification getCurrentOriginalSpecification() {
        return currentOriginalSpecification;
    }

	/**
     * This method returns the singleton instance of FendatraConfig, which is the
     * single representation of the configuration used in the FENDATRA execution.
     * </p>
     * 
     * @return The singleton instance of FendatraConfig.
     */
    public static FendatraConfig getInstance() {
        // The properties file must be loaded before construction, because the properties field and
        // the constructor both read from it. Once an instance exists, later calls reuse it and
        // never reload the file.
        if (instance == null) {
            try {
                FendatraProperties.load("fendatra.properties");
                instance = new FendatraConfig();
            } catch (Exception ex) {
                // Any failure while loading or constructing becomes an unchecked RuntimeException
                // without the original exception attached. Because instance stays null, the next
                // call tries again.
                throw new RuntimeException("Error when loading properties");
            }
        }

        return instance;
    }

    /**
     * Return the last directory accessed by the user.
     */
    public File getLastOpenDirectory() {
        return lastOpenDirectory;
    }

    /**
     * Return the last save directory accessed by the user.
     */
    public File getLastSaveDirectory() {
        return lastSaveDirectory;
    }

    /**
     * This method returns the mapping handler that should contain the mapping
     * to all reference translation functions.
     */
    public MappingHandler getMappingHandler(){
    	return mappingHandler;
    }

    /**
     * Return a FendatraProperties object that contains the current configuration
     * properties. </p>
     * 
     * @return A FendatraProperties object that contains the current properties.
     */
    public FendatraProperties getProperties() {
        return properties;
    }

    /**
     * Reset the animator, which initializes it to a 'blank' state.
     * 
     * @throws FendatraException
     *             Any exception that occurred during the reset
     */
    public void resetAnimator() throws FendatraException {
        // The reset goes through a static call on the animator as a whole, not through any state
        // held by this object.
        CSPZAnimator.reset();
    }

    /**
     * Save the current configuration to the properties file.
     * </p>
     * 
     * @throws IOException
     *             Any exception that occurred while trying to write in the
     *             properties file.
     */
    public void saveConfigurations() throws IOException {
        // Writes to "fendatra.properties", the same file name that getInstance loads from.
        String content = properties.toString();
        FileManager.getInstance().writeToFile("fendatra.properties", content);
    }

    /**
     * Set the basic specification text used when creating new specifications.
     */
    public void setBasicSpecificationText(String basicSpecificationText) {
        this.basicSpecificationText = basicSpecificationText;
    }

    /**
     * Set the specification resulting from the last analysis (moses).
     */
    public void setCurrentAbstractSpecification(Specification currentAbstractSpecification) {
        this.currentAbstractSpecification = currentAbstractSpecification;
    }

    /**
     * Set the original specification being analyzed.
     */
    public void setCurrentOriginalSpecification(Specification currentOriginalSpecification) {
        this.currentOriginalSpecification = currentOriginalSpecification;
    }

    /**
     * Set the last directory accessed by the user.
     */
    public void setLastOpenDirectory(File lastOpenDirectory) {
        this.lastOpenDirectory = lastOpenDirectory;
    }

    /**
     * Set the last save directory accessed by the user.
     */
    public void setLastSaveDirectory(File lastSaveDirectory) {
        this.lastSaveDirectory = lastSaveDirectory;
    }

    /**
     * Set the FendatraProperties (properties file values) used in the current
     * execution session.
     */
    public void setProperties(FendatraProperties properties) {
        // This changes only what getProperties returns. The template text and mapping handler were
        // read at construction and are not refreshed.
        this.properties = properties;
    }
    
}
