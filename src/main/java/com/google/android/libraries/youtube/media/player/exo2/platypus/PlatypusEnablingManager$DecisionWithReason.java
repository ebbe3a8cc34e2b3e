/*
 * Lists the outcomes of the platypus enabling decision, each paired with the short code that gets
 * logged for it.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

public enum PlatypusEnablingManager$DecisionWithReason {
   ENABLED("u"),
   DISABLED_FOR_PLAYBACK("f"),
   DISABLED_DUE_TO_OFFLINE("o"),
   DISABLED_BY_PLAYER_CONFIG("dp"),
   DISABLED_BY_SABR_STREAMING_URI("su");

   public final String value;

   private PlatypusEnablingManager$DecisionWithReason(String value) {
      this.value = value;
   }
}
