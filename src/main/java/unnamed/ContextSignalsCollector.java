/*
 * Invokes a reflected method with the Context and expects an array of at least six entries: four
 * Integers for RAM and storage totals and availability, then two nullable Booleans for battery
 * charging and screen state. Each Integer is widened to long. Each Boolean is mapped to a
 * tri-state int. Every value is written to the shared builder under its monitor, setting one flag
 * bit per field.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ContextSignalsCollector extends MethodCollector {
    private final Context context;

    public ContextSignalsCollector(ClientInfoBuilder3 builder, Options4 options, Context context, Metrics3 manager){
        super("r9nMv1RQh0kXN1HIH6aNLWTnscpfvA/ZHdcBK5IlQyqQwxsKuRLTg87kESsuMD7G", "BtTKRoPDTI+/dyvDXDNFne8XplEDemNgnnmu2kwnnT0=", builder, options, new Trace2(115, manager.logger));
        this.context = context;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder) throws IllegalAccessException, InvocationTargetException {
        var r = (Object[]) method.invoke("", context);
        r.getClass();
        synchronized (builder) {
            // The cast goes through int first, so each of the first four entries must be an
            // Integer; a Long there throws ClassCastException.
            long jInt = (int) r[0];
            builder.copyOnWrite();
            ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits1 |= 1 << 21;
            clientInfo3.ramTotal = jInt;

            jInt = (int) r[1];
            builder.copyOnWrite();
            clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits0 |= 1 << 4;
            clientInfo3.ramAvailable = jInt;

            jInt = (int) r[2];
            builder.copyOnWrite();
            clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits0 |= 1 << 5;
            clientInfo3.storageTotal = jInt;

            jInt = (int) r[3];
            builder.copyOnWrite();
            clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits2 |= 1 << 23;
            clientInfo3.storageAvailable = jInt;

            // Tri-state flags: 0 = false, 1 = true, 2 = unknown
            Boolean t = (Boolean) r[4];
            if (t == null) {
                builder.copyOnWrite();
                clientInfo3 = (ClientInfo3) builder.instance;
                clientInfo3.batteryCharging = 2;
                clientInfo3.bits1 |= 1 << 11;
            } else {
                // Maps true to 2 and false to 1, and the store below subtracts one, so true
                // becomes 1 and false becomes 0; a null skips this branch and stores 2 directly.
                int tVal = true == t ? 2 : 1;
                builder.copyOnWrite();
                clientInfo3 = (ClientInfo3) builder.instance;
                // The flag bit is set after the value in this branch but before the value is read
                // back by anyone, since both happen under the same lock.
                clientInfo3.batteryCharging = tVal-1;
                clientInfo3.bits1 |= 1 << 11;
            }

            t = (Boolean) r[5];
            if (t == null) {
                builder.copyOnWrite();
                clientInfo3 = (ClientInfo3) builder.instance;
                clientInfo3.screenOn = 2;
                // The flag bit is set in both branches, so screenOn is marked once r[5] has been
                // read, whatever its value.
                clientInfo3.bits1 |= 1 << 10;
            } else {
                int tVal = true == t ? 2 : 1;
                builder.copyOnWrite();
                clientInfo3 = (ClientInfo3) builder.instance;
                clientInfo3.screenOn = tVal-1;
                clientInfo3.bits1 |= 1 << 10;
            }
        }
    }
}
