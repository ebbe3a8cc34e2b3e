/*
 * Holder that carries one LocationFixResolutionFragment reference.
 */
package unnamed;

public final class HostRef {
    /**
     * Set once by the constructor; null is accepted unchecked.
     */
    public final LocationFixResolutionFragment host;

    public HostRef(LocationFixResolutionFragment host) {
        this.host = host;
    }

}
