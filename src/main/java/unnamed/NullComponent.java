package unnamed;

// An empty component object whose accessors all return null.
public final class NullComponent implements ImpressionComponent {

  /**
   * Every accessor here returns null, so callers must handle null.
   */
  @Override
  public ImpressionStateBase getState() {
    return null;
  }

  @Override
  public ImpressionSettingsBase getSettings() {
    return null;
  }

  @Override
  public EventHolder getHolder() {
    return null;
  }
}
