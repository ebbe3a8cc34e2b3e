package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Copies four numeric readings and two tri-state flags from the reflected method's result into the
 * shared builder. Each value is written together with its presence bit.
 */
final class ContextSignalsCollector extends MethodCollector {
    private final Context context;

    public ContextSignalsCollector(ClientInfoBuilder3 builder, Options4 options, Context context, Metrics3 manager){
        super("r9nMv1RQh0kXN1HIH6aNLWTnscpfvA/ZHdcBK5IlQyqQwxsKuRLTg87kESsuMD7G", "BtTKRoPDTI+/dyvDXDNFne8XplEDemNgnnmu2kwnnT0=", builder, options, new Trace2(115, manager.logger));
        this.context = context;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder) throws IllegalAccessException, InvocationTargetException {
        // The result must be an Object array with at least six entries. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        var r = (Object[]) method.invoke("", context);
        // A null result fails here, before the builder lock is taken and before anything is
        // written.
        r.getClass();
        // Other collectors share this builder, so every write happens under its monitor.
        synchronized (builder) {
            // Entries 0 to 3 must be boxed Integers, which are widened to long. A Long or a null
            // there throws before its field is set.
            long jInt = (int) r[0];
            builder.setRamTotal(jInt);

            jInt = (int) r[1];
            builder.setRamAvailable(jInt);

            jInt = (int) r[2];
            builder.setStorageTotal(jInt);

            jInt = (int) r[3];
            builder.setStorageAvailable(jInt);

            // Tri-state flags: 0 = false, 1 = true, 2 = unknown
            Boolean t = (Boolean) r[4];
            // A null flag is recorded as 2, meaning unknown.
            if (t == null) {
                builder.setBatteryCharging(2);
            } else {
                // Maps true to 2 - 1 = 1 and false to 1 - 1 = 0.
                int tVal = true == t ? 2 : 1;
                builder.setBatteryCharging(tVal-1);
            }

            t = (Boolean) r[5];
            if (t == null) {
                builder.setScreenOn(2);
            } else {
                int tVal = true == t ? 2 : 1;
                builder.setScreenOn(tVal-1);
            }
        }
    }
}
