package unnamed;

/**
 * An entity value kept as its raw serialized bytes rather than as a parsed model.
 */
public class EntityBytes {
  public byte[] bytes;
}
