/*
 * Empty options type; neither constructor stores any state.
 */
package unnamed;

public final class DefaultOptions {

    public DefaultOptions() {}

    public DefaultOptions(int i) {}
}
