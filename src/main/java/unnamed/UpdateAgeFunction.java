/*
 * Guava Function that sets a snapshot's timestamp to the current instant of the owner's clock. If
 * the snapshot already had a timestamp (bit 0x1), it also stores in ageHolder the number of whole
 * days between the previous and current instants, each taken through SnapshotHandler.startOfDay
 * and clamped to int range. A first stamp leaves ageHolder unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Optional;
import com.google.common.base.Function;
import com.google.protobuf.Timestamp;
import com.google.common.math.LongMath;

/**
 * Stamps the snapshot with the current time and records the whole days since the previous stamp.
 */
public final class UpdateAgeFunction implements Function {
  public final SnapshotHandler owner;
  public final AtomicReference<Optional> ageHolder;

  public UpdateAgeFunction(SnapshotHandler owner, AtomicReference<Optional> ageHolder) {
    this.owner = owner;
    this.ageHolder = ageHolder;
  }

  @Override
  public final Object apply(Object o) {
    TimeSource clock = this.owner.service.listener;
    StatsSnapshot currentSnapshot = (StatsSnapshot) o;
    long when = clock.instant().toEpochMilli();
    Timestamp last = currentSnapshot.timestamp;
    if (last == null) {
      last = Timestamp.getDefaultInstance();
    }
    bdlo.b(last);
    // The old stamp is converted to milliseconds with overflow-checked arithmetic: 12 s and
    // 500000000 ns give 12500 ms. A value out of long range throws ArithmeticException.
    long lastWhen = LongMath.checkedAdd(LongMath.checkedMultiply(last.getSeconds(), 1000L), last.getNanos() / 1000000);
    StatsSnapshotBuilder builder = (StatsSnapshotBuilder) currentSnapshot.toBuilder();
    Timestamp timestamp = bdlo.a(when / 1000L, (int) (when % 1000L * 1000000L));
    builder.copyOnWrite();
    StatsSnapshot snapshot = (StatsSnapshot) builder.instance;
    timestamp.getClass();
    snapshot.timestamp = timestamp;
    snapshot.flags |= 0x1;
    StatsSnapshot updated = (StatsSnapshot) builder.build();
    // The input snapshot is tested, not the rebuilt one, so an age is computed only when a
    // previous stamp existed.
    if ((currentSnapshot.flags & 0x1) != 0) {
      // Example: a difference of 172800000 ms between the two startOfDay values gives 2 days.
      long days =
          TimeUnit.MILLISECONDS.toDays(
              SnapshotHandler.startOfDay(when) - SnapshotHandler.startOfDay(lastWhen));
      // Clamping keeps the long day count within int range before it is boxed into the Optional.
      int newAge =
          days > Integer.MAX_VALUE
              ? Integer.MAX_VALUE
              : days < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) days;
      ageHolder.set(Optional.of(newAge));
    }
    return updated;
  }
}
