/*
 * Holds 24 long-lived dependencies and, for each createPlayer call, builds a new OnesieController
 * from them plus the per-call arguments. Each controller gets its own OnesieResponseParser, built
 * from the shared InnerTubeResponseParser and that call's error reporter, event listener and
 * response transformer. The provider keeps no state between calls apart from these final fields.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

import java.util.concurrent.Executor;
import com.google.common.base.Function;

public final class OnesieStreamProvider implements SessionPlayerFactory {
    /**
     * Not passed to the controller directly. It is used only to build the per-call
     * OnesieResponseParser.
     */
    private final InnerTubeResponseParser clientContext;
    /**
     * Applied to each request's client id to pick the stream source for that controller.
     */
    private final Function streamMapper;
    private final Executor executor;
    private final Scheduler2 transport;
    private final ListeningScheduledExecutorService scheduler;
    private final PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier;
    private final OnesieResponseHandler responseHandler;
    private final PlayerLoader upstreamFactory;
    private final OnesieLoaderFactory loaderFactory;
    private final ConfigSource responseHolder;
    private final PlayerConfigFlags playerState;
    private final StringHolder sessionStore;
    private final OnesieRequestBuilder requestBuilder;
    private final OnesieErrorLogger errorLogger;
    private final InnertubeRequestFactory2 clientInfoProvider;
    private final TimeSource clock;
    private final OnesieDataSourceProvider dataSourceProvider;
    private final CacheConfig networkStatus;
    private final OnesieRouter onesieRouter;
    private final MediaExperimentFlags experimentFlags;
    /**
     * ioExecutor and uiExecutor share their type with scheduler, so only their position in the
     * controller's argument list tells them apart.
     */
    private final ListeningScheduledExecutorService ioExecutor;
    private final ListeningScheduledExecutorService uiExecutor;
    private final MediaTracker mediaTracker;
    private final PlayerEventLogger eventLogger;

    /**
     * OnesieStreamProviderFactory.get passes all of these by position. Keep the order in step with
     * it: scheduler, ioExecutor and uiExecutor share the type ListeningScheduledExecutorService, so swapping them still
     * compiles.
     */
    public OnesieStreamProvider(InnerTubeResponseParser innerTubeResponseParser, Function streamMapper, Executor executor, Scheduler2 transport, ListeningScheduledExecutorService scheduler, PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier, OnesieResponseHandler responseHandler, PlayerLoader playerLoader, OnesieLoaderFactory loaderFactory, ConfigSource configSource, PlayerConfigFlags playerConfigFlags, StringHolder stringHolder, OnesieRequestBuilder requestBuilder, OnesieErrorLogger errorLogger, InnertubeRequestFactory2 innertubeRequestFactory2, TimeSource clock, OnesieDataSourceProvider dataSourceProvider, CacheConfig cacheConfig, OnesieRouter onesieRouter, MediaExperimentFlags experimentFlags, ListeningScheduledExecutorService ioExecutor, ListeningScheduledExecutorService uiExecutor, MediaTracker mediaTracker, PlayerEventLogger eventLogger) {
        this.clientContext = innerTubeResponseParser;
        this.streamMapper = streamMapper;
        this.executor = executor;
        this.transport = transport;
        this.scheduler = scheduler;
        this.playerConfigSupplier = playerConfigSupplier;
        this.responseHandler = responseHandler;
        this.upstreamFactory = playerLoader;
        this.loaderFactory = loaderFactory;
        this.responseHolder = configSource;
        this.playerState = playerConfigFlags;
        this.sessionStore = stringHolder;
        this.requestBuilder = requestBuilder;
        this.errorLogger = errorLogger;
        this.clientInfoProvider = innertubeRequestFactory2;
        this.clock = clock;
        this.dataSourceProvider = dataSourceProvider;
        this.networkStatus = cacheConfig;
        this.onesieRouter = onesieRouter;
        this.experimentFlags = experimentFlags;
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.mediaTracker = mediaTracker;
        this.eventLogger = eventLogger;
    }

    @Override
    public final StreamHandle createPlayer(OnesieRequestParams requestParams, OnesieErrorReporter errorReporter, ProtoEncoder protoEncoder, PlayerEventListener playerEventListener, NetworkRequestContext requestContext, OnesieSessionListener sessionListener, OnesieResponseTransformer responseTransformer) {
        // The mapped value is cast to cbz, so the mapper must return that type for every client id
        // it receives.
        cbz streamSource = (cbz) this.streamMapper.apply(requestParams.clientId);
        Executor executor = this.executor;
        Scheduler2 transport = this.transport;
        ListeningScheduledExecutorService scheduler = this.scheduler;
        PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier = this.playerConfigSupplier;
        OnesieResponseHandler responseHandler = this.responseHandler;
        PlayerLoader playerLoader = this.upstreamFactory;
        OnesieLoaderFactory loaderFactory = this.loaderFactory;
        ConfigSource configSource = this.responseHolder;
        PlayerConfigFlags playerConfigFlags = this.playerState;
        StringHolder stringHolder = this.sessionStore;
        OnesieRequestBuilder requestBuilder = this.requestBuilder;
        OnesieErrorLogger errorLogger = this.errorLogger;
        InnertubeRequestFactory2 innertubeRequestFactory2 = this.clientInfoProvider;
        TimeSource clock = this.clock;
        // Arguments go to OnesieController by position. The three
        // ListeningScheduledExecutorService values and the shared errorReporter,
        // playerEventListener and responseTransformer must stay in their slots, because a swap of
        // same-typed arguments still compiles. The same reporter, listener and transformer
        // instances are handed to both the parser and the controller.
        return new OnesieController(requestParams, streamSource, executor, transport, scheduler, playerConfigSupplier, responseHandler, playerLoader, loaderFactory, configSource, playerConfigFlags, stringHolder, requestBuilder, errorLogger, innertubeRequestFactory2, errorReporter, playerEventListener, new OnesieResponseParser(this.clientContext, errorReporter, playerEventListener, responseTransformer), clock, this.dataSourceProvider, this.networkStatus, protoEncoder, requestContext, this.onesieRouter, this.experimentFlags, this.ioExecutor, this.uiExecutor, sessionListener, responseTransformer, this.mediaTracker, this.eventLogger);
    }
}
