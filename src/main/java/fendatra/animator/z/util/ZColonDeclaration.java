/*
 * Models a Z declaration of a single name against a type expression, as in x : T. Translation
 * wraps the one translated name in a vector for ColonDeclaration. prepare binds the name in an
 * execution environment to an UninitialisedValue and leaves the type unevaluated.
 */
package fendatra.animator.z.util;

import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.memory.ZIdentifierAlreadyDeclaredException;
import fendatra.util.ColonDeclaration;
import fendatra.util.Declaration;

import java.util.Vector;

public class ZColonDeclaration implements ZDeclaration {
    private ZIdentifier name;
    private ZExpression type;

    public ZColonDeclaration(ZIdentifier name, ZExpression type) {
        this.name = name;
        this.type = type;
    }

    public Declaration convertToTranslatorDeclaration() {
        Declaration resp = null;

        // ColonDeclaration takes a vector of names, so x : T gives a names vector holding only x.
        Vector names = new Vector();
        names.addElement(name.convertToTranslatorNotation());
        resp = new ColonDeclaration(names, type.convertToTranslatorNotation());

        return resp;
    }

    public ZIdentifier getDeclaredName() {
        return name;
    }

    public void prepare(ZExecutionEnvironment environment) throws ZIdentifierAlreadyDeclaredException {
        environment.putValue(name, new UninitialisedValue());
    }
}
