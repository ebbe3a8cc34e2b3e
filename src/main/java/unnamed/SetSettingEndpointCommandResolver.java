/*
 * Sends a set-setting request built from a command's extension and reacts to the result
 * asynchronously. The request future gets a traced callback on the injected executor. On success,
 * SetSettingSuccessConsumer may navigate to settings and then enqueues the response's commands,
 * using this class's public navigator and dispatcher fields. On failure, SetSettingErrorHandler
 * calls back into showSetSettingError. When the caller asks for it, the response cache is cleared
 * right after the request is sent, without waiting for the result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.widget.Toast;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.Executor;

public final class SetSettingEndpointCommandResolver implements CommandHandler {

  /**
   * Category that the success consumer puts into the settings deep link.
   */
  public static final MobileTypeEnum settingCategory = MobileTypeEnum.SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS;

  private static final batd logger = batd.getLogger();

  private final AccountSettingsClient settingsService;
  private final Executor executor;
  private final ResponseCache cacheClearer;
  private final Context context;
  public final SettingsNavigator lsjNavigator;
  public final CommandDispatcher commandRouter;

  public SetSettingEndpointCommandResolver(AccountSettingsClient settingsService,
      Executor executor,
      ResponseCache cacheClearer,
      Context context,
      SettingsNavigator lsjNavigator,
      CommandDispatcher commandRouter) {
    this.settingsService = settingsService;
    this.executor = executor;
    this.cacheClearer = cacheClearer;
    this.context = context;
    this.lsjNavigator = lsjNavigator;
    this.commandRouter = commandRouter;
  }

  /**
   * Logs the failure message as a warning and shows a short toast. It runs on the executor given
   * to the future callback.
   */
  public final void showSetSettingError(Throwable error) {
    logger
        .atWarning()
        .withLocation(
            "com/google/android/apps/youtube/unplugged/innertube/command/SetSettingEndpointCommandResolver",
            "resolve",
            87,
            "SetSettingEndpointCommandResolver.java")
        .logWithArg("Set setting failed with error: %s", error.getMessage());
    Toast.makeText(context, 2132018585, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void handle(Command command) {
    // NOOP
  }

  @Override
  public final void handleWith(Command command, final Map inputArgs) {
    final SetAccountSettingRequest request = settingsService.createSetSettingRequest();
    SetSettingEndpoint endpoint = (SetSettingEndpoint) command.getExtension(SetSettingEndpoint.setSettingEndpoint);
    // Throws NullPointerException if the extension value is null, before any request is sent.
    endpoint.getClass();
    request.setting = endpoint;

    ListenableFuture future = settingsService.setSetting(request);
    Executor executor = this.executor;
    SetSettingErrorHandler errorHandler = new SetSettingErrorHandler(this);
    SetSettingSuccessConsumer successConsumer = new SetSettingSuccessConsumer(this, endpoint);
    NoOpRunnable10 noOp = new NoOpRunnable10();
    Executor defaultExecutor = CallbackExecutors.defaultExecutor;
    ConsumerCallback callback = new ConsumerCallback(successConsumer, noOp, errorHandler);
    ExecutionPolicyPair policies = ExecutionPolicy.policies;
    ExecutionPolicy firstPolicy = policies.first;
    ExecutionPolicy secondPolicy = policies.second;
    long traceBaseline = TaskWrapper.baseTime;
    // Run the callback on the executor within the trace active on this thread.
    TraceState threadState = (TraceState) TraceRegistry.current.get();
    TraceSpan activeTrace = threadState.currentSpan;
    TraceSpan trace = activeTrace == null || activeTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : activeTrace;
    TracePropagatingCallback tracedCallback = new TracePropagatingCallback(trace, callback);
    Futures.addCallback(future, tracedCallback, executor);

    // Only an explicit Boolean TRUE under this key clears the cache. The clear happens at once,
    // not after the update completes.
    if (inputArgs != null && Boolean.TRUE.equals(
        inputArgs.get("CLEAR_CACHE_AFTER_UPDATING_SETTING"))) {
      cacheClearer.clear();
    }
  }
}
