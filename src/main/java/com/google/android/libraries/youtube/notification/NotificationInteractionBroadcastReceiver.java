/*
 * Receives notification interaction broadcasts and forwards the intent extras under the name
 * notification_interaction. On first receipt it injects its dependencies from the application
 * component. If the experiment config holds the checked flag as a true boolean, the extras go to
 * the task scheduler; otherwise, or when scheduling throws, they go to the fallback interaction
 * logger.
 */
package com.google.android.libraries.youtube.notification;

import unnamed.Flags;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import unnamed.ComponentAccess;
import unnamed.LoadingConfigSource;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagValues;
import unnamed.InjectableBroadcastReceiver;
import unnamed.InteractionFlags;
import unnamed.InteractionLogger;
import unnamed.NotificationReceiverInjector;
import unnamed.TaskScheduler;

public class NotificationInteractionBroadcastReceiver extends InjectableBroadcastReceiver {

  public InteractionLogger fallbackLogger;
  public TaskScheduler interactionUploader;
  public InteractionFlags interactionState;

  public NotificationInteractionBroadcastReceiver() {
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Double-checked locking makes injection run once even if broadcasts arrive on several threads
    // at once.
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          ((NotificationReceiverInjector) ComponentAccess.fromContext(context)).inject(this);
          injected = true;
        }
      }
    }

    FlagValues flagValues = (FlagValues) interactionState;
    if (flagValues.startOffset + 5 >= 0) {
      boolean enabled = Flags.state.enabled;
    }
    boolean enabled = Flags.state.enabled;
    LoadingConfigSource configSource = flagValues.configSource;
    if (configSource != null) {
      ExperimentConfig config = configSource.getConfig().experimentConfig;
      // A missing config is replaced by the default instance so the flag lookup below never runs
      // on null.
      if (config == null) {
        config = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45352806L);
      if (flag == null) {
        flag = null;
      }
      // A true boolean flag value sends the extras through the task scheduler
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        try {
          // The log message below ties a RuntimeException here to extras exceeding a size limit;
          // the interaction is then logged directly so it is still recorded.
          interactionUploader.scheduleWithBackoff("notification_interaction", 0L, false, 1, intent.getExtras(), null);
          return;
        } catch (RuntimeException e) {
          ECatcherLog.log(
              ECatcherLog$Level.ERROR,
              ECatcherLog$Category.notification,
              "Notification interaction extras exceed the size limit",
              e);
          final InteractionLogger logger = fallbackLogger;
          final Bundle extras = intent.getExtras();
          logger.logInteraction("notification_interaction", extras);
          return;
        }
      }
    }
    // Reached when there is no config source, or the flag is absent, holds another value case, or
    // is false.
    final InteractionLogger logger = fallbackLogger;
    final Bundle extras2 = intent.getExtras();
    logger.logInteraction("notification_interaction", extras2);
  }
}
