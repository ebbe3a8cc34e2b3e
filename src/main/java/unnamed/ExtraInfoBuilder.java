package unnamed;

/**
 * Builder seeded with the default instance its constructor names.
 */
public final class ExtraInfoBuilder extends bdhk implements bdiw {
  public ExtraInfoBuilder() {
    super(UnpluggedBellFollowEntityList.DEFAULT_INSTANCE);
  }
}
