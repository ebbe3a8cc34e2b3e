package unnamed;

/**
 * Builder whose starting message is EmptyMessage4.defaultInstance.
 */
public final class EmptyMessage4Builder extends GeneratedBuilder implements DefaultInstanceMarker {
  public EmptyMessage4Builder() {
    super(EmptyMessage4.defaultInstance);
  }
}
