/*
 * Wraps a ContentPayload in a public final field and hands toString on to it.
 */
package unnamed;

public final class ClientStateHolder {
    public final ContentPayload delegate;

    public ClientStateHolder(ContentPayload payload) {
        this.delegate = payload;
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
