/*
 * Serves the tracks of one video from its VideoSource. The constructor derives a buffer threshold
 * from the player config, builds the exposed track groups and a parallel TrackFormatGroup array
 * from the stream formats, and starts with an empty composite loader. g() applies a track
 * selection: it drops deselected streams and builds a VodChunkSource and a dbd stream for each
 * newly selected track from the manifest. It then rebuilds trackPeriods and the composite loader
 * from the resulting slots. Seeks and position queries run over trackPeriods. cd() also reports,
 * once per period, when audio and video buffering pass half and then all of the threshold,
 * measured from the last seek or selection position.
 */
package unnamed;

import java.util.Arrays;

import androidx.media3.exoplayer.SeekParameters;

import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.player.exo2.vod.VodMediaPeriod$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.media.player.exo2.vod.VodMediaPeriod$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.common.collect.ImmutableList;

public final class YtVodMediaPeriod implements cyf, dac {
    private final ddj allocator;
    private final String sourceId;
    public final VideoStreamingData streamingData;
    private final Supplier playerConfigSupplier;
    private final StreamFactory streamFactory;
    private final cys drmEventDispatcher;
    private final VideoSource sourceHolder;
    private final ctx loaderFactory;
    private final StreamingDependencies config;
    private final cts eventDispatcher;
    private final cco drmSessionManager;
    private final PlayerEventListener reporter;
    /**
     * Threshold that cd() compares buffered progress against: half of it moves a state from 1 to
     * 2, all of it from 2 to 3. It is fixed in the constructor.
     */
    private final long bufferDurationUs;

    /**
     * Set only by l(); until then b() has nowhere to forward and does nothing.
     */
    private cye callback;
    /**
     * One dbd stream per selected track, in slot order. It is empty until the first g() and is
     * rebuilt by every g(). cd(), a(), f(), r() and YtVodMediaSource.eE all iterate it.
     */
    public List trackPeriods;
    private final dao trackGroups;
    /**
     * Parallel to the groups in trackGroups: a selected format's group index picks its
     * TrackFormatGroup here.
     */
    private final TrackFormatGroup[] periodInfos;
    /**
     * Rebuilt from trackPeriods in the constructor and at the end of each g(). d, m, o, p and
     * every return of cd are delegated to it.
     */
    private dad compositeLoader;

    /**
     * Makes r() emit its two surrounding reporter events only on its first call.
     */
    private boolean hasSeeked;
    /**
     * Milestone state of the type-1 stream: 1 below half the threshold, 2 past half, 3 past the
     * full threshold. Nothing here resets it, so each event fires at most once per period.
     */
    private int audioState = 1;
    /**
     * Same three states as audioState, for the type-2 stream.
     */
    private int videoState = 1;
    /**
     * Base position for cd()'s buffered measurement. It is set by f() on seek and by g() on
     * selection.
     */
    private long seekPositionUs;

