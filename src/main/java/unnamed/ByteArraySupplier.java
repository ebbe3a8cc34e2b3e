package unnamed;

/** Supplies a byte array (e.g. the serialized bytes a converter runs on). */
public interface ByteArraySupplier {
  byte[] getBytes();
}
