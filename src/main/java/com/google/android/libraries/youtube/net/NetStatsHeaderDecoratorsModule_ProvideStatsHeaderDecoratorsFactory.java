/*
 * Supplies the stats header decorator set to dependency injection. create stores ten providers.
 * Each get() call reads all of them, casts each value and passes them by position through the
 * static provideStatsHeaderDecorators to NetStatsHeaderDecoratorsModule, which evaluates the
 * experiment flags and builds the set. Nothing is cached, so every get() re-reads the flags and
 * may trigger the synchronous client config load done by that module.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.RolloutTokenHeaderDecorator;
import com.google.android.libraries.youtube.net.visitorid.VisitorIdDecorator;

import java.util.Set;

import unnamed.FlagValues;
import unnamed.ClientInfraClientConfig;
import unnamed.InjectProvider;
import unnamed.Provider2;

public final class NetStatsHeaderDecoratorsModule_ProvideStatsHeaderDecoratorsFactory implements Provider2 {
    /**
     * The fields mirror the module method's parameter order. Six of them supply HeaderMapDecorator
     * values whose casts cannot tell them apart, so mixing up two of them would attach the wrong
     * decorator to a flag without any error.
     */
    private final InjectProvider visitorIdDecoratorProvider;
    private final InjectProvider rolloutTokenHeaderDecoratorProvider;
    private final InjectProvider pageIdHeaderMapDecoratorProvider;
    private final InjectProvider noCacheOAuthHeaderMapDecoratorProvider;
    private final InjectProvider cacheOAuthWithTtlHeaderMapDecoratorProvider;
    private final InjectProvider oAuthHeaderMapDecoratorProvider;
    private final InjectProvider datasyncIdHeaderMapDecoratorProvider;
    private final InjectProvider delegatedChildHeaderMapDecoratorProvider;
    private final InjectProvider clientInfraClientConfigProvider;
    private final InjectProvider accountClientConfigProvider;

    /**
     * Private, so that instances come only from create.
     */
    private NetStatsHeaderDecoratorsModule_ProvideStatsHeaderDecoratorsFactory(
            InjectProvider visitorIdDecoratorProvider,
            InjectProvider rolloutTokenHeaderDecoratorProvider,
            InjectProvider pageIdHeaderMapDecoratorProvider,
            InjectProvider noCacheOAuthHeaderMapDecoratorProvider,
            InjectProvider cacheOAuthWithTtlHeaderMapDecoratorProvider,
            InjectProvider oAuthHeaderMapDecoratorProvider,
            InjectProvider datasyncIdHeaderMapDecoratorProvider,
            InjectProvider delegatedChildHeaderMapDecoratorProvider,
            InjectProvider clientInfraClientConfigProvider,
            InjectProvider accountClientConfigProvider) {
        this.visitorIdDecoratorProvider = visitorIdDecoratorProvider;
        this.rolloutTokenHeaderDecoratorProvider = rolloutTokenHeaderDecoratorProvider;
        this.pageIdHeaderMapDecoratorProvider = pageIdHeaderMapDecoratorProvider;
        this.noCacheOAuthHeaderMapDecoratorProvider = noCacheOAuthHeaderMapDecoratorProvider;
        this.cacheOAuthWithTtlHeaderMapDecoratorProvider = cacheOAuthWithTtlHeaderMapDecoratorProvider;
        this.oAuthHeaderMapDecoratorProvider = oAuthHeaderMapDecoratorProvider;
        this.datasyncIdHeaderMapDecoratorProvider = datasyncIdHeaderMapDecoratorProvider;
        this.delegatedChildHeaderMapDecoratorProvider = delegatedChildHeaderMapDecoratorProvider;
        this.clientInfraClientConfigProvider = clientInfraClientConfigProvider;
        this.accountClientConfigProvider = accountClientConfigProvider;
    }

    /**
     * Every parameter has the type InjectProvider, so the compiler does not check the argument
     * order; it must match the field list above exactly.
     */
    public static NetStatsHeaderDecoratorsModule_ProvideStatsHeaderDecoratorsFactory create(
            InjectProvider visitorIdDecoratorProvider,
            InjectProvider rolloutTokenHeaderDecoratorProvider,
            InjectProvider pageIdHeaderMapDecoratorProvider,
            InjectProvider noCacheOAuthHeaderMapDecoratorProvider,
            InjectProvider cacheOAuthWithTtlHeaderMapDecoratorProvider,
            InjectProvider oAuthHeaderMapDecoratorProvider,
            InjectProvider datasyncIdHeaderMapDecoratorProvider,
            InjectProvider delegatedChildHeaderMapDecoratorProvider,
            InjectProvider clientInfraClientConfigProvider,
            InjectProvider accountClientConfigProvider) {
        return new NetStatsHeaderDecoratorsModule_ProvideStatsHeaderDecoratorsFactory(
                visitorIdDecoratorProvider,
                rolloutTokenHeaderDecoratorProvider,
                pageIdHeaderMapDecoratorProvider,
                noCacheOAuthHeaderMapDecoratorProvider,
                cacheOAuthWithTtlHeaderMapDecoratorProvider,
                oAuthHeaderMapDecoratorProvider,
                datasyncIdHeaderMapDecoratorProvider,
                delegatedChildHeaderMapDecoratorProvider,
                clientInfraClientConfigProvider,
                accountClientConfigProvider);
    }

    /**
     * Usable without a factory instance when the dependencies are already resolved; it adds only
     * the null check below to the module call.
     */
    public static Set provideStatsHeaderDecorators(
            VisitorIdDecorator visitorIdDecorator,
            RolloutTokenHeaderDecorator rolloutTokenHeaderDecorator,
            HeaderMapDecorator pageIdHeaderMapDecorator,
            HeaderMapDecorator noCacheOAuthHeaderMapDecorator,
            HeaderMapDecorator cacheOAuthWithTtlHeaderMapDecorator,
            HeaderMapDecorator oAuthHeaderMapDecorator,
            HeaderMapDecorator datasyncIdHeaderMapDecorator,
            HeaderMapDecorator delegatedChildHeaderMapDecorator,
            ClientInfraClientConfig clientInfraClientConfig,
            FlagValues accountClientConfig) {
        // The arguments are passed unchanged. The module skips null page-ID, OAuth, datasync and
        // delegated-child decorators, but it adds the visitor-ID decorator, and the rollout-token
        // decorator once its flag is on, without a null check.
        Set instance = NetStatsHeaderDecoratorsModule.provideStatsHeaderDecorators(visitorIdDecorator, rolloutTokenHeaderDecorator, pageIdHeaderMapDecorator, noCacheOAuthHeaderMapDecorator, cacheOAuthWithTtlHeaderMapDecorator, oAuthHeaderMapDecorator, datasyncIdHeaderMapDecorator, delegatedChildHeaderMapDecorator, clientInfraClientConfig, accountClientConfig);
        // getClass() throws NullPointerException if the module returns null, so callers of this
        // method never receive a null set.
        instance.getClass();
        return instance;
    }

    @Override
    public Set get() {
        // Each provider is read once per call, in field order. A value of an unexpected type fails
        // with ClassCastException before any flag is evaluated.
        return provideStatsHeaderDecorators(
                (VisitorIdDecorator) visitorIdDecoratorProvider.get(),
                (RolloutTokenHeaderDecorator) rolloutTokenHeaderDecoratorProvider.get(),
                (HeaderMapDecorator) pageIdHeaderMapDecoratorProvider.get(),
                (HeaderMapDecorator) noCacheOAuthHeaderMapDecoratorProvider.get(),
                (HeaderMapDecorator) cacheOAuthWithTtlHeaderMapDecoratorProvider.get(),
                (HeaderMapDecorator) oAuthHeaderMapDecoratorProvider.get(),
                (HeaderMapDecorator) datasyncIdHeaderMapDecoratorProvider.get(),
                (HeaderMapDecorator) delegatedChildHeaderMapDecoratorProvider.get(),
                (ClientInfraClientConfig) clientInfraClientConfigProvider.get(),
                (FlagValues) accountClientConfigProvider.get());
    }
}
