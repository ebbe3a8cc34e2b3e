package unnamed;

import com.google.common.base.Function;

/**
 * Returns the snapshot's metadata, or the default metadata when it has none.
 */
public final class ExtractStateFunction implements Function {

  /**
   * Never returns null. A snapshot without metadata yields the default instance.
   */
  @Override
  public final Object apply(Object o) {
    SnapshotMeta meta = ((StatsSnapshot) o).meta;
    return meta == null ? SnapshotMeta.DEFAULT_INSTANCE : meta;
  }
}
