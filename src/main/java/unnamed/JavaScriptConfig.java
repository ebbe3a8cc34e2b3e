/*
 * Holds a fixed set of controller options and gives them back through the ControllerOptions
 * getters it overrides. The constructor copies each of its 27 arguments into the matching final
 * field with no checks. equals compares those fields against any ControllerOptions through its
 * getters. hashCode folds the same fields in the same order with a multiply-by-1000003-and-xor
 * scheme, and toString lists them all. Adding or removing a field therefore means changing the
 * constructor, equals, hashCode and toString together.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;

import j$.util.Optional;

import java.util.Arrays;

/**
 * The class is final and every field is final, so a config cannot change after construction except
 * through the platformDetails array it shares with the caller.
 */
public final class JavaScriptConfig extends ControllerOptions {
    /**
     * Must be non-null: equals, hashCode and toString call methods on it without a null check.
     */
    private final JSControllerInitializationMode initializationMode;
    private final boolean enableVmContextLru;
    /**
     * Stored as given, with no range check; equals compares it with == and hashCode xors it in
     * directly.
     */
    private final int vmContextLruSize;
    private final boolean shouldUseDirectJsObjectCreation;
    private final boolean runOnLoadModuleHookOnBackgroundThread;
    private final boolean jsClientErrorLoggerEnabled;
    /**
     * Must be non-null for equals and hashCode, which call its equals and hashCode. toString alone
     * would print a null as the text null.
     */
    private final String extraVmFlags;
    /**
     * Kept by reference: the constructor stores the caller's array and getPlatformDetails returns
     * that same array. Writing into it later changes what equals and hashCode report for this
     * config. Arrays.equals, Arrays.hashCode and Arrays.toString all accept a null array.
     */
    private final byte[] platformDetails;
    private final boolean individualModuleLoading;
    /**
     * Both cache sizes and diskCacheAppVersion are plain ints taken without validation, so a zero
     * or negative value is kept as is.
     */
    private final int compiledModuleCacheSize;
    private final int compiledModuleDiskCacheSize;
    /**
     * Must be non-null for the same reason as extraVmFlags.
     */
    private final String diskCachePath;
    private final int diskCacheAppVersion;
    private final boolean useLogJsSpanBinding;
    /**
     * An Optional from the j$.util package. It is compared and hashed by its contents, and the
     * reference itself must not be null.
     */
    private final Optional<String> executorName;
    private final boolean pumpMessageLoop;
    private final long idleMessageMicroseconds;
    private final boolean controllerBackgroundDispose;
    private final boolean enableMultiLanguageStackTraceError;
    private final boolean enableControllerDisposalEarlyExit;
    private final boolean enableSwapProtoKernel;
    private final boolean asyncCallingThreadDispose;
    private final boolean executeJsFunctionCommandAsync;
    private final boolean executeJsFunctionCommandAsyncAllCalls;
    private final boolean enableThreadSafeControllerExecutor;
    private final boolean enableRuntimeMetadataTracking;
    private final boolean enableControllerContextInitializationCallbackDeadlockFix;

