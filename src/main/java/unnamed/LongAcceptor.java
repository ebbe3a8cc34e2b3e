/*
 * Callback that takes one primitive long and returns nothing.
 */
package unnamed;

public interface LongAcceptor {
    void accept(long value);
}
