// Stand-in for com.google.android.libraries.elements.interfaces.ComponentConfig, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Real work: the settings record of a component, holding what it is made with (the values the code
// passes as constants are named by position).
package com.google.android.libraries.elements.interfaces;

import java.util.Arrays;

public final class ComponentConfig {
  public final boolean value0;
  public final boolean useSubscriptionProcessorMap;
  public final boolean usePriorModelHash;
  public final boolean suppressPriorModelCheck;
  public final boolean useElementProtoPtr;
  public final int elementHashMode;
  public final boolean value6;
  public final boolean enableEkoMathPerCharacterParsing;
  public final boolean enableWasmPerformanceLogging;
  public final boolean enableKnownFieldsModelParsing;
  public final boolean componentClearStateOnSet;
  public final boolean value11;
  public final boolean enableNativeTemplateResolution;
  public final boolean enableWasmNoSerialization;
  public final boolean eagerlyDisposeComponentState;
  public final boolean eagerComponentCleanup;
  public final boolean enableOptimizedComponentChangeDetection;
  public final boolean usePriorModelHashForEkoNoSerialization;
  public final boolean enableEkoStrictModeError;
  public final boolean value19;
  public final boolean enableEkoBytecode;
  public final boolean enableEkoBranchAndLoopOptimization;
  public final boolean enablePerformanceLogging;
  public final boolean enableCustomArenaConfig;
  public final int arenaStartBlockSize;
  public final int arenaMaxBlockSize;
  public final boolean enableVersionMaps;
  public final boolean skipUnusedElementArena;

  public ComponentConfig(
      boolean value0,
      boolean useSubscriptionProcessorMap,
      boolean usePriorModelHash,
      boolean suppressPriorModelCheck,
      boolean useElementProtoPtr,
      int elementHashMode,
      boolean value6,
      boolean enableEkoMathPerCharacterParsing,
      boolean enableWasmPerformanceLogging,
      boolean enableKnownFieldsModelParsing,
      boolean componentClearStateOnSet,
      boolean value11,
      boolean enableNativeTemplateResolution,
      boolean enableWasmNoSerialization,
      boolean eagerlyDisposeComponentState,
      boolean eagerComponentCleanup,
      boolean enableOptimizedComponentChangeDetection,
      boolean usePriorModelHashForEkoNoSerialization,
      boolean enableEkoStrictModeError,
      boolean value19,
      boolean enableEkoBytecode,
      boolean enableEkoBranchAndLoopOptimization,
      boolean enablePerformanceLogging,
      boolean enableCustomArenaConfig,
      int arenaStartBlockSize,
      int arenaMaxBlockSize,
      boolean enableVersionMaps,
      boolean skipUnusedElementArena) {
    this.value0 = value0;
    this.useSubscriptionProcessorMap = useSubscriptionProcessorMap;
    this.usePriorModelHash = usePriorModelHash;
    this.suppressPriorModelCheck = suppressPriorModelCheck;
    this.useElementProtoPtr = useElementProtoPtr;
    this.elementHashMode = elementHashMode;
    this.value6 = value6;
    this.enableEkoMathPerCharacterParsing = enableEkoMathPerCharacterParsing;
    this.enableWasmPerformanceLogging = enableWasmPerformanceLogging;
    this.enableKnownFieldsModelParsing = enableKnownFieldsModelParsing;
    this.componentClearStateOnSet = componentClearStateOnSet;
    this.value11 = value11;
    this.enableNativeTemplateResolution = enableNativeTemplateResolution;
    this.enableWasmNoSerialization = enableWasmNoSerialization;
    this.eagerlyDisposeComponentState = eagerlyDisposeComponentState;
    this.eagerComponentCleanup = eagerComponentCleanup;
    this.enableOptimizedComponentChangeDetection = enableOptimizedComponentChangeDetection;
    this.usePriorModelHashForEkoNoSerialization = usePriorModelHashForEkoNoSerialization;
    this.enableEkoStrictModeError = enableEkoStrictModeError;
    this.value19 = value19;
    this.enableEkoBytecode = enableEkoBytecode;
    this.enableEkoBranchAndLoopOptimization = enableEkoBranchAndLoopOptimization;
    this.enablePerformanceLogging = enablePerformanceLogging;
    this.enableCustomArenaConfig = enableCustomArenaConfig;
    this.arenaStartBlockSize = arenaStartBlockSize;
    this.arenaMaxBlockSize = arenaMaxBlockSize;
    this.enableVersionMaps = enableVersionMaps;
    this.skipUnusedElementArena = skipUnusedElementArena;
  }

  public boolean getEnableVersionMaps() {
    return enableVersionMaps;
  }

  private Object[] values() {
    return new Object[] {value0, useSubscriptionProcessorMap, usePriorModelHash, suppressPriorModelCheck, useElementProtoPtr, elementHashMode, value6, enableEkoMathPerCharacterParsing, enableWasmPerformanceLogging, enableKnownFieldsModelParsing, componentClearStateOnSet, value11, enableNativeTemplateResolution, enableWasmNoSerialization, eagerlyDisposeComponentState, eagerComponentCleanup, enableOptimizedComponentChangeDetection, usePriorModelHashForEkoNoSerialization, enableEkoStrictModeError, value19, enableEkoBytecode, enableEkoBranchAndLoopOptimization, enablePerformanceLogging, enableCustomArenaConfig, arenaStartBlockSize, arenaMaxBlockSize, enableVersionMaps, skipUnusedElementArena};
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ComponentConfig && Arrays.equals(values(), ((ComponentConfig) other).values());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(values());
  }

  @Override
  public String toString() {
    return "ComponentConfig" + Arrays.toString(values());
  }
}
