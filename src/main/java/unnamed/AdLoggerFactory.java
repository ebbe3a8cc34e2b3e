package unnamed;

public final class AdLoggerFactory implements Provider2 {

	private final InjectProvider contextFactory;
	private final InjectProvider configHolderProvider;

	public AdLoggerFactory(InjectProvider contextFactory, InjectProvider configHolderProvider) {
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
