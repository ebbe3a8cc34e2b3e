/*
 * Immutable pair of a boolean flag and a Payload, both set once in the constructor.
 */
package unnamed;

public final class FlagAndPayload {
    public final boolean flag;
    public final Payload payload;

    public FlagAndPayload(boolean flag, Payload payload) {
        this.flag = flag;
        this.payload = payload;
    }
}
