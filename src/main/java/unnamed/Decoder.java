package unnamed;

/**
 * Turns a stored byte value into the object it encodes (for example, LongByteDecoder reads a
 * big-endian long).
 */
public interface Decoder {
    Object decode(byte[] bytes);
}
