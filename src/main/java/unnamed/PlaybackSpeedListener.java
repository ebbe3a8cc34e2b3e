/*
 * Takes the float passed to its volume callback and applies it to the renderer's frame release
 * helper as playback speed, then tells the renderer with its last position.
 */
package unnamed;

public final class PlaybackSpeedListener implements VolumeListener {
    public final BaseVideoRenderer renderer;

    public PlaybackSpeedListener(BaseVideoRenderer baseVideoRenderer) {
        this.renderer = baseVideoRenderer;
    }

    @Override
    public final void onVolumeChanged(float f) {
        BaseVideoRenderer baseVideoRenderer = this.renderer;
        FrameReleaseHelper frameReleaseHelper = baseVideoRenderer.clockHolder.frameReleaseHelper;
        float currentSpeed = frameReleaseHelper.playbackSpeed;
        // The helper is updated only on a real change, but the renderer is notified on every call.
        if (currentSpeed != f) {
            frameReleaseHelper.playbackSpeed = f;
            frameReleaseHelper.updateSpeed(false);
        }
        baseVideoRenderer.onPlaybackSpeedChanged(baseVideoRenderer.lastPositionUs);
    }
}
