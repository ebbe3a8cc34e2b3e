/*
 * Assembles a StatsSnapshot one write at a time. Each method calls copyOnWrite before it casts
 * instance. setMigrated ORs 0x2 into flags even when the value is false. clearEntries leaves flags
 * unchanged.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from StatsSnapshot.DEFAULT_INSTANCE.
 */
public final class StatsSnapshotBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public StatsSnapshotBuilder() {
        super(StatsSnapshot.DEFAULT_INSTANCE);
    }

    public StatsSnapshotBuilder setMigrated(boolean value) {
        copyOnWrite();
        ((StatsSnapshot) instance).flags |= 0x2;
        ((StatsSnapshot) instance).migrated = value;
        return this;
    }

    public StatsSnapshotBuilder clearEntries() {
        copyOnWrite();
        ((StatsSnapshot) instance).clearEntries();
        return this;
    }

    public StatsSnapshotBuilder addEntries(GroupEntry value) {
        copyOnWrite();
        final StatsSnapshot snapshot = (StatsSnapshot) instance;
        // A null entry throws NullPointerException here, before ensureEntriesIsMutable, so a null
        // never reaches entries.
        value.getClass();
        snapshot.ensureEntriesIsMutable();
        snapshot.entries.add(value);
        return this;
    }

    public StatsSnapshotBuilder setEntries(int index, GroupEntry value) {
        copyOnWrite();
        final StatsSnapshot snapshot = (StatsSnapshot) instance;
        value.getClass();
        snapshot.ensureEntriesIsMutable();
        // set replaces an existing slot only, so an index equal to the size throws instead of
        // appending.
        snapshot.entries.set(index, value);
        return this;
    }
}
