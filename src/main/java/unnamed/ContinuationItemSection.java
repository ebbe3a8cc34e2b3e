/*
 * Item section that turns section-list responses into three stacked adapters: the entry list, the
 * base class's content list and the trailing list. parseResponse pulls a SectionListResponse
 * extension out of a raw response. onResponseLoaded then rebuilds the base content from the
 * response items. On a normal page it appends the response sections to the entry list, and on a
 * reload it overwrites that list in place. Entries are video renderers stamped with the response
 * playlist id, stored either bare or wrapped in VideoRendererHolder depending on one experiment
 * flag. The removal handler picks its predicate from that same flag, so both paths must keep
 * reading the same flag.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ContinuationItemSection extends BaseItemSection {
    /**
     * Flag snapshot read by both buildEntries and the removal handler. Both check experiment
     * 45623844, so they agree on whether entries are wrapped.
     */
    private final FlagValues flags;
    /**
     * Combined adapter returned by getItemList. The order of its children fixes the on-screen
     * order: entries, then content, then trailing items.
     */
    private final AdapterGroup sectionList;
    public final MainThreadList entryList;
    public final MainThreadList trailingList;

    public ContinuationItemSection(RequestSender2 requestSender, EventDispatcher eventBus, ErrorReporter errorReporter,
                                   InteractionLogger interactionLogger, FlagValues flags, FeedsSystemClient feedsSystemClient) {
        super(requestSender, eventBus, errorReporter, interactionLogger, null, new MainThreadList(), feedsSystemClient);
        new RecyclerFactoryAdapter(new HashMap(), new HashMap(), new RecycledPool());
        // Registering with the event bus lets the @Subscribe handler below receive AttributionPair
        // events.
        eventBus.register(this, getClass(), EventDispatcher.DEFAULT_MODE);
        this.flags = flags;
        this.sectionList = new AdapterGroup(false);
        this.entryList = new MainThreadList();
        this.trailingList = new MainThreadList();

        // Each adapter is added at the group's current end, so these three calls give entry list,
        // then content list, then trailing list.
        this.sectionList.addAdapter(this.sectionList.entries.size(), this.entryList, true);
        MutableItemList base = this.contentList;
        this.sectionList.addAdapter(this.sectionList.entries.size(), base, true);
        this.sectionList.addAdapter(this.sectionList.entries.size(), this.trailingList, true);
    }

    /**
     * Converts response items into item models. An item with flag bit 1 uses its renderer.
     * Otherwise, an item with bit 2 uses its previous-item message, and an item with neither bit
     * is skipped. For example, flags value 3 takes only the renderer branch. An empty item list
     * returns the shared empty list without allocating.
     */
    public static ImmutableList buildItems(SectionListResponse r) {
        ImmutableList result;
        if (r.items.size() == 0) {
            result = EmptyList.EMPTY;
        } else {
            ArrayList list = new ArrayList(r.items.size());
            Iterator it = r.items.iterator();
            while (it.hasNext()) {
                SectionListItem item = (SectionListItem) it.next();
                int flags = item.flags;
                if ((1 & flags) != 0) {
                    ItemRenderer renderer = (item.renderer != null ? item.renderer : ItemRenderer.DEFAULT_INSTANCE);
                    list.add(ItemModelConverter.toItemModel(renderer));
                } else if ((flags & 2) != 0) {
                    PreviousItemProto prev = (item.previousItem != null ? item.previousItem : PreviousItemProto.DEFAULT_INSTANCE);
                    list.add(ItemModelConverter.toItemModel(prev));
                }
            }
            result = ImmutableList.copyOf(list);
        }
        return result;
    }

    /**
     * Builds entry-list objects from the response sections. A section with flag bit 1 has its
     * video renderer rebuilt with the response playlistId stored in RendererExtension. That
     * renderer is added bare or wrapped, depending on the experiment flag. A section with bit 8
     * contributes its ticket, and any other section adds nothing. The stamped playlist id is what
     * the removal predicates compare against later.
     */
    public final ImmutableList buildEntries(SectionListResponse r) {
        if (r.sections.size() == 0) {
            return EmptyList.EMPTY;
        }
        ArrayList list = new ArrayList(r.sections.size());
        Iterator it = r.sections.iterator();
        while (it.hasNext()) {
            SectionRenderer renderer = (SectionRenderer) it.next();
            SectionRendererBuilder builder = (SectionRendererBuilder) renderer.toBuilder();
            SectionRenderer b = (SectionRenderer) builder.instance;
            int flags = b.flags;
            if ((flags & 1) != 0) {
                VideoRenderer videoProto = (b.renderer != null ? b.renderer : VideoRenderer.DEFAULT_INSTANCE);
                VideoRendererBuilder vbuilder = (VideoRendererBuilder) videoProto.toBuilder();
                ExtensionDescriptor2 extension = RendererExtension.extension;
                String playlistId = r.playlistId;
                ExtensionDescriptor2 checked = GeneratedMessageLite.checkIsLite(extension);
                // The extension must belong to VideoRenderer. A mismatch throws instead of writing
                // into the wrong message type.
                if (checked.containingType != vbuilder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // copyOnWrite gives the builder its own instance to change, so setting the
                // extension does not alter the message the builder came from.
                vbuilder.copyOnWrite();
                Object extVal = checked.toStoredValue(playlistId);
                vbuilder.mutableExtensions().setField(checked.descriptor, extVal);

                builder.copyOnWrite();
                SectionRenderer b2 = (SectionRenderer) builder.instance;
                VideoRenderer built = (VideoRenderer) vbuilder.build();
                built.getClass();
                b2.renderer = built;
                // Bit 1 is set again so the has-renderer bit stays in step with the renderer just
                // stored.
                b2.flags |= 1;
                FlagValues flagValues = this.flags;
                if (flagValues.startOffset + 110 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource config = flagValues.snapshot;
                ExperimentFlag flag = null;
                if (config != null) {
                    ExperimentConfig expConfig = config.getConfig().experimentConfig;
                    if (expConfig == null) {
                        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flag = (ExperimentFlag) expConfig.flags.get(45623844L);
                }
                // The flag counts as on only when it exists, holds a boolean (value case 1) and
                // that boolean is true. A missing config or a missing flag means bare renderers.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    SectionRenderer b3 = (SectionRenderer) builder.instance;
                    VideoRenderer ver = (b3.renderer != null ? b3.renderer : VideoRenderer.DEFAULT_INSTANCE);
                    list.add(new VideoRendererHolder(ver));
                } else {
                    SectionRenderer b4 = (SectionRenderer) builder.instance;
                    VideoRenderer ver = (b4.renderer != null ? b4.renderer : VideoRenderer.DEFAULT_INSTANCE);
                    list.add(ver);
                }
            } else if ((8 & flags) != 0) {
                Ticket t = (b.ticket != null ? b.ticket : Ticket.DEFAULT_INSTANCE);
                list.add(t);
            } else {
                SectionRenderer builtSection = (SectionRenderer) builder.build();
            }
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public final ItemList getItemList() {
        return this.sectionList;
    }

    /**
     * Overwrites the entry list in place with the given items. Existing slots are replaced by
     * index, extra items are appended, and any leftover slots go to moveRange. For example, 5
     * existing entries and 3 new items give setItem at indices 0 to 2, then moveRange(3, 2).
     */
    public final void replaceItems(Collection collection) {
        MainThreadList list = this.entryList;
        List existing = list.items;
        int listSize = existing.size();
        int i = 0;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (i < listSize) {
                list.setItem(i, item);
            } else {
                list.add(i, item);
            }
            i++;
        }
        if (i < listSize) {
            int oldCount = listSize - i;
            list.moveRange(i, oldCount);
        }
    }

    /**
     * Removes from the entry list every entry that matches the event. The predicate has to match
     * how buildEntries stored the entries: holders when the flag is on, bare renderers when it is
     * off.
     */
    @Subscribe
    protected void handleVideoRemovedFromPlaylistEvent(AttributionPair event) {
        FlagValues flagValues = this.flags;
        if (flagValues.startOffset + 110 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource config = flagValues.snapshot;
        ExperimentFlag flag = null;
        if (config != null) {
            ExperimentConfig expConfig = config.getConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flag = (ExperimentFlag) expConfig.flags.get(45623844L);
        }
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            this.entryList.removeMatching(new VideoRendererRemovedAcceptor(event));
        } else {
            this.entryList.removeMatching(new PlaylistRemovedVideoAcceptor(event));
        }
    }

    @Override
    public final Object parseResponse(ResponseMessage response) {
        Object value = null;
        if (response != null) {
            ExtensionDescriptor2 field = SectionListResponse.extension;
            boolean present = response.hasExtension(field);
            if (present) {
                ExtensionDescriptor2 checked2 = GeneratedMessageLite.checkIsLite(field);
                if (checked2.containingType != response.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet p = response.extensions;
                ExtensionDescriptor d = checked2.descriptor;
                ExtensionFieldMap b = p.fields;
                // The field map is prepared before indexOf only while it is mutable and holds no
                // lazy fields. Otherwise it is searched as it is.
                if (!b.immutable && !b.hasLazyFields) {
                    b.prepare();
                }
                int idx = b.indexOf(d);
                if (idx >= 0) {
                    value = ((FieldEntry) b.entries[idx]).value;
                }
                if (value instanceof LazyField) {
                    LazyField lf = (LazyField) value;
                    value = lf;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lf.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte registryFlags = lf.registry.flags;
                        value = lf.fallback;
                    }
                }
                return (SectionListResponse) (value == null ? checked2.defaultValue : checked2.fromStoredValue(value));
            }
        }
        return null;
    }

    @Override
    protected final void onResponseLoaded(Object result, Continuation continuation) {
        SectionListResponse response = (SectionListResponse) result;
        super.onResponseLoaded(response, continuation);
        if (response != null) {
            // A continuation that is not a reload appends its entries after the current ones, so
            // earlier pages stay in place.
            if (continuation.getType() != ContinuationType.RELOAD) {
                MainThreadList list = this.entryList;
                List existing = list.items;
                int lastIdx = existing.size() - 1;
                // The last existing entry is set back into its own slot before new entries are
                // added after it. An empty entry list skips this step.
                if (lastIdx >= 0) {
                    Object lastItem = existing.get(lastIdx);
                    list.setItem(lastIdx, lastItem);
                }
                ImmutableList items1 = buildItems(response);
                this.keys.clear();
                this.offsets.clear();
                this.pending.clear();
                this.applyItems(items1);

                ImmutableList entries = this.buildEntries(response);
                int insertAt = existing.size();
                // New entries are inserted at the current end of the entry list.
                list.addAll(insertAt, entries);
            } else {
                ImmutableList items = buildItems(response);
                this.keys.clear();
                this.offsets.clear();
                this.pending.clear();
                this.applyItems(items);

                ImmutableList filtered = this.buildEntries(response);
                // On a reload the entry list is overwritten rather than appended to, so the new
                // first page replaces all earlier pages.
                this.replaceItems(filtered);
            }
        }
    }
}
