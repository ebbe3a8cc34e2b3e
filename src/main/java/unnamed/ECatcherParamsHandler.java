/*
 * Subscriber for ECatcherParamsEvent. A null item array disables the ecatcher log at once, on the
 * posting thread. A non-null array is handed to the executor as an ECatcherParamsApplier, which
 * sets the params and enables the log later.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;

import java.util.concurrent.Executor;

public final class ECatcherParamsHandler {
    public final HttpPingECatcherLog ecatcherLog;
    private final Executor executor;

    public ECatcherParamsHandler(Executor executor, HttpPingECatcherLog httpPingECatcherLog) {
        // getClass() serves as a null check: a null executor or log throws NullPointerException
        // during construction.
        executor.getClass();
        this.executor = executor;
        httpPingECatcherLog.getClass();
        this.ecatcherLog = httpPingECatcherLog;
    }

    @Subscribe
    public void handleECatcherParamsReceivedEvent(ECatcherParamsEvent eCatcherParamsEvent) {
        ItemType[] itemTypes = eCatcherParamsEvent.params;
        if (itemTypes == null) {
            this.ecatcherLog.disable();
        } else {
            this.executor.execute(new ECatcherParamsApplier(this, eCatcherParamsEvent));
        }
    }
}
