package unnamed;

public final class AdLoggerFactory implements bugp {

	private final bugu contextFactory;
	private final bugu configHolderProvider;

	public AdLoggerFactory(bugu contextFactory, bugu configHolderProvider) {
		this.contextFactory = contextFactory;
		this.configHolderProvider = configHolderProvider;
	}

	@Override
	public final Object get() {
		// The dependencies are resolved, but the logger itself needs none of them.
		bufw contextModule = ((bufy) this.contextFactory).a;
		// get() still runs once for each logger created, and its result is unused.
		ConfigHolder configHolder = (ConfigHolder) configHolderProvider.get();
		return new ControlFlowLog(0);
	}
}