    public YtVodMediaPeriod(ddj allocator, VideoSource source,
                            ctx loaderFactory, cts eventDispatcher,
                            StreamFactory streamFactory,
                            cys drmEventDispatcher,
                            PlayerEventListener reporter,
                            cco drmSessionManager, StreamingDependencies config) {
        seekPositionUs = 0;
        this.allocator = allocator;
        this.sourceHolder = source;
        this.sourceId = source.videoId;
        this.loaderFactory = loaderFactory;
        this.eventDispatcher = eventDispatcher;
        this.streamFactory = streamFactory;
        this.drmEventDispatcher = drmEventDispatcher;
        // The lambda keeps the VideoSource; g() later reads its playerConfig through it when each
        // stream is created.
        this.playerConfigSupplier = new VodMediaPeriod$$ExternalSyntheticLambda1(source);
        this.streamingData = source.streamingData;
        this.reporter = reporter;
        PlayerConfigModel playerconfigmodel = source.playerConfig;
        PlayerFeatureFlags playerfeatureflags = playerconfigmodel.proto.featureFlags;
        // Missing feature flags fall back to the defaults. A zero or negative threshold then falls
        // back to 1600.
        int j = (playerfeatureflags == null ? PlayerFeatureFlags.DEFAULT : playerfeatureflags).bufferThresholdMs;
        this.bufferDurationUs = bbdh.d(j > 0 ? j : 1600, 1000L);
        this.drmSessionManager = drmSessionManager;
        this.config = config;
        // Empty composite loader until tracks are selected.
        List loaders = ImmutableList.of();
        this.trackPeriods = loaders;
        // The list is empty here, so i is 0: the null check and the copy are skipped, and loaders
        // stays the empty list.
        Object[] asubloader = (dad[]) loaders.toArray(new dad[loaders.size()]);
        int i = asubloader.length;
        if (i != 0) {
            Object[] aobj = (Object[]) asubloader.clone();
            int loop0end = aobj.length;
            for (int m = 0; m < loop0end; m++) {
                if (aobj[m] == null) {
                    throw new NullPointerException(StringConcat.concatInt(m, "at index "));
                }
            }
            if (loop0end != 0) {
                loaders = ImmutableList.copyOf(Arrays.copyOf(aobj, loop0end));
            }
        }
        // The [-1] list is repeated once per loader by nCopies, so with i at 0 the second list
        // passed to cxn is empty too.
        Object[] trackType = {-1};
        for (int m = 0; m <= 0; m++) {
            if (trackType[m] == null) {
                throw new NullPointerException(StringConcat.concatInt(m, "at index "));
            }
        }
        List l = Collections.nCopies(i, ImmutableList.copyOf(Arrays.copyOf(trackType, 1)));
        this.compositeLoader = new cxn(loaders, l);
        this.reporter.onPlaybackRateChanged();
        // Returns the exposed track groups paired with one TrackFormatGroup per group, both built
        // from formatStreams.
        Pair pair = TrackGroupBuilder.buildTrackGroups(loaderFactory, streamingData.formatStreams, false);
        this.reporter.onAdEnd();
        this.trackGroups = (dao) pair.first;
        this.periodInfos = (TrackFormatGroup[]) pair.second;
    }

    @Override
    public final long a(long j, SeekParameters mediaSourceRef) {
        // Only the first type-2 stream in trackPeriods is consulted. With none, the requested
        // position comes back unchanged.
        Iterator iterator = trackPeriods.iterator();
        while (iterator.hasNext()) {
            dbd chunkSampleStream = (dbd) iterator.next();
            if (chunkSampleStream.a == 2) {
                return chunkSampleStream.e.e(j, mediaSourceRef);
            }
        }
        return j;
    }

    @Override
    public final void b(dad subLoader) {
        // Null until l() runs.
        cye periodCallback = callback;
        if (periodCallback != null) {
            periodCallback.b(this);
        }
    }

