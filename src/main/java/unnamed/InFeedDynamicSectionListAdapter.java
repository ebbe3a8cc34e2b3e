/*
 * Loads an in-feed ad layout whose payload must carry a dynamic section list renderer, and handles
 * its entry, exit and ad-ID events. loadRenderer walks the payload down through two extension
 * lookups and fails the load at the first missing piece. On success it keeps the renderer, and it
 * subscribes to the mutation registry only when the registry is not required. In all three
 * branches, enterLayout reports an entry failure, each with its own error. onAdIdChanged clears
 * the registry when the ID matches the triggering layout, and exitSlot unsubscribes.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.GeneratedMessageLite;

public final class InFeedDynamicSectionListAdapter extends LayoutRenderingAdapter implements SectionListMutationListener {
    private final SectionListMutationRegistry sectionListMutationRegistry;
    /**
     * When true, loadRenderer accepts a missing triggering layout ID and does not subscribe, and
     * enterLayout clears the registry and fails with code 153.
     */
    private final boolean sectionListMutationRegistryRequired;
    /**
     * Set only by a fully successful loadRenderer. Null means the load failed or has not run,
     * which enterLayout reports with error code 3.
     */
    private DynamicSectionListRenderer dynamicSectionListRenderer;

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
        // Each failure below follows one pattern: log at WARNING for a control-flow layer slot or
        // at ERROR otherwise, then failLayoutLoad and return, which leaves
        // dynamicSectionListRenderer null.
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
        // The extension must belong to the message's type. A mismatch throws instead of failing the
        // load.
        ExtendableProto extendable = (ExtendableProto) message;
        if (!extendable.hasExtension(Ad.inFeedAdLayoutRendererExtension)) {
            str = "InFeedDynamicSectionListRenderingAdapter: Missing InFeedAdLayoutRenderer extension.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        InFeedAdLayoutRenderer inFeedRenderer = (InFeedAdLayoutRenderer) extendable.getExtension(Ad.inFeedAdLayoutRendererExtension);
        RendererContainer content = inFeedRenderer.renderingContent;
        // Unset renderingContent is read as the shared default instance, so the hasExtension check
        // below always runs on a non-null message.
        if (content == null) {
            content = RendererContainer.defaultInstance;
        }
        if (!content.hasExtension(DynamicSectionListRendererExtension.extension)) {
            str = "InFeedDynamicSectionListRenderingAdapter: Missing DynamicSectionListRenderer extension.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        RendererContainer content2 = inFeedRenderer.renderingContent;
        if (content2 == null) {
            content2 = RendererContainer.defaultInstance;
        }
        DynamicSectionListRenderer dynamicRenderer = (DynamicSectionListRenderer) content2.getExtension(DynamicSectionListRendererExtension.extension);
        // Bit 2 of presenceBits marks triggeringLayoutId as set. The test reads as (set and
        // non-empty) or required, so with the required flag an empty triggering ID still goes on
        // to the target check.
        if ((dynamicRenderer.presenceBits & 2) != 0 && !dynamicRenderer.triggeringLayoutId.isEmpty() || sectionListMutationRegistryRequired) {
            // Bit 4 marks targetId as set; a target ID is needed in both modes.
            if ((dynamicRenderer.presenceBits & 4) != 0 && !dynamicRenderer.targetId.isEmpty()) {
                this.dynamicSectionListRenderer = dynamicRenderer;
                // Only in the non-required mode does this adapter add itself as a listener, which
                // exitSlot later undoes.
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
        // Reached only when the triggering layout ID is absent or empty and the registry is not
        // required.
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
        // The registry is cleared only when the renderer is loaded, its triggering ID is marked
        // present, and the new ad ID equals it. TextUtils.equals lets a null ID be compared
        // without a null check.
        if (renderer != null && (renderer.presenceBits & 2) != 0 && TextUtils.equals(str, renderer.triggeringLayoutId)) {
            sectionListMutationRegistry.clear();
        }
    }

    @Override
    public final void exitSlot() {
        // Runs whether or not loadRenderer added the listener.
        sectionListMutationRegistry.removeListener(this);
    }
}
