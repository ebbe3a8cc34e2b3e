/*
 * Runs one media-cache download job on a worker thread. It walks the job's format streams in order
 * until the job is cancelled. For each stream it builds a SegmentDownloader from the shared
 * dependencies, obtains a segment map, turns the requested start time and duration into a byte
 * range and downloads that range. The listener hears of the start, each stream, any skip and the
 * final completed or cancelled outcome. The job's atomic cancelled flag and current-downloader
 * field carry state between this task and whoever holds the job. run may be called only once.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.media.downloads.DefaultMediaCacheDownloaderFactory$$ExternalSyntheticLambda0;

import j$.util.Optional;

import java.io.IOException;
import java.security.Key;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;

final class DownloadTask implements Runnable {
   /**
    * The shared job; its cancelled flag and currentDownloader are also reachable by anyone holding
    * the MediaCacheDownload.
    */
   final MediaCacheDownload job;
   private boolean hasRun;

   public DownloadTask(MediaCacheDownload job) {
      this.job = job;
      this.hasRun = false;
   }

   @Override
   public final void run() {
      // A second call throws before any listener callback and outside the try below, so the
      // exception reaches the caller instead of being logged.
      if(this.hasRun) {
         throw new IllegalStateException("Download task has already run");
      } else {
         this.hasRun = true;
         MediaCacheDownload download = this.job;
         DownloadListener listener = download.listener;
         // Called before the loop, so it fires even for an empty stream list; that list ends the
         // loop at once and leads straight to onCompleted.
         listener.onStarted();

         try {
            int i = 0;

            while(true) {
               // The loop ends at the end of the list or once cancelled is set, whether by this
               // task or through the shared AtomicBoolean. A cancel is only noticed between
               // streams.
               if(i < download.formatStreams.size() && !download.cancelled.get()) {
                  FormatStreamModel formatStream = (FormatStreamModel)download.formatStreams.get(i);
                  listener.onSegmentStarted();
                  DownloaderDependencies components = download.components;
                  PlayerResponseModel playerResponse = download.playerResponse;
                  boolean authenticated = playerResponse.R();
                  // A fresh downloader is built for every stream. When the cache provider yields
                  // null the stream is skipped rather than failing the job.
                  MediaCache cache = (MediaCache)components.cacheProvider.get();
                  SegmentDownloader downloader = null;
                  if(cache != null) {
                     Key key = components.encryptionKey;
                     DownloadStorage storage = authenticated?components.authenticatedStorage:components.unauthenticatedStorage;
                     CacheEventReporter eventReporter = components.eventReporter;
                     downloader = new SegmentDownloader(new DefaultMediaCacheDownloaderFactory$$ExternalSyntheticLambda0(), cache, key, key, storage, new MediaCacheWriter(cache, eventReporter), components.timeSource, components.downloadConfig, components.segmentIndexLoader, components.transferObserver, components.extraConfig, eventReporter, authenticated);
                  }

                  // Publishing the downloader on the job makes it visible while this stream is in
                  // progress. It is reset to null after the stream and on the error path.
                  download.setCurrentDownloader(downloader);
                  if(downloader == null) {
                     // onSkipped can fire once per stream here and the loop goes on, so one job
                     // can report skips and still end with onCompleted.
                     listener.onSkipped();
                  } else {
                     // The listener is attached for this stream only and detached once the stream
                     // is done.
                     downloader.progressListener = listener;
                     // A false answer marks the whole job cancelled, so the loop ends and
                     // onCancelled fires instead of onCompleted.
                     if(listener.shouldDownload()) {
                        long startTimeMs = download.startMs;
                        long durationMs = download.durationMs;
                        PlayerConfigModel playerConfig = playerResponse.g();
                        FormatStreamProto streamProto = formatStream.proto;
                        int presenceBits = streamProto.presenceBits;
                        IndexedSegmentMap segmentMap;
                        SegmentMapSource mapSource;
                        // With both bits set the index is loaded from the stream itself, otherwise it is estimated from the bitrate.
                        if((presenceBits & 0x100) != 0 && (presenceBits & 0x200) != 0) {
                           SegmentIndexLoader indexLoader = downloader.segmentIndexLoader;
                           StreamRepresentation representation = formatStream.c(null);
                           // Loading the index can wait on the config stream below, so it is
                           // refused on the main thread. The resulting IllegalStateException is
                           // caught by run and ends the job with onSkipped.
                           if(Looper.myLooper() == Looper.getMainLooper()) {
                              throw new IllegalStateException("In application's main thread");
                           }

                           StreamFormat format = representation.format;
                           String mimeType = format.containerMimeType;
                           boolean isWebm = false;
                           // Without the feature flag, only the part before the first ';' is
                           // tested. For example, "video/webm; codecs=vp9" yields "video/webm",
                           // which ends in "webm". An empty or null MIME type counts as not WebM
                           // and gets the MP4 extractor.
                           if(!TextUtils.isEmpty(mimeType)) {
                              FlagBuffer featureFlags = FeatureFlagsHolder.instance;
                              if(featureFlags != null && featureFlags.has(1073830508)) {
                                 isWebm = MimeTypeUtil.isWebm(mimeType);
                              } else {
                                 isWebm = mimeType.split(";", 2)[0].endsWith("webm");
                              }
                           }

                           ContainerExtractor extractor;
                           if(isWebm) {
                              extractor = new WebmExtractor(new WebmReader(), 2, ParserFactories.DEFAULT);
                           } else {
                              extractor = new Mp4Extractor(ParserFactories.DEFAULT, 32, ImmutableList.of(), null);
                           }

                           // The wrapped extractor is released in the finally block whether or not
                           // loading throws.
                           IndexExtractor indexExtractor = new IndexExtractor(extractor, -1, null);
                           ChunkIndex loadedIndex;
                           try {
                              ByteRangeUri indexUri = representation.indexUri;
                              if(NullChecks.strict && indexUri == null) {
                                 throw null;
                              }

                              String baseUrl = ((BaseUrlEntry)representation.baseUrls.get(0)).url;
                              // The index range is merged with the initialization range against
                              // the first base URL. The resolved reference, start and length then
                              // form the byte range requested.
                              ByteRangeUri rangeUri = indexUri.merge(representation.initializationUri, baseUrl);
                              if(NullChecks.strict && rangeUri == null) {
                                 throw null;
                              }

                              Map headers = Collections.EMPTY_MAP;
                              Uri uri = Uri.parse(UriResolver.resolve(baseUrl, rangeUri.reference));
                              long rangeStart = rangeUri.start;
                              long rangeLength = rangeUri.length;
                              String cacheKey = representation.cacheKey;
                              LoadingConfigSource configStore = indexLoader.settings.experimentConfig.configStore;
                              RequestOptions requestOptions = null;
                              // Without a config store, requestOptions stays null.
                              if(configStore != null) {
                                 ClientConfig clientConfig;
                                 // A cached config is used when present. Otherwise this subscribes
                                 // to the config stream and waits on the observer, falling back to
                                 // ClientConfig.DEFAULT_INSTANCE when it yields null.
                                 if(configStore.config == null) {
                                    Object config = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    configStore.configStream.subscribe(observer);
                                    Object latest = observer.blockingGet();
                                    if(latest != null) {
                                       config = latest;
                                    }

                                    clientConfig = (ClientConfig)config;
                                 } else {
                                    clientConfig = configStore.config;
                                 }

                                 ExperimentConfig flagMap = clientConfig.experimentFlags;
                                 if(flagMap == null) {
                                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                 }

                                 ExperimentFlag flag = (ExperimentFlag)flagMap.flags.get(45627566L);
                                 // The flag counts only when it is present, has value case 1 and
                                 // holds true. In that case the index request carries
                                 // non-cacheable options tagged with the segment-map loader
                                 // source.
                                 if(flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                                    RequestOptionsBuilder builder = new RequestOptionsBuilder();
                                    builder.cacheable = false;
                                    builder.trafficType = 1;
                                    builder.category = RequestCategory.DEFAULT;
                                    builder.source = Optional.of(RequestSource.MEDIA_CACHE_SEGMENT_MAP_LOADER);
                                    requestOptions = builder.build();
                                 }
                              }

                              SegmentDataSpec dataSpec = new SegmentDataSpec(uri, rangeStart, null, 1, null, headers, rangeStart, rangeLength, cacheKey, 0, requestOptions);
                              SegmentDataSource dataSource = indexLoader.dataSourceFactory.create(playerConfig);
                              new InitializationLoader(dataSource, dataSpec, format, 0, null, indexExtractor).load();
                              // The index is read from indexExtractor right after load returns; a
                              // null result takes the warning branch below.
                              loadedIndex = indexExtractor.getSegmentIndex();
                           } finally {
                              indexExtractor.extractor.release();
                           }

                           if(loadedIndex == null) {
                              MediaLog.warn(LogCategory.CACHE, "%s", "Segment does not contain a SegmentNumber.");
                              segmentMap = null;
                           } else {
                              // A non-null index is copied into a new ChunkIndex from its four
                              // arrays and tagged UNKNOWN. The tag is replaced by mapSource only
                              // when the second experiment flag is on.
                              segmentMap = new IndexedSegmentMap(new ChunkIndex(loadedIndex.sizes, loadedIndex.offsets, loadedIndex.durationsUs, loadedIndex.timesUs), SegmentMapSource.UNKNOWN);
                           }

                           // mapSource is set even when no index was found, but it is used only if
                           // a map exists.
                           mapSource = SegmentMapSource.DOWNLOADER_INDEX;
                        } else {
                           // The estimate comes from the stream's average bitrate and
                           // formatStream.d converted from milliseconds to microseconds.
                           segmentMap = SegmentIndexLoader.fromAverageBitrate(streamProto.averageBitrate, TimeUnit.MILLISECONDS.toMicros(formatStream.d));
                           mapSource = SegmentMapSource.AVERAGE_BITRATE;
                        }

                        // This lookup resolves the config the same way as the request-options one,
                        // but through the downloader's playback settings. It is skipped when those
                        // settings or their store are null.
                        if(segmentMap != null) {
                           PlaybackSettings playbackSettings = downloader.playbackSettings;
                           if(playbackSettings != null) {
                              LoadingConfigSource configStore = playbackSettings.experimentConfig.configStore;
                              if(configStore != null) {
                                 ClientConfig clientConfig;
                                 if(configStore.config == null) {
                                    Object config = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    configStore.configStream.subscribe(observer);
                                    Object latest = observer.blockingGet();
                                    if(latest != null) {
                                       config = latest;
                                    }

                                    clientConfig = (ClientConfig)config;
                                 } else {
                                    clientConfig = configStore.config;
                                 }

                                 ExperimentConfig flagMap = clientConfig.experimentFlags;
                                 if(flagMap == null) {
                                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                                 }

                                 ExperimentFlag flag = (ExperimentFlag)flagMap.flags.get(45887919L);
                                 if(flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                                    // Tag the map with the way it was built.
                                    segmentMap = new IndexedSegmentMap(segmentMap.segmentIndex, mapSource);
                                 }
                              }
                           }
                        }

                        long formatDurationMs = formatStream.d;
                        long startOffset = 0L;
                        // Nothing is downloaded for this stream when formatDurationMs is not
                        // positive or no segment map exists. The loop still moves on without
                        // cancelling.
                        if(formatDurationMs > 0L && segmentMap != null) {
                           // The window is clipped to the stream's end. For example, start 10,000
                           // ms, requested 30,000 ms and stream 25,000 ms give 15,000 ms.
                           long clippedDurationMs = Math.min(durationMs, formatDurationMs - startTimeMs);
                           if(startTimeMs != 0L) {
                              // The first seek point at or before the start time gives the
                              // starting byte position; a zero start reads from byte 0.
                              startOffset = segmentMap.segmentIndex.getSeekPoints(TimeUnit.MILLISECONDS.toMicros(startTimeMs)).first.position;
                           }

                           // Subtracting one microsecond stops an end that lies exactly on a
                           // segment boundary from pulling in the next segment. With segments
                           // every 5 s, the example above ends at 24,999,999 µs, so the floor
                           // search picks the segment at 20 s, not the one at 25 s.
                           long endTimeUs = TimeUnit.MILLISECONDS.toMicros(startTimeMs + clippedDurationMs) - 1L;
                           ChunkIndex segmentIndex = segmentMap.segmentIndex;
                           int lastSegment = ArrayUtil.binarySearchFloor(segmentIndex.timesUs, endTimeUs, true);
                           // The length runs from startOffset through the end of the last segment,
                           // computed as offsets[last] + sizes[last] - startOffset.
                           downloader.download(formatStream, startOffset, segmentIndex.offsets[lastSegment] + segmentIndex.sizes[lastSegment] - startOffset, playerConfig, null, null, null);
                        }

                        // A cancel inside the downloader is copied to the job, so the remaining
                        // streams are skipped and onCancelled fires.
                        if(downloader.cancelled) {
                           download.cancelled.set(true);
                        }
                     } else {
                        download.cancelled.set(true);
                     }

                     // Detached after each stream, so only the next stream's new downloader
                     // reports to the listener.
                     downloader.progressListener = null;
                     download.setCurrentDownloader(null);
                     ++i;
                     continue;
                  }

                  // Reached only when no downloader could be built for this stream.
                  ++i;
                  continue;
               }

               // The outcome is decided by the flag alone, so a refused shouldDownload and a
               // downloader cancel both end here as onCancelled.
               if(download.cancelled.get()) {
                  listener.onCancelled();
               } else {
                  listener.onCompleted();
               }

               return;
            }
         } catch (IOException e) {
            MediaLog.logErrorWithCause(LogCategory.CACHE, e, "Failed to download video (IOException): %s", this.job.playerResponse.getVideoId());
         } catch (InterruptedException e) {
            MediaLog.logErrorWithCause(LogCategory.CACHE, e, "Failed to download video (InterruptedException): %s", this.job.playerResponse.getVideoId());
         } catch (IllegalStateException e) {
            MediaLog.logErrorWithCause(LogCategory.CACHE, e, "Failed to download video (IllegalStateException): %s", this.job.playerResponse.getVideoId());
         }

         // On the error path the active downloader loses its listener, the field is cleared and
         // onSkipped is reported instead of onCompleted or onCancelled.
         if(download.currentDownloader != null) {
            download.currentDownloader.progressListener = null;
         }

         download.setCurrentDownloader(null);
         this.job.listener.onSkipped();
      }
   }
}
