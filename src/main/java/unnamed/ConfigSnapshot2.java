/*
 * Captures, once at construction, the settings used to render a template node: the node's legacy
 * mode, the measurer's depth limit and scale factors, and eight boolean experiment flags read from
 * the settings' flag store. The constructor reads the node and its measurer first. It then runs
 * each flag lookup in turn against the settings' flag store and copies each result into a final
 * field. Every field is assigned once, so later changes to the store or the node do not reach an
 * existing snapshot; a new instance must be built to see them.
 */
package unnamed;

public final class ConfigSnapshot2 {
  /**
   * Kept by reference, so the flag store stays reachable from the snapshot even though the flag
   * fields below were copied out of it.
   */
  public final ElementsSettings config;

  /**
   * maxDepth, scaleX and scaleY are copied from the measurer chosen in the constructor, so a node
   * without its own measurer gets whatever a default-built one carries.
   */
  public final int maxDepth;
  public final boolean inLegacyMode;
  /**
   * Each flagNNNEnabled field holds the value of the experiment flag with the matching id at
   * construction time; false means the store was absent, the id was missing, or its value was not
   * in the boolean case.
   */
  public final boolean flag45387457Enabled;
  public final boolean flag45631128Enabled;
  public final boolean flag45675807Enabled;
  public final boolean flag45677578Enabled;
  public final boolean flag45782676Enabled;
  public final boolean flag45833756Enabled;
  public final boolean flag45847492Enabled;
  public final boolean flag45852364Enabled;

  public final float scaleX;
  public final float scaleY;

  /**
   * Requires root to be a TemplateNodeImpl and the chosen measurer to be a MeasurerImpl, otherwise
   * a cast below throws ClassCastException; config must be non-null because its fields are read
   * throughout.
   */
  public ConfigSnapshot2(TemplateNode root, ElementsSettings config) {
    this.config = config;

    TemplateNodeImpl node = (TemplateNodeImpl) root;

    // Falls back to a freshly built measurer when the node carries none
    final Measurer measurer;
    {
      // When the node has its own measurer it is reused as is, so its depth and scale carry
      // straight into this snapshot.
      final Measurer nodeMeasurer = node.measurer;

      if (nodeMeasurer == null) {
        measurer = Measurer.newBuilder().build();
      } else {
        measurer = nodeMeasurer;
      }
    }

    // Legacy mode comes from the node itself, not from the settings or the flag store.
    this.inLegacyMode = node.legacyMode;

    // The cast also applies to the default-built measurer, so Measurer.newBuilder().build() must
    // produce a MeasurerImpl for nodes that carry none.
    final MeasurerImpl measurerImpl = (MeasurerImpl) measurer;
    this.maxDepth = measurerImpl.maxDepth;
    this.scaleX = measurerImpl.scaleX;
    this.scaleY = measurerImpl.scaleY;

    if (config.offset + 68 >= 0) {
      boolean sourceLoaded = ConfigSources.CONFIG_SOURCE.loaded;
    }

    final ConfigSource source = ConfigSources.CONFIG_SOURCE;

    // Each flag is looked up by id; only a boolean value (case 1) counts, anything else means false
    boolean flag45387457;
    {
      boolean sourceLoaded = source.loaded;
      // When the settings carry no flag store the lookup is skipped and the flag stays false.
      final FlagStore store = config.flagStore;

      boolean enabled = false;

      if (store != null) {
        // Each lookup calls getState() on its own, so every flag reflects the store state at the
        // moment its block runs.
        final ExperimentConfig stored = store.getState().experimentConfig;
        // A state with no experiment config falls back to ExperimentConfig.DEFAULT_INSTANCE, whose
        // flags map is then searched the same way.
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45387457L);
        final ExperimentFlag flag = found == null ? null : found;

        // In case 1 the value is unboxed as a Boolean, so a value that is null or not a Boolean in
        // that case makes the cast throw rather than yield false.
        if (flag != null && flag.valueCase == 1) {
          enabled = (boolean) flag.value;
        }
      }

      // Example: a stored flag with valueCase 1 and value Boolean.TRUE gives true here, while the
      // same id with any other valueCase, say 2, leaves enabled at its initial false.
      flag45387457 = enabled;
    }

    this.flag45387457Enabled = flag45387457;

    if (config.offset + 168 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45617810L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          ((Boolean) flag.value).booleanValue();
        }
      }
    }

    if (config.offset + 169 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45617817L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          ((Boolean) flag.value).booleanValue();
        }
      }
    }

    if (config.offset + 181 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45625286L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          ((Boolean) flag.value).booleanValue();
        }
      }
    }

    if (config.offset + 191 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    boolean flag45631128;
    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      boolean enabled = false;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45631128L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          enabled = (boolean) flag.value;
        }
      }

      flag45631128 = enabled;
    }

    // Like every flag field, assigned exactly once here and never updated for the life of the
    // snapshot.
    this.flag45631128Enabled = flag45631128;

    if (config.offset + 259 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    boolean flag45675807;
    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      boolean enabled = false;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45675807L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          enabled = (boolean) flag.value;
        }
      }

      flag45675807 = enabled;
    }

    this.flag45675807Enabled = flag45675807;

    if (config.offset + 264 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    boolean flag45677578;
    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      boolean enabled = false;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45677578L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          enabled = (boolean) flag.value;
        }
      }

      flag45677578 = enabled;
    }

    this.flag45677578Enabled = flag45677578;

    if (config.offset + 415 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    boolean flag45782676;
    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      boolean enabled = false;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45782676L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          enabled = (boolean) flag.value;
        }
      }

      flag45782676 = enabled;
    }

    this.flag45782676Enabled = flag45782676;

    if (config.offset + 492 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    boolean flag45833756;
    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      boolean enabled = false;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45833756L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          enabled = (boolean) flag.value;
        }
      }

      flag45833756 = enabled;
    }

    this.flag45833756Enabled = flag45833756;

    if (config.offset + 497 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45836297L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          ((Boolean) flag.value).booleanValue();
        }
      }
    }

    if (config.offset + 504 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    boolean flag45847492;
    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      boolean enabled = false;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45847492L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          enabled = (boolean) flag.value;
        }
      }

      flag45847492 = enabled;
    }

    this.flag45847492Enabled = flag45847492;

    if (config.offset + 513 >= 0) {
      boolean sourceLoaded = source.loaded;
    }

    boolean flag45852364;
    {
      boolean sourceLoaded = source.loaded;
      final FlagStore store = config.flagStore;

      boolean enabled = false;

      if (store != null) {
        final ExperimentConfig stored = store.getState().experimentConfig;
        final ExperimentConfig experimentConfig = stored == null ? ExperimentConfig.DEFAULT_INSTANCE : stored;

        final ExperimentFlag found = experimentConfig.flags.get(45852364L);
        final ExperimentFlag flag = found == null ? null : found;

        if (flag != null && flag.valueCase == 1) {
          enabled = (boolean) flag.value;
        }
      }

      flag45852364 = enabled;
    }

    // This last flag is the one ViewFactory passes explicitly as its own argument to each recycler
    // binder it creates.
    this.flag45852364Enabled = flag45852364;
  }
}
