/*
 * Second null-holding Value, distinct from NullValue only by its class key.
 */
package unnamed;

public final class NullValueB extends Value {
    protected NullValueB() {
        super(null);
    }
}
