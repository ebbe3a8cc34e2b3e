/*
 * Reads the list under "vst" in params and hands it to a reflected method. It maps the returned
 * Long through ProtoEnumHelper and stores the result minus one as resultType in the shared
 * builder. With no "vst" entry the call returns without touching the builder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

final class ListSignalCollector extends MethodCollector {
    private final Map params;

    public ListSignalCollector(ClientInfoBuilder3 builder, Options4 options, Map params, Metrics3 manager){
        super("5OIRgMeQ0PP3TGZ+E2vqx8r4DmRznapPNHJ01I7J9/BpekfUvdrc7OGF1OvsdIAi", "a9DKT5OfczDXRx+1gDXIwwN17M6ViFYGaoW9/k60lsk=", builder, options, new Trace2(125, manager.logger));
        this.params = params;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder){
        try {
            var l = (List) params.get("vst");
            if (l == null)
                return;
            var res = (Long) method.invoke("", l);
            res.getClass();
            synchronized (builder){
                // intValue keeps only the low 32 bits, so a result above Integer.MAX_VALUE wraps
                // before the lookup; a 0 from forNumber is rejected.
                int e = ProtoEnumHelper.forNumber(res.intValue());
                if (e == 0)
                    throw new NullPointerException();
                builder.copyOnWrite();
                ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
                clientInfo3.resultType = e-1;
                clientInfo3.bits2 |= 1 << 24;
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
