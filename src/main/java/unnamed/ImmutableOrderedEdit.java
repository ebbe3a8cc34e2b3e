/*
 * Immutable value that OrderedEditBase.merge returns: two SizedValues and a ByteTransform that may
 * be null. Through the getters, the first constructor argument comes back from getUpdate, the
 * second from getMetadata and the third from getWrite, matching the order merge passes them in.
 * Only the transform may be null, because equals, hashCode and toString dereference both
 * SizedValues.
 */
package unnamed;

final class ImmutableOrderedEdit extends OrderedEditBase {
    private final SizedValue write;
    private final SizedValue metadata;
    private final ByteTransform update;

    public ImmutableOrderedEdit(SizedValue write, ByteTransform update, SizedValue metadata) {
        super();
        this.write = write;
        this.update = update;
        this.metadata = metadata;
    }

    @Override
    public SizedValue getWrite() {
        return this.metadata;
    }

    @Override
    public SizedValue getUpdate() {
        return this.write;
    }

    @Override
    public ByteTransform getMetadata() {
        return this.update;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof OrderedEditBase) {
                OrderedEditBase edit = (OrderedEditBase)other;
                // Compares with any OrderedEditBase, not just this class, pairing each field with
                // the getter that returns it.
                if (this.write.equals(edit.getUpdate())) {
                    ByteTransform update = this.update;
                    if ((update == null ? edit.getMetadata() == null : update.equals(edit.getMetadata()))
                            && this.metadata.equals(edit.getWrite())) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int writeHash = this.write.hashCode();
        ByteTransform update = this.update;
        // Mixes the three hashes with the multiplier 1000003; a null transform contributes 0.
        return (((writeHash ^ 1000003) * 1000003) ^ (update == null ? 0 : update.hashCode())) * 1000003 ^ this.metadata.hashCode();
    }

    @Override
    public String toString() {
        String writeText = this.write.toString();
        ByteTransform update = this.update;
        String metadataText = this.metadata.toString();
        String writeValue = String.valueOf(writeText);
        String updateValue = String.valueOf(update);
        return (new StringBuilder(65 + writeValue.length() + updateValue.length() + String.valueOf(metadataText).length())).append("ImmutableOrderedEdit{write=").append(writeValue).append(", update=").append(updateValue).append(", metadata=").append(metadataText).append("}").toString();
    }
}
