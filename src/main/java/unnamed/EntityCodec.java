package unnamed;

/**
 * Decodes stored entity bytes of one entity type back into an entity builder. The version tells
 * which layout the bytes were written in; the entity class names the type the codec serves.
 */
public abstract class EntityCodec {
    private final int fieldNumber;

    protected EntityCodec(int fieldNumber) {
        this.fieldNumber = fieldNumber;
    }

    /** The field number given at construction. */
    public final int fieldNumber() {
        return fieldNumber;
    }

    public abstract ClickLogEvent decode(String key, byte[] bytes);

    public abstract int getVersion();

    public abstract Class getEntityClass();
}
