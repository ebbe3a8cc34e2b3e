package unnamed;

import android.content.Context;

/** Processes a push message the push intent handler accepted, on the handler's executor. */
public interface PushMessageProcessor {
    void process(PushMessage message, Context context, long receivedMicros);
}
