/*
 * Builds the production Unplugged Container and picks between a decorator path and an
 * elements-loader path with the same boolean experiment flag, 45749786, that
 * ActivityContainerProvider reads. Unlike that provider, null is passed where it passes a
 * Container, the loader uses factory key 42, and no registration step follows. A new container is
 * built on every get().
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.blocks.YoutubeUnpluggedProdContainer;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.youtube.innertube.datapush.blocks.DataPushBlocksContainerFactory$$ExternalSyntheticLambda0;
import com.google.common.util.concurrent.SettableFuture;

public final class UnpluggedContainerProvider implements Provider2 {
  private final InjectProvider authProvider;

  private final InjectProvider containerProvider;

  private final InjectProvider containerFactoryProvider;

  private final InjectProvider elementsProvider;

  public UnpluggedContainerProvider(InjectProvider authProvider, InjectProvider containerProvider, InjectProvider containerFactoryProvider, InjectProvider elementsProvider) {
    this.authProvider = authProvider;
    this.containerProvider = containerProvider;
    this.containerFactoryProvider = containerFactoryProvider;
    this.elementsProvider = elementsProvider;
  }

  @Override
  public Object get() {
    FlagValues flagValues = ((FlagValuesProvider) ((FlagSupplier45749786) authProvider).supplier).get();
    int flagVersion = FlagVersion.current;
    if (flagValues.version + 371 >= 0) {
      boolean enabled = FlagState.CURRENT.enabled;
    }
    boolean enabled = FlagState.CURRENT.enabled;
    FlagSource flagSource = flagValues.flagSource;
    boolean useContainerDecorator = false;
    // A missing flag source, or an entry without valueCase 1, leaves the elements-loader path
    // selected.
    if (flagSource != null) {
      ExperimentConfig flagMap = flagSource.getFlags().featureFlags;
      if (flagMap == null) {
        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flagMap.getClass();
      ExperimentFlag decoratorFlag = (ExperimentFlag) flagMap.flags.get(45749786L);
      if (decoratorFlag == null) {
        decoratorFlag = null;
      }
      if (decoratorFlag != null && decoratorFlag.valueCase == 1) {
        useContainerDecorator = (Boolean) decoratorFlag.value;
      }
    }
    Boolean.valueOf(useContainerDecorator).getClass();
    // The prod container comes straight from UnpluggedProdContainerProvider.get(), which assembles
    // a fresh one on each call.
    YoutubeUnpluggedProdContainer container = ((UnpluggedProdContainerProvider) containerProvider).get();
    Container result;
    if (useContainerDecorator) {
      InjectProvider decoratorProvider = ((DelegatingProvider) containerFactoryProvider).delegate;
      // An unset decorator delegate throws IllegalStateException instead of falling back to the
      // loader path.
      if (decoratorProvider == null) {
        throw new IllegalStateException();
      }
      result = ((ContainerDecorator) decoratorProvider.get()).wrap(container, null);
    } else {
      SettableFuture elementsFuture = ElementsReady.future;
      // The "elements" startup event is logged and ElementsReady is completed before the loader is
      // fetched, so waiters are released even if loading then throws.
      StartupLog.record(StartupLog.category, "elements");
      ElementsReady.future.set(null);
      InjectProvider loaderProvider = ((DelegatingProvider) ((ElementsFactoryProvider) elementsProvider).delegate).delegate;
      if (loaderProvider == null) {
        throw new IllegalStateException();
      }
      ElementsLoader elementsLoader = (ElementsLoader) loaderProvider.get();
      elementsLoader.getClass();
      // Factory key 42 resolves to a config whose runtimeId picks the runtime for the delegating
      // container.
      DataPushBlocksContainerFactory$$ExternalSyntheticLambda0 lambda = (DataPushBlocksContainerFactory$$ExternalSyntheticLambda0) elementsLoader.getFactory(42);
      ContainerConfig config = lambda.a.resolve(lambda.b);
      result = container.createDelegatingContainer(elementsLoader.getRuntime(config.runtimeId), config, null);
    }
    return result;
  }
}
