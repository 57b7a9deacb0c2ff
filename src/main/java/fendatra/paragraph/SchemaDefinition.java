/*
 * Renders one Z schema paragraph, made of a name and a schema text with declarations, a
 * precondition and a postcondition, in three forms: a LaTeX schema box, a CSPM set comprehension
 * and an animator Schema object. The schema name picks the translation: "State" describes the
 * state space, "Init" the initial states, and any other name is treated as an operation. Init and
 * operation schemas take their state variables from a separate state schema. That state schema
 * must be set through informStateSchema before toCSPM runs on them, or dereferencing the null
 * field throws. For Init, convertToAnimatorNotation also switches the shared static
 * DinamicValues.CURRENT_CONTEXT around the two predicate conversions.
 */
package fendatra.paragraph;

import fendatra.animator.z.InitSchema;
import fendatra.animator.z.OperationSchema;
import fendatra.animator.z.Schema;
import fendatra.animator.z.State;
import fendatra.animator.z.util.ZExpression;
import fendatra.animator.z.util.ZIdentifier;
import fendatra.csp.expression.BecomesExpression;
import fendatra.expression.BooleanExpression;
import fendatra.expression.Expression;
import fendatra.predicate.Predicate;
import fendatra.util.ColonDeclaration;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.Declaration;
import fendatra.util.DinamicValues;
import fendatra.util.FendatraFunctions;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;
import fendatra.util.Name;
import fendatra.util.SchemaText;
import fendatra.util.StateVariableAssociation;

import java.util.Iterator;
import java.util.Vector;

public class SchemaDefinition extends AxiomaticDescription
{
  public static final String DELTA = "Delta";
  public static final String XI = "Xi";
  /**
   * Matched exactly, including case, against schemaName in toCSPM and convertToAnimatorNotation to
   * choose the Init or State translation; every other name falls through to the operation branch.
   */
  public static final String INIT_SCHEMA_NAME = "Init";
  public static final String STATE_SCHEMA_NAME = "State";

  //Tipos de posicionamento das declaracoes de schemas:
  public static final int HORIZ = 1;
  public static final int VERT  = 2;

  private Identifier schemaName;

  /**
   * Copied once from the schema text at construction; it only leaves this class through
   * getTypeDecl.
   */
  private int typeDecl;
  /**
   * Null until informStateSchema is called; toCSPM reads it for Init and operation schemas and
   * convertToAnimatorNotation does not use it.
   */
  private SchemaDefinition stateSchema;

  public SchemaDefinition(Identifier name, SchemaText sch_txt)
  {
    // The schema text is held by AxiomaticDescription and read back through getSchemaText
    // everywhere below.
    super(sch_txt);

    this.typeDecl = sch_txt.getTypeDecl();
    this.schemaName = name;
  }

