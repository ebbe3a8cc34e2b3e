/*
 * Passes NetworkCapabilities and two Long values from params ("ntc", "vs", "vf") to a reflected
 * method and records the returned array in the shared builder. The first long is written
 * unconditionally. The second and third are written only when non-negative. An optional fourth
 * entry is mapped through SignalEnumHelper into kind. Failures are rethrown unchanged.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.Method;
import java.util.Map;

final class NetworkCapabilitiesCollector extends MethodCollector {
    private final Map params;

    public NetworkCapabilitiesCollector(ClientInfoBuilder3 builder, Options4 options, Map params, Metrics3 manager){
        super("AGzX/7p02R0EKd2CUxKwXBs9YgGG5Mm4m+HLnBV2IaeNNx4Pp5C/l/blHEADUmLH", "NX8fdVwktQ65iuaS2TCJjDlgylXd1Sc5Nr0dBaUWBAY=", builder, options, new Trace2(118, manager.logger));
        this.params = params;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder){
        try {
            NetworkCapabilities ntc = (NetworkCapabilities) params.get("ntc");
            Long vs = (Long) params.get("vs");
            // Missing keys pass null through to the reflected method; nothing here checks them.
            Long vf = (Long) params.get("vf");

            var r = (Object[]) method.invoke("", ntc, vs, vf);
            r.getClass();
            synchronized (builder){
                long jLong = (long) r[0];
                builder.copyOnWrite();
                ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
                clientInfo3.bits0 |= 1 << 10;
                clientInfo3.primary = jLong;

                jLong = (long) r[1];
                // A negative value such as -1 leaves secondary and its flag bit untouched, so the
                // field stays unset.
                if (jLong >= 0) {
                    builder.copyOnWrite();
                    clientInfo3 = (ClientInfo3) builder.instance;
                    clientInfo3.bits2 |= 1 << 11;
                    clientInfo3.secondary = jLong;
                }

                jLong = (long) r[2];
                if (jLong >= 0) {
                    builder.copyOnWrite();
                    clientInfo3 = (ClientInfo3) builder.instance;
                    clientInfo3.bits2 |= 1 << 12;
                    clientInfo3.tertiary = jLong;
                }

                // The length check allows the reflected method to return only three entries; a
                // null fourth entry also skips kind.
                if (r.length > 3 && r[3] != null){
                    int eType = SignalEnumHelper.forNumber((int)(long) r[3]);
                    if (eType == 0)
                        throw new NullPointerException();
                    builder.copyOnWrite();
                    clientInfo3 = (ClientInfo3) builder.instance;
                    // A forNumber result of 5 is stored as 4; a 0 result was already rejected
                    // above.
                    clientInfo3.kind = eType-1;
                    clientInfo3.bits2 |= 1 << 4;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
