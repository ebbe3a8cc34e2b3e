/*
 * Feeds the InputEvent stored under "evt" in params, plus the Context, to a reflected method. It
 * builds a ClientInfoEvent from the three returned longs: a timestamp and two codes mapped through
 * SignalEnumHelper. The event is assembled outside the lock; only the final build and its
 * attachment to the shared builder hold the builder's monitor. Any failure is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.InputEvent;

import java.lang.reflect.Method;
import java.util.Map;

final class InputEventCollector extends MethodCollector {
    private final Map params;
    private final Context context;

    public InputEventCollector(ClientInfoBuilder3 builder, Options4 options, Map params, Context context, Metrics3 manager){
        super("+TDgyv6dZWQcKkAXvxWXzIMX+U2fKNdttLenHOs4Em8sYbA9wdOfDSSpipcZpChU", "2FVZG10NekLTBEpzTeALx9DI/e4HXbx+Z0TMMUlvZls=", builder, options, new Trace2(126, manager.logger));
        this.params = params;
        this.context = context;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder){
        try {
            InputEvent ie = (InputEvent) params.get("evt");
            var r = (Object[]) method.invoke("", ie, context);
            r.getClass();
            // A separate event builder is created per call, so concurrent collectors never touch
            // each other's event before it is attached.
            ClientInfoEventBuilder clientInfoEventBuilder = (ClientInfoEventBuilder) ClientInfoEvent.DEFAULT_INSTANCE.createBuilder();

            long jLong = (long) r[0];
            clientInfoEventBuilder.copyOnWrite();
            ClientInfoEvent clientInfoEvent = (ClientInfoEvent) clientInfoEventBuilder.instance;
            clientInfoEvent.bits0 |= 1;
            clientInfoEvent.timestamp = jLong;

            // The long is narrowed to int before lookup. A 0 from forNumber is rejected with
            // NullPointerException; any other result is stored minus one, so 3 becomes 2.
            int eventType = SignalEnumHelper.forNumber((int) (long) r[1]);
            if (eventType == 0)
                throw new NullPointerException();
            clientInfoEventBuilder.copyOnWrite();
            clientInfoEvent = (ClientInfoEvent) clientInfoEventBuilder.instance;
            clientInfoEvent.typeA = eventType -1;
            clientInfoEvent.bits0 |= 1 << 1;

            eventType = SignalEnumHelper.forNumber((int) (long) r[2]);
            if (eventType == 0)
                throw new NullPointerException();
            clientInfoEventBuilder.copyOnWrite();
            clientInfoEvent = (ClientInfoEvent) clientInfoEventBuilder.instance;
            clientInfoEvent.typeB = eventType-1;
            clientInfoEvent.bits0 |= 1 << 2;

            synchronized (builder) {
                // Building inside the lock means the event attached is complete and no other
                // thread holds a half-filled copy.
                clientInfoEvent = (ClientInfoEvent) clientInfoEventBuilder.build();
                builder.copyOnWrite();
                ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
                clientInfoEvent.getClass();
                clientInfo3.inputEvent = clientInfoEvent;
                clientInfo3.bits2 |= 1 << 20;
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the catch
            // block an ending that needs no return value.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
