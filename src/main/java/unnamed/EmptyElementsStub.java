/*
 * An ElementsStub implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyElementsStub implements ElementsStub {}
