package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adapter that pulls a DynamicSectionListRenderer out of the InFeedAdLayoutRenderer extension of
 * the layout's server content. It listens for section list mutations so it can clear the registry
 * when the matching layout ID arrives. Every branch of enterLayout reports a failed entry.
 */
public final class InFeedDynamicSectionListAdapter extends LayoutRenderingAdapter implements SectionListMutationListener {
    private final SectionListMutationRegistry sectionListMutationRegistry;
    private final boolean sectionListMutationRegistryRequired;
    private DynamicSectionListRenderer dynamicSectionListRenderer;

    /**
     * When sectionListMutationRegistryRequired is true, loadRenderer never registers this adapter
     * as a listener, and enterLayout clears the registry and fails with code 153.
     */
    public InFeedDynamicSectionListAdapter(AbstractAdSlot adSlot2,
                                           AdLayout libraryLayout,
                                           LayoutEventManager prefetchLayoutManager,
                                           SectionListMutationRegistry sectionListMutationRegistry,
                                           boolean sectionListMutationRegistryRequired) {
        super(adSlot2, libraryLayout, prefetchLayoutManager);
        this.sectionListMutationRegistry = sectionListMutationRegistry;
        this.sectionListMutationRegistryRequired = sectionListMutationRegistryRequired;
    }

