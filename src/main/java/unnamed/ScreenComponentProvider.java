/*
 * Assembles a new ScreenComponent from 16 injected providers on each get call. The activity is
 * read directly from a holder, and get throws if it is absent. Some dependencies are fetched at
 * once, others are wrapped with ScopedProvider.lazy so they are resolved later, and several
 * providers are cast to concrete factory types whose own provider fields are unpacked to build
 * factories here. Each cast requires the injected provider to be exactly that type, or a
 * ClassCastException follows.
 */
package unnamed;

import android.app.Activity;

import j$.util.Optional;

import java.util.Objects;
import dagger.Lazy;

public final class ScreenComponentProvider implements Provider2 {
   private final InjectProvider activityProvider;
   private final InjectProvider viewModelProvider;
   private final InjectProvider loggerProvider;
   private final InjectProvider analyticsProvider;
   private final InjectProvider sessionProvider;
   private final InjectProvider userProvider;
   private final InjectProvider configProvider;
   private final InjectProvider componentsInfoProvider;
   private final InjectProvider stateProvider;
   private final InjectProvider adapterProvider;
   private final InjectProvider layoutHolder;
   private final InjectProvider nodeHolder;
   private final InjectProvider eventBusProvider;
   private final InjectProvider presenterHolder;
   private final InjectProvider optionalDelegate;
   private final InjectProvider extraProvider;

   public ScreenComponentProvider(InjectProvider activityProvider, InjectProvider viewModelProvider, InjectProvider loggerProvider, InjectProvider analyticsProvider, InjectProvider sessionProvider, InjectProvider userProvider, InjectProvider configProvider, InjectProvider componentsInfoProvider, InjectProvider stateProvider, InjectProvider adapterProvider, InjectProvider layoutHolder, InjectProvider nodeHolder, InjectProvider eventBusProvider, InjectProvider presenterHolder, InjectProvider optionalDelegate, InjectProvider extraProvider) {
      this.activityProvider = activityProvider;
      this.viewModelProvider = viewModelProvider;
      this.loggerProvider = loggerProvider;
      this.analyticsProvider = analyticsProvider;
      this.sessionProvider = sessionProvider;
      this.userProvider = userProvider;
      this.configProvider = configProvider;
      this.componentsInfoProvider = componentsInfoProvider;
      this.stateProvider = stateProvider;
      this.adapterProvider = adapterProvider;
      this.layoutHolder = layoutHolder;
      this.nodeHolder = nodeHolder;
      this.eventBusProvider = eventBusProvider;
      this.presenterHolder = presenterHolder;
      this.optionalDelegate = optionalDelegate;
      this.extraProvider = extraProvider;
   }