    /**
     * Assigns the arguments to fields in parameter order. Nothing is copied or checked, so the
     * null rules on initializationMode, extraVmFlags, diskCachePath and executorName fall on the
     * caller.
     */
    public JavaScriptConfig(
            JSControllerInitializationMode initializationMode,
            boolean enableVmContextLru,
            int vmContextLruSize,
            boolean shouldUseDirectJsObjectCreation,
            boolean runOnLoadModuleHookOnBackgroundThread,
            boolean jsClientErrorLoggerEnabled,
            String extraVmFlags,
            byte[] platformDetails,
            boolean individualModuleLoading,
            int compiledModuleCacheSize,
            int compiledModuleDiskCacheSize,
            String diskCachePath,
            int diskCacheAppVersion,
            boolean useLogJsSpanBinding,
            Optional<String> executorName,
            boolean pumpMessageLoop,
            long idleMessageMicroseconds,
            boolean controllerBackgroundDispose,
            boolean enableMultiLanguageStackTraceError,
            boolean enableControllerDisposalEarlyExit,
            boolean enableSwapProtoKernel,
            boolean asyncCallingThreadDispose,
            boolean executeJsFunctionCommandAsync,
            boolean executeJsFunctionCommandAsyncAllCalls,
            boolean enableThreadSafeControllerExecutor,
            boolean enableRuntimeMetadataTracking,
            boolean enableControllerContextInitializationCallbackDeadlockFix) {

        this.initializationMode = initializationMode;
        this.enableVmContextLru = enableVmContextLru;
        this.vmContextLruSize = vmContextLruSize;
        this.shouldUseDirectJsObjectCreation = shouldUseDirectJsObjectCreation;
        this.runOnLoadModuleHookOnBackgroundThread = runOnLoadModuleHookOnBackgroundThread;
        this.jsClientErrorLoggerEnabled = jsClientErrorLoggerEnabled;
        this.extraVmFlags = extraVmFlags;
        this.platformDetails = platformDetails;
        this.individualModuleLoading = individualModuleLoading;
        this.compiledModuleCacheSize = compiledModuleCacheSize;
        this.compiledModuleDiskCacheSize = compiledModuleDiskCacheSize;
        this.diskCachePath = diskCachePath;
        this.diskCacheAppVersion = diskCacheAppVersion;
        this.useLogJsSpanBinding = useLogJsSpanBinding;
        this.executorName = executorName;
        this.pumpMessageLoop = pumpMessageLoop;
        this.idleMessageMicroseconds = idleMessageMicroseconds;
        this.controllerBackgroundDispose = controllerBackgroundDispose;
        this.enableMultiLanguageStackTraceError = enableMultiLanguageStackTraceError;
        this.enableControllerDisposalEarlyExit = enableControllerDisposalEarlyExit;
        this.enableSwapProtoKernel = enableSwapProtoKernel;
        this.asyncCallingThreadDispose = asyncCallingThreadDispose;
        this.executeJsFunctionCommandAsync = executeJsFunctionCommandAsync;
        this.executeJsFunctionCommandAsyncAllCalls = executeJsFunctionCommandAsyncAllCalls;
        this.enableThreadSafeControllerExecutor = enableThreadSafeControllerExecutor;
        this.enableRuntimeMetadataTracking = enableRuntimeMetadataTracking;
        this.enableControllerContextInitializationCallbackDeadlockFix =
                enableControllerContextInitializationCallbackDeadlockFix;
    }

    @Override
    public final byte[] getPlatformDetails() {
        return this.platformDetails;
    }

    /**
     * Does nothing here. equals still calls it on the other object between its two groups of
     * comparisons, so another ControllerOptions implementation can run its own override at that
     * point.
     */
    @Override
    public final void noOp() {}

    @Override
    public final int getCompiledModuleCacheSize() {
        return this.compiledModuleCacheSize;
    }

    @Override
    public final int getCompiledModuleDiskCacheSize() {
        return this.compiledModuleDiskCacheSize;
    }

    @Override
    public final int getDiskCacheAppVersion() {
        return this.diskCacheAppVersion;
    }

    @Override
    public final int getVmContextLruSize() {
        return this.vmContextLruSize;
    }

    @Override
    public final long getIdleMessageMicroseconds() {
        return this.idleMessageMicroseconds;
    }

