/*
 * Edits an MdxUserStats through copyOnWrite before each write. Scalar setters also raise presence
 * bits in b: 1 for save time, 2 for update time and 4 for rollover, so setting save and rollover
 * time leaves b at 5. Each of the four list fields gets a clear, which points back at the default
 * instance's list, and an addAll that first swaps an unmodifiable list for a mutable copy. Recent
 * keys can also be counted and viewed.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import j$.util.DesugarCollections;

import java.util.List;

/**
 * Builder that starts from the MdxUserStats default instance.
 */
public final class MdxUserStatsBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    /**
     * The builder begins from the shared default instance, so nothing is set and every list is the
     * default's.
     */
    public MdxUserStatsBuilder() {
        super(MdxUserStats.defaultInstance);
    }

    public MdxUserStatsBuilder setUpdateTime(long value) {
        // The copy comes first, so that the write cannot land on the shared default instance or on
        // a message already built.
        copyOnWrite();
        // The write also sets the field's presence bit: 2 for d.
        ((MdxUserStats) instance).b |= 2;
        ((MdxUserStats) instance).d = value;
        return this;
    }

    public MdxUserStatsBuilder setSaveTime(long value) {
        copyOnWrite();
        // The write also sets the field's presence bit: 1 for c.
        ((MdxUserStats) instance).b |= 1;
        ((MdxUserStats) instance).c = value;
        return this;
    }

    public MdxUserStatsBuilder setLastRolloverTime(long value) {
        copyOnWrite();
        // The write also sets the field's presence bit: 4 for g.
        ((MdxUserStats) instance).b |= 4;
        ((MdxUserStats) instance).g = value;
        return this;
    }

    /**
     * Clearing shares the default instance's list rather than allocating one, and the next addAll
     * replaces it with a mutable copy if it cannot be changed.
     */
    public MdxUserStatsBuilder clearConnectionCounts() {
        copyOnWrite();
        ((MdxUserStats) instance).e = MdxUserStats.defaultInstance.e;
        return this;
    }

    public MdxUserStatsBuilder addAllConnectionCounts(Iterable values) {
        copyOnWrite();
        MdxUserStats stats = (MdxUserStats) instance;
        Internal.IntList counts = stats.e;
        // The list taken from the builder may be immutable, so it is swapped for a mutable copy
        // before adding.
        if (!counts.isModifiable()) {
            int size = counts.size();
            // The new capacity doubles the current size, or is 10 for an empty list. A list of 3
            // counts gets room for 6.
            stats.e = counts.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        addAll(values, stats.e);
        return this;
    }

    public MdxUserStatsBuilder clearCastSessionCounts() {
        copyOnWrite();
        ((MdxUserStats) instance).f = MdxUserStats.defaultInstance.f;
        return this;
    }

    /**
     * Cast session counts follow the same copy-then-add steps as connection counts, applied to f.
     */
    public MdxUserStatsBuilder addAllCastSessionCounts(Iterable values) {
        copyOnWrite();
        MdxUserStats stats = (MdxUserStats) instance;
        Internal.IntList counts = stats.f;
        if (!counts.isModifiable()) {
            int size = counts.size();
            stats.f = counts.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        addAll(values, stats.f);
        return this;
    }

    public MdxUserStatsBuilder clearProfiles() {
        copyOnWrite();
        ((MdxUserStats) instance).h = MdxUserStats.defaultInstance.h;
        return this;
    }

    /**
     * Profiles use the same copy-then-add steps on h.
     */
    public MdxUserStatsBuilder addAllProfiles(Iterable values) {
        copyOnWrite();
        MdxUserStats stats = (MdxUserStats) instance;
        Internal.ProtobufList profiles = stats.h;
        if (!profiles.isModifiable()) {
            int size = profiles.size();
            stats.h = profiles.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        addAll(values, stats.h);
        return this;
    }

    public MdxUserStatsBuilder clearEntries() {
        copyOnWrite();
        ((MdxUserStats) instance).i = MdxUserStats.defaultInstance.i;
        return this;
    }

    /**
     * Entries use the same copy-then-add steps on i.
     */
    public MdxUserStatsBuilder addAllEntries(Iterable values) {
        copyOnWrite();
        MdxUserStats stats = (MdxUserStats) instance;
        Internal.ProtobufList entries = stats.i;
        if (!entries.isModifiable()) {
            int size = entries.size();
            stats.i = entries.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        addAll(values, stats.i);
        return this;
    }

    /**
     * The count is read straight from the current instance, without copyOnWrite.
     */
    public int getRecentKeysCount() {
        return ((MdxUserStats) instance).j.size();
    }

    public List getRecentKeysList() {
        // The view cannot be changed through it, but it tracks j, so later adds or a clear after a
        // copy can leave it pointing at the old list.
        return DesugarCollections.unmodifiableList(((MdxUserStats) instance).j);
    }

    public MdxUserStatsBuilder clearRecentKeys() {
        copyOnWrite();
        ((MdxUserStats) instance).j = MdxUserStats.defaultInstance.j;
        return this;
    }

    /**
     * Recent keys use the same copy-then-add steps on j.
     */
    public MdxUserStatsBuilder addAllRecentKeys(Iterable values) {
        copyOnWrite();
        MdxUserStats stats = (MdxUserStats) instance;
        Internal.ProtobufList keys = stats.j;
        if (!keys.isModifiable()) {
            int size = keys.size();
            stats.j = keys.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        addAll(values, stats.j);
        return this;
    }
}
