/*
 * Holds one shared ModeListContainer, created once when this class initialises.
 */
package unnamed;

final class EmptyModeHolder {
    public static final ModeListContainer defaultInstance = new ModeListContainer();
}
