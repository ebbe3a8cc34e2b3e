package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LatencySnapshot.DEFAULT_INSTANCE.
 */
public final class LatencySnapshotBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LatencySnapshotBuilder() {
        super(LatencySnapshot.DEFAULT_INSTANCE);
    }

    public LatencySnapshotBuilder setSampleCount(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).sampleCount = value;
        return this;
    }

    public LatencySnapshotBuilder setElapsedMillis(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).elapsedMillis = value;
        return this;
    }

    public LatencySnapshotBuilder setQueueDelayP50(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).queueDelayP50 = value;
        return this;
    }

    public LatencySnapshotBuilder setQueueDelayP99(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).queueDelayP99 = value;
        return this;
    }

    public LatencySnapshotBuilder setQueueDelayMax(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).queueDelayMax = value;
        return this;
    }

    public LatencySnapshotBuilder setRunTimeP99(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).runTimeP99 = value;
        return this;
    }

    public LatencySnapshotBuilder setRunTimeMax(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).runTimeMax = value;
        return this;
    }

    public LatencySnapshotBuilder setLockWaitTotal(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).lockWaitTotal = value;
        return this;
    }

    public LatencySnapshotBuilder setLockWaitMax(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).lockWaitMax = value;
        return this;
    }

    public LatencySnapshotBuilder setRunTimeTotal(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).runTimeTotal = value;
        return this;
    }

    public LatencySnapshotBuilder setCpuTimeTotal(int value) {
        copyOnWrite();
        ((LatencySnapshot) instance).cpuTimeTotal = value;
        return this;
    }
}
