/*
 * Supplies Elements runtime metadata gated by a boolean experiment flag. getMetadata reads the
 * current flag snapshot, looks up key 45864244, and calls
 * ElementsRuntimeMetadataSource.getSnapshot() only when that flag holds true. In every other case,
 * including a missing snapshot, it returns null, so callers must handle null.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsRuntimeMetadataSource;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protos.youtube.api.innertube.ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata;

final class RuntimeMetadataSupplier implements MetadataSource {

  private final FlagValues sessionHolder;

  public RuntimeMetadataSupplier(FlagValues sessionHolder) {
    this.sessionHolder = sessionHolder;
  }

  @Override
  public final ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata getMetadata() {
    FlagValues flags = this.sessionHolder;
    if (flags.startOffset + 543 >= 0) {
      boolean initialized = Flags.state.initialized;
    }
    boolean initialized = Flags.state.initialized;
    ConfigSource snapshot = flags.snapshot;
    ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata metadata = null;
    if (snapshot != null) {
      ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Only valueCase 1 is read, and its value is cast to Boolean; a flag stored under any other
      // case counts as off.
      ExperimentFlag experiment = (ExperimentFlag) experimentConfig.flags.get(45864244L);
      if (experiment == null) {
        experiment = null;
      }
      // Metadata is only read when the feature is on and the native runtime is ready.
      if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value
          && ControllerReadyState.readyFuture.isDone()) {
        // An UnsatisfiedLinkError or RuntimeException from the native read is logged and the
        // method returns null; other Errors still propagate.
        try {
          metadata = ElementsRuntimeMetadataSource.getSnapshot();
        } catch (UnsatisfiedLinkError | RuntimeException exception) {
          StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.e(), "Failed to read Elements runtime metadata",
              "com/google/android/libraries/youtube/rendering/elements/ElementsRuntimeMetadataProviderImpl",
              "getElementsRuntimeMetadata", '-', "ElementsRuntimeMetadataProviderImpl.java", exception);
        }
      }
    }
    return metadata;
  }
}
