/*
 * Immutable outcome of a format selection, holding the audio and video streams, a best stream,
 * qualities, subtitle tracks, a resolution range and the FormatConstraints used. The range,
 * stream-key and cache-key getters read through to those constraints. The stream getters turn the
 * arrays into format ids, with audio first filtered through the resolution range and the WebM/MP4
 * preferences. EMPTY has zero-length arrays and constraints whose lastMediaQuality is -1, so its
 * cache key is "none".
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public final class FormatSelectionResult implements FormatSelection {
   public static final FormatSelectionResult EMPTY = new FormatSelectionResult(new FormatStreamModel[0], new FormatStreamModel[0], new FormatStreamModel(FormatInfo.DEFAULT_INSTANCE, null, false, null), new VideoQuality[0], new AudioTrackInfo[0], FormatRange.EMPTY, new FormatConstraints(FormatRange.EMPTY, FormatConstraints.DIM_3_2, false, "", -1, -2, -1L, Integer.MAX_VALUE, 0, null), Integer.MAX_VALUE, false, false, false);
   public final FormatStreamModel[] audioStreams;
   public final FormatStreamModel[] videoStreams;
   public final FormatStreamModel bestStream;
   public final VideoQuality[] qualities;
   public final AudioTrackInfo[] subtitleTracks;
   public final FormatRange resolution;
   public final FormatConstraints params;
   public final int limit;
   public final boolean ignoreCodecs;
   private final boolean preferWebm;
   private final boolean preferMp4;

   public FormatSelectionResult(FormatStreamModel[] audioStreams, FormatStreamModel[] videoStreams, FormatStreamModel bestStream, VideoQuality[] qualities, AudioTrackInfo[] subtitleTracks, FormatRange resolution, FormatConstraints params, int limit, boolean ignoreCodecs, boolean preferWebm, boolean preferMp4) {
      // Null checks run only under NullChecks.strict. bestStream and params are never checked, so
      // the getters that read through params need a non-null params.
      boolean checkNull = NullChecks.strict;
      if(checkNull) {
         audioStreams.getClass();
      }

      this.audioStreams = audioStreams;
      if(checkNull) {
         videoStreams.getClass();
      }

      this.videoStreams = videoStreams;
      this.bestStream = bestStream;
      if(checkNull) {
         qualities.getClass();
      }

      this.qualities = qualities;
      if(checkNull) {
         subtitleTracks.getClass();
      }

      this.subtitleTracks = subtitleTracks;
      if(checkNull) {
         resolution.getClass();
      }

      this.resolution = resolution;
      this.params = params;
      this.limit = limit;
      this.ignoreCodecs = ignoreCodecs;
      this.preferWebm = preferWebm;
      this.preferMp4 = preferMp4;
   }

   @Override
   public final float getTopBitrate() {
      // Only the first audio stream is read, so the result depends on the array's order. With no
      // audio streams it is 0.
      float bitrate = 0.0F;
      if(this.audioStreams.length > 0) {
         bitrate = this.audioStreams[0].proto.bitrate;
      }

      return bitrate;
   }

   @Override
   public final FormatRange getMaxDimension() {
      return this.params.maxDimension;
   }

   @Override
   public final FormatRange getResolution() {
      return this.resolution;
   }

   @Override
   public final String getStreamKey() {
      return this.params.streamKey;
   }

   @Override
   public final String getCacheKey() {
      return this.params.toCacheKey();
   }

   @Override
   public final ArrayList getVideoStreams() {
      // Video streams are converted unfiltered, unlike getAudioStreams.
      return FormatUtil.toFormatIds(this.videoStreams);
   }

   @Override
   public final ArrayList getAudioStreams() {
      return FormatUtil.toFormatIds(this.getFilteredAudioStreams());
   }

   @Override
   public final boolean hasPremiumFlag() {
      boolean hasPremium = false;
      // True exactly when bit 64 of the constraints' flags is set.
      if((this.params.flags & 64) > 0) {
         hasPremium = true;
      }

      return hasPremium;
   }

   @Override
   public final boolean hasVideoStreams() {
      boolean hasVideo = false;
      if(this.videoStreams.length > 0) {
         hasVideo = true;
      }

      return hasVideo;
   }

   @Override
   public final boolean hasPreferredVideoCodec() {
      FormatStreamModel[] videoStreams = this.videoStreams;
      boolean hasPreferred = false;
      // The loop stops at the first video stream whose itag is in the registry set; an empty array
      // gives false.
      for(FormatStreamModel stream : videoStreams) {
         if(((Set)ItagRegistry.itagLazy41.get()).contains(stream.proto.itag)) {
            hasPreferred = true;
            break;
         }
      }

      return hasPreferred;
   }

   @Override
   public final boolean hasAudioStreams() {
      boolean hasAudio = false;
      if(this.audioStreams.length > 0) {
         hasAudio = true;
      }

      return hasAudio;
   }

   @Override
   public final boolean hasPreferredAudioCodec() {
      FormatStreamModel bestStream = this.bestStream;
      boolean hasPreferred = false;
      // Only bestStream is tested, against two itag sets; a null bestStream gives false.
      if(bestStream != null && (((Set)ItagRegistry.itagLazy11.get()).contains(bestStream.proto.itag) || ((Set)ItagRegistry.itagLazy17.get()).contains(bestStream.proto.itag))) {
         hasPreferred = true;
      }

      return hasPreferred;
   }

   @Override
   public final AudioTrackInfo[] getSubtitleTracks() {
      return this.subtitleTracks;
   }

   public final FormatStreamModel[] getFilteredAudioStreams() {
      FormatStreamModel[] audioStreams = this.audioStreams;
      // resolution.select receives a list view of the array plus both container preferences, and
      // each call copies its result into a new array.
      return (FormatStreamModel[])this.resolution.select(Arrays.asList(audioStreams), this.preferWebm, this.preferMp4).toArray(new FormatStreamModel[0]);
   }

   @Override
   public final VideoQuality[] getQualities() {
      return this.qualities;
   }
}
