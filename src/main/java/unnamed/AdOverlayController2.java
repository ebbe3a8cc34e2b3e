/*
 * Loads and runs an in-player ad overlay layout in three stages driven by the layout manager.
 * loadRenderer walks nested protobuf lite extensions in the layout's payload. It keeps the organic
 * overlay renderer, an optional player overlay layer and, when the timing is valid, queued
 * timestamp runnables; a missing required level is logged and reported, and loading stops there.
 * enterLayout relies on that state: it registers non-empty overlay identifiers and reports the
 * layout ready if it registered an identifier or found a queued runnable, and reports an error
 * otherwise. exitLayout clears the identifiers and reports the exit, and exitSlot runs and then
 * drops the queued runnables.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyField;

/**
 * Controller of an in-player ad overlay layout.
 * It handles:
 * <ul>
 * <li> A set of player overlays defined by {@link FeaturePlayerOverlayExtension}
 * <li> Organic timestamps shown in overlay defined by {@link OrganicTimestampsOverlayExtension}
 * </ul>
 */
public final class AdOverlayController2 extends LayoutRenderingAdapter {
    /**
     * Player overlay layer read during loadRenderer. It stays null when the organic overlay
     * renderer has no layer extension, and then enterLayout registers no overlay identifiers.
     */
    private PlayerOverlayLayerRenderer showOverlays;
    /**
     * Non-empty overlay identifiers registered in enterLayout and cleared in exitLayout. Duplicate
     * identifiers are kept, one entry per overlay.
     */
    private final List<String> overlayLabels = new ArrayList<>();
    /**
     * Each loadRenderer call adds at most one start and one end runnable. enterLayout treats a
     * non-empty list as enough to be ready, and exitSlot runs the entries in insertion order,
     * start before end.
     */
    private final List<Runnable> pendingActions = new ArrayList<>(); // TimestampStartRunnable and TimestampEndRunnable
    /**
     * Organic overlay renderer from the payload. It is null until loadRenderer gets that far, and
     * enterLayout reports an init error while it is still null.
     */
    private OverlayRenderer loadPayload;

    /**
     * Slot, layout and manager go to the base adapter, which supplies the slot, layout and
     * layoutManager fields used throughout this class.
     */
    public AdOverlayController2(AbstractAdSlot slot, AdLayout layout, LayoutManager layoutManager, ControlFlowLog controlFlowLog) {
        super(slot, layout, layoutManager);
    }

