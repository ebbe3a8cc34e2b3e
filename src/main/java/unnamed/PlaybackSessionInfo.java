/*
 * Holds per-playback descriptive fields with empty-string and -1 defaults, plus a short tag
 * derived from the player type's ordinal.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public class PlaybackSessionInfo {
   public final String playerTag;
   public String codecName;
   public String streamType;
   public int mediaIndex;
   public int formatIndex;
   public String sourceUrl;
   public String contentId;
   public String label;
   public long startTimeMs;
   public TrackFormatInfo handler;

   public PlaybackSessionInfo(PlayerType playerType){
      this.mediaIndex=-1;
      this.formatIndex=-1;
      this.codecName="";
      this.streamType="vod";
      this.sourceUrl="";
      this.contentId="";
      this.label="";
      this.startTimeMs=-1L;
      String playerTag;
      PlayerType nativePlayer=PlayerType.NATIVE_MEDIA_PLAYER;
      // Tags follow the enum's declaration order, not its names: ordinal 2 gives exo2, while
      // ordinal 4 and any ordinal above 5 give an empty tag.
      switch(playerType.ordinal()){
      case 0:
         playerTag="fw";
         break;
      case 1:
         playerTag="exo";
         break;
      case 2:
         playerTag="exo2";
         break;
      case 3:
         playerTag="plat";
         break;
      case 4:
      default:
         playerTag="";
         break;
      case 5:
         playerTag="base";
         break;
      }

      // The tag is final; the other fields stay public and mutable after construction.
      this.playerTag=playerTag;
   }
}
