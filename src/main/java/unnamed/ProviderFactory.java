package unnamed;

import android.content.Context;

import com.google.android.libraries.blocks.Container;

/**
 * Builds a new OverlayManager on each get. Some dependencies are resolved through get, while
 * others are cast to concrete provider types and unwrapped, so they must really be those types or
 * the casts throw.
 */
public final class ProviderFactory implements Provider2 {
  private final Dependency dependencyA;

  private final Dependency dependencyB;

  private final Dependency dependencyC;

  private final Dependency dependencyD;

  private final Dependency dependencyE;

  private final Dependency dependencyF;

  private final Dependency dependencyG;

  private final Dependency dependencyH;

  private final Dependency dependencyI;

  private final Dependency dependencyJ;

  private final Dependency dependencyK;

  private final Dependency dependencyL;

  private final Dependency dependencyM;

  private final Dependency dependencyN;

  public ProviderFactory(
      Dependency dependencyA,
      Dependency dependencyB,
      Dependency dependencyC,
      Dependency dependencyD,
      Dependency dependencyE,
      Dependency dependencyF,
      Dependency dependencyG,
      Dependency dependencyH,
      Dependency dependencyI,
      Dependency dependencyJ,
      Dependency dependencyK,
      Dependency dependencyL,
      Dependency dependencyM,
      Dependency dependencyN) {
    this.dependencyA = dependencyA;
    this.dependencyB = dependencyB;
    this.dependencyC = dependencyC;
    this.dependencyD = dependencyD;
    this.dependencyE = dependencyE;
    this.dependencyF = dependencyF;
    this.dependencyG = dependencyG;
    this.dependencyH = dependencyH;
    this.dependencyI = dependencyI;
    this.dependencyJ = dependencyJ;
    this.dependencyK = dependencyK;
    this.dependencyL = dependencyL;
    this.dependencyM = dependencyM;
    this.dependencyN = dependencyN;
  }

  @Override
  public final Object get() {
    OverlayOffsetTable offsetTable = (OverlayOffsetTable) dependencyA.get();
    Context context = (Context) dependencyB.get();
    // C itself is never resolved; its params are unwrapped and a fresh Presenter2 is built from
    // them on every call.
    PresenterFactory2 factory = (PresenterFactory2) dependencyC;
    PresenterParams params = (PresenterParams) factory.paramsProvider;
    Dependency firstDependency = params.firstDependency;
    Dependency secondDependency = params.secondDependency;
    Dependency thirdDependency = params.thirdDependency;
    PresenterArgs args = new PresenterArgs(firstDependency, secondDependency, thirdDependency);
    Presenter2 presenter = new Presenter2(args);
    // D and F are wrapped here, not resolved; their get is not called in this method.
    LazyValue lazyD = Providers.lazy(dependencyD);
    Controls controls = ((ControlsProvider) dependencyE).get();
    LazyValue lazyF = Providers.lazy(dependencyF);
    Container container = (Container) dependencyG.get();
    DelegateHolder delegate = (DelegateHolder) dependencyI;
    Dependency recordStoreDependency = delegate.delegate;
    // A null delegate throws IllegalStateException; A, B, E and G have already been resolved by
    // then.
    if (recordStoreDependency == null) {
      throw new IllegalStateException();
    }
    // H is passed on as the dependency itself, not its value.
    Dependency handlerDependency = dependencyH;
    RecordStore recordStore = (RecordStore) recordStoreDependency.get();
    LifecycleFromHolderFactory lifecycleFactory = (LifecycleFromHolderFactory) dependencyJ;
    LifecycleProvider lifecycleProvider = (LifecycleProvider) lifecycleFactory.provider;
    LifecycleHost lifecycleHost = (LifecycleHost) lifecycleProvider.holder.get();
    EventSource lifecycle = lifecycleHost.getLifecycle();
    // getClass acts as a null check; a null lifecycle throws NullPointerException here, before the
    // binder is built.
    lifecycle.getClass();
    LifecycleBinder lifecycleBinder = new LifecycleBinder(lifecycle);
    WatchPlayerClientGlobalConfig globalConfig = ((WatchPlayerClientGlobalConfigProvider) dependencyK).get();
    PlayerState playerState = ((PlayerProvider) dependencyL).get();
    Combined combined = ((TripleProvider) dependencyM).get();
    OverlayConfig overlayConfig = (OverlayConfig) dependencyN.get();

    return new OverlayManager(
        offsetTable, context, presenter, lazyD, controls, lazyF, container, handlerDependency,
        recordStore, lifecycleBinder, globalConfig, playerState, combined, overlayConfig);
  }
}
