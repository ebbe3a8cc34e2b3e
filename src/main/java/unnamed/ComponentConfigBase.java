/*
 * Supplies a ComponentConfigBuilder preloaded with defaults; callers may change its public fields
 * before build() turns it into a ComponentConfig.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentConfig;

public abstract class ComponentConfigBase {
   /**
    * Every field of the builder gets a value here, all false or zero except usePriorModelHash,
    * which is true.
    */
   public static ComponentConfigBase defaults() {
      ComponentConfigBuilder builder = new ComponentConfigBuilder();
      builder.useSubscriptionProcessorMap = false;
      builder.usePriorModelHash = true;
      builder.suppressPriorModelCheck = false;
      builder.useElementProtoPtr = false;
      builder.elementHashMode = 0;
      builder.enableEkoMathPerCharacterParsing = false;
      builder.enableWasmPerformanceLogging = false;
      builder.enableKnownFieldsModelParsing = false;
      builder.componentClearStateOnSet = false;
      builder.enableNativeTemplateResolution = false;
      builder.enableWasmNoSerialization = false;
      builder.eagerlyDisposeComponentState = false;
      builder.eagerComponentCleanup = false;
      builder.enableOptimizedComponentChangeDetection = false;
      builder.usePriorModelHashForEkoNoSerialization = false;
      builder.enableEkoStrictModeError = false;
      builder.enableEkoBytecode = false;
      builder.enableEkoBranchAndLoopOptimization = false;
      builder.enablePerformanceLogging = false;
      builder.enableCustomArenaConfig = false;
      builder.arenaStartBlockSize = 0;
      builder.arenaMaxBlockSize = 0;
      builder.enableVersionMaps = false;
      builder.skipUnusedElementArena = false;
      // Setting every tracked bit at once lets build() pass its required-property check; 268435455
      // has all 28 bits it tests set.
      builder.setBits = 268435455;
      return builder;
   }

   public abstract ComponentConfig build();
   }