    /**
     * Accepts any ControllerOptions, not only JavaScriptConfig, and reads the other side through
     * its getters. Another implementation is therefore equal when every getter returns matching
     * values. Fields are tested in declaration order with short-circuit &&, so the first mismatch
     * ends the check.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if (!(object instanceof ControllerOptions)) {
            return false;
        }
        ControllerOptions controllerOptions = (ControllerOptions) object;

        // The first group tests the mode with equals, then the five values declared before
        // extraVmFlags with ==.
        if ((this.initializationMode.equals(controllerOptions.getInitializationMode()))
                && this.enableVmContextLru == controllerOptions.isEnableVmContextLru()
                && this.vmContextLruSize == controllerOptions.getVmContextLruSize()
                && this.shouldUseDirectJsObjectCreation == controllerOptions.isShouldUseDirectJsObjectCreation()
                && this.runOnLoadModuleHookOnBackgroundThread
                == controllerOptions.isRunOnLoadModuleHookOnBackgroundThread()
                && this.jsClientErrorLoggerEnabled == controllerOptions.isJsClientErrorLoggerEnabled()) {
            controllerOptions.noOp();
            // The second group uses equals for the strings and the Optional, and == for every
            // primitive, including the long. When the other object is a JavaScriptConfig its array
            // field is read directly rather than through the getter. Either way Arrays.equals
            // compares length and content, so two distinct arrays holding {1, 2} count as equal.
            if (this.extraVmFlags.equals(controllerOptions.getExtraVmFlags())
                    && Arrays.equals(
                    this.platformDetails,
                    controllerOptions instanceof JavaScriptConfig
                            ? ((JavaScriptConfig) controllerOptions).platformDetails
                            : controllerOptions.getPlatformDetails())
                    && this.individualModuleLoading == controllerOptions.isIndividualModuleLoading()
                    && this.compiledModuleCacheSize == controllerOptions.getCompiledModuleCacheSize()
                    && this.compiledModuleDiskCacheSize
                    == controllerOptions.getCompiledModuleDiskCacheSize()
                    && this.diskCachePath.equals(controllerOptions.getDiskCachePath())
                    && this.diskCacheAppVersion == controllerOptions.getDiskCacheAppVersion()
                    && this.useLogJsSpanBinding == controllerOptions.isUseLogJsSpanBinding()
                    && this.executorName.equals(controllerOptions.getExecutorName())
                    && this.pumpMessageLoop == controllerOptions.isPumpMessageLoop()
                    && this.idleMessageMicroseconds == controllerOptions.getIdleMessageMicroseconds()
                    && this.controllerBackgroundDispose == controllerOptions.isControllerBackgroundDispose()
                    && this.enableMultiLanguageStackTraceError
                    == controllerOptions.isEnableMultiLanguageStackTraceError()
                    && this.enableControllerDisposalEarlyExit
                    == controllerOptions.isEnableControllerDisposalEarlyExit()
                    && this.enableSwapProtoKernel == controllerOptions.isEnableSwapProtoKernel()
                    && this.asyncCallingThreadDispose == controllerOptions.isAsyncCallingThreadDispose()
                    && this.executeJsFunctionCommandAsync
                    == controllerOptions.isExecuteJsFunctionCommandAsync()
                    && this.executeJsFunctionCommandAsyncAllCalls
                    == controllerOptions.isExecuteJsFunctionCommandAsyncAllCalls()
                    && this.enableThreadSafeControllerExecutor
                    == controllerOptions.isEnableThreadSafeControllerExecutor()
                    && this.enableRuntimeMetadataTracking
                    == controllerOptions.isEnableRuntimeMetadataTracking()
                    && this.enableControllerContextInitializationCallbackDeadlockFix
                    == controllerOptions.isEnableControllerContextInitializationCallbackDeadlockFix()) {

                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final JSControllerInitializationMode getInitializationMode() {
        return this.initializationMode;
    }

    @Override
    public final Optional<String> getExecutorName() {
        return this.executorName;
    }

    @Override
    public final String getDiskCachePath() {
        return this.diskCachePath;
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal configs get equal
     * hashes. It starts from 1000003 xor the mode's hash. For each later field it multiplies by
     * 1000003 with int overflow and xors in the field's hash. Booleans give 1231 or 1237, the
     * values Boolean.hashCode uses; ints give themselves and reference fields their own hashCode.
     */
    @Override
    public final int hashCode() {
        int result = 1000003 ^ this.initializationMode.hashCode();
        result = result * 1000003 ^ (this.enableVmContextLru ? 1231 : 1237);
        result = result * 1000003 ^ this.vmContextLruSize;
        result = result * 1000003 ^ (this.shouldUseDirectJsObjectCreation ? 1231 : 1237);
        result = result * 1000003 ^ (this.runOnLoadModuleHookOnBackgroundThread ? 1231 : 1237);
        result = result * 1000003 ^ (this.jsClientErrorLoggerEnabled ? 1231 : 1237);
        // -721379959 is 1000003 squared: folds in the constant jsEngineSelection of 0.
        result = (result * -721379959) ^ this.extraVmFlags.hashCode();
        // Hashes by content to match the Arrays.equals test in equals. A null array gives 0.
        result = result * 1000003 ^ Arrays.hashCode(this.platformDetails);
        result = result * 1000003 ^ (this.individualModuleLoading ? 1231 : 1237);
        result = result * 1000003 ^ this.compiledModuleCacheSize;
        result = result * 1000003 ^ this.compiledModuleDiskCacheSize;
        result = result * 1000003 ^ this.diskCachePath.hashCode();
        result = result * 1000003 ^ this.diskCacheAppVersion;
        result = result * 1000003 ^ (this.useLogJsSpanBinding ? 1231 : 1237);
        result = result * 1000003 ^ this.executorName.hashCode();
        result = result * 1000003 ^ (this.pumpMessageLoop ? 1231 : 1237);
        // Folds the long the way Long.hashCode does: the high 32 bits are xored with the whole
        // value and the cast keeps the low 32 bits. For 5000000000 the high part is 1, the xor
        // gives 5000000001 and the cast leaves 705032705.
        result = result * 1000003 ^ (int) (this.idleMessageMicroseconds >>> 32 ^ this.idleMessageMicroseconds);
        result = result * 1000003 ^ (this.controllerBackgroundDispose ? 1231 : 1237);
        result = result * 1000003 ^ (this.enableMultiLanguageStackTraceError ? 1231 : 1237);
        result = result * 1000003 ^ (this.enableControllerDisposalEarlyExit ? 1231 : 1237);
        result = result * 1000003 ^ (this.enableSwapProtoKernel ? 1231 : 1237);
        result = result * 1000003 ^ (this.asyncCallingThreadDispose ? 1231 : 1237);
        result = result * 1000003 ^ (this.executeJsFunctionCommandAsync ? 1231 : 1237);
        result = result * 1000003 ^ (this.executeJsFunctionCommandAsyncAllCalls ? 1231 : 1237);
        result = result * 1000003 ^ (this.enableThreadSafeControllerExecutor ? 1231 : 1237);
        result = result * 1000003 ^ (this.enableRuntimeMetadataTracking ? 1231 : 1237);
        result =
                result * 1000003
                        ^ (this.enableControllerContextInitializationCallbackDeadlockFix ? 1231 : 1237);
        return result;
    }

