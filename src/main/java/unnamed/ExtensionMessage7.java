package unnamed;

/**
 * Base interface for extension messages; implementers return their serialized bytes.
 */
public interface ExtensionMessage7 {
   byte[] serialize();
}
