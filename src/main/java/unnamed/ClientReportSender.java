/*
 * Decides whether a CSI report should be sent, then builds and queues it as a GET request. The
 * send method first drops some reports based on their action and on remote or local experiment
 * flags. It then builds the URL with device-class and CPU-count parameters, and picks a priority
 * from a client config that it reads once and caches. It attaches the header decorators and the
 * current identity, and may set a traffic tag. The request is queued on the stream channel only if
 * the gate from the logger provider is open.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.util.ErrorListeners;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Sends CSI reports as GET requests.
 */
@Deprecated  // Avoid using
public final class ClientReportSender implements ReportSender {
  /**
   * Each of these providers is resolved on every call to send rather than at construction, except
   * that the state provider is cast to a concrete provider type before use.
   */
  private final Provider contextProvider;
  private final Provider loggerProvider;
  private final Provider deviceClassificationProvider;
  private final Provider decoratorsProvider;
  private final IdentityProvider identityProvider;
  private final Provider ciaConfigProvider;
  private final Provider stateProvider;
  private final FlagBuffer experimentFlags;
  private final HomeClient requestStateHolder;

  /**
   * Volatile, so a config stored by one thread is visible to later sends on any thread; two
   * threads that both see null may each read and store it.
   */
  private volatile ClientSettings cachedConfig; // Memoized configuration

  public ClientReportSender(
      Provider contextProvider,
      Provider loggerProvider,
      Provider deviceClassificationProvider,
      Provider decoratorsProvider,
      IdentityProvider identityProvider,
      Provider ciaConfigProvider,
      Provider stateProvider,
      FlagBuffer experimentFlags,
      HomeClient requestStateHolder) {
    // Calling getClass() throws NullPointerException for a null argument; the decorators provider,
    // identity provider and request state holder are stored without this check.
    contextProvider.getClass();
    this.contextProvider = contextProvider;
    loggerProvider.getClass();
    this.loggerProvider = loggerProvider;
    deviceClassificationProvider.getClass();
    this.deviceClassificationProvider = deviceClassificationProvider;
    this.decoratorsProvider = decoratorsProvider;
    this.identityProvider = identityProvider;
    ciaConfigProvider.getClass();
    this.ciaConfigProvider = ciaConfigProvider;
    stateProvider.getClass();
    this.stateProvider = stateProvider;
    experimentFlags.getClass();
    this.experimentFlags = experimentFlags;
    this.requestStateHolder = requestStateHolder;
  }

  @Override
  public final void send(String endpointUrl, Map extParams) {
    // With null params, every action filter is skipped and the report goes straight to URL
    // building.
    if (extParams != null) {
      String action = (String) extParams.get("action");

      // "process" pings are never sent.
      if ("process".equals(action)) {
        return;
      }

      if ("home".equals(action)) { // If it's a home ping:
        // Requires the injected provider to be a ConfigStateProvider; any other type fails here
        // with ClassCastException.
        ConfigStateProvider stateSource = (ConfigStateProvider) stateProvider;
        ConfigState state = stateSource.get();
        FlagLoadState flagDefault = Flags.state;
        boolean unusedFlag = flagDefault.enabled;
        RemoteConfig remoteConfig = state.remoteConfig;
        // A null remote config means the flag counts as off, so the home ping is not dropped here.
        if (remoteConfig != null) {
          ExperimentConfig flags = remoteConfig.snapshot().clientFlags;
          if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
          }
          // The ping is dropped only when the flag is present, has value case 1 and holds Boolean
          // true; a missing flag or another value case lets it through.
          ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45367220L);
          if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
            return;
          }
        }

