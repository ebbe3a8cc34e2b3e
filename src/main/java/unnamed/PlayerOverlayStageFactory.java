/*
 * Builds the PlayerOverlayStage and wires it into the controls overlay in both directions. The
 * stage's constructor takes fifteen arguments. Several of them are assembled here instead of
 * injected: a SettingsHolder around the settings store, a DelegatingLookupFunction, a lambda over
 * the PlayerInternalComponent, and a ContextInfo built from the application context and the client
 * info source. After construction, the stage and the overlay are pointed at each other, and an
 * ActivityOverlayAttacher for the activity is registered with the overlay's registry.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.player.MediaPlayerInternalModule$$ExternalSyntheticLambda0;

import java.util.Objects;

public final class PlayerOverlayStageFactory implements Provider2 {
  private final InjectProvider nerdStatsViewProvider;
  
  private final InjectProvider contextProvider;
  
  private final InjectProvider activityProvider;
  
  private final InjectProvider settingsStoreProvider;
  
  private final InjectProvider mediaEventDispatcherProvider;
  
  private final InjectProvider deviceClassificationProvider;
  
  private final InjectProvider featureFlagsProvider;
  
  private final InjectProvider batteryMonitorProvider;
  
  private final InjectProvider modalityStateProvider;
  
  private final InjectProvider lookupFunctionProvider;
  
  private final InjectProvider playerInternalComponentProvider;
  
  private final InjectProvider locationCardProvider;
  
  private final InjectProvider playerServicesProvider;
  
  private final InjectProvider contextInfoProvider;
  
  private final InjectProvider eventBusProvider;
  
  private final InjectProvider visibilityTrackerProvider;
  
  private final InjectProvider overlayProvider;
  
  public PlayerOverlayStageFactory(InjectProvider nerdStatsViewProvider, InjectProvider contextProvider, InjectProvider activityProvider, InjectProvider settingsStoreProvider, InjectProvider mediaEventDispatcherProvider, InjectProvider deviceClassificationProvider, InjectProvider featureFlagsProvider, InjectProvider batteryMonitorProvider, InjectProvider modalityStateProvider, InjectProvider lookupFunctionProvider, InjectProvider playerInternalComponentProvider, InjectProvider locationCardProvider, InjectProvider playerServicesProvider, InjectProvider contextInfoProvider, InjectProvider eventBusProvider, InjectProvider visibilityTrackerProvider, InjectProvider overlayProvider) {
    this.nerdStatsViewProvider = nerdStatsViewProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.mediaEventDispatcherProvider = mediaEventDispatcherProvider;
    this.deviceClassificationProvider = deviceClassificationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
    this.modalityStateProvider = modalityStateProvider;
    this.lookupFunctionProvider = lookupFunctionProvider;
    this.playerInternalComponentProvider = playerInternalComponentProvider;
    this.locationCardProvider = locationCardProvider;
    this.playerServicesProvider = playerServicesProvider;
    this.contextInfoProvider = contextInfoProvider;
    this.eventBusProvider = eventBusProvider;
    this.visibilityTrackerProvider = visibilityTrackerProvider;
    this.overlayProvider = overlayProvider;
  }
  
  @Override
  public final Object get() {
    NerdStatsView nerdStatsView = (NerdStatsView)this.nerdStatsViewProvider.get();
    Context context = (Context)this.contextProvider.get();
    FragmentActivity activity = (FragmentActivity)this.activityProvider.get();
    SettingsStore settingsStore = (SettingsStore)this.settingsStoreProvider.get();
    MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher)this.mediaEventDispatcherProvider.get();
    DeviceClassification deviceClassification = (DeviceClassification)this.deviceClassificationProvider.get();
    // The feature flags come through a DelegatingProvider; an unset delegate throws
    // IllegalStateException before any of the later dependencies are resolved.
    InjectProvider provider = ((DelegatingProvider)this.featureFlagsProvider).delegate;
    if (provider == null)
      throw new IllegalStateException(); 
    FeatureFlags featureFlags = (FeatureFlags)provider.get();
    BatteryMonitor batteryMonitor = (BatteryMonitor)this.batteryMonitorProvider.get();
    // Only the modality state's viewportDimensions reach the stage; getClass() makes a null
    // modality state throw NullPointerException first.
    ModalityState modalityState = ((PlayerServices)((ModalityStateModule)this.modalityStateProvider).servicesProvider.get()).modalityState();
    modalityState.getClass();
    // The factory's delegate field is read directly instead of calling get(), so
    // lookupFunctionProvider must be a DelegatingLookupFunctionFactory.
    DelegatingLookupFunction lookupFunction = new DelegatingLookupFunction(((DelegatingLookupFunctionFactory)this.lookupFunctionProvider).delegate);
    // Three steps to reach the component: the PlayerInternalComponentFactory's delegateProvider,
    // cast to DelegatingProvider, then its delegate, which must be set.
    provider = ((DelegatingProvider)((PlayerInternalComponentFactory)this.playerInternalComponentProvider).delegateProvider).delegate;
    if (provider == null)
      throw new IllegalStateException(); 
    PlayerInternalComponent playerInternalComponent = (PlayerInternalComponent)provider.get();
    // The component is null-checked before the lambda captures it, so a missing component fails
    // here rather than when the lambda is later invoked.
    playerInternalComponent.getClass();
    MediaPlayerInternalModule$$ExternalSyntheticLambda0 playerInternalLambda = new MediaPlayerInternalModule$$ExternalSyntheticLambda0(playerInternalComponent);
    LocationCard locationCard = (LocationCard)this.locationCardProvider.get();
    PlayerServices playerServices = (PlayerServices)this.playerServicesProvider.get();
    ContextInfoFactory contextInfoFactory = (ContextInfoFactory)this.contextInfoProvider;
    // The application context is read through the nested fields of the bufy module instead of a
    // provider call, while the client info source is resolved through get().
    Context applicationContext = ((bufy)contextInfoFactory.contextModuleProvider).a.a;
    ClientInfoSource clientInfoSource = (ClientInfoSource)contextInfoFactory.clientInfoProvider.get();
    ContextInfo contextInfo = new ContextInfo(applicationContext, clientInfoSource);
    EventBus eventBus = (EventBus)this.eventBusProvider.get();
    PlayerVisibilityTracker visibilityTracker = (PlayerVisibilityTracker)this.visibilityTrackerProvider.get();
    UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get();
    // Objects.requireNonNull makes a null settings store throw NullPointerException before the
    // stage is built.
    PlayerOverlayStage playerOverlayStage = new PlayerOverlayStage(nerdStatsView, context, new SettingsHolder(Objects.requireNonNull(settingsStore)), mediaEventDispatcher, deviceClassification, featureFlags, batteryMonitor, modalityState.viewportDimensions, lookupFunction, playerInternalLambda, locationCard, playerServices, contextInfo, eventBus, visibilityTracker);
    // The back-reference is set after construction, so during the stage's constructor
    // controlsOverlay has not yet been assigned by this factory.
    playerOverlayStage.controlsOverlay = unpluggedPlayerControlsOverlayImpl;
    unpluggedPlayerControlsOverlayImpl.overlayStage = playerOverlayStage;
    // The activity resolved at the top is used only here, in the attacher.
    OverlayAttachListener[] listeners = { new ActivityOverlayAttacher(playerOverlayStage, activity) };
    // register takes an array, so the single attacher is wrapped in a one-element array.
    unpluggedPlayerControlsOverlayImpl.overlayRegistry.register(listeners);
    return playerOverlayStage;
  }
}
