/*
 * Contract shared by Z declarations such as ZColonDeclaration and ZName: translation to a
 * translator Declaration, the declared identifier, and environment preparation, which may reject a
 * repeated name.
 */
package fendatra.animator.z.util;

import fendatra.animator.z.memory.ZExecutionEnvironment;
import fendatra.animator.z.memory.ZIdentifierAlreadyDeclaredException;
import fendatra.util.Declaration;

public interface ZDeclaration {
    public Declaration convertToTranslatorDeclaration();

    public ZIdentifier getDeclaredName();

    public void prepare(ZExecutionEnvironment environment) throws ZIdentifierAlreadyDeclaredException;
}
