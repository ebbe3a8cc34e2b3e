/*
 * Supplies experiment flag 45650170 as a Boolean from the state provider's snapshot, defaulting to
 * false. get() dereferences the holder before the state, so a failing holder stops the call before
 * any flag is read.
 */
package unnamed;

import android.content.Context;

public final class FeatureFlag45650170Supplier implements Provider2 {
   public final InjectProvider stateSource;
   public final InjectProvider holderSource;
   /**
    * stateSource must be a FlagValuesProvider and holderSource a bufy, or get() fails on
    * the cast.
    */
   public FeatureFlag45650170Supplier(InjectProvider stateSource, InjectProvider holderSource) {
      this.stateSource = stateSource;
      this.holderSource = holderSource;
   }
   @Override
   public final Object get() {
      Context context = ((bufy)this.holderSource).a.a;
      FlagValues state = ((FlagValuesProvider)this.stateSource).get();
      int _pos = ThemeSupport.VERSION;
      int _rangePos = state.startOffset + 213;
      boolean _debug = _rangePos >= 0 && Flags.state.enabled;
      boolean flagValue = Flags.state.enabled;
      ConfigSource snapshot = state.snapshot;
      boolean result = false;
      if(snapshot != null) {
         ExperimentConfig config = snapshot.getConfig().experimentConfig;
         // No experiment config in the snapshot means the default instance is searched.
         if(config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag flag = config.flags.get(45650170L);
         if(flag == null) {
            flag = null;
         }

         // Only valueCase 1 is unboxed; a null snapshot, a missing entry or another case returns
         // false.
         if(flag != null && flag.valueCase == 1) {
            result = (Boolean)flag.value;
         }
      }

      return Boolean.valueOf(result);
   }
}
