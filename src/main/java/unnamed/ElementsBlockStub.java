package unnamed;

/**
 * The stub that {@link ElementsBlockStubProvider} makes on each get(). Its users only construct it,
 * so it carries no state and has no members.
 */
public final class ElementsBlockStub {
}
