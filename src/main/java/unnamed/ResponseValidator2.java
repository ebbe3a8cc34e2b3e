/*
 * Checks that the stored settings exist, are not the default instance and name the same source
 * type as the state holder's current one, and then returns Boolean.TRUE. Otherwise it logs 15101
 * for missing settings or 15102 for a mismatch, then logs 15002 and throws ResultException2 with
 * code 1.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResponseValidator2 implements Function
{
    public final SignalProviderImpl manager;

    public ResponseValidator2(SignalProviderImpl manager)
    {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object o)
    {
        SignalProviderImpl manager = this.manager;
        StateHolder stateHolder = manager.stateHolder;
        ProviderSettings settings = (ProviderSettings) o;
        if (settings != null && !settings.equals(ProviderSettings.DEFAULT_INSTANCE))
        {
            // An unknown count maps to UNSUPPORTED, which must then equal the current source for
            // the check to pass.
            SourceType sourceType = SourceType.fromNumber(settings.count);
            if ((sourceType == null ? SourceType.UNSUPPORTED : sourceType) == stateHolder.source.get())
            {
                return Boolean.TRUE;
            }
            stateHolder.metrics.logger.logEvent(15102, -1L, null, null);
        }
        else
        {
            stateHolder.metrics.logger.logEvent(15101, -1L, null, null);
        }
        manager.traceLogger.logger.logEvent(15002, -1L, null, null);
        throw new ResultException2(1);
    }
}
