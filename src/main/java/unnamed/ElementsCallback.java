package unnamed;

/**
 * Implemented by the no-op elements handlers; they override nothing, so it declares no members.
 */
public interface ElementsCallback {
}
