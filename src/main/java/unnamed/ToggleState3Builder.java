package unnamed;

/**
 * Builder whose starting message is ToggleState3.defaultInstance.
 */
public final class ToggleState3Builder extends GeneratedBuilder implements DefaultInstanceMarker {
  public ToggleState3Builder() {
    super(ToggleState3.defaultInstance);
  }
}
