/*
 * Value object holding a video and an audio stream list behind the FormatErrors accessors:
 * getErrorDetails returns the video list and getErrorCodes the audio list. Both lists must be
 * non-null, and equality, hashing and toString follow the two lists.
 */
package unnamed;

import java.util.List;

final class SupportedFormatStreamsImpl extends FormatErrors {
   public final List videoFormatStreams;
   public final List audioFormatStreams;

   public SupportedFormatStreamsImpl(List videoFormatStreams, List audioFormatStreams) {
      if(videoFormatStreams == null) {
         throw new NullPointerException("Null videoFormatStreams");
      } else {
         this.videoFormatStreams = videoFormatStreams;
         if(audioFormatStreams == null) {
            throw new NullPointerException("Null audioFormatStreams");
         } else {
            this.audioFormatStreams = audioFormatStreams;
         }
      }
   }

   @Override
   public final List getErrorCodes() {
      return this.audioFormatStreams;
   }

   @Override
   public final List getErrorDetails() {
      return this.videoFormatStreams;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = false;
      // Any FormatErrors matches when its getErrorDetails equals the video list and its
      // getErrorCodes equals the audio list, so the concrete class need not match.
      if(o != this) {
         FormatErrors other;
         if(o instanceof FormatErrors) {
            other = (FormatErrors)o;
            boolean videoEqual = this.videoFormatStreams.equals(other.getErrorDetails());
            result = false;
            if(videoEqual) {
               result = this.audioFormatStreams.equals(other.getErrorCodes());
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes the two hashes as ((video ^ 1000003) * 1000003) ^ audio, since multiplication binds
      // before XOR.
      return (this.videoFormatStreams.hashCode() ^ 1000003) * 1000003 ^ this.audioFormatStreams.hashCode();
   }

   @Override
   public final String toString() {
      List audio = this.audioFormatStreams;
      return "SupportedFormatStreams{videoFormatStreams=" + this.videoFormatStreams.toString() + ", audioFormatStreams=" + audio.toString() + "}";
   }
}
