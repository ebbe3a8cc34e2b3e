/*
 * Shows the elements dialog once the account id has resolved, as the success side of the
 * controller's account-id callback. If both the activity and its fragment manager can still take a
 * transaction, it creates an ElementsDialogFragment. It stores the account id and the built
 * PressFeedbackOptions in the fragment's argument bundle. It then adds the fragment synchronously
 * under the tag that findDialogFragment looks up, and attaches any player data to the fragment's
 * peer. An IllegalStateException from any step is logged as a warning, and no dialog is shown.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Strings;

import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.apps.tiktok.account.AccountId;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;
import androidx.fragment.app.FragmentManager;

public final class DialogShowConsumer implements ResultConsumer {
  public final ElementsDialogController controller;
  public final FragmentActivity activity;
  /**
   * This builder arrives unbuilt from the controller and is only built here, after the future
   * completes.
   */
  public final PressFeedbackOptionsBuilder builder;
  public final ElementsCommandParams request;

  public DialogShowConsumer(
      ElementsDialogController controller,
      FragmentActivity activity,
      PressFeedbackOptionsBuilder builder,
      ElementsCommandParams request) {
    this.controller = controller;
    this.activity = activity;
    this.builder = builder;
    this.request = request;
  }

  @Override
  public final void accept(Object object) {
    ElementsCommandParams commandParams = this.request;
    ElementsDialogController controller = this.controller;
    Activity hostActivity = controller.activity;
    AccountId accountId = (AccountId) object;
    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
    // A fragment transaction on a finishing activity, a saved state or a destroyed manager would
    // throw, so the dialog is dropped quietly instead.
    if (hostActivity.isDestroyed()
        || hostActivity.isFinishing()
        || fragmentManager.isStateSaved()
        || fragmentManager.isDestroyed()) {
      return;
    }

    try {
      // A null account id throws NullPointerException here; it is not caught below.
      accountId.getClass();
      PressFeedbackOptions options = (PressFeedbackOptions) this.builder.build();

      ElementsDialogFragment fragment = new ElementsDialogFragment();

      if (fragment.getArguments() == null) {
        fragment.setArguments(new Bundle());
      }

      // A negative value throws the IllegalStateException below. For example, -1 gives "AccountId
      // is invalid: -1", which the catch logs as a warning.
      int targetCode = accountId.a();
      if (targetCode < 0) {
        throw new IllegalStateException(
            Strings.lenientFormat("AccountId is invalid: %s", targetCode));
      }

      if (fragment.getArguments() == null) {
        fragment.setArguments(new Bundle());
      }

      // The value is stored under TIKTOK_FRAGMENT_ACCOUNT_ID in the fragment's arguments.
      fragment.getArguments().putInt("TIKTOK_FRAGMENT_ACCOUNT_ID", targetCode);

      if (fragment.getArguments() == null) {
        fragment.setArguments(new Bundle());
      }

      Bundle arguments = fragment.getArguments();
      options.getClass();
      Bundle parsersBundle = new Bundle();
      // The options are wrapped under "protoparsers" in a nested bundle, which is stored under
      // TIKTOK_FRAGMENT_ARGUMENT.
      parsersBundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, options));
      arguments.putParcelable("TIKTOK_FRAGMENT_ARGUMENT", parsersBundle);

      // The cancelable flag from the options is copied onto the fragment, and onto its Dialog when
      // one already exists.
      boolean cancelableFlag = fragment.cancelable = options.cancelable;

      Dialog existingDialog = fragment.dialog;
      if (existingDialog != null) {
        existingDialog.setCancelable(cancelableFlag);
      }

      // Marks the fragment as shown and not dismissed, because it is added through a manual
      // transaction.
      fragment.dismissed = false;
      fragment.shownByMe = true;

      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.setReorderingAllowed(true);
      transaction.add(fragment, "ElementsDialogFragment");
      // commitNow adds the fragment synchronously, before the player data is attached and before
      // this method returns. It throws IllegalStateException if the state is saved, which the
      // catch handles.
      transaction.commitNow();

      DialogRequestData dialogData = (DialogRequestData) commandParams;
      ElementsPlayerData playerData = dialogData.playerData;
      // With no player data, the peer's playerData is left as it was.
      if (playerData != null) {
        ElementsFragmentPeer peer = fragment.getPeer();
        peer.playerData = playerData;
      }

    } catch (IllegalStateException illegalState) {
      // Any IllegalStateException from the block above ends up here and is logged at warning level
      // with this fixed message.
      ClientErrorLogger errorLogger = controller.errorLogger;
      ClientErrorLoggable$Builder errorBuilder = ClientErrorLoggable.builder();
      errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
      errorBuilder.setMessage("Error showing modern dialog");
      errorBuilder.setThrowableException(illegalState);
      errorLogger.captureClientErrorLoggable(errorBuilder.build());
    }
  }
}
