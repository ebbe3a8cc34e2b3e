/*
 * A single no-argument callback. AdOverlaySkipClickListener calls onAction when its view is
 * clicked.
 */
package unnamed;

public interface AdActionListener {
	public void onAction();
}
