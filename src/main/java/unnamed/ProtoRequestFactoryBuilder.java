/*
 * Holds providers for everything an ApiaryProtoRequestFactory needs. It rejects any null provider
 * at construction and resolves them only when create is called. Five of the constructor's
 * providers are null-checked but not stored. create resolves the stored providers in a fixed
 * order. Many of them must be specific provider classes, because they are cast before use, and
 * most of their results are null-checked. create passes a subset of the results, plus the caller's
 * supplier and flag, to the factory. If the flag-bits or request-settings delegate is missing,
 * create throws IllegalStateException instead.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.common.base.Supplier;

import java.util.Set;

import javax.inject.Provider;
import com.google.common.base.Optional;

/**
 * A builder may call create more than once; each call resolves every provider again and returns a
 * new factory.
 */
public final class ProtoRequestFactoryBuilder {

    /**
     * Resolved in create and cast to OAuthTokenProviderSupplier, but the resolved value is not
     * passed to the factory.
     */
    private final Provider tokenSupplierProvider;
    private final Provider paramSetProvider;
    private final Provider extraParamSetProvider;
    private final Provider handlerSetProvider;

    /**
     * Must be a DelegatingProvider; a null delegate makes create end in IllegalStateException.
     */
    private final Provider flagBitsProvider;
    private final Provider apiaryEnvironmentProvider;

    private final Provider applicationKeysProvider;
    private final Provider accountProvider;

    /**
     * Also a DelegatingProvider; its delegate gates the factory construction in the same way as
     * the flag-bits delegate.
     */
    private final Provider requestSettingsProvider;
    private final Provider backoffTimerProvider;
    private final Provider clockProvider;
    private final Provider visitorIdProvider;
    private final Provider configStoreProvider;
    
    /**
     * Must be a SetBindingFactory; create reads its base and setFactory fields directly.
     */
    private final Provider setBindingProvider;

    private final Provider requestDependencyProvider;
    private final Provider responseTypesProvider;
    private final Provider toggleHolderProvider;
    private final Provider qualifierProvider;

    private final Provider samplerFactoryProvider;
    private final Provider callbacksProvider;

    private final Provider dependenciesProvider;
    /**
     * Must be an OptionalHolder2 whose value field holds a ProviderBundleHolder; that value is
     * passed to the factory.
     */
    private final Provider providerBundleHolderProvider;

