/*
 * Supplies a JavaScript environment whose module loader, module bytes provider and controller are
 * each created on first request and then cached in volatile fields. Creation uses double-checked
 * locking on this object, so concurrent callers share one instance. The loader and bytes provider
 * come from the JSModuleCache returned by cacheProvider. The controller is built from a
 * JSControllerConfig filled from ControllerOptions, then given the function bindings and, when
 * enabled, a debugger client. prewarmEnvironment acts only on a controller that already exists, so
 * it has an effect only after getController has built one.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientErrorLoggerAdapter;
import com.google.android.libraries.elements.interfaces.ControllerModuleLoader;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.JSController;
import com.google.android.libraries.elements.interfaces.JSControllerConfig;
import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.android.libraries.elements.interfaces.JSModuleBytesProvider;
import com.google.android.libraries.elements.interfaces.JSModuleCache;
import com.google.android.libraries.elements.interfaces.PerformanceLogger;
import com.google.android.libraries.youtube.client.mobile.executor.JsExecutor;
import com.google.common.util.concurrent.SettableFuture;

import j$.util.Optional;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ControllerEnvironment extends JSEnvironment {
   private final ControllerOptions settings;
   private final Provider cacheProvider;
   /**
    * Optional wrapping a Provider of the ExecutorRegistry. It must be present whenever
    * getController builds a controller, because Optional.get on an empty value throws
    * NoSuchElementException.
    */
   private final Optional executorRegistryProvider;
   /**
    * Only the values are used, each cast to FunctionBindingBase; the map keys play no part in
    * registration.
    */
   private final Map functionBindings;
   private final boolean prewarmEnabled;
   /**
    * Set to a new ElementsClientErrorLogger when no adapter is given. Java evaluates the orElse
    * argument before the call, so that logger is constructed even when an adapter is present.
    */
   private final ClientErrorLoggerAdapter errorLogger;
   private final boolean debuggerEnabled;
   /**
    * Must hold a Provider whenever debuggerEnabled is true, since getController unwraps it with
    * Optional.get.
    */
   private final Optional debuggerClientProvider;
   /**
    * Resolved once in the constructor; its performanceLogger field is read each time getController
    * creates a controller.
    */
   private final PerformanceSpanReporter loggerHolder;
   /**
    * The three lazily created fields are written only while holding the lock on this. Being
    * volatile, they can be read without the lock on the fast path and still show a fully published
    * reference.
    */
   private volatile ControllerModuleLoader moduleLoader;
   private volatile JSModuleBytesProvider bytesProvider;
   private volatile JSController controller;

   public ControllerEnvironment(ControllerOptions settings, Provider cacheProvider, Optional executorRegistryProvider, Map functionBindings, boolean prewarmEnabled, Optional errorLoggerAdapter, boolean debuggerEnabled, Optional debuggerClientProvider, Provider loggerHolderProvider) {
      this.settings = settings;
      this.cacheProvider = cacheProvider;
      this.executorRegistryProvider = executorRegistryProvider;
      this.functionBindings = functionBindings;
      this.prewarmEnabled = prewarmEnabled;
      this.errorLogger = (ClientErrorLoggerAdapter)errorLoggerAdapter.orElse(new ElementsClientErrorLogger());
      this.debuggerEnabled = debuggerEnabled;
      this.debuggerClientProvider = debuggerClientProvider;
      this.loggerHolder = (PerformanceSpanReporter)loggerHolderProvider.get();
   }

   @Override
    public final ControllerModuleLoader getModuleLoader() {
      // A single unlocked read serves the common case. The re-read inside the lock stops two
      // threads that both saw null from each calling getLoader and overwriting the other's result.
      ControllerModuleLoader loader = this.moduleLoader;
      if (loader == null) {
         synchronized(this) {
            loader = this.moduleLoader;
            if (loader == null) {
               // The loader comes from whichever cache cacheProvider returns at the first call;
               // later calls reuse it without asking the provider again.
               this.moduleLoader = ((JSModuleCache)this.cacheProvider.get()).getLoader();
            }

            return this.moduleLoader;
         }
      } else {
         return loader;
      }
   }

   @Override
    public final JSModuleBytesProvider getBytesProvider() {
      Object bytesProvider = this.bytesProvider;
        if (bytesProvider == null) {
            synchronized (this) {
                bytesProvider = this.bytesProvider;
                if (bytesProvider == null) {
                    this.bytesProvider = ((JSModuleCache) this.cacheProvider.get()).getBytesProvider();
                }
                // Re-reads the field after a possible assignment, so the value returned is the one
                // stored.
                bytesProvider = this.bytesProvider;
            }
        }
        return (JSModuleBytesProvider)bytesProvider;
   }

   @Override
    public final JSController getController() {
      // The local copy means an already-built controller costs one volatile read and is returned
      // without locking.
      JSController controller = this.controller;
        if (controller == null) {
            synchronized (this) {
                controller = this.controller;
                if (controller == null) {

                    SettableFuture future = ControllerReadyState.readyFuture;
                    // ensureLoaded is called with the name elements before readyFuture is
                    // completed. Threads waiting on readyFuture are therefore released only after
                    // this call returns, but before the controller exists. The future is static,
                    // so for a second environment set(null) has no effect and returns false.
                    ElementsRegistry.ensureLoaded(ElementsRegistry.instance, "elements");
                    ControllerReadyState.readyFuture.set(null);
                    JSController newController = null;

                    // Each local holds the value of the getter on its own line. The
                    // JSControllerConfig constructor receives them by position only, so the
                    // argument order below, not the local names, decides which setting lands in
                    // which parameter.
                    JSControllerInitializationMode controllerInitMode = this.settings.getInitializationMode();
                    boolean isThreadBlocking = this.settings.isEnableVmContextLru();
                    int networkTimeoutSeconds = this.settings.getVmContextLruSize();
                    boolean persistBytespro = this.settings.isShouldUseDirectJsObjectCreation();
                    boolean allowAsyncCaching = this.settings.isRunOnLoadModuleHookOnBackgroundThread();
                    boolean clearRuntimeStorageOnLoad = this.settings.isJsClientErrorLoggerEnabled();
                    this.settings.noOp();
                    String idPrefix = this.settings.getExtraVmFlags();
                    byte[] byteArray = this.settings.getPlatformDetails();
                    boolean includeJsClosureId = this.settings.isIndividualModuleLoading();
                    int cachePurgeDurationMs = this.settings.getCompiledModuleCacheSize();
                    int cacheSize = this.settings.getCompiledModuleDiskCacheSize();
                    String prefix = this.settings.getDiskCachePath();
                    int savedNetworkTimeoutMs = this.settings.getDiskCacheAppVersion();
                    boolean useDistributedCompute = this.settings.isUseLogJsSpanBinding();
                    // An empty executor name reaches the config as null.
                    String runtimeInceptionNameOpt = (String) this.settings.getExecutorName().orElse(null);
                    boolean useDistributedCompute2 = this.settings.isPumpMessageLoop();
                    long distributedComputeExpiryMs = this.settings.getIdleMessageMicroseconds();
                    boolean includeClearCutMetadataOnSave = this.settings.isControllerBackgroundDispose();
                    boolean saveSourceMapsToPersisted = this.settings.isEnableMultiLanguageStackTraceError();
                    boolean useSavedAppStateOnLanguageChange = this.settings.isEnableControllerDisposalEarlyExit();
                    boolean compileAndUseRuntimeEarly = this.settings.isEnableSwapProtoKernel();
                    boolean platformSupportsDynamicActionInterception = this.settings.isAsyncCallingThreadDispose();
                    boolean enterTransactionEarly = this.settings.isExecuteJsFunctionCommandAsync();
                    boolean collectLatencySpansForRuntimeInitialization = this.settings.isExecuteJsFunctionCommandAsyncAllCalls();
                    boolean enableOptimisticViewports = this.settings.isEnableThreadSafeControllerExecutor();
                    boolean enableCommandForPlatformSDKFeatures = this.settings.isEnableRuntimeMetadataTracking();
                    boolean enableOptimisticViewports2 = this.settings.isEnableControllerContextInitializationCallbackDeadlockFix();

                    // The seventh argument is the literal 0, not a value taken from settings.
                    JSControllerConfig controllerConfig = new JSControllerConfig(
                        controllerInitMode,
                        isThreadBlocking,
                        networkTimeoutSeconds,
                        persistBytespro,
                        allowAsyncCaching,
                        clearRuntimeStorageOnLoad,
                        0,
                        idPrefix,
                        byteArray,
                        includeJsClosureId,
                        cachePurgeDurationMs,
                        cacheSize,
                        prefix,
                        savedNetworkTimeoutMs,
                        useDistributedCompute,
                        runtimeInceptionNameOpt,
                        useDistributedCompute2,
                        distributedComputeExpiryMs,
                        includeClearCutMetadataOnSave,
                        saveSourceMapsToPersisted,
                        useSavedAppStateOnLanguageChange,
                        compileAndUseRuntimeEarly,
                        platformSupportsDynamicActionInterception,
                        enterTransactionEarly,
                        collectLatencySpansForRuntimeInitialization,
                        enableOptimisticViewports,
                        enableCommandForPlatformSDKFeatures,
                        enableOptimisticViewports2
                    );

                    JSModuleCache moduleCache = (JSModuleCache) this.cacheProvider.get();

                    Optional executorRegistryProvider = this.executorRegistryProvider;
                    PerformanceLogger performanceLogger = this.loggerHolder.performanceLogger;
                    ClientErrorLoggerAdapter errorLoggerAdapter = this.errorLogger;

                    executorRegistryProvider.isPresent();
                    // Throws NoSuchElementException if executorRegistryProvider is empty.
                    // Otherwise the inner Provider is asked for a registry on each creation.
                    ExecutorRegistry executorRegistry = (ExecutorRegistry) ((Provider) executorRegistryProvider.get()).get();

                    newController = JSController.create(
                        performanceLogger,
                        errorLoggerAdapter,
                        moduleCache,
                        executorRegistry,
                        controllerConfig
                    );

                    // When create returns null, no bindings or debugger are applied and null is
                    // stored in the field below. The next getController call then repeats the
                    // whole creation, including ensureLoaded and the readyFuture step.
                    if (newController != null) {
                        Collection values = this.functionBindings.values();
                        FunctionBindingBase binding = null;
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            // Each map value must be a FunctionBindingBase, or this cast throws
                            // ClassCastException partway through registration.
                            binding = (FunctionBindingBase) iterator.next();

                            // The registration key is the field number of each binding's extension,
                            // not the map key; the descriptor must be a GeneratedExtension or the
                            // cast throws ClassCastException.
                            GeneratedExtension extensionDescriptor = (GeneratedExtension) binding.getFunctionBinding();
                            newController.registerFunctionBinding(extensionDescriptor.getNumber(), binding);
                        }

                        // The debugger client is fetched only when debugging is enabled, so an
                        // empty debuggerClientProvider is harmless otherwise.
                        if (this.debuggerEnabled) {
                            Optional debuggerClientProvider = this.debuggerClientProvider;
                            debuggerClientProvider.isPresent();
                            DebuggerClient debuggerClient = (DebuggerClient) ((Provider) debuggerClientProvider.get()).get();

                            newController.setDebuggerClient(debuggerClient);
                        }
                    }

                    controller = newController;
                    // The field is published only after all bindings and the debugger are
                    // attached. A thread reading it without the lock therefore never sees a partly
                    // set-up controller.
                    this.controller = controller;
                }
            }
        }

        return controller;
   }

   @Override
    public final JSModuleCache getModuleCache() {
      // Not cached: each call asks cacheProvider again, unlike the loader and bytes provider,
      // which keep their first result.
      return (JSModuleCache)this.cacheProvider.get();
   }

   @Override
    public final JsExecutor getExecutor() {
      return null;
   }

   @Override
    public final void prewarmEnvironment() {
      // Does not create the controller. Called before getController has produced one, it does
      // nothing, and prewarmEnabled is only passed through to prewarmExecutor.
      JSController current = this.controller;
      if (current != null) {
         current.prewarmExecutor(this.prewarmEnabled);
      }
   }
}
