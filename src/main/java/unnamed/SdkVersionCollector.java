/*
 * Produces one long, sdkMeasure, and then writes it to the shared builder under its monitor. On
 * API level 30 and above the value comes from a reflected method called with the Context. Below
 * that, it is copied from the ClientInfo3 held by a completed "gs" future in the futures map;
 * otherwise it stays -1.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;

final class SdkVersionCollector extends MethodCollector {
    private final Context context;
    private final Map futures;

    public SdkVersionCollector(ClientInfoBuilder3 builder, Options4 options, Map futures, Context context, Metrics3 manager){
        super("Dff8Wu+UAL4BWyJPOlg4urfOsIPmwuPwnkeyjCOnLWMLDXPOGPVCL8jJM0OJATBJ", "Zx0FehLhZD+7b+q7ImZAYcDFqVyyXUHTUKat8PArF4M=", builder, options, new Trace2(120, manager.logger));
        this.context = context;
        this.futures = futures;
    }

    @Override
    protected final void collect(Method method, ClientInfoBuilder3 builder) throws IllegalAccessException, InvocationTargetException {
        // Default kept when no source yields a value, so the builder still receives -1.
        Long l = -1L;

        try {
            if (Build.VERSION.SDK_INT >= 30){
                Long res = (Long) method.invoke("", context);
                res.getClass();
                l = res;
            } else {
                // Older platforms reuse the value from an already completed collection, if any
                ListenableFuture f = (ListenableFuture) futures.get("gs");
                // isDone is checked first so get() cannot block; a failed future throws
                // ExecutionException, which is swallowed and leaves -1.
                if (f != null && f.isDone()) {
                    var info = (ClientInfo3) f.get();
                    if (info != null)
                        l = info.sdkMeasure;
                }
            }
        }
        catch (InterruptedException e){
            // Restores the interrupt flag so callers still see it; the value stays -1 and is still
            // written.
            Thread.currentThread().interrupt();
        }
        catch (ExecutionException ignored) {}

        synchronized (builder){
            final long jLong = l;
            builder.copyOnWrite();
            ClientInfo3 clientInfo3 = (ClientInfo3) builder.instance;
            clientInfo3.bits1 |= 1 << 24;
            clientInfo3.sdkMeasure = jLong;
        }
    }
}
