/*
 * Builds a VideoType controls configuration from public fields that are set one at a time. The
 * flags field records which properties have been supplied. resolve succeeds only when name is
 * non-null and every tracked bit is set, so callers must set every property and its flag bit
 * before calling it. Otherwise it throws and lists each missing property.
 */
package unnamed;

final class ControlsConfigBuilder extends StateProvider {
   public String name;
   public boolean alwaysHideControls;
   public boolean supportsTimeBar;
   public boolean progressColor;
   public boolean supportsBuffered;
   public boolean supportsScrubber;
   public boolean supportsPlayHqcc;
   public boolean supportsNextPrevious;
   public boolean alwaysVisibleTimeBar;
   /**
    * Bit mask of supplied properties, one bit per property, in the order resolve tests them, from
    * 1 for alwaysHideControls up to 131072 for isSeekableAd.
    */
   public int flags;

   @Override
   public final VideoType resolve() {
      // The constant is the sum of all eighteen masks tested below, so one missing bit fails the
      // build. For example, flags of 262142, which has only the 1 bit clear, throws with "
      // alwaysHideControls".
      if (this.flags == 262143 && this.name != null) {
         return new VideoType(
            this.name,
            this.alwaysHideControls,
            this.supportsTimeBar,
            this.progressColor,
            this.supportsBuffered,
            this.supportsScrubber,
            this.supportsPlayHqcc,
            this.supportsNextPrevious,
            this.alwaysVisibleTimeBar
         );
      } else {
         // Each missing property is appended after a space, so with only name and the 2 bit absent
         // the message reads "Missing required properties: name supportsTimeBar".
         StringBuilder sb = new StringBuilder();
         if (this.name == null) {
            sb.append(" name");
         }

         if ((this.flags & 1) == 0) {
            sb.append(" alwaysHideControls");
         }

         if ((this.flags & 2) == 0) {
            sb.append(" supportsTimeBar");
         }

         if ((this.flags & 4) == 0) {
            sb.append(" progressColor");
         }

         if ((this.flags & 8) == 0) {
            sb.append(" supportsBuffered");
         }

         if ((this.flags & 16) == 0) {
            sb.append(" supportsScrubber");
         }

         if ((this.flags & 32) == 0) {
            sb.append(" supportsPlayHQCC");
         }

         if ((this.flags & 64) == 0) {
            sb.append(" supportsNextPrevious");
         }

         if ((this.flags & 128) == 0) {
            sb.append(" alwaysVisibleTimeBar");
         }

         if ((this.flags & 256) == 0) {
            sb.append(" supportsShowTime");
         }

         if ((this.flags & 512) == 0) {
            sb.append(" supportsAdMarkers");
         }

         if ((this.flags & 1024) == 0) {
            sb.append(" supportsMacroMarkers");
         }

         if ((this.flags & 2048) == 0) {
            sb.append(" supportsShowRelativeScrubTimeOnly");
         }

         if ((this.flags & 4096) == 0) {
            sb.append(" showScrubTimeWhileScrubbing");
         }

         if ((this.flags & 8192) == 0) {
            sb.append(" supportsColorizedProgressBar");
         }

         if ((this.flags & 16384) == 0) {
            sb.append(" enableAutohide");
         }

         if ((this.flags & '耀') == 0) {
            sb.append(" supportsProgressBarVisibleDurationOverride");
         }

         if ((this.flags & 65536) == 0) {
            sb.append(" supportsGradient");
         }

         if ((this.flags & 131072) == 0) {
            sb.append(" isSeekableAd");
         }

         throw new IllegalStateException("Missing required properties:" + sb);
      }
   }

   public ControlsConfigBuilder() {}
}
