package unnamed;

/**
 * What a DynamicValueHolder refresh reads from: the holder hands it to its two functions, one
 * giving the payload bytes and one giving the URL those bytes came from. The holder itself reads
 * nothing else from it.
 */
public interface RefreshInput {
}
