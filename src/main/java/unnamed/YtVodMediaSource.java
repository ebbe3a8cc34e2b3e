/*
 * Provides one media item, its YtVodTimeline and a YtVodMediaPeriod for a single VideoSource. The
 * constructor builds the media item carrying the source and starts a PrefetchTask on the executor.
 * eD stores the cco, prepares loaderFactory on the handler's looper and publishes the timeline.
 * c() passes that cco to each new period, so periods created before eD get null. eE calls e(null)
 * on every stream of a period, and eF calls g on loaderFactory.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

public final class YtVodMediaSource extends cwy {
    private final ctx loaderFactory;
    private final StreamFactory streamFactory;
    private final Handler handler;
    private final VideoSource sourceHolder;
    private final btq mediaItem;
    private final PlayerEventListener reporter;
    private final StreamingDependencies config;

    /**
     * Most recent period from c(). It is written while holding the VideoSource lock.
     */
    private volatile YtVodMediaPeriod mediaPeriod;

    /**
     * Null until eD runs; YtVodMediaPeriod skips attaching it to data sources while null.
     */
    private cco drmSessionManager;

    public YtVodMediaSource(Executor executor, ctx loaderFactory,
                        StreamFactory streamFactory, Handler handler,
                        VideoSource videoSource, PlayerEventListener reporter,
                        StreamingDependencies config) {
        this.loaderFactory = loaderFactory;
        this.streamFactory = streamFactory;
        this.handler = handler;
        this.sourceHolder = videoSource;

        btf builder = new btf();
        builder.a = "VodMediaSource";

        builder.b = Uri.EMPTY;
        // The video source travels with the media item so the timeline can read its duration.
        builder.d = new VideoSourceHolder(null, videoSource);

        this.mediaItem = builder.a();

        this.reporter = reporter;

        this.config = config;

        // The manifest request is started as soon as the source exists, on the executor rather
        // than the caller's thread.
        executor.execute(new PrefetchTask(videoSource));
    }

    @Override
    public final btq eB() {
        return this.mediaItem;
    }

    @Override
    public final void eC() {
    }

    @Override
    protected final void eD(cco ec) {
        this.drmSessionManager = ec;
        ctx loaderFactory = this.loaderFactory;
        Looper looper = this.handler.getLooper();
        clx eventTime = D;

        // getClass() throws NullPointerException when D is null, before D reaches loaderFactory.
        eventTime.getClass();
        loaderFactory.h(looper, eventTime);
        loaderFactory.f();

        // The timeline takes its duration from the VideoSource stored in mediaItem above.
        z(new YtVodTimeline(this.mediaItem));
    }

    @Override
    public final void eE(cyf mediaPeriod) {
        PlayerEventListener playerEventListener = this.reporter;
        playerEventListener.onReleasePeriodStarted();
        YtVodMediaPeriod vodPeriod = (YtVodMediaPeriod) mediaPeriod;
        for (dbd chunkSampleStream : (List<dbd>) vodPeriod.trackPeriods) {
            chunkSampleStream.e(null);
        }
        playerEventListener.onReleasePeriodFinished();
    }

    @Override
    public final cyf c(cyh periodId, ddj allocator, long j) {
        PlayerEventListener playerEventListener = this.reporter;
        playerEventListener.onCreatePeriodStarted();
        VideoSource videoSourceHolder = this.sourceHolder;
        // The period is built while holding the VideoSource's lock, and the constructor reads
        // several of its fields.
        synchronized (videoSourceHolder) {
            VideoSource videoSource = videoSourceHolder;

            YtVodMediaPeriod period = new YtVodMediaPeriod(allocator, videoSource, this.loaderFactory,
                new cts(B.c, 0, periodId),
                this.streamFactory, new cys(A.c, 0, periodId), playerEventListener, this.drmSessionManager, this.config);
            this.mediaPeriod = period;
        }
        this.reporter.onCreatePeriodFinished();
        return this.mediaPeriod;
    }

    @Override
    protected final void eF() {
        this.loaderFactory.g();
    }
}
