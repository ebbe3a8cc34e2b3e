package unnamed;

/**
 * A source of an element's extension bytes (the serialized element the renderer reads).
 */
public interface ElementBytesSource {
  byte[] getExtensionBytes();
}
