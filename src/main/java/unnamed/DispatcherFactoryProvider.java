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
    Optional mainDispatcherFlag = (Optional) ((OptionalHolder2) this.flagsProvider).value;
    Optional legacyFlag = (Optional) ((OptionalHolder2) this.legacyFlagProvider).value;
    // Returns a new factory on each call, with both flags read from their OptionalHolder2 holders.
    return new CoroutineDispatcherFactory(mainDispatcherFlag, legacyFlag);
  }
}
