/*
 * Updatable item with a header id and a sticky-enabled switch.
 */
package unnamed;

public interface Stickable {
	public void update();
	public int getHeaderId();
	public boolean isStickyEnabled();
}
