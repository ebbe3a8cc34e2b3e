/*
 * Supplies experiment flag 45688661 as a Boolean read from the FlagValues of the injected source,
 * which must be a FlagValuesProvider or get() throws ClassCastException.
 */
package unnamed;

public final class FeatureFlag45688661Supplier implements Provider2 {
   private final InjectProvider source;
   public FeatureFlag45688661Supplier(InjectProvider source) {
      this.source = source;
   }
   @Override
   public final Object get() {
      FlagValues state = ((FlagValuesProvider)this.source).get();
      int _pos = ThemeSupport.VERSION;
      int _rangePos = state.startOffset + 281;
      boolean _debug = _rangePos >= 0 && Flags.state.enabled;
      boolean flagValue = Flags.state.enabled;
      ConfigSource snapshot = state.snapshot;
      boolean result = false;
      if(snapshot != null) {
         ExperimentConfig config = snapshot.getConfig().experimentConfig;
         // A snapshot with no experiment config is searched through the default instance.
         if(config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag flag = config.flags.get(45688661L);
         if(flag == null) {
            flag = null;
         }

         // Only valueCase 1 is read as a Boolean; a null snapshot, missing entry or other case
         // leave the result false.
         if(flag != null && flag.valueCase == 1) {
            result = (Boolean)flag.value;
         }
      }

      return Boolean.valueOf(result);
   }
}
