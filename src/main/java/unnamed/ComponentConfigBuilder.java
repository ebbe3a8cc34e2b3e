/*
 * Mutable holder for the settings that build() passes to the ComponentConfig constructor. Fields
 * are assigned directly and setBits is kept separately by hand. build() first checks that setBits
 * covers every required property, lists the missing ones in an IllegalStateException if not, and
 * otherwise constructs the config.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentConfig;

public final class ComponentConfigBuilder extends ComponentConfigBase {
	public boolean useSubscriptionProcessorMap;
	public boolean usePriorModelHash;
	public boolean suppressPriorModelCheck;
	public boolean useElementProtoPtr;
	public int elementHashMode;
	public boolean enableEkoMathPerCharacterParsing;
	public boolean enableWasmPerformanceLogging;
	public boolean enableKnownFieldsModelParsing;
	public boolean componentClearStateOnSet;
	public boolean enableNativeTemplateResolution;
	public boolean enableWasmNoSerialization;
	public boolean eagerlyDisposeComponentState;
	public boolean eagerComponentCleanup;
	public boolean enableOptimizedComponentChangeDetection;
	public boolean usePriorModelHashForEkoNoSerialization;
	public boolean enableEkoStrictModeError;
	public boolean enableEkoBytecode;
	public boolean enableEkoBranchAndLoopOptimization;
	public boolean enablePerformanceLogging;
	public boolean enableCustomArenaConfig;
	public int arenaStartBlockSize;
	public int arenaMaxBlockSize;
	public boolean enableVersionMaps;
	public boolean skipUnusedElementArena;
	/**
	 * Bit mask with one bit per required property, from 1 for reuseSubscriptionProcessors up to
	 * 134217728 for skipUnusedElementArena; assigning a field does not update it, so callers must
	 * set it themselves.
	 */
	public int setBits;

	@Override
	public final ComponentConfig build() {
		// Only exactly 268435455, with all 28 tested bits set, passes; any other value fails, even
		// one with extra bits above them, which yields a message that lists no names.
		if(setBits != 268435455) {
			StringBuilder stringBuilder = new StringBuilder();
			// Each clear bit adds its property name with a leading space; for example setBits
			// 268435451, which lacks bit 4, gives "Missing required properties:
			// usePriorModelHash".
			if((setBits & 1) == 0)
				stringBuilder.append(" reuseSubscriptionProcessors");
			if((setBits & 2) == 0)
				stringBuilder.append(" useSubscriptionProcessorMap");
			if((setBits & 4) == 0)
				stringBuilder.append(" usePriorModelHash");
			if((setBits & 8) == 0)
				stringBuilder.append(" suppressPriorModelCheck");
			if((setBits & 16) == 0)
				stringBuilder.append(" useElementProtoPtr");
			if((setBits & 32) == 0)
				stringBuilder.append(" elementHashMode");
			if((setBits & 64) == 0)
				stringBuilder.append(" disableFbConversion");
			if((setBits & 128) == 0)
				stringBuilder.append(" enableEkoMathPerCharacterParsing");
			if((setBits & 256) == 0)
				stringBuilder.append(" enableWasmPerformanceLogging");
			if((setBits & 512) == 0)
				stringBuilder.append(" enableKnownFieldsModelParsing");
			if((setBits & 1024) == 0)
				stringBuilder.append(" componentClearStateOnSet");
			if((setBits & 2048) == 0)
				stringBuilder.append(" disableSharedElementArenaAllocation");
			if((setBits & 4096) == 0)
				stringBuilder.append(" enableNativeTemplateResolution");
			if((setBits & 8192) == 0)
				stringBuilder.append(" enableWasmNoSerialization");
			if((setBits & 16384) == 0)
				stringBuilder.append(" eagerlyDisposeComponentState");
			if((setBits & 32768) == 0)
				stringBuilder.append(" eagerComponentCleanup");
			if((setBits & 65536) == 0)
				stringBuilder.append(" enableOptimizedComponentChangeDetection");
			if((setBits & 131072) == 0)
				stringBuilder.append(" usePriorModelHashForEkoNoSerialization");
			if((setBits & 262144) == 0)
				stringBuilder.append(" enableEkoStrictModeError");
			if((setBits & 524288) == 0)
				stringBuilder.append(" enableCssStyling");
			if((setBits & 1048576) == 0)
				stringBuilder.append(" enableEkoBytecode");
			if((setBits & 2097152) == 0)
				stringBuilder.append(" enableEkoBranchAndLoopOptimization");
			if((setBits & 4194304) == 0)
				stringBuilder.append(" enablePerformanceLogging");
			if((setBits & 8388608) == 0) 
				stringBuilder.append(" enableCustomArenaConfig");
			if((setBits & 16777216) == 0) 
				stringBuilder.append(" arenaStartBlockSize");
			if((setBits & 33554432) == 0) 
				stringBuilder.append(" arenaMaxBlockSize");
			if((setBits & 67108864) == 0) 
				stringBuilder.append(" enableVersionMaps");
			if((setBits & 134217728) == 0) 
				stringBuilder.append(" skipUnusedElementArena");
			// build() never modifies the builder, so after this exception a caller can set the
			// missing bits and call build() again.
			throw new IllegalStateException("Missing required properties:" + stringBuilder);		
		}
		// Arguments follow the same order as the bits tested above, 28 in all; the four properties
		// with no field here (bits 1, 64, 2048 and 524288) are always passed as false.
		return new ComponentConfig(false, useSubscriptionProcessorMap, usePriorModelHash, suppressPriorModelCheck, 
			useElementProtoPtr, elementHashMode, false, enableEkoMathPerCharacterParsing, enableWasmPerformanceLogging, 
			enableKnownFieldsModelParsing, componentClearStateOnSet, false, enableNativeTemplateResolution, enableWasmNoSerialization, 
			eagerlyDisposeComponentState, eagerComponentCleanup, enableOptimizedComponentChangeDetection, usePriorModelHashForEkoNoSerialization, 
			enableEkoStrictModeError, false, enableEkoBytecode, enableEkoBranchAndLoopOptimization, 
			enablePerformanceLogging, enableCustomArenaConfig, arenaStartBlockSize, arenaMaxBlockSize, enableVersionMaps, skipUnusedElementArena);
	}
}
