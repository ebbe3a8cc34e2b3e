/*
 * Reacts to each VideoTransitionEvent for AdStartController. An exit clears the stored event. An
 * enter stores the event, passes the current cpn to the feed adapter and notifies listeners of the
 * ad break. It then optionally logs an ad start and records its offset. Recording is gated: the
 * player response can force it, or either of two experiment flags can allow it, read from the hot
 * config first and from the storage config second. The offset is the transition media time minus
 * the expected ad start time.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

import java.util.Iterator;
import java.util.Locale;

public final class AdStartObserver implements ValueConsumer {
    public final AdStartController manager;

    public AdStartObserver(AdStartController manager) {
        super();
        this.manager = manager;
    }

    private final void handleTransition(VideoTransitionEvent event) {
        AdStartController manager = this.manager;
        // An exit only empties the shared event, so PositionObserver stops computing offsets until
        // the next enter.
        if(!event.isEnter) {
            manager.expectedAdStartTimeMs = Optional.empty();
            return;
        }

        // A second enter without an exit in between is logged, but the new event still replaces
        // the old one.
        if(manager.expectedAdStartTimeMs.isPresent()) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Unexpected update to expectedAdStartTimeMs");
        }

        long expectedAdStartTime_ms = event.expectedAdStartTimeMs;
        // A negative expected start is accepted for content playback, where the current cpn equals
        // the content cpn; otherwise it is logged and processing continues with the negative
        // value.
        if(expectedAdStartTime_ms < 0L && !event.contentCpn.equals(event.currentCpn)) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Expected valid expectedAdStartTimeMs");
        }

        // Storing the event, updating the feed adapter and notifying listeners all happen before
        // the flag check, so they take place even when recording is skipped below.
        manager.expectedAdStartTimeMs = Optional.of(event);
        AdBreakListener feedStore = manager.feedStore;
        String otherCpn = event.otherCpn;
        String currentCpn = event.currentCpn;
        String contentCpn = event.contentCpn;
        ((LiveStreamBreakTransitionAdapter)feedStore).setCurrentCpn(currentCpn);

        Iterator iterator = manager.listeners.iterator();
        while(iterator.hasNext()) {
            ((AdBreakListener)iterator.next()).onAdBreakChanged(otherCpn, currentCpn, contentCpn);
        }

        // Unless the response forces tracking, reporting needs one of the two experiment flags.
        flagCheck: {
            // Breaking out of flagCheck leads to recording; returning skips it. The hot config
            // flag counts only when its value case is 1 and its value is true.
            if(!event.playerResponse.alwaysTracksAdStart()) {
                AppComponents experiments = manager.experiments;
                FlagValues network = experiments.network;
                if(network.checkCounter + 239 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                FlagLoadState state = Flags.state;
                boolean networkLoaded = state.loaded;
                HotConfig hotConfig = network.hotConfig;
                ExperimentFlag enabledValue = null;
                if(hotConfig != null) {
                    FlagsProto flags = hotConfig.getConfig().clientFlags;
                    if(flags == null) {
                        flags = FlagsProto.defaultInstance;
                    }
                    ExperimentFlag value = (ExperimentFlag)flags.values.get(45714764L);
                    if(value != null && value.valueCase == 1 && (Boolean)value.value) {
                        break flagCheck;
                    }
                }

                FlagValues storage = experiments.storage;
                if(storage.checkCounter + 284 >= 0) {
                    boolean loaded = state.loaded;
                }
                boolean storageLoaded = state.loaded;
                LoadingConfigSource configHolder = storage.configHolder;
                // Without a storage config holder, nothing is recorded.
                if(configHolder == null) {
                    return;
                }
                ClientConfig config;
                // With no cached config, the first value from configFuture is taken through
                // awaitValue, and a null result falls back to ClientConfig.DEFAULT_INSTANCE.
                if(configHolder.config == null) {
                    AsyncValueSource source = configHolder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    ValueAwaiter observer = new FirstValueAwaiter();
                    // Only NullPointerException may leave a subscribe call; other failures are wrapped in one.
                    try {
                        SubscribeHook sourceSubscribeHook = ErrorReporter6.sourceSubscribeHook;
                        source.subscribeDirect(observer);
                    } catch(NullPointerException e) {
                        throw e;
                    } catch(Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.awaitValue();
                    config = (ClientConfig)(value != null ? value : fallback);
                } else {
                    config = configHolder.config;
                }
                FlagsProto configFlags = config.flags;
                if(configFlags == null) {
                    configFlags = FlagsProto.defaultInstance;
                }
                ExperimentFlag configValue = (ExperimentFlag)configFlags.values.get(45736884L);
                if(configValue != null) {
                    enabledValue = configValue;
                }
                // When the storage flag is absent, has another value case, or is false, the method
                // returns without recording.
                if(enabledValue == null || enabledValue.valueCase != 1 || !(Boolean)enabledValue.value) {
                    return;
                }
            }
        }

        // Offsets are only recorded while something other than the content is playing, that is,
        // when the current cpn differs from the content cpn.
        if(!currentCpn.equals(contentCpn)) {
            AdStateHolder holder = (AdStateHolder)manager.adStartProvider.get();
            // Locale.US keeps the %d fields in ASCII digits whatever the device locale is.
            Locale US = Locale.US;
            long transitionTimeMs = event.transitionMediaTimeMs;
            Long startTimeMs = transitionTimeMs;
            String message = String.format(US, "ccpn.%s;ocpn.%s;tmtms.%d;adstms.%d", new Object[]{currentCpn, otherCpn, startTimeMs, expectedAdStartTime_ms});
            PlayerSession session = holder.adStateHolder;
            if(session != null) {
                PlayerLogs playerLogs = session.player;
                String videoId = session.videoId;
                // The message is written only when the holder has a session, for example
                // "ccpn.A;ocpn.B;tmtms.15000;adstms.14200"; recording below happens either way.
                playerLogs.logs.log("ster", message, false, videoId);
            }

            manager.recordAdStart(event, transitionTimeMs - expectedAdStartTime_ms);
        }
    }

    @Override
    public final void accept(Object event) {
        this.handleTransition((VideoTransitionEvent) event);
    }
}
