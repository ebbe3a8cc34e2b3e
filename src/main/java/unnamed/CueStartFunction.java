/*
 * Registers a newly created video with the registry and starts sending its playlist events to
 * dispatchSegments. The video id keys the stored cue point provider handle. Then the video's state
 * stream and an output stream taken from its video handle are joined and subscribed with an
 * observer around a CueSegmentsConsumer bound to this video. A subscription failure other than
 * NullPointerException is reported and rethrown wrapped in one.
 */
package unnamed;

import kotlin.Unit;

public final class CueStartFunction implements bwqh {
    public final CuePointRegistry registry;

    public CueStartFunction(CuePointRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object a(Object object) {
        SingleVideoCreatedEvent createdEvent = (SingleVideoCreatedEvent) object;
        SingleVideo video = createdEvent.video;
        String id = video.getVideoId();
        CuePointProviderHandle handle = video.getCuePointProviderHandle();
        CuePointRegistry registry = this.registry;
        // Replaces any handle stored earlier for this id. Registration happens before subscribing,
        // so dispatchSegments can already find the handle.
        registry.handles.put(id, handle);
        Observable2 stateObservable = video.observeState();
        bvkq videoHandle = video.getVideoHandle();
        Observable2 outputObservable;
        // A bvnf video handle supplies its stream through a(). Any other handle is wrapped in
        // bwfz.
        if (videoHandle instanceof bvnf) {
            outputObservable = ((bvnf) videoHandle).a();
        } else {
            bwfz observableAdapter = new bwfz(videoHandle);
            Scheduler3 assemblyHook = ErrorReporter6.j;
            outputObservable = observableAdapter;
        }
        bvuu observablePair = new bvuu(stateObservable, outputObservable);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        CueSegmentsFunction cueSegmentsFunction = new CueSegmentsFunction(video, registry);
        CueSegmentsConsumer cueSegmentsConsumer = new CueSegmentsConsumer(cueSegmentsFunction);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 completeAction = bvnb.c;
        bygs callbackObserver = new bwhv(cueSegmentsConsumer, errorConsumer, completeAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            // Order matters: the observer is given parentObserver, then field c of the pair is
            // subscribed with parentObserver.e, then field b with parentObserver.
            bvut parentObserver = new bvut(callbackObserver);
            callbackObserver.e(parentObserver);
            bvus otherObserver = parentObserver.e;
            observablePair.c.j(otherObserver);
            observablePair.b.i(parentObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            // Fatal throwables propagate. Other throwables are reported to ErrorReporter6 before
            // being wrapped.
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            error.initCause(e2);
            throw error;
        }
        // Always returns Unit.INSTANCE; the work is done by the registration and subscription.
        return Unit.INSTANCE;
    }
}
