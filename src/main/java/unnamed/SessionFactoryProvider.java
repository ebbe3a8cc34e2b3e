/*
 * Creates a PlaybackSessionCreator from an executor chosen by a flag, the injected ComponentSet,
 * the default FactoryConfig, and a map registering SingleProcessFactory under the ID "singleproc".
 * Every get call builds a new creator with a new map.
 */
package unnamed;

import com.google.common.base.Strings;
import j$.util.Optional;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class SessionFactoryProvider implements Provider2 {
	private final InjectProvider executorProvider;
	private final InjectProvider alternateExecutorProvider;
	private final InjectProvider flagReaderProvider;
	private final InjectProvider componentSetProvider;

	public SessionFactoryProvider(InjectProvider executorProvider, InjectProvider alternateExecutorProvider, InjectProvider flagReaderProvider, InjectProvider componentSetProvider) {
		this.executorProvider = executorProvider;
		this.alternateExecutorProvider = alternateExecutorProvider;
		this.flagReaderProvider = flagReaderProvider;
		this.componentSetProvider = componentSetProvider;
	}

	@Override
	public final Object get() {
		InjectProvider provider = ((DelegatingProvider) executorProvider).delegate;
		if (provider == null) {
			// Throws if the executor binding has no delegate set yet.
			throw new IllegalStateException();
		}
		Executor executor = (Executor) provider.get();
		// Optional.of throws NullPointerException if the bound provider returns null, so both
		// optional bindings must supply a value.
		Optional of = Optional.of(((OptionalBinding) alternateExecutorProvider).provider.get());
		Optional of2 = Optional.of(((OptionalBinding) flagReaderProvider).provider.get());
		ComponentSet componentSet = (ComponentSet) componentSetProvider.get();
		FactoryConfig config = FactoryConfig.DEFAULT;
		HashMap map = new HashMap<>();
		of.isPresent();
		of2.isPresent();
		// get() cannot find these empty, since Optional.of never builds an empty Optional.
		Executor alternateExecutor = (Executor) of.get();
		FlagBuffer flagReader = (FlagBuffer) of2.get();
		int flagValue = StartupConstants.VALUE;
		// The flag picks the executor: 1 uses the alternate one, 2 runs directly, anything else keeps the default.
		int mode = flagReader.getInt(1073879726);
		if (mode == 1) {
			executor = alternateExecutor;
		} else if (mode == 2) {
			executor = DirectExecutor.INSTANCE;
		}
		ProcessFactory factory = SingleProcessFactory.INSTANCE;
		// The map was just created and is empty, so this check passes here. It keeps the rule that
		// each ID has only one factory.
		if (map.containsKey("singleproc")) {
			throw new IllegalArgumentException(Strings.lenientFormat("There is already a factory registered for the ID %s", "singleproc"));
		}
		map.put("singleproc", factory);
		return new PlaybackSessionCreator(executor, componentSet, config, map);
	}
}
