package unnamed;

/** Representation of a write or an update. */
public abstract class Edit {

    public Edit() { }

    /**
     * 1 means a write and 2 an update; only the matching accessor works.
     */
    public abstract int getKind();

    public abstract SizedValue getWrite();

    public abstract ByteTransform getUpdate();
}
