/*
 * Receives PixelCopy results for a ColorSampler: a successful copy is scored through recordSample,
 * and other failures go to the player on its main handler.
 */
package unnamed;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final ColorSampler sampler;

    public PixelCopyListener(ColorSampler sampler) {
        this.sampler = sampler;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        ColorSampler sampler = this.sampler;
        if (i != 0) {
            // 3 means the source had no data; that case is not reported.
            if (i != 3) {
                PlayerImpl player = sampler.host.player;
                // The status code reaches playerState unchanged.
                player.mainHandler.post(() -> player.playerState(i));
            }
        } else {
            sampler.recordSample(sampler.sampleBitmap);
        }
    }
}