    @Override
    public final void loadRenderer() {
        String str;
        // Absent server content fails the load. Slots on the control-flow layer log at WARNING,
        // all others at ERROR; every failure path below follows the same rule.
        if (!layout.getCompletePings().isPresent()) {
            str = "InFeedDynamicSectionListRenderingAdapter: Missing server rendering content.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        GeneratedMessageLite message = (GeneratedMessageLite) layout.getCompletePings().get();
        ExtensionHandle extension = GeneratedMessageLite.checkIsLite(Ad.inFeedAdLayoutRendererExtension);
        // The default instances must be the same object, otherwise the extension belongs to
        // another message type. A mismatch throws instead of failing the load.
        if (extension.containingDefault != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtendableProto extendable = (ExtendableProto) message;
        // Presence is checked first so that a missing extension fails the load instead of silently
        // reading the extension's default value.
        if (!extendable.extensions.has(extension.key)) {
            str = "InFeedDynamicSectionListRenderingAdapter: Missing InFeedAdLayoutRenderer extension.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        ExtensionHandle extension2 = GeneratedMessageLite.checkIsLite(Ad.inFeedAdLayoutRendererExtension);
        if (extension2.containingDefault != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionKey key = extension2.key;
        SortedEntryArray entries = extendable.extensions.entries;
        // The entries must be prepared before indexOf runs. A locked array is searched as it is.
        if (!entries.prepared && !entries.locked) {
            entries.prepare();
        }
        int index = entries.indexOf(key);
        Object value = null;
        // A negative index means the key is absent, so value stays null and the extension default
        // is used below.
        if (index >= 0) {
            value = ((SortedEntry) entries.slots[index]).value;
        }
        // Lazily stored extension values resolve to their parsed form.
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsed;
            } catch (InvalidProtocolBufferException e) {
                byte tag = lazyValue.source.tag;
                value = lazyValue.fallback;
            }
        }
        InFeedAdLayoutRenderer inFeedRenderer = (InFeedAdLayoutRenderer) (value == null ? extension2.defaultValue : extension2.fromStored(value));
        RendererContainer content = inFeedRenderer.renderingContent;
        // Unset renderingContent is read as the shared default instance, so the has() check below
        // always runs on a non-null message.
        if (content == null) {
            content = RendererContainer.defaultInstance;
        }
        ExtensionHandle extension3 = GeneratedMessageLite.checkIsLite(DynamicSectionListRendererExtension.extension);
        if (extension3.containingDefault != content.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!content.extensions.has(extension3.key)) {
            str = "InFeedDynamicSectionListRenderingAdapter: Missing DynamicSectionListRenderer extension.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        // The second read repeats the same null-to-default substitution as the first.
        RendererContainer content2 = inFeedRenderer.renderingContent;
        if (content2 == null) {
            content2 = RendererContainer.defaultInstance;
        }
        ExtensionHandle extension4 = GeneratedMessageLite.checkIsLite(DynamicSectionListRendererExtension.extension);
        if (extension4.containingDefault != content2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionKey key2 = extension4.key;
        SortedEntryArray entries2 = content2.extensions.entries;
        if (!entries2.prepared && !entries2.locked) {
            entries2.prepare();
        }
        int index2 = entries2.indexOf(key2);
        Object value2 = null;
        if (index2 >= 0) {
            value2 = ((SortedEntry) entries2.slots[index2]).value;
        }
        if (value2 instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value2;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value2 = lazyValue.parsed;
            } catch (InvalidProtocolBufferException e) {
                byte tag = lazyValue.source.tag;
                value2 = lazyValue.fallback;
            }
        }
        DynamicSectionListRenderer dynamicRenderer = (DynamicSectionListRenderer) (value2 == null ? extension4.defaultValue : extension4.fromStored(value2));
        // && binds tighter than ||, so a required registry skips the triggering-ID check entirely.
        // Bit 2 marks triggeringLayoutId as set, and an empty ID still counts as missing. Example:
        // presenceBits 6 with both IDs non-empty passes both checks. presenceBits 4 with the
        // registry not required fails with "Missing triggering layout ID".
        if ((dynamicRenderer.presenceBits & 2) != 0 && !dynamicRenderer.triggeringLayoutId.isEmpty() || sectionListMutationRegistryRequired) {
            // Bit 4 marks targetId as set, and the target ID is needed in both modes.
            if ((dynamicRenderer.presenceBits & 4) != 0 && !dynamicRenderer.targetId.isEmpty()) {
                this.dynamicSectionListRenderer = dynamicRenderer;
                // The adapter only listens when the registry is not required. In required mode the
                // renderer is stored but no mutation callbacks arrive.
                if (!sectionListMutationRegistryRequired) {
                    this.sectionListMutationRegistry.addListener(this);
                    return;
                }
                return;
            }
            str = "InFeedDynamicSectionListRenderingAdapter: Missing target ID.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        String str2 = "InFeedDynamicSectionListRenderingAdapter: Missing triggering layout ID.";
        if (ControlFlowLog.isControlFlowLayer(slot)) {
            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str2);
        } else {
            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str2);
        }
        layoutManager.failLayoutLoad(str2);
    }


    @Override
    public final void enterLayout() {
        // Null here means loadRenderer failed or has not run.
        if (dynamicSectionListRenderer == null) {
            SlotLoadingError slotLoadingError = new SlotLoadingError("Missing DynamicSectionListRenderer.", 3);
            layoutManager.failLayoutEntry(slot, layout, slotLoadingError, 10);
        } else if (sectionListMutationRegistryRequired) {
            sectionListMutationRegistry.clear();
            String str = "InFeedDynamicSectionListRenderingAdapter: SectionListMutationRegistry is not registered.";
            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            layoutManager.failLayoutEntry(slot, layout, new SlotLoadingError("SectionListMutationRegistry is not registered.", 153), 10);
        } else {
            String str2 = "InFeedDynamicSectionListRenderingAdapter: Layout entry failed because feed mutation was unsuccessful or incomplete.";
            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str2);
            layoutManager.failLayoutEntry(slot, layout, new SlotLoadingError("Feed mutation failed or incomplete.", 153), 10);
        }
    }

    @Override
    public final void exitLayout(int i) {
        layoutManager.onLayoutExited(slot, layout, i);
    }

    @Override
    public final void onAdIdChanged(String str) {
        DynamicSectionListRenderer renderer = dynamicSectionListRenderer;
        // The registry is cleared only when the triggering ID is set and equals the incoming ID.
        // TextUtils.equals returns false when exactly one side is null.
        if (renderer != null && (renderer.presenceBits & 2) != 0 && TextUtils.equals(str, renderer.triggeringLayoutId)) {
            sectionListMutationRegistry.clear();
        }
    }

    @Override
    public final void exitSlot() {
        // The listener is removed on slot exit, including in required mode where it was never
        // added.
        sectionListMutationRegistry.removeListener(this);
    }
}
