/*
 * Assembles a new ElementsServicesImpl for the current Activity each time get() runs. It first
 * resolves the activity, context and command resolver, failing with IllegalStateException if any
 * is missing. It then resolves the remaining bindings, builds schedulers and a
 * CollectionCommandHandler, and attaches a new hidden ElementsView2 to the activity's content
 * view. After null checks on resources, executor, logger and handler maps, it fills a
 * NodeRegistry2, wraps callbacks and lazy values in suppliers and constructs the services. When a
 * byte read from the flags descriptor's native memory is nonzero, it also arranges for the
 * services to be closed when the activity's lifecycle is destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda3;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.RealClock;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda4;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda6;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda8;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import libcore.io.Memory;

/** Provider that creates Elements services for a specific Activity. */
public final class ElementsServicesProvider2 implements Provider2 {
  /**
   * Every dependency arrives as an InjectProvider, but get() casts several to concrete holder
   * types (ActivityProviderHolder, DelegatingProvider, MapHolder, OptionalHolder2,
   * CollectionCommandHandlerFactory) and reads their fields directly, so a binding of another type
   * fails with ClassCastException.
   */
  private final InjectProvider activityProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider commandResolverProvider;
  private final InjectProvider executorServiceProvider;
  private final InjectProvider flagsProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider propertyHandlersProvider;
  private final InjectProvider extensionHandlersProvider;
  private final InjectProvider imageProcessorHandlersProvider;
  private final InjectProvider componentConfigProvider;
  private final InjectProvider eventCallbackProvider;
  private final InjectProvider fileCallbackProvider;
  private final InjectProvider dispatchCallbackProvider;
  private final InjectProvider accessibilityProvider;
  private final InjectProvider lifecycleCallbackProvider;
  private final InjectProvider textPaintProvider;
  private final InjectProvider dispatcherProvider;
  private final InjectProvider drawProvider;
  private final InjectProvider componentsProvider;
  private final InjectProvider handlerMapProvider;
  private final InjectProvider statusProvider;
  /**
   * Holds an Optional of a javax Provider; get() turns a present one into a Guava Supplier for the
   * services.
   */
  private final InjectProvider optionalProviderHolder;
  private final InjectProvider elementsHolder;

