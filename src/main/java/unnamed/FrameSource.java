/*
 * Declares three abstract accessors that return an int, a Media3 RendererConfiguration and an
 * ExoTrackSelection.
 */
package unnamed;

import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

abstract class FrameSource {

    public FrameSource() {
    }

    public abstract int getTrackType();

    public abstract RendererConfiguration getSampleStream();

    public abstract ExoTrackSelection getTimeline();
}
