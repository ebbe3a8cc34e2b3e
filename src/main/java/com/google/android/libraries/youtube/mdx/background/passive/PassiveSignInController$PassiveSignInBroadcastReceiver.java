/*
 * Handles the three broadcasts sent from the passive sign-in notification: dismissing it, turning
 * the feature off, and tapping it to sign in. Each onReceive first injects its dependencies from
 * the application component, then maps the intent action to an index and acts on it. Dismiss
 * stores the time that PassiveSignInController reads before showing the notification again, and
 * turn-off stores a disabled flag. Sign-in cancels the notification and opens the home activity
 * with the session data from the intent extras. Every handled action records a click against the
 * logging screen carried in the intent.
 */
package com.google.android.libraries.youtube.mdx.background.passive;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import unnamed.Applications;
import unnamed.HasComponent;
import unnamed.HasComponentInjector;
import javax.inject.Inject;
import unnamed.LogUtil;
import unnamed.NotificationHelper;
import unnamed.ReceiverInjector;
import unnamed.SignInLogger;
import unnamed.TimeSource;

public class PassiveSignInController$PassiveSignInBroadcastReceiver extends BroadcastReceiver {
    /**
     * Injected fields stay null until inject runs at the top of onReceive, so nothing may read
     * them earlier.
     */
    @Inject
   public SharedPreferences preferences;
    @Inject
   public SignInLogger interactionLogger;
    @Inject
   public TimeSource clock;
    @Inject
   public NotificationHelper notificationManager;

    @Override
   public final void onReceive(Context context, Intent intent) {
      Application application = Applications.fromContext(context);
      // Uses whichever of the two component interfaces the application implements; an application
      // with neither fails the cast.
      if (application instanceof HasComponent) {
         ((ReceiverInjector)((HasComponent)application).getComponent()).inject(this);
      } else {
         ((ReceiverInjector)((HasComponentInjector)application).getInjector()).inject(this);
      }

      // Present only when the controller had a logging screen while building the intent, so it may
      // be null.
      InteractionLoggingScreen screen = intent.getParcelableExtra("INTERACTION_SCREEN");
      String action = intent.getAction();
      String actionText = String.valueOf(action);
      byte actionIndex = -1;
      if (actionText.length() != 0) {
   "action: ".concat(actionText);
      } else {
         new String("action: ");
      }

      // Compares the hash first and then the full string, so a different action with the same hash
      // still ends at index -1.
      switch(action.hashCode()) {
      case -280034931:
         if (action.equals("com.google.android.libraries.youtube.mdx.tvsignin.passivesignin.action.DISMISS")) {
            actionIndex = 0;
            break;
         }
         break;
      case 1377783509:
         if (action.equals("com.google.android.libraries.youtube.mdx.tvsignin.passivesignin.action.TURNOFF")) {
            actionIndex = 1;
            break;
         }
         break;
      case 2082615327:
         if (action.equals("com.google.android.libraries.youtube.mdx.tvsignin.passivesignin.action.SIGNIN")) {
            actionIndex = 2;
            break;
         }
      default:
         actionIndex = -1;
      }

      switch(actionIndex) {
      case 0:
         // PassiveSignInController.onDevicesDiscovered reads this timestamp and stays silent for
         // one day after it. There is no cancel here because this action arrives as the
         // notification's delete intent.
         this.preferences.edit().putLong("MdxPassiveSignInDismissed", this.clock.currentTimeMillis()).apply();
         SignInLogger dismissLogger = this.interactionLogger;
         if (screen == null || dismissLogger.screenLogger.getScreen() == null) {
            LogUtil.log(SignInLogger.TAG, "Interaction logging screen is not set");
         }

         dismissLogger.screenLogger.setScreen(screen);
         dismissLogger.screenLogger.logClick(SignInLogger.TURN_OFF_ELEMENT);
         return;
      case 1:
         this.preferences.edit().putBoolean("MdxPassiveSignInEnabled", false).apply();
         SignInLogger turnOffLogger = this.interactionLogger;
         if (screen == null || turnOffLogger.screenLogger.getScreen() == null) {
            LogUtil.log(SignInLogger.TAG, "Interaction logging screen is not set");
         }

         turnOffLogger.screenLogger.setScreen(screen);
         turnOffLogger.screenLogger.logClick(SignInLogger.TURN_OFF_ELEMENT);
         // Tapping an action button does not remove the notification by itself, so it is cancelled
         // here with the same tag and id it was shown under.
         this.notificationManager.platformManager.cancel("passive-sign-in", 6);
         return;
      case 2:
         SignInLogger signInLogger = this.interactionLogger;
         if (screen == null || signInLogger.screenLogger.getScreen() == null) {
            LogUtil.log(SignInLogger.TAG, "Interaction logging screen is not set");
         }

         signInLogger.screenLogger.setScreen(screen);
         signInLogger.screenLogger.logClick(SignInLogger.SIGN_IN_ELEMENT);
         this.notificationManager.platformManager.cancel("passive-sign-in", 6);
         // Launches the home activity explicitly. The sign-in data travels in one bundle under the
         // tvsignin key names, renamed from the extra names the controller set in
         // buildBroadcastIntent.
         Intent homeIntent = new Intent();
         homeIntent.setAction("android.intent.action.MAIN");
         homeIntent.setComponent(new ComponentName(context, "com.google.android.apps.youtube.app.application.Shell$HomeActivity"));
         homeIntent.setPackage("com.google.android.youtube");
         homeIntent.setFlags(335544320);
         Bundle signInData = new Bundle();
         String sessionId = intent.getStringExtra("SIGN_IN_SESSION_ID");
         signInData.putString("com.google.android.libraries.youtube.mdx.tvsignin.keySignInSessionId", sessionId);
         String screenId = intent.getStringExtra("SIGN_IN_SCREEN_ID");
         signInData.putString("com.google.android.libraries.youtube.mdx.tvsignin.keyScreenId", screenId);
         String statusUri = intent.getStringExtra("SIGN_IN_STATUS_URI");
         signInData.putString("com.google.android.libraries.youtube.mdx.tvsignin.keyAppStatusUri", statusUri);
         homeIntent.putExtra("tv_sign_in_data", signInData);
         // Forwards the logging screen only when the notification intent carried one.
         if (screen != null) {
            homeIntent.putExtra("INTERACTION_SCREEN", screen);
         }

         context.startActivity(homeIntent);
         break;
      default:
         String tag = PassiveSignInController.TAG;
         String actionName = String.valueOf(action);
         String message;
         if (actionName.length() != 0) {
            message = "Unknown action:".concat(actionName);
         } else {
            message = new String("Unknown action:");
         }

         LogUtil.log(tag, message);
      }

   }
}
