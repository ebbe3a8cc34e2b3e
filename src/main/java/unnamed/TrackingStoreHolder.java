/*
 * Gives each instance its own TrackingDictDiffStore, created with argument 0.
 */
package unnamed;

public final class TrackingStoreHolder {
	public final TrackingDictDiffStore store = new TrackingDictDiffStore(0);
}
