/*
 * Function applied to a LogEventBuilder once compliance is resolved. It records an event with the
 * batch logger, then creates and starts a LogPendingResult with the default sampler. It sends that
 * request to the API manager's handler as message 4. It returns the task of a source passed to the
 * pending result's callback.
 */
package unnamed;

import android.os.Handler;
import com.google.common.base.Function;

public final class LogWithComplianceFunction implements Function {
    public final ClearcutLoggerApiImpl clearcutApi;

    public LogWithComplianceFunction(ClearcutLoggerApiImpl clearcutApi) {
        super();
        this.clearcutApi = clearcutApi;
    }

    @Override
    public final Object apply(Object object) {
        LogEventBuilder logEventBuilder = (LogEventBuilder)object;
        ClearcutSampler sampler = ClearcutSampler.DEFAULT_SAMPLER;
        BatchLoggerProvider.getInstance().recordEvent("UNKNOWN", 1007);
        ClearcutLoggerApiImpl api = this.clearcutApi;
        LogPendingResult pendingResult = new LogPendingResult(api, logEventBuilder, api.F, sampler);
        // The pending result is started before the request is sent to the handler.
        pendingResult.start();
        qgu apiCall = new qgu(2, pendingResult);
        qii apiManager = api.G;
        qjc apiTask = new qjc(apiCall, apiManager.j.get(), api);
        Handler handler = apiManager.q;
        handler.sendMessage(handler.obtainMessage(4, apiTask));
        snr taskSource = new snr();
        pendingResult.setResultCallback(new qmq(pendingResult, taskSource));
        return taskSource.a;
    }
}
