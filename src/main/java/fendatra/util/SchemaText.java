package fendatra.util;

import fendatra.expression.BooleanExpression;
import fendatra.predicate.Predicate;

import java.util.Vector;

/**
 * Representation of a declaration of a schema.
 * This representation is used for SchemaExpression and axiomatic definition
 */
public class SchemaText {

	/**
	 * Layout codes, used only for pretty printing.
	 */
	public static final int HORIZONTAL = 1;
	public static final int VERTICAL = 2;
	private Vector declarations;
	private Predicate postCondition;
	private Predicate preCondition;
	/**
	 * This constructor leaves VERTICAL in place.
	 */
	private int typeDecl = SchemaText.VERTICAL;
	
	/**
	* Constructor 
	* 
	* @param decls .
	* @param pre .
	* @param pos .
	* @param typeDecl The type of declaration (HORIZONTAL/VERTICAL). Used on pretty printing. 
	* @see Predicate
	*/
	public SchemaText (	Vector decls, Predicate pre, Predicate pos, int typeDecl) {
		this.declarations = decls;
		this.preCondition = pre;
		this.postCondition = pos;
		this.typeDecl = typeDecl;
	}

	/**
	* Constructor used in axiomatic definition. In this case, there is no precondition.
	* 
	* @param decls Declarations used in the schema.
	* @param pos The predicate that make up the schema
	* @param typeDecl The type of declaration (HORIZONTAL/VERTICAL). Used on pretty printing. 
	*/
	public SchemaText (Vector decls, Predicate pos, int typeDecl) {
		this.typeDecl = typeDecl;
		this.declarations = decls;
		// Axiomatic definitions have no precondition, so it is fixed to true.
		this.preCondition = new BooleanExpression (true);
		this.postCondition = pos;
	}

	/**
	 * typeDecl stays VERTICAL and postCondition is null, so callers must handle a null
	 * postcondition.
	 */
	public SchemaText (Vector decls){
		this.declarations = decls;
		this.preCondition = new BooleanExpression (true);
		this.postCondition = null;
	}
	
	/**
	 * Returns a Vector of ZDeclaration that contains 
	 * the declarations used in the Animator.
	 *
	 * @return Vector with ZDeclaration
	 * @exception ConversionException .
	 */
	public Vector extractDeclarationsForAnimator () throws ConversionException {
		// Keeps declaration order. Each element must be a Declaration, or the cast throws
		// ClassCastException.
		Vector animatorDeclarations = new Vector ();
		Declaration current = null;
		for (int i = 0;i < declarations.size ();i++) {
			current = (Declaration) declarations.elementAt (i);
			animatorDeclarations.addElement (current.convertToAnimatorDeclaration ());
		}
		return animatorDeclarations;
	}
	
	public Vector getDeclarations() {
		return declarations;
	}

	public Predicate getPostCondition() {
		return postCondition;
	}

	public Predicate getPreCondition() {
		return preCondition;
	}
	
	public int getTypeDecl () {
		return typeDecl;
	}
	
	public void setDeclarations(Vector declarations) {
		this.declarations = declarations;
	}

	public void setPostCondition(Predicate postCondition) {
		this.postCondition = postCondition;
	}

	public void setPreCondition(Predicate preCondition) {
		this.preCondition = preCondition;
	}
	
	public void setTypeDecl(int typeDecl) {
		this.typeDecl = typeDecl;
	}
	
	public String toLatex (LatexContext context) {
		throw (new RuntimeException ("not implemented"));
	}
}