        // Cold-start home pings can be dropped by a second flag.
        if ("cold".equals((String) extParams.get("yt_lt"))) {
          // State is fetched again rather than reusing the earlier snapshot, so the second flag
          // reads the current remote config.
          ConfigState coldState = stateSource.get();
          boolean unusedColdFlag = flagDefault.enabled;
          RemoteConfig coldConfig = coldState.remoteConfig;
          if (coldConfig != null) {
            ExperimentConfig flags = coldConfig.snapshot().clientFlags;
            if (flags == null) {
              flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45383117L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
              return;
            }
          }
        }
      // Otherwise:
      } else {
        // Actions in the first list are always dropped; those in the second list only when the
        // flag is on.
        ActionSet blockedActions = AdBreakConfig.blockedActions;
        // Both action sets are assumed to be array-backed; the index is rebuilt over elements [0,
        // size) on every call.
        ArrayActionSet blockedArray = (ArrayActionSet) blockedActions;
        ElementSlice blockedSlice = new ElementSlice(blockedArray.elements, 0, blockedArray.size);
        if (new ActionIndex(blockedActions, blockedSlice).entries.get(action) != null) {
          return;
        }
        FlagBuffer flags = experimentFlags;
        int unusedToken = StartupConstants.VALUE;
        // The second action set is consulted only when this local flag is present; otherwise those
        // actions are sent.
        if (flags.has(1073814159)) {
          ActionSet flaggedActions = AdBreakConfig.flaggedActions;
          ArrayActionSet flaggedArray = (ArrayActionSet) flaggedActions;
          ElementSlice flaggedSlice = new ElementSlice(flaggedArray.elements, 0, flaggedArray.size);
          if (new ActionIndex(flaggedActions, flaggedSlice).entries.get(action) != null) {
            return;
          }
        }
      }
    }

    Uri uri = Uri.parse(ReportUrls.build(endpointUrl, extParams));

    // Append device class params and cpu count.
    QueryParamEditor editor = new QueryParamEditor(uri);
    // Device classification returns the editor to continue with, which may be a different instance
    // from the one passed in.
    editor = ((DeviceClassification) deviceClassificationProvider.get()).appendParams(editor);
    String cpuCountString = String.valueOf(Runtime.getRuntime().availableProcessors());
    // The CPU count is added only if no proc parameter is already present, so an existing value
    // wins; on an 8-core device with none present, proc=8 is appended.
    if (!editor.params.containsKey("proc")) {
      editor.appendParam("proc", cpuCountString, null, false, true);
    }
    String url = editor.build().toString();

    // Read the configuration once.
    ClientSettings config = cachedConfig;
    // The first send reads the config, and that read can block; later sends use the cached value.
    if (config == null) {
      ConfigResponse ciaConfig = readConfig((LoadingConfigSource) ciaConfigProvider.get());
      // Falls back to default settings when there is no config, when bit 2^19 (524288) of its
      // field bits is clear, or when its client extensions lack bit 4.
      if (ciaConfig == null || (ciaConfig.fieldBits & 524288) == 0 ||
          ((ciaConfig.clientExtensions == null ? ClientExtensions.defaultInstance : ciaConfig.clientExtensions).fieldBits & 4) == 0) {
        config = ClientSettings.defaultInstance;
      } else {
        ClientExtensions ciaClientExtensions =
            ciaConfig.clientExtensions == null ? ClientExtensions.defaultInstance : ciaConfig.clientExtensions;
        config = ciaClientExtensions.clientSettings == null ? ClientSettings.defaultInstance : ciaClientExtensions.clientSettings;
      }
      // Cache it for the life of the process.
      cachedConfig = config;
    }

    // The cached settings decide the priority for every later request.
    Priority priority = config.lowPriority ? Priority.LOW : Priority.NORMAL;

    // An unbound delegate means the injection graph is not ready, and send fails with
    // IllegalStateException instead of sending.
    InjectProvider decoratorsSource = ((DelegatingProvider) decoratorsProvider).delegate;
    if (decoratorsSource == null) {
      throw new IllegalStateException();
    }
    Set decorators = (Set) decoratorsSource.get();
    // The identity is read at send time, so each request carries whichever identity is current
    // then.
    Identity identity = identityProvider.getIdentity();
    ErrorListener nullErrorListener = ErrorListeners.NO_ERROR_LISTENER;
    CsiRequest request = new CsiRequest(
        url, priority, decorators, identity, nullErrorListener);

    // Tag the request when the traffic tag flag is on.
    ConfigState holderState = requestStateHolder;
    boolean unusedTagFlag = Flags.state.enabled;
    LoadingConfigSource tagConfigCache = holderState.configCache;
    // With no config cache on the holder, the request is left untagged.
    if (tagConfigCache != null) {
      ConfigResponse tagConfig = readConfig(tagConfigCache);
      ExperimentConfig requestFlags = tagConfig.requestFlags;
      if (requestFlags == null) {
        requestFlags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag tagFlag = (ExperimentFlag) requestFlags.flags.get(45627566L);
      if (tagFlag != null && tagFlag.valueCase == 1 && (Boolean) tagFlag.value) {
        request.setTrafficTag(NetworkRequestType.LOGGING_CSI_REQUEST);
      }
    }

    InjectProvider gateSource = ((DelegatingProvider) loggerProvider).delegate;
    if (gateSource == null) {
      throw new IllegalStateException();
    }
    RequestGate gate = (RequestGate) gateSource.get();
    // When the gate is closed, the request is built but then discarded.
    if (gate.isOpen()) { // Only dispatch if it's not disabled.
      InjectProvider channelSource = ((DelegatingProvider) contextProvider).delegate;
      if (channelSource == null) {
        throw new IllegalStateException();
      }
      StreamChannel streamChannel = (StreamChannel) channelSource.get();
      streamChannel.add(request);
    }
  }

  /** Returns the cached config, or blocks for the first value of the config stream. */
  private static ConfigResponse readConfig(LoadingConfigSource configCache) {
    // A loaded config is returned at once; otherwise the caller subscribes to the config stream
    // and blocks until its first value arrives.
    if (configCache.config != null) {
      return configCache.config;
    }
    ConfigStream stream = configCache.configFuture;
    Object fallback = ConfigResponse.defaultInstance;
    BlockingSubscriber subscriber = new FirstValueSubscriber();
    try {
      SubscribeHook unusedHook = ErrorReporter6.subscribeHook;
      stream.subscribeDirect(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
    Object value = subscriber.awaitValue();
    // A null first value falls back to the default config response, so callers never get null.
    return (ConfigResponse) (value != null ? value : fallback);
  }
}
