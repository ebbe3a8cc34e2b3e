/*
 * Fans each PlayerOverlay call out to a fixed list of child overlays, so several overlays can be
 * driven as one. The constructor captures the varargs array as a list. Every forwarding method
 * walks that list front to back and passes its arguments unchanged to each child. Children share
 * nothing through this class beyond receiving the same argument objects, and the forwarding order
 * always matches the order given to the constructor.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CompositeControlsListener implements PlayerOverlay {
	/**
	 * Fixed-size list view from Arrays.asList, backed by the constructor's array. A caller that
	 * passes an explicit array and later writes to it changes which overlays receive calls, and
	 * add or remove would throw UnsupportedOperationException.
	 */
	private final List listeners;

	public CompositeControlsListener(PlayerOverlay... controlsListeners) {
		List listeners = Arrays.asList(controlsListeners);
		listeners.getClass();
		this.listeners = (List) listeners;
	}

	@Override
	public final void onPause() {
		// If a child throws, the loop stops there and the later children miss the call. A null
		// element fails with NullPointerException when its turn comes.
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).onPause();
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		throw null;
	}

	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		throw null;
	}

	@Override
	public final void setListener(OverlayListener listener) {
		// The same listener object is handed to every child, so callbacks from any of them reach
		// one place.
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setListener(listener);
		}
	}

	@Override
	public final void show2() {
		throw null;
	}

	@Override
	public final void reset() {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).reset();
		}
	}

	@Override
	public final void hide() {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).hide();
		}
	}

	@Override
	public final void onStateChanged(ControlsState controlsState) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).onStateChanged(controlsState);
		}
	}

	@Override
	public final void showError(ErrorMessageRenderer errorInfo, boolean z) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).showError(errorInfo, z);
		}
	}

	@Override
	public final void setTitle(String title, boolean z) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setTitle(title, z);
		}
	}

	@Override
	public final void setFullscreen(boolean z) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setFullscreen(z);
		}
	}

	@Override
	public final void setDescription(CharSequence charSequence) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setDescription(charSequence);
		}
	}

	@Override
	public final void setPlayable(boolean z) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setPlayable(z);
		}
	}

	@Override
	public final void setLoading(boolean z) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setLoading(z);
		}
	}

	@Override
	public final void setControlsConfig(VideoType videoType) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setControlsConfig(videoType);
		}
	}

	@Override
	public final void setMarkers(Map map) {
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setMarkers(map);
		}
	}

	@Override
	public final void setProgress(long position, long bufferedPosition, long duration, long windowStart, long windowEnd) {
		// Example: with children A and B, setProgress(5000, 8000, 60000, 0, 60000) calls A and
		// then B with exactly those five values; nothing is clamped or checked here.
		Iterator it = this.listeners.iterator();

		while (it.hasNext()) {
			((PlayerOverlay) it.next()).setProgress(position, bufferedPosition, duration, windowStart, windowEnd);
		}
	}

	@Override
	public final void dismiss() {
		throw null;
	}
}
