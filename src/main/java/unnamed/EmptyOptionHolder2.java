/*
 * Holds one shared OptionMessage3 backed by its own empty message.
 */
package unnamed;

public final class EmptyOptionHolder2 {
    public static final OptionMessage3 DEFAULT = new OptionMessage3();
}
