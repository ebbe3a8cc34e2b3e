/*
 * Event-bus subscriber holding a context, a provider and a shared VolumeState; each volume-change
 * event resets the state's last-volume timestamp to 0.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class MdxVolumeController {
    public final Context context;
    public final Provider provider;
    public final VolumeState volumeState;

    public MdxVolumeController(Context context, Provider provider, VolumeState volumeState) {
        this.context = context;
        this.provider = provider;
        this.volumeState = volumeState;
    }

    @Subscribe
    public void onMdxVolumeChangeEvent(MdxVolumeChangedEvent event) {
        this.volumeState.lastVolumeTimestamp = 0;
    }
}
