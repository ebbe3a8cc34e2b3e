/*
 * Turns a SingleVideoChangedEvent's video into an Observable2. A LiveVideoSource supplies its own
 * through toObservable, any other source is wrapped in a bvsk, and a null video throws
 * NullPointerException.
 */
package unnamed;

public final class VideoFlowMapper implements Scheduler3 {

    @Override
    public final Object apply(Object o) {
        VideoSource video = ((SingleVideoChangedEvent)o).video;
        Observable2 flowable;
        if(video instanceof LiveVideoSource) {
            flowable = video.toObservable();
        }
        else {
            int bufferSize = Observable2.BUFFER_SIZE;
            video.getClass();
            bvsk fromPublisher = new bvsk(video);
            Scheduler3 assemblyHook = ErrorReporter6.j;
            flowable = fromPublisher;
        }

        return flowable;
    }
}
