/*
 * Tests the Z parser by wrapping LaTeX Z text in a one-part specification and handing it to
 * MemorySyntaxChecker. Most tests turn the resulting tree into a string with shape(), which walks
 * node fields by reflection, and compare it with the expected class nesting. printedZPartReadsBack
 * checks that printing and parsing again keeps text and tree, and assertFails checks the token and
 * line that a FailParserException reports. The helpers chain: operation() and predicate() both go
 * through parse(), so every test reads the same file layout.
 */
package fendatra.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fendatra.ZPart;
import fendatra.animator.z.DeltaState;
import fendatra.paragraph.SchemaDefinition;
import fendatra.predicate.Predicate;
import fendatra.util.Declaration;
import fendatra.util.Identifier;
import fendatra.util.LatexContext;
import fendatra.util.MemorySyntaxChecker;
import fendatra.util.RefName;
import fendatra.util.SchemaText;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ZParserTest {

  private static final String TEMPLATE = "\n"
      + "\\begin{schema}{State}\n  n : \\nat\n\\end{schema}\n\n"
      + "\\begin{schema}{Init}\n  State'\n\\where\n  n' = 0\n\\end{schema}\n\n"
      + "\\begin{schema}{com\\_tick}\n  \\Delta State\n\\where\n  n' = n + 1\n\\end{schema}\n";

  /** Parses z as the Z part of a specification, as the program reads a whole file. */
  private static ZPart parse(String z) throws Exception {
    return new MemorySyntaxChecker("spec T\nZ-PART" + z + "end_spec T\n").checkSyntax().getZPart();
  }

  private static String print(ZPart z) {
    return z.toLatex(new LatexContext(0));
  }

  /** The schema text of the first schema other than State and Init. */
  private static SchemaText operation(String z) throws Exception {
    // Callers give a single schema named Op, which lands first among the operation schemas because
    // it is neither State nor Init.
    return ((SchemaDefinition) parse(z).getOperationSchemas().elementAt(0)).getSchemaText();
  }

  private static Predicate predicate(String p) throws Exception {
    // The text p becomes the whole where-part of Op, and since it carries no \pre it comes back as
    // the postcondition.
    return operation("\\begin{schema}{Op} x : X \\where " + p + " \\end{schema}").getPostCondition();
  }

  private static Vector paragraphs(ZPart z) throws Exception {
    // Reflection gives every paragraph in parse order, whatever its kind, so one test can check
    // all of them against a list.
    Field f = ZPart.class.getDeclaredField("zParagraphs");
    f.setAccessible(true);
    return (Vector) f.get(z);
  }

  /**
   * The class names of a parsed node and of the nodes it holds, names standing for identifiers:
   * "ORExpression(ANDExpression(a,b),c)".
   */
  private static String shape(Object node) throws Exception {
    // Identifiers print as their bare name, so "x?" stands for an identifier node, not a string
    // field.
    if (node instanceof Identifier)
      return ((Identifier) node).getName();
    if (node instanceof Vector) {
      StringBuffer list = new StringBuffer("[");
      for (Object item : (Vector) node)
        list.append(list.length() > 1 ? "," : "").append(shape(item));
      return list.append("]").toString();
    }
    // Non-node values such as strings, ints and booleans print as themselves, giving ZInteger(1),
    // BooleanExpression(true) and the "'" in NextStateBinding(S,').
    if (node == null || !node.getClass().getName().startsWith("fendatra."))
      return String.valueOf(node);
    List<Class> classes = new ArrayList<Class>();
    // Classes are gathered from the top superclass down, so inherited fields print before those
    // the node's own class declares.
    for (Class c = node.getClass(); c != Object.class; c = c.getSuperclass())
      classes.add(0, c);
    StringBuffer s = new StringBuffer(node.getClass().getSimpleName()).append("(");
    String separator = "";
    for (Class c : classes)
      for (Field f : c.getDeclaredFields())
        if (!Modifier.isStatic(f.getModifiers())) {
          f.setAccessible(true);
          s.append(separator).append(shape(f.get(node)));
          separator = ",";
        }
    return s.append(")").toString();
  }

  /** The line counts from 1 in the whole file, whose Z part starts on line 2. */
  private static void assertFails(String z, String token, int line) throws Exception {
    try {
      parse(z);
      // fail throws an AssertionError, which the catch below does not take, so a text that parses
      // makes the test fail.
      fail("parsed: " + z);
    } catch (FailParserException e) {
      assertEquals(token, e.getToken().toString());
      assertEquals(line, e.getToken().getLineBegin());
    }
  }

  @Test
  public void templateParsesIntoStateInitAndOperation() throws Exception {
    ZPart z = parse(TEMPLATE);
    // Without \where the postcondition field is null and the precondition stays
    // BooleanExpression(true). The expected strings in this file show the last number as 1 where
    // "|" was written and 2 otherwise.
    assertEquals("SchemaText([ColonDeclaration(nat,[n])],null,BooleanExpression(true),2)",
        shape(z.getStateSchema().getSchemaText()));
    SchemaText init = z.getInitSchema().getSchemaText();
    // State' parses as a reference to a schema name, not as a colon declaration.
    assertTrue(init.getDeclarations().elementAt(0) instanceof RefName);
    assertEquals("[State'] EqualExpression(n',ZInteger(0))",
        shape(init.getDeclarations()) + " " + shape(init.getPostCondition()));
    SchemaDefinition tick = (SchemaDefinition) z.getOperationSchemas().elementAt(0);
    assertEquals("com_tick", tick.getSchemaName().getName());
    Declaration delta = (Declaration) tick.getSchemaText().getDeclarations().elementAt(0);
    // The Delta declaration must map to the animator's DeltaState, which links the parsed
    // operation to the animator.
    assertTrue(delta.convertToAnimatorDeclaration() instanceof DeltaState);
    assertEquals("EqualExpression(n',AddArithExpression(n,ZInteger(1)))",
        shape(tick.getSchemaText().getPostCondition()));
    // Trimming drops the newline before TEMPLATE, so the printer must reproduce the schema text
    // exactly otherwise.
    assertEquals(TEMPLATE.trim(), print(z).trim());
  }

  @Test
  public void everyParagraphKindParses() throws Exception {
    // The % comment line gives no paragraph, and the two free types joined by & form one
    // FreeTypeDefinition, so this text yields ten paragraphs.
    ZPart z = parse("% given sets, free types, abbreviations\n"
        + "\\begin{zed} [NAME, DATE] \\end{zed}\n"
        + "\\begin{zed} COLOUR ::= red | mix \\ldata \\nat \\cross \\nat \\rdata & T ::= t \\end{zed}\n"
        + "\\begin{zed} Pair == \\nat \\cross \\nat \\end{zed}\n"
        + "\\begin{zed} Id[X] == X \\end{zed}\n"
        + "\\begin{axdef} limit : \\nat \\where limit > 2 \\end{axdef}\n"
        + "\\begin{gendef}[X] none : \\power X \\end{gendef}\n"
        + "\\begin{schema}{Op}\n  \\Xi State; x?, y? : \\nat \\\\\n  c == 1\n"
        + "\\where\n  \\pre{ x? < y? }\n  x? = c\n\\end{schema}\n"
        + "\\begin{schema}{Gen}[X, Y] f : X | f = f \\end{schema}\n"
        + "\\begin{zed} \\shows true \\end{zed}\n"
        + "\\begin{zed} [X] \\shows false \\end{zed}\n");
    // In Op the \pre predicate fills the third SchemaText field and x? = c the second, and "c ==
    // 1" stays among the declarations as an EqualDeclaration.
    String[] expected = {
        "GivenSet([NAME,DATE])",
        "FreeTypeDefinition([FreeType([Branch(null,red),Branch(CartesianProduct([nat,nat]),mix)],COLOUR),"
            + "FreeType([Branch(null,t)],T)])",
        "HorizontalDefinition(CartesianProduct([nat,nat]),Pair)",
        "GenericHorizontalDefinition(X,Id,[X])",
        "AxiomaticDescription(SchemaText([ColonDeclaration(nat,[limit])],GreaterExpression(limit,ZInteger(2)),"
            + "BooleanExpression(true),2))",
        "GenericAxiomaticDescription(SchemaText([ColonDeclaration(PowerSet(X),[none])],null,"
            + "BooleanExpression(true),2),[X])",
        "SchemaDefinition(SchemaText([ApplicationExpression(Xi,State),ColonDeclaration(nat,[x?,y?]),"
            + "EqualDeclaration(c,ZInteger(1))],EqualExpression(x?,c),LessExpression(x?,y?),2),Op,2,null)",
        "GenericSchemaDefinition(SchemaText([ColonDeclaration(X,[f])],EqualExpression(f,f),"
            + "BooleanExpression(true),1),Gen,1,null,[X,Y])",
        "Conjecture(BooleanExpression(true))",
        "GenericConjecture(BooleanExpression(false),[X])"};
    Vector found = paragraphs(z);
    // Checking the count first makes a missing or extra paragraph fail with the two sizes, not an
    // index error or a silent match of a shorter list.
    assertEquals(expected.length, found.size());
    for (int i = 0; i < expected.length; i++)
      assertEquals(expected[i], shape(found.elementAt(i)));
  }

  @Test
  public void expressionsGroupAsInZ() throws Exception {
    // Each pair holds predicate text and the tree it must parse to. \land binds tighter than \lor,
    // \implies groups to the right, \iff is loosest, and "y.1" is selected before f is applied to
    // it.
    String[][] cases = {
        {"a \\land b \\lor c", "ORExpression(ANDExpression(a,b),c)"},
        {"\\lnot p \\land q", "ANDExpression(NotExpression(p),q)"},
        {"p \\implies q \\implies r \\iff s", "EQExpression(IMPLIESExpression(p,IMPLIESExpression(q,r)),s)"},
        {"x = n + 1 \\land \\dom f \\cup g \\subseteq s",
            "ANDExpression(EqualExpression(x,AddArithExpression(n,ZInteger(1))),"
                + "SubsetEq(SetUnion(Domain(f),g),s))"},
        {"n - - m = f~x~y.1", "EqualExpression(SubArithExpression(n,NegationArithExpression(m)),"
            + "ApplicationExpression(ApplicationExpression(f,x),TupleSelection(1,y)))"},
        {"\\forall x : T | x \\in s @ x > 0 \\land \\exists_1 y : T @ y \\neq x",
            "UniversalExpression(SchemaText([ColonDeclaration(T,[x])],Membership(x,s),BooleanExpression(true),1),"
                + "ANDExpression(GreaterExpression(x,ZInteger(0)),ExistentialUniqueExpression(SchemaText("
                + "[ColonDeclaration(T,[y])],null,BooleanExpression(true),2),NotExpression(EqualExpression(y,x)))))"},
        {"\\{ a, (b, c) \\} = \\{ x, y : T | x < y @ (x, y) \\}",
            "EqualExpression(SetExtension([a,TupleExtension([b,c])]),SetComprehension(TupleExtension([x,y]),"
                + "SchemaText([ColonDeclaration(T,[x,y])],LessExpression(x,y),BooleanExpression(true),1)))"},
        {"\\langle a, b \\rangle \\cat \\langle \\rangle = \\{ \\} \\cup \\emptyset",
            "EqualExpression(Concatenation(SequenceExtension([a,b]),SequenceExtension([])),"
                + "SetUnion(SetExtension([]),SetExtension([])))"},
        {"S \\hide (a, b) \\semi T[a/b] \\pipe \\pre U \\project (V)'",
            "SchemaProjection(SchemaPipe(SchemaComposition(SchemaHiding(S,[a,b]),SchemaRenaming(T,"
                + "[NamePair(b,a)])),PreCondition(U)),NextStateDecoration(V))"},
        {"\\{ \\lambda x, z : T @ x, \\mu y : T @ y \\} = \\emptyset \\lor (\\theta S)' = \\lblot a == 1, b == 2 \\rblot.c",
            "ORExpression(EqualExpression(SetExtension([FunctionConstruction(x,SchemaText([ColonDeclaration(T,[x,z])],"
                + "null,BooleanExpression(true),2)),DefiniteDescription(y,SchemaText([ColonDeclaration(T,[y])],null,"
                + "BooleanExpression(true),2))]),SetExtension([])),EqualExpression(NextStateBinding(S,'),"
                + "BindingSelection(BindingExtension([EqualDeclaration(a,ZInteger(1)),EqualDeclaration(b,ZInteger(2))]),c)))"},
        {"\\disjoint s \\land R \\inv = \\power_1 A \\cross B \\fun C",
            "ANDExpression(Disjointness(s),EqualExpression(RelationalInversion(R),"
                + "Function([],null,CartesianProduct([NonEmptyPowerSet([],A),B]),C)))"},
    };
    for (int i = 0; i < cases.length; i++)
      assertEquals(cases[i][0], cases[i][1], shape(predicate(cases[i][0])));
  }

  /** The printed Z part reads back as the same text and the same formulas, grouping included. */
  @Test
  public void printedZPartReadsBack() throws Exception {
    // The Grouping schema at the end writes parentheses that the tree only keeps if the printer
    // puts them back, such as m - (m + (m * 2)).
    ZPart z = parse("\\begin{zed} [NAME, DATE] \\end{zed}\n"
        + "\\begin{zed} Pair == \\nat \\cross \\power \\nat \\end{zed}\n"
        + "\\begin{axdef} limit, low : \\nat \\\\ top == 9 \\where limit \\geq 2 \\end{axdef}\n"
        + "\\begin{axdef} none : \\num \\end{axdef}\n"
        + "\\begin{schema}{Op}\n  \\Delta State; Sys'; x?, z? : \\nat \\\\ y! : \\nat\n\\where\n"
        + "  \\pre{ x? \\in \\{ 1, 2 \\} \\lor x? \\notin \\{ \\} }\n"
        + "  y! = (x?, n).2 ; n' = n - - x? * 2 \\div 3 \\mod 4 \\\\\n"
        + "  s' = s \\cup \\{ x? \\} \\cap t \\setminus \\emptyset \\\\\n"
        + "  q' = \\langle x?, n \\rangle \\cat \\langle \\rangle \\land \\# q = f~x~y \\\\\n"
        + "  \\dom r \\subseteq \\ran r \\land \\id r = r \\land first p < second p \\land x? \\leq 1 \\upto 3 \\\\\n"
        + "  r' = a \\dres r \\rres b \\ndres c \\nrres d \\land (x? = 1 \\iff z? > 0) \\\\\n"
        + "  head q > last q \\implies tail q = front q \\land items q \\subset squash q"
        + " \\land q \\extract s = q \\filter s \\\\\n"
        + "  x? \\neq z? \\lor \\lnot (\\forall i : \\nat @ i \\geq 0) \\land (\\exists j : \\nat | j > 1 @ j \\in s) \\\\\n"
        + "  (S)' \\land (S)? \\land (S)! \\land S \\hide (a, b) \\land S \\project T \\pipe S[a\\_b / c] \\semi T\n"
        + "\\end{schema}\n"
        + "\\begin{zed} \\shows \\exists_1 k : \\nat @ \\#(\\power_1 s) = k \\end{zed}\n"
        + "\\begin{schema}{Grouping} m : \\nat \\where\n"
        + "  m' = m * (m + 1) \\land m' = m - (m + (m * 2)) \\div (m \\mod 3) \\land (m > 0 \\lor m > 1) \\land (\\forall i, k : \\nat; l : \\nat | i > k @ i > l) \\land (m > 0 \\implies m > 1)"
        + " \\land (\\exists_1 u : \\nat; w : \\nat @ u = w) \\lor (\\exists v : \\nat; w : \\nat @ v = w)"
        + " \\land (m = 1 \\iff m > 0)\n\\end{schema}\n");
    String printed = print(z);
    // The comparison is between the first print and a reprint, not against the input, because the
    // printer may lay the text out differently from how it was written.
    assertEquals(printed, print(parse(printed)));
    // Every declaration, constraint and grouping of the last schema is still there.
    assertEquals(shape(paragraphs(z).lastElement()), shape(paragraphs(parse(printed)).lastElement()));
    assertTrue(printed.contains("\\iff"));
  }

  @Test
  public void syntaxErrorNamesTokenAndLine() throws Exception {
    String box = "\\begin{schema}{S}\n  x : \\nat\n";
    assertFails("\n" + box + "  ; y : \n\\end{schema}", "\\end{schema}", 6);
    assertFails(box + "  ; y : \\nat $ 1\n\\end{schema}", "$", 4);
    assertFails(box + "  ; y : \\nat \\extends\n\\end{schema}", "\\extends", 4);
    assertFails(box + "  ; x + 1\n\\end{schema}", "\\end{schema}", 5);
    assertFails(box + "  ; y : \\nat\n", "EOF", 5);
    assertFails(box + "\\where\n  x = \\{ 1, 2\n", "EOF", 6);
    assertFails(box + "\\where\n  x = \\lblot , a == 1 \\rblot\n\\end{schema}", "\\rblot", 5);
    // A number beyond the int range is no number the specification can hold.
    assertFails(box + "\\where\n  x = 2147483648\n\\end{schema}", "2147483648", 5);
  }
}
