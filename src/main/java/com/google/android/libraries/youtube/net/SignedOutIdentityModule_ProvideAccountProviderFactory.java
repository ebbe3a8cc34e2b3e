/*
 * Exposes the signed-out AccountProvider to injection. create always returns the one holder
 * instance, while get and the static method delegate to SignedOutIdentityModule, which builds a
 * new provider on each call.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.identity.AccountProvider;

import unnamed.Provider2;

public final class SignedOutIdentityModule_ProvideAccountProviderFactory implements Provider2 {
    public static SignedOutIdentityModule_ProvideAccountProviderFactory create() {
        return SignedOutIdentityModule_ProvideAccountProviderFactory$InstanceHolder.INSTANCE;
    }

    public static AccountProvider provideAccountProvider() {
        return SignedOutIdentityModule.provideAccountProvider();
    }

    @Override
    public AccountProvider get() {
        return provideAccountProvider();
    }
}
