/*
 * Provider whose get returns a fresh EmptyPayload on every call.
 */
package unnamed;

public final class EmptyPayloadProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyPayload(0);
    }
}
