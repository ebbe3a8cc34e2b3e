/*
 * Holds what is needed to report a finished request later. RecordingRequestInfoListener stores the
 * finish info here when the executor holder is not ready, and dispatch() then posts a
 * RecordDispatchRunnable that sends the record to the listener.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.chromium.net.RequestFinishedInfo;

public final class RequestDispatch {
    public final Provider provider;
    public final Listener callback;
    public final AnnotationHolder executorHolder;
    public final String tag;
    public final Executor executor;
    /**
     * Null until a finish is recorded while the holder was not ready; it is the only mutable
     * field.
     */
    public RequestFinishedInfo info;

    public RequestDispatch(AnnotationHolder executorHolder, Listener callback, Executor executor, String tag, Provider provider) {
        this.executorHolder = executorHolder;
        this.callback = callback;
        this.executor = executor;
        this.tag = tag;
        this.provider = provider;
    }

    public final void dispatch() {
        // Nothing is posted unless both the info and the executor are present; the info is not
        // cleared afterward, so a second call posts it again.
        if (this.info != null && this.executor != null) {
            this.executor.execute(TaskWrapper.wrap(new RecordDispatchRunnable(this)));
        }
    }
}