    // Constructor
    public ProtoRequestFactoryBuilder(
            Provider tokenSupplierProvider,
            Provider paramSetProvider,
            Provider extraParamSetProvider,
            Provider handlerSetProvider,
            
            Provider flagBitsProvider,
            Provider apiaryEnvironmentProvider,
            
            Provider applicationKeysProvider,
            Provider accountProvider,
            
            Provider requestSettingsProvider,
            Provider backoffTimerProvider,
            Provider clockProvider,
            Provider visitorIdProvider,
            Provider configStoreProvider,
            
            Provider setBindingProvider,
            Provider spoolsHolderProvider,
            
            Provider requestDependencyProvider,
            Provider configurationsProvider,
            Provider poolProvider,
            Provider responseTypesProvider,
            Provider toggleHolderProvider,
            Provider qualifierProvider,
            Provider pendingSpoolProvider,
            Provider spoolSettingsProvider,
            
            Provider samplerFactoryProvider,
            Provider callbacksProvider,
            
            Provider dependenciesProvider,
            Provider providerBundleHolderProvider
    ) 
    {
        // Each check uses throw null, which raises NullPointerException, so the first null
        // parameter in declaration order stops construction.
        if (tokenSupplierProvider == null) 
        {
            throw null;
        }
        this.tokenSupplierProvider = tokenSupplierProvider;
        if (paramSetProvider == null) 
        {
            throw null;
        }
        this.paramSetProvider = paramSetProvider;
        if (extraParamSetProvider == null) 
        {
            throw null;
        }
        this.extraParamSetProvider = extraParamSetProvider;
        if (handlerSetProvider == null)
        {
            throw null;
        }
        this.handlerSetProvider = handlerSetProvider;

        if (flagBitsProvider == null) 
        {
            throw null;
        }
        this.flagBitsProvider = flagBitsProvider;
        if (apiaryEnvironmentProvider == null) 
        {
            throw null;
        }
        this.apiaryEnvironmentProvider = apiaryEnvironmentProvider;

        if (applicationKeysProvider == null) 
        {
            throw null;
        }
        this.applicationKeysProvider = applicationKeysProvider;
        if (accountProvider == null) 
        {
            throw null;
        }
        this.accountProvider = accountProvider;

        if (requestSettingsProvider == null) 
        {
            throw null;
        }
        this.requestSettingsProvider = requestSettingsProvider;
        if (backoffTimerProvider == null) 
        {
            throw null;
        }
        this.backoffTimerProvider = backoffTimerProvider;
        if (clockProvider == null) 
        {
            throw null;
        }
        this.clockProvider = clockProvider;
        if (visitorIdProvider == null) 
        {
            throw null;
        }
        this.visitorIdProvider = visitorIdProvider;
        if (configStoreProvider == null) 
        {
            throw null;
        }
        this.configStoreProvider = configStoreProvider;

        if (setBindingProvider == null) 
        {
            throw null;
        }
        this.setBindingProvider = setBindingProvider;
        // Checked only. This provider is not stored, and neither are the configurations, pool,
        // pendingSpool and spoolSettings providers checked below.
        if (spoolsHolderProvider == null) 
        {
            throw null;
        }

        if (requestDependencyProvider == null) 
        {
            throw null;
        }
        this.requestDependencyProvider = requestDependencyProvider;
        if (configurationsProvider == null) 
        {
            throw null;
        }
        if (poolProvider == null) 
        {
            throw null;
        }
        if (responseTypesProvider == null) 
        {
            throw null;
        }
        this.responseTypesProvider = responseTypesProvider;
        if (toggleHolderProvider == null) 
        {
            throw null;
        }
        this.toggleHolderProvider = toggleHolderProvider;
        if (qualifierProvider == null) 
        {
            throw null;
        }
        this.qualifierProvider = qualifierProvider;
        if (pendingSpoolProvider == null) 
        {
            throw null;
        }
        if (spoolSettingsProvider == null) 
        {
            throw null;
        }
        
        if (samplerFactoryProvider == null) 
        {
            throw null;
        }
        this.samplerFactoryProvider = samplerFactoryProvider;
        if (callbacksProvider == null) 
        {
            throw null;
        }
        this.callbacksProvider = callbacksProvider;

        if (dependenciesProvider == null) 
        {
            throw null;
        }
        this.dependenciesProvider = dependenciesProvider;
        if (providerBundleHolderProvider == null) 
        {
            throw null;
        }
        this.providerBundleHolderProvider = providerBundleHolderProvider;
    }

