package unnamed;

import kotlin.Unit;

import android.content.Intent;

/**
 * Calls handleEvent once and completes with Unit.INSTANCE. The value returned by handleEvent is
 * discarded.
 */
final class SystemTrayEventCoroutine extends bwpb implements bwql {
    int label;
    final SystemTrayIntentHandler handler;
    final Intent intent;
    final RegistrationCallback data;
    final long timestamp;

    public SystemTrayEventCoroutine(SystemTrayIntentHandler systemTrayIntentHandler, Intent intent, RegistrationCallback registrationCallback, long timestamp, bwoc continuation) {
        super(2, continuation);
        this.handler = systemTrayIntentHandler;
        this.intent = intent;
        this.data = registrationCallback;
        this.timestamp = timestamp;
    }

    @Override
    public final Object a(Object obj, Object obj3) {
        bwwx scope = (bwwx) obj;
        bwoc continuation = (bwoc) obj3;
        return new SystemTrayEventCoroutine(handler, intent, data, timestamp, continuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object obj2 = bwol.COROUTINE_SUSPENDED;
            // On resumption, any value other than a bwkt means handleEvent finished. A bwkt falls
            // through and its failure is rethrown.
            if (label != 0) {
                if (!(obj instanceof bwkt)) {
                    return Unit.INSTANCE;
                }
            } else if (!(obj instanceof bwkt)) {
                SystemTrayIntentHandler handler = this.handler;
                Intent obj3 = intent;
                RegistrationCallback obj4 = data;
                long timestamp = this.timestamp;
                // The label is set before the call, so a resumption takes the branch above instead
                // of calling again.
                label = 1;
                // A suspension marker is passed up unchanged. Otherwise the coroutine completes at
                // once.
                if (handler.handleEvent(obj3, obj4, timestamp, this) == obj2) {
                    return obj2;
                }
                return Unit.INSTANCE;
            }
            // Rethrows the failure carried by a bwkt, both on first entry and on resumption.
            throw ((bwkt) obj).a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object obj, bwoc obj2) {
        return new SystemTrayEventCoroutine(handler, intent, data, timestamp, obj2);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
