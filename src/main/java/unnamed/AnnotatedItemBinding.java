package unnamed;

/**
 * The binding class that AdAnnotatedItem names in its BoundTo annotation; no file reads a member of it.
 */
public final class AnnotatedItemBinding {
}
