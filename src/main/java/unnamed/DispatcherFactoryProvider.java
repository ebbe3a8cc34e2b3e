package unnamed;

import com.google.common.base.Optional;

public final class DispatcherFactoryProvider implements Provider2 {
  public final InjectProvider flagsProvider;
  public final InjectProvider legacyFlagProvider;

  public DispatcherFactoryProvider(InjectProvider mainDispatcher, InjectProvider legacyFlag) {
    this.flagsProvider = mainDispatcher;
    this.legacyFlagProvider = legacyFlag;
  }

  @Override
  public final Object get() {
    Optional mainDispatcherFlag = (Optional) ((bugq) this.flagsProvider).b;
    Optional legacyFlag = (Optional) ((bugq) this.legacyFlagProvider).b;
    // Returns a new factory on each call, with both flags read from their bugq holders.
    return new CoroutineDispatcherFactory(mainDispatcherFlag, legacyFlag);
  }
}
