package unnamed;

public final class WatchStateEntityTypeSupplier implements bugp {
	
	@Override
	public final Object get() {
		// Returns the single static codec; no new codec is created.
		return UnpluggedWatchStateEntityModel.TYPE;
	}
}
