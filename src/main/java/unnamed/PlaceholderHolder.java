/*
 * Empty holder type; both constructors do nothing.
 */
package unnamed;

public final class PlaceholderHolder {
	public PlaceholderHolder() {
	}

	public PlaceholderHolder(int i) {
	}
}
