/*
 * Builds the activity-level Container and picks one of two construction paths from a boolean
 * experiment flag, 45749786. When that flag is true, a ContainerDecorator wraps the
 * YoutubeActivityContainer together with the Container from containerFactory. Otherwise the
 * elements loader resolves a config for factory key 142, and the container creates a delegating
 * container on the matching runtime. A second flag, 45724732, comes from a separate flag source
 * and decides whether a ContainerRegistrationTask runs, either inline or through the injected
 * executor. Nothing is cached, so each get() builds a new container.
 */
package unnamed;

import android.os.Looper;

import com.google.android.apps.youtube.unplugged.blocks.YoutubeActivityContainer;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.youtube.innertube.datapush.blocks.DataPushBlocksContainerFactory$$ExternalSyntheticLambda0;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public final class ActivityContainerProvider implements Provider2 {
  private final InjectProvider userProvider;

  private final InjectProvider containerProvider;

  private final InjectProvider containerFactoryProvider;

  private final InjectProvider elementsProvider;

  private final InjectProvider containerFactory;

  private final InjectProvider listener;

  private final InjectProvider executorProvider;

  private final InjectProvider flagsProvider;

  public ActivityContainerProvider(InjectProvider userProvider, InjectProvider containerProvider, InjectProvider containerFactoryProvider, InjectProvider elementsProvider, InjectProvider containerFactory, InjectProvider listener, InjectProvider executorProvider, InjectProvider flagsProvider) {
    this.userProvider = userProvider;
    this.containerProvider = containerProvider;
    this.containerFactoryProvider = containerFactoryProvider;
    this.elementsProvider = elementsProvider;
    this.containerFactory = containerFactory;
    this.listener = listener;
    this.executorProvider = executorProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Object get() {
    // Flag values come through a chain of casts, so each injected provider must be the exact
    // concrete type named or a ClassCastException is thrown.
    FlagValues flagValues = ((FlagValuesProvider) ((FlagSupplier45749786) userProvider).supplier).get();
    int flagVersion = FlagVersion.current;
    if (flagValues.startOffset + 371 >= 0) {
      boolean enabled = FlagState.CURRENT.enabled;
    }
    FlagLoadState flagState = Flags.state;
    boolean enabled = flagState.enabled;
    FlagSource flagSource = flagValues.flagSource;
    ExperimentFlag registrationFlag = null;
    boolean useContainerDecorator = false;
    // With no flag source the decorator path stays off, because useContainerDecorator keeps its
    // default of false.
    if (flagSource != null) {
      ExperimentConfig flagMap = flagSource.getFlags().featureFlags;
      if (flagMap == null) {
        // A missing feature-flag map falls back to the shared default instance, so the lookup
        // below still runs and simply finds no entry.
        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flagMap.getClass();
      ExperimentFlag decoratorFlag = (ExperimentFlag) flagMap.flags.get(45749786L);
      if (decoratorFlag == null) {
        decoratorFlag = null;
      }
      // The value is cast to Boolean only when valueCase is 1; an absent entry or any other case
      // leaves the decorator off.
      if (decoratorFlag != null && decoratorFlag.valueCase == 1) {
        useContainerDecorator = (Boolean) decoratorFlag.value;
      }
    }
    Boolean.valueOf(useContainerDecorator).getClass();
    // The base container is built fresh through ActivityContainerFactory before the branch, so
    // both paths start from the same new instance.
    YoutubeActivityContainer container = (YoutubeActivityContainer) ((ActivityContainerFactory) containerProvider).get();
    Executor executor = (Executor) executorProvider.get();
    FlagValues registrationFlagValues = ((FlagValuesProvider2) flagsProvider).get();
    Container result;
    if (useContainerDecorator) {
      // The decorator provider is the DelegatingProvider's delegate; an unset delegate fails fast
      // with IllegalStateException instead of yielding an undecorated container.
      InjectProvider decoratorProvider = ((DelegatingProvider) containerFactoryProvider).delegate;
      if (decoratorProvider == null) {
        throw new IllegalStateException();
      }
      result = ((ContainerDecorator) decoratorProvider.get()).wrap(container, (Container) containerFactory.get());
    } else {
      SettableFuture elementsFuture = ElementsReady.future;
      // Before elements load, a startup event named "elements" is logged and the shared
      // ElementsReady future is completed with null, which releases anything waiting on it.
      StartupLog.record(StartupLog.category, "elements");
      ElementsReady.future.set(null);
      InjectProvider loaderProvider = ((DelegatingProvider) ((ElementsFactoryProvider) elementsProvider).delegate).delegate;
      if (loaderProvider == null) {
        throw new IllegalStateException();
      }
      ElementsLoader elementsLoader = (ElementsLoader) loaderProvider.get();
      elementsLoader.getClass();
      // Factory key 142 is looked up on the loader and resolved into a ContainerConfig. Its
      // runtimeId selects the runtime passed to createDelegatingContainer.
      DataPushBlocksContainerFactory$$ExternalSyntheticLambda0 lambda = (DataPushBlocksContainerFactory$$ExternalSyntheticLambda0) elementsLoader.getFactory(142);
      ContainerConfig config = lambda.a.resolve(lambda.b);
      result = container.createDelegatingContainer(elementsLoader.getRuntime(config.runtimeId), config, (Container) containerFactory.get());
    }
    if (registrationFlagValues.startOffset + 25 >= 0) {
      boolean registrationEnabled = flagState.enabled;
    }
    boolean registrationEnabled = flagState.enabled;
    FlagSource registrationSource = registrationFlagValues.flagSource;
    // Registration reads registrationFlagValues, a flag source separate from the one above; when
    // that source is null, no registration happens at all.
    if (registrationSource != null) {
      ExperimentConfig flagMap = registrationSource.getFlags().featureFlags;
      if (flagMap == null) {
        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
      }
      flagMap.getClass();
      ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45724732L);
      if (value != null) {
        registrationFlag = value;
      }
      // Registration runs only when flag 45724732 exists, has valueCase 1 and holds true.
      if (registrationFlag != null && registrationFlag.valueCase == 1 && (Boolean) registrationFlag.value) {
        listener.getClass();
        executor.getClass();
        ContainerRegistrationTask task = new ContainerRegistrationTask(listener, result);
        // myLooper() is null on threads without a looper; the null-safe comparison then counts
        // such a thread as main only if the main looper is also null.
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // registers directly on the main thread, otherwise hands off to the executor
        if (looper == null ? mainLooper == null : looper.equals(mainLooper)) {
          // On the main looper the registrar is called synchronously, so registration is complete
          // before get() returns.
          ContainerRegistrar.register(task.listener, task.container);
        } else {
          // Off the main thread the task is wrapped by ContextRunnables and queued, so it may run
          // after the container has been returned.
          executor.execute(ContextRunnables.wrap(task));
        }
      }
    }
    return result;
  }
}
