/*
 * Registers this object as an AppStateCallback for up to two app states, BACKGROUND_CRITICAL and
 * FOREGROUND_CRITICAL, each kept only when its boolean experiment flag in the FlagValues config is
 * true. The chosen states are collected without nulls and passed in one addListener call to the
 * AppStateManager from the provider. The provider is queried only when at least one state
 * qualifies. listeners is a concurrent set and referenceQueue a fresh queue, both created empty
 * here.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class ForegroundListenerRegistry implements AppStateCallback {
   public final Set listeners;
   public final ReferenceQueue referenceQueue;

   public ForegroundListenerRegistry(FlagValues flagReader, Provider provider) {
      // The provider is null-checked first, so a null provider throws even when no flag is on.
      provider.getClass();
      this.listeners = Collections.newSetFromMap(new ConcurrentHashMap());
      this.referenceQueue = new ReferenceQueue();

      // Each critical state is registered only when its flag is switched on.
      AppState[] states = new AppState[2];
      AppState backgroundState = AppState.BACKGROUND_CRITICAL;
      if (flagReader.offset + 120 >= 0) {
         boolean enabled = Flags.state.enabled;
      }
      FlagLoadState snapshot = Flags.state;
      boolean enabled = snapshot.enabled;
      ConfigSource config = flagReader.config;
      AppState foregroundState = null;
      if (config != null) {
         ExperimentConfig flagSet = config.snapshot().flagSet;
         // A snapshot without a flag set is read as the default config.
         if (flagSet == null) {
            flagSet = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = flagSet.flags.get(45834389L);
         // A flag counts as on only when it is present, its value case is 1 and the value is
         // Boolean true; any other outcome, or a null config, drops the background state.
         if (flag == null || flag.valueCase != 1 || !((Boolean) flag.value).booleanValue()) {
            backgroundState = null;
         }
      } else {
         backgroundState = null;
      }
      states[0] = backgroundState;

      AppState foregroundCritical = AppState.FOREGROUND_CRITICAL;
      if (flagReader.offset + 121 >= 0) {
         boolean foregroundEnabled = snapshot.enabled;
      }
      boolean foregroundEnabled = snapshot.enabled;
      ConfigSource foregroundConfig = flagReader.config;
      if (foregroundConfig != null) {
         ExperimentConfig flagSet = foregroundConfig.snapshot().flagSet;
         if (flagSet == null) {
            flagSet = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = flagSet.flags.get(45834390L);
         // The foreground slot starts null, so only a true flag fills it.
         if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
            foregroundState = foregroundCritical;
         }
      }
      states[1] = foregroundState;

      Collection collection = new ArrayList();
      // With only the foreground flag on, states is [null, FOREGROUND_CRITICAL] and the collection
      // holds just FOREGROUND_CRITICAL.
      NullFilters.copyNonNullTo(states, collection);
      // When both flags are off nothing is registered and the AppStateManager is never fetched.
      if (!collection.isEmpty()) {
         AppStateManager monitor = (AppStateManager) provider.get();
         AppState[] registered = (AppState[]) collection.toArray(new AppState[0]);
         monitor.addListener(this, Arrays.copyOf(registered, registered.length));
      }
   }
}
