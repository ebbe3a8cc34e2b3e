package unnamed;

/**
 * An image retriever handed to the image loaders; its users need only the type.
 */
public interface ImageRenderer {
}
