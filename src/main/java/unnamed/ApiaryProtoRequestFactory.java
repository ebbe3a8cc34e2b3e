/*
 * Assembles a ProtoRequest from per-call arguments and from dependencies fixed at construction.
 * The constructor stores the parameter and handler sets, the environment and three dependency
 * holders, and builds two samplers that every request of this factory shares. createRequest pulls
 * current values from the RequestDependencies providers into a RequestParams, builds a
 * RetryController from the ProviderBundle providers and an InnerTubeResponseHandler from the
 * RequestCallbacks parts, and combines them. It then decides caching from settings.cacheMode and a
 * flag, adds the settings' annotation, and may set a traffic tag from the hot config that
 * sharedFlags reaches.
 */
package unnamed;
import com.google.common.base.Suppliers;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.config.ApiaryEnvironment;
import com.google.android.libraries.youtube.net.config.ApplicationKeys;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.net.sampling.RequestSampler$Factory;
import com.google.android.libraries.youtube.net.sampling.Sampler;
import com.google.android.libraries.youtube.net.sampling.SharedAppRunSampler$Factory;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.net.visitorid.BlockingVisitorIdDecorator;
import com.google.common.base.Supplier;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.Set;

import javax.inject.Provider;

/**
 * Creates ProtoRequest instances. Most per-request dependencies are pulled from providers on every
 * createRequest call, so each request sees their current values.
 */
public final class ApiaryProtoRequestFactory 
{
    /**
     * Both parameter sets go into every RequestParams that createRequest builds.
     */
    private final Set paramSet;
    private final Set extraParamSet;
    /**
     * Passed to every InnerTubeResponseHandler as its shared set, next to the requestHandlerSet
     * given per call.
     */
    private final Set responseHandlerSet;
    private final ApiaryEnvironment apiEnvironment;
    /**
     * Read again on every createRequest call, so each request takes whatever it yields at that
     * moment.
     */
    private final Supplier visitorSupplier;
    /**
     * Handed to each RequestParams as its last argument.
     */
    private final boolean useVisitorId;

    public final LoadingConfigSource requestFactory;
    /**
     * The same router also feeds the memoized suppliers of both samplers in the constructor.
     */
    public final FlagValues responseTypes;

    /**
     * Its configStore is where createRequest looks for the hot config that decides the traffic
     * tag.
     */
    private final ToggleHolder sharedFlags;

    /**
     * Built once per factory, so every ProtoRequest it makes shares these two sampler instances.
     */
    private final Sampler sampler;
    private final Sampler requestSampler;

    /**
     * Holds the parts of each response handler; requestDeps feeds RequestParams and configDeps
     * feeds RetryController.
     */
    private final RequestCallbacks requestCallbacks;
    private final RequestDependencies requestDeps;
    private final ProviderBundleHolder configDeps;

    public ApiaryProtoRequestFactory(Set paramSet, Set extraParamSet, Set responseHandlerSet, ApiaryEnvironment apiEnvironment, LoadingConfigSource bridge,
    FlagValues router, ToggleHolder sharedFlags, Provider optionalBase, RequestCallbacks callbacks, RequestDependencies deps,
    ProviderBundleHolder configDeps, Supplier visitorSupplier, boolean useVisitorId)
    {
        this.paramSet = paramSet;
        this.extraParamSet = extraParamSet;
        this.responseHandlerSet = responseHandlerSet;
        this.apiEnvironment = apiEnvironment;
        this.visitorSupplier = visitorSupplier;
        this.useVisitorId = useVisitorId;

        this.requestFactory = bridge;
        this.responseTypes = router;

        this.sharedFlags = sharedFlags;

        // Both samplers are built once per factory from the same router callback. optionalBase
        // must be a OptionalHolder2 whose b field is a SharedAppRunSampler$Factory, or the casts throw
        // ClassCastException.
        sampler = ((SharedAppRunSampler$Factory) ((OptionalHolder2) optionalBase).value)
                .create(Suppliers.memoize(new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(router)));
        // Each sampler gets its own Suppliers.memoize wrapper, so the router callback is run at
        // most once per sampler, on its first get, not once per request.
        requestSampler = RequestSampler$Factory.INSTANCE.create(Suppliers.memoize(new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(router)));

        this.requestCallbacks = callbacks;
        this.requestDeps = deps;
        this.configDeps = configDeps;
    }

