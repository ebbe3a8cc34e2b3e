/*
 * Assembles an OverlayManager from fourteen injected providers on each get. Some are resolved now:
 * A, B, E, G, K through N, and the inner provider of I. D and F are wrapped with
 * ScopedProvider.lazy, and H is passed on as the provider itself. C and J are unwrapped through
 * their fields to reach nested providers. Every cast assumes a concrete provider type, and a
 * mismatch raises ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import com.google.android.libraries.blocks.Container;
import dagger.Lazy;

public final class ProviderFactory implements Provider2 {
  private final InjectProvider dependencyA;

  private final InjectProvider dependencyB;

  private final InjectProvider dependencyC;

  private final InjectProvider dependencyD;

  private final InjectProvider dependencyE;

  private final InjectProvider dependencyF;

  private final InjectProvider dependencyG;

  private final InjectProvider dependencyH;

  private final InjectProvider dependencyI;

  private final InjectProvider dependencyJ;

  private final InjectProvider dependencyK;

  private final InjectProvider dependencyL;

  private final InjectProvider dependencyM;

  private final InjectProvider dependencyN;

  public ProviderFactory(
      InjectProvider dependencyA,
      InjectProvider dependencyB,
      InjectProvider dependencyC,
      InjectProvider dependencyD,
      InjectProvider dependencyE,
      InjectProvider dependencyF,
      InjectProvider dependencyG,
      InjectProvider dependencyH,
      InjectProvider dependencyI,
      InjectProvider dependencyJ,
      InjectProvider dependencyK,
      InjectProvider dependencyL,
      InjectProvider dependencyM,
      InjectProvider dependencyN) {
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
    // C must be a PresenterFactory2 whose paramsProvider is a PresenterParams. Its view, data and
    // state providers go into the PresenterDataHolder without get being called on them here.
    PresenterFactory2 factory = (PresenterFactory2) dependencyC;
    PresenterParams params = (PresenterParams) factory.paramsProvider;
    InjectProvider firstDependency = params.viewProvider;
    InjectProvider secondDependency = params.dataProvider;
    InjectProvider thirdDependency = params.stateProvider;
    PresenterDataHolder args = new PresenterDataHolder(firstDependency, secondDependency, thirdDependency);
    Presenter2 presenter = new Presenter2(args);
    Lazy lazyD = ScopedProvider.lazy(dependencyD);
    Controls controls = ((ControlsProvider) dependencyE).get();
    Lazy lazyF = ScopedProvider.lazy(dependencyF);
    Container container = (Container) dependencyG.get();
    DelegatingProvider delegate = (DelegatingProvider) dependencyI;
    InjectProvider recordStoreDependency = delegate.delegate;
    if (recordStoreDependency == null) {
      throw new IllegalStateException();
    }
    InjectProvider handlerDependency = dependencyH;
    FlagBuffer recordStore = (FlagBuffer) recordStoreDependency.get();
    LifecycleFromHolderFactory lifecycleFactory = (LifecycleFromHolderFactory) dependencyJ;
    LifecycleProvider lifecycleProvider = (LifecycleProvider) lifecycleFactory.provider;
    // J is unwrapped twice, first to its LifecycleProvider and then to that provider's holder,
    // whose value must be a LifecycleOwner.
    LifecycleOwner lifecycleHost = (LifecycleOwner) lifecycleProvider.holder.get();
    EventSource lifecycle = lifecycleHost.getLifecycle();
    // getClass throws NullPointerException when getLifecycle returns null, before the
    // LifecycleBinder is built.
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
