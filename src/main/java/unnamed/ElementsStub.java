/*
 * Empty final class; ElementsStubFactory returns a new one from each get().
 */
package unnamed;

public final class ElementsStub {

}
