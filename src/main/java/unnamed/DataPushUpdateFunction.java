/*
 * Takes a list of file sources and loads every DataPush resource found in each source's bundles
 * into the store's identifier map. It returns the sources that added at least one resource. For
 * each such source it also records a context entry holding the source's index and size in that
 * source's context registry. The hash-verification flag is read once per source and stored in each
 * DataPushResource created from it, so a later flag change does not alter existing resources.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.common.collect.ImmutableList;

public final class DataPushUpdateFunction implements ValueFunction {
    public final DataPushResourceStoreImpl resourceStore;

    public DataPushUpdateFunction(DataPushResourceStoreImpl dataPushResourceStoreImpl) {
        this.resourceStore = dataPushResourceStoreImpl;
    }

    @Override
    public final Object apply(Object obj) {
        ImmutableList sources = (ImmutableList) obj;
        ArrayList arrayList = new ArrayList();
        int size = sources.size();
        for (int i = 0; i < size; i++) {
            DataPushResourceStoreImpl dataPushResourceStoreImpl = this.resourceStore;
            DelegatingFileSource delegatingFileSource = (DelegatingFileSource) sources.get(i);
            ExperimentConfig experimentConfig = dataPushResourceStoreImpl.clock;
            if (experimentConfig.generation + 564 >= 0) {
                boolean enabled = ExperimentDefaults.instance.enabled;
            }
            boolean enabled = ExperimentDefaults.instance.enabled;
            ExperimentSnapshotSource snapshotSource = experimentConfig.snapshotSource;
            boolean isEnabled;
            // No snapshot source, no flag entry, or a value case other than 1 each leave the flag
            // off.
            if (snapshotSource != null) {
                ExperimentConfig flagOverrides = snapshotSource.getSnapshot().flagOverrides;
                if (flagOverrides == null) {
                    flagOverrides = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Flag that turns on hash verification of DataPush resources.
                ExperimentFlag flagValue = (ExperimentFlag) flagOverrides.flags.get(45875415L);
                if (flagValue != null && flagValue.valueCase == 1) {
                    isEnabled = (Boolean) flagValue.value;
                } else {
                    isEnabled = false;
                }
            } else {
                isEnabled = false;
            }
            FileSource fileSource = delegatingFileSource.delegate;
            Iterator iterator = fileSource.findMatches(DataPushResourceBundle.MESSAGE_TYPE).iterator();
            boolean added = false;
            while (iterator.hasNext()) {
                for (DataPushResourceSpec resourceSpec : (Iterable<DataPushResourceSpec>) ((DataPushResourceBundle) iterator.next()).resources) {
                    // A later resource with the same identifier, from this source or a later one,
                    // replaces the earlier one; this function never removes entries, so
                    // identifiers a source stops listing stay in the map.
                    dataPushResourceStoreImpl.resourcesByName.put(resourceSpec.identifier, new DataPushResource(delegatingFileSource, resourceSpec, isEnabled));
                    // Set only when a bundle actually held resources; a source whose bundles are
                    // all empty is left out of the result and gets no context entry.
                    added = true;
                }
            }
            if (added) {
                arrayList.add(delegatingFileSource);
                ContextRegistry contextRegistry = (ContextRegistry) delegatingFileSource.provider.get();
                String id = fileSource.getId();
                FileContextInfo contextInfo = fileSource.getDescriptor().contextInfo;
                // Missing context messages fall back to default instances, so the builder always
                // starts from a non-null entry.
                if (contextInfo == null) {
                    contextInfo = FileContextInfo.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite entry = contextInfo.entry;
                if (entry == null) {
                    entry = FileContextEntry.DEFAULT_INSTANCE;
                }
                FileContextEntryBuilder entryBuilder = (FileContextEntryBuilder) entry.toBuilder();
                FileStats statsDefault = FileStats.DEFAULT_INSTANCE;
                FileStatsBuilder createBuilder = (FileStatsBuilder) statsDefault.createBuilder();
                int index = delegatingFileSource.index;
                // copyOnWrite runs before each direct field write, so the writes go to the
                // builder's own instance and not to a shared default.
                createBuilder.copyOnWrite();
                FileStats fileStats = (FileStats) createBuilder.instance;
                // Stores the index minus one, so index 1 is written as 0; bit 4 is set in
                // presenceBits alongside it.
                fileStats.sourceIndex = index - 1;
                fileStats.presenceBits |= 4;
                long size2 = fileSource.getSize();
                createBuilder.copyOnWrite();
                FileStats fileStats2 = (FileStats) createBuilder.instance;
                fileStats2.presenceBits |= 1;
                fileStats2.size = size2;
                FileStats builtStats = (FileStats) createBuilder.build();
                entryBuilder.copyOnWrite();
                FileContextEntry contextEntry = (FileContextEntry) entryBuilder.instance;
                FileStats existingStats = contextEntry.stats;
                // Existing stats are merged with the new ones, with fields set in the new stats
                // winning; with no existing stats, the new stats are used as they are.
                if (existingStats != null && existingStats != statsDefault) {
                    ProtoMessageBuilder builder = (FileStatsBuilder) statsDefault.createBuilder(existingStats);
                    builder.mergeFrom(builtStats);
                    contextEntry.stats = (FileStats) builder.buildPartial();
                } else {
                    contextEntry.stats = builtStats;
                }
                contextEntry.presenceBits |= 1;
                // The entry is keyed by the file source's id.
                contextRegistry.putEntry(id, (FileContextEntry) entryBuilder.build());
            }
        }
        // An immutable copy, so callers cannot change the returned list.
        return ImmutableList.copyOf(arrayList);
    }
}
