/*
 * Combines an OptionalHolder2 carrying a ValueFunction with a FlagValuesProvider. get() resolves
 * the function before it reads the flag, so a wrong-typed config source fails before any state is
 * fetched.
 */
package unnamed;

/**
 * Reads experiment flag 45660109 and passes it through the configured ValueFunction, which decides
 * the returned value.
 */
public final class GatedFlagSupplier implements Provider2 {
   private final InjectProvider configSource;
   private final InjectProvider stateSource;
   public GatedFlagSupplier(InjectProvider configSource, InjectProvider stateSource) {
      this.configSource = configSource;
      this.stateSource = stateSource;
   }
   @Override
   public final Object get() {
      // configSource must be an OptionalHolder2 whose value is a ValueFunction; if either cast
      // fails, ClassCastException is thrown.
      ValueFunction configHolder = (ValueFunction)((OptionalHolder2)this.configSource).value;
      FlagValues state = ((FlagValuesProvider)this.stateSource).get();
      int _pos = state.startOffset;
      int _pos1 = ThemeSupport.VERSION;
      boolean _debug = _pos + 224 >= 0 && DebugFlags.debugEnabled;
      boolean flagValue = DebugFlags.debugEnabled;
      ConfigSource snapshot = state.snapshot;
      boolean boolValue = false;
      if(snapshot != null) {
         ExperimentConfig config = snapshot.getConfig().experimentConfig;
         // A snapshot without an experiment config is searched through the default instance.
         if(config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag flag = config.flags.get(45660109L);
         if(flag == null) {
            flag = null;
         }

         if(flag != null && flag.valueCase == 1) {
            boolValue = (Boolean)flag.value;
         }
      }

      // The function receives false when the snapshot is null, the entry is missing or valueCase
      // is not 1. It must return a Boolean, because a null return throws NullPointerException when
      // unboxed.
      return Boolean.valueOf(((Boolean)configHolder.apply(Boolean.valueOf(boolValue))).booleanValue());
   }
}