    @Override
    public final String getExtraVmFlags() {
        return this.extraVmFlags;
    }

    @Override
    public final boolean isAsyncCallingThreadDispose() {
        return this.asyncCallingThreadDispose;
    }

    @Override
    public final boolean isControllerBackgroundDispose() {
        return this.controllerBackgroundDispose;
    }

    @Override
    public final boolean isEnableControllerContextInitializationCallbackDeadlockFix() {
        return this.enableControllerContextInitializationCallbackDeadlockFix;
    }

    @Override
    public final boolean isEnableControllerDisposalEarlyExit() {
        return this.enableControllerDisposalEarlyExit;
    }

    @Override
    public final boolean isEnableMultiLanguageStackTraceError() {
        return this.enableMultiLanguageStackTraceError;
    }

    @Override
    public final boolean isEnableRuntimeMetadataTracking() {
        return this.enableRuntimeMetadataTracking;
    }

    @Override
    public final boolean isEnableSwapProtoKernel() {
        return this.enableSwapProtoKernel;
    }

    @Override
    public final boolean isEnableThreadSafeControllerExecutor() {
        return this.enableThreadSafeControllerExecutor;
    }

    @Override
    public final boolean isEnableVmContextLru() {
        return this.enableVmContextLru;
    }

    @Override
    public final boolean isExecuteJsFunctionCommandAsync() {
        return this.executeJsFunctionCommandAsync;
    }

