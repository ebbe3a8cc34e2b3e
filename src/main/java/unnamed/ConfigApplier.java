/*
 * Takes the config file produced earlier in the load chain, applies it to the signal provider and
 * reports success as Boolean.TRUE. A null file fails with ResultException2 code 3, and on API
 * level 34 and later the file is marked read-only before use. The apply call runs inside a trace
 * that is started here and finished on both the success and the failure path.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import com.google.common.base.Function;

public final class ConfigApplier implements Function
{
    public final SignalProviderImpl manager;

    public ConfigApplier(SignalProviderImpl manager)
    {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object o)
    {
        ConfigFile configFile = (ConfigFile) o;
        if (configFile == null)
        {
            throw new ResultException2(3);
        }

        if (Build.VERSION.SDK_INT >= 34)
        {
            configFile.file.setReadOnly();
        }

        SignalProviderImpl manager = this.manager;
        ConfigApplyTask applyTask = new ConfigApplyTask(manager, configFile);
        Metrics3 metrics = manager.traceLogger;
        Timer3 timer = metrics.timer;
        Logger4 logger = metrics.logger;
        Trace2 trace = new Trace2(15002, logger);

        try
        {
            if (trace.finished.get())
            {
                throw new IllegalStateException("Finished trace.");
            }

            trace.startTime = SystemClock.uptimeMillis();
            applyTask.manager.applyConfig(applyTask.config);
        }
        catch (Throwable throwable)
        {
            // On failure the error is stored on the trace, the trace is finished in the finally
            // block and the original throwable is rethrown, so the finish below runs only on
            // success.
            try
            {
                if (trace.finished.get())
                {
                    throw new IllegalStateException("Finished trace.");
                }

                trace.error = throwable;
                throw throwable;
            }
            finally
            {
                trace.finish();
            }
        }

        trace.finish();
        return Boolean.TRUE;
    }
}
