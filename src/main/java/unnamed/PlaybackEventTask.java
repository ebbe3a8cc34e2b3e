/*
 * Background task that sends one mobile playback event for a PlaybackTrackingUrlPingClient and
 * records the outcome in the client's mobileEventSent flag. It derives an optional ms value from
 * the ads config, reads the session id, checks two flags and the disabled supplier, then builds a
 * ClientInfo message. That message goes to the client's EventLogger, either queued through the
 * delayed event manager or logged directly inside a ClientEvent. onTimingSnapshot schedules the
 * task after setting mobileEventSent to true, and run overwrites that flag when it ends.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda1;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PlaybackEventTask implements Runnable {
    public final PlaybackTrackingUrlPingClient client;

    public PlaybackEventTask(PlaybackTrackingUrlPingClient playbackTrackingUrlPingClient) {
        this.client = playbackTrackingUrlPingClient;
    }

    @Override
    public final void run() {
        // Stays true when the checks skip sending; only a thrown exception or a failed direct log
        // turns it false, which lets a later playing snapshot schedule the task again.
        boolean sent = true;
        Map adsParams = new ahe(1);
        PlaybackTrackingUrlPingClient client = this.client;
        AdsConfig adsConfig = ((BaseAdsModule$$ExternalSyntheticLambda0) client.adsSupplier).adsModule.adsConfig;
        adsParams.put(adsConfig.getParamName(), adsConfig.getParamValue());
        Map entryParams = new ahe(1);
        entryParams.put(adsConfig.getParamName(), adsConfig.getParamValue());
        String msValue = null;
        Set entrySet = entryParams.entrySet();
        if (entrySet != null) {
            Map searchParams = new ahe(1);
            searchParams.put(adsConfig.getParamName(), adsConfig.getParamValue());
            // The map holds only the ads config's single name/value pair, so msValue is set only
            // when that parameter's name equals "ms" ignoring case and its value is non-null.
            Iterator it = searchParams.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (entry != null && entry.getValue() != null && "ms".equalsIgnoreCase((String) entry.getKey())) {
                    msValue = (String) entry.getValue();
                    break;
                }
            }
        }
        String sessionId = ((BaseAdsModule$$ExternalSyntheticLambda1) client.sessionSupplier).adsModule.getSessionId();
        boolean shouldSend = true;
        try {
            FlagBuffer flags = client.flags;
            int initialValue = StartupConstants.VALUE;
            boolean has = flags.has(1073808282);
            // With both flags present the event is sent even without an ms value; if either flag
            // is missing, a null msValue cancels it.
            if (!has || !flags.has(1073808283)) {
                if (msValue == null) {
                    shouldSend = false;
                }
            }
            // A true result from disabledSupplier cancels the send even when the flag check
            // passed.
            if (shouldSend && ((Boolean) client.disabledSupplier.get()).booleanValue()) {
                shouldSend = false;
            }
        } catch (Exception e) {
            sent = false;
            shouldSend = false;
        }
        if (shouldSend) {
            ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.createBuilder();
            String cpn = client.cpn;
            clientInfoBuilder.copyOnWrite();
            ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.instance;
            // Each setter marks its field in fieldMask: mask value 1 for cpn, 2 for msValue and 8
            // for sessionId; value 2 stays clear when no ms value was found.
            clientInfo.fieldMask |= 1;
            clientInfo.cpn = cpn;
            if (msValue != null) {
                clientInfoBuilder.copyOnWrite();
                ClientInfo clientInfo2 = (ClientInfo) clientInfoBuilder.instance;
                clientInfo2.fieldMask |= 2;
                clientInfo2.msValue = msValue;
            }
            clientInfoBuilder.copyOnWrite();
            ClientInfo clientInfo3 = (ClientInfo) clientInfoBuilder.instance;
            clientInfo3.fieldMask |= 8;
            clientInfo3.sessionId = sessionId;
            EventLogger eventLogger = client.logger;
            // An enabled logger queues the event, timestamped with the event manager's
            // getTimeoutMs, and leaves sent unchanged; otherwise the ClientInfo is wrapped in a
            // ClientEvent of type 151 and sent takes the result of log.
            if (eventLogger.enabled) {
                BaseRequest3 createEvent = eventLogger.createEvent(clientInfoBuilder, EventType.MOBILE_PLAYBACK_EVENT);
                EventSink2 delayedEventManager = createEvent.request.eventManager;
                createEvent.timestamp = delayedEventManager.getTimeoutMs();
                delayedEventManager.addEvent(createEvent);
            } else {
                ClientEventBuilder clientEventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                clientEventBuilder.copyOnWrite();
                ClientEvent clientEvent = (ClientEvent) clientEventBuilder.instance;
                ClientInfo clientInfo4 = (ClientInfo) clientInfoBuilder.build();
                clientInfo4.getClass();
                clientEvent.payload = clientInfo4;
                clientEvent.type = 151;
                sent = eventLogger.log((ClientEvent) clientEventBuilder.build());
            }
        }
        client.mobileEventSent = sent;
    }
}
