/*
 * Maps a timing snapshot to a snapshot message holding its value, marked with presence bit 1. A
 * null snapshot yields the default instance, so the two cases differ by that bit.
 */
package unnamed;

public final class TimingSnapshotMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        TimingSnapshot snapshot = (TimingSnapshot) input;
        SnapshotProto protoSnapshot;
        if (snapshot == null) {
            protoSnapshot = SnapshotProto.DEFAULT_INSTANCE;
        } else {
            SnapshotBuilder builder = (SnapshotBuilder) SnapshotProto.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            builder.instance.presenceBits |= 1;
            builder.instance.value = snapshot.value;
            protoSnapshot = (SnapshotProto) builder.build();
        }
        return protoSnapshot;
    }
}
