package unnamed;

/**
 * Builder whose starting message is ExtraConfig.defaultInstance.
 */
public final class ExtraConfigBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public ExtraConfigBuilder() {
    super(ExtraConfig.defaultInstance);
  }
}