    @Override
    public final boolean isExecuteJsFunctionCommandAsyncAllCalls() {
        return this.executeJsFunctionCommandAsyncAllCalls;
    }

    @Override
    public final boolean isIndividualModuleLoading() {
        return this.individualModuleLoading;
    }

    @Override
    public final boolean isJsClientErrorLoggerEnabled() {
        return this.jsClientErrorLoggerEnabled;
    }

    @Override
    public final boolean isPumpMessageLoop() {
        return this.pumpMessageLoop;
    }

    @Override
    public final boolean isRunOnLoadModuleHookOnBackgroundThread() {
        return this.runOnLoadModuleHookOnBackgroundThread;
    }

    @Override
    public final boolean isShouldUseDirectJsObjectCreation() {
        return this.shouldUseDirectJsObjectCreation;
    }

    @Override
    public final boolean isUseLogJsSpanBinding() {
        return this.useLogJsSpanBinding;
    }

    /**
     * Builds one line naming every field in declaration order. The byte array goes through
     * Arrays.toString, giving text such as [1, 2] instead of the array's identity, and the
     * Optional through its own toString.
     */
    @Override
    public final String toString() {
        Optional<String> optional = this.executorName;
        byte[] details = this.platformDetails;
        // The text also carries jsEngineSelection=0 between jsClientErrorLoggerEnabled and
        // extraVmFlags. No field backs it, so it never varies and equals does not compare it.
        return "JavaScriptConfig{initializationMode="
                + this.initializationMode.toString()
                + ", enableVmContextLru="
                + this.enableVmContextLru
                + ", vmContextLruSize="
                + this.vmContextLruSize
                + ", shouldUseDirectJsObjectCreation="
                + this.shouldUseDirectJsObjectCreation
                + ", runOnLoadModuleHookOnBackgroundThread="
                + this.runOnLoadModuleHookOnBackgroundThread
                + ", jsClientErrorLoggerEnabled="
                + this.jsClientErrorLoggerEnabled
                + ", jsEngineSelection=0, extraVmFlags="
                + this.extraVmFlags
                + ", platformDetails="
                + Arrays.toString(details)
                + ", individualModuleLoading="
                + this.individualModuleLoading
                + ", compiledModuleCacheSize="
                + this.compiledModuleCacheSize
                + ", compiledModuleDiskCacheSize="
                + this.compiledModuleDiskCacheSize
                + ", diskCachePath="
                + this.diskCachePath
                + ", diskCacheAppVersion="
                + this.diskCacheAppVersion
                + ", useLogJsSpanBinding="
                + this.useLogJsSpanBinding
                + ", executorName="
                + optional.toString()
                + ", pumpMessageLoop="
                + this.pumpMessageLoop
                + ", idleMessageMicroseconds="
                + this.idleMessageMicroseconds
                + ", controllerBackgroundDispose="
                + this.controllerBackgroundDispose
                + ", enableMultiLanguageStackTraceError="
                + this.enableMultiLanguageStackTraceError
                + ", enableControllerDisposalEarlyExit="
                + this.enableControllerDisposalEarlyExit
                + ", enableSwapProtoKernel="
                + this.enableSwapProtoKernel
                + ", asyncCallingThreadDispose="
                + this.asyncCallingThreadDispose
                + ", executeJsFunctionCommandAsync="
                + this.executeJsFunctionCommandAsync
                + ", executeJsFunctionCommandAsyncAllCalls="
                + this.executeJsFunctionCommandAsyncAllCalls
                + ", enableThreadSafeControllerExecutor="
                + this.enableThreadSafeControllerExecutor
                + ", enableRuntimeMetadataTracking="
                + this.enableRuntimeMetadataTracking
                + ", enableControllerContextInitializationCallbackDeadlockFix="
                + this.enableControllerContextInitializationCallbackDeadlockFix
                + "}";
    }

}