  /**
   * Emits \begin{schema}{name}, one declaration per line separated by \\ (the last one has none),
   * an optional \where part and \end{schema}, indenting with the context's current level.
   */
  public String toLatex(LatexContext context)
  {
    StringBuffer latex = new StringBuffer();

    latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
    latex.append("\\begin{schema}{");
    latex.append(this.schemaName.toLatex(context));
    latex.append("}");
    latex.append("\n");

    SchemaText schemaText = this.getSchemaText();

    Iterator it = schemaText.getDeclarations().iterator();
    while(it.hasNext()){
      latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel() + LatexContext.IDENTATION_SPACES));
      Declaration d = (Declaration) it.next();
      latex.append(d.toLatex(context));
      if(it.hasNext()){
        latex.append("\\\\");
        latex.append(" \n");
      }
    }

    // The \where part, including the postcondition, is written only when a precondition exists;
    // with a null precondition the box holds only declarations.
    if(schemaText.getPreCondition() != null){

      latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));

      if(schemaText.getPostCondition() != null){
        latex.append("\n");
        latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
        latex.append("\\where");
        latex.append("\n");
        // The shared context's indentation is raised for the predicate lines and lowered again
        // after them, so the caller sees its original level once this returns.
        context.setIndentationLevel(context.getIndentationLevel() + LatexContext.IDENTATION_SPACES);
        if(!(schemaText.getPreCondition() instanceof BooleanExpression)){
          latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
		  // In Z/EVES mode the precondition is written as a plain predicate ending in a \\ line
		  // break; otherwise it is wrapped in \pre{...}.
		  if(context.isConversionToZEves()){
		  	latex.append(schemaText.getPreCondition().toLatex(context));
		  	latex.append(" \\\\");
		  } else{
          	latex.append("\\pre{ ");
          	latex.append(schemaText.getPreCondition().toLatex(context));
          	latex.append("}");
          }
          latex.append("\n");
        }
        else{
          // A literal boolean precondition is printed only when its value is false; a literal true
          // precondition is left out of the LaTeX entirely.
          if ((! ((BooleanExpression)schemaText.getPreCondition()).isValue()) ){
			if(context.isConversionToZEves()){
				latex.append(schemaText.getPreCondition().toLatex(context));
				latex.append(" \\\\");
							} else{
				latex.append("\\pre{ ");
				latex.append(schemaText.getPreCondition().toLatex(context));
				latex.append("}");
			}
            latex.append("\n");
          }
        }

        if(schemaText.getPostCondition() != null){
          latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
          latex.append(schemaText.getPostCondition().toLatex(context));
        }

        context.setIndentationLevel(context.getIndentationLevel() - LatexContext.IDENTATION_SPACES);
      }
    }

    latex.append("\n");
    latex.append(FendatraFunctions.getSpaces(context.getIndentationLevel()));
    latex.append("\\end{schema}");

    return latex.toString();
  }

  public String toCSPM(CspmContext context) throws ConversionException
  {
    StringBuffer cspm = new StringBuffer();

    String name = this.schemaName.getName();
    Vector decls = this.getSchemaText().getDeclarations();

    // State becomes "State = { pattern | generators , invariant }". The pattern is a tuple of the
    // declared names, or the bare name when exactly one variable is declared, and each generator
    // is that variable's BecomesExpression built from its declared type.
    if(name.equals(SchemaDefinition.STATE_SCHEMA_NAME)){
      cspm.append(SchemaDefinition.STATE_SCHEMA_NAME);
      cspm.append(" = ");
      cspm.append("{ ");

      SchemaText schTxt = this.getSchemaText();

      if(decls != null){

        int tam = decls.size();

        if(tam > 0){

          // Several declarations and one declaration with several names both give a parenthesised
          // tuple. For "x, y : T" the output is "(x,y) | ..."; for "x : T" it is "x | ...".
          if(tam != 1){

            Vector allStateVariables = this.getAllStateVariables();
            cspm.append("(");
            for(int i = 0; i <allStateVariables.size(); i++){
              if(i != allStateVariables.size()-1){
                cspm.append(((StateVariableAssociation)allStateVariables.elementAt(i)).getName().toCSPM(context)+",");
              } else{
                cspm.append(((StateVariableAssociation)allStateVariables.elementAt(i)).getName().toCSPM(context));
              }
            }
            cspm.append(")");

            cspm.append(" | ");

            for(int i = 0; i <allStateVariables.size(); i++){
              if(i != allStateVariables.size()-1){
                cspm.append(((StateVariableAssociation)allStateVariables.elementAt(i)).getBecomesExpression().toCSPM(context)+", ");
              } else{
                cspm.append(((StateVariableAssociation)allStateVariables.elementAt(i)).getBecomesExpression().toCSPM(context));
              }
            }

          } else{

            Vector stateVariables = this.getAllStateVariables();
            // When there is exactly one declaration it is cast to ColonDeclaration to count its
            // names, so that declaration must be a ColonDeclaration.
            int quantNames = ((ColonDeclaration)decls.elementAt(0)).getNames().size();
            if(quantNames != 1){
              cspm.append("(");
              for(int i = 0; i <stateVariables.size(); i++){
                if(i != stateVariables.size()-1){
                  cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getName().toCSPM(context)+",");
                } else{
                  cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getName().toCSPM(context));
                }
              }
              cspm.append(")");

              cspm.append(" | ");

              for(int i = 0; i <stateVariables.size(); i++){
                if(i != stateVariables.size()-1){
                  cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getBecomesExpression().toCSPM(context)+", ");
                } else{
                  cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getBecomesExpression().toCSPM(context));
                }
              }
            } else{

              cspm.append(((StateVariableAssociation)stateVariables.elementAt(0)).getName().toCSPM(context));

              cspm.append(" | ");

              cspm.append(((StateVariableAssociation)stateVariables.elementAt(0)).getBecomesExpression().toCSPM(context));
            }

          }

          //Colocar a expressao invariante (SE HOUVER).
          if(schTxt.getPostCondition() != null){
            cspm.append(" ,  ");
            cspm.append(schTxt.getPostCondition().toCSPM(context));
          }

        }

      }

      cspm.append(" }");

    } else if(name.equals(SchemaDefinition.INIT_SCHEMA_NAME)){
      cspm.append(SchemaDefinition.INIT_SCHEMA_NAME);
      cspm.append(" = ");
      cspm.append("{ ");

      // Init is built from the state schema's declarations with primed names. A state variable x
      // therefore appears as x' both in the pattern and in its generator.
      SchemaText schTxt = this.stateSchema.getSchemaText();

      //Declaracoes do schema estado:
      Vector stateDecls = schTxt.getDeclarations();

      if(stateDecls != null){

        int tam = stateDecls.size();

        if(tam > 0){

          if(tam != 1){

            Vector allStateVariables = this.stateSchema.getAllStateVariablesWithPrimes();
            cspm.append("(");
            for(int i = 0; i <allStateVariables.size(); i++){
              if(i != allStateVariables.size()-1){
                cspm.append(((StateVariableAssociation)allStateVariables.elementAt(i)).getName().toCSPM(context)+",");
              } else{
                cspm.append(((StateVariableAssociation)allStateVariables.elementAt(i)).getName().toCSPM(context));
              }
            }
            cspm.append(")");

            cspm.append(" | ");

            for(int i = 0; i <allStateVariables.size(); i++){
              if(i != allStateVariables.size()-1){
                cspm.append(((StateVariableAssociation)allStateVariables.elementAt(i)).getBecomesExpression().toCSPM(context)+", ");
              } else{
                cspm.append(((StateVariableAssociation)allStateVariables.elementAt(i)).getBecomesExpression().toCSPM(context));
              }
            }

          } else{

            Vector stateVariables = this.stateSchema.getAllStateVariablesWithPrimes();
            int quantNames = ((ColonDeclaration)stateDecls.elementAt(0)).getNames().size();

            if(quantNames != 1){
              cspm.append("(");

              for(int i = 0; i <stateVariables.size(); i++){
                if(i != stateVariables.size()-1){
                  cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getName().toCSPM(context)+",");
                } else{
                  cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getName().toCSPM(context));
                }
              }
              cspm.append(")");

              cspm.append(" | ");

              for(int i = 0; i <stateVariables.size(); i++){
                if(i != stateVariables.size()-1){
                  cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getBecomesExpression().toCSPM(context)+", ");
                } else{
                  cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getBecomesExpression().toCSPM(context));
                }
              }
            } else{

              cspm.append(((StateVariableAssociation)stateVariables.elementAt(0)).getName().toCSPM(context));

              cspm.append(" | ");

              cspm.append(((StateVariableAssociation)stateVariables.elementAt(0)).getBecomesExpression().toCSPM(context));
            }

          }

          cspm.append(", ");
          // The Init precondition is converted with no null check, so an Init schema with
          // declarations in its state schema must carry a precondition.
          cspm.append(this.getSchemaText().getPreCondition().toCSPM(context));

          if(this.getSchemaText().getPostCondition() != null){
            cspm.append(" , ");
            cspm.append(this.getSchemaText().getPostCondition().toCSPM(context));
          }

        }

      }

      cspm.append(" }");

    } else{

      // An operation becomes "com ((state), Name.in.out) = { tuple' | tuple' <- State, pre , post
      // }", where the first argument uses the unprimed state names and the set uses the primed
      // ones.
      cspm.append("com ");
      cspm.append("(");

      Vector stateVariables = this.stateSchema.getAllStateVariables();
      Vector stateVariablesWithPrimes = this.stateSchema.getAllStateVariablesWithPrimes();
      int quantDeclarations = this.stateSchema.getQuantDeclarations();

      // With one state variable it is written bare and with more it is parenthesised. When the
      // state schema has none, nothing is written and the text goes straight to the comma.
      if(quantDeclarations == 1){
        cspm.append(((StateVariableAssociation)stateVariables.elementAt(0)).getName().toCSPM(context));
      } else if(quantDeclarations > 1){
        cspm.append("(");
        for(int i = 0; i <stateVariables.size(); i++){
          if(i != stateVariables.size()-1){
            cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getName().toCSPM(context)+",");
          } else{
            cspm.append(((StateVariableAssociation)stateVariables.elementAt(i)).getName().toCSPM(context));
          }
        }
        cspm.append(")");
      }

      // Every colon-declared name of this schema contributes to the channel-like suffix, whatever
      // its decoration, in declaration order.
      Vector inOutDecls = this.getInOutDeclarations();
      Vector names = new Vector();

      for(int i = 0; i < inOutDecls.size(); i++){
        ColonDeclaration cd = (ColonDeclaration) inOutDecls.elementAt(i);
        for(int j = 0; j < cd.getNames().size(); j++){
          names.addElement(cd.getNames().elementAt(j));
        }
      }//fim for

      cspm.append(",");
      cspm.append(this.getNameWithoutCom());
      if(names.size() > 0){
        cspm.append(".");

        for(int k = 0; k < names.size(); k++){
          if(k != names.size() - 1){
            String nameWithoutStroke = ((Identifier)names.elementAt(k)).toCSPM(context);
            int tam = nameWithoutStroke.length();
            // A trailing ? or ! is stripped before the name is appended, so "x?" becomes "x" and
            // "r!" becomes "r". The "." separators join the names, and the last one has no
            // trailing dot.
            nameWithoutStroke = ((nameWithoutStroke.endsWith("?")) || (nameWithoutStroke.endsWith("!")) ? nameWithoutStroke.substring(0, tam-1) : nameWithoutStroke);
            cspm.append(nameWithoutStroke+".");
          } else{
            String nameWithoutStroke = ((Identifier)names.elementAt(k)).toCSPM(context);
            int tam = nameWithoutStroke.length();
            nameWithoutStroke = ((nameWithoutStroke.endsWith("?")) || (nameWithoutStroke.endsWith("!")) ? nameWithoutStroke.substring(0, tam-1) : nameWithoutStroke);
            cspm.append(nameWithoutStroke);
          }
        }
      }

      cspm.append(")");

      cspm.append(" = ");
      cspm.append("{ ");

      //rever aqui /*************************************************/
      StringBuffer tuple = new StringBuffer();

      if(quantDeclarations == 1){
        tuple.append(((StateVariableAssociation)stateVariablesWithPrimes.elementAt(0)).getName().toCSPM(context));
      } else if(quantDeclarations > 1){
        tuple.append("(");
        for(int i = 0; i <stateVariablesWithPrimes.size(); i++){
          if(i != stateVariablesWithPrimes.size()-1){
            tuple.append(((StateVariableAssociation)stateVariablesWithPrimes.elementAt(i)).getName().toCSPM(context)+",");
          } else{
            tuple.append(((StateVariableAssociation)stateVariablesWithPrimes.elementAt(i)).getName().toCSPM(context));
          }
        }
        tuple.append(")");
      }

      // The same primed tuple is written as the comprehension's result and as the pattern drawn
      // from State.
      cspm.append(tuple.toString());
      cspm.append(" | ");
      cspm.append(tuple.toString());
      //rever aqui /*************************************************/

      cspm.append(" <- State, ");
      // As with Init, the operation precondition is converted without a null check and must be
      // present.
      cspm.append(this.getSchemaText().getPreCondition().toCSPM(context));
      if(this.getSchemaText().getPostCondition() != null){
        cspm.append(" , ");
        cspm.append(this.getSchemaText().getPostCondition().toCSPM(context));
      }

      cspm.append(" }");
    }
    return cspm.toString();
  }


  /********************************************************************/
  // Metodos auxiliares da conversao para CSPM:

  //Pega todas as variaveis de estado:
  private Vector getAllStateVariables()
  {
    // Collects one association per colon-declared name, in declaration order and then name order.
    // Each association pairs the name with a BecomesExpression over the declaration's type, and
    // declarations of other kinds are skipped.
    Vector allStateVariables = new Vector();
    // The declarations vector must be non-null here, since size() is called on it directly.
    Vector decls = this.getSchemaText().getDeclarations();
    int tam = decls.size();

    for(int i = 0; i <tam; i++){

      if(decls.elementAt(i) instanceof ColonDeclaration){
        ColonDeclaration cd = (ColonDeclaration) decls.elementAt(i);

        Vector names = cd.getNames();
        Expression type = cd.getExpression();

        for(int j = 0; j < names.size(); j++){
          Identifier id = (Identifier) names.elementAt(j);
          BecomesExpression e =
            new BecomesExpression(id,type);
          StateVariableAssociation a =
            new StateVariableAssociation(id,e);
          allStateVariables.addElement(a);
        }
      }
    }

    return allStateVariables;
  }

  //Pega todas as variaveis de estado, mas com primes:
  private Vector getAllStateVariablesWithPrimes()
  {
    // Same walk as getAllStateVariables, but each name is rebuilt as a new Name with a prime
    // appended, so "count" becomes "count'" in both the association and its BecomesExpression.
    Vector allStateVariables = new Vector();
    Vector decls = this.getSchemaText().getDeclarations();
    int tam = decls.size();

    for(int i = 0; i <tam; i++){

      if(decls.elementAt(i) instanceof ColonDeclaration){
        ColonDeclaration cd = (ColonDeclaration) decls.elementAt(i);

        Vector names = cd.getNames();
        Expression type = cd.getExpression();

        for(int j = 0; j < names.size(); j++){
          Identifier id = (Identifier) names.elementAt(j);

          //Colocar primes no nome da variavel de estado:
          Name idWithPrimes = new Name(id.getName()+"'");

          BecomesExpression e =
            new BecomesExpression(idWithPrimes,type);

          StateVariableAssociation a =
            new StateVariableAssociation(idWithPrimes,e);

          allStateVariables.addElement(a);
        }
      }
    }

    return allStateVariables;
  }

  public Vector getInOutDeclarations()
  {
    // Keeps only ColonDeclaration entries; a null declarations vector yields an empty result
    // rather than an exception.
    Vector inOutDeclarations = new Vector();
    Vector decls = this.getSchemaText().getDeclarations();

    if(decls != null){
      for(int i = 0; i < decls.size(); i++){
        Declaration d = (Declaration) decls.elementAt(i);
        if(d instanceof ColonDeclaration)
          inOutDeclarations.addElement(d);
      }
    } else{
      return inOutDeclarations;
    }

    return inOutDeclarations;
  }

  public String getNameWithoutCom()
  {
    // Passes the raw schema name through FendatraFunctions.removeUnderScore; the result is used as
    // the operation label in the CSPM header.
    return FendatraFunctions.removeUnderScore(this.schemaName.getName());
  }

  //Metodo auxiliar:
  private int getQuantDeclarations()
  {
    // Counts colon-declared names, but stops scanning once the count exceeds 1. For "x, y : T; z :
    // T" it returns 2, not 3, which is enough for callers that only test for 1 or more than 1.
    int quant = 0;
    Vector decls = this.getSchemaText().getDeclarations();

    for(int i = 0; i < decls.size() && quant <= 1; i++){
      if(decls.elementAt(i) instanceof ColonDeclaration){
        quant += ((ColonDeclaration) decls.elementAt(i)).getNames().size();
      }
    }
    return quant;
  }
  /*********************************************************************/

  public Identifier getSchemaName()
  {
    return this.schemaName;
  }

  public SchemaDefinition getStateSchema()
  {
    return this.stateSchema;
  }

  public int getTypeDecl()
  {
    return this.typeDecl;
  }

  /**
   * Must be called with the "State" schema before toCSPM runs on an Init or operation schema,
   * since those branches read their state variables from it.
   */
  public void informStateSchema(SchemaDefinition stateSchema)
  {
    this.stateSchema = stateSchema;
  }

  /** @return {@link fendatra.animator.z.Schema} */
  public Schema convertToAnimatorNotation() throws ConversionException
  {
    Schema schema = null;
    // The State animator schema receives only the extracted declarations; its two predicate slots
    // are null, so the invariant postcondition is not passed on.
    if(schemaName.getName().equals(STATE_SCHEMA_NAME)){
      Vector decls = this.getSchemaText().extractDeclarationsForAnimator();
      schema = new State(decls, null, null);

    } else if(schemaName.getName().equals(INIT_SCHEMA_NAME)){
      Vector decls = this.getSchemaText().extractDeclarationsForAnimator();
      //Contexto atual: 0 para a pre-condicao, 1 para a pos-condicao, -1 ao final
      DinamicValues.CURRENT_CONTEXT = DinamicValues.PRE_CONTEXT;
      ZExpression preInit = (ZExpression) getSchemaText().getPreCondition().convertToAnimatorNotation();
      DinamicValues.CURRENT_CONTEXT = DinamicValues.POST_CONTEXT;
      ZExpression postInit = (ZExpression) getSchemaText().getPostCondition().convertToAnimatorNotation();
      DinamicValues.CURRENT_CONTEXT = DinamicValues.ANY_CONTEXT;
      schema = new InitSchema(decls, preInit, postInit);

    } else {
      Vector decls = this.getSchemaText().extractDeclarationsForAnimator();
      // The operation precondition is converted without a null check and must be present. The
      // operation name is converted separately and cast to ZIdentifier, so its converted form must
      // be a ZIdentifier.
      ZExpression preOp = (ZExpression) getSchemaText().getPreCondition().convertToAnimatorNotation();
      // An operation without a predicate part constrains nothing, as toCSPM reads it.
      Predicate post = getSchemaText().getPostCondition();
      ZExpression postOp = (ZExpression) (post != null ? post : new BooleanExpression(true)).convertToAnimatorNotation();
      schema = new OperationSchema((ZIdentifier)schemaName.convertToAnimatorNotation(), decls, preOp, postOp);
    }
    return schema;
  }

}
