package unnamed;

/**
 * Representation of a write followed by an update.
 */
public abstract class OrderedEdit {

    public OrderedEdit() {}

    public abstract SizedValue getWrite();

    public abstract SizedValue getUpdate();

    public abstract ByteTransform getMetadata();

    /**
     * Returns a new edit combining this one with a later one.
     */
    public abstract OrderedEdit merge(OrderedEdit other);
}
