/*
 * Computes one boolean from the experiment config in the owner's FlagValues. FlagSuppliers wraps
 * it in a Lazy, so it runs on first access and the result is reused after that.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigFlagOne implements Function0 {
   public final FlagSuppliers owner;

   public ConfigFlagOne(FlagSuppliers owner) {
      this.owner = owner;
   }

   // Reads boolean experiment flag 45764598, false when no config is loaded or the flag is not a boolean.
   @Override
   public final Object invoke() {
      FlagValues values = this.owner.config;
      if (values.startOffset + 146 >= 0) {
         boolean state = Flags.state.loaded;
      }
      boolean state = Flags.state.loaded;
      ConfigSource snapshot = values.snapshot;
      boolean enabled = false;
      if (snapshot != null) {
         // A config without experimentConfig falls back to the default instance, so the lookup
         // below never dereferences null.
         ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45764598L);
         // The value is cast to Boolean only when valueCase is 1; a missing entry or any other
         // case leaves the result false.
         if (flag != null && flag.valueCase == 1) {
            enabled = (Boolean) flag.value;
         }
      }
      return enabled;
   }
}
