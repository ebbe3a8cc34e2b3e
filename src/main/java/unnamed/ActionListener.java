/*
 * Marker interface with no methods; notification actions accept instances of it through
 * addListener.
 */
package unnamed;

public interface ActionListener {
}
