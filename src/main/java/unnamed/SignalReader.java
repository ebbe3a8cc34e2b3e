/*
 * Reads all signals for a context from the current signal engine, falling back to an empty string.
 * The engine reference is taken under the holder's lock, but the read itself runs outside it. A
 * missing engine logs 15003 and a null result logs 15005, so the result is never null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SignalReader implements Callable
{
    public final SignalProviderImpl manager;
    public final Context context;

    public SignalReader(SignalProviderImpl manager, Context context)
    {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final Object call()
    {
        SignalProviderImpl manager = this.manager;
        NotificationHolder holder = manager.config;
        SignalEngine foregroundNotificationProvider;
        // Holding the lock only while copying the reference keeps a slow engine call from blocking
        // others that wait on the lock.
        synchronized (holder.lock)
        {
            foregroundNotificationProvider = holder.foregroundNotificationProvider;
        }

        String signal;
        if (foregroundNotificationProvider == null)
        {
            manager.traceLogger.logger.logEvent(15003, -1L, null, null);
            signal = "";
        }
        else
        {
            signal = foregroundNotificationProvider.getSignals(context);
            if (signal == null)
            {
                manager.traceLogger.logger.logEvent(15005, -1L, null, null);
                signal = "";
            }
        }

        return signal;
    }
}
