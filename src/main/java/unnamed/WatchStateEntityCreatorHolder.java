/*
 * Holds one shared WatchStateEntityTypeSupplier, which returns
 * UnpluggedWatchStateEntityModel.TYPE.
 */
package unnamed;

public final class WatchStateEntityCreatorHolder {
	public static final WatchStateEntityTypeSupplier creator = new WatchStateEntityTypeSupplier();
}