    /**
     * Throws NullPointerException when settings, m_cproto, serv or requestHandlerSet is null, or
     * when a required provider yields null. Throws IllegalStateException when the settings or flag
     * provider has no delegate.
     */
    public final InnerTubeRequest createRequest(InnerTubeRequestSettings settings, MessageLite m_cproto, ServiceListener serv, ClientPolicy policy, 
    ClientExtractor flags, Set requestHandlerSet, RetryPolicy retryPolicy, boolean useFallback)
    {
        // throw null raises a NullPointerException, the same outcome as the later null checks in
        // this method.
        if (settings == null)
        {
            throw null;
        }
        RequestPriority priority = settings.priority;

        RequestDependencies requestDependencies = requestDeps;
        Set paramSet = this.paramSet;
        Set extraParamSet = this.extraParamSet;
        boolean useVisitorId = this.useVisitorId;

        // visitorProvider must be a VisitorProvider and applicationKeysProvider must yield
        // ApplicationKeys, or the casts here and in the RequestParams call throw
        // ClassCastException.
        VixApiaryEnvironment vixApiaryEnvironment = ((VisitorProvider) requestDependencies.visitorProvider).get();

        Object m_dbl_constructor = requestDependencies.applicationKeysProvider.get();

        // No provider call happens here: the account value is read straight from the
        // OptionalHolder2 field, and a null value fails at once.
        bacn m_bridge_proxy = (bacn) ((OptionalHolder2) requestDependencies.accountProvider).value;
        if (m_bridge_proxy == null)
        {
            throw null;
        }
        ConfigStore m_config_provider = (ConfigStore) requestDependencies.configStoreProvider.get();
        if (m_config_provider == null)
        {
            throw null;
        }

        // An unset delegate gives IllegalStateException. A delegate that yields null gives
        // NullPointerException instead.
        InjectProvider m_settings_obj = ((DelegatingProvider) requestDependencies.settingsProvider).delegate;
        if (m_settings_obj == null)
        {
            throw new IllegalStateException();
        }
        RequestSettings m_settings_provider = (RequestSettings) m_settings_obj.get();
        if (m_settings_provider == null)
        {
            throw null;
        }

        InjectProvider m_flag_obj = ((DelegatingProvider) requestDependencies.flagProvider).delegate;
        if (m_flag_obj == null)
        {
            throw new IllegalStateException();
        }
        FlagBits m_flag_provider = (FlagBits) m_flag_obj.get();
        if (m_flag_provider == null)
        {
            throw null;
        }

        // These five providers are handed on unresolved; no get call is made on them here.
        Provider spools_holder = requestDependencies.spoolsHolder;
        Object m_visitor_bean = requestDependencies.visitorIdProvider.get();
        Provider configurations = requestDependencies.configurations;
        Provider m_m_pool = requestDependencies.pool;
        // The response-type and toggle providers are cast to concrete provider classes, so any
        // other implementation throws ClassCastException.
        FlagValues m_m_abstract = ((ChannelProviders) requestDependencies.responseTypesProvider).get();
        ToggleHolder m_toggle_bean = ((BufferSourceHolder) requestDependencies.toggleProvider).get();
        RequestQualifier m_qualifier_bean = (RequestQualifier) requestDependencies.qualifierProvider.get();
        if (m_qualifier_bean == null)
        {
            throw null;
        }
        Provider pending_spool = requestDependencies.pendingSpool;
        Provider spools_settings = requestDependencies.spoolSettings;

        if (settings == null)
        {
            throw null;
        }
        if (m_cproto == null)
        {
            throw null;
        }

        // Every dependency above is resolved before the constructor runs, so a failing provider
        // stops the request before anything is built.
        RequestParams request_params = new RequestParams(paramSet, extraParamSet, vixApiaryEnvironment, (ApplicationKeys)m_dbl_constructor, m_bridge_proxy, m_config_provider, 
        m_settings_provider, m_flag_provider, spools_holder, (BlockingVisitorIdDecorator)m_visitor_bean, configurations, 
        m_m_pool, m_m_abstract, m_toggle_bean, m_qualifier_bean, pending_spool, spools_settings, settings, m_cproto, policy, useVisitorId);

        ProviderBundle configDepsProvider = configDeps.bundle;

        Provider dual_provider = configDepsProvider.clockProvider;
        Provider provider_bundle = configDepsProvider.tokenProvider;
        Provider pairs = configDepsProvider.qualifierProvider;
        Provider iamap = configDepsProvider.responseTypesProvider;

        // The clock provider must be a BackoffTimerProvider; the token, qualifier and
        // response-type values are fetched anew per call.
        ClockAndConfig clockAndConfig = ((BackoffTimerProvider)dual_provider).get();
        OAuthTokenProviderSupplier oAuthTokenProviderSupplier = (OAuthTokenProviderSupplier) provider_bundle.get();
        RequestQualifier qualifier = (RequestQualifier) pairs.get();
        FlagValues responseTypes = ((ChannelProviders) iamap).get();

        // Combines the freshly fetched dependencies with the per-call settings and retryPolicy.
        RetryController retryController = new RetryController(clockAndConfig, oAuthTokenProviderSupplier, qualifier, 
        responseTypes, settings, retryPolicy);

        ApiaryEnvironment elf = apiEnvironment;

        Supplier futureSupplier = visitorSupplier;
        // Whatever was supplied as visitorSupplier must yield a RequestPriority, or this cast
        // fails.
        RequestPriority m_priority = (RequestPriority) futureSupplier.get();

        RequestCallbacks m_provider = requestCallbacks;
        
        Set fSharedSet = responseHandlerSet;

        // Optional.ofNullable(null) is always empty, so sParse always equals useFallback.
        boolean sParse = (Boolean) Optional.ofNullable(null).orElse(useFallback);
        // These checks run after RequestParams and RetryController are built, so a null
        // requestHandlerSet or serv is reported only after all those providers have been called.
        if (requestHandlerSet == null)
        {
            throw null;
        }
        if (settings == null)
        {
            throw null;
        }
        if (m_cproto == null)
        {
            throw null;
        }
        if (serv == null)
        {
            throw null;
        }

        // The dispatcher, cipher, clock and toggles are read directly from RequestCallbacks; the
        // three providers and configHolder go on unresolved.
        MemoDispatcher m_memo_dispatcher = m_provider.memoDispatcher;
        MemoCipher m_memo_cipher = m_provider.memoCipher;

        Provider m_abstract_reader = m_provider.abstractReader;
        Provider m_m_provider = m_provider.innerProvider;
        Provider m_aaa_encoder = m_provider.encoder;

        Provider m_config_holder = m_provider.configHolder;
        Clock3 clock = m_provider.clock;
        ToggleHolder toggle = m_provider.toggles;

        // Takes both handler sets, the per-call flags, settings, proto and listener, and sParse.
        InnerTubeResponseHandler resp_handler = new InnerTubeResponseHandler(m_memo_dispatcher, m_memo_cipher, fSharedSet, requestHandlerSet, 
        m_abstract_reader, m_m_provider, m_aaa_encoder, m_config_holder, clock, flags, toggle, settings, m_cproto, 
        serv, sParse);

        // Both samplers are the factory-wide ones from the constructor.
        ProtoRequest request = new ProtoRequest(settings, serv, elf, m_priority, m_cproto, resp_handler, request_params, 
        retryController, sampler, requestSampler);

        // FlagHolder.current is a static read; when it is null the flag check is skipped and
        // cacheMode alone decides.
        FlagBits flagBits = FlagHolder.current;
        boolean shouldCache = false;
        // Caching is on unless cacheMode is 1. Flag 1073840113, the same flag that isNonRetryable
        // checks, forces it off.
        cacheCheck:
        {
            if (flagBits != null)
            {
                int baseFlag = StartupConstants.VALUE;
                if (flagBits.has(1073840113))
                {
                    break cacheCheck;
                }
            }
            // For example, cacheMode 0 with the flag unset gives true; cacheMode 1 gives false;
            // with the flag set the result is false whatever cacheMode is.
            if (settings.cacheMode != 1)
            {
                shouldCache = true;
            }
        }
        request.setShouldCache(shouldCache);
        // A null annotation leaves the request without one.
        RequestAnnotation annotation = settings.annotation;
        if (annotation != null)
        {
            request.addAnnotation(annotation);
        }

        ToggleHolderBase toggles = sharedFlags;
        if (toggles.level + 14 >= 0)
        {
            boolean enabled = ToggleDefaults.instance.enabled;
        }
        boolean enabled = ToggleDefaults.instance.enabled;
        LoadingConfigSource store = toggles.configStore;
        // Without a configStore the traffic tag step is skipped and the request is returned
        // untagged.
        if (store != null)
        {
            HotConfig hotConfig;
            // With no cached config, this blocks on the stream. If the first emitted value is
            // null, HotConfig.DEFAULT is used.
            if (store.config == null)
            {
                // Blocks for the first config emitted by the stream.
                bvkf stream = store.configFuture;
                Object defaultConfig = HotConfig.DEFAULT;
                // stream.e subscribes this observer, and blockingGet below waits on it for the
                // first emitted value.
                BlockingObserver subscriber = new FirstValueObserver();
                try
                {
                    bvlt hook = ErrorReporter6.t;
                    stream.e(subscriber);
                }
                catch (NullPointerException npe)
                {
                    // A NullPointerException from subscribing is rethrown unchanged.
                    throw npe;
                }
                catch (Throwable throwable)
                {
                    // Any other throwable goes to Exceptions.throwIfFatal and ErrorReporter6.onError first. It is then rethrown
                    // inside a NullPointerException with the original as cause, so only
                    // NullPointerException leaves this subscribe.
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                hotConfig = (HotConfig) (first != null ? first : defaultConfig);
            }
            else
            {
                // With a cached config no subscription happens, so this path never blocks.
                hotConfig = store.config;
            }
            FeatureFlagConfig flagConfig = hotConfig.flagConfig;
            // A config without flagConfig is read through FeatureFlagConfig.DEFAULT.
            if (flagConfig == null)
            {
                flagConfig = FeatureFlagConfig.DEFAULT;
            }
            // The flags map is keyed by long; when 45627566 has no entry the lookup yields null
            // and no traffic tag is set.
            ExperimentFlag flagValue = (ExperimentFlag) flagConfig.flags.get(45627566L);
            if (flagValue == null)
            {
                flagValue = null;
            }
            // value is read as a Boolean only when valueCase is 1. Without flag 45627566 set to
            // true, no traffic tag is set.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value)
            {
                // For example, an entry with valueCase 1 and value true sets
                // INNERTUBE_PROTO_REQUEST; valueCase 1 with false, or any other valueCase, leaves
                // the tag unset.
                request.setTrafficTag(NetworkRequestType.INNERTUBE_PROTO_REQUEST);
            }
        }
        // Settings, caching and an optional annotation and traffic tag are applied by here;
        // nothing else is changed before the caller gets the request.
        return request;
    }
}
