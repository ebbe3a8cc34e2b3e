/*
 * Fetches tokens for an account and a scope set while holding the controller's lock, may flush the
 * web view's cookie manager, and returns the tokens as an ImmutableSet. TokenCallable holds the
 * same lock, so the two never fetch at the same time for one controller. Checked auth and IO
 * failures leave as a RuntimeException with the original as its cause, which is the form
 * LoggingFailureListener unwraps.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.accounts.Account;

import java.io.IOException;
import java.util.Set;
import com.google.common.base.Function;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

/**
 * Maps a fetcher to the set of fetched tokens. A null fetcher yields ImmutableSet.of(), and no fetch or
 * cookie flush happens.
 */
public final class CookieFlushFunction implements Function {
    public final WebViewAuthControllerImpl owner;
    public final Account account;
    public final ImmutableSet scopes;
    public final evj webView;

    public CookieFlushFunction(WebViewAuthControllerImpl owner, Account account,
                               ImmutableSet scopes, evj webView) {
        this.owner = owner;
        this.account = account;
        this.scopes = scopes;
        this.webView = webView;
    }

    @Override
    public final Object apply(Object obj) {
        evj webView = this.webView;
        ImmutableSet scopes = this.scopes;
        ScopedTokenFetcher fetcher = (ScopedTokenFetcher) obj;

        Account account = this.account;
        WebViewAuthControllerImpl owner = this.owner;

        ImmutableSet result;
        if (fetcher == null) {
            result = ImmutableSet.of();
        } else {
            Set tokens;
            // The labeled block lets the success path break past the shared throw below; each
            // catch falls through to that throw.
            fetch: {
                Exception failure;
                try {
                    synchronized (owner.lock) {
                        String[] scopesArray = (String[]) scopes.toArray(new String[0]);
                        tokens = fetcher.fetchTokens(account, scopesArray);

                        FlagValues webFlagValues = owner.webFlagValues;
                        boolean enabled = Flags.state.enabled;
                        ConfigSource configHolder = webFlagValues.snapshot;

                        // The flush runs only after a successful fetch, and only when the snapshot
                        // holds flag 45871510 with valueCase 1 and value true; with no snapshot or
                        // no flag there is no flush.
                        if (configHolder != null) {
                            ExperimentConfig experimentConfig = configHolder.getConfig().secondaryExperimentConfig;
                            if (experimentConfig == null) {
                                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }

                            experimentConfig.getClass();
                            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45871510L);
                            if (experimentFlag == null) {
                                experimentFlag = null;
                            }
                            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                                // The UnsupportedOperationException thrown when evx.f.d() is false
                                // is not among the caught types, so it leaves unwrapped and the
                                // fetched tokens are dropped.
                                if (!evx.f.d()) {
                                    throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                                }
                                webView.a.getCookieManager().flush();
                            }
                        }
                        break fetch;
                    }
                } catch (UserRecoverableAuthException e) {
                    failure = e;
                } catch (GoogleAuthException e) {
                    failure = e;
                } catch (IOException e) {
                    failure = e;
                }
                throw new RuntimeException(failure);
            }
            // ImmutableSet.copyOf rejects null, so fetchTokens must return a non-null set with no
            // null tokens.
            result = ImmutableSet.copyOf(tokens);
        }

        return result;
    }
}
