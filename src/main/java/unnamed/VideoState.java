/*
 * Lifecycle states of a video; ControlsState permits buffering only in PLAYING and PAUSED.
 */
package unnamed;

public enum VideoState {
	NEW(),
	PLAYING(),
	PAUSED(),
	RECOVERABLE_ERROR(),
	UNRECOVERABLE_ERROR(),
	ENDED();

	VideoState() {}
}