   @Override
   public final Object get() {
      // Reads the stored activity from the activity provider's holder instead of calling get.
      OptionalHolder2 activityHolder = (OptionalHolder2)((InstanceFactory)this.activityProvider).holder;
      Activity activity;
      if ((activity = (Activity)activityHolder.value) != null) {
         Scheduler2 scheduler = (Scheduler2)this.viewModelProvider.get();
         InjectProvider logger = this.loggerProvider;
         InjectProvider analytics = this.analyticsProvider;
         InjectProvider session = this.sessionProvider;
         // Logger and analytics are wrapped lazily rather than resolved now.
         Lazy lazyLogger = ScopedProvider.lazy(logger);
         Lazy lazyAnalytics = ScopedProvider.lazy(analytics);
         // The session provider is used as a three-part config. Its first part yields the runtime,
         // its second wraps a provider whose value must be non-null (otherwise
         // Objects.requireNonNull throws), and its third is wrapped lazily.
         EngineConfig engineConfig = (EngineConfig)session;
         EngineRuntime runtime = (EngineRuntime)engineConfig.first.get();
         Object valueHolder = engineConfig.second;
         Object value = ((WrappedProvider)valueHolder).provider.get();
         ErrorLogger7 errorLogger = ObserverBuilder.create(runtime, new NonNullValue(Objects.requireNonNull(value)), ScopedProvider.lazy(engineConfig.third));
         Objects.requireNonNull(errorLogger);
         SectionCallbacks sectionCallbacks = (SectionCallbacks)this.userProvider.get();
         InjectProvider config = this.configProvider;
         InjectProvider componentsInfo = this.componentsInfoProvider;
         ClientConfig clientConfig = ((ClientConfigProvider)config).get();
         PopupLoggingStepFactoryProvider stepFactoryProvider = (PopupLoggingStepFactoryProvider)componentsInfo;
         InjectProvider stepFirst = stepFactoryProvider.first;
         InjectProvider stepSecond = stepFactoryProvider.second;
         InjectProvider stepThird = stepFactoryProvider.third;
         // Builds the step factory from the three providers held by the components-info provider,
         // without resolving them.
         PopupLoggingStepFactory stepFactory = new PopupLoggingStepFactory(stepFirst, stepSecond, stepThird);
         PopupStack popupStack = (PopupStack)this.stateProvider.get();
         InjectProvider adapter = this.adapterProvider;
         InjectProvider layout = this.layoutHolder;
         PopupPresenterFactory popupPresenterFactory = ((PopupPresenterFactoryProvider)adapter).get();
         OverlayPresenterFactoryProvider overlayProvider = (OverlayPresenterFactoryProvider)layout;
         InjectProvider overlayFirst = overlayProvider.first;
         InjectProvider overlaySecond = overlayProvider.second;
         InjectProvider overlayThird = overlayProvider.third;
         InjectProvider overlayFourth = overlayProvider.fourth;
         // Builds the overlay presenter factory from the four providers unpacked from the layout
         // holder.
         OverlayPresenterFactory2 overlayPresenterFactory = new OverlayPresenterFactory2(overlayFirst, overlaySecond, overlayThird, overlayFourth);
         InteractionLoggerConverterProvider converterProvider = (InteractionLoggerConverterProvider)this.nodeHolder;
         InjectProvider converterFirst = converterProvider.first;
         InjectProvider converterSecond = converterProvider.second;
         InjectProvider converterThird = converterProvider.third;
         InjectProvider converterFourth = converterProvider.fourth;
         InjectProvider converterFifth = converterProvider.fifth;
         InjectProvider converterSixth = converterProvider.sixth;
         InjectProvider converterSeventh = converterProvider.seventh;
         InjectProvider converterEighth = converterProvider.eighth;
         // Builds a new converter from the eight providers unpacked from the node holder.
         InteractionLoggerConverter converter = new InteractionLoggerConverter(converterFirst, converterSecond, converterThird, converterFourth, converterFifth, converterSixth, converterSeventh, converterEighth);
         EventLogger eventLogger = (EventLogger)this.eventBusProvider.get();
         ControllerComponents controllerComponents = (ControllerComponents)this.presenterHolder;
         ButtonModule buttonModule = (ButtonModule)controllerComponents.first;
         UiSystemsClientGlobalConfig globalConfig = ((UiSystemsClientGlobalConfigProvider)buttonModule.first).get();
         FlagValues buttonConfig = ((ClientConfigProvider)buttonModule.second).get();
         ClientSettings clientSettings = ((ClientSettingsProvider)buttonModule.third).get();
         ClientFlags clientFlags = ((ClientFlagsProvider)buttonModule.fourth).get();
         // Resolves all four button-module providers at once to build the feature flags.
         FeatureFlags featureFlags = new FeatureFlags(globalConfig, buttonConfig, clientSettings, clientFlags);
         // Optional.of throws NullPointerException if the bound settings value is null.
         Object boundSettings = ((ProviderHolder13)controllerComponents.second).provider.get();
         Optional settingsOptional = Optional.of(boundSettings);
         DevicePickerSettings devicePickerSettings = (DevicePickerSettings)settingsOptional.orElse(featureFlags);
         Objects.requireNonNull(devicePickerSettings);
         // The optional delegate is always present and holds a lazy wrapper around the holder's
         // value.
         Optional optionalDelegateValue = Optional.of(ScopedProvider.lazy(((ProviderHolder)this.optionalDelegate).value));
         Lazy lazyExtra = ScopedProvider.lazy(this.extraProvider);
         // Arguments are passed positionally, so their order must match the ScreenComponent
         // constructor.
         return new ScreenComponent(activity, scheduler, lazyLogger, lazyAnalytics, errorLogger, sectionCallbacks, clientConfig, stepFactory, popupStack, popupPresenterFactory, overlayPresenterFactory, converter, eventLogger, devicePickerSettings, optionalDelegateValue, lazyExtra);
      } else {
         // Thrown whenever the activity holder has no value, before any other provider is touched.
         throw new IllegalStateException("Attempted use of the activity when it is null");
      }
   }
}
