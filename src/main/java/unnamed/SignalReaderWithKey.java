/*
 * Reads one signal by key from the current signal engine, passing null for the last two arguments.
 * The engine is fetched under the holder's lock and called outside it. A missing engine logs 15003
 * and a null result logs 15007; in both cases an empty string is returned instead of null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SignalReaderWithKey implements Callable
{
    public final SignalProviderImpl manager;
    public final Context context;
    public final String key;

    public SignalReaderWithKey(SignalProviderImpl manager, Context context, String key)
    {
        this.manager = manager;
        this.context = context;
        this.key = key;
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
            String key = this.key;
            signal = foregroundNotificationProvider.getSignal(this.context, key, null, null);
            if (signal == null)
            {
                manager.traceLogger.logger.logEvent(15007, -1L, null, null);
                signal = "";
            }
        }

        return signal;
    }
}
