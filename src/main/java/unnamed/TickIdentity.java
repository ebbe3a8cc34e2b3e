/*
 * Abstract tick description given by key and type strings.
 */
package unnamed;

abstract class TickIdentity {
    public abstract String getTickKey();

    public abstract String getTickType();

    public TickIdentity() {
    }
}
