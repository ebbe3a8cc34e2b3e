/*
 * Abstract pair of a playback start descriptor and its playback state options, read through two
 * getters.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public abstract class DescriptorOptions {
    public abstract PlaybackStartDescriptor getDescriptor();
    public abstract PlaybackStateValue getOptions();
}
