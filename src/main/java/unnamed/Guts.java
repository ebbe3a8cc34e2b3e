/*
 * Abstract value that exposes state through getters: active and serialized long arrays, a dirty
 * flag, disposed, flags and change counts, a serialize delay in seconds, a serialization failure
 * count and the scheduled serialize task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * State value that GutsImpl holds; toBuilder gives a mutable copy.
 */
abstract class Guts {
    public abstract long[] getActive();

    public abstract long[] getSerialized();

    public abstract boolean isDirty();

    public abstract int getDisposed();

    public abstract int getFlags();

    public abstract int getChangeCount();

    public abstract int getSerialDelaySec();

    public abstract int getSerializationFailures();

    public abstract ScheduledFuture getSerializeTask();

    public abstract GutsBuilder toBuilder();
}