  public ElementsServicesProvider2(
      InjectProvider activityProvider,
      InjectProvider contextProvider,
      InjectProvider commandResolverProvider,
      InjectProvider executorServiceProvider,
      InjectProvider flagsProvider,
      InjectProvider loggerProvider,
      InjectProvider propertyHandlersProvider,
      InjectProvider extensionHandlersProvider,
      InjectProvider imageProcessorHandlersProvider,
      InjectProvider componentConfigProvider,
      InjectProvider eventCallbackProvider,
      InjectProvider fileCallbackProvider,
      InjectProvider dispatchCallbackProvider,
      InjectProvider accessibilityProvider,
      InjectProvider lifecycleCallbackProvider,
      InjectProvider textPaintProvider,
      InjectProvider dispatcherProvider,
      InjectProvider drawProvider,
      InjectProvider componentsProvider,
      InjectProvider handlerMapProvider,
      InjectProvider statusProvider,
      InjectProvider optionalProviderHolder,
      InjectProvider elementsHolder) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.commandResolverProvider = commandResolverProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.flagsProvider = flagsProvider;
    this.loggerProvider = loggerProvider;
    this.propertyHandlersProvider = propertyHandlersProvider;
    this.extensionHandlersProvider = extensionHandlersProvider;
    this.imageProcessorHandlersProvider = imageProcessorHandlersProvider;
    this.componentConfigProvider = componentConfigProvider;
    this.eventCallbackProvider = eventCallbackProvider;
    this.fileCallbackProvider = fileCallbackProvider;
    this.dispatchCallbackProvider = dispatchCallbackProvider;
    this.accessibilityProvider = accessibilityProvider;
    this.lifecycleCallbackProvider = lifecycleCallbackProvider;
    this.textPaintProvider = textPaintProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.drawProvider = drawProvider;
    this.componentsProvider = componentsProvider;
    this.handlerMapProvider = handlerMapProvider;
    this.statusProvider = statusProvider;
    this.optionalProviderHolder = optionalProviderHolder;
    this.elementsHolder = elementsHolder;
  }

  @Override
  public Object get() {
    // Checked before any other binding is touched, so a missing activity fails fast with
    // IllegalStateException.
    OptionalHolder2 activityHolder = (OptionalHolder2) ((ActivityProviderHolder) this.activityProvider).holder;
    Activity activity = (Activity) activityHolder.value;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }

    OptionalHolder2 contextHolder = (OptionalHolder2) ((ActivityProviderHolder) this.contextProvider).holder;
    // The context comes from its own holder but is cast to Activity, so the bound value must be an
    // Activity; null fails the same way as the activity.
    Context context = (Activity) contextHolder.value;
    if (context == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }

    // The command resolver is reached through the DelegatingProvider's delegate; an unset delegate
    // throws IllegalStateException with no message.
    InjectProvider delegate = ((DelegatingProvider) this.commandResolverProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ActionHandler2 commandResolver = (ActionHandler2) delegate.get();

    ExecutorService executorService = (ExecutorService) this.executorServiceProvider.get();
    NestedMessageBuilder descriptor = (NestedMessageBuilder) this.flagsProvider.get();
    ElementsLogSink logger = (ElementsLogSink) this.loggerProvider.get();
    IntKeyMap propertyHandlers = (IntKeyMap) this.propertyHandlersProvider.get();
    IntKeyMap extensionHandlers = (IntKeyMap) this.extensionHandlersProvider.get();
    IntKeyMap imageProcessorHandlers = (IntKeyMap) this.imageProcessorHandlersProvider.get();
    ComponentConfig componentConfig = (ComponentConfig) this.componentConfigProvider.get();

    // Most of these providers are not resolved here; they are captured by RenderNextActivityModule
    // lambdas and handed to the services in that form.
    InjectProvider fileCallback = this.fileCallbackProvider;
    InjectProvider eventCallback = this.eventCallbackProvider;
    InjectProvider dispatchCallback = this.dispatchCallbackProvider;
    InjectProvider accessibilityRenderProvider = this.accessibilityProvider;
    InjectProvider lifecycleCallback = this.lifecycleCallbackProvider;
    // The text paint and draw providers go through ProviderUtil.lazy instead of being resolved
    // with get() here.
    DelegatingProvider lazyTextPaint = ProviderUtil.lazy(this.textPaintProvider);
    ChildDispatcher childDispatcher = (ChildDispatcher) this.dispatcherProvider.get();
    DelegatingProvider lazyDraw = ProviderUtil.lazy(this.drawProvider);
    Components components = (Components) this.componentsProvider.get();
    // The handler map is read straight from the MapHolder's field and is only copied into the node
    // registry further down.
    MapHolder mapHolder = (MapHolder) this.handlerMapProvider;
    Map handlerMap = mapHolder.map;
    ServiceHolder2 statusProviderHolder = (ServiceHolder2) this.statusProvider.get();

    OptionalHolder2 schedulerHolder = (OptionalHolder2) this.optionalProviderHolder;
    Optional optionalProvider = (Optional) schedulerHolder.value;

    // The scheduler is reached through the CollectionCommandHandlerFactory's dependency and the
    // wrapped provider; Objects.requireNonNull throws NullPointerException if it yields null.
    SchedulerProviderWrapper schedulerProviderWrapper = (SchedulerProviderWrapper) ((CollectionCommandHandlerFactory) this.elementsHolder).dependency;
    WrappedProvider valueHolder = (WrappedProvider) schedulerProviderWrapper.provider;
    Object schedulerValue = valueHolder.provider.get();
    SchedulerHolder schedulerProvider = new SchedulerHolder(Objects.requireNonNull(schedulerValue));

    Supplier schedulerFactory = SchedulerSuppliers.schedulerSupplier;
    Scheduler2 subscribeScheduler = DefaultStreamSchedulers.b;
    Scheduler3 observeScheduler = ErrorReporter6.scheduler;
    // getClass() serves only as a null check on DefaultStreamSchedulers.b.
    subscribeScheduler.getClass();
    Scheduler2 defaultScheduler = (Scheduler2) schedulerProvider.scheduler;
    int defaultOffset = CollectionCommandHandler.defaultOffset;
    Scheduler2 mainScheduler = MainThreadSchedulerHolder.a;
    // A null main-thread scheduler throws NullPointerException with the message shown, before any
    // view is created.
    if (mainScheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    Scheduler3 scheduler = MainThreadSchedulerHooks.b;
    // Pairs the injected default scheduler with the main-thread scheduler.
    CollectionCommandHandler collectionCommandHandlerProvider = new CollectionCommandHandler(defaultScheduler, mainScheduler);
    FlagServices.b(descriptor);
    RenderNextActivityModule$$ExternalSyntheticLambda1 factory = new RenderNextActivityModule$$ExternalSyntheticLambda1(fileCallback);

    RenderNextActivityModule$$ExternalSyntheticLambda2 callbackFactory = new RenderNextActivityModule$$ExternalSyntheticLambda2(eventCallback);

    RenderNextActivityModule$$ExternalSyntheticLambda3 accessibilityRenderProvider2 = new RenderNextActivityModule$$ExternalSyntheticLambda3(accessibilityRenderProvider);

    // The accessibility binding is resolved right away, unlike the other callbacks, because the
    // view below needs its AccessibilityManager when it is constructed.
    Object accesExtension = accessibilityRenderProvider2.a.get();
    AccessibilityRenderer accessibilityRenderer = (AccessibilityRenderer) accesExtension;
    AccessibilityManager accessibilityManager = accessibilityRenderer.getAccessibilityManager();

    // Each call creates a new view, so calling get() twice can add two views to the activity.
    ElementsView2 elementsView = new ElementsView2(activity, accessibilityManager);
    // A null executor leaves callbackExecutor null here; construction still does not complete,
    // because the executor null check below throws.
    elementsView.callbackExecutor = executorService == null ? null : new ExecutorWrapper(executorService);
    // The view is attached only when the content view exists and is a ViewGroup; otherwise it
    // stays detached and setup continues.
    View findCurrentButtonWidgetProvider = activity.findViewById(android.R.id.content);
    if (findCurrentButtonWidgetProvider != null && findCurrentButtonWidgetProvider instanceof ViewGroup) {
      ((ViewGroup) findCurrentButtonWidgetProvider).addView(elementsView);
    }
    // 8 is View.GONE, so the view takes no space and is not drawn; its layout direction is then
    // taken from the activity.
    elementsView.setVisibility(8);
    elementsView.refreshLayoutDirection(activity);

    MeasureFunctionFactory measureFunctionFactory = new MeasureFunctionFactory();
    ViewProcessorContextFactory viewProcessorContextFactory = new ViewProcessorContextFactory();
    ElementsRuntimeFactory elementsRuntimeFactory = new ElementsRuntimeFactory();
    UiBuilderCallbackFactory uiBuilderCallbackFactory = new UiBuilderCallbackFactory();

    IntKeyMap threadFactory = ElementsServices.a;

    Resources resources = context.getResources();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();

    // This empty Optional is passed to the services unchanged.
    Optional optional = Optional.empty();

    if (displayMetrics == null) {
      throw new NullPointerException("Null displayMetrics");
    }

    if (resources == null) {
      throw new NullPointerException("Null resources");
    }

    if (executorService == null) {
      throw new NullPointerException("Null backgroundExecutorService");
    }
    // The body runs only with a non-null command resolver and a non-null ElementsServices.a;
    // otherwise the trailing throws report "Null commandResolver" or "Null
    // propertiesExtensionHandlers".
    if (commandResolver != null) {
      IntKeyMap propertiesHandlers = ElementsServices.a;
      // The registry is built from ElementsServices.a; the injected propertyHandlers are assigned
      // to it later.
      NodeRegistry2 nodeRegistry = new NodeRegistry2(propertiesHandlers);
      if (propertiesHandlers != null) {
        // Density and layout direction are copied as primitives once, when the services are
        // created.
        float density = displayMetrics.density;
        Configuration configuration = resources.getConfiguration();
        int layoutDirection = configuration.getLayoutDirection();
        RealClock realClock = new RealClock();
        // Suppliers.memoize creates the TextPaint from the context on the first get() and returns
        // that same instance afterwards.
        Supplier lazyTextPaintSupplier = Suppliers.memoize(() -> {
          return TextPaintFactory.create(context);
        });
        if (lazyTextPaintSupplier == null) {
          throw new NullPointerException("Null textPaint");
        }
        // Memoized the same way, so its value is created at most once per services instance.
        Supplier lazyEventSupplier = Suppliers.memoize(new ElementsServices$$ExternalSyntheticLambda3());
        // defaults() must return a ComponentConfigBuilder, since the result is cast to it and its
        // fields are written directly.
        ComponentConfigBase config = ComponentConfigBase.defaults();
        ComponentConfigBuilder componentConfigBuilder = (ComponentConfigBuilder) config;
        int i4 = componentConfigBuilder.setBits;
        componentConfigBuilder.useSubscriptionProcessorMap = true;
        componentConfigBuilder.suppressPriorModelCheck = false;
        componentConfigBuilder.useElementProtoPtr = true;
        componentConfigBuilder.elementHashMode = 1;
        componentConfigBuilder.setBits = i4 | 59;
        config.build();

        if (logger == null) {
          throw new NullPointerException("Null logger");
        }
        // The handler map is created only if absent, and putAll then adds every injected handler,
        // replacing entries with equal keys as Map.putAll does.
        nodeRegistry.propertyHandlers = propertyHandlers;
        if (nodeRegistry.handlerMap == null) {
          nodeRegistry.handlerMap = new HashMap();
        }
        nodeRegistry.handlerMap.putAll(handlerMap);
        if (extensionHandlers == null) {
          throw new NullPointerException("Null propertiesExtensionHandlers");
        }
        if (imageProcessorHandlers == null) {
          throw new NullPointerException("Null imageProcessorHandlers");
        }
        if (componentConfig == null) {
          throw new NullPointerException("Null componentConfig");
        }
        // Wrap a bound Provider so it can be handed over as a Supplier.
        if (optionalProvider.isPresent()) {
          // The resulting Supplier calls the Provider's get() on every call, with no caching,
          // unlike the memoized suppliers above; an absent Optional stays empty and becomes null
          // below.
          Provider supplierProvider = (Provider) optionalProvider.get();
          optionalProvider = Optional.ofNullable((Supplier) () -> supplierProvider.get());
        }
        Supplier optionalSupplier = (Supplier) optionalProvider.orElse(null);
        // Arguments are positional and many share types, so their order must match the
        // ElementsServicesImpl constructor exactly; the accessibility binding is wrapped again
        // here in a fresh lambda.
        ElementsServicesImpl elementsImpl = new ElementsServicesImpl(executorService,
                context, viewProcessorContextFactory, measureFunctionFactory, elementsRuntimeFactory, uiBuilderCallbackFactory, density, factory, callbackFactory, displayMetrics, resources, nodeRegistry, extensionHandlers, imageProcessorHandlers,
                componentConfig, logger, layoutDirection, elementsView, commandResolver, realClock, lazyTextPaintSupplier, collectionCommandHandlerProvider, new RenderNextActivityModule$$ExternalSyntheticLambda4(dispatchCallback), new RenderNextActivityModule$$ExternalSyntheticLambda3(accessibilityRenderProvider), optionalSupplier, components, childDispatcher, new RenderNextActivityModule$$ExternalSyntheticLambda5(lifecycleCallback), new RenderNextActivityModule$$ExternalSyntheticLambda8(lazyTextPaint), lazyEventSupplier, optional, new RenderNextActivityModule$$ExternalSyntheticLambda6(lazyDraw),
                statusProviderHolder);

        // Reads a single byte from the flags descriptor's native memory with libcore's
        // Memory.peekByte; only a nonzero byte enables closing the services together with the
        // activity.
        byte flagValue = Memory.peekByte(descriptor.nativeAddress + 90L);
        if (flagValue != 0) {
          // Auto-close needs the activity to be a LifecycleSource; otherwise a configuration error
          // is logged and the services are returned without it.
          if (activity instanceof LifecycleSource) {
            LifecycleSource provider = (LifecycleSource) activity;
            // The lifecycle is only read and observed on the main thread; services created on
            // another thread get a logged message and are never closed automatically.
            if (!Looper.getMainLooper().isCurrentThread()) {
              logger.logMessage(LogType.LOG_TYPE_CONFIGURATION_ERROR,
                  "ElementsServices created off the main thread; it will not be closed on destroy");
            } else {
              EventSource lifecycle = provider.getLifecycle();
              Lifecycle.State currentState = lifecycle.obtainState();
              // An already destroyed lifecycle closes the services at once, yet they are still
              // returned; otherwise an ElementsServicesCloser is attached to close them later.
              if (currentState == Lifecycle.State.DESTROYED) {
                ElementsServicesShutdown.closeServices(elementsImpl, logger);
              } else {
                ElementsServicesCloser closer = new ElementsServicesCloser(lifecycle, elementsImpl, logger);
                lifecycle.attach(closer);
              }
            }
          } else {
            logger.logMessage(LogType.LOG_TYPE_CONFIGURATION_ERROR,
                "Activity is not a LifecycleOwner; ElementsServices will not be closed on destroy");
          }
        }
        return elementsImpl;
      }
      throw new NullPointerException("Null propertiesExtensionHandlers");
    }
    throw new NullPointerException("Null commandResolver");
  }
}
