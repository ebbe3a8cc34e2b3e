package unnamed;

import java.util.Objects;

/**
 * Assembles a StatesDispatcher from an action dispatcher, an element observer and five boolean
 * settings, and renders it as a PathValue element. The dispatcher is taken from a
 * DelegatingProvider's delegate, which must be set before get() is called. The observer is built
 * by ObserverBuilder from the engine config's resolver, its options value and a lazy wrapper
 * around its lazy provider. The same observer reaches the StatesDispatcher twice: once directly
 * and once inside an ObserverWrapper.
 */
public final class FlagsRequestProvider implements Provider2 {
  private final InjectProvider rendererProvider;

  private final InjectProvider contextProvider;

  private final InjectProvider dispatcherProvider;

  private final InjectProvider engineConfigProvider;

  private final InjectProvider firstFlagProvider;

  private final InjectProvider secondFlagProvider;

  private final InjectProvider thirdFlagProvider;

  private final InjectProvider fourthFlagProvider;

  private final InjectProvider fifthFlagProvider;

  public FlagsRequestProvider(InjectProvider rendererProvider, InjectProvider contextProvider, InjectProvider dispatcherProvider,
      InjectProvider engineConfigProvider, InjectProvider firstFlagProvider, InjectProvider secondFlagProvider,
      InjectProvider thirdFlagProvider, InjectProvider fourthFlagProvider, InjectProvider fifthFlagProvider) {
    this.rendererProvider = rendererProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.engineConfigProvider = engineConfigProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.thirdFlagProvider = thirdFlagProvider;
    this.fourthFlagProvider = fourthFlagProvider;
    this.fifthFlagProvider = fifthFlagProvider;
  }

  @Override
  public final Object get() {
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder2) this.rendererProvider).value;
    ElementContext context = (ElementContext) this.contextProvider.get();
    // The delegate is read at call time, so a graph whose delegate is still unset fails here with
    // IllegalStateException rather than passing a null dispatcher on.
    InjectProvider dispatcherDelegate = ((DelegatingProvider) this.dispatcherProvider).delegate;
    if (dispatcherDelegate == null) {
      throw new IllegalStateException();
    }
    ActionDispatcher2 dispatcher = (ActionDispatcher2) dispatcherDelegate.get();
    // The engine config provider is used as a holder of three inner providers, not through its own
    // get(). Its resolver provider is invoked, its config value read from the source, and its lazy
    // provider wrapped by ScopedProvider.lazy.
    EngineConfig engineConfig = (EngineConfig) this.engineConfigProvider;
    NodeResolver resolver = (NodeResolver) engineConfig.resolverProvider.get();
    Object engineOptions = ((ConfigValueProvider) engineConfig.configProvider).source.get();
    ElementObserver observer = ObserverBuilder.build(resolver, new OptionalHolder2(Objects.requireNonNull(engineOptions)),
        ScopedProvider.lazy(engineConfig.lazyProvider));
    // getClass() throws NullPointerException here if ObserverBuilder.build returned null, so a
    // null observer never reaches the dispatcher.
    observer.getClass();
    // All five flag values are fetched and null-checked before any is cast. A null in any flag
    // aborts the call before rendering.
    Object firstFlagValue = ((ConfigValueProvider) firstFlagProvider).source.get();
    OptionalHolder2 firstFlagBox = new OptionalHolder2(Objects.requireNonNull(firstFlagValue));
    Object secondFlagValue = ((ConfigValueProvider) secondFlagProvider).source.get();
    OptionalHolder2 secondFlagBox = new OptionalHolder2(Objects.requireNonNull(secondFlagValue));
    Object thirdFlagValue = ((ConfigValueProvider) thirdFlagProvider).source.get();
    OptionalHolder2 thirdFlagBox = new OptionalHolder2(Objects.requireNonNull(thirdFlagValue));
    Object fourthFlagValue = ((ConfigValueProvider) fourthFlagProvider).source.get();
    OptionalHolder2 fourthFlagBox = new OptionalHolder2(Objects.requireNonNull(fourthFlagValue));
    Object fifthFlagValue = ((ConfigValueProvider) fifthFlagProvider).source.get();
    OptionalHolder2 fifthFlagBox = new OptionalHolder2(Objects.requireNonNull(fifthFlagValue));
    boolean firstFlag = (Boolean) firstFlagBox.value;
    boolean secondFlag = (Boolean) secondFlagBox.value;
    boolean thirdFlag = (Boolean) thirdFlagBox.value;
    boolean fourthFlag = (Boolean) fourthFlagBox.value;
    boolean fifthFlag = (Boolean) fifthFlagBox.value;
    ObserverWrapper observerWrapper = new ObserverWrapper(observer);
    // The constructor takes observer, dispatcher and wrapper first, then the five flags in order.
    // The spec argument is null since a factory is passed.
    return renderer.render(context,
        new StatesDispatcher(observer, dispatcher, observerWrapper, firstFlag, secondFlag, thirdFlag, fourthFlag,
            fifthFlag),
        null, PathValue.TYPE, false);
  }
}
