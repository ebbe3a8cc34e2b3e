/*
 * Exposes one shared EmptyStateFactory instance through a static field.
 */
package unnamed;

public final class EmptyStateModule {
    public static final EmptyStateFactory factory = new EmptyStateFactory();
}
