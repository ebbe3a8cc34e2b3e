/*
 * Coordinates request-finished reporting with annotations that may arrive later. It holds the
 * listener, executor and provider, plus a current annotation holder and finished listener that are
 * set from outside. updateAnnotations stores new annotations, and if a finished info was parked
 * earlier, it schedules that info to be delivered again.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.chromium.net.RequestFinishedInfo;

public final class RequestFinishedManager {
    public final Listener listener;
    public final Executor executor;
    public final Provider executorSupplier;
    public AnnotationHolder annotations;
    public FinishedInfoListener finishedListener;

    public RequestFinishedManager(Listener listener, Executor executor, Provider provider) {
        this.listener = listener;
        this.executor = executor;
        this.executorSupplier = provider;
    }

    /**
     * Does nothing while annotations is null. Runs under this object's monitor, the same one
     * FinishedInfoListener.onRequestFinished locks.
     */
    public final void updateAnnotations(Collection collection) {
        synchronized (this) {
            AnnotationHolder annotationHolder = annotations;
            if (annotationHolder != null) {
                annotationHolder.setAnnotations(collection);
                RequestFinishedInfo info;

                FinishedInfoListener _listener = finishedListener;
                // The replay runs on the listener's executor, wrapped by TaskWrapper, rather than
                // on the caller's thread. When it runs, onRequestFinished re-checks readiness
                // under this same monitor.
                if (_listener != null && (info = _listener.finishedInfo) != null) {
                    Executor e = _listener.getExecutor();
                    e.execute(TaskWrapper.wrap(new Runnable() {
                        @Override
                        public void run() {
                            _listener.onRequestFinished(info);
                        }
                    }));
                }
            }
        }
    }
}
