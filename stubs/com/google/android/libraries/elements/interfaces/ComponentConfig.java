/*
 * Keeps the settings passed to its constructor in public final fields, each copied unchanged in
 * the order the parameters are declared, so an instance cannot change after it is built;
 * enableVersionMaps is the one setting that also has a getter.
 */
package com.google.android.libraries.elements.interfaces;

/**
 * Stand-in for the closed elements runtime's ComponentConfig record (the settings a component
 * runtime is created with). Only the constructor, fields and getters the app uses are here.
 */
public final class ComponentConfig {
    public final boolean reuseSubscriptionProcessors;
    public final boolean useSubscriptionProcessorMap;
    public final boolean usePriorModelHash;
    public final boolean suppressPriorModelCheck;
    public final boolean useElementProtoPtr;
    public final int elementHashMode;
    public final boolean disableFbConversion;
    public final boolean enableEkoMathPerCharacterParsing;
    public final boolean enableWasmPerformanceLogging;
    public final boolean enableKnownFieldsModelParsing;
    public final boolean componentClearStateOnSet;
    public final boolean disableSharedElementArenaAllocation;
    public final boolean enableNativeTemplateResolution;
    public final boolean enableWasmNoSerialization;
    public final boolean eagerlyDisposeComponentState;
    public final boolean eagerComponentCleanup;
    public final boolean enableOptimizedComponentChangeDetection;
    public final boolean usePriorModelHashForEkoNoSerialization;
    public final boolean enableEkoStrictModeError;
    public final boolean enableCssStyling;
    public final boolean enableEkoBytecode;
    public final boolean enableEkoBranchAndLoopOptimization;
    public final boolean enablePerformanceLogging;
    public final boolean enableCustomArenaConfig;
    public final int arenaStartBlockSize;
    public final int arenaMaxBlockSize;
    public final boolean enableVersionMaps;
    public final boolean skipUnusedElementArena;

    public ComponentConfig(
            boolean reuseSubscriptionProcessors,
            boolean useSubscriptionProcessorMap,
            boolean usePriorModelHash,
            boolean suppressPriorModelCheck,
            boolean useElementProtoPtr,
            int elementHashMode,
            boolean disableFbConversion,
            boolean enableEkoMathPerCharacterParsing,
            boolean enableWasmPerformanceLogging,
            boolean enableKnownFieldsModelParsing,
            boolean componentClearStateOnSet,
            boolean disableSharedElementArenaAllocation,
            boolean enableNativeTemplateResolution,
            boolean enableWasmNoSerialization,
            boolean eagerlyDisposeComponentState,
            boolean eagerComponentCleanup,
            boolean enableOptimizedComponentChangeDetection,
            boolean usePriorModelHashForEkoNoSerialization,
            boolean enableEkoStrictModeError,
            boolean enableCssStyling,
            boolean enableEkoBytecode,
            boolean enableEkoBranchAndLoopOptimization,
            boolean enablePerformanceLogging,
            boolean enableCustomArenaConfig,
            int arenaStartBlockSize,
            int arenaMaxBlockSize,
            boolean enableVersionMaps,
            boolean skipUnusedElementArena) {
        this.reuseSubscriptionProcessors = reuseSubscriptionProcessors;
        this.useSubscriptionProcessorMap = useSubscriptionProcessorMap;
        this.usePriorModelHash = usePriorModelHash;
        this.suppressPriorModelCheck = suppressPriorModelCheck;
        this.useElementProtoPtr = useElementProtoPtr;
        this.elementHashMode = elementHashMode;
        this.disableFbConversion = disableFbConversion;
        this.enableEkoMathPerCharacterParsing = enableEkoMathPerCharacterParsing;
        this.enableWasmPerformanceLogging = enableWasmPerformanceLogging;
        this.enableKnownFieldsModelParsing = enableKnownFieldsModelParsing;
        this.componentClearStateOnSet = componentClearStateOnSet;
        this.disableSharedElementArenaAllocation = disableSharedElementArenaAllocation;
        this.enableNativeTemplateResolution = enableNativeTemplateResolution;
        this.enableWasmNoSerialization = enableWasmNoSerialization;
        this.eagerlyDisposeComponentState = eagerlyDisposeComponentState;
        this.eagerComponentCleanup = eagerComponentCleanup;
        this.enableOptimizedComponentChangeDetection = enableOptimizedComponentChangeDetection;
        this.usePriorModelHashForEkoNoSerialization = usePriorModelHashForEkoNoSerialization;
        this.enableEkoStrictModeError = enableEkoStrictModeError;
        this.enableCssStyling = enableCssStyling;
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
}
