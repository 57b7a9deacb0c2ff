/*
 * Carries the state shared while exporting CSPM: the indentation level, the identifiers declared
 * so far, the interface channel list and the mapping handler. Converters receive one context and
 * pass it along; ListChannelDeclaration, for example, reads the indent level from it. Adding and
 * removing identifiers delegates to IdCollection, which rejects duplicates and removal of unknown
 * identifiers. Calling reset before a new export clears the identifiers and channels but keeps the
 * indent level and the handler.
 */
package fendatra.util;

import fendatra.gui.FendatraConfig;

import java.util.Vector;

/**
 * This class carries useful information for functions in order to 
 * export CSP-M files.
 */
public class CspmContext {

    /**
     * Number of spaces that ListChannelDeclaration puts before each channel line.
     */
    private int indentLevel;
    private IdCollection idCollection;
    private ListChannelDeclaration interfaceChannels;
    private MappingHandler handler;

    /**
     * Starts with no declared identifiers and an empty interface channel list. The mapping handler
     * is taken from the shared FendatraConfig instance.
     */
    public CspmContext(int level) {
        this.indentLevel = level;
        idCollection = new IdCollection();
        interfaceChannels = new ListChannelDeclaration(new Vector());
        handler = FendatraConfig.getInstance().getMappingHandler();
    }


    /**
     * Throws IdentifierAlreadyDeclaredException when an equal identifier is already held.
     */
    public void addIdentifier(Identifier id) throws IdentifierAlreadyDeclaredException{
        idCollection.addIdentifier(id);
    }

    public boolean contains(Identifier id){
        return idCollection.contains(id);
    }

    public MappingHandler getHandler() {
        return handler;
    }

    public IdCollection getIdCollection() {
        return idCollection;
    }

    public int getIndentLevel() {
        return indentLevel;
    }

    public ListChannelDeclaration getInterfaceChannels() {
        return interfaceChannels;
    }

    public void removeIdentifier(Identifier id) throws IdentifierNotDeclaredException{
        idCollection.removeIdentifier(id);
    }

    /**
     * Clears the identifier collection in place but swaps in a fresh channel list. A list obtained
     * earlier from getInterfaceChannels therefore keeps its entries.
     */
    public void reset(){
        idCollection.reset();
        interfaceChannels = new ListChannelDeclaration(new Vector());
    }

    public void setHandler(MappingHandler handler) {
        this.handler = handler;
    }


    public void setIdCollection(IdCollection idCollection) {
        this.idCollection = idCollection;
    }

  

    public void setIndentLevel(int indentLevel) {
        this.indentLevel = indentLevel;
    }

    public void setInterfaceChannels(ListChannelDeclaration interfaceChannels) {
        this.interfaceChannels = interfaceChannels;
    }



}
