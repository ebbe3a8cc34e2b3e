/*
 * Decides eligibility: the feature flags must be enabled, and either the response is compatible or
 * mode equals 3.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class OnesieEligibility {
   private final FeatureFlags flags;

   public OnesieEligibility(FeatureFlags flags) {
      this.flags = flags;
   }

   /**
    * Short-circuiting means compatibility is never checked while the flags are disabled.
    */
   public final boolean isEligible(PlayerResponseModel responseModel, int mode) {
      return this.flags.isEnabled() && (OnesieUtil.isOnesieCompatible(responseModel) || mode == 3);
   }
}
