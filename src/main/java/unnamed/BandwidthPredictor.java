/*
 * Contract for a configurable bitrate predictor; NO_OP is a shared instance that returns NaN and
 * ignores input.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

interface BandwidthPredictor {
   BandwidthPredictor NO_OP=new NoOpPredictor();

   float getEstimate();

   PredictorType getPredictorType();

   void setEstimate(float estimatedBitrateBps);

   void configure(PlayerConfigModel playerConfig);
}
