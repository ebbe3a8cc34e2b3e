/*
 * Maps a ClientConfig to its allowList, substituting AllowList.DEFAULT_INSTANCE when that field is
 * null.
 */
package unnamed;

public final class NullSafeBhabGetter implements Scheduler3 {

  @Override
  public final Object apply(Object config) {
    AllowList configured = ((ClientConfig) config).allowList;
    AllowList allowList = configured == null ? AllowList.DEFAULT_INSTANCE : configured;
    return allowList;
  }
}