    /**
     * Resolves a fixed chain: the completion pings payload, its InPlayerAdLayoutRenderer
     * extension, that renderer's overlay message, and its OrganicMediaPlayerAdOverlayRenderer
     * extension, from which the optional layer and timestamps extensions are read. A missing
     * payload or missing required extension is logged (warning for a control flow layer slot,
     * error otherwise), reported and ends loading. A missing optional extension is skipped
     * silently.
     */
    @Override
    public final void loadRenderer() {
        final AdLayout currentLayout = this.layout;
        final AdLoggingData completePings = currentLayout.getCompletePings();
        // The payload is cast without an instanceof check, so a payload of another type throws
        // ClassCastException here.
        final AdRendererMessage adRendererMessage = (AdRendererMessage)completePings.getPayload();
        // A null payload can carry no extension, so loading stops after the report and loadPayload
        // stays null for enterLayout to detect.
        if (adRendererMessage == null) {
            if (ControlFlowLog.isControlFlowLayer(this.slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, this.slot, currentLayout, "Error: Missing server rendering content in payload.");
            }
            else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, this.slot, currentLayout, "Error: Missing server rendering content in payload.");
            }
            // Loading failures go to reportError with the message only, while enterLayout reports
            // through reportLayoutError with slot, layout and an AdErrorInfo.
            this.layoutManager.reportError("Error: Missing server rendering content in payload.");
            return;
        }
        final ExtensionDescriptor2 inPlayerCheck = GeneratedMessageLite.checkIsLite(InPlayerAdLayoutRendererExtension.EXTENSION);
        // Comparing the extension's containing type with the message's default instance stops an
        // extension registered for another message type from being read. A mismatch throws instead
        // of being reported.
        if (inPlayerCheck.containingType != adRendererMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Presence is checked first because the lookup below would fall back to the extension's
        // default value for an absent extension instead of failing.
        if (!adRendererMessage.extensions.hasExtension(inPlayerCheck.descriptor)) {
            if (ControlFlowLog.isControlFlowLayer(this.slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, this.slot, currentLayout, "Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            }
            else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, this.slot, currentLayout, "Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            }
            this.layoutManager.reportError("Error: Missing InPlayerAdLayoutRenderer extension in payload.");
            return;
        }
        // Retrieve the InPlayerAdLayoutRenderer extension from the payload.
        final ExtensionDescriptor2 inPlayerExtension = GeneratedMessageLite.checkIsLite(InPlayerAdLayoutRendererExtension.EXTENSION);
        if (inPlayerExtension.containingType != adRendererMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Look up the stored extension value; lazily parsed values are unwrapped.
        final SortedFieldMap inPlayerFields = adRendererMessage.extensions.fields;
        if (!inPlayerFields.prepared && !inPlayerFields.immutable) {
            inPlayerFields.prepare();
        }
        // indexOf gives a negative index when the descriptor is absent, which makes the raw value
        // null.
        final int inPlayerIndex = inPlayerFields.indexOf(inPlayerExtension.descriptor);
        Object inPlayerRaw = inPlayerIndex >= 0 ? ((SortedFieldMapEntry) inPlayerFields.entries[inPlayerIndex]).value : null;
        if (inPlayerRaw instanceof LazyField) {
            inPlayerRaw = ((LazyField) inPlayerRaw).value;
        }
        // A null raw value falls back to the extension's default value; otherwise convertValue
        // turns the stored object into the extension's type.
        final Object inPlayerValue = (inPlayerRaw == null) ? inPlayerExtension.defaultValue : inPlayerExtension.convertValue(inPlayerRaw);
        // The in-player renderer wraps another AdRendererMessage, so the same extension lookup
        // repeats one level down.
        AdRendererMessage message = ((InPlayerAdLayoutRenderer)inPlayerValue).overlayMessage;
        // A missing overlay message becomes the empty default instance, so the presence check
        // below fails and reports the missing OrganicMediaPlayerAdOverlayRenderer.
        if (message == null) {
            message = AdRendererMessage.defaultInstance;
        }
        message.getClass();

        // OrganicMediaPlayerAdOverlayRenderer in the AdRendererMessage of the InPlayerAdLayoutRenderer
        final ExtensionDescriptor2 overlayCheck = GeneratedMessageLite.checkIsLite(OrganicMediaPlayerAdOverlayExtension.EXTENSION);
        if (overlayCheck.containingType != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!message.extensions.hasExtension(overlayCheck.descriptor)) {
            if (ControlFlowLog.isControlFlowLayer(this.slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, this.slot, this.layout, "Error: Missing OrganicMediaPlayerAdOverlayRenderer extension in payload.");
            }
            else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, this.slot, this.layout, "Error: Missing OrganicMediaPlayerAdOverlayRenderer extension in payload.");
            }
            this.layoutManager.reportError("Error: Missing OrganicMediaPlayerAdOverlayRenderer extension in payload.");
            return;
        }
        final ExtensionDescriptor2 overlayExtension = GeneratedMessageLite.checkIsLite(OrganicMediaPlayerAdOverlayExtension.EXTENSION);
        if (overlayExtension.containingType != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // OverlayRenderer Entry is extracted.
        final SortedFieldMap overlayFields = message.extensions.fields;
        if (!overlayFields.prepared && !overlayFields.immutable) {
            overlayFields.prepare();
        }
        final int overlayIndex = overlayFields.indexOf(overlayExtension.descriptor);
        Object overlayRaw = overlayIndex >= 0 ? ((SortedFieldMapEntry) overlayFields.entries[overlayIndex]).value : null;
        if (overlayRaw instanceof LazyField) {
            overlayRaw = ((LazyField) overlayRaw).value;
        }
        Object overlayValue;
        if (overlayRaw == null) {
            overlayValue = overlayExtension.defaultValue;
        }
        else {
            overlayValue = overlayExtension.convertValue(overlayRaw);
        }
        // getClass throws NullPointerException if the resolved value is null, before it can be
        // stored as loadPayload.
        overlayValue.getClass();
        // From here on loadPayload is set, so enterLayout can go ahead even when the optional
        // parts below are absent.
        this.loadPayload = (OverlayRenderer)overlayValue;

        // load player overlays
        AdRendererMessage layerMessage = this.loadPayload.layerMessage;
        if (layerMessage == null) {
            layerMessage = AdRendererMessage.defaultInstance;
        }
        final ExtensionDescriptor2 layerCheck = GeneratedMessageLite.checkIsLite(PlayerOverlayLayerRendererExtension.EXTENSION);
        if (layerCheck.containingType != layerMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The player overlay layer is optional. Without it showOverlays keeps its previous value,
        // which is null on a first load, and nothing is logged.
        if (layerMessage.extensions.hasExtension(layerCheck.descriptor)) {
            // The layer message is read and defaulted a second time. Both reads see the same
            // field, so the result matches the check above.
            AdRendererMessage layerSource = this.loadPayload.layerMessage;
            if (layerSource == null) {
                layerSource = AdRendererMessage.defaultInstance;
            }
            final ExtensionDescriptor2 layerExtension = GeneratedMessageLite.checkIsLite(PlayerOverlayLayerRendererExtension.EXTENSION);
            if (layerExtension.containingType != layerSource.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            final SortedFieldMap layerFields = layerSource.extensions.fields;
            if (!layerFields.prepared && !layerFields.immutable) {
                layerFields.prepare();
            }
            final int layerIndex = layerFields.indexOf(layerExtension.descriptor);
            Object layerRaw = layerIndex >= 0 ? ((SortedFieldMapEntry) layerFields.entries[layerIndex]).value : null;
            if (layerRaw instanceof LazyField) {
                layerRaw = ((LazyField) layerRaw).value;
            }
            Object layerValue;
            if (layerRaw == null) {
                layerValue = layerExtension.defaultValue;
            }
            else {
                layerValue = layerExtension.convertValue(layerRaw);
            }
            this.showOverlays = (PlayerOverlayLayerRenderer)layerValue;
        }

        // load organic tracker
        AdRendererMessage timestampsMessage = this.loadPayload.timestampsMessage;
        if (timestampsMessage == null) {
            timestampsMessage = AdRendererMessage.defaultInstance;
        }
        final ExtensionDescriptor2 timestampsCheck = GeneratedMessageLite.checkIsLite(OrganicTimestampsOverlayExtension.EXTENSION);
        if (timestampsCheck.containingType != timestampsMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The timestamps overlay is optional as well. Only its timing is validated, and a failure
        // is logged but not reported to the manager.
        if (timestampsMessage.extensions.hasExtension(timestampsCheck.descriptor)) {
            AdRendererMessage timestampsSource = this.loadPayload.timestampsMessage;
            if (timestampsSource == null) {
                timestampsSource = AdRendererMessage.defaultInstance;
            }
            final ExtensionDescriptor2 timestampsExtension = GeneratedMessageLite.checkIsLite(OrganicTimestampsOverlayExtension.EXTENSION);
            if (timestampsExtension.containingType != timestampsSource.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            final SortedFieldMap timestampsFields = timestampsSource.extensions.fields;
            if (!timestampsFields.prepared && !timestampsFields.immutable) {
                timestampsFields.prepare();
            }
            final int timestampsIndex = timestampsFields.indexOf(timestampsExtension.descriptor);
            Object timestampsRaw = timestampsIndex >= 0 ? ((SortedFieldMapEntry) timestampsFields.entries[timestampsIndex]).value : null;
            if (timestampsRaw instanceof LazyField) {
                timestampsRaw = ((LazyField) timestampsRaw).value;
            }
            Object timestampsValue;
            if (timestampsRaw == null) {
                timestampsValue = timestampsExtension.defaultValue;
            }
            else {
                timestampsValue = timestampsExtension.convertValue(timestampsRaw);
            }
            timestampsValue.getClass();
            final OrganicTimestampsOverlayRenderer organicTimestampsOverlayRenderer = (OrganicTimestampsOverlayRenderer)timestampsValue;
            // Runnables are queued only when flag bits 0x4 and 0x8 are both set, startMs is zero
            // or more and durationMs is positive. For example, startMs 0 with durationMs 5000
            // passes, while durationMs 0 or startMs -1 falls to the invalid timing log in the else
            // branch.
            if ((organicTimestampsOverlayRenderer.flags & 0x4) != 0x0 && (organicTimestampsOverlayRenderer.flags & 0x8) != 0x0 && organicTimestampsOverlayRenderer.startMs >= 0L && organicTimestampsOverlayRenderer.durationMs > 0L) {
                AdRendererMessage startMessage = organicTimestampsOverlayRenderer.startTimestamp;
                if (startMessage == null) {
                    startMessage = AdRendererMessage.defaultInstance;
                }
                final ExtensionDescriptor2 startCheck = GeneratedMessageLite.checkIsLite(TimestampRendererExtension.EXTENSION);
                if (startCheck.containingType != startMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // The start runnable needs a TimestampRenderer extension on the start timestamp.
                // The end timestamp is checked separately, so either runnable can be queued on its
                // own.
                if (startMessage.extensions.hasExtension(startCheck.descriptor)) {
                    AdRendererMessage startSource = organicTimestampsOverlayRenderer.startTimestamp;
                    if (startSource == null) {
                        startSource = AdRendererMessage.defaultInstance;
                    }
                    final ExtensionDescriptor2 startExtension = GeneratedMessageLite.checkIsLite(TimestampRendererExtension.EXTENSION);
                    if (startExtension.containingType != startSource.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    final SortedFieldMap startFields = startSource.extensions.fields;
                    if (!startFields.prepared && !startFields.immutable) {
                        startFields.prepare();
                    }
                    final int startIndex = startFields.indexOf(startExtension.descriptor);
                    Object startRaw = startIndex >= 0 ? ((SortedFieldMapEntry) startFields.entries[startIndex]).value : null;
                    if (startRaw instanceof LazyField) {
                        startRaw = ((LazyField) startRaw).value;
                    }
                    final TimestampRenderer startRenderer = (TimestampRenderer)((startRaw == null) ? startExtension.defaultValue : startExtension.convertValue(startRaw));
                    // The start runnable is added before the end runnable, which fixes the order
                    // in which exitSlot runs them.
                    this.pendingActions.add(new TimestampStartRunnable());
                }
                AdRendererMessage endMessage = organicTimestampsOverlayRenderer.endTimestamp;
                if (endMessage == null) {
                    endMessage = AdRendererMessage.defaultInstance;
                }
                final ExtensionDescriptor2 endCheck = GeneratedMessageLite.checkIsLite(TimestampRendererExtension.EXTENSION);
                if (endCheck.containingType != endMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (endMessage.extensions.hasExtension(endCheck.descriptor)) {
                    AdRendererMessage endSource = organicTimestampsOverlayRenderer.endTimestamp;
                    if (endSource == null) {
                        endSource = AdRendererMessage.defaultInstance;
                    }
                    final ExtensionDescriptor2 endExtension = GeneratedMessageLite.checkIsLite(TimestampRendererExtension.EXTENSION);
                    if (endExtension.containingType != endSource.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    final SortedFieldMap endFields = endSource.extensions.fields;
                    if (!endFields.prepared && !endFields.immutable) {
                        endFields.prepare();
                    }
                    final int endIndex = endFields.indexOf(endExtension.descriptor);
                    Object endRaw = endIndex >= 0 ? ((SortedFieldMapEntry) endFields.entries[endIndex]).value : null;
                    if (endRaw instanceof LazyField) {
                        endRaw = ((LazyField) endRaw).value;
                    }
                    final TimestampRenderer endRenderer = (TimestampRenderer)((endRaw == null) ? endExtension.defaultValue : endExtension.convertValue(endRaw));
                    this.pendingActions.add(new TimestampEndRunnable());
                }
            }
            else {
                if (ControlFlowLog.isControlFlowLayer(this.slot)) {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, this.slot, this.layout, "Error: Invalid timing in organic timestamps overlay.");
                }
                else {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, this.slot, this.layout, "Error: Invalid timing in organic timestamps overlay.");
                }
            }
        }
    }

    /**
     * Decides readiness from what loadRenderer stored. The layout is ready when at least one
     * overlay identifier is registered, or failing that when any timestamp runnable is queued;
     * with neither, an error is reported. For example, two overlays with empty identifiers and one
     * queued start runnable still end in ready.
     */
    @Override
    public final void enterLayout() {
        // A null loadPayload means loadRenderer stopped early or has not run, so nothing else here
        // can be used.
        if (this.loadPayload == null) {
            if (ControlFlowLog.isControlFlowLayer(this.slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, this.slot, this.layout, "Error: Missing OrganicMediaPlayerAdOverlayRenderer in init.");
            }
            else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, this.slot, this.layout, "Error: Missing OrganicMediaPlayerAdOverlayRenderer in init.");
            }
            this.layoutManager.reportLayoutError(this.slot, this.layout, new AdErrorInfo("Error: Missing OrganicMediaPlayerAdOverlayRenderer in init.", 3), 10);
            return;
        }
        // Read before the overlay loop. The loop never touches pendingActions, so the value still
        // holds for the fallback check below.
        final boolean empty = this.pendingActions.isEmpty();
        if (this.showOverlays != null) {
            // Each overlay in the layer is an AdRendererMessage that is expected to carry a
            // FeaturePlayerOverlayRenderer extension.
            final Iterator<AdRendererMessage> iterator = this.showOverlays.overlays.iterator();
            // Becomes true once any identifier is added. Overlays without the extension or without
            // an identifier are logged and skipped, and the loop continues.
            boolean labelRegistered = false;
            while (iterator.hasNext()) {
                final AdRendererMessage adRendererMessage = iterator.next();
                final ExtensionSetLite extensions = adRendererMessage.extensions;
                // check whether the FeaturePlayerOverlayRenderer extension exists
                final ExtensionDescriptor2 featureCheck = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.EXTENSION);
                if (featureCheck.containingType != adRendererMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (extensions.hasExtension(featureCheck.descriptor)) {
                    final ExtensionDescriptor2 featureExtension = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.EXTENSION);
                    if (featureExtension.containingType != adRendererMessage.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    final SortedFieldMap featureFields = adRendererMessage.extensions.fields;
                    if (!featureFields.prepared && !featureFields.immutable) {
                        featureFields.prepare();
                    }
                    final int featureIndex = featureFields.indexOf(featureExtension.descriptor);
                    Object featureRaw = featureIndex >= 0 ? ((SortedFieldMapEntry) featureFields.entries[featureIndex]).value : null;
                    if (featureRaw instanceof LazyField) {
                        featureRaw = ((LazyField) featureRaw).value;
                    }
                    Object featureValue;
                    if (featureRaw == null) {
                        featureValue = featureExtension.defaultValue;
                    }
                    else {
                        featureValue = featureExtension.convertValue(featureRaw);
                    }
                    featureValue.getClass();
                    final FeaturePlayerOverlayRenderer featurePlayerOverlayRenderer = (FeaturePlayerOverlayRenderer)featureValue;
                    String identifier = featurePlayerOverlayRenderer.overlayIdentifier;
                    identifier.getClass();
                    // An empty identifier is logged and not registered, so it can't make the
                    // layout ready on its own.
                    if (identifier.length() == 0) {
                        if (ControlFlowLog.isControlFlowLayer(this.slot)) {
                            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, this.slot, this.layout, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
                        }
                        else {
                            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, this.slot, this.layout, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
                        }
                    }
                    else {
                        final List<String> overlayLabels = this.overlayLabels;
                        identifier = featurePlayerOverlayRenderer.overlayIdentifier;
                        identifier.getClass();
                        overlayLabels.add(identifier);
                        labelRegistered = true;
                    }
                }
                else if (ControlFlowLog.isControlFlowLayer(this.slot)) {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, this.slot, this.layout, "Error: Missing FeaturePlayerOverlayRenderer extension in player overlay layer.");
                }
                else {
                    ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, this.slot, this.layout, "Error: Missing FeaturePlayerOverlayRenderer extension in player overlay layer.");
                }
            }
            // One registered identifier is enough to report ready, however many other overlays
            // failed.
            if (labelRegistered) {
                this.layoutManager.notifyLayoutReady(this.slot, this.layout);
                return;
            }
        }
        // Reached when there is no layer or none of its overlays registered an identifier, so
        // readiness then rests on the queued timestamp runnables alone.
        if (empty) {
            this.layoutManager.reportLayoutError(this.slot, this.layout, new AdErrorInfo("Error: No overlay shown and no label registered.", 149), 10);
            return;
        }
        // Ready without any registered identifier: queued timestamp runnables remain for exitSlot
        // to run.
        this.layoutManager.notifyLayoutReady(this.slot, this.layout);
    }

    /**
     * Clears the registered identifiers before reporting the exit, so a later enterLayout starts
     * from an empty list instead of appending to the old identifiers.
     */
    @Override
    public final void exitLayout(final int exitReason) {
        final Iterator<String> iterator = this.overlayLabels.iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
        this.overlayLabels.clear();
        this.layoutManager.notifyLayoutExit(this.slot, this.layout, exitReason);
    }

    /**
     * Runs each queued runnable in insertion order, then clears the list so that a repeated
     * exitSlot does not run them again. If a runnable throws, the remaining ones are skipped and
     * the list is not cleared.
     */
    @Override
    public final void exitSlot() {
        final Iterator<Runnable> iterator = this.pendingActions.iterator();
        while (iterator.hasNext()) {
            iterator.next().run();
        }
        this.pendingActions.clear();
    }
}
