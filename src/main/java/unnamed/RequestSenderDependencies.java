/*
 * Groups a RequestScheduler, IdentityProvider, Executor and UriMacrosSubstitutor as public final
 * fields. The constructor stores them as given without null checks, unlike UrlRequestDispatcher,
 * which rejects a null executor, substitutor or scheduler.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.concurrent.Executor;

public final class RequestSenderDependencies {
    public final RequestScheduler requestSender;
    public final IdentityProvider identityProvider;
    public final Executor executor;
    public final UriMacrosSubstitutor uriMacros;

    public RequestSenderDependencies(RequestScheduler requestSender, IdentityProvider identityProvider, Executor executor, UriMacrosSubstitutor uriMacros) {
        this.requestSender = requestSender;
        this.identityProvider = identityProvider;
        this.executor = executor;
        this.uriMacros = uriMacros;
    }
}