    // Factory method
    public ApiaryProtoRequestFactory create(Supplier requestTokenSupplier, boolean useVisitorId)
    {
        // Each dependency is resolved once so that a missing binding fails here.
        OAuthTokenProviderSupplier el = (OAuthTokenProviderSupplier) tokenSupplierProvider.get();
        // The casts tie each provider to a concrete type (bugw, OptionalHolder2, bugn, and others below). Any
        // other Provider implementation fails with ClassCastException.
        Set paramSet = ((bugw) paramSetProvider).get();
        // A null set from the provider stops create with NullPointerException.
        if (paramSet == null) 
        {
            throw null;
        }

        // Read straight from the b field of OptionalHolder2 rather than through get().
        Set extraParamSet = (Set) ((OptionalHolder2) extraParamSetProvider).value;
        // The value field is cast to Set, so a non-Set value fails with ClassCastException before
        // this check.
        if (extraParamSet == null) 
        {
            throw null;
        }

        Set handlerSet = ((bugw) handlerSetProvider).get();
        if (handlerSet == null) 
        {
            throw null;
        }

        // A missing delegate skips the whole construction and falls through to the
        // IllegalStateException at the end.
        InjectProvider flagDelegate = ((DelegatingProvider) flagBitsProvider).delegate;
        if (flagDelegate != null)
        {
            // The flag bits are resolved and null-checked, but only to validate them; they are not
            // used further.
            FlagBits fl = (FlagBits) flagDelegate.get();
            if (fl == null)
            {
                throw null;
            }

            Provider environmentProvider = apiaryEnvironmentProvider;
            Provider keysProvider = applicationKeysProvider;
            // The environment provider must be a VisitorProvider; its result is passed to the
            // factory. The keys provider is called only for its effects, and its result is
            // discarded.
            VixApiaryEnvironment elf = ((VisitorProvider) environmentProvider).get();
            keysProvider.get();

            // The account Optional must be non-null but is not passed on.
            Optional proxy = (Optional) ((OptionalHolder2) accountProvider).value;
            if (proxy == null)
            {
                throw null;
            }

            // A null settings delegate also leads to the IllegalStateException below.
            InjectProvider config = ((DelegatingProvider) requestSettingsProvider).delegate;
            if (config != null)
            {
                RequestSettings sett = (RequestSettings) config.get();
                if (sett == null)
                {
                    throw null;
                }

                ((BackoffTimerProvider) backoffTimerProvider).get();

                // The clock only has to resolve and be non-null.
                TimeSource clock = (TimeSource) clockProvider.get();
                if (clock == null)
                {
                    throw null;
                }

                // Resolved and discarded, so any exception it throws still stops create.
                visitorIdProvider.get();

                // This config source is one of the values passed to the factory.
                LoadingConfigSource bridge = (LoadingConfigSource) configStoreProvider.get();
                if (bridge == null)
                {
                    throw null;
                }

                SetBindingFactory setBinding = (SetBindingFactory) setBindingProvider;
                // The base field's a value is read and the set factory is resolved, but neither
                // result reaches the factory.
                bufw base = ((bufy) setBinding.base).a;
                ((bugw) setBinding.setFactory).get();

                requestDependencyProvider.get();

                // Both providers are cast to concrete classes, and both results are passed to the
                // factory.
                ResponseTypes responseTypes = ((ChannelProviders) responseTypesProvider).get();
                ToggleHolder toggles = ((BufferSourceHolder) toggleHolderProvider).get();

                // The qualifier must be non-null but is not passed on.
                RequestQualifier qualifier = (RequestQualifier) qualifierProvider.get();
                if (qualifier == null)
                {
                    throw null;
                }

                // Both objects are cast only at the factory call, so a wrong type fails there with
                // ClassCastException.
                Object callbacks = callbacksProvider.get();
                Object dependencies = dependenciesProvider.get();

                // Read from the value field, like the other OptionalHolder2 providers, and
                // null-checked.
                ProviderBundleHolder bd2 = (ProviderBundleHolder) ((OptionalHolder2) providerBundleHolderProvider).value;
                if (bd2 == null) 
                {
                    throw null;
                }

                // requestTokenSupplier fills the visitorSupplier slot. samplerFactoryProvider
                // fills optionalBase, so it must be a OptionalHolder2 holding a SharedAppRunSampler$Factory.
                // Clock, flags and settings checked above are not passed on.
                return new ApiaryProtoRequestFactory(paramSet, extraParamSet, handlerSet, elf, bridge,
                        responseTypes, toggles, samplerFactoryProvider, (RequestCallbacks) callbacks,
                        (RequestDependencies) dependencies, bd2, requestTokenSupplier, useVisitorId);
            }
        }
        // Reached only when the flag-bits or request-settings delegate is null.
        throw new IllegalStateException();
    }
}
