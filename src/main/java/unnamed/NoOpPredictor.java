/*
 * Predictor that does nothing: its estimate is always NaN, its type is unknown, and both setters
 * ignore their input.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

final class NoOpPredictor implements BandwidthPredictor {
   public final float getEstimate(){
      return Float.NaN;
   }

   public final PredictorType getPredictorType(){
      return PredictorType.PREDICTOR_TYPE_UNKNOWN;
   }

   public final void setEstimate(float estimatedBitrateBps){}

   public final void configure(PlayerConfigModel playerConfig){}
}
