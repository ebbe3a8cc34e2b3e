package unnamed;

/**
 * An item that carries metadata, as ItemMetadataFunction reads it. The function only passes the
 * value on, so it is typed Object.
 */
public interface ItemWithMetadata {
    Object getMetadata();
}
