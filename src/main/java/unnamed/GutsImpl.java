/*
 * Immutable value holding one Guts state: two long arrays, a dirty flag, several int counters and
 * settings, and an optional scheduled serialize task. Equality and hashing cover every field and
 * compare the arrays by content. toBuilder returns a MutableGuts copy, so callers such as
 * StateUpdater derive a changed state and build a new instance instead of mutating this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ScheduledFuture;

final class GutsImpl extends Guts {
    /**
     * Both arrays are stored as passed, not copied, so a caller that keeps a reference can still
     * change their contents.
     */
    public final long[] active;

    public final long[] serialized;

    public final boolean dirty;

    public final int disposed;

    public final int flags;

    public final int changeCount;

    public final int serialDelaySec;

    public final int serializationFailures;

    /**
     * May be null: equals, hashCode and MutableGuts.build all accept a state without a task.
     */
    public final ScheduledFuture serializeTask;

    public GutsImpl(
            long[] active,
            long[] serialized,
            boolean dirty,
            int disposed,
            int flags,
            int changeCount,
            int serialDelaySec,
            int serializationFailures,
            ScheduledFuture serializeTask) {
        this.active = active;
        this.serialized = serialized;
        this.dirty = dirty;
        this.disposed = disposed;
        this.flags = flags;
        this.changeCount = changeCount;
        this.serialDelaySec = serialDelaySec;
        this.serializationFailures = serializationFailures;
        this.serializeTask = serializeTask;
    }

    @Override
    public final long[] getActive() {
        return active;
    }

    @Override
    public final long[] getSerialized() {
        return serialized;
    }

    @Override
    public final boolean isDirty() {
        return dirty;
    }

    @Override
    public final int getDisposed() {
        return disposed;
    }

    @Override
    public final int getFlags() {
        return flags;
    }

    @Override
    public final int getChangeCount() {
        return changeCount;
    }

    @Override
    public final int getSerialDelaySec() {
        return serialDelaySec;
    }

    @Override
    public final int getSerializationFailures() {
        return serializationFailures;
    }

    @Override
    public final ScheduledFuture getSerializeTask() {
        return serializeTask;
    }

    @Override
    public final GutsBuilder toBuilder() {
        // The copy starts with every initBits bit set, so it can be built again straight away.
        return new MutableGuts(this);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;

        if (object instanceof Guts) {
            Guts that = (Guts) object;

            // When the other object is also a GutsImpl, its fields are read directly; otherwise
            // the getters are used. Arrays are compared element by element, so two states holding
            // equal contents in different arrays are equal. The task is compared last, and two
            // null tasks count as equal.
            if (Arrays.equals(active, (that instanceof GutsImpl) ? ((GutsImpl) that).active : that.getActive())
                    && Arrays.equals(serialized, (that instanceof GutsImpl) ? ((GutsImpl) that).serialized : that.getSerialized())
                    && (dirty == that.isDirty())
                    && (disposed == that.getDisposed())
                    && (flags == that.getFlags())
                    && (changeCount == that.getChangeCount())
                    && (serialDelaySec == that.getSerialDelaySec())
                    && (serializationFailures == that.getSerializationFailures()))
                return (null != serializeTask) ? serializeTask.equals(that.getSerializeTask()) : that.getSerializeTask() == null;

        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-then-xor runs over the same fields equals compares, so equal states hash alike.
        // For example, the first step gives 1 * 1000003 = 1000003, which is then xored with the
        // content hash of active (0 if the array is null).
        int hash = 1;
        hash *= 1000003;
        hash ^= Arrays.hashCode(active);
        hash *= 1000003;
        hash ^= Arrays.hashCode(serialized);
        hash *= 1000003;
        hash ^= Boolean.valueOf(dirty).hashCode();
        hash *= 1000003;
        hash ^= disposed;
        hash *= 1000003;
        hash ^= flags;
        hash *= 1000003;
        hash ^= changeCount;
        hash *= 1000003;
        hash ^= serialDelaySec;
        hash *= 1000003;
        hash ^= serializationFailures;
        hash *= 1000003;
        return hash ^ ((null != (serializeTask)) ? (serializeTask.hashCode()) : 0);
    }

    @Override
    public final String toString() {
        ScheduledFuture s = serializeTask;
        // flags is printed under the label maskedLikely, the same name MutableGuts.build reports
        // when that property is missing.
        return "Guts{"
                + "active=" + Arrays.toString(active) + ", "
                + "serialized=" + Arrays.toString(serialized) + ", "
                + "isDirty=" + dirty + ", "
                + "disposed=" + disposed + ", "
                + "maskedLikely=" + flags + ", "
                + "changeCount=" + changeCount + ", "
                + "serialDelaySec=" + serialDelaySec + ", "
                + "serializationFailures=" + serializationFailures + ", "
                + "serializeTask=" + s + "}";
    }

}
