/*
 * Assembles a new OpenIdSignInAuthenticator on each get(). The identity provider, response sink
 * and settings navigator are unwrapped from DelegatingProvider suppliers. An ActivityLauncher is
 * built from the current activity and a LinkingHelper, and the activity supplier is passed through
 * unresolved. An unbound delegate or a missing activity throws IllegalStateException, so get() can
 * only succeed once all of these are bound.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class OpenIdSignInAuthenticatorFactory implements Provider2 {
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider accountProviderSupplier;
    private final InjectProvider activityProviderSupplier;
    private final InjectProvider responseSinkSupplier;
    private final InjectProvider activityLauncherFactory;
    private final InjectProvider navigatorSupplier;

    public OpenIdSignInAuthenticatorFactory(InjectProvider identityProviderSupplier, InjectProvider accountProviderSupplier,
                                            InjectProvider activityProviderSupplier, InjectProvider responseSinkSupplier,
                                            InjectProvider activityLauncherFactory, InjectProvider navigatorSupplier) {
        this.identityProviderSupplier = identityProviderSupplier;
        this.accountProviderSupplier = accountProviderSupplier;
        this.activityProviderSupplier = activityProviderSupplier;
        this.responseSinkSupplier = responseSinkSupplier;
        this.activityLauncherFactory = activityLauncherFactory;
        this.navigatorSupplier = navigatorSupplier;
    }

    @Override
    public final Object get() {
        // The identity provider comes through a DelegatingProvider. An unbound delegate throws
        // IllegalStateException, and a null provider throws NullPointerException.
        IdentityProviderSupplier provider = (IdentityProviderSupplier)this.identityProviderSupplier;
        // The identity supplier must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegatingProvider, or these casts fail.
        DelegatingProvider delegate = (DelegatingProvider)provider.wrapperProvider;
        if (delegate.delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider)delegate.delegate.get();
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        AccountProvider accountProvider = (AccountProvider)this.accountProviderSupplier.get();
        // Passed to the base class as a supplier, so the activity it returns is resolved later
        // rather than here.
        InjectProvider activitySupplier = this.activityProviderSupplier;
        InjectProvider responseSinkSupplier = this.responseSinkSupplier;
        DelegatingProvider sinkDelegate = (DelegatingProvider)responseSinkSupplier;
        if (sinkDelegate.delegate == null) {
            throw new IllegalStateException();
        }
        ResponseSink responseSink = (ResponseSink)sinkDelegate.delegate.get();
        // The launcher factory is not invoked. Its activity holder and helper supplier are read
        // directly, so an activity must be present at the time get() runs.
        ActivityLauncherFactory factory = (ActivityLauncherFactory)this.activityLauncherFactory;
        ActivityHolderProvider holder = (ActivityHolderProvider)factory.activityHolder;
        OptionalHolder2 wrapped = (OptionalHolder2)holder.holder;
        Activity activity = (Activity) wrapped.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        InjectProvider helperSupplier = factory.helperProvider;
        LinkingHelper helper = (LinkingHelper)helperSupplier.get();
        // A new launcher is built on each get(), bound to the activity current at that moment.
        ActivityLauncher activityLauncher = new ActivityLauncher(activity, helper);
        InjectProvider navigatorSupplier = this.navigatorSupplier;
        DelegatingProvider navDelegate = (DelegatingProvider)navigatorSupplier;
        // The navigator supplier gets the same unbound check as the response sink above.
        if (navDelegate.delegate == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator settingsNavigator = (SettingsNavigator)navDelegate.delegate.get();
        return new OpenIdSignInAuthenticator(identityProvider, accountProvider, activitySupplier, 
                                              responseSink, activityLauncher, settingsNavigator);
    }
}
