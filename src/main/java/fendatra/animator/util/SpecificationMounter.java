package fendatra.animator.util;

import fendatra.CSPPart;
import fendatra.Interface;
import fendatra.Specification;
import fendatra.ZPart;
import fendatra.animator.cspz.util.AbstractStructures;
import fendatra.paragraph.ZParagraph;
import fendatra.util.Name;

import java.util.Vector;

/**
 * Builds the abstract CSPZ specification in a new form.
 *
 *
 */
public class SpecificationMounter {


	/**
	 * Supplies the abstract domain, state, init and operation paragraphs that replace the original
	 * Z part.
	 */
	private AbstractStructures newParagraphs;
	private Specification originalSpecification;


	public SpecificationMounter(Specification specification, AbstractStructures paragraphs) {
		originalSpecification = specification;
        newParagraphs =paragraphs;
	}

    /**
     * service that performs the build of
     * the new abstract CSPZ specification
     *
     */
	public Specification buildAbstractSpecification() {

    	// The name gets an "Abstract" prefix, e.g. a specification named Buffer becomes
    	// AbstractBuffer. The interface and CSP part are reused as they are; only the Z part is
    	// rebuilt.
    	Specification abstractSpecification = null;

        // build the new Specification

        // build the name
        fendatra.util.Identifier name = new Name(new StringBuffer("Abstract").append(
        	originalSpecification.getName().getName()).toString());

        // build the synchronization part
        Interface channels = originalSpecification.getSynchronisationInterface();

        // build the CSP part
    	CSPPart cspPart = originalSpecification.getCspPart();

        // build the Z part
        ZPart originalZPart = originalSpecification.getZPart();
    	// Only the operation schemas of the original Z part are passed on; its other paragraphs
    	// are not carried over.
    	Vector paragraphs = this.convertParagraphs(originalZPart.getOperationSchemas());
        ZPart zPart = new ZPart(paragraphs);

        // answer the abstract specification
        abstractSpecification =
        	new Specification(name,channels,cspPart,zPart);

        return abstractSpecification;
    }

    /**
     * Builds the Z part of the new specification.
     *
     * @param originalSchemas
     *            the operation schemas of the original specification
     * @return the vector of new,abstract, Z paragraphs
     *
     */
    private Vector convertParagraphs(Vector originalSchemas) {
    	
    	// Paragraph order is fixed: domain, state, init, then the operations in the order
    	// supplied.
    	Vector resp = new Vector();
        
        // Only the domain is derived from the original operation schemas; state, init and
        // operations come from the abstract structures alone.
        ZParagraph domain = newParagraphs.getAbstractDomain(originalSchemas);
        ZParagraph state = newParagraphs.getAbstractState();
    	ZParagraph init = newParagraphs.getAbstractInit();
        Vector operations = newParagraphs.getAbstractOperations();
        
        resp.addElement(domain);
        resp.addElement(state);
        resp.addElement(init);
		
        for (int i=0;i<operations.size();i++) {
			resp.addElement(operations.elementAt(i));
		}
        
        return resp;
	}

}
