package unnamed;

/**
 * Builder for Blob, seeded with its shared default instance.
 */
public final class BlobBuilder extends bdhk implements bdiw {
  public BlobBuilder() {
    super(Blob.defaultInstance);
  }
}
