/*
 * Builds a CSI client on demand. It gathers a transport, an identifier, a package name and a
 * version name, fills a CsiConfig and registers it with the static CsiClients. It then reads
 * stored client settings to choose a latency policy, sets that policy as the delegate of
 * CsiClients.config, and calls CsiClients.create(). Each get call therefore changes shared static
 * CsiClients state before it returns the client.
 */
package com.google.android.libraries.youtube.logging.latency.legacy;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.youtube.common.CommonModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.net.config.DeviceClassification$SoftwareInterface;
import com.google.common.base.Supplier;
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

import unnamed.bufy;
import unnamed.BlockingValue;
import unnamed.CsiClientDependencies;
import unnamed.CsiClientSettings;
import unnamed.CsiClients;
import unnamed.CsiConfig;
import unnamed.CsiPolicy;
import unnamed.CsiSettings;
import unnamed.CsiTransport;
import unnamed.DefaultCsiPolicy;
import unnamed.FutureResults;
import unnamed.InstanceHolder;
import unnamed.PackageNameProvider;
import unnamed.PackageVersions;
import unnamed.PrimaryCsiPolicy;
import unnamed.ResultHolder;
import unnamed.SecondaryCsiPolicy;
import unnamed.SettingsStore;
import unnamed.SettingsStoreLog;
import unnamed.VersionNameProvider;
import j$.util.Optional;

public final class LazierCsiClient$LazierCsiClientFactory$$ExternalSyntheticLambda0 implements Supplier {
    public final CsiClientDependencies dependencies;
    public final Provider transportProvider;
    public final Supplier identifierSupplier;

    public LazierCsiClient$LazierCsiClientFactory$$ExternalSyntheticLambda0(CsiClientDependencies dependencies, Provider transportProvider, Supplier identifierSupplier) {
        this.dependencies = dependencies;
        this.transportProvider = transportProvider;
        this.identifierSupplier = identifierSupplier;
    }

    @Override
    public final Object get() {
        CsiTransport transport = (CsiTransport) this.transportProvider.get();
        String str = (String) this.identifierSupplier.get();
        CsiClientDependencies deps = this.dependencies;
        SettingsStore settingsStore = (SettingsStore) deps.settingsStoreProvider.get();
        PackageNameProvider packageNameProvider = (PackageNameProvider) deps.packageNameProvider;
        Context packageContext = ((bufy) packageNameProvider.contextProvider).a.a;
        // The override Optional wins; only when it is empty is the package name taken from the
        // package Context.
        String str2 = (String) ((Optional) ((InstanceHolder) packageNameProvider.overrideHolder).instance).orElseGet(new CommonModule$$ExternalSyntheticLambda1(packageContext));
        VersionNameProvider versionNameProvider = (VersionNameProvider) deps.versionNameProvider;
        Context versionContext = ((bufy) versionNameProvider.contextProvider).a.a;
        // The version name works the same way: an override when present, otherwise
        // PackageVersions.getVersionName on the Context.
        String str3 = (String) ((Optional) ((InstanceHolder) versionNameProvider.overrideHolder).instance).orElseGet(() -> PackageVersions.getVersionName(versionContext));
        Object obj = deps.softwareInterfaceProvider.get();
        int level = CsiSettings.level;
        // An empty package name or version throws before CsiClients is configured, so a rejected
        // call leaves that static state as it was.
        if (str2.isEmpty()) {
            throw new IllegalArgumentException("packageName cannot be null or empty.");
        }
        if (str3.isEmpty()) {
            throw new IllegalArgumentException("version cannot be null or empty.");
        }
        CsiConfig config = new CsiConfig();
        // The client name is "youtube_" followed by the software interface's param; for example, a
        // param of 3 gives "youtube_3".
        config.clientName = "youtube_".concat(String.valueOf(((DeviceClassification$SoftwareInterface) obj).param));
        config.packageName = str2;
        config.version = str3;
        config.identifier = str;
        config.delegate = transport;
        config.mode = 1;
        CsiClients.configure(config);
        MessageLite settings;
        // This blocks the calling thread until the store read completes. A failure, wrapped as an
        // Exception, is logged, and the store's fallback settings are used, so a bad read does not
        // abort client creation.
        try {
            settings = (MessageLite) ((BlockingValue) ((ResultHolder) FutureResults.convert(settingsStore.dataStore.read(), cause -> new Exception((Throwable) cause))).result.value).await();
        } catch (Exception e) {
            Log.e(SettingsStoreLog.TAG, "Failed to read from the store. Falling back to store fallbacks", e);
            settings = settingsStore.fallback;
        }
        CsiPolicy policy;
        // When the policy is disabled, DefaultCsiPolicy is used; otherwise the store is read again
        // and usePrimaryPolicy picks PrimaryCsiPolicy or SecondaryCsiPolicy.
        if (!((CsiClientSettings) settings).policyEnabled) {
            policy = new DefaultCsiPolicy();
        } else {
            MessageLite reread;
            try {
                // This second blocking read has its own fallback. If the store changed after the
                // first read, its usePrimaryPolicy comes from the newer data.
                reread = (MessageLite) ((BlockingValue) ((ResultHolder) FutureResults.convert(settingsStore.dataStore.read(), cause -> new Exception((Throwable) cause))).result.value).await();
            } catch (Exception e) {
                Log.e(SettingsStoreLog.TAG, "Failed to read from the store. Falling back to store fallbacks", e);
                reread = settingsStore.fallback;
            }
            if (((CsiClientSettings) reread).usePrimaryPolicy) {
                policy = new PrimaryCsiPolicy();
            } else {
                policy = new SecondaryCsiPolicy();
            }
        }
        // If CsiClients.config is null here, an empty CsiConfig is registered first, so the
        // delegate assignment below cannot dereference null.
        if (CsiClients.config == null) {
            CsiClients.configure(new CsiConfig());
        }
        // The policy has to be set before create() so the new client picks it up.
        CsiClients.config.delegate = policy;
        return CsiClients.create();
    }
}
