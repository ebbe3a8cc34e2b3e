/*
 * Mutable builder for GutsImpl. initBits tracks which of the six primitive properties have been
 * set, and build refuses until all six are marked and both arrays are non-null. The copy
 * constructor takes every field from an existing GutsImpl and marks all six bits. This is how
 * GutsImpl.toBuilder and StateUpdater get an editable copy.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

final class MutableGuts extends GutsBuilder {
    /**
     * Bit 1 is dirty, 2 disposed, 4 flags, 8 changeCount, 16 serialDelaySec and 32
     * serializationFailures; 0x3f means all six are set.
     */
    public byte initBits;

    public long[] active;

    public long[] serialized;

    public boolean dirty;

    public int disposed;

    public int flags;

    public int changeCount;

    public int serialDelaySec;

    public int serializationFailures;

    public ScheduledFuture serializeTask;

    public MutableGuts() {
        // Leaves initBits at 0, so each property must be marked before build can succeed.
        super(0);
    }

    public MutableGuts(Guts instance) {
        // Accepts only a GutsImpl; any other Guts fails here with a ClassCastException.
        GutsImpl ref = (GutsImpl) instance;
        this.active = ref.active;
        this.serialized = ref.serialized;
        this.dirty = ref.dirty;
        this.disposed = ref.disposed;
        this.flags = ref.flags;
        this.changeCount = ref.changeCount;
        this.serialDelaySec = ref.serialDelaySec;
        this.serializationFailures = ref.serializationFailures;
        this.serializeTask = ref.serializeTask;
        this.initBits = (byte) 0x3f;
    }

    @Override
    public final Guts build() {
        if ((byte) 0x3f == initBits && active != null && serialized != null) {
            return new GutsImpl(
                    active,
                    serialized,
                    dirty,
                    disposed,
                    flags,
                    changeCount,
                    serialDelaySec,
                    serializationFailures,
                    serializeTask);

        } else {
            // Names every missing property. For example, with both arrays set and initBits 0x3b
            // (bit 4 clear), the message is "Missing required properties: maskedLikely".
            StringBuilder paramNames = new StringBuilder();

            if (active == null)
                paramNames.append(" active");
            if (serialized == null)
                paramNames.append(" serialized");

            if ((initBits & 1) == 0) paramNames.append(" isDirty");
            if ((initBits & 2) == 0) paramNames.append(" disposed");
            if ((initBits & 4) == 0) paramNames.append(" maskedLikely");
            if ((initBits & 8) == 0) paramNames.append(" changeCount");
            if ((initBits & 16) == 0) paramNames.append(" serialDelaySec");
            if ((initBits & 32) == 0) paramNames.append(" serializationFailures");

            throw new IllegalStateException("Missing required properties:" + paramNames.toString());

        }
    }

}
