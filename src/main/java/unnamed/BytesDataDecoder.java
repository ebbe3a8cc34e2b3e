package unnamed;

/**
 * Decodes a resource from the entire contents of a stream, given as bytes.
 */
public interface BytesDataDecoder {

  /**
   * Receives the whole stream contents at once; getResourceClass names the decoded type.
   */
  Object decodeBytes(byte[] data);
  Class getResourceClass();
}
