/*
 * Passes the Phase ordinal, the Context and an "up" flag from the params map to a reflected
 * method, then writes the returned longs into the shared builder. Entries 2 and 3 are written for
 * every phase. Entries 0 and 1 are written only for QUERY, where a null entry is stored as -1.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

final class EnumSignalCollector extends MethodCollector {
    private static final Long NO_VALUE = -1L;
    private final Phase type;
    private final Context context;
    private final Map params;

    public EnumSignalCollector(ClientInfoBuilder3 builder, Options4 options, Phase type, Context context, Map params, Metrics3 manager){
        super("poGlRfTvEB/g6h8iJrk5Gbz0EtiR4PY9CUNFl9b2fSChJIx+/0SWWoH6Xt+TEu3D", "V7ehTpfMECLpMEdNxSvfVuXsKlbQeGql43Y/qMOKNWU=", builder, options, new Trace2(121, manager.logger));
        this.type = type;
        this.context = context;
        this.params = params;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder) throws IllegalAccessException, InvocationTargetException {
        // A missing "up" entry defaults to Boolean true; a present value of any type is passed on
        // unchanged.
        Object up = params.get("up");
        if (up == null)
            up = true;

        // The ordinal depends on the declaration order in Phase, so reordering its constants
        // changes what the reflected method receives.
        var r = (Object[]) method.invoke("", type.ordinal(), context, up);
        r.getClass();
        synchronized (builder){
            if (type == Phase.QUERY) {
                Object first = r[0];
                if (first == null) {
                    if (NO_VALUE == null)
                        throw new NullPointerException("Both parameters are null");
                    first = NO_VALUE;
                }

                // Unboxing cast: the entry must be a Long, so an Integer here throws
                // ClassCastException.
                long jLong = (long) first;
                builder.copyOnWrite();
                ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
                clientInfo3.bits0 |= 1 << 25;
                clientInfo3.primaryValue = jLong;

                first = r[1];
                if (first == null) {
                    if (NO_VALUE == null)
                        throw new NullPointerException("Both parameters are null");
                    first = NO_VALUE;
                }

                jLong = (long) first;
                builder.copyOnWrite();
                clientInfo3 = (ClientInfo3) builder.instance;
                clientInfo3.bits0 |= 1 << 26;
                clientInfo3.secondaryValue = jLong;
            }

            // Unlike the QUERY entries, r[2] and r[3] get no null fallback; a null throws
            // NullPointerException on unboxing, after any QUERY fields are already written.
            long jLong = (long) r[2];
            builder.copyOnWrite();
            ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits0 |= 1 << 11;
            clientInfo3.stateA = jLong;

            jLong = (long) r[3];
            builder.copyOnWrite();
            clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits1 |= 1 << 23;
            clientInfo3.stateB = jLong;
        }
    }
}
