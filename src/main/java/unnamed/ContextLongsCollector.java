/*
 * Calls a reflected method with the Android Context and copies the first two longs of the returned
 * array into startTime and endTime on the builder, setting one flag bit for each. Both writes
 * happen under the builder's monitor, so other collectors sharing the builder see them together.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ContextLongsCollector  extends MethodCollector {
    private final Context context;

    public ContextLongsCollector(ClientInfoBuilder3 builder, Options4 options, Context context, Metrics3 manager){
        super("IWnZlDtbOKDtBbGKBI2DFJsfKGv0tQ7AiLlNJpPn3CrCpGAXjad1YorAT3UVMSzd", "e/HLIbxz+HT16hR8lDl4eLxzGPxG5RhaSnOmvSD2XuY=", builder, options, new Trace2(119, manager.logger));
        this.context = context;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder) throws IllegalAccessException, InvocationTargetException {
        var r = (Object[]) method.invoke("", context);
        // A null array fails here, before the lock is taken and before any field is written.
        r.getClass();
        synchronized (builder) {
            long jLong = (long) r[0];
            builder.copyOnWrite();
            ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits0 |= 1 << 2;
            // Each entry must be a Long; the unboxing cast throws ClassCastException for any other
            // boxed type.
            clientInfo3.startTime = jLong;

            jLong = (long) r[1];
            builder.copyOnWrite();
            clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits1 |= 1 << 22;
            clientInfo3.endTime = jLong;
        }
    }
}
