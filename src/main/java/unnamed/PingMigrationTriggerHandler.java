/*
 * Activates ad layouts whose trigger renderer matches an incoming id, for five renderer kinds:
 * category, badge, label, marker and signal. Each activate method scans the registry entries and
 * keeps those whose renderer is of its kind and whose id equals the trigger id. It then splits the
 * matches by slot type. Ordinary entries go in one batch to the AdLayoutCallback reached through
 * the delegating callback provider. Sequence-item entries go to handleSequenceItems, which looks
 * up the layout's pings for the renderer and dispatches each one, reporting binding failures as
 * client error events and logging entries that have no pings.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class PingMigrationTriggerHandler extends AbstractTriggerHandler implements AdTrackingReporter {
    /**
     * Receives a client error event each time a ping binding cannot be built.
     */
    private final AdsClientEventReporter errorLogger;
    /**
     * Cast to DelegatingProvider at use. Its delegate must be set before an ordinary entry
     * matches, or activation throws IllegalStateException.
     */
    private final Provider layoutCallbackProvider;
    /**
     * Supplies the result handler and the playback target that each built ping request is sent to.
     */
    private final PingDispatcher bindingsProvider;
    /**
     * Builds a request spec from the slot, layout, metadata, ping and renderer payload.
     */
    private final PingBindingFactory bindingFactory;

    public PingMigrationTriggerHandler(Provider layoutCallbackProvider, PingDispatcher bindingsProvider, PingBindingFactory bindingFactory, AdsClientEventReporter errorLogger) {
        this.layoutCallbackProvider = layoutCallbackProvider;
        this.bindingsProvider = bindingsProvider;
        this.bindingFactory = bindingFactory;
        this.errorLogger = errorLogger;
    }

    /**
     * Reads the layout's logging data as a map from renderer to a list of AdPing and dispatches
     * every ping in list order. An entry whose layout is null, or whose map has no value for its
     * renderer, falls through to the logging at the end of the loop body. A failing ping is
     * reported, and the loop goes on to the next ping.
     */
    private final void handleSequenceItems(List entries) {
        for (AdSlotEntry entry : (List<AdSlotEntry>) entries) {
            AdLayout adLayout1 = entry.layout;
            if (adLayout1 != null) {
                AdRenderable renderer = entry.renderer;
                // The map is keyed by the renderer object itself, so the lookup relies on that
                // renderer's equals and hashCode.
                ImmutableMap pingMap = (ImmutableMap) adLayout1.getLayoutLoggingData();
                Object pings = pingMap.get(renderer);
                if (pings == null) {
                    pings = null;
                }
                if (pings != null) {
                    ImmutableMap pingMap2 = (ImmutableMap) adLayout1.getLayoutLoggingData();
                    Object pingList = pingMap2.get(renderer);
                    if (pingList == null) {
                        pingList = null;
                    }
                    // An empty list dispatches nothing but still counts as handled, so it skips
                    // the missing-binding log below.
                    for (AdPing ping : (List<AdPing>) pingList) {
                        try {
                            if (false) {
                                throw (PingBindingException) null;
                            }
                            // A PingBindingException thrown while building affects only this ping;
                            // later pings in the list are still tried.
                            AdRequestSpec binding = this.bindingFactory.create(entry.slot, adLayout1, entry.metadata, ping, renderer.getPayload());
                            // Both the result handler and the playback target are fetched afresh
                            // from their providers for every ping before the request is passed on.
                            PingDispatcher bindingsProvider = this.bindingsProvider;
                            ((PlaybackResultHandler)bindingsProvider.rendererProvider.get()).onPlaybackResult((PlaybackTarget)bindingsProvider.contextProvider.get(), binding);
                        } catch (PingBindingException e) {
                            // Builds an error event from the exception's reason and dispatches it
                            // against the entry's slot and layout.
                            AdsClientEventReporter logger = this.errorLogger;
                            AbstractAdSlot adSlot = entry.slot;
                            AdLayout adLayout = entry.layout;
                            AdsClientEventType eventType = AdsClientEventType.ADS_CLIENT_EVENT_TYPE_ERROR;
                            EventBuilder error = (EventBuilder) AdClientEvent.DEFAULT_INSTANCE.createBuilder();
                            error.copyOnWrite();
                            AdClientEvent adClientEvent = (AdClientEvent) error.instance;
                            adClientEvent.errorType = 12;
                            // The first bit of the field mask marks the error type as set.
                            adClientEvent.bitField0 |= 1;
                            error.copyOnWrite();
                            AdClientEvent adClientEvent1 = (AdClientEvent) error.instance;
                            int reason = e.reason;
                            // A reason of zero throws a NullPointerException out of the catch
                            // block, which ends the loop for all remaining entries.
                            if (reason == 0) {
                                throw null;
                            }
                            // The stored value is one less than the exception's reason, so a
                            // reason of 3 is recorded as 2. The second mask bit marks it as set.
                            reason--;
                            adClientEvent1.errorReason = reason;
                            adClientEvent1.bitField0 |= 2;
                            // Only the event type, slot, layout and built event are supplied. The
                            // other arguments are null and the final flag is false.
                            logger.dispatchEvent(eventType, adSlot,
                                    adLayout, null, null, null,
                                    null, null, null,
                                    (AdClientEvent) error.build(), null, false);
                        }
                    }
                    // Skips the missing-binding log once the ping list has been processed.
                    continue;
                }
            }
            // Reached when the layout is null or it holds no pings for this renderer.
            AbstractAdSlot adSlot = entry.slot;
            String name = String.valueOf(entry.renderer.getPayload().name());
            // The slot decides whether the same message is logged at WARNING or at ERROR level.
            boolean logAsWarning = ControlFlowLog.shouldLogAsWarning(adSlot);
            String msg = "Ping migration no associated ping bindings for activated trigger: ".concat(name);

            if (logAsWarning) {
                ControlFlowLog.logControlFlowDetail((
                        ECatcherLog$Level.WARNING), adSlot, adLayout1, msg);
                continue;
            }
            ControlFlowLog.logControlFlowDetail((
                    ECatcherLog$Level.ERROR), adSlot, adLayout1, msg);
        }
    }

    /**
     * Collects entries whose renderer is an AdCategory with an id equal to triggerId. Ordinary
     * matches are sent in one batch first, then sequence-item matches are handled. When nothing
     * matches, no callback is resolved and nothing is dispatched.
     */
    @Override
    public final void activateCategoryTriggers(String triggerId) {
        ArrayList normalLayouts = new ArrayList();
        ArrayList sequenceLayouts = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getEntries()) {
            AdRenderable r = entry.renderer;
            if (r instanceof AdCategory) {
                // TextUtils.equals accepts nulls and returns true when both ids are null.
                boolean matches = TextUtils.equals(((AdCategory) r).getId(), triggerId);
                // Sequence items are routed through the ping bindings of their layout.
                if (((AdSlotInfo) entry.slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceLayouts.add(entry);
                    }
                    // A sequence-item entry never reaches the ordinary list, whether or not it
                    // matches.
                    continue;
                }
                if (matches) {
                    normalLayouts.add(entry);
                }
            }
        }
        // The callback is resolved only when at least one ordinary entry matched, so an unset
        // delegate fails only in that case.
        if (!normalLayouts.isEmpty()) {
            InjectProvider delegate = ((DelegatingProvider)this.layoutCallbackProvider).delegate;
            // Throwing here happens before handleSequenceItems, so none of the matched sequence
            // entries are dispatched either.
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((AdLayoutCallback)delegate.get()).onLayoutsReady(normalLayouts);
        }

        if (!sequenceLayouts.isEmpty()) {
            this.handleSequenceItems(sequenceLayouts);
        }
    }

    /**
     * Lists the five renderer classes, one for each activate method.
     */
    @Override
    protected final ImmutableSet getTriggerType() {
        return ImmutableSet.of(AdSignal.class, AdMarker.class, AdLabel.class, AdCategory.class, AdBadge.class);
    }

    /**
     * Same flow as activateCategoryTriggers, matching AdBadge renderers by id.
     */
    @Override
    public final void activateBadgeTriggers(String triggerId) {
        ArrayList normalLayouts = new ArrayList();
        ArrayList sequenceLayouts = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getEntries()) {
            AdRenderable r = entry.renderer;
            if (r instanceof AdBadge) {
                boolean matches = TextUtils.equals(((AdBadge) r).getId(), triggerId);
                if (((AdSlotInfo) entry.slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceLayouts.add(entry);
                    }
                    continue;
                }
                if (matches) {
                    normalLayouts.add(entry);
                }
            }
        }
        if (!normalLayouts.isEmpty()) {
            InjectProvider delegate = ((DelegatingProvider)this.layoutCallbackProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((AdLayoutCallback)delegate.get()).onLayoutsReady(normalLayouts);
        }

        if (!sequenceLayouts.isEmpty()) {
            this.handleSequenceItems(sequenceLayouts);
        }
    }

    /**
     * Same flow as activateCategoryTriggers, matching AdLabel renderers by id.
     */
    @Override
    public final void activateLabelTriggers(String triggerId) {
        ArrayList normalLayouts = new ArrayList();
        ArrayList sequenceLayouts = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getEntries()) {
            AdRenderable r = entry.renderer;
            if (r instanceof AdLabel) {
                boolean matches = TextUtils.equals(((AdLabel) r).getId(), triggerId);
                if (((AdSlotInfo) entry.slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceLayouts.add(entry);
                    }
                    continue;
                }
                if (matches) {
                    normalLayouts.add(entry);
                }
            }
        }
        if (!normalLayouts.isEmpty()) {
            InjectProvider delegate = ((DelegatingProvider)this.layoutCallbackProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((AdLayoutCallback)delegate.get()).onLayoutsReady(normalLayouts);
        }

        if (!sequenceLayouts.isEmpty()) {
            this.handleSequenceItems(sequenceLayouts);
        }
    }

    /**
     * Same flow as activateCategoryTriggers, matching AdMarker renderers by id.
     */
    @Override
    public final void activateMarkerTriggers(String triggerId) {
        ArrayList normalLayouts = new ArrayList();
        ArrayList sequenceLayouts = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getEntries()) {
            AdRenderable r = entry.renderer;
            if (r instanceof AdMarker) {
                boolean matches = TextUtils.equals(((AdMarker) r).getId(), triggerId);
                if (((AdSlotInfo) entry.slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceLayouts.add(entry);
                    }
                    continue;
                }
                if (matches) {
                    normalLayouts.add(entry);
                }
            }
        }
        if (!normalLayouts.isEmpty()) {
            InjectProvider delegate = ((DelegatingProvider)this.layoutCallbackProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((AdLayoutCallback)delegate.get()).onLayoutsReady(normalLayouts);
        }

        if (!sequenceLayouts.isEmpty()) {
            this.handleSequenceItems(sequenceLayouts);
        }
    }

    /**
     * Same flow as activateCategoryTriggers, matching AdSignal renderers by id.
     */
    @Override
    public final void activateSignalTriggers(String triggerId) {
        ArrayList normalLayouts = new ArrayList();
        ArrayList sequenceLayouts = new ArrayList();

        for (AdSlotEntry entry : (List<AdSlotEntry>) this.registry.getEntries()) {
            AdRenderable r = entry.renderer;
            if (r instanceof AdSignal) {
                boolean matches = TextUtils.equals(((AdSignal) r).getId(), triggerId);
                if (((AdSlotInfo) entry.slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM) {
                    if (matches) {
                        sequenceLayouts.add(entry);
                    }
                    continue;
                }
                if (matches) {
                    normalLayouts.add(entry);
                }
            }
        }
        if (!normalLayouts.isEmpty()) {
            InjectProvider delegate = ((DelegatingProvider)this.layoutCallbackProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ((AdLayoutCallback)delegate.get()).onLayoutsReady(normalLayouts);
        }

        if (!sequenceLayouts.isEmpty()) {
            this.handleSequenceItems(sequenceLayouts);
        }
    }
}
