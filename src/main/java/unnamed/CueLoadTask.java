/*
 * Runnable that StreamEventForwarder posts to its main-looper handler. When run, it pairs the
 * segment metadata with the forwarder's current video id in a CueLoadEvent and sends it, with the
 * video, through the forwarder's dispatcher.
 */
package unnamed;

public final class CueLoadTask implements Runnable {
    public final StreamEventForwarder forwarder;
    public final SegmentMetadata metadata;

    public CueLoadTask(StreamEventForwarder forwarder, SegmentMetadata metadata) {
        this.forwarder = forwarder;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        StreamEventForwarder forwarder = this.forwarder;
        CueLoadEvent cueLoadEvent = new CueLoadEvent(metadata, forwarder.video.getVideoId());
        SingleVideo video = forwarder.video;
        forwarder.dispatcher.dispatchRequest(cueLoadEvent, video);
    }
}
