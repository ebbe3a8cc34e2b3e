// Stand-in for com.google.android.libraries.elements.interfaces.JSControllerConfig, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Real work: the settings record of a script controller, holding what it is made with (names follow
// the code's arguments).
package com.google.android.libraries.elements.interfaces;

import java.util.Arrays;

/**
 * Holds the twenty-eight settings passed to its constructor as final fields, without checking or
 * copying them. The private values() method boxes every field into one array in declaration order,
 * and equals, hashCode and toString all work on that array, so two configs are equal only when
 * every entry is equal position by position. Any new field must be added to values() as well, or
 * it will be left out of all three.
 */
public final class JSControllerConfig {
  public final JSControllerInitializationMode initializationMode;
  public final boolean isThreadBlocking;
  public final int networkTimeoutSeconds;
  public final boolean persistBytes;
  public final boolean allowAsyncCaching;
  public final boolean clearRuntimeStorageOnLoad;
  public final int value6;
  public final String idPrefix;
  public final byte[] bytes;
  public final boolean includeJsClosureId;
  public final int cachePurgeDurationMs;
  public final int cacheSize;
  public final String prefix;
  public final int savedNetworkTimeoutMs;
  public final boolean useDistributedCompute;
  public final String runtimeInceptionName;
  public final boolean useDistributedCompute2;
  public final long distributedComputeExpiryMs;
  public final boolean includeClearCutMetadataOnSave;
  public final boolean saveSourceMapsToPersisted;
  public final boolean useSavedAppStateOnLanguageChange;
  public final boolean compileAndUseRuntimeEarly;
  public final boolean platformSupportsDynamicActionInterception;
  public final boolean enterTransactionEarly;
  public final boolean collectLatencySpansForRuntimeInitialization;
  public final boolean enableOptimisticViewports;
  public final boolean enableCommandForPlatformSdkFeatures;
  public final boolean enableOptimisticViewports2;

  public JSControllerConfig(
      JSControllerInitializationMode initializationMode,
      boolean isThreadBlocking,
      int networkTimeoutSeconds,
      boolean persistBytes,
      boolean allowAsyncCaching,
      boolean clearRuntimeStorageOnLoad,
      int value6,
      String idPrefix,
      byte[] bytes,
      boolean includeJsClosureId,
      int cachePurgeDurationMs,
      int cacheSize,
      String prefix,
      int savedNetworkTimeoutMs,
      boolean useDistributedCompute,
      String runtimeInceptionName,
      boolean useDistributedCompute2,
      long distributedComputeExpiryMs,
      boolean includeClearCutMetadataOnSave,
      boolean saveSourceMapsToPersisted,
      boolean useSavedAppStateOnLanguageChange,
      boolean compileAndUseRuntimeEarly,
      boolean platformSupportsDynamicActionInterception,
      boolean enterTransactionEarly,
      boolean collectLatencySpansForRuntimeInitialization,
      boolean enableOptimisticViewports,
      boolean enableCommandForPlatformSdkFeatures,
      boolean enableOptimisticViewports2) {
    this.initializationMode = initializationMode;
    this.isThreadBlocking = isThreadBlocking;
    this.networkTimeoutSeconds = networkTimeoutSeconds;
    this.persistBytes = persistBytes;
    this.allowAsyncCaching = allowAsyncCaching;
    this.clearRuntimeStorageOnLoad = clearRuntimeStorageOnLoad;
    this.value6 = value6;
    this.idPrefix = idPrefix;
    this.bytes = bytes;
    this.includeJsClosureId = includeJsClosureId;
    this.cachePurgeDurationMs = cachePurgeDurationMs;
    this.cacheSize = cacheSize;
    this.prefix = prefix;
    this.savedNetworkTimeoutMs = savedNetworkTimeoutMs;
    this.useDistributedCompute = useDistributedCompute;
    this.runtimeInceptionName = runtimeInceptionName;
    this.useDistributedCompute2 = useDistributedCompute2;
    this.distributedComputeExpiryMs = distributedComputeExpiryMs;
    this.includeClearCutMetadataOnSave = includeClearCutMetadataOnSave;
    this.saveSourceMapsToPersisted = saveSourceMapsToPersisted;
    this.useSavedAppStateOnLanguageChange = useSavedAppStateOnLanguageChange;
    this.compileAndUseRuntimeEarly = compileAndUseRuntimeEarly;
    this.platformSupportsDynamicActionInterception = platformSupportsDynamicActionInterception;
    this.enterTransactionEarly = enterTransactionEarly;
    this.collectLatencySpansForRuntimeInitialization = collectLatencySpansForRuntimeInitialization;
    this.enableOptimisticViewports = enableOptimisticViewports;
    this.enableCommandForPlatformSdkFeatures = enableCommandForPlatformSdkFeatures;
    this.enableOptimisticViewports2 = enableOptimisticViewports2;
  }

  private Object[] values() {
    return new Object[] {initializationMode, isThreadBlocking, networkTimeoutSeconds, persistBytes, allowAsyncCaching, clearRuntimeStorageOnLoad, value6, idPrefix, bytes, includeJsClosureId, cachePurgeDurationMs, cacheSize, prefix, savedNetworkTimeoutMs, useDistributedCompute, runtimeInceptionName, useDistributedCompute2, distributedComputeExpiryMs, includeClearCutMetadataOnSave, saveSourceMapsToPersisted, useSavedAppStateOnLanguageChange, compileAndUseRuntimeEarly, platformSupportsDynamicActionInterception, enterTransactionEarly, collectLatencySpansForRuntimeInitialization, enableOptimisticViewports, enableCommandForPlatformSdkFeatures, enableOptimisticViewports2};
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof JSControllerConfig && Arrays.equals(values(), ((JSControllerConfig) other).values());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(values());
  }

  @Override
  public String toString() {
    return "JSControllerConfig" + Arrays.toString(values());
  }
}
