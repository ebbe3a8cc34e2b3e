/*
 * Serializes a ProtoEnvelope to bytes; any other argument type throws ClassCastException.
 */
package unnamed;

public final class ProtoSerializer implements Serializer {
    @Override
    public Object serialize(Object envelope) {
        return ((ProtoEnvelope) envelope).toByteArray();
    }
}
