package unnamed;

/**
 * Builder whose starting message is PageSettings.defaultInstance.
 */
public final class PageSettingsBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public PageSettingsBuilder() {
    super(PageSettings.defaultInstance);
  }
}
