/*
 * Builds and holds the object graph for one playback request. The constructor wires injection
 * providers from the shared ServiceGraph and AppComponent together with the per-request arguments,
 * and many accessor methods of PlaybackStreamsComponent return the object of one provider cast to
 * the interface's type. Per-request values such as the video id, start seconds, event listener and
 * item lists enter the graph wrapped in OptionalHolder2, and absent optional inputs fall back to
 * the shared empty holder. A DelegatingProvider closes a dependency cycle: it is created empty,
 * handed to factories that need the handler, and gets its delegate only once the handler provider
 * exists, so p() throws if that step has not run.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.time.Duration;
import j$.util.Optional;

import java.util.List;

/**
 * Implements PlaybackStreamsComponent by reading from its providers or from the few stored
 * per-request values. The component itself also enters its own graph through storageProvider, so
 * the autv factory behind playerProvider receives this instance.
 */
public final class PlayerComponent2
        implements PlaybackStreamsComponent {

    private final PlayerComponent2 self;

    /**
     * Shared upstream graph; its fields supply the shared dependencies that are passed into the
     * factories below, next to the per-request values and the local providers.
     */
    private final ServiceGraph serviceGraph;

    /**
     * Second shared graph; besides feeding factories, it directly backs H(), j() and bq(), which
     * read its providers instead of local ones.
     */
    private final AppComponent appComponent;

    /**
     * Returned unchanged by aw(). The same value is also wrapped in cssProvider, which feeds the
     * traceProvider2 and sinkProvider factories.
     */
    private final String videoId;

    /**
     * Held boxed. a() unboxes it, so a null value makes a() throw NullPointerException. The same
     * value is wrapped in paintProvider for the penProvider factory.
     */
    private final Integer startSeconds;

    /**
     * Returned unchanged by z(); no provider reads it.
     */
    private final PlaybackTimeline timeline;

    private final PlaybackStartDescriptor descriptor;

    private final Boolean autoplay;

    /**
     * Returned unchanged by k(); no provider reads it.
     */
    private final aott poToken;

    /**
     * Built with Providers3.of rather than ScopedProvider.provider like most fields; its only
     * consumer in the constructor is the atoa handler factory.
     */
    final InjectProvider singletonProvider;

    /**
     * emptyHolder, defaultHolder and holder all refer to the one OptionalHolder2.EMPTY instance.
     * holder is what gets passed wherever an optional input is missing, including the fallbacks
     * for a null playerRef or latencyLogger.
     */
    final InjectProvider emptyHolder;

    final InjectProvider defaultHolder;

    final InjectProvider holder;

    /**
     * Yields the auqb request object whose fields c, d and f back c(), n(), o() and f(); y()
     * returns the object itself. bundleProvider and brushProvider are built from it, so it must be
     * assigned before them.
     */
    final InjectProvider requestProvider;

    final InjectProvider bundleProvider;

    /**
     * Starts without a delegate. fetchProvider and fetchProvider2 capture it before the handler
     * provider exists, and the constructor fills in the delegate once handlerProvider is built,
     * which closes the cycle.
     */
    final InjectProvider callbackProvider;

    final InjectProvider fetchProvider;

    final InjectProvider fetchProvider2;

    /**
     * Combines both fetch providers; sessionProvider2, bindingProvider2 and the atow built by q()
     * all receive it, so they depend on the handler indirectly through callbackProvider.
     */
    final InjectProvider contextProvider;

    /**
     * Unlike most fields, atox is stored directly as the provider instead of being wrapped by
     * ScopedProvider.provider. Its argument list is the one q() repeats for atow.
     */
    final InjectProvider sessionProvider2;

    final InjectProvider bindingProvider2;

    /**
     * Each pair from here to stateProvider2 follows the same shape: the plain field wraps a shared
     * constant factory and the second wraps a factory that takes the plain one. errorProvider has
     * no partner. The handler factory consumes cacheProvider, listenerProvider2,
     * identifierProvider2, stateProvider2 and errorProvider.
     */
    final InjectProvider cacheSourceProvider;

    final InjectProvider cacheProvider;

    final InjectProvider listenerProvider;

    final InjectProvider listenerProvider2;

    final InjectProvider identifierProvider;

    final InjectProvider identifierProvider2;

    final InjectProvider stateProvider;

    final InjectProvider stateProvider2;

    final InjectProvider errorProvider;

    /**
     * The fields from here on are not final and are assigned after the delegate is set. Many come
     * in pairs built the same way as the final ones above: a shared constant factory, then a
     * factory that takes it. The Observable2 accessors mostly return the second field of a pair.
     */
    InjectProvider timeProvider;

    InjectProvider timeProvider2;

    /**
     * Built from timeProvider2 and appComponent.cH, so it is assigned after both; C() returns it.
     */
    InjectProvider sourceProvider;

    InjectProvider ratioProvider;

    InjectProvider ratioProvider2;

    InjectProvider volumeProvider;

    InjectProvider volumeProvider2;

    InjectProvider speedProvider;

    InjectProvider speedProvider2;

    InjectProvider bitrateProvider;

    InjectProvider bitrateProvider2;

    InjectProvider sampleProvider;

    InjectProvider sampleProvider2;

    InjectProvider gainProvider;

    InjectProvider gainProvider2;

    InjectProvider delayProvider;

    InjectProvider delayProvider2;

    InjectProvider segmentProvider;

    InjectProvider segmentProvider2;

    InjectProvider selectedProvider;

    InjectProvider selectedProvider2;

    InjectProvider queryProvider;

    InjectProvider queryProvider2;

    InjectProvider flagProvider;

    InjectProvider flagProvider2;

    InjectProvider idProvider;

    InjectProvider idProvider2;

    InjectProvider trackProvider;

    InjectProvider trackProvider2;

    InjectProvider scaleProvider;

    InjectProvider scaleProvider2;

    InjectProvider offsetProvider;

    InjectProvider offsetProvider2;

    InjectProvider levelProvider;

    InjectProvider levelProvider2;

    InjectProvider rateProvider;

    InjectProvider rateProvider2;

    InjectProvider maxProvider;

    InjectProvider maxProvider2;

    InjectProvider minProvider;

    InjectProvider minProvider2;

    InjectProvider typeProvider;

    InjectProvider typeProvider2;

    InjectProvider formatProvider;

    InjectProvider formatProvider2;

    InjectProvider streamProvider;

    InjectProvider streamProvider2;

    InjectProvider bufferProvider;

    InjectProvider bufferProvider2;

    InjectProvider windowProvider;

    InjectProvider windowProvider2;

    InjectProvider pageProvider;

    InjectProvider pageProvider2;

    InjectProvider viewProvider;

    InjectProvider viewProvider2;

    InjectProvider panelProvider;

    InjectProvider panelProvider2;

    InjectProvider menuProvider;

    InjectProvider menuProvider2;

    InjectProvider navProvider;

    InjectProvider navProvider2;

    InjectProvider dialogProvider;

    InjectProvider dialogProvider2;

    /**
     * From toastProvider through keyProvider, each factory takes serviceGraph.B and one of the
     * plain providers above, for example toastProvider with timeProvider and tabProvider with
     * bitrateProvider. Many of the bygs accessors return these.
     */
    InjectProvider toastProvider;

    InjectProvider toastProvider2;

    InjectProvider tabProvider;

    InjectProvider tabProvider2;

    InjectProvider listProvider;

    InjectProvider listProvider2;

    InjectProvider cardProvider;

    InjectProvider cardProvider2;

    InjectProvider cellProvider;

    InjectProvider cellProvider2;

    InjectProvider iconProvider;

    InjectProvider iconProvider2;

    InjectProvider fontProvider;

    InjectProvider fontProvider2;

    InjectProvider colorProvider;

    InjectProvider colorProvider2;

    InjectProvider imageProvider;

    InjectProvider imageProvider2;

    InjectProvider audioProvider;

    InjectProvider audioProvider2;

    InjectProvider videoProvider;

    InjectProvider videoProvider2;

    InjectProvider textProvider;

    InjectProvider textProvider2;

    InjectProvider layoutProvider;

    InjectProvider layoutProvider2;

    InjectProvider themeProvider;

    InjectProvider themeProvider2;

    InjectProvider viewEventProvider;

    InjectProvider panelEventProvider;

    InjectProvider menuEventProvider;

    InjectProvider navEventProvider;

    /**
     * keyProvider2 through inputProvider2 wrap shared constant factories with no inputs;
     * historyProvider through traceProvider then pair each of them with serviceGraph.B.
     */
    InjectProvider keyProvider;

    InjectProvider keyProvider2;

    InjectProvider pointerProvider;

    InjectProvider pointerProvider2;

    InjectProvider dragProvider;

    InjectProvider dragProvider2;

    InjectProvider inputProvider;

    InjectProvider inputProvider2;

    InjectProvider historyProvider;

    InjectProvider historyProvider2;

    InjectProvider searchProvider;

    InjectProvider searchProvider2;

    InjectProvider scriptProvider;

    InjectProvider scriptProvider2;

    InjectProvider traceProvider;

    /**
     * Wraps the videoId argument; traceProvider2 and sinkProvider both receive it.
     */
    InjectProvider cssProvider;

    /**
     * Combines serviceGraph.og, the videoId holder and rateProvider; g() returns its object.
     */
    InjectProvider traceProvider2;

    /**
     * t() and u() both read this one provider and cast the result to two different types.
     */
    InjectProvider canvasProvider;

    /**
     * Wraps the eventListener argument for the canvasProvider2 factory.
     */
    InjectProvider eventListenerProvider;

    InjectProvider canvasProvider2;

    InjectProvider drawProvider;

    InjectProvider paintProvider;

    /**
     * Reads requestProvider; penProvider and shapeProvider both receive it.
     */
    InjectProvider brushProvider;

    InjectProvider penProvider;

    InjectProvider shapeProvider;

    /**
     * Wraps playerRef, or is the shared empty holder when playerRef is null; geometryProvider is
     * built on it.
     */
    InjectProvider lineProvider;

    /**
     * e() returns its object; lineProvider2 wraps it again for m().
     */
    InjectProvider geometryProvider;

    InjectProvider lineProvider2;

    /**
     * Wraps latencyLogger, or the empty holder when it is null; pathProvider2 is built on it and
     * d() returns that.
     */
    InjectProvider pathProvider;

    InjectProvider pathProvider2;

    InjectProvider vectorProvider;

    /**
     * Wraps stateSource; sinkProvider pairs it with the videoId holder and w() returns the result.
     */
    InjectProvider cursorProvider;

    InjectProvider sinkProvider;

    /**
     * Shared constant factory; networkProvider2 (returned by B()) and logProvider are both built
     * on it.
     */
    InjectProvider networkProvider;

    InjectProvider networkProvider2;

    /**
     * retryProvider wraps the items list and retryProvider2 the extraItems list; deviceProvider
     * and playerProvider take both, in opposite orders.
     */
    InjectProvider retryProvider;

    InjectProvider retryProvider2;

    InjectProvider deviceProvider;

    /**
     * Wraps this component, so the autv factory behind playerProvider gets the component itself as
     * a dependency.
     */
    InjectProvider storageProvider;

    InjectProvider logProvider;

    /**
     * The only public provider field; it is not used by any accessor shown here.
     */
    public InjectProvider playerProvider;

    /**
     * Assigns every provider field in one pass. Order matters: each factory captures the provider
     * fields already assigned when it is built, and a non-final field read before its assignment
     * would still be null. Changing a dependency therefore means moving the line below everything
     * it reads.
     */
    public PlayerComponent2(
            ServiceGraph serviceGraph,
            AppComponent appComponent,
            String videoId,
            PlaybackStartDescriptor descriptor,
            PlaybackRequest4 playerState,
            Integer startSeconds,
            PlayerEventListener2 eventListener,
            PlaybackTimeline timeline,
            Boolean autoplay,
            LatencyActionLogger latencyLogger,
            aott poToken,
            auou stateSource,
            auar playerRef,
            List items,
            List extraItems) {

        self = this;
        this.serviceGraph = serviceGraph;
        this.appComponent = appComponent;
        this.videoId = videoId;
        this.startSeconds = startSeconds;
        this.timeline = timeline;
        this.descriptor = null;
        this.autoplay = autoplay;
        this.poToken = poToken;

        // Eleven ServiceGraph fields go straight into atoh, and no per-request values are used.
        singletonProvider =
                Providers3.of(
                        new atoh(
                                serviceGraph.ni,
                                serviceGraph.ee,
                                serviceGraph.nh,
                                serviceGraph.Wj,
                                serviceGraph.I,
                                serviceGraph.Wl,
                                serviceGraph.cI,
                                serviceGraph.bZ,
                                serviceGraph.Wm,
                                serviceGraph.Wn,
                                serviceGraph.J));
        // The chain ends with all three fields holding EMPTY, so any factory given holder or
        // defaultHolder sees the same empty value.
        emptyHolder = OptionalHolder2.EMPTY;
        defaultHolder = emptyHolder;
        holder = defaultHolder;

        // auqc receives holder twice; with the chain above, both slots get the empty holder.
        requestProvider =
                ScopedProvider.provider(
                        new auqc(
                                serviceGraph.w,
                                this.holder,
                                this.holder,
                                serviceGraph.mA));

        // bugw.a is a shared constant passed as the fourth factory input, next to the empty holder
        // and the request provider.
        bundleProvider =
                ScopedProvider.provider(
                        new aupy(
                                this.holder,
                                this.requestProvider,
                                serviceGraph.mA,
                                bugw.a));
        // Created empty; anything that calls get() through it before the delegate is set near the
        // end of this block will find no delegate.
        callbackProvider = new DelegatingProvider();
        // Both fetch factories are built on the placeholder, since the real handler provider
        // depends on them through contextProvider and sessionProvider2.
        fetchProvider = ScopedProvider.provider(new aupw(this.callbackProvider));

        fetchProvider2 = ScopedProvider.provider(new aupx(this.callbackProvider));

        contextProvider = ScopedProvider.provider(new atpn(this.fetchProvider, this.fetchProvider2));

        // Twenty-five inputs mix ServiceGraph fields, AppComponent fields and the local bundle and
        // context providers, with ProviderMapResolver.EMPTY in place of a provider map.
        sessionProvider2 =
                new atox(
                        serviceGraph.I,
                        serviceGraph.ni,
                        serviceGraph.Wo,
                        serviceGraph.w,
                        serviceGraph.ee,
                        serviceGraph.wv,
                        serviceGraph.nh,
                        serviceGraph.Ss,
                        serviceGraph.Wp,
                        serviceGraph.uw,
                        serviceGraph.cO,
                        serviceGraph.dl,
                        serviceGraph.bZ,
                        serviceGraph.bH,
                        serviceGraph.mA,
                        appComponent.C,
                        appComponent.G,
                        this.bundleProvider,
                        this.contextProvider,
                        this.holder,
                        this.holder,
                        serviceGraph.cI,
                        ProviderMapResolver.EMPTY,
                        serviceGraph.wr,
                        appComponent.cl);

        // Like sessionProvider2, atpl is stored without ScopedProvider and depends on
        // bundleProvider and contextProvider, so it must follow both.
        bindingProvider2 =
                new atpl(
                        serviceGraph.I,
                        serviceGraph.ee,
                        serviceGraph.cI,
                        serviceGraph.wv,
                        serviceGraph.w,
                        appComponent.G,
                        appComponent.C,
                        this.bundleProvider,
                        serviceGraph.mA,
                        serviceGraph.uw,
                        ProviderMapResolver.EMPTY,
                        this.holder,
                        this.contextProvider,
                        serviceGraph.xo);

        // The cache, listener, identifier, state and error factories are built here, ahead of the
        // handler, because atoa takes them as inputs.
        cacheSourceProvider = ScopedProvider.provider(auli.a);

        cacheProvider = ScopedProvider.provider(new aulg(this.cacheSourceProvider));

        listenerProvider = ScopedProvider.provider(aulq.a);

        listenerProvider2 = ScopedProvider.provider(new aulp(this.listenerProvider));

        identifierProvider = ScopedProvider.provider(aukj.a);

        identifierProvider2 = ScopedProvider.provider(
                new aukh(this.identifierProvider));

        stateProvider = ScopedProvider.provider(auim.a);

        stateProvider2 = ScopedProvider.provider(
                new auik(this.stateProvider));

        errorProvider = ScopedProvider.provider(auii.a);

        // The handler factory depends on sessionProvider2 and bindingProvider2, which reach
        // contextProvider, the fetch providers and finally callbackProvider. Passing it back in as
        // the delegate below closes that loop without a direct self-reference.
        InjectProvider handlerProvider =
                ScopedProvider.provider(
                        new atoa(
                                serviceGraph.Wi,
                                singletonProvider,
                                sessionProvider2,
                                serviceGraph.yr,
                                bindingProvider2,
                                serviceGraph.bZ,
                                serviceGraph.mA,
                                cacheProvider,
                                listenerProvider2,
                                appComponent.q,
                                identifierProvider2,
                                stateProvider2,
                                serviceGraph.uK,
                                errorProvider));

        // The delegate may only be set once.
        if (((DelegatingProvider) callbackProvider).delegate != null) {
            throw new IllegalStateException();
        }
        ((DelegatingProvider) callbackProvider).delegate = handlerProvider;
        // The rest of the graph does not feed the handler, so it is built after the delegate is in
        // place.
        timeProvider = ScopedProvider.provider(aujg.a);

        timeProvider2 = ScopedProvider.provider(
                new auje(timeProvider));

        sourceProvider = ScopedProvider.provider(new auhf(timeProvider2, appComponent.cH));

        ratioProvider = ScopedProvider.provider(aukw.a);

        ratioProvider2 = ScopedProvider.provider(
                new auky(ratioProvider));

        volumeProvider = ScopedProvider.provider(auku.a);

        volumeProvider2 = ScopedProvider.provider(
                new aukt(volumeProvider));

        speedProvider = ScopedProvider.provider(auht.a);

        speedProvider2 = ScopedProvider.provider(
                new auhs(speedProvider));

        bitrateProvider = ScopedProvider.provider(auhq.a);

        bitrateProvider2 = ScopedProvider.provider(
                new auho(bitrateProvider));

        sampleProvider = ScopedProvider.provider(aukr.a);

        sampleProvider2 = ScopedProvider.provider(
                new aukp(sampleProvider));

        gainProvider = ScopedProvider.provider(aujn.a);

        gainProvider2 = ScopedProvider.provider(
                new aujm(gainProvider));

        delayProvider = ScopedProvider.provider(aujr.a);

        delayProvider2 = ScopedProvider.provider(
                new aujp(delayProvider));

        segmentProvider = ScopedProvider.provider(auhm.a);

        segmentProvider2 = ScopedProvider.provider(
                new auhk(segmentProvider));

        selectedProvider = ScopedProvider.provider(auib.a);

        selectedProvider2 = ScopedProvider.provider(
                new auhz(selectedProvider));

        queryProvider = ScopedProvider.provider(auif.a);

        queryProvider2 = ScopedProvider.provider(
                new auid(queryProvider));

        flagProvider = ScopedProvider.provider(aule.a);

        flagProvider2 = ScopedProvider.provider(
                new aujx(flagProvider));

        idProvider = ScopedProvider.provider(aujc.a);

        idProvider2 = ScopedProvider.provider(
                new auja(idProvider));

        trackProvider = ScopedProvider.provider(aujk.a);

        trackProvider2 = ScopedProvider.provider(
                new auji(trackProvider));

        scaleProvider = ScopedProvider.provider(aujv.a);

        scaleProvider2 = ScopedProvider.provider(
                new aujt(scaleProvider));

        offsetProvider = ScopedProvider.provider(aukn.a);

        offsetProvider2 = ScopedProvider.provider(
                new aukl(offsetProvider));

        levelProvider = ScopedProvider.provider(aulc.a);

        levelProvider2 = ScopedProvider.provider(
                new aula(levelProvider));

        rateProvider = ScopedProvider.provider(augj.a);

        rateProvider2 = ScopedProvider.provider(
                new augh(rateProvider));

        maxProvider = ScopedProvider.provider(augn.a);

        maxProvider2 = ScopedProvider.provider(
                new augl(maxProvider));

        minProvider = ScopedProvider.provider(aulm.a);

        minProvider2 = ScopedProvider.provider(
                new aulk(minProvider));

        typeProvider = ScopedProvider.provider(auhd.a);

        typeProvider2 = ScopedProvider.provider(
                new auhb(typeProvider));

        formatProvider = ScopedProvider.provider(auiu.a);

        formatProvider2 = ScopedProvider.provider(
                new auis(formatProvider));

        streamProvider = ScopedProvider.provider(auiy.a);

        streamProvider2 = ScopedProvider.provider(
                new auiw(streamProvider));

        bufferProvider = ScopedProvider.provider(auhi.a);

        bufferProvider2 = ScopedProvider.provider(
                new auhg(bufferProvider));

        windowProvider = ScopedProvider.provider(aukf.a);

        windowProvider2 = ScopedProvider.provider(
                new aukd(windowProvider));

        pageProvider = ScopedProvider.provider(auiq.a);

        pageProvider2 = ScopedProvider.provider(
                new auio(pageProvider));

        viewProvider = ScopedProvider.provider(augz.a);

        viewProvider2 = ScopedProvider.provider(
                new augx(viewProvider));

        panelProvider = ScopedProvider.provider(augt.a);

        panelProvider2 = ScopedProvider.provider(
                new augv(panelProvider));

        menuProvider = ScopedProvider.provider(augp.a);

        menuProvider2 = ScopedProvider.provider(
                new augr(menuProvider));

        navProvider = ScopedProvider.provider(auhx.a);

        navProvider2 = ScopedProvider.provider(
                new auhv(navProvider));

        dialogProvider = ScopedProvider.provider(aukb.a);

        dialogProvider2 = ScopedProvider.provider(
                new aujz(dialogProvider));

        // Every factory in this block takes serviceGraph.B plus one plain provider, so each plain
        // provider it uses must already be assigned above.
        toastProvider = ScopedProvider.provider(
                new aujf(
                        serviceGraph.B,
                        timeProvider));

        toastProvider2 = ScopedProvider.provider(
                new aukz(
                        serviceGraph.B,
                        ratioProvider));

        tabProvider = ScopedProvider.provider(
                new auhp(
                        serviceGraph.B,
                        bitrateProvider));

        tabProvider2 = ScopedProvider.provider(
                new aukq(
                        serviceGraph.B,
                        sampleProvider));

        listProvider = ScopedProvider.provider(
                new aujq(
                        serviceGraph.B,
                        delayProvider));

        listProvider2 = ScopedProvider.provider(
                new auhl(
                        serviceGraph.B,
                        segmentProvider));

        cardProvider = ScopedProvider.provider(
                new auia(
                        serviceGraph.B,
                        selectedProvider));

        cardProvider2 = ScopedProvider.provider(
                new auie(
                        serviceGraph.B,
                        queryProvider));

        cellProvider = ScopedProvider.provider(
                new auil(
                        serviceGraph.B,
                        stateProvider));

        cellProvider2 = ScopedProvider.provider(
                new aujy(
                        serviceGraph.B,
                        flagProvider));

        iconProvider = ScopedProvider.provider(
                new aujb(
                        serviceGraph.B,
                        idProvider));

        iconProvider2 = ScopedProvider.provider(
                new aujj(
                        serviceGraph.B,
                        trackProvider));

        fontProvider = ScopedProvider.provider(
                new auju(
                        serviceGraph.B,
                        scaleProvider));

        fontProvider2 = ScopedProvider.provider(
                new auki(
                        serviceGraph.B,
                        identifierProvider));

        colorProvider = ScopedProvider.provider(
                new aukm(
                        serviceGraph.B,
                        offsetProvider));

        colorProvider2 = ScopedProvider.provider(
                new aulb(
                        serviceGraph.B,
                        levelProvider));

        imageProvider = ScopedProvider.provider(
                new augi(
                        serviceGraph.B,
                        rateProvider));

        imageProvider2 = ScopedProvider.provider(
                new aulh(
                        serviceGraph.B,
                        cacheSourceProvider));

        audioProvider = ScopedProvider.provider(
                new aulo(
                        serviceGraph.B,
                        listenerProvider));

        audioProvider2 = ScopedProvider.provider(
                new aull(
                        serviceGraph.B,
                        minProvider));

        videoProvider = ScopedProvider.provider(
                new auhc(
                        serviceGraph.B,
                        typeProvider));

        videoProvider2 = ScopedProvider.provider(
                new auit(
                        serviceGraph.B,
                        formatProvider));

        textProvider = ScopedProvider.provider(
                new auix(
                        serviceGraph.B,
                        streamProvider));

        textProvider2 = ScopedProvider.provider(
                new augm(
                        serviceGraph.B,
                        maxProvider));

        layoutProvider = ScopedProvider.provider(
                new auih(
                        serviceGraph.B,
                        errorProvider));

        layoutProvider2 = ScopedProvider.provider(
                new auhh(
                        serviceGraph.B,
                        bufferProvider));

        themeProvider = ScopedProvider.provider(
                new auke(
                        serviceGraph.B,
                        windowProvider));

        themeProvider2 = ScopedProvider.provider(
                new auip(
                        serviceGraph.B,
                        pageProvider));

        viewEventProvider = ScopedProvider.provider(
                new augy(
                        serviceGraph.B,
                        viewProvider));

        panelEventProvider = ScopedProvider.provider(
                new augw(
                        serviceGraph.B,
                        panelProvider));

        menuEventProvider = ScopedProvider.provider(
                new augs(
                        serviceGraph.B,
                        menuProvider));

        navEventProvider = ScopedProvider.provider(
                new auhw(
                        serviceGraph.B,
                        navProvider));

        keyProvider = ScopedProvider.provider(
                new auka(
                        serviceGraph.B,
                        dialogProvider));

        // Constant factories for the group that historyProvider through traceProvider pair with
        // serviceGraph.B right after.
        keyProvider2 = ScopedProvider.provider(aufk.a);

        pointerProvider = ScopedProvider.provider(aufz.a);

        pointerProvider2 = ScopedProvider.provider(aufn.a);

        dragProvider = ScopedProvider.provider(aufq.a);

        dragProvider2 = ScopedProvider.provider(aufw.a);

        inputProvider = ScopedProvider.provider(augc.a);

        inputProvider2 = ScopedProvider.provider(auft.a);

        historyProvider = ScopedProvider.provider(
                new aufj(
                        serviceGraph.B,
                        keyProvider2));

        historyProvider2 = ScopedProvider.provider(
                new aufy(
                        serviceGraph.B,
                        pointerProvider));

        searchProvider = ScopedProvider.provider(
                new aufm(
                        serviceGraph.B,
                        pointerProvider2));

        searchProvider2 = ScopedProvider.provider(
                new aufp(
                        serviceGraph.B,
                        dragProvider));

        scriptProvider = ScopedProvider.provider(
                new aufv(
                        serviceGraph.B,
                        dragProvider2));

        scriptProvider2 = ScopedProvider.provider(
                new augb(
                        serviceGraph.B,
                        inputProvider));

        traceProvider = ScopedProvider.provider(
                new aufs(
                        serviceGraph.B,
                        inputProvider2));

        // Wraps videoId so it can be passed to factories as a provider.
        cssProvider = new OptionalHolder2(videoId);

        traceProvider2 = ScopedProvider.provider(
                new aups(
                        serviceGraph.og,
                        cssProvider,
                        rateProvider));

        // Takes only shared ServiceGraph fields; t() and u() return its object.
        canvasProvider = ScopedProvider.provider(
                new aupt(
                        serviceGraph.A,
                        serviceGraph.mA,
                        serviceGraph.hI));

        // Wraps the eventListener argument so the auos factory can take it as a provider.
        eventListenerProvider = new OptionalHolder2(eventListener);

        canvasProvider2 = ScopedProvider.provider(
                new auos(
                        serviceGraph.A,
                        eventListenerProvider,
                        serviceGraph.w));

        drawProvider = ScopedProvider.provider(
                new aupv(
                        holder));

        // Wraps the boxed startSeconds so penProvider can take it as a provider.
        paintProvider = new OptionalHolder2(startSeconds);

        brushProvider = ScopedProvider.provider(
                new aupu(
                        requestProvider));

        // aude reads nine local providers, including the delayProvider2, levelProvider2,
        // formatProvider2, pageProvider2 and windowProvider2 pairs, so this line must stay below
        // all of them.
        penProvider = ScopedProvider.provider(
                new aude(
                        serviceGraph.w,
                        serviceGraph.bZ,
                        serviceGraph.gX,
                        canvasProvider,
                        paintProvider,
                        holder,
                        brushProvider,
                        delayProvider2,
                        levelProvider2,
                        formatProvider2,
                        pageProvider2,
                        windowProvider2,
                        serviceGraph.mA));

        shapeProvider = ScopedProvider.provider(
                new aqzq(
                        brushProvider,
                        canvasProvider));

        // Null check picks the fallback: for playerRef == null geometryProvider gets the shared
        // empty holder; otherwise it gets a new holder around playerRef.
        lineProvider = playerRef == null ? holder : new OptionalHolder2(playerRef);

        geometryProvider = ScopedProvider.provider(
                new auqa(
                        lineProvider));

        lineProvider2 = ScopedProvider.provider(
                new ascu(
                        serviceGraph.mA,
                        geometryProvider));

        // Same fallback rule as lineProvider, applied to latencyLogger.
        pathProvider = latencyLogger == null ? holder : new OptionalHolder2(latencyLogger);

        pathProvider2 = ScopedProvider.provider(
                new aupz(
                        pathProvider));

        vectorProvider = ScopedProvider.provider(
                new auoy(
                        appComponent.es));

        // stateSource is wrapped without a null check, unlike playerRef and latencyLogger.
        cursorProvider = new OptionalHolder2(stateSource);

        sinkProvider = ScopedProvider.provider(
                new auow(
                        cssProvider,
                        cursorProvider));

        networkProvider = ScopedProvider.provider(aupq.a);

        networkProvider2 = ScopedProvider.provider(
                new aupo(
                        networkProvider));

        // Each list is wrapped as given.
        retryProvider = new OptionalHolder2(items);

        retryProvider2 = new OptionalHolder2(extraItems);

        // Takes items first and extraItems second; bt() returns its object.
        deviceProvider = ScopedProvider.provider(
                new autz(
                        retryProvider,
                        retryProvider2));

        // Wraps this component before logProvider and playerProvider are assigned.
        storageProvider = new OptionalHolder2(this);

        logProvider = ScopedProvider.provider(
                new aupp(
                        serviceGraph.B,
                        networkProvider));

        // Receives extraItems before items, the reverse of deviceProvider, and the component
        // itself through storageProvider.
        playerProvider = ScopedProvider.provider(
                new autv(
                        storageProvider,
                        retryProvider2,
                        retryProvider,
                        appComponent.aP,
                        logProvider,
                        serviceGraph.mA,
                        serviceGraph.hI));
    }

    /**
     * The Observable2 accessors from A() through as() each read one provider and cast the result;
     * a provider whose object is not an Observable2 fails at the cast with ClassCastException.
     */
    @Override
    public final Observable2 A() {
        return (Observable2) typeProvider2.get();
    }

    @Override
    public final Observable2 B() {
        return (Observable2) networkProvider2.get();
    }

    @Override
    public final Observable2 C() {
        return (Observable2) sourceProvider.get();
    }

    @Override
    public final Observable2 D() {
        return (Observable2) keyProvider2.get();
    }

    @Override
    public final Observable2 E() {
        return (Observable2) bufferProvider2.get();
    }

    @Override
    public final Observable2 F() {
        return (Observable2) segmentProvider2.get();
    }

    @Override
    public final Observable2 G() {
        return (Observable2) bitrateProvider2.get();
    }

    /**
     * Reads appComponent.er instead of a provider built in this component.
     */
    @Override
    public final Observable2 H() {
        return (Observable2) appComponent.er.get();
    }

    @Override
    public final Observable2 I() {
        return (Observable2) speedProvider2.get();
    }

    @Override
    public final Observable2 J() {
        return (Observable2) rateProvider2.get();
    }

    @Override
    public final Observable2 K() {
        return (Observable2) navProvider2.get();
    }

    @Override
    public final Observable2 L() {
        return (Observable2) selectedProvider2.get();
    }

    @Override
    public final Observable2 M() {
        return (Observable2) maxProvider2.get();
    }

    @Override
    public final Observable2 N() {
        return (Observable2) queryProvider2.get();
    }

    @Override
    public final Observable2 O() {
        return (Observable2) pointerProvider2.get();
    }

    @Override
    public final Observable2 P() {
        return (Observable2) menuProvider2.get();
    }

    @Override
    public final Observable2 Q() {
        return (Observable2) dragProvider.get();
    }

    @Override
    public final Observable2 R() {
        return (Observable2) stateProvider2.get();
    }

    @Override
    public final Observable2 S() {
        return (Observable2) inputProvider2.get();
    }

    @Override
    public final Observable2 T() {
        return (Observable2) dragProvider2.get();
    }

    @Override
    public final Observable2 U() {
        return (Observable2) pageProvider2.get();
    }

    @Override
    public final Observable2 V() {
        return (Observable2) formatProvider2.get();
    }

    @Override
    public final Observable2 W() {
        return (Observable2) pointerProvider.get();
    }

    @Override
    public final Observable2 X() {
        return (Observable2) streamProvider2.get();
    }

    @Override
    public final Observable2 Y() {
        return (Observable2) panelProvider2.get();
    }

    @Override
    public final Observable2 Z() {
        return (Observable2) idProvider2.get();
    }

    /**
     * Unboxes the stored Integer; a null startSeconds throws NullPointerException here.
     */
    @Override
    public final int a() {
        return startSeconds;
    }

    /**
     * The bygs accessors cast the object of one provider, mostly one paired with serviceGraph.B in
     * the constructor; aC() and bi() read plain constant providers instead.
     */
    @Override
    public final bygs aA() {
        return (bygs) listProvider2.get();
    }

    @Override
    public final bygs aB() {
        return (bygs) tabProvider.get();
    }

    @Override
    public final bygs aC() {
        return (bygs) speedProvider.get();
    }

    @Override
    public final bygs aD() {
        return (bygs) imageProvider.get();
    }

    @Override
    public final bygs aE() {
        return (bygs) navEventProvider.get();
    }

    @Override
    public final bygs aF() {
        return (bygs) cardProvider.get();
    }

    @Override
    public final bygs aG() {
        throw null;
    }

    @Override
    public final bygs aH() {
        return (bygs) cardProvider2.get();
    }

    @Override
    public final bygs aI() {
        throw null;
    }

    @Override
    public final bygs aJ() {
        return (bygs) menuEventProvider.get();
    }

    @Override
    public final bygs aK() {
        throw null;
    }

    @Override
    public final bygs aL() {
        return (bygs) cellProvider.get();
    }

    @Override
    public final bygs aM() {
        throw null;
    }

    @Override
    public final bygs aN() {
        throw null;
    }

    @Override
    public final bygs aO() {
        return (bygs) themeProvider2.get();
    }

    @Override
    public final bygs aP() {
        return (bygs) videoProvider2.get();
    }

    @Override
    public final bygs aQ() {
        throw null;
    }

    @Override
    public final bygs aR() {
        return (bygs) textProvider.get();
    }

    @Override
    public final bygs aS() {
        throw null;
    }

    @Override
    public final bygs aT() {
        return (bygs) iconProvider.get();
    }

    @Override
    public final bygs aU() {
        throw null;
    }

    @Override
    public final bygs aV() {
        throw null;
    }

    @Override
    public final bygs aW() {
        return (bygs) scriptProvider2.get();
    }

    @Override
    public final bygs aX() {
        throw null;
    }

    @Override
    public final bygs aY() {
        throw null;
    }

    @Override
    public final bygs aZ() {
        throw null;
    }

    @Override
    public final Observable2 aa() {
        return (Observable2) viewProvider2.get();
    }

    @Override
    public final Observable2 ab() {
        return (Observable2) timeProvider2.get();
    }

    @Override
    public final Observable2 ac() {
        return (Observable2) inputProvider.get();
    }

    @Override
    public final Observable2 ad() {
        return (Observable2) trackProvider2.get();
    }

    @Override
    public final Observable2 ae() {
        return (Observable2) gainProvider2.get();
    }

    @Override
    public final Observable2 af() {
        return (Observable2) delayProvider2.get();
    }

    @Override
    public final Observable2 ag() {
        return (Observable2) scaleProvider2.get();
    }

    @Override
    public final Observable2 ah() {
        return (Observable2) flagProvider2.get();
    }

    @Override
    public final Observable2 ai() {
        return (Observable2) dialogProvider2.get();
    }

    @Override
    public final Observable2 aj() {
        return (Observable2) windowProvider2.get();
    }

    @Override
    public final Observable2 ak() {
        return (Observable2) identifierProvider2.get();
    }

    @Override
    public final Observable2 al() {
        return (Observable2) cacheProvider.get();
    }

    @Override
    public final Observable2 am() {
        return (Observable2) minProvider2.get();
    }

    @Override
    public final Observable2 an() {
        return (Observable2) offsetProvider2.get();
    }

    @Override
    public final Observable2 ao() {
        return (Observable2) sampleProvider2.get();
    }

    @Override
    public final Observable2 ap() {
        return (Observable2) volumeProvider2.get();
    }

    @Override
    public final Observable2 aq() {
        return (Observable2) listenerProvider2.get();
    }

    @Override
    public final Observable2 ar() {
        return (Observable2) ratioProvider2.get();
    }

    @Override
    public final Observable2 as() {
        return (Observable2) levelProvider2.get();
    }

    /**
     * errorProvider also feeds the atoa handler and layoutProvider, so at() shares its object with
     * those consumers.
     */
    @Override
    public final bvkq at() {
        return (bvkq) errorProvider.get();
    }

    /**
     * layoutProvider pairs serviceGraph.B with errorProvider.
     */
    @Override
    public final bvkr au() {
        return (bvkr) layoutProvider.get();
    }

    @Override
    public final Optional av(PlayerConfigModel model) {
        throw null;
    }

    /**
     * Returns the stored argument, the same value held by cssProvider.
     */
    @Override
    public final String aw() {
        return videoId;
    }

    @Override
    public final bygs ax() {
        return (bygs) videoProvider.get();
    }

    @Override
    public final bygs ay() {
        return (bygs) historyProvider.get();
    }

    @Override
    public final bygs az() {
        return (bygs) layoutProvider2.get();
    }

    /**
     * Passes this component to the static aupg.a and returns its long result.
     */
    @Override
    public final long b() {
        return aupg.a(this);
    }

    @Override
    public final bygs ba() {
        return (bygs) cellProvider2.get();
    }

    @Override
    public final bygs bb() {
        throw null;
    }

    @Override
    public final bygs bc() {
        return (bygs) themeProvider.get();
    }

    @Override
    public final bygs bd() {
        throw null;
    }

    @Override
    public final bygs be() {
        return (bygs) imageProvider2.get();
    }

    @Override
    public final bygs bf() {
        return (bygs) audioProvider2.get();
    }

    @Override
    public final bygs bg() {
        return (bygs) colorProvider.get();
    }

    @Override
    public final bygs bh() {
        throw null;
    }

    @Override
    public final bygs bi() {
        return (bygs) volumeProvider.get();
    }

    @Override
    public final bygs bj() {
        return (bygs) audioProvider.get();
    }

    @Override
    public final bygs bk() {
        return (bygs) toastProvider2.get();
    }

    @Override
    public final bygs bl() {
        return (bygs) colorProvider2.get();
    }

    @Override
    public final void bm() {
        throw null;
    }

    @Override
    public final void bn(Duration duration) {
        throw null;
    }

    @Override
    public final void bo(Duration duration) {
        throw null;
    }

    @Override
    public final void bp(boolean z) {
        throw null;
    }

    /**
     * Forwards the flag to the object from appComponent.br, the same provider j() reads.
     */
    @Override
    public final void bq(boolean z) {
        ((anwj) appComponent.br.get()).bq(z);
    }

    @Override
    public final void br(PlayerConfigModel model, float f) {
        throw null;
    }

    @Override
    public final void bs(byd item, int i, Duration duration, int i2) {
        throw null;
    }

    /**
     * deviceProvider holds both item lists, items first.
     */
    @Override
    public final aurn bt() {
        return (aurn) deviceProvider.get();
    }

    @Override
    public final long c() {
        // Reads the same request object as n(); a null start descriptor skips straight to -1.
        PlaybackStartDescriptor startDescriptor = ((auqb) requestProvider.get()).c;
        if (startDescriptor != null) {
            hkb startData = startDescriptor.a;
            // The value p is used only when bit 2048 of b is set. For example b = 0x801 gives
            // 0x801 & 0x800 = 0x800, so p is returned; b = 0x7FF gives 0, so the method falls
            // through to -1.
            if ((startData.b & 2048) != 0) {
                return startData.p;
            }
        }
        // -1 covers both a missing start descriptor and a clear bit 2048.
        return -1;
    }

    @Override
    public final agxh d() {
        // pathProvider2 wraps latencyLogger, or the empty holder when it was null.
        return (agxh) pathProvider2.get();
    }

    @Override
    public final agxh e() {
        // geometryProvider wraps playerRef, or the empty holder when it was null.
        return (agxh) geometryProvider.get();
    }

    @Override
    public final PlayerResponseModel f() {
        // Field f of the request object from requestProvider; c(), n(), o() and y() read the same
        // object.
        return ((auqb) requestProvider.get()).f;
    }

    @Override
    public final anft g() {
        return (anft) traceProvider2.get();
    }

    @Override
    public final anti h() {
        throw null;
    }

    @Override
    public final anvt i() {
        throw null;
    }

    @Override
    public final anwj j() {
        // Same provider that bq() forwards to.
        return (anwj) appComponent.br.get();
    }

    @Override
    public final aott k() {
        return poToken;
    }

    @Override
    public final aqzp l() {
        throw null;
    }

    @Override
    public final asct m() {
        // lineProvider2 combines serviceGraph.mA with geometryProvider.
        return (asct) lineProvider2.get();
    }

    @Override
    public final PlaybackStartDescriptor n() {
        // Field c of the request object, the same descriptor c() inspects.
        return ((auqb) requestProvider.get()).c;
    }

    @Override
    public final PlaybackRequest4 o() {
        // Field d of the request object from requestProvider.
        return ((auqb) requestProvider.get()).d;
    }

    @Override
    public final atnz p() {
        // Reads the delegate set in the constructor; the check throws IllegalStateException if it
        // is still null.
        InjectProvider delegate = ((DelegatingProvider) callbackProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return (atnz) delegate.get();
    }

    @Override
    public final atow q() {
        // Builds a new atow on every call instead of reading a provider field. The arguments match
        // the atox given to sessionProvider2 in order, except defaultHolder takes the first holder
        // slot; it refers to the same EMPTY instance as holder.
        return new atow(
                serviceGraph.I,
                serviceGraph.ni,
                serviceGraph.Wo,
                serviceGraph.w,
                serviceGraph.ee,
                serviceGraph.wv,
                serviceGraph.nh,
                serviceGraph.Ss,
                serviceGraph.Wp,
                serviceGraph.uw,
                serviceGraph.cO,
                serviceGraph.dl,
                serviceGraph.bZ,
                serviceGraph.bH,
                serviceGraph.mA,
                appComponent.C,
                appComponent.G,
                bundleProvider,
                contextProvider,
                defaultHolder,
                holder,
                serviceGraph.cI,
                ProviderMapResolver.EMPTY,
                serviceGraph.wr,
                appComponent.cl);
    }

    @Override
    public final atsl r() {
        throw null;
    }

    @Override
    public final audd s() {
        throw null;
    }

    @Override
    public final audy t() {
        // Same provider as u(); the object must fit both casts or the one that does not fails with
        // ClassCastException.
        return (audy) canvasProvider.get();
    }

    @Override
    public final auea u() {
        // Same provider as t(), cast to auea instead.
        return (auea) canvasProvider.get();
    }

    @Override
    public final auor v() {
        throw null;
    }

    @Override
    public final auov w() {
        // sinkProvider combines the videoId holder and the stateSource holder.
        return (auov) sinkProvider.get();
    }

    @Override
    public final aupe x() {
        // vectorProvider wraps appComponent.es.
        return (aupe) vectorProvider.get();
    }

    @Override
    public final auqb y() {
        // Returns the request object whose fields back c(), f(), n() and o().
        return (auqb) requestProvider.get();
    }

    @Override
    public final PlaybackTimeline z() {
        // Returns the stored timeline argument unchanged.
        return timeline;
    }
}
