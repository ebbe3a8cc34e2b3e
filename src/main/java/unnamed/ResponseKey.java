/*
 * Immutable key that identifies a response by a proto class and a qualifier class, used to look up
 * entries in the offline response map. Equality and hashing depend on exactly those two classes,
 * so two keys built from the same classes find the same entry.
 */
package unnamed;

public final class ResponseKey extends OfflineResponseType {
    public final Class proto;
    private final Class qualifier;

    public ResponseKey(Class protoClass, Class responseClass) {
        this.proto = protoClass;
        this.qualifier = responseClass;
    }

    @Override
    public final Class getProtoClass() {
        return this.proto;
    }

    @Override
    public final Class getResponseClass() {
        return this.qualifier;
    }

    /**
     * Accepts any OfflineResponseType whose getters return equal classes, so keys from other
     * implementations can match this one.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof OfflineResponseType) {
                OfflineResponseType type = (OfflineResponseType) obj;
                if (this.proto.equals(type.getProtoClass()) && this.qualifier.equals(type
                        .getResponseClass())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // With both class hashes 0 this would give 1000003 squared, wrapped to the int -721379959;
        // swapping the two classes generally changes the hash.
        return (this.proto.hashCode() ^ 1000003) * 1000003 ^ this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        String proto = this.proto.toString();
        String qualifier = this.qualifier.toString();

        // The capacity counts a type name that is never appended; it only sizes the buffer.
        return new StringBuilder(28 + proto.length() + qualifier.length() +
                String.valueOf("ResponseKey").length() + String.valueOf("OfflineResponseType")
                .length())
                .append("ResponseKey{proto=")
                .append(proto)
                .append(", qualifier=")
                .append(qualifier)
                .append("}")
                .toString();
    }
}
