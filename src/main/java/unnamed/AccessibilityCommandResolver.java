/*
 * Applies the setting changes carried in an accessibility command extension, then hands the
 * command's pending operations to the command dispatcher. For each change whose bit 0 is set, the
 * ordinal of the setting's type picks one action: report feedback after a delay on the main
 * looper, request an upgrade, open the system captioning settings screen, set a dark theme state
 * on the captions store, or publish a ClientSettingChange through the event logger's subject.
 * Changes whose type ordinal is not listed are skipped. All setting changes are handled before the
 * pending operations are enqueued.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;

public final class AccessibilityCommandResolver implements CommandHandler {

  /**
   * Its subject receives one ClientSettingChange for each change whose type ordinal falls in the
   * publishing group of the switch below.
   */
  final SubjectHolder eventLogger;
  private final PlaybackFeedbackController toggleRunner;
  private final Context context;
  private final Handler handler;
  private final Provider lsjProvider;
  private final NavigationBinder settingsWriter;
  private final ToastPresenterHost captionsStore;
  private final CommandDispatcher commandRouter;

  public AccessibilityCommandResolver(
      Context context,
      Provider lsjProvider,
      NavigationBinder settingsWriter,
      ToastPresenterHost captionsStore,
      PlaybackFeedbackController toggleRunner,
      CommandDispatcher commandRouter,
      SubjectHolder eventLogger) {
    this.context = context;
    this.lsjProvider = lsjProvider;
    this.settingsWriter = settingsWriter;
    // Bound to the main looper, so the delayed feedback report runs on the UI thread whatever
    // thread handles the command.
    this.handler = new Handler(context.getMainLooper());
    this.captionsStore = captionsStore;
    this.toggleRunner = toggleRunner;
    this.commandRouter = commandRouter;
    this.eventLogger = eventLogger;
  }

  @Override
  public final void handle(Command command) {
    throw null;
  }

  @Override
  public final void handleWith(Command command, Map inputArgs) {
    AccessibilityCommand accessibilityCommand =
        (AccessibilityCommand) command.getExtension(AccessibilityCommand.accessibilityCommand);

    // Change the setting values.
    if (accessibilityCommand.settingChanges.size() != 0) {
      for (ConfigValue configValue : (Iterable<ConfigValue>) accessibilityCommand.settingChanges) {
        // Changes without bit 0 set are skipped entirely, including the publish step.
        if ((configValue.bitField & 1) != 0) {
          SettingSpec setting = configValue.setting;
          // An absent setting falls back to the default instance, and an unrecognized type number
          // falls back to UNKNOWN, so the switch always has a type to read.
          if (setting == null) {
            setting = SettingSpec.DEFAULT_INSTANCE;
          }
          SettingType settingType = SettingType.forNumber(setting.type);
          if (settingType == null) {
            settingType = SettingType.UNKNOWN;
          }
          // Stays 0 unless the change carries a long value (value case 4).
          long longValue = 0L;
          switch (settingType.ordinal()) {
            // Waits the platform's long animation time before reporting feedback; nothing is
            // published for this type.
            case 89:
              this.handler.postDelayed(
                  this.toggleRunner::reportFeedback,
                  this.context.getResources().getInteger(android.R.integer.config_longAnimTime));
              continue;
            case 94:
              this.settingsWriter.requestUpgrade(UpgradeReason.DEFAULT);
              continue;
            case 104:
              // The captioning screen opens only when some activity resolves the intent; otherwise
              // the change does nothing. The navigator provider's delegate must be set by then, or
              // this throws IllegalStateException.
              if (new Intent("android.settings.CAPTIONING_SETTINGS")
                  .resolveActivity(this.context.getPackageManager()) != null) {
                InjectProvider lsjIntentDelegate = ((DelegatingProvider) this.lsjProvider).delegate;
                if (lsjIntentDelegate == null) {
                  throw new IllegalStateException();
                }
                ((SettingsNavigator) lsjIntentDelegate.get())
                    .startIntent(new Intent("android.settings.CAPTIONING_SETTINGS"));
              }
              continue;
            case 119:
              // Only a long value is used; it is narrowed to int before the lookup, so 2L becomes
              // forNumber(2).
              if (configValue.valueCase == 4) {
                longValue = (Long) configValue.value;
                this.captionsStore.setState(UnpluggedDarkThemeMobileType.forNumber((int) longValue));
              }
              continue;
            // These ordinals leave the switch and fall through to publishing the changed value.
            case 3:
            case 5:
            case 76:
            case 105:
            case 107:
            case 108:
            case 109:
            case 110:
            case 113:
            case 120:
              break;
            default:
              continue;
          }
          // Publish the changed value.
          Object changeValue;
          // Value case 3 publishes the Boolean itself; any other case publishes a Long, which is
          // the stored long for case 4 and 0 otherwise.
          if (configValue.valueCase == 3) {
            Boolean boolValue = (Boolean) configValue.value;
            changeValue = boolValue;
            boolValue.booleanValue();
          } else {
            if (configValue.valueCase == 4) {
              longValue = (Long) configValue.value;
            }
            changeValue = longValue;
          }
          // The type is resolved again with the same fallbacks, so the published type matches the
          // one that was switched on.
          SettingSpec changedSetting = configValue.setting;
          if (changedSetting == null) {
            changedSetting = SettingSpec.DEFAULT_INSTANCE;
          }
          SettingType changedType = SettingType.forNumber(changedSetting.type);
          if (changedType == null) {
            changedType = SettingType.UNKNOWN;
          }
          this.eventLogger.subject.publish(new ClientSettingChange(changedType, changeValue));
        }
      }
    }

    // Queue up the pending operations.
    if (accessibilityCommand.pendingOperations.size() > 0) {
      // Runs once, after all setting changes, and only when the list is not empty.
      this.commandRouter.enqueue(accessibilityCommand.pendingOperations);
    }
  }
}
