package unnamed;

/**
 * Builder whose starting message is EmptyListMessage.defaultInstance.
 */
public final class EmptyListMessageBuilder2 extends GeneratedBuilder implements DefaultInstanceMarker {
  public EmptyListMessageBuilder2() {
    super(MarkedEmptyListMessage.defaultInstance);
  }
}
