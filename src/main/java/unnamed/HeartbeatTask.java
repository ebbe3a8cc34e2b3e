/*
 * Runnable that performs one heartbeat for its scheduler. When a listener is set, it counts a
 * beat. If the listener session's connectionState is 2, it also sends a HEARTBEAT event whose
 * params carry the session clock's current time and the beat number.
 */
package unnamed;

import java.util.LinkedHashMap;

final class HeartbeatTask implements Runnable {
    final HeartbeatScheduler owner;

    public HeartbeatTask(HeartbeatScheduler heartbeatScheduler) {
        this.owner = heartbeatScheduler;
    }

    @Override
    public final void run() {
        HeartbeatScheduler heartbeatScheduler = this.owner;
        PlaybackCallback listener = heartbeatScheduler.listener;
        if (listener != null) {
            // The counter advances whenever a listener is set, even if nothing is sent, and
            // "interval" carries the value before the increment; a first run sends "0" and a
            // second sends "1", while a run skipped by the state check still uses up its number.
            int i = heartbeatScheduler.beatCount;
            heartbeatScheduler.beatCount = i + 1;
            // The listener is cast to MdxSession, so any other PlaybackCallback makes run() throw
            // ClassCastException.
            MdxSession mdxHeartbeatListener = (MdxSession) listener;
            if (mdxHeartbeatListener.connectionState == 2) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ParamsMap paramsMap = new ParamsMap(linkedHashMap);
                MessageParams params = new MessageParams(paramsMap);
                params.put("senderSentTimestamp", String.valueOf(mdxHeartbeatListener.clock.now()));
                params.put("interval", String.valueOf(i));
                RemoteEvent event = RemoteEvent.HEARTBEAT;
                baso logKey = bate.a;
                mdxHeartbeatListener.messageSender.sendMessage(event, params);
            }
        }
    }
}
