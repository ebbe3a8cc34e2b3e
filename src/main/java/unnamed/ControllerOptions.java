/*
 * Declares only abstract getters, so every value comes from a subclass and this class holds no
 * state or defaults of its own. Callers read cache and LRU sizes as int, the idle-message interval
 * as a long in microseconds, the initialization mode as a library enum, and the executor name as
 * an Optional that may be empty.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;

import j$.util.Optional;

/**
 * Options for the JavaScript controller runtime, read through these getters. JavaScriptConfig is
 * the value holder that implements them.
 */
public abstract class ControllerOptions {
    public abstract byte[] getPlatformDetails();

    public abstract void noOp();

    public abstract int getCompiledModuleCacheSize();

    public abstract int getCompiledModuleDiskCacheSize();

    public abstract int getDiskCacheAppVersion();

    public abstract int getVmContextLruSize();

    public abstract long getIdleMessageMicroseconds();

    public abstract JSControllerInitializationMode getInitializationMode();

    /**
     * An empty Optional means no executor name was given, so callers must check presence before
     * calling get().
     */
    public abstract Optional<String> getExecutorName();

    public abstract String getDiskCachePath();

    public abstract String getExtraVmFlags();

    /**
     * The boolean getters from here on are separate switches; nothing in this class ties one to
     * another.
     */
    public abstract boolean isAsyncCallingThreadDispose();

    public abstract boolean isControllerBackgroundDispose();

    public abstract boolean isEnableControllerContextInitializationCallbackDeadlockFix();

    public abstract boolean isEnableControllerDisposalEarlyExit();

    public abstract boolean isEnableMultiLanguageStackTraceError();

    public abstract boolean isEnableRuntimeMetadataTracking();

    public abstract boolean isEnableSwapProtoKernel();

    public abstract boolean isEnableThreadSafeControllerExecutor();

    public abstract boolean isEnableVmContextLru();

    public abstract boolean isExecuteJsFunctionCommandAsync();

    public abstract boolean isExecuteJsFunctionCommandAsyncAllCalls();

    public abstract boolean isIndividualModuleLoading();

    public abstract boolean isJsClientErrorLoggerEnabled();

    public abstract boolean isPumpMessageLoop();

    public abstract boolean isRunOnLoadModuleHookOnBackgroundThread();

    public abstract boolean isShouldUseDirectJsObjectCreation();

    public abstract boolean isUseLogJsSpanBinding();
}
