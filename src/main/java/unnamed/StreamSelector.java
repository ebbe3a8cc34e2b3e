/*
 * Chooses the video and audio format streams a player will use, and builds the quality-menu
 * entries and audio-track options that go with them. selectStreams drives the work. It merges
 * primary and fallback streams, has buildCandidates pick the audio side, narrows the video list by
 * itag or MIME match, decoder size bounds, limits on a(), fallback reasons, HD trimming and range
 * selection, and then lets selectBestStream pick one stream against the viewport and bandwidth.
 * Several static helpers edit the list they are given through its iterator, so that list must
 * support removal. Many decisions read experiment flags or playback config from playerSettings
 * through the blocking first-value read, and a run that leaves nothing usable throws the error
 * built by SelectionFailure.create.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.media.MediaCodecInfo;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StreamSelector {

  /**
   * Builds the FormatConstraints for a run when selectStreams receives null ones; those
   * constraints supply the ranges, extra flag bits, display, track key and height cap used later.
   */
  public final CandidateFactory contextProvider;
  /**
   * Supplies the display size when the constraints carry none; a width or height of zero or less
   * there makes selectStreams skip viewport fitting unless data saver is on.
   */
  public final ViewportDimensionsSupplier viewportSupplier;
  /**
   * Passed into selectBestStream, where shouldCapHeight decides whether the settings height cap
   * applies; its getType value is the network type handed to BandwidthPolicy.canSustain.
   */
  public final FormatUtilNetworkMonitor networkMonitor;
  /**
   * Source of the flag groups, config sources, height cap (getMaxHeight), active video id,
   * fallback reason set and quality controller read throughout this class.
   */
  public final PlayerSettings playerSettings;
  /**
   * Asked once per selectStreams run for the VideoQualitySetting of the id passed as audioTrackId;
   * the data saver and higher-quality settings change how selectBestStream behaves.
   */
  public final QualityController qualityPolicy;
  /**
   * One comparator instance serves every sort in this class, so all sorted stream lists share the
   * same order, and selectBestStream's index scans depend on that order.
   */
  public static final StreamComparator STREAM_COMPARATOR = new StreamComparator();
  public static final ImmutableSet EMPTY_LIST = PlayerResponseConfig.EMPTY;

  public StreamSelector(
      CandidateFactory contextProvider, ViewportDimensionsSupplier viewportSupplier, FormatUtilNetworkMonitor networkMonitor, PlayerSettings playerSettings, QualityController qualityPolicy) {
    // Null checks run only when DebugFlags.debugEnabled is set. qualityPolicy is never checked here,
    // yet selectStreams calls it on every run, so it must be non-null there.
    boolean checksEnabled = DebugFlags.debugEnabled;
    if (checksEnabled) {
      if (contextProvider == null) {
        throw new NullPointerException();
      }
    }
    this.contextProvider = contextProvider;
    if (checksEnabled && viewportSupplier == null) {
      throw new NullPointerException();
    }
    this.viewportSupplier = viewportSupplier;
    if (checksEnabled) {
      if (networkMonitor == null) {
        throw new NullPointerException();
      }
    }
    this.networkMonitor = networkMonitor;
    if (checksEnabled) {
      if (playerSettings == null) {
        throw new NullPointerException();
      }
    }
    this.playerSettings = playerSettings;
    this.qualityPolicy = qualityPolicy;
  }

  /**
   * Picks one stream from a sorted copy by scanning a window bounded by qualityRange, from the
   * first position whose height is at most the max through the last position whose height is at
   * least the min. Inside a real window it returns the first entry that fits the scaled viewport,
   * passes the bandwidth test unless the range mode is 1, and respects the settings height cap
   * when the monitor asks for it; failing all of them it returns the window's last entry. An empty
   * list returns null.
   */
  public static FormatStreamModel selectBestStream(List streams, FormatRange qualityRange, FormatUtilNetworkMonitor networkMonitor, PlayerConfigModel contextArgs, PlayerSettings playerSettings, int bandwidth, int viewportWidth, int viewportHeight, float viewportScale, float higherQualityScale, int networkType, VideoQualitySetting qualitySetting) {
    if (streams.isEmpty()) {
      return null;
    }
    // Only the HIGHER_QUALITY setting switches to higherQualityScale; every other setting, null
    // included, uses viewportScale.
    float scale = qualitySetting != VideoQualitySetting.VIDEO_QUALITY_SETTING_HIGHER_QUALITY ? viewportScale : higherQualityScale;
    int lowIndex = 0;
    // Sorting a copy leaves the order of the caller's list untouched.
    FormatStreamModel[] sorted = (FormatStreamModel[]) streams.toArray(new FormatStreamModel[0]);
    Arrays.sort(sorted, STREAM_COMPARATOR);
    int maxHeight = qualityRange.max;
    if (VideoQualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER.equals(qualitySetting)) {
      ConfigSource configSource = playerSettings.configSource;
      ClientConfig clientConfig;
      // The cached config is used when set. Otherwise the stream is subscribed with a
      // FirstValueObserver, and ClientConfig.DEFAULT_INSTANCE stands in when the observed value is null.
      // Every config read in this class follows these steps.
      if (configSource.cached == null) {
        ConfigStream configStream = configSource.stream;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          configStream.subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          // Non-fatal subscribe failures go to ErrorReporter6.onError and then leave as a
          // NullPointerException that carries the real error as its cause. A NullPointerException
          // from subscribe itself is rethrown unchanged by the catch above.
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object value = observer.awaitValue();
        clientConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        clientConfig = configSource.cached;
      }
      PlaybackConfig playbackConfig = clientConfig.playbackConfig;
      DataSaverConfig dataSaverConfig = (playbackConfig == null ? PlaybackConfig.DEFAULT : playbackConfig).dataSaverConfig;
      int dataSaverHeight = (dataSaverConfig == null ? DataSaverConfig.DEFAULT : dataSaverConfig).maxHeight;
      // Data saver caps the height at 360p unless configured otherwise.
      maxHeight = Math.min(maxHeight, dataSaverHeight == 0 ? 360 : dataSaverHeight);
    }
    int length = sorted.length;
    int lastIndex = length - 1;
    // highIndex stops at the first position whose height is at most maxHeight; if no height is low
    // enough, the loop leaves it at the last position rather than past the end of the array.
    int highIndex = 0;
    while (true) {
      if (highIndex >= length) {
        highIndex = lastIndex;
        break;
      }
      if (sorted[highIndex].proto.height <= maxHeight) {
        break;
      }
      highIndex++;
    }
    // lowIndex is the last position whose height is at least minHeight, found by scanning from the
    // end; it stays 0 when no stream is tall enough.
    int minHeight = qualityRange.min;
    for (; lastIndex >= 0; lastIndex--) {
      if (sorted[lastIndex].proto.height >= minHeight) {
        lowIndex = lastIndex;
        break;
      }
    }
    FormatStreamModel selected;
    // With heights ordered 1080, 720, 480, 360, 240, max 720 and min 360, highIndex is 1 and
    // lowIndex is 3, so 720, 480 and 360 are tried in that order and 360 is the result if none
    // passes.
    if (highIndex < lowIndex) {
      for (; highIndex <= lowIndex; highIndex++) {
        selected = sorted[highIndex];
        FormatInfo proto = selected.proto;
        if (fitsViewport(proto.width, proto.height, viewportWidth, viewportHeight, scale)) {
          long bitrate = selected.g;
          // A range mode of 1 skips BandwidthPolicy.canSustain entirely; the height cap from
          // playerSettings.getMaxHeight rejects a stream only while
          // networkMonitor.shouldCapHeight() returns true.
          if ((qualityRange.mode == 1 || BandwidthPolicy.canSustain(bitrate, bandwidth, contextArgs, networkType))
              && (proto.height <= playerSettings.getMaxHeight() || !networkMonitor.shouldCapHeight())) {
            return selected;
          }
        }
      }
      // No entry in the window passed every test, so the entry at lowIndex is returned even though
      // it failed them.
      selected = sorted[lowIndex];
    } else {
      // A window of one entry, or an inverted one, lands here and returns sorted[highIndex] with
      // no viewport or bandwidth check. With the heights above, max 200 and min 360, no height is
      // at most 200, so highIndex is 4 and lowIndex is 3, and the 240 stream is returned.
      selected = sorted[highIndex];
    }
    return selected;
  }

  /**
   * Narrows candidates by trying up to three matches in turn and returning the first that yields
   * anything: itags contained in requestedItags, then MIME types whose base equals
   * allowedMimeType, then, only when allowSpherical is set, video streams whose e passes
   * FormatUtil.isPreferred. A null requestedItags returns a copy of every candidate, while an
   * empty set returns an empty list without trying any match. Both branches return a new
   * ArrayList, so callers may remove from the result freely.
   */
  @Deprecated
  public static List < FormatStreamModel > filterByItagOrMime(Collection < FormatStreamModel > candidates, Set < Integer > requestedItags, String allowedMimeType, boolean allowSpherical, ErrorBuilderSink logSink) {
    if (requestedItags == null) {
      return new ArrayList < > (candidates);
    } else {
      List < FormatStreamModel > results = new ArrayList < > ();
      if (!requestedItags.isEmpty()) {
        for (FormatStreamModel candidate: candidates) {
          if (requestedItags.contains(candidate.proto.itag)) {
            results.add(candidate);
          }
        }
        // The MIME match runs only when no candidate matched by itag.
        if (results.isEmpty()) {
          for (FormatStreamModel candidate: candidates) {
            String mimeBase = candidate.proto.mimeType;
            // Both branches keep the text before the first semicolon (59 is the char code of ';'),
            // so video/webm; codecs=vp9 becomes video/webm either way; the flag record only
            // decides whether indexOf with substring or split does the cutting.
            FlagRecord record = FlagRecords.current;
            if (record != null) {
              int flagId = StartupConstants.VALUE;
              if (record.has(1073830508)) {
                int semicolonIndex = mimeBase.indexOf(59);
                if (semicolonIndex >= 0) {
                  mimeBase = mimeBase.substring(0, semicolonIndex);
                }
              } else {
                mimeBase = mimeBase.split(";", 2) [0];
              }
            } else {
              mimeBase = mimeBase.split(";", 2) [0];
            }
            if (allowedMimeType.equals(mimeBase)) {
              results.add(candidate);
            }
          }
          // The isPreferred match is the last resort and also requires the full MIME type to start
          // with video.
          if (results.isEmpty() && allowSpherical) {
            for (FormatStreamModel candidate: candidates) {
              if (FormatUtil.isPreferred(candidate.e) && candidate.proto.mimeType.startsWith("video")) {
                results.add(candidate);
              }
            }
            boolean foundPreferred = !results.isEmpty();
            // The match is reported to logSink, as param lvr=1 and a player.exception error with
            // message c.localVideoRestored, only when something was found and a sink was given;
            // buildCandidates passes neither allowSpherical nor a sink.
            if (foundPreferred && logSink != null) {
              logSink.setParam("lvr", "1");
              ErrorBuilder errorBuilder = new ErrorBuilder("player.exception");
              errorBuilder.details = Optional.of(0L);
              errorBuilder.message = "c.localVideoRestored";
              logSink.logError(errorBuilder.build());
            }
          }
        }
      }
      return results;
    }
  }

  /**
   * Collects the a() values of streams whose p() is true and, if there are any, removes each
   * stream whose p() is false and whose a() is at least the smallest of them. With p() streams at
   * 720 and 1080, a non-p() stream at 720 or 1440 is removed while one at 480 stays; p() streams
   * are never removed. Nothing changes when no stream has p() set. The list is edited in place
   * through its iterator.
   */
  public static void trimAboveLowestHd(List < FormatStreamModel > list2) {
    Set < Integer > hdItags = new HashSet < > ();
    for (FormatStreamModel candidate: list2) {
      if (candidate.p()) {
        hdItags.add(candidate.a());
      }
    }
    if (!hdItags.isEmpty()) {
      Iterator < FormatStreamModel > iter = list2.iterator();
      int lowestHd = (Integer) Collections.min(hdItags);
      while (iter.hasNext()) {
        FormatStreamModel candidate = (FormatStreamModel) iter.next();
        if (!candidate.p()) {
          int candidateItag = candidate.a();
          if (candidateItag >= lowestHd) {
            iter.remove();
          }
        }
      }
    }
  }

  /**
   * Removes, in place, each stream that fails the playability test: streams with i set are judged
   * by FormatStreamModel.o on their proto, the rest by whether their itag is in
   * ItagRegistry.SUPPORTED_ITAGS. selectStreams repeats this same test inline to guard its calls
   * and to drive its fallback-reason check.
   */
  public static void removeUnplayable(List < FormatStreamModel > list2) {
    for (Iterator < FormatStreamModel > iter = list2.iterator(); iter.hasNext();) {
      boolean isValid = true;
      FormatStreamModel candidate = (FormatStreamModel) iter.next();
      if (candidate.i) {
        isValid = FormatStreamModel.o(candidate.proto);
      } else {
        isValid = ((Set < Integer > ) ItagRegistry.SUPPORTED_ITAGS.get())
          .contains(candidate.proto.itag);
      }
      if (!isValid) {
        iter.remove();
      }
    }
  }

  /**
   * Tests whether the stream, scaled by scaleFactor, fits the viewport on each axis; a viewport
   * width or height of zero or less disables the test on that axis. With scale 0.85, a 1920x1080
   * stream needs 1632 by 918, so it fits a 1920x1080 viewport but not a 1600x900 one, because 1632
   * exceeds 1600.
   */
  public static boolean fitsViewport(int streamWidth, int streamHeight, int viewportWidth, int viewportHeight, float scaleFactor) {
    boolean isValid = viewportWidth <= 0 || streamWidth * scaleFactor <= viewportWidth;
    return isValid && (viewportHeight <= 0 || streamHeight * scaleFactor <= viewportHeight);
  }

  /**
   * There is one option per track id, taken from the first stream carrying that id, and streams
   * with an empty id or display name add nothing. A stream without an audioTrack is read as
   * AudioTrackProto.DEFAULT_INSTANCE. The options are sorted because HashMap order is arbitrary.
   */
  public static AudioTrackInfo[] buildAudioTracks(List list) {
    Map tracksById = new HashMap<>();
    for (FormatStreamModel stream : (List<FormatStreamModel>) list) {
      FormatInfo proto = stream.proto;
      AudioTrackProto trackProto = proto.audioTrack;
      if (trackProto == null) {
        trackProto = AudioTrackProto.DEFAULT_INSTANCE;
      }
      String trackId = trackProto.id;
      AudioTrackProto rawTrack = proto.audioTrack;
      String displayName = (rawTrack == null ? AudioTrackProto.DEFAULT_INSTANCE : rawTrack).displayName;
      if (rawTrack == null) {
        rawTrack = AudioTrackProto.DEFAULT_INSTANCE;
      }
      boolean isAutoGenerated = rawTrack.isAutoDubbed;
      if (!TextUtils.isEmpty(trackId) && !TextUtils.isEmpty(displayName) && !tracksById.containsKey(trackId)) {
        // Only the first stream carrying an id creates an option, so later streams with that id
        // are ignored even if their display name differs; the final argument is false for every
        // option built here.
        tracksById.put(trackId, new AudioTrackInfo(trackId, displayName, isAutoGenerated, false));
      }
    }
    AudioTrackInfo[] options = (AudioTrackInfo[]) tracksById.values().toArray(new AudioTrackInfo[0]);
    // Arrays.sort without a comparator uses natural ordering, so AudioTrackInfo must be Comparable
    // or sorting two or more options throws ClassCastException.
    Arrays.sort(options);
    return options;
  }

  /**
   * Keeps only streams whose a() is not -1 and is at most maxAllowedTag, removing the rest in
   * place. With a limit of 720, values 480 and 720 stay while 1080 and -1 go. Callers pass
   * Integer.MAX_VALUE when there is no limit, which then drops only the -1 streams.
   */
  public static void removeAboveLimit(List<FormatStreamModel> streams, int maxAllowedTag) {
    Iterator<FormatStreamModel> iterator = streams.iterator();
    while (iterator.hasNext()) {
      FormatStreamModel stream = (FormatStreamModel)iterator.next();
      int tag = stream.a();
      if (tag != -1 && tag <= maxAllowedTag) continue;
      iterator.remove();
    }
  }

  /**
   * Returns the streams whose audio track id equals targetTrackKey; failing that, those whose
   * track has isDefault set; failing that, the input list itself rather than a copy. A null or
   * empty key skips id matching, so only the default subset or the full list can come back. A
   * stream without an audioTrack is tested through AudioTrackProto.DEFAULT_INSTANCE in both
   * checks.
   */
  private static List filterByAudioTrack(List < FormatStreamModel > streams, String targetTrackKey) {
    List < FormatStreamModel > defaultTracks = new ArrayList < > ();
    List < FormatStreamModel > specificTracks = new ArrayList < > ();
    for (FormatStreamModel stream: streams) {
      AudioTrackProto trackProto = stream.proto.audioTrack;
      if (trackProto == null) {
        trackProto = AudioTrackProto.DEFAULT_INSTANCE;
      }
      if (trackProto.isDefault) {
        defaultTracks.add(stream);
      }
      if (!TextUtils.isEmpty(targetTrackKey)) {
        AudioTrackProto activeTrack = stream.proto.audioTrack;
        if (activeTrack == null) {
          activeTrack = AudioTrackProto.DEFAULT_INSTANCE;
        }
        if (targetTrackKey.equals(activeTrack.id)) {
          specificTracks.add(stream);
        }
      }
    }
    return (!specificTracks.isEmpty()) ? specificTracks : (!defaultTracks.isEmpty()) ? defaultTracks : streams;
  }

  /**
   * Scans for a stream whose proto has drmProtected set, stopping at the first, and gives
   * ExperimentPredicate true only when one exists and preferHdr is set; that predicate then
   * decides which streams removeIf strips from the list in place. An empty list gives the
   * predicate false.
   */
  private static void filterByHdrPreference(List list2, boolean preferHdr) {
    Iterator iterator = list2.iterator();
    boolean found;
    while (true) {
      if (!iterator.hasNext()) {
        found = false;
        break;
      }
      if (((FormatStreamModel)iterator.next()).proto.drmProtected) {
        found = true;
        break;
      }
    }
    AbrMode abrMode = AbrMode.ABR;
    boolean isPreferred = found && preferHdr;
    Collection$_EL.removeIf(list2, new ExperimentPredicate(isPreferred));
  }

  /**
   * Copies into a new list each stream whose a() is not -1, whose g() label is non-empty, and,
   * when a range is given, for which qualityRange.compareToRange(a()) returns 0. A null range
   * skips the range test, as in two of the three calls selectStreams makes through
   * buildQualityLevels.
   */
  private static final List filterValidStreams(List streams, FormatRange qualityRange) {
    ArrayList<FormatStreamModel> validStreams = new ArrayList<FormatStreamModel>();
    for (FormatStreamModel stream : (List<FormatStreamModel>) streams) {
      int quality = stream.a();
      String label = stream.g();
      if (quality == -1 || TextUtils.isEmpty(label) || qualityRange != null && qualityRange.compareToRange(quality) != 0) continue;
      validStreams.add(stream);
    }
    return validStreams;
  }

  /**
   * Runs one full selection: merges primary and fallback streams, obtains constraints, lets
   * buildCandidates pick the audio, then filters, trims and range-limits the video list, picks one
   * video stream and packs everything into a FormatSelectionResult. The id passed as audioTrackId
   * is also compared with the active video id, handed to qualityPolicy and used when creating
   * constraints. When no usable audio or video remains it throws the error from
   * SelectionFailure.create, and every throwable from the body leaves unchanged through rethrow.
   */
  public final FormatSelectionResult selectStreams(PlayerConfigModel configModel, Collection primaryStreams, Collection fallbackStreams, FormatConstraints selectionParamsIn, Set itags, Set audioTrackFilters, int selectionFlags, int maxHeight, Integer requestedDimension, String audioTrackId, ErrorBuilderSink errorSink, ImmutableSet fallbackReasons, boolean isHdrCapable) {
    try {
      Collection sourceStreams;
      mergeFallback: {
        // Fallback streams are merged into a fresh list unless playbackFlags has a config source
        // whose flag 45424083 is true; then only the primaries are used here, while
        // buildQualityLevels adds the fallbacks to its menu candidates under that same flag.
        // Neither input collection is changed.
        if (fallbackStreams != null && !fallbackStreams.isEmpty()) {
          FlagGroup playbackFlags = this.playerSettings.playbackFlags;
          if (playbackFlags.checkCount + 116 >= 0) {
            boolean checked = Flags.state.initialized;
          }
          boolean ready = Flags.state.initialized;
          ConfigSource configSource = playbackFlags.configSource;
          if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.cached == null) {
              ConfigStream configStream = configSource.stream;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                configStream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object value = observer.awaitValue();
              clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              clientConfig = configSource.cached;
            }
            ExperimentConfig experiments = clientConfig.experimentFlags;
            if (experiments == null) {
              experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45424083L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
              sourceStreams = primaryStreams;
              break mergeFallback;
            }
          }
          sourceStreams = new ArrayList();
          sourceStreams.addAll(primaryStreams);
          sourceStreams.addAll(fallbackStreams);
        } else {
          sourceStreams = primaryStreams;
        }
      }
      int baseFlags = SelectionFlags.BASE;
      // Bit 4 is read from the caller's selectionFlags alone, before the constraint flags are
      // merged in, so the constraints cannot turn preferWebm on.
      boolean preferWebm = (selectionFlags & 4) > 0;
      FormatConstraints selectionParams = selectionParamsIn;
      // Missing constraints are built by contextProvider from preferWebm, the config model and
      // audioTrackId.
      if (selectionParams == null) {
        selectionParams = this.contextProvider.create(preferWebm, configModel, audioTrackId, null);
      }
      int paramFlags = selectionParams.flags;
      // Every later bit test (1, 2, 0x10 and 0x40 in buildCandidates) uses this union of caller
      // and constraint bits.
      int flags = selectionFlags | paramFlags;
      StreamConfig streamConfig = configModel.b.streamConfig;
      boolean audioOnly;
      boolean fallbackActive;
      // audioOnly is true when the stream config is enabled or constraint bit 0x20 is set;
      // fallbackActive starts false in both cases and is settled further down.
      if (!(streamConfig == null ? StreamConfig.DEFAULT : streamConfig).enabled && (paramFlags & 0x20) <= 0) {
        fallbackActive = false;
        audioOnly = false;
      } else {
        fallbackActive = false;
        audioOnly = true;
      }
      // Audio candidates are chosen before any video filtering, from the same merged
      // sourceStreams, with audioTrackFilters serving as their itag set.
      CandidateResult candidateResult = this.buildCandidates(selectionParams, flags, configModel, sourceStreams, audioTrackFilters, fallbackReasons, isHdrCapable);
      List initialStreams = candidateResult.streams;
      // cappedHeight uses the constraints as first obtained, so the later withDimension
      // replacement does not change it. With maxHeight 1080 and a constraint cap of 720 it is 720;
      // it stays Integer.MAX_VALUE only when both are, which the code below treats as no cap.
      int cappedHeight = Math.min(maxHeight, selectionParams.maxHeight);
      if (requestedDimension != null) {
        FlagGroup playbackFlags = this.playerSettings.playbackFlags;
        if (playbackFlags.checkCount + 99 >= 0) {
          boolean checked = Flags.state.initialized;
        }
        boolean ready = Flags.state.initialized;
        HotConfigSource hotConfig = playbackFlags.hotConfig;
        if (hotConfig != null) {
          ExperimentConfig hotFlags = hotConfig.current().experimentFlags;
          if (hotFlags == null) {
            hotFlags = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flag = (ExperimentFlag) hotFlags.flags.get(45408049L);
          // The dimension is applied when there is no hot config, when flag 45408049 is absent, or
          // when it is a true boolean; only a present flag that is false or not boolean keeps the
          // old constraints.
          if (flag == null || flag.valueCase == 1 && (Boolean) flag.value) {
            selectionParams = selectionParams.withDimension(requestedDimension);
          }
        } else {
          selectionParams = selectionParams.withDimension(requestedDimension);
        }
      }
      VideoQuality[] qualities;
      List list2;
      FormatRange qualityRange;
      selection: {
        codecCheck: {
          if (audioOnly) {
            // Audio-only mode with audio filters skips all video work: list2 and the quality array
            // are empty, the constraint range is kept, fallbackActive stays false and no sort or
            // trimming runs.
            if (audioTrackFilters != null && !audioTrackFilters.isEmpty()) {
              list2 = new ArrayList();
              qualities = new VideoQuality[0];
              qualityRange = selectionParams.videoRange;
              break selection;
            }
          } else if ((flags & 2) <= 0) {
            PlayerSettingsBase settingsBase = this.playerSettings;
            FlagGroup mediaFlags = settingsBase.mediaFlags;
            if (mediaFlags.checkCount + 554 >= 0) {
              boolean checked = Flags.state.initialized;
            }
            FlagLoadState flagState = Flags.state;
            boolean ready = flagState.initialized;
            ConfigSource mediaSource = mediaFlags.configSource;
            if (mediaSource != null) {
              ClientConfig clientConfig;
              if (mediaSource.cached == null) {
                ConfigStream configStream = mediaSource.stream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                  SubscribeHook hook = ErrorReporter6.subscribeHook;
                  configStream.subscribe(observer);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object value = observer.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : fallback);
              } else {
                clientConfig = mediaSource.cached;
              }
              ExperimentConfig experiments = clientConfig.experimentFlags;
              if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
              }
              ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45879368L);
              // Flag 45879368 on mediaFlags turns fallbackActive on without consulting the quality
              // flag; otherwise flag 45890780 on qualityFlags decides.
              if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                fallbackActive = true;
                break codecCheck;
              }
            }
            FlagGroup qualityFlags = settingsBase.qualityFlags;
            if (qualityFlags.checkCount + 70 >= 0) {
              boolean checked = flagState.initialized;
            }
            boolean qualityReady = flagState.initialized;
            ConfigSource qualitySource = qualityFlags.configSource;
            if (qualitySource != null) {
              ClientConfig clientConfig;
              if (qualitySource.cached == null) {
                ConfigStream configStream = qualitySource.stream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                  SubscribeHook hook = ErrorReporter6.subscribeHook;
                  configStream.subscribe(observer);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object value = observer.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : fallback);
              } else {
                clientConfig = qualitySource.cached;
              }
              ExperimentConfig experiments = clientConfig.experimentFlags;
              if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
              }
              ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45890780L);
              if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                fallbackActive = true;
              } else {
                fallbackActive = false;
              }
            } else {
              fallbackActive = false;
            }
          }
        }
        // At this point fallbackActive only decides whether filterByItagOrMime may use its
        // isPreferred-based last resort; it is recomputed from fallback reasons further down.
        list2 = filterByItagOrMime(sourceStreams, itags, "video/webm", fallbackActive, errorSink);
        // Streams whose MIME base, the text before the first semicolon, is not in
        // SUPPORTED_VIDEO_MIME_TYPES are removed; both ways of cutting give the same base.
        Set set = (Set) CodecSets.SUPPORTED_VIDEO_MIME_TYPES.get();
        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
          String mimeBase = ((FormatStreamModel) iterator.next()).proto.mimeType;
          FlagRecord record = FlagRecords.current;
          if (record != null) {
            int flagId = StartupConstants.VALUE;
            if (record.has(1073830508)) {
              int semicolonIndex = mimeBase.indexOf(59);
              if (semicolonIndex >= 0) {
                mimeBase = mimeBase.substring(0, semicolonIndex);
              }
            } else {
              mimeBase = mimeBase.split(";", 2)[0];
            }
          } else {
            mimeBase = mimeBase.split(";", 2)[0];
          }
          if (!set.contains(mimeBase)) {
            iterator.remove();
          }
        }
        // With bit 0x10 and a non-empty itag set, decoder size limits are looked up and used to
        // drop streams; any exception inside is logged as c.supportedViewport and selection
        // carries on without this filter.
        if ((flags & 0x10) > 0 && itags != null && !itags.isEmpty()) {
          try {
            VideoCodec videoCodec = VideoCodec.NONE;
            // The codec, and with it maxPixels, comes from the first itag the set yields; itags in
            // neither AV1_ITAGS nor VP9_ITAGS keep VideoCodec.NONE.
            Optional primaryTag = Collection$_EL.stream(itags).findFirst();
            if (((Set) ItagRegistry.AV1_ITAGS.get()).contains(primaryTag.get())) {
              videoCodec = VideoCodec.AV1;
            } else if (((Set) ItagRegistry.VP9_ITAGS.get()).contains(primaryTag.get())) {
              videoCodec = VideoCodec.VP9;
            }
            PlayerSettings settings = this.playerSettings;
            int maxPixels = videoCodec.maxPixels;
            // The walk covers sourceStreams, not the already filtered list2, and stops at the
            // first stream in itags whose chosen decoder reports video capabilities.
            Iterator iterator2 = sourceStreams.iterator();
            ViewportBounds viewportBounds;
            while (true) {
              unsupportedCodec: {
                if (iterator2.hasNext()) {
                  FormatStreamModel formatStreamModel = (FormatStreamModel) iterator2.next();
                  if (itags.contains(formatStreamModel.proto.itag)) {
                    String mimeType;
                    // The decoder MIME type is chosen by testing u(), then n(), then j(), in that
                    // order.
                    if (formatStreamModel.u()) {
                      mimeType = "video/x-vnd.on2.vp9";
                    } else if (formatStreamModel.n()) {
                      mimeType = "video/avc";
                    } else {
                      if (!formatStreamModel.j()) {
                        // A matching stream that passes none of the three tests ends the search at
                        // once with no bounds, rather than moving on to the next stream.
                        break unsupportedCodec;
                      }
                      mimeType = "video/av01";
                    }
                    Set preferredCodecNames = configModel.w();
                    Set preferredDecoderTags = configModel.x();
                    CodecInfo codecInfo = CodecChooser.chooseCodec(settings, mimeType, preferredCodecNames, preferredDecoderTags, configModel.j(), maxPixels, MimeUtil.getDefaultFlags(mimeType, false, false), false, !preferredDecoderTags.isEmpty());
                    // A null codec, or one without capabilities or video capabilities, moves the
                    // walk on to the next stream.
                    if (codecInfo != null) {
                      MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.capabilities;
                      if (codecCapabilities != null) {
                        MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                        if (videoCapabilities != null) {
                          int minH = (Integer)videoCapabilities.getSupportedHeights().getLower();
                          int maxH = (Integer)videoCapabilities.getSupportedHeights().getUpper();
                          int minW = (Integer)videoCapabilities.getSupportedWidths().getLower();
                          int maxW = (Integer)videoCapabilities.getSupportedWidths().getUpper();
                          // The decoder's supported height and width ranges become the bounds,
                          // passed as minimum and maximum height, then minimum and maximum width.
                          viewportBounds = new ViewportBounds(minH, maxH, minW, maxW);
                          break;
                        }
                      }
                    }
                  }
                  continue;
                }
              }
              viewportBounds = null;
              break;
            }
            if (viewportBounds != null) {
              // Bounds are applied only when a decoder supplied them; they are logged as param
              // vprng before streams outside them are removed from list2.
              errorSink.setParam("vprng", viewportBounds.toString());
              this.removeOutsideViewport(list2, viewportBounds);
            }
          } catch (Exception e) {
            ErrorBuilder errorBuilder = new ErrorBuilder("player.exception");
            errorBuilder.details = Optional.of(0L);
            errorBuilder.message = "c.supportedViewport";
            errorBuilder.cause = e;
            errorSink.logError(errorBuilder.build());
          }
        }
        // The count limit is skipped when list2 is a single stream whose e passes
        // FormatUtil.isPreferred. A maxCount of zero or less becomes Integer.MAX_VALUE, so only
        // a() of -1 is removed; with 720, a() values above 720 go as well.
        if (list2.size() != 1 || !FormatUtil.isPreferred(((FormatStreamModel) list2.get(0)).e)) {
          SizeLimits sizeLimits = configModel.b.sizeLimits;
          int maxCount = (sizeLimits == null ? SizeLimits.DEFAULT : sizeLimits).maxCount;
          removeAboveLimit(list2, maxCount <= 0 ? Integer.MAX_VALUE : maxCount);
        }
        PlayerSettings settings = this.playerSettings;
        ConfigSource configSource = settings.configSource;
        ClientConfig clientConfig;
        if (configSource.cached == null) {
          ConfigStream configStream = configSource.stream;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            configStream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = observer.awaitValue();
          clientConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          clientConfig = configSource.cached;
        }
        PlaybackConfig playbackConfig = clientConfig.playbackConfig;
        CodecConfig codecConfig = (playbackConfig == null ? PlaybackConfig.DEFAULT : playbackConfig).codecConfig;
        // fallbackMode 0 maps to kind 2, 1 to kind 3, and any other value to kind 0.
        int fallbackMode = (codecConfig == null ? CodecConfig.DEFAULT : codecConfig).fallbackMode;
        int fallbackKind;
        if (fallbackMode != 0) {
          if (fallbackMode != 1) {
            fallbackKind = 0;
          } else {
            fallbackKind = 3;
          }
        } else {
          fallbackKind = 2;
        }
        Set activeReasons;
        // Only kind 3, that is fallbackMode 1, takes the settings' fallback reason set; the other
        // kinds give an empty set, which forces fallbackActive to false below.
        if (fallbackKind != 0 && fallbackKind == 3) {
          activeReasons = ImmutableSet.copyOf(settings.fallbackReasonSet);
        } else {
          activeReasons = EnumSet.noneOf(FallbackReason.class);
        }
        reasonCheck: {
          noMatch: {
            // fallbackActive ends up true only when the reason set is non-empty, no stream in
            // list2 passes the playability test used by removeUnplayable, and at least one
            // stream's FallbackReasons.forStream value is in the set and is not NO_FALLBACK. One
            // playable stream, or an empty list2, makes it false.
            if (!activeReasons.isEmpty()) {
              for (FormatStreamModel candidate : (List<FormatStreamModel>) list2) {
                boolean playable;
                if (candidate.i) {
                  playable = FormatStreamModel.o(candidate.proto);
                } else {
                  FormatInfo proto = candidate.proto;
                  playable = ((Set) ItagRegistry.SUPPORTED_ITAGS.get()).contains(proto.itag);
                }
                if (!playable) {
                  continue;
                }
                break noMatch;
              }
              // Reached only when every stream failed the playability test; the loop stops at the
              // first stream that has an active reason.
              Iterator reasonIterator = list2.iterator();
              FallbackReason reason;
              do {
                if (!reasonIterator.hasNext()) {
                  break noMatch;
                }
                reason = FallbackReasons.forStream((FormatStreamModel) reasonIterator.next());
              } while (reason == FallbackReason.NO_FALLBACK || !activeReasons.contains(reason));
              fallbackActive = true;
              break reasonCheck;
            }
          }
          fallbackActive = false;
        }
        FlagGroup qualityFlags = settings.qualityFlags;
        if (qualityFlags.checkCount + 16 >= 0) {
          boolean checked = Flags.state.initialized;
        }
        FlagLoadState flagState = Flags.state;
        boolean ready = flagState.initialized;
        ConfigSource qualitySource = qualityFlags.configSource;
        boolean skipHdTrim;
        if (qualitySource != null) {
          ClientConfig qualityConfig;
          if (qualitySource.cached == null) {
            ConfigStream configStream = qualitySource.stream;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
              SubscribeHook hook = ErrorReporter6.subscribeHook;
              configStream.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object value = observer.awaitValue();
            qualityConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            qualityConfig = qualitySource.cached;
          }
          ExperimentConfig experiments = qualityConfig.experimentFlags;
          if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45675205L);
          if (flag != null && flag.valueCase == 1) {
            // Flag 45675205 is read again in buildQualityLevels, which then trims a copy for the
            // quality menu; here it only stops trimAboveLowestHd from editing list2.
            skipHdTrim = (Boolean) flag.value;
          } else {
            skipHdTrim = false;
          }
        } else {
          skipHdTrim = false;
        }
        // 1 when audioTrackId is non-null and equals the settings' active video id.
        int activeVideo = audioTrackId != null && audioTrackId.equals(settings.getActiveVideoId()) ? 1 : 0;
        // On the normal path, with adaptive HD trimming enabled, unplayable streams are removed
        // and then, unless skipHdTrim is set, trimAboveLowestHd runs. On the fallback or
        // active-video path, every stream with p() set is removed instead.
        if (!fallbackActive && activeVideo == 0) {
          AdaptiveConfig adaptiveConfig = configModel.b.adaptiveConfig;
          if ((adaptiveConfig == null ? AdaptiveConfig.DEFAULT : adaptiveConfig).hdTrimEnabled) {
            for (FormatStreamModel candidate : (List<FormatStreamModel>) list2) {
              boolean playable;
              if (candidate.i) {
                playable = FormatStreamModel.o(candidate.proto);
              } else {
                FormatInfo proto = candidate.proto;
                playable = ((Set) ItagRegistry.SUPPORTED_ITAGS.get()).contains(proto.itag);
              }
              // removeUnplayable runs only after a playable stream is found, so at least one
              // stream remains after this step whenever one was playable.
              if (playable) {
                removeUnplayable(list2);
                break;
              }
            }
            if (!skipHdTrim) {
              trimAboveLowestHd(list2);
            }
          }
        } else {
          // This removal has no playability guard, so it leaves list2 empty when every stream has
          // p() set.
          Iterator hdIterator = list2.iterator();
          while (hdIterator.hasNext()) {
            if (((FormatStreamModel) hdIterator.next()).p()) {
              hdIterator.remove();
            }
          }
          AbrMode abrMode = AbrMode.ABR;
        }
        qualityRange = selectionParams.videoRange;
        // With no cap, quality levels come from list2 as it stands, with no range.
        if (cappedHeight >= Integer.MAX_VALUE) {
          qualities = this.buildQualityLevels(list2, fallbackStreams, audioTrackId, null);
        } else {
          AbrMode abrMode = AbrMode.ABR;
          // Without preferWebm the cap is enforced by removing streams whose a() exceeds
          // cappedHeight before the quality levels are built.
          if (!preferWebm) {
            removeAboveLimit(list2, cappedHeight);
            qualities = this.buildQualityLevels(list2, fallbackStreams, audioTrackId, null);
          } else {
            // With preferWebm, list2 keeps its streams and the cap goes into the quality range and
            // into qualityRange instead. A video range of max 1080 and min 144 with a cap of 480
            // becomes max 480, min 144; a min of 720 would also drop to 480.
            Object rangeDefault = FormatRange.DEFAULT;
            PlayerResponseConfig emptyConfig = PlayerResponseConfig.EMPTY;
            qualities = this.buildQualityLevels(list2, fallbackStreams, audioTrackId, new FormatRange(cappedHeight, 0, 0, emptyConfig));
            int cappedMax = Math.min(qualityRange.max, cappedHeight);
            int cappedMin = Math.min(qualityRange.min, cappedHeight);
            int mode = qualityRange.mode;
            qualityRange = new FormatRange(cappedMax, cappedMin, mode, emptyConfig);
          }
        }
        // Only without preferWebm is list2 narrowed by qualityRange.select, with flags 45400072
        // and 45476079 from playbackFlags as its two switches.
        if (!preferWebm) {
          FlagGroup playbackFlags = settings.playbackFlags;
          int checkCount = playbackFlags.checkCount;
          if (checkCount + 88 >= 0) {
            boolean checked = flagState.initialized;
          }
          boolean playbackReady = flagState.initialized;
          ConfigSource playbackSource = playbackFlags.configSource;
          boolean narrowRange;
          if (playbackSource != null) {
            ClientConfig playbackClientConfig;
            if (playbackSource.cached == null) {
              ConfigStream configStream = playbackSource.stream;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                configStream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object value = observer.awaitValue();
              playbackClientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              playbackClientConfig = playbackSource.cached;
            }
            ExperimentConfig experiments = playbackClientConfig.experimentFlags;
            if (experiments == null) {
              experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45400072L);
            if (flag != null && flag.valueCase == 1) {
              narrowRange = (Boolean) flag.value;
            } else {
              narrowRange = false;
            }
          } else {
            narrowRange = false;
          }
          checkCount += 141;
          if (checkCount >= 0) {
            boolean checked = flagState.initialized;
          }
          boolean playbackReadyAgain = flagState.initialized;
          boolean strictRange;
          if (playbackSource != null) {
            ClientConfig playbackClientConfig;
            if (playbackSource.cached == null) {
              ConfigStream configStream = playbackSource.stream;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                configStream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object value = observer.awaitValue();
              playbackClientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              playbackClientConfig = playbackSource.cached;
            }
            ExperimentConfig experiments = playbackClientConfig.experimentFlags;
            if (experiments == null) {
              experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45476079L);
            if (flag != null && flag.valueCase == 1) {
              strictRange = (Boolean) flag.value;
            } else {
              strictRange = false;
            }
          } else {
            strictRange = false;
          }
          list2 = qualityRange.select(list2, narrowRange, strictRange);
        }
        // The sort comes last so selectBestStream and the first-element pick below both see
        // STREAM_COMPARATOR order.
        Collections.sort(list2, STREAM_COMPARATOR);
      }
      int audioBitrate;
      // The first audio candidate's g value is passed as selectBestStream's bandwidth only when
      // bit 1 is set and audio exists; otherwise 0 is passed.
      if (!initialStreams.isEmpty() && (flags & 1) > 0) {
        audioBitrate = ((FormatStreamModel) initialStreams.get(0)).g;
      } else {
        audioBitrate = 0;
      }
      DisplaySpec display = selectionParams.display;
      // A display in the constraints wins; otherwise viewportSupplier provides one.
      if (display == null) {
        display = (DisplaySpec) this.viewportSupplier.get();
      }
      int width = display.width;
      int noViewport = width > 0 && display.height > 0 ? 0 : 1;
      VideoQualitySetting qualitySetting = this.qualityPolicy.getVideoQuality(audioTrackId);
      FormatStreamModel selected;
      // Without a usable viewport, and outside data saver, the first stream of list2 is taken, or
      // null if it is empty; data saver still goes through selectBestStream so its 360 default cap
      // applies.
      if (noViewport != 0 && !VideoQualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER.equals(qualitySetting)) {
        Iterator firstIterator = list2.iterator();
        selected = (FormatStreamModel) (firstIterator.hasNext() ? firstIterator.next() : null);
      } else {
        FormatUtilNetworkMonitor monitor = this.networkMonitor;
        PlayerSettings settings = this.playerSettings;
        int height = display.height;
        PlayerConfigProto proto = configModel.b;
        float viewportScale;
        // The adaptive config's viewportScale is used only when bit 0x1000 of the proto's
        // bitField0 is set, else 0.85; configModel.b() supplies the scale used under
        // HIGHER_QUALITY.
        if ((proto.bitField0 & 0x1000) != 0) {
          AdaptiveConfig adaptiveConfig = proto.adaptiveConfig;
          viewportScale = (adaptiveConfig == null ? AdaptiveConfig.DEFAULT : adaptiveConfig).viewportScale;
        } else {
          viewportScale = 0.85F;
        }
        selected = selectBestStream(list2, qualityRange, monitor, configModel, settings, audioBitrate, width, height, viewportScale, configModel.b(), monitor.getType(), qualitySetting);
      }
      // Selection fails when no video and no audio remain, when bit 1 demands audio and none
      // remains, or when bit 2 demands video and list2 is empty or a height cap left no quality
      // levels. An empty video list alone does not fail while audio exists and bit 2 is clear.
      if (list2.isEmpty() && initialStreams.isEmpty() || initialStreams.isEmpty() && (flags & 1) > 0
          || (flags & 2) > 0 && (list2.isEmpty() || qualities.length == 0 && cappedHeight < Integer.MAX_VALUE)) {
        PlayerSettings settings = this.playerSettings;
        throw SelectionFailure.create(sourceStreams, itags, audioTrackFilters, cappedHeight, settings.getMaxHeight(), flags, audioOnly, settings, configModel);
      }
      Object resultDefault = FormatSelectionResult.EMPTY;
      FormatStreamModel[] videoArray = (FormatStreamModel[]) list2.toArray(new FormatStreamModel[0]);
      FormatStreamModel[] audioArray = (FormatStreamModel[]) initialStreams.toArray(new FormatStreamModel[0]);
      AudioTrackInfo[] audioTracks = candidateResult.audioTracks;
      PlayerSettings settings = this.playerSettings;
      int settingsMaxHeight = settings.getMaxHeight();
      FlagGroup playbackFlags = settings.playbackFlags;
      // The two range flags are read again for the result, even on the preferWebm path where
      // select was not called.
      int checkCount = playbackFlags.checkCount;
      if (checkCount + 88 >= 0) {
        boolean checked = Flags.state.initialized;
      }
      FlagLoadState flagState = Flags.state;
      boolean ready = flagState.initialized;
      ConfigSource playbackSource = playbackFlags.configSource;
      boolean narrowRange;
      if (playbackSource == null) {
        narrowRange = false;
      } else {
        ClientConfig clientConfig;
        if (playbackSource.cached == null) {
          ConfigStream configStream = playbackSource.stream;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            configStream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = observer.awaitValue();
          clientConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          clientConfig = playbackSource.cached;
        }
        ExperimentConfig experiments = clientConfig.experimentFlags;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45400072L);
        if (flag != null && flag.valueCase == 1) {
          narrowRange = (Boolean) flag.value;
        } else {
          narrowRange = false;
        }
      }
      checkCount += 141;
      if (checkCount >= 0) {
        boolean checked = flagState.initialized;
      }
      boolean readyAgain = flagState.initialized;
      boolean strictRange;
      if (playbackSource != null) {
        ClientConfig clientConfig;
        if (playbackSource.cached == null) {
          ConfigStream configStream = playbackSource.stream;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            configStream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = observer.awaitValue();
          clientConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          clientConfig = playbackSource.cached;
        }
        ExperimentConfig experiments = clientConfig.experimentFlags;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45476079L);
        if (flag != null && flag.valueCase == 1) {
          strictRange = (Boolean) flag.value;
        } else {
          strictRange = false;
        }
      } else {
        strictRange = false;
      }
      // selected is null here whenever list2 was empty and the failure check let the run through.
      return new FormatSelectionResult(videoArray, audioArray, selected, qualities, audioTracks, qualityRange, selectionParams, settingsMaxHeight, fallbackActive, narrowRange, strictRange);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Picks the audio candidates and audio track options for selectStreams. It filters by the itag
   * set or by audio/webm, then, in an order set by hot flag 45852444, builds track options, keeps
   * one track through the constraints' streamKey, applies audioRange.select and sorts, optionally
   * running filterByHdrPreference. A last step may keep one stream per audio track id. The
   * CandidateResult carries the streams and the track options.
   */
  public final CandidateResult buildCandidates(FormatConstraints selectionParams, int flags, PlayerConfigModel configModel, Collection collection, Set set, ImmutableSet classSet, boolean isHdrCapable) {
    // Audio never uses the isPreferred last resort and never logs, because allowSpherical is false
    // and there is no sink.
    List list = filterByItagOrMime(collection, set, "audio/webm", false, null);
    int skipHdrFilter;
    // skipHdrFilter is 1 only for an HDR-capable call whose media flag 45636222 is true; it
    // suppresses filterByHdrPreference in both branches below.
    if (isHdrCapable) {
      FlagGroup mediaFlags = this.playerSettings.mediaFlags;
      if (mediaFlags.checkCount + 114 >= 0) {
        boolean checked = Flags.state.initialized;
      }
      boolean ready = Flags.state.initialized;
      ConfigSource mediaSource = mediaFlags.configSource;
      if (mediaSource != null) {
        ClientConfig clientConfig;
        if (mediaSource.cached == null) {
          ConfigStream configStream = mediaSource.stream;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            configStream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = observer.awaitValue();
          clientConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          clientConfig = mediaSource.cached;
        }
        ExperimentConfig experiments = clientConfig.experimentFlags;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45636222L);
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          skipHdrFilter = 1;
        } else {
          skipHdrFilter = 0;
        }
      } else {
        skipHdrFilter = 0;
      }
    } else {
      skipHdrFilter = 0;
    }
    PlayerSettings settings = this.playerSettings;
    FlagGroup mediaFlags = settings.mediaFlags;
    int checkCount = mediaFlags.checkCount;
    if (checkCount + 499 >= 0) {
      boolean checked = Flags.state.initialized;
    }
    FlagLoadState flagState = Flags.state;
    boolean ready = flagState.initialized;
    HotConfigSource hotConfig = mediaFlags.hotConfig;
    AudioTrackInfo[] arraudio;
    List list2;
    selection: {
      if (hotConfig != null) {
        ExperimentConfig hotFlags = hotConfig.current().experimentFlags;
        if (hotFlags == null) {
          hotFlags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag trackFirstFlag = (ExperimentFlag) hotFlags.flags.get(45852444L);
        // With this flag, track options come from every audio candidate before range selection and
        // the HDR filter runs before selection and sorting; without it, options come from the
        // range-selected list and the HDR filter runs after sorting.
        if (trackFirstFlag != null && trackFirstFlag.valueCase == 1 && (Boolean) trackFirstFlag.value) {
          arraudio = buildAudioTracks(list);
          List byTrack = filterByAudioTrack(list, selectionParams.streamKey);
          int flagId = StartupConstants.VALUE;
          // featureFlags 88400 must be set as well; bit 0x40 of flags supplies preferHdr.
          if (settings.featureFlags.has(88400) && skipHdrFilter == 0) {
            boolean preferHdr = (flags & 0x40) > 0;
            int baseFlags = SelectionFlags.BASE;
            filterByHdrPreference(byTrack, preferHdr);
          }
          FormatRange audioRange = selectionParams.audioRange;
          FlagGroup playbackFlags = settings.playbackFlags;
          int playbackCount = playbackFlags.checkCount;
          if (playbackCount + 88 >= 0) {
            boolean checked = flagState.initialized;
          }
          boolean playbackReady = flagState.initialized;
          ConfigSource playbackSource = playbackFlags.configSource;
          boolean narrowRange;
          if (playbackSource == null) {
            narrowRange = false;
          } else {
            ClientConfig clientConfig;
            if (playbackSource.cached == null) {
              ConfigStream configStream = playbackSource.stream;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                configStream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object value = observer.awaitValue();
              clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              clientConfig = playbackSource.cached;
            }
            ExperimentConfig experiments = clientConfig.experimentFlags;
            if (experiments == null) {
              experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45400072L);
            narrowRange = flag != null && flag.valueCase == 1 ? ((Boolean) flag.value).booleanValue() : false;
          }
          playbackCount += 141;
          if (playbackCount >= 0) {
            boolean checked = flagState.initialized;
          }
          boolean playbackReadyAgain = flagState.initialized;
          boolean strictRange;
          if (playbackSource != null) {
            ClientConfig clientConfig;
            if (playbackSource.cached == null) {
              ConfigStream configStream = playbackSource.stream;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                configStream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object value = observer.awaitValue();
              clientConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
              clientConfig = playbackSource.cached;
            }
            ExperimentConfig experiments = clientConfig.experimentFlags;
            if (experiments == null) {
              experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45476079L);
            if (flag != null && flag.valueCase == 1) {
              strictRange = (Boolean) flag.value;
            } else {
              strictRange = false;
            }
          } else {
            strictRange = false;
          }
          list2 = audioRange.select(byTrack, narrowRange, strictRange);
          Collections.sort(list2, STREAM_COMPARATOR);
          break selection;
        }
      }
      FormatRange audioRange = selectionParams.audioRange;
      FlagGroup playbackFlags = settings.playbackFlags;
      int playbackCount = playbackFlags.checkCount;
      if (playbackCount + 88 >= 0) {
        boolean checked = flagState.initialized;
      }
      boolean playbackReady = flagState.initialized;
      ConfigSource playbackSource = playbackFlags.configSource;
      boolean narrowRange;
      if (playbackSource != null) {
        ClientConfig clientConfig;
        if (playbackSource.cached == null) {
          ConfigStream configStream = playbackSource.stream;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            configStream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = observer.awaitValue();
          clientConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          clientConfig = playbackSource.cached;
        }
        ExperimentConfig experiments = clientConfig.experimentFlags;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45400072L);
        if (flag != null && flag.valueCase == 1) {
          narrowRange = (Boolean) flag.value;
        } else {
          narrowRange = false;
        }
      } else {
        narrowRange = false;
      }
      playbackCount += 141;
      if (playbackCount >= 0) {
        boolean checked = flagState.initialized;
      }
      boolean playbackReadyAgain = flagState.initialized;
      boolean strictRange;
      if (playbackSource != null) {
        ClientConfig clientConfig;
        if (playbackSource.cached == null) {
          ConfigStream configStream = playbackSource.stream;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            configStream.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = observer.awaitValue();
          clientConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
          clientConfig = playbackSource.cached;
        }
        ExperimentConfig experiments = clientConfig.experimentFlags;
        if (experiments == null) {
          experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45476079L);
        if (flag != null && flag.valueCase == 1) {
          strictRange = (Boolean) flag.value;
        } else {
          strictRange = false;
        }
      } else {
        strictRange = false;
      }
      // Range selection runs first on this path, so the track options and the track filter see
      // only in-range streams.
      List ranged = audioRange.select(list, narrowRange, strictRange);
      arraudio = buildAudioTracks(ranged);
      list2 = filterByAudioTrack(ranged, selectionParams.streamKey);
      Collections.sort(list2, STREAM_COMPARATOR);
      int flagId = StartupConstants.VALUE;
      // Here the HDR filter edits the already sorted list2 in place.
      if (settings.featureFlags.has(88400) && skipHdrFilter == 0) {
        boolean preferHdr = (flags & 0x40) > 0;
        int baseFlags = SelectionFlags.BASE;
        filterByHdrPreference(list2, preferHdr);
      }
    }
    ConfigSource configSource = settings.configSource;
    ClientConfig clientConfig;
    if (configSource.cached == null) {
      ConfigStream configStream = configSource.stream;
      Object fallback = ClientConfig.DEFAULT_INSTANCE;
      BlockingObserver observer = new FirstValueObserver();
      try {
        SubscribeHook hook = ErrorReporter6.subscribeHook;
        configStream.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object value = observer.awaitValue();
      clientConfig = (ClientConfig) (value != null ? value : fallback);
    } else {
      clientConfig = configSource.cached;
    }
    PlaybackConfig playbackConfig = clientConfig.playbackConfig;
    CodecConfig codecConfig = (playbackConfig == null ? PlaybackConfig.DEFAULT : playbackConfig).codecConfig;
    dedup: {
      keepAll: {
        // The per-track reduction below is skipped for HDR-capable calls, and also when the list
        // has more than one stream, its first stream's q() is true and the stream config is
        // disabled. That second check is bypassed when audioDedupThreshold is zero or less and
        // audioDedupEnabled, read again from the config source, is false.
        if ((codecConfig == null ? CodecConfig.DEFAULT : codecConfig).audioDedupThreshold <= 0) {
          ClientConfig latestConfig;
          if (configSource.cached == null) {
            ConfigStream configStream = configSource.stream;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
              SubscribeHook hook = ErrorReporter6.subscribeHook;
              configStream.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object value = observer.awaitValue();
            latestConfig = (ClientConfig) (value != null ? value : fallback);
          } else {
            latestConfig = configSource.cached;
          }
          PlaybackConfig latestPlayback = latestConfig.playbackConfig;
          CodecConfig latestCodec = (latestPlayback == null ? PlaybackConfig.DEFAULT : latestPlayback).codecConfig;
          if (!(latestCodec == null ? CodecConfig.DEFAULT : latestCodec).audioDedupEnabled) {
            break keepAll;
          }
        }
        if (list2.size() > 1 && ((FormatStreamModel) list2.get(0)).q()) {
          StreamConfig streamConfig = configModel.b.streamConfig;
          if (!(streamConfig == null ? StreamConfig.DEFAULT : streamConfig).enabled) {
            break dedup;
          }
        }
      }
      if (!isHdrCapable) {
        // preferredItag is the first element of classSet, the fallbackReasons set from
        // selectStreams, that FirstMatchPredicate accepts, if any.
        Optional preferredItag = Collection$_EL.stream(classSet).filter(new FirstMatchPredicate()).findFirst();
        HashMap byTrackId = new HashMap<>();
        // The first stream per track id is kept. A later stream replaces it only when media flag
        // 45359046 is true, the kept stream's e fails FormatUtil.isPreferred, and the newcomer's e
        // passes it or its itag equals preferredItag. A null media config source keeps the first
        // stream.
        for (FormatStreamModel adSurvey : (List<FormatStreamModel>) list2) {
          FormatInfo proto = adSurvey.proto;
          AudioTrackProto localVarAudioTrack = proto.audioTrack;
          if (localVarAudioTrack == null) {
            localVarAudioTrack = AudioTrackProto.DEFAULT_INSTANCE;
          }
          String trackId = localVarAudioTrack.id;
          if (byTrackId.containsKey(trackId)) {
            FormatStreamModel formatStreamModel2 = (FormatStreamModel) byTrackId.get(trackId);
            if (checkCount >= 0) {
              boolean checked = flagState.initialized;
            }
            boolean mediaReady = flagState.initialized;
            ConfigSource mediaSource = mediaFlags.configSource;
            if (mediaSource == null) {
              continue;
            }
            ClientConfig mediaConfig;
            if (mediaSource.cached == null) {
              ConfigStream configStream = mediaSource.stream;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new FirstValueObserver();
              // This read subscribes with subscribeDirect and has no catch around it, unlike the
              // other config reads.
              configStream.subscribeDirect(observer);
              Object value = observer.awaitValue();
              if (value != null) {
                fallback = value;
              }
              mediaConfig = (ClientConfig) fallback;
            } else {
              mediaConfig = mediaSource.cached;
            }
            ExperimentConfig experiments = mediaConfig.experimentFlags;
            if (experiments == null) {
              experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45359046L);
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value || FormatUtil.isPreferred(formatStreamModel2.e) || !FormatUtil.isPreferred(adSurvey.e)
                && (!preferredItag.isPresent() || ((Integer) preferredItag.get()).intValue() != proto.itag)) {
              continue;
            }
          }
          byTrackId.put(trackId, adSurvey);
        }
        // HashMap.values has no defined order, so after this step the list no longer follows
        // STREAM_COMPARATOR order.
        list2 = new ArrayList(byTrackId.values());
      }
    }
    return new CandidateResult(list2, arraudio);
  }

  /**
   * Removes from list2, in place, the streams whose size falls outside the decoder bounds. Each
   * stream gets one of three checks: an orientation-independent one that compares the short side
   * with the height range and the long side with the width range; a plain height-and-width check;
   * or, ahead of the plain check, an allowance for taller-than-wide j() streams up to a configured
   * height. The flags are read again for every stream.
   */
  public final void removeOutsideViewport(List list2, ViewportBounds viewportBounds) {
    Iterator iterator = list2.iterator();
    while (iterator.hasNext()) {
      FormatStreamModel stream = (FormatStreamModel) iterator.next();
      FlagGroup playbackFlags = playerSettings.playbackFlags;
      int checkCount = playbackFlags.checkCount;
      if (checkCount + 68 >= 0) {
        boolean checked = Flags.state.initialized;
      }
      FlagLoadState flagState = Flags.state;
      boolean ready = flagState.initialized;
      HotConfigSource hotConfig = playbackFlags.hotConfig;
      ExperimentFlag limitFlag = null;
      int landscape = 0;
      boolean orientationAware;
      if (hotConfig != null) {
        ExperimentConfig hotFlags = hotConfig.current().experimentFlags;
        if (hotFlags == null) {
          hotFlags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) hotFlags.flags.get(45377721L);
        if (flag != null && flag.valueCase == 1) {
          orientationAware = (Boolean) flag.value;
        } else {
          orientationAware = false;
        }
      } else {
        orientationAware = false;
      }
      checkCount += 174;
      if (checkCount >= 0) {
        boolean checked = flagState.initialized;
      }
      boolean readyAgain = flagState.initialized;
      ConfigSource configSource = playbackFlags.configSource;
      orientation: {
        if (configSource != null) {
          ClientConfig clientConfig;
          if (configSource.cached == null) {
            ConfigStream configStream = configSource.stream;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
              SubscribeHook hook = ErrorReporter6.subscribeHook;
              configStream.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object value = observer.awaitValue();
            if (value != null) {
              fallback = value;
            }
            clientConfig = (ClientConfig) fallback;
          } else {
            clientConfig = configSource.cached;
          }
          ExperimentConfig experiments = clientConfig.experimentFlags;
          if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45621807L);
          // Flag 45621807 together with u() sends the stream to the orientation-independent check,
          // whatever hot flag 45377721 says.
          if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && stream.u()) {
            break orientation;
          }
        }
        // Without hot flag 45377721 the plain check decides here; with it, the stream falls
        // through to the orientation-independent check.
        if (!orientationAware) {
          if (playbackFlags.altCheckCount + 42 >= 0) {
            boolean checked = flagState.initialized;
          }
          boolean readyThird = flagState.initialized;
          long av1Limit = 0L;
          if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.cached == null) {
              ConfigStream configStream = configSource.stream;
              Object fallback = ClientConfig.DEFAULT_INSTANCE;
              BlockingObserver observer = new FirstValueObserver();
              try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                configStream.subscribe(observer);
              } catch (NullPointerException e) {
                throw e;
              } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
              }
              Object value = observer.awaitValue();
              if (value != null) {
                fallback = value;
              }
              clientConfig = (ClientConfig) fallback;
            } else {
              clientConfig = configSource.cached;
            }
            ExperimentConfig experiments = clientConfig.experimentFlags;
            if (experiments == null) {
              experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag found = (ExperimentFlag) experiments.flags.get(45661230L);
            if (found != null) {
              limitFlag = found;
            }
            // Only a long-valued flag (valueCase 2) sets the limit; anything else leaves 0, which
            // turns the allowance off.
            if (limitFlag != null && limitFlag.valueCase == 2) {
              av1Limit = (Long) limitFlag.value;
            }
          }
          int av1MaxHeight = (int) av1Limit;
          // Portrait AV1 streams may exceed the decoder's height range up to the configured limit.
          if (av1MaxHeight > 0 && stream.j()) {
            FormatInfo proto = stream.proto;
            int height = proto.height;
            int width = proto.width;
            // Failing the allowance is not final, because the stream still gets the plain check
            // below.
            if (height > width && viewportBounds.minHeight <= height && height <= av1MaxHeight && viewportBounds.minWidth <= width && width <= viewportBounds.maxWidth) {
              continue;
            }
          }
          FormatInfo proto = stream.proto;
          int height = proto.height;
          int width = proto.width;
          // The plain check compares height with the height range and width with the width range,
          // both ends inclusive.
          if (viewportBounds.minHeight <= height && height <= viewportBounds.maxHeight && viewportBounds.minWidth <= width && width <= viewportBounds.maxWidth) {
            continue;
          }
          iterator.remove();
          continue;
        }
      }
      // Compare the short side against the height range and the long side against the width range.
      FormatInfo proto = stream.proto;
      int shortSide = proto.height;
      int width = proto.width;
      // landscape becomes 1 when height exceeds width, which swaps the sides so shortSide is the
      // smaller dimension and longSide the larger; equal sides leave both unchanged.
      if (shortSide > width) {
        landscape = 1;
      }
      int longSide;
      if (landscape != 0) {
        longSide = shortSide;
      } else {
        longSide = width;
      }
      if (1 == landscape) {
        shortSide = width;
      }
      // With heights 64 to 1088 and widths 64 to 1920, a stream 1080 wide and 1920 tall fails the
      // plain check, since 1920 exceeds 1088, but passes here, since 1080 fits the height range
      // and 1920 the width range.
      if (viewportBounds.minHeight <= shortSide && shortSide <= viewportBounds.maxHeight && viewportBounds.minWidth <= longSide && longSide <= viewportBounds.maxWidth) {
        continue;
      }
      iterator.remove();
    }
  }

  /**
   * Builds quality-menu entries from list2 plus, under playback flag 45424083, the fallback
   * collection, keeping only streams that filterValidStreams accepts for qualityRange and giving
   * one entry per g() label. Under flag 45400072, QualityGroup does the grouping and its natural
   * order sets the sequence. Otherwise each label keeps one representative stream and its highest
   * quality ordinal, and the menu config or quality controller sets the order. Neither list2 nor
   * the collection is modified.
   */
  public final VideoQuality[] buildQualityLevels(List list2, Collection collection, String string, FormatRange qualityRange) {
    PlayerSettings settings = this.playerSettings;
    FlagGroup qualityFlags = settings.qualityFlags;
    if (qualityFlags.checkCount + 16 >= 0) {
      boolean checked = Flags.state.initialized;
    }
    FlagLoadState flagState = Flags.state;
    boolean ready = flagState.initialized;
    ConfigSource qualitySource = qualityFlags.configSource;
    Comparator comparator = null;
    if (qualitySource != null) {
      ClientConfig clientConfig;
      if (qualitySource.cached == null) {
        ConfigStream configStream = qualitySource.stream;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          configStream.subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object value = observer.awaitValue();
        clientConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        clientConfig = qualitySource.cached;
      }
      ExperimentConfig experiments = clientConfig.experimentFlags;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45675205L);
      // For ids other than the active video, with a null id counting as other, flag 45675205 trims
      // a copy with trimAboveLowestHd; selectStreams skips its own trim of list2 under the same
      // flag.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && (string == null || !string.equals(settings.getActiveVideoId()))) {
        ArrayList trimmed = new ArrayList(list2);
        trimAboveLowestHd(trimmed);
        list2 = trimmed;
      }
    }
    List candidates = new ArrayList(list2);
    FlagGroup playbackFlags = settings.playbackFlags;
    int checkCount = playbackFlags.checkCount;
    if (checkCount + 116 >= 0) {
      boolean checked = flagState.initialized;
    }
    boolean readyAgain = flagState.initialized;
    ConfigSource playbackSource = playbackFlags.configSource;
    if (playbackSource != null) {
      ClientConfig clientConfig;
      if (playbackSource.cached == null) {
        ConfigStream configStream = playbackSource.stream;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          configStream.subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object value = observer.awaitValue();
        clientConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        clientConfig = playbackSource.cached;
      }
      ExperimentConfig experiments = clientConfig.experimentFlags;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45424083L);
      // Under this flag selectStreams left the fallbacks out of sourceStreams, so here they appear
      // only as menu candidates.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && collection != null && !collection.isEmpty()) {
        candidates.addAll(collection);
      }
    }
    ((Boolean) PlayerSettings.DEBUG_FLAG.value).booleanValue();
    checkCount += 88;
    if (checkCount >= 0) {
      boolean checked = flagState.initialized;
    }
    boolean readyThird = flagState.initialized;
    if (playbackSource != null) {
      ClientConfig clientConfig;
      if (playbackSource.cached == null) {
        ConfigStream configStream = playbackSource.stream;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          configStream.subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object value = observer.awaitValue();
        clientConfig = (ClientConfig) (value != null ? value : fallback);
      } else {
        clientConfig = playbackSource.cached;
      }
      ExperimentConfig experiments = clientConfig.experimentFlags;
      if (experiments == null) {
        experiments = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45400072L);
      // The grouped path returns here, so neither the reverseOrder setting nor the quality
      // controller affects its order.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        Map groups = new HashMap<>();
        for (FormatStreamModel stream : (List<FormatStreamModel>) filterValidStreams(candidates, qualityRange)) {
          String label = stream.g();
          if (!groups.containsKey(label)) {
            // The first stream of a label seeds its group; later ones add their itag, replace
            // preferredStream when their e passes isPreferred, and raise bestOrdinal when their
            // ordinal is higher, with unknown ordinal numbers counting as QUALITY_ORDINAL_UNKNOWN.
            groups.put(label, new QualityGroup(stream));
            continue;
          }
          QualityGroup group = (QualityGroup) groups.get(label);
          FormatInfo proto = stream.proto;
          int itag = proto.itag;
          group.itags.add(Integer.valueOf(itag));
          if (FormatUtil.isPreferred(stream.e)) {
            group.preferredStream = stream;
          }
          QualityOrdinal ordinal = QualityOrdinal.forNumber(proto.qualityOrdinal);
          if (ordinal == null) {
            ordinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
          }
          if (ordinal.compareTo(group.bestOrdinal) > 0) {
            QualityOrdinal newOrdinal = QualityOrdinal.forNumber(proto.qualityOrdinal);
            if (newOrdinal == null) {
              newOrdinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
            }
            group.bestOrdinal = newOrdinal;
          }
        }
        return (VideoQuality[]) Collection$_EL.stream(groups.values()).sorted().map(new QualityGroupMapper()).toArray(new VideoQualityArrayFactory());
      }
    }
    HashMap bestStreams = new HashMap<>();
    HashMap bestOrdinals = new HashMap<>();
    for (FormatStreamModel stream : (List<FormatStreamModel>) filterValidStreams(candidates, qualityRange)) {
      String label = stream.g();
      // A label's representative is its first stream, replaced by any later stream whose e passes
      // isPreferred, so the last such stream wins.
      if (!bestStreams.containsKey(label) || FormatUtil.isPreferred(stream.e)) {
        bestStreams.put(label, stream);
      }
      // bestOrdinals keeps the highest QualityOrdinal per label in enum order; ties keep the
      // earlier value, and numbers forNumber does not know count as QUALITY_ORDINAL_UNKNOWN.
      if (bestOrdinals.containsKey(label)) {
        QualityOrdinal ordinal = QualityOrdinal.forNumber(stream.proto.qualityOrdinal);
        if (ordinal == null) {
          ordinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
        }
        if (ordinal.compareTo((QualityOrdinal) bestOrdinals.get(label)) <= 0) {
          continue;
        }
      }
      QualityOrdinal ordinal = QualityOrdinal.forNumber(stream.proto.qualityOrdinal);
      if (ordinal == null) {
        ordinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
      }
      bestOrdinals.put(label, ordinal);
    }
    // The array holds one entry per label and is filled in HashMap iteration order, which has no
    // defined sequence until the sort below.
    VideoQuality[] videoQualityArray = new VideoQuality[bestStreams.size()];
    int n = 0;
    for (Map.Entry entry : (Set<Map.Entry>) bestStreams.entrySet()) {
      int n2 = n + 1;
      FormatStreamModel videoQuality = (FormatStreamModel) entry.getValue();
      QualityOrdinal qualityOrdinal = (QualityOrdinal) bestOrdinals.get(entry.getKey());
      Set labelItags = (Set) ItagRegistry.DIMENSION_LABEL_ITAGS.get();
      FormatInfo proto = videoQuality.proto;
      // Itags in DIMENSION_LABEL_ITAGS report the closest resolution tier for their width and
      // height; all others report a().
      int resolution = labelItags.contains(Integer.valueOf(proto.itag)) ? ResolutionUtil.getClosestResolutionTier(proto.width, proto.height) : videoQuality.a();
      videoQualityArray[n] = new VideoQuality(resolution, qualityOrdinal, videoQuality.g(), FormatUtil.isPreferred(videoQuality.e), PlayerResponseConfig.EMPTY);
      n = n2;
    }
    ConfigSource configSource = settings.configSource;
    ClientConfig clientConfig;
    if (configSource.cached == null) {
      ConfigStream configStream = configSource.stream;
      Object fallback = ClientConfig.DEFAULT_INSTANCE;
      BlockingObserver observer = new FirstValueObserver();
      try {
        SubscribeHook hook = ErrorReporter6.subscribeHook;
        configStream.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object value = observer.awaitValue();
      clientConfig = (ClientConfig) (value != null ? value : fallback);
    } else {
      clientConfig = configSource.cached;
    }
    PlaybackConfig playbackConfig = clientConfig.playbackConfig;
    QualityMenuConfig menuConfig = (playbackConfig == null ? PlaybackConfig.DEFAULT : playbackConfig).qualityMenuConfig;
    // reverseOrder in the menu config forces reverse natural order. Otherwise the controller is
    // loaded first, then its override value when an override is active, or else its own descending
    // value, decides; when that is false the comparator stays null.
    if (!(menuConfig == null ? QualityMenuConfig.DEFAULT : menuConfig).reverseOrder) {
      QualityController controller = settings.qualityController;
      controller.ensureLoaded();
      if (controller.overrideActive ? controller.overrideDescending : controller.descending) {
        comparator = Collections.reverseOrder();
      }
    } else {
      comparator = Collections.reverseOrder();
    }
    // A null comparator makes Arrays.sort use VideoQuality's natural ordering.
    Arrays.sort(videoQualityArray, comparator);
    return videoQualityArray;
  }

  /**
   * Throws any throwable without wrapping it. T is inferred as an unchecked type at the call site,
   * so checked exceptions need no throws clause. The RuntimeException return type only lets
   * callers write throw rethrow(e), since the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
  }
}