    // Reports when the audio and the video track have buffered half and then all of the
    // threshold past the last seek position.
    @Override
    public final long cd() {
        // Once both states reach 3, the stream scan and the reporting are skipped entirely.
        if (audioState == 3) {
            if (videoState == 3) {
                return this.compositeLoader.cd();
            }
        }
        dbd chunkSampleStream = null;
        dbd chunkSampleStream2 = null;
        // If several streams share a type, the last one in the list is used; any type other than 1
        // or 2 is only logged.
        for (dbd chunkSampleStream3 : (List<dbd>) this.trackPeriods) {
            int i = chunkSampleStream3.a;
            if (i == 1) {
                chunkSampleStream = chunkSampleStream3;
            } else if (i == 2) {
                chunkSampleStream2 = chunkSampleStream3;
            } else {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, StringConcat.concatInt(i, "Unexpected primary track type: "));
            }
        }
        if (this.audioState != 3) {
            // With no stream of this type, the buffered position counts as 0.
            long j = chunkSampleStream == null ? 0L : chunkSampleStream.cd();
            long bufferedUs = j - this.seekPositionUs;
            int i = this.audioState;
            // One call can move a state from 1 straight to 3. For example, with a threshold of
            // 1000 and 1200 buffered, onIdle and then onRebuffer fire together. With 600 buffered,
            // only the first event fires and the state becomes 2.
            if (i == 1) {
                if (bufferedUs >= this.bufferDurationUs / 2) {
                    this.reporter.onIdle();
                    this.audioState = 2;
                    if (bufferedUs >= this.bufferDurationUs) {
                        this.reporter.onRebuffer();
                        this.audioState = 3;
                    }
                }
            } else if (i == 2) {
                if (bufferedUs >= this.bufferDurationUs) {
                    this.reporter.onRebuffer();
                    this.audioState = 3;
                }
            }
        }
        if (this.videoState != 3) {
            long j = chunkSampleStream2 != null ? chunkSampleStream2.cd() : 0L;
            long bufferedUs = j - this.seekPositionUs;
            int i2 = this.videoState;
            if (i2 == 1) {
                if (bufferedUs >= this.bufferDurationUs / 2) {
                    this.reporter.onLiveEnd();
                    this.videoState = 2;
                    if (bufferedUs >= this.bufferDurationUs) {
                        this.reporter.onLiveStart();
                        this.videoState = 3;
                    }
                }
            } else if (i2 == 2) {
                if (bufferedUs >= this.bufferDurationUs) {
                    this.reporter.onLiveStart();
                    this.videoState = 3;
                }
            }
        }
        // The milestone checks never alter the result; it always comes from the composite loader.
        return this.compositeLoader.cd();
    }

    @Override
    public final long d() {
        return this.compositeLoader.d();
    }

    @Override
    public final long e() {
        // Always returns Long.MIN_VALUE + 1, whatever the state.
        return -9223372036854775807L;
    }

    @Override
    public final long f(long j) {
        // Later cd() milestones are measured from this seek position.
        this.seekPositionUs = j;
        for (dbd chunkSampleStream : (List<dbd>) this.trackPeriods) {
            chunkSampleStream.f(j);
        }
        return j;
    }

    @Override
    public final long g(dcz[] audioTrackFormats, boolean[] zArr, dab[] sampleQueues, boolean[] zArr2, long j) {
        this.reporter.onRequestFailed();
        // A new selection also resets cd()'s base to the selection position.
        this.seekPositionUs = j;

        dab sampleQueue;

        for (int i = 0; i < audioTrackFormats.length; i++) {
            // An empty selection, or a false entry in zArr, removes the slot's stream. The stream
            // gets the same e(null) call that eE makes on release, and the slot is cleared so it
            // can be refilled below.
            if (audioTrackFormats[i] == null || !zArr[i]) {
                sampleQueue = sampleQueues[i];
                if (sampleQueue instanceof dbd) {
                    ((dbd) sampleQueue).e(null);
                }
                sampleQueues[i] = null;
            }

            dcz audioTrackFormat = audioTrackFormats[i];
            // Slots keeping an existing stream are skipped; only empty slots with a selection get
            // a new stream, and zArr2 is set for them.
            if (sampleQueues[i] == null && audioTrackFormat != null) {
                // The selection's group position in trackGroups.c is also its index into
                // periodInfos.
                int index = trackGroups.c.indexOf(audioTrackFormat.d());

                TrackFormatGroup trackFormatGroup = this.periodInfos[index >= 0 ? index : -1];
                zArr2[i] = true;
                this.reporter.onMuteChanged();
                // The manifest is fetched again for every new stream; PrefetchTask already
                // requested it when the source was constructed.
                crr manifest = this.streamingData.getManifest(this.sourceId);
                this.reporter.onVolumeChanged();
                int[] findTrackIndices = TrackSelectionHelper.findTrackIndices(manifest, trackFormatGroup);
                StreamFactory factory = this.streamFactory;
                int i3 = trackFormatGroup.type;
                FormatStreamModel[] formats = trackFormatGroup.formats;
                cco transferlistener = this.drmSessionManager;
                // Each stream gets a fresh data source. The cco from YtVodMediaSource.eD is
                // attached to it only when one was given.
                cbk dataSource2 = factory.dataSourceFactory.a();
                if (transferlistener != null) {
                    dataSource2.e(transferlistener);
                }

                // Type-1 streams use typeOneSegments; every other type uses typeOtherSegments.
                int i4 = i3 == 1 ? factory.typeOneSegments : factory.typeOtherSegments;
                ExtractorFactory extractorFactory = factory.extractorFactory;
                NetworkChecker networkChecker = factory.networkChecker;
                FormatSource f = factory.formatSource;
                LoadController loadController = this.sourceHolder.loadController;
                RequestDataListener[] listeners = factory.listeners;
                // The player config is read now, through the supplier's captured source, so each
                // stream sees the value current at selection time.
                PlayerConfigModel playerconfigmodel = ((VodMediaPeriod$$ExternalSyntheticLambda1) this.playerConfigSupplier).a.playerConfig;
                VodChunkSource chunkSource = new VodChunkSource(manifest, formats, networkChecker, findTrackIndices, audioTrackFormat, i3, dataSource2, i4, listeners, playerconfigmodel, f, extractorFactory, loadController);

                ddj allocator = this.allocator;
                ctx loaderFactory = this.loaderFactory;
                cts eventDispatcher = this.eventDispatcher;
                StreamingDependencies dependencies = this.config;
                VodMediaPeriod$$ExternalSyntheticLambda0 whatIsThis = new VodMediaPeriod$$ExternalSyntheticLambda0(this);
                // The retry handler gets the same config supplier plus a lambda bound to this
                // period.
                RetryHandler eventListener = new RetryHandler(dependencies.playerFlags, dependencies.streamingConfig, this.playerConfigSupplier, whatIsThis);

                cys drmEventDispatcher = this.drmEventDispatcher;
                // The new stream starts at the selection position j, and this period is passed in
                // as its dac listener.
                dbd chunkSampleStream = new dbd(
                    i3,
                    null,
                    null,
                    chunkSource,
                    this,
                    allocator,
                    j,
                    loaderFactory,
                    eventDispatcher,
                    eventListener,
                    drmEventDispatcher,
                    false,
                    -9223372036854775807L
                );
                sampleQueues[i] = chunkSampleStream;
            }
        }

        // The list is rebuilt from the slots, so streams kept from earlier selections and new ones
        // are both listed, in slot order.
        this.trackPeriods = new ArrayList();
        for (dab sampleQueue2 : sampleQueues) {
            if (sampleQueue2 instanceof dbd) {
                this.trackPeriods.add((dbd) sampleQueue2);
            }
        }

        List loaders = this.trackPeriods;
        Object[] asubloader = (dad[]) loaders.toArray(new dad[loaders.size()]);
        int i = asubloader.length;
        ImmutableList aobj;
        // No streams gives the shared ImmutableList.of() list, as in the constructor.
        if (i == 0) {
            aobj = ImmutableList.of();
        } else {
            Object[] copy = (Object[]) asubloader.clone();
            int loop0end = copy.length;
            for (int m = 0; m < loop0end; m++) {
                // Each slot holds a dbd here, so this null check passes; ImmutableList itself
                // rejects nulls.
                if (copy[m] == null) {
                    throw new NullPointerException(StringConcat.concatInt(m, "at index "));
                }
            }
            aobj = loop0end == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(copy, loop0end));
        }
        Object[] trackType = {-1};
        for (int m = 0; m <= 0; m++) {
            if (trackType[m] == null) {
                throw new NullPointerException(StringConcat.concatInt(m, "at index "));
            }
        }
        // One [-1] list per loader, so cxn receives two lists of equal length i.
        List l = Collections.nCopies(i, ImmutableList.copyOf(Arrays.copyOf(trackType, 1)));
        this.compositeLoader = new cxn(aobj, l);

        reporter.onMetadataLoaded();
        // The requested position is returned unchanged.
        return j;
    }

    @Override
    public final long h(long j) {
        // Always Long.MIN_VALUE, whatever position is given.
        return Long.MIN_VALUE;
    }

    @Override
    public final dao i() {
        return trackGroups;
    }

    @Override
    public final void j() {
    }

    @Override
    public final synchronized void l(cye periodCallback, long j) {
        // The callback is stored before bZ is called on it, so b() calls made during or after bZ
        // reach it.
        callback = periodCallback;
        periodCallback.bZ(this);
    }

    @Override
    public final void m(long j) {
        this.compositeLoader.m(j);
    }

    @Override
    public final void n() {
    }

    @Override
    public final boolean o(cha loadingInfo) {
        return this.compositeLoader.o(loadingInfo);
    }

    @Override
    public final boolean p() {
        return compositeLoader.p();
    }

    @Override
    public final boolean q() {
        return false;
    }

    @Override
    public final void r(long j) {
        // On the first call only, onQualityChanged and onCaptionsChanged surround the loop over
        // the streams.
        if (!hasSeeked) {
            reporter.onQualityChanged();
        }
        for (dbd chunkSampleStream : (List<dbd>) trackPeriods) {
            chunkSampleStream.j(j);
        }
        if (!hasSeeked) {
            reporter.onCaptionsChanged();
        }
        hasSeeked = true;
    }
}
