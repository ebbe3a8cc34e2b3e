/*
 * Builds an AccountStatus for the given account identity from the payload extractor's endpoint
 * message and configs, then passes it with the callback to SignInController.signInAccount.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.$AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;

/** Signs in an account with a status built from the request holder. */
public final class SignInRunnable implements Runnable {
  public final SignInController owner;
  public final AccountIdentity identity;
  public final PayloadExtractor requestHolder;
  public final Command callback;

  public SignInRunnable(SignInController owner, AccountIdentity extractor,
      PayloadExtractor contentSurface, Command callback) {
    this.owner = owner;
    this.identity = extractor;
    this.requestHolder = contentSurface;
    this.callback = callback;
  }

  @Override
  public final void run() {
    PayloadExtractor extractor = requestHolder;
    EndpointInfo message = extractor.message;
    Object defKey = AccountStatus.DEFAULT_KEY;
    TextContent textContent = message.textContent;
    // Missing text content falls back to the default instance instead of null.
    if (textContent == null) {
      textContent = TextContent.DEFAULT_INSTANCE;
    }
    ThumbnailList aux = extractor.auxConfig;
    // auxConfig is built once from the message thumbnails, or from the default when they are
    // absent, and cached on the extractor, so later runs reuse the same ThumbnailList.
    if (aux == null) {
      ThumbnailsProto thumbnails = message.thumbnails;
      if (thumbnails == null) {
        thumbnails = ThumbnailsProto.DEFAULT_INSTANCE;
      }
      ThumbnailList newAux = new ThumbnailList(thumbnails);
      extractor.auxConfig = newAux;
    }
    AccountIdentity id = identity;
    Command callback = this.callback;
    SignInController owner = this.owner;
    ThumbnailList auxConfig = extractor.auxConfig;
    ThumbnailList mainConfig = extractor.getConfig();
    // The account id is read from the AutoValue field b, so the identity must be that generated
    // subclass or the cast fails.
    String accountId =
        (($AutoValue_AccountIdentity) id).b;
    AccountStatus status = new AccountStatus(accountId,
        textContent, auxConfig, mainConfig, null, false);
    owner.signInAccount(id, status, callback);
  }
}
