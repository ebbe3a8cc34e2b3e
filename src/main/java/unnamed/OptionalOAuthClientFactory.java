/*
 * Creates an account-linking client limited to the WEB_OAUTH mode for the current activity and
 * returns it wrapped in Optional. Only a LinkingClientException from the client constructor
 * becomes Optional.empty(); a null activity still throws IllegalStateException before that.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.app.Activity;

import j$.util.Optional;

/**
 * Provides Optional.empty when account linking fails, so the provider can be called without risking
 * an exception.
 */
public final class OptionalOAuthClientFactory implements Provider2 {
  /**
   * Never called; get() casts it to ActivityHolderProvider and reads its holder field directly.
   */
  public final InjectProvider contextProvider;

  public OptionalOAuthClientFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityHolderProvider) this.contextProvider).holder).value;
        if(activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        AccountLinkingClientOptionsBuilder optionsBuilder = new AccountLinkingClientOptionsBuilder();
        LinkingMode mode = LinkingMode.WEB_OAUTH;
        // of(mode) followed by copyOf gives a one-element immutable set.
        optionsBuilder.linkingModes = ImmutableSet.copyOf(ImmutableSet.of(mode));
        Optional client;
        try {
            client = Optional.of(new AccountLinkingClientImpl(activity, new AccountLinkingClientOptions(optionsBuilder)));
        }
        catch(LinkingClientException e) {
            client = Optional.empty();
        }

        return client;
    }
}
