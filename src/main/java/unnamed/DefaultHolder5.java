/*
 * Holds one DefaultRoot, built with a new arena when this class initializes.
 */
package unnamed;

public final class DefaultHolder5 {
    public static final DefaultRoot instance = new DefaultRoot();
}
