/*
 * Holds one shared OptionMessage, created once when this class initialises.
 */
package unnamed;

public final class EmptyOptionHolder {
    public static final OptionMessage defaultInstance = new OptionMessage();
}
