/*
 * Receives the slide position as a fraction, from 1 when shown to 0 when hidden, and the settled
 * state.
 */
package unnamed;

public interface SlideCallback {
	void onSlideOffset(float slideOffsetFraction);

	void onSlideSettled(boolean show);
}
