/*
 * Holds the single shared factory instance, which is created when this class is first initialized,
 * on the first read of INSTANCE.
 */
package com.google.android.libraries.youtube.net;

final class SignedOutIdentityModule_ProvideAccountProviderFactory$InstanceHolder {
    static final SignedOutIdentityModule_ProvideAccountProviderFactory INSTANCE = new SignedOutIdentityModule_ProvideAccountProviderFactory();

    private SignedOutIdentityModule_ProvideAccountProviderFactory$InstanceHolder() {}
}
