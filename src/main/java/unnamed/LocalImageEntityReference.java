package unnamed;

/**
 * Names who holds a reference to a local image entity. The reference key is what the image
 * entity's metadata keeps in its reference set ("local_image_entity_reference_set_key"): adding
 * a reference puts it there, removing one takes it out.
 */
public final class LocalImageEntityReference {
    public final String referenceKey;

    public LocalImageEntityReference(String referenceKey) {
        this.referenceKey = referenceKey;
    }
}
