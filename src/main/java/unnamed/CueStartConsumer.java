/*
 * Handles a video-created event from a source's state stream. It stores the video's cue point
 * provider handle in the registry map under the video id. It then joins the video's state stream
 * with an output stream from its video handle and subscribes an observer that passes playlist
 * events to dispatchSegments. The registry is read from the wrapped CueStartFunction, so the
 * function must be of that type. The steps repeat those in CueStartFunction.a instead of calling
 * it.
 */
package unnamed;

public final class CueStartConsumer implements ValueConsumer {
    public final bwqh function;

    public CueStartConsumer(bwqh function) {
        this.function = function;
    }

    @Override
    public final void accept(Object object) {
        SingleVideoCreatedEvent createdEvent = (SingleVideoCreatedEvent) object;
        SingleVideo video = createdEvent.video;
        String id = video.getVideoId();
        CuePointProviderHandle handle = video.getCuePointProviderHandle();
        CueStartFunction cueStartFunction = (CueStartFunction) function;
        CuePointRegistry registry = cueStartFunction.registry;
        // put replaces any handle already stored under the same video id.
        registry.handles.put(id, handle);
        Observable2 stateObservable = video.observeState();
        bvkq videoHandle = video.getVideoHandle();
        Observable2 outputObservable;
        // A video handle that is a bvnf supplies its stream through a(). Any other handle is
        // wrapped in a new bwfz.
        if (videoHandle instanceof bvnf) {
            outputObservable = ((bvnf) videoHandle).a();
        } else {
            bwfz observableAdapter = new bwfz(videoHandle);
            Scheduler3 assemblyHook = ErrorReporter6.j;
            outputObservable = observableAdapter;
        }
        bvuu observablePair = new bvuu(stateObservable, outputObservable);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        // The segments function captures this video, so each subscription reports under this
        // video's id even if other videos are registered.
        CueSegmentsFunction cueSegmentsFunction = new CueSegmentsFunction(video, registry);
        CueSegmentsConsumer cueSegmentsConsumer = new CueSegmentsConsumer(cueSegmentsFunction);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 completeAction = bvnb.c;
        bygs callbackObserver = new bwhv(cueSegmentsConsumer, errorConsumer, completeAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            // The callback observer receives parentObserver first. Then field c of the pair is
            // subscribed with parentObserver.e, and only after that field b with parentObserver
            // itself, so this order must stay.
            bvut parentObserver = new bvut(callbackObserver);
            callbackObserver.e(parentObserver);
            bvus otherObserver = parentObserver.e;
            observablePair.c.j(otherObserver);
            observablePair.b.i(parentObserver);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            // As in the registry constructor, a non-fatal failure is reported and then rethrown
            // wrapped as the cause of a NullPointerException.
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            error.initCause(e2);
            throw error;
        }
    }
}
