/*
 * Holds the state shared by thermal callbacks and builds DeviceThermalState snapshots. buildStatus
 * combines screen brightness, the PowerManager's thermal status and power-save mode, the app state
 * and the foreground flag into one state. ThermalStatusListener reads and writes listening,
 * lastStatus and lastStatusTime while holding lock. The PowerManager is looked up once in the
 * constructor and may be null.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ThermalMonitor {
   /**
    * Callbacks build and report states only while this is true.
    */
   public boolean listening;
   /**
    * Last captured state. It is null until the first callback, which therefore only records a
    * baseline and reports no change.
    */
   public DeviceThermalState lastStatus;
   public long lastStatusTime;
   public boolean enabled;
   public final Context context;
   public final Clock3 clock;
   public final Executor executor;
   public final SessionState sessionState;
   public final Provider eventLoggerProvider;
   private final Provider appStateProvider;
   public final Provider transmitterProvider;
   /**
    * Guards listening, lastStatus and lastStatusTime across thermal callbacks delivered on the
    * executor.
    */
   public final Object lock;
   public final PowerManager powerManager;

   public ThermalMonitor(Context context, Clock3 clock, Executor executor, SessionState sessionState, Provider eventLoggerProvider, Provider appStateProvider, Provider transmitterProvider) {
      this.context = context;
      this.clock = clock;
      this.executor = executor;
      this.sessionState = sessionState;
      this.eventLoggerProvider = eventLoggerProvider;
      this.appStateProvider = appStateProvider;
      this.transmitterProvider = transmitterProvider;
      this.lock = new Object();
      // getSystemService can return null; buildStatus then reports the thermal status and
      // power-save mode as unknown.
      this.powerManager = (PowerManager) context.getSystemService("power");
   }

   /**
    * trigger and the app state are stored minus one; for example, trigger 2 is written as 1.
    */
   public final DeviceThermalState buildStatus(Context context, int trigger) {
      // -1 marks an unknown brightness when the setting is missing.
      int brightness = -1;
      try {
         brightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
      } catch (Settings.SettingNotFoundException e) {
         // Brightness stays -1 when the setting is missing.
      }

      PowerManager powerManager = this.powerManager;
      ObjectPair statusPair;
      if (powerManager != null) {
         AndroidThermalStatus thermalStatus;
         // Status codes 0 through 6 map to their named statuses, and any other code maps to
         // UNKNOWN.
         switch (powerManager.getCurrentThermalStatus()) {
            case 0:
               thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_NONE;
               break;
            case 1:
               thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_LIGHT;
               break;
            case 2:
               thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_MODERATE;
               break;
            case 3:
               thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_SEVERE;
               break;
            case 4:
               thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_CRITICAL;
               break;
            case 5:
               thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_EMERGENCY;
               break;
            case 6:
               thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_SHUTDOWN;
               break;
            default:
               thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_UNKNOWN;
               break;
         }

         // With a PowerManager the mode is only ever enabled or disabled; the unknown value is
         // used only when there is no PowerManager.
         LowPowerMode lowPowerMode = powerManager.isPowerSaveMode() ? LowPowerMode.LOW_POWER_MODE_ENABLED : LowPowerMode.LOW_POWER_MODE_DISABLED;
         statusPair = new ObjectPair(thermalStatus, lowPowerMode);
      } else {
         AndroidThermalStatus thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_UNKNOWN;
         LowPowerMode lowPowerMode = LowPowerMode.LOW_POWER_MODE_UNKNOWN;
         statusPair = new ObjectPair(thermalStatus, lowPowerMode);
      }

      AndroidThermalStatus thermalStatus = (AndroidThermalStatus) statusPair.first;
      LowPowerMode lowPowerMode = (LowPowerMode) statusPair.second;
      DeviceThermalStateBuilder builder = (DeviceThermalStateBuilder) DeviceThermalState.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      DeviceThermalState state = (DeviceThermalState) builder.instance;
      state.trigger = trigger - 1;
      state.fieldBits |= 1;
      // The app-state and annotator providers must be DelegatingProviders with their delegates
      // set. Otherwise IllegalStateException is thrown after brightness and thermal status were
      // already read, and no state is returned.
      InjectProvider appStateDelegate = ((DelegatingProvider) this.appStateProvider).delegate;
      if (appStateDelegate == null) {
         throw new IllegalStateException();
      }

      int appState = ((AppStateMonitor) appStateDelegate.get()).getState();
      builder.copyOnWrite();
      state = (DeviceThermalState) builder.instance;
      // For example, getState() returning 3 stores appState 2.
      state.appState = appState - 1;
      state.fieldBits |= 4;
      InjectProvider annotatorDelegate = ((DelegatingProvider) this.eventLoggerProvider).delegate;
      if (annotatorDelegate == null) {
         throw new IllegalStateException();
      }

      MetricAnnotator annotator = (MetricAnnotator) annotatorDelegate.get();
      // refresh runs before backgrounded is read, so the foreground flag is taken after the
      // refresh.
      annotator.refresh();
      boolean foreground = !annotator.backgrounded;
      builder.copyOnWrite();
      state = (DeviceThermalState) builder.instance;
      // Each setter sets its presence bit: 1 trigger, 2 thermal status, 4 app state, 8 brightness,
      // 0x10 power-save mode and 0x20 foreground, so all six fields are marked set.
      state.fieldBits |= 0x20;
      state.foreground = foreground;
      builder.copyOnWrite();
      state = (DeviceThermalState) builder.instance;
      state.fieldBits |= 8;
      state.screenBrightness = brightness;
      builder.copyOnWrite();
      state = (DeviceThermalState) builder.instance;
      state.thermalStatus = thermalStatus.number;
      state.fieldBits |= 2;
      builder.copyOnWrite();
      state = (DeviceThermalState) builder.instance;
      state.lowPowerMode = lowPowerMode.number;
      state.fieldBits |= 0x10;
      return (DeviceThermalState) builder.build();
   }
}
