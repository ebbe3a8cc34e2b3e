/*
 * Guava Function that, given a StatsSnapshot whose metadata lacks bit 0x1, returns a rebuilt copy
 * whose metadata holds two new values: a random long id taken from the owner's random source, and
 * a Timestamp for the current instant of owner.service.listener. A snapshot that already has bit
 * 0x1 is returned unchanged. All changes go through builders made from the input with toBuilder.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.protobuf.Timestamp;

/**
 * Assigns a random id and a creation timestamp when the snapshot metadata has no id yet.
 */
public final class AddTimestampFunction implements Function {
  public final SnapshotHandler owner;

  public AddTimestampFunction(SnapshotHandler owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object o) {
    StatsSnapshot currentSnapshot = (StatsSnapshot) o;
    SnapshotMeta meta = currentSnapshot.meta;
    // A null meta is read as SnapshotMeta.DEFAULT_INSTANCE, so the flag test runs on its flags
    // instead of failing.
    if (((meta == null ? SnapshotMeta.DEFAULT_INSTANCE : meta).flags & 0x1) == 0) {
      SnapshotHandler owner = this.owner;
      long id = owner.random.nextLong();
      StatsSnapshotBuilder builder = (StatsSnapshotBuilder) currentSnapshot.toBuilder();
      SnapshotMeta reserved = currentSnapshot.meta;
      SnapshotMetaBuilder metaBuilder =
          (SnapshotMetaBuilder) (reserved == null ? SnapshotMeta.DEFAULT_INSTANCE : reserved).toBuilder();
      // copyOnWrite comes before each direct write to builder.instance, so the builder does not
      // change a message it shares with the input.
      metaBuilder.copyOnWrite();
      SnapshotMeta idMeta = (SnapshotMeta) metaBuilder.instance;
      idMeta.flags |= 0x1;
      idMeta.id = id;
      long timestamp = owner.service.listener.instant().toEpochMilli();
      // Milliseconds are split into whole seconds and nanoseconds for bdlo.a: 5123 ms gives 5 s
      // and 123 * 1000000 = 123000000 ns.
      Timestamp built = bdlo.a(timestamp / 1000L, (int) (timestamp % 1000L * 1000000L));
      metaBuilder.copyOnWrite();
      SnapshotMeta timeMeta = (SnapshotMeta) metaBuilder.instance;
      built.getClass();
      timeMeta.timestamp = built;
      timeMeta.flags |= 0x2;
      builder.copyOnWrite();
      StatsSnapshot snapshot = (StatsSnapshot) builder.instance;
      SnapshotMeta newMeta = (SnapshotMeta) metaBuilder.build();
      newMeta.getClass();
      snapshot.meta = newMeta;
      // Bit 0x4 on the snapshot marks its meta field as set.
      snapshot.flags |= 0x4;
      currentSnapshot = (StatsSnapshot) builder.build();
    }
    return currentSnapshot;
  }
}
