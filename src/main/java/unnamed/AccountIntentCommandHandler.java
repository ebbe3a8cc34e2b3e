/*
 * Handles a command by launching the family flow for the signed-in account. handle does nothing.
 * handleWith reads the Gaia id from the controller's identity provider, builds an intent from the
 * controller's context with that id and the argument 2, and launches it with 2000 and the
 * controller itself as the receiver. A null controller makes handleWith a no-op.
 */
package unnamed;

import android.content.Intent;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import java.util.Map;

public final class AccountIntentCommandHandler implements CommandHandler {
    private final FamilyFlowController launcher;

    public AccountIntentCommandHandler(FamilyFlowController familyFlowController) {
        this.launcher = familyFlowController;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map map) {
        FamilyFlowController familyFlowController = this.launcher;
        if (familyFlowController != null) {
            // The identity must be an AccountIdentity, or the cast throws ClassCastException
            // before any intent is built.
            String accountId = ((AccountIdentity) familyFlowController.identityProvider.getIdentity()).getGaiaId();
            Intent createIntent = FamilyFlowController.createIntent(familyFlowController.context, accountId, 2);
            familyFlowController.flowLauncher.launch(createIntent, 2000, familyFlowController);
        }
    }
}
