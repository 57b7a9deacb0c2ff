/*
 * A plain Z name that serves both as an expression and as a declaration. As an expression it
 * translates to a Name, and as a declaration to a RefName around a Name. Evaluation looks the name
 * up in the execution environment. Equality and hashing both rest on the name string, so two ZName
 * objects with the same text act as one identifier.
 */
package fendatra.animator.z.util;

import fendatra.animator.z.ZExecutionException;
import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.memory.ZIdentifierNotDeclaredException;
import fendatra.expression.Expression;
import fendatra.util.Declaration;
import fendatra.util.Name;
import fendatra.util.RefName;

public class ZName implements ZIdentifier, ZDeclaration {
    private String name;

    public ZName(String name) {
        this.name = name;
    }

    public Declaration convertToTranslatorDeclaration() {
        Declaration resp = null;

        resp = new RefName(new Name(name));
        
        return resp;
    }
    public Expression convertToTranslatorNotation() {
        Expression resp = null;
        resp = new Name(name);
        return resp;
    }

    /**
     * Only another ZName can be equal; a different ZIdentifier type compares unequal even with the
     * same text.
     */
    public boolean equals(Object otherExpression) {
        boolean resp = false;

        if (otherExpression instanceof ZName) {
            resp = name.equals(((ZName) otherExpression).getName());
        }

        return resp;
    }

    /**
     * An undeclared name surfaces as a ZExecutionException that wraps the lookup's
     * ZIdentifierNotDeclaredException.
     */
    public ZValue evaluate(ZExecutionEnvironment environment) throws ZExecutionException {
        ZValue value = null;
        try {
            value = environment.getValue(this);
        } catch (ZIdentifierNotDeclaredException ex) {
            throw new ZExecutionException(ex);
        }
        return value;
    }

    public ZIdentifier getDeclaredName() {
        return this;
    }

    public String getName() {
        return name;
    }

    public int hashCode() {
        return name.hashCode();
    }

    public void prepare(ZExecutionEnvironment environment) {
        throw new UnsupportedOperationException("Method evaluate() not yet implemented.");
    }

    public String toString() {
        return name;
    }
}
