package unnamed;

import android.content.Context;

/**
 * Handles one accepted push message on the push intent handler's executor: hands it, with the
 * application context and its receipt time in microseconds, to the handler's processor. The
 * push service passes null as the last argument; its type appears nowhere, and it is not used.
 */
public final class PushIntentTask implements Runnable {
    private final PushIntentHandler handler;
    private final PushMessage message;
    private final Context context;
    private final long receivedMicros;
    private final Object completion;

    public PushIntentTask(PushIntentHandler handler, PushMessage message, Context context,
            long receivedMicros, Object completion) {
        this.handler = handler;
        this.message = message;
        this.context = context;
        this.receivedMicros = receivedMicros;
        this.completion = completion;
    }

    @Override
    public void run() {
        handler.processor.process(message, context, receivedMicros);
    }
}
