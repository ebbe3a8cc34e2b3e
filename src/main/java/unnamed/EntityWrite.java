package unnamed;

/**
 * EntryData of size 1 holding an entity. The inherited bytes() throws UnsupportedOperationException.
 */
public final class EntityWrite extends WriteBase {
    private final EntityKeyHolder entity;

    public EntityWrite(EntityKeyHolder entity) {
        super();
        this.entity = entity;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public EntityKeyHolder metadata() {
        return this.entity;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        label34: {
            if (other instanceof EntryData) {
                EntryData write = (EntryData)other;
                // Matches any EntryData of size 1 whose metadata equals this entity. The entity must
                // be non-null.
                if (write.size() == 1 && this.entity.equals(write.metadata())) {
                    result = true;
                    break label34;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        String text = this.entity.toString();
        return (new StringBuilder(13 + String.valueOf(text).length())).append("EntryData{entity=").append(text).append("}").toString();
    }
}
