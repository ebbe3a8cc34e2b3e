/*
 * Wraps a VideoOutput and passes every call, with its arguments and return value, straight to the
 * wrapped instance.
 */
package unnamed;

import android.view.Surface;

// Forwards all calls to an underlying VideoOutput.
final class VideoOutputDelegate implements VideoOutput {
    /**
     * Package-visible, so PlayerContext uses it to hand new sessions to, and release, the wrapped
     * output directly.
     */
    final VideoOutput delegate;

    public VideoOutputDelegate(VideoOutput target) {
        this.delegate = target;
    }

    @Override
    public final Surface getSurface() {
        return delegate.getSurface();
    }

    @Override
    public final FrameListener getVideoSink() {
        return delegate.getVideoSink();
    }

    @Override
    public final void release() {
        delegate.release();
    }

    @Override
    public final void setSurface(Surface surface) {
        delegate.setSurface(surface);
    }

    @Override
    public final void setPlayer(StreamController player) {
        delegate.setPlayer(player);
    }

    @Override
    public final void setSize(int width, int height) {
        delegate.setSize(width, height);
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }
}
