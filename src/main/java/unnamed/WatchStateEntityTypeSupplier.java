/*
 * Provider whose get returns the shared UnpluggedWatchStateEntityModel.TYPE codec.
 */
package unnamed;

public final class WatchStateEntityTypeSupplier implements Provider2 {
	
	@Override
	public final Object get() {
		return UnpluggedWatchStateEntityModel.TYPE;
	}
}
