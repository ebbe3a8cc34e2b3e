/*
 * AdapterGroup variant whose entries are TrackedEntry objects, which call reportState after each
 * change in their child. removeAt also removes the same entry from the second list entries2.
 * hasFlag gives a yes/no value for each child based on its item count and the optional flagFilter.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import com.google.protobuf.Internal.ProtobufList;

public final class ReportingAdapterGroup
        extends AdapterGroup {
    private final Optional flagFilter;

    private final List entries2;
    private final Supplier supplier;
    public final EmptyMessage4 defaults;

    public ReportingAdapterGroup(Supplier supplier, Optional flagFilter, boolean cacheEnabled) {
        super(cacheEnabled);
        this.defaults = EmptyMessage4.EMPTY;
        this.supplier = supplier;
        this.flagFilter = flagFilter;
        this.entries2 = new ArrayList();
    }

    @Override
    protected final SectionPosition createEntry(ItemSource adapter) {
        // Every added child is wrapped in a TrackedEntry bound to this group, so its change
        // callbacks reach reportState.
        return new TrackedEntry(this, adapter);
    }

    @Override
    public final SectionPosition removeAt(final int index) {
        List trackedEntries = entries2;
        // The base removal runs first, which detaches the child and clears the cache; the same
        // object is then removed from entries2 by equality.
        SectionPosition removed = super.removeAt(index);
        trackedEntries.remove(removed);
        return removed;
    }

    public final void reportState() {
        Optional sink = Optional.empty();
        if (sink.isEmpty()) {
            return;
        }

        new ArrayList(this.entries);
        EventSink3 eventSink = (EventSink3) sink.get();
        EmptyMessage4 defaults = this.defaults;

        EventBatchBuilder batchBuilder = (EventBatchBuilder) EventBatch.DEFAULT_INSTANCE.createBuilder();
        batchBuilder.copyOnWrite();
        EventBatch batch = (EventBatch) batchBuilder.instance;
        batch.bitField |= 1;
        batch.kind = 1;
        batchBuilder.copyOnWrite();
        EventBatch batchWithDefaults = (EventBatch) batchBuilder.instance;
        defaults.getClass();
        batchWithDefaults.message = defaults;
        batchWithDefaults.bitField |= 2;

        int index;
        for(index = 0; index < this.entries2.size(); ++index) {
            EventItemBuilder itemBuilder = (EventItemBuilder)EventItem.DEFAULT_INSTANCE.createBuilder();
            itemBuilder.copyOnWrite();
            EventItem positionItem = (EventItem) itemBuilder.instance;
            positionItem.bitField |= 1;
            positionItem.position = index;
            boolean flagged = this.hasFlag(((SectionPosition)this.entries2.get(index)).adapter);
            itemBuilder.copyOnWrite();
            EventItem flaggedItem = (EventItem) itemBuilder.instance;
            flaggedItem.bitField |= 2;
            flaggedItem.flagged = flagged;
            EventItem builtItem = (EventItem)itemBuilder.build();
            batchBuilder.copyOnWrite();
            EventBatch target = (EventBatch) batchBuilder.instance;
            builtItem.getClass();
            ProtobufList items = target.items;
            if (!items.isModifiable()) {
                target.items = MessageBase.mutableCopy(items);
            }
            target.items.add(builtItem);
        }

        EventBatch builtBatch = (EventBatch)batchBuilder.build();
        throw null;
    }

    /**
     * Only a child with exactly one item consults flagFilter, using its value or false when it is
     * absent; a child with 0 or 3 items gives true.
     */
    public final boolean hasFlag(ItemSource adapter) {
        if (adapter.getItemCount() == 1) {
            this.flagFilter.isPresent();
            return (Boolean) this.flagFilter.orElse(Boolean.FALSE);
        }

        return true;
    }
}
