/*
 * Bundles a byte array with a name and MIME type; the array is stored uncopied.
 */
package unnamed;

public final class RawPayload {

  public final byte[] payload;
  public final String name;
  public final String mimeType;

  public RawPayload(byte[] payload, String name, String mimeType) {
    this.payload = payload;
    this.name = name;
    this.mimeType = mimeType;
  }
}
