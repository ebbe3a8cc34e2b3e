/*
 * Receives Cronet request-finished info for one request. When the annotations are ready, it turns
 * the info into a record and sends it to the sink. Otherwise it parks the info so that
 * RequestFinishedManager.updateAnnotations can replay it later on the listener's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.chromium.net.RequestFinishedInfo;

final class FinishedInfoListener extends RequestInfoListener {
    final RequestFinishedManager manager;
    private final AnnotationHolder annotations;
    public RequestFinishedInfo finishedInfo;

    public FinishedInfoListener(RequestFinishedManager requestFinishedManager, Listener listener, Executor executor, AnnotationHolder annotationHolder, Provider provider) {
        super(listener, executor, provider);
        manager = requestFinishedManager;
        annotations = annotationHolder;
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo requestFinishedInfo) {
        requestFinishedInfo.getClass();
        // Both this check and updateAnnotations hold the manager's monitor, so the readiness test
        // and the parking cannot interleave with setting annotations and reading finishedInfo.
        synchronized (manager) {
            if (annotations.isReady()) {
                sink.onEvent(RequestInfoListener.toRequestRecord(requestFinishedInfo, requestTag, flagsProvider));
            } else {
                // Only the latest info is kept, and a later call overwrites it.
                finishedInfo = requestFinishedInfo;
            }
        }
    }
}
