/*
 * Handles a command by starting an account flow for the signed-in identity. It reads the account
 * ID through getGaiaId on the controller's identity provider, builds an intent with
 * FamilyFlowController.createIntent, and launches it with request code 2001, passing the
 * controller as the receiver of the result. If no controller was injected, the command is ignored.
 */
package unnamed;

import android.content.Intent;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.Map;

public final class AccountSettingsIntentHandler implements CommandHandler {
  private final FamilyFlowController accountPresenter;

  public AccountSettingsIntentHandler(FamilyFlowController accountPresenter) {
    this.accountPresenter = accountPresenter;
  }

  @Override
  public void handle(Command command) {}

  @Override
  public void handleWith(Command command, Map args) {
    FamilyFlowController accountPresenter = this.accountPresenter;
    if (accountPresenter != null) {
      String key = ((AccountIdentity) accountPresenter.identityProvider.getIdentity()).getGaiaId();
      Intent startIntent = FamilyFlowController.createIntent(
          accountPresenter.context, key, 9);
      accountPresenter.flowLauncher.launch(startIntent, 2001, accountPresenter);
    }
  }
}
