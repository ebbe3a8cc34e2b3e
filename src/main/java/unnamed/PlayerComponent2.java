package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.time.Duration;
import j$.util.Optional;

import java.util.List;

/**
 * Holds the provider graph for one video's playback. All wiring happens in the constructor; the
 * accessors below either resolve one of those providers or return a constructor argument.
 */
public final class PlayerComponent2
        implements auty {

    private final PlayerComponent2 self;

    private final ServiceGraph serviceGraph;

    private final AppComponent appComponent;

    private final String videoId;

    private final Integer startSeconds;

    private final PlaybackTimeline timeline;

    private final PlaybackStartDescriptor descriptor;

    private final Boolean autoplay;

    private final aott poToken;

    final bugu singletonProvider;

    final bugu emptyHolder;

    final bugu defaultHolder;

    final bugu holder;

    final bugu requestProvider;

    final bugu bundleProvider;

    final bugu callbackProvider;

    final bugu fetchProvider;

    final bugu fetchProvider2;

    final bugu contextProvider;

    final bugu sessionProvider2;

    final bugu bindingProvider2;

    final bugu cacheSourceProvider;

    final bugu cacheProvider;

    final bugu listenerProvider;

    final bugu listenerProvider2;

    final bugu identifierProvider;

    final bugu identifierProvider2;

    final bugu stateProvider;

    final bugu stateProvider2;

    final bugu errorProvider;

    bugu timeProvider;

    bugu timeProvider2;

    bugu sourceProvider;

    bugu ratioProvider;

    bugu ratioProvider2;

    bugu volumeProvider;

    bugu volumeProvider2;

    bugu speedProvider;

    bugu speedProvider2;

    bugu bitrateProvider;

    bugu bitrateProvider2;

    bugu sampleProvider;

    bugu sampleProvider2;

    bugu gainProvider;

    bugu gainProvider2;

    bugu delayProvider;

    bugu delayProvider2;

    bugu segmentProvider;

    bugu segmentProvider2;

    bugu selectedProvider;

    bugu selectedProvider2;

    bugu queryProvider;

    bugu queryProvider2;

    bugu flagProvider;

    bugu flagProvider2;

    bugu idProvider;

    bugu idProvider2;

    bugu trackProvider;

    bugu trackProvider2;

    bugu scaleProvider;

    bugu scaleProvider2;

    bugu offsetProvider;

    bugu offsetProvider2;

    bugu levelProvider;

    bugu levelProvider2;

    bugu rateProvider;

    bugu rateProvider2;

    bugu maxProvider;

    bugu maxProvider2;

    bugu minProvider;

    bugu minProvider2;

    bugu typeProvider;

    bugu typeProvider2;

    bugu formatProvider;

    bugu formatProvider2;

    bugu streamProvider;

    bugu streamProvider2;

    bugu bufferProvider;

    bugu bufferProvider2;

    bugu windowProvider;

    bugu windowProvider2;

    bugu pageProvider;

    bugu pageProvider2;

    bugu viewProvider;

    bugu viewProvider2;

    bugu panelProvider;

    bugu panelProvider2;

    bugu menuProvider;

    bugu menuProvider2;

    bugu navProvider;

    bugu navProvider2;

    bugu dialogProvider;

    bugu dialogProvider2;

    bugu toastProvider;

    bugu toastProvider2;

    bugu tabProvider;

    bugu tabProvider2;

    bugu listProvider;

    bugu listProvider2;

    bugu cardProvider;

    bugu cardProvider2;

    bugu cellProvider;

    bugu cellProvider2;

    bugu iconProvider;

    bugu iconProvider2;

    bugu fontProvider;

    bugu fontProvider2;

    bugu colorProvider;

    bugu colorProvider2;

    bugu imageProvider;

    bugu imageProvider2;

    bugu audioProvider;

    bugu audioProvider2;

    bugu videoProvider;

    bugu videoProvider2;

    bugu textProvider;

    bugu textProvider2;

    bugu layoutProvider;

    bugu layoutProvider2;

    bugu themeProvider;

    bugu themeProvider2;

    bugu viewEventProvider;

    bugu panelEventProvider;

    bugu menuEventProvider;

    bugu navEventProvider;

    bugu keyProvider;

    bugu keyProvider2;

    bugu pointerProvider;

    bugu pointerProvider2;

    bugu dragProvider;

    bugu dragProvider2;

    bugu inputProvider;

    bugu inputProvider2;

    bugu historyProvider;

    bugu historyProvider2;

    bugu searchProvider;

    bugu searchProvider2;

    bugu scriptProvider;

    bugu scriptProvider2;

    bugu traceProvider;

    bugu cssProvider;

    bugu traceProvider2;

    bugu canvasProvider;

    bugu eventListenerProvider;

    bugu canvasProvider2;

    bugu drawProvider;

    bugu paintProvider;

    bugu brushProvider;

    bugu penProvider;

    bugu shapeProvider;

    bugu lineProvider;

    bugu geometryProvider;

    bugu lineProvider2;

    bugu pathProvider;

    bugu pathProvider2;

    bugu vectorProvider;

    bugu cursorProvider;

    bugu sinkProvider;

    bugu networkProvider;

    bugu networkProvider2;

    bugu retryProvider;

    bugu retryProvider2;

    bugu deviceProvider;

    bugu storageProvider;

    bugu logProvider;

    public bugu playerProvider;

    /**
     * Builds every provider eagerly, in dependency order. Each constructor call captures the
     * current value of the fields passed to it, so a field must be assigned above any line that
     * passes it. If the order changes, an unassigned field passes null. Only playerRef and
     * latencyLogger are null-checked here; the other arguments are wrapped as given.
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

        singletonProvider =
                bugx.a(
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
        // All three fields hold the same object, so passing holder, defaultHolder or emptyHolder
        // is equivalent in every call below.
        emptyHolder = bugq.a;
        defaultHolder = emptyHolder;
        holder = defaultHolder;

        requestProvider =
                bugo.b(
                        new auqc(
                                serviceGraph.w,
                                this.holder,
                                this.holder,
                                serviceGraph.mA));

        bundleProvider =
                bugo.b(
                        new aupy(
                                this.holder,
                                this.requestProvider,
                                serviceGraph.mA,
                                bugw.a));
        // Created with no delegate so it can be passed to fetchProvider and fetchProvider2 right
        // away. It is pointed at handlerProvider further down, once everything handlerProvider
        // depends on has been built.
        callbackProvider = new bugn();
        fetchProvider = bugo.b(new aupw(this.callbackProvider));

        fetchProvider2 = bugo.b(new aupx(this.callbackProvider));

        contextProvider = bugo.b(new atpn(this.fetchProvider, this.fetchProvider2));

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
                        bugs.b,
                        serviceGraph.wr,
                        appComponent.cl);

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
                        bugs.b,
                        this.holder,
                        this.contextProvider,
                        serviceGraph.xo);

        cacheSourceProvider = bugo.b(auli.a);

        cacheProvider = bugo.b(new aulg(this.cacheSourceProvider));

        listenerProvider = bugo.b(aulq.a);

        listenerProvider2 = bugo.b(new aulp(this.listenerProvider));

        identifierProvider = bugo.b(aukj.a);

        identifierProvider2 = bugo.b(
                new aukh(this.identifierProvider));

        stateProvider = bugo.b(auim.a);

        stateProvider2 = bugo.b(
                new auik(this.stateProvider));

        errorProvider = bugo.b(auii.a);

        // Kept as a local. After construction it is reachable only as callbackProvider's delegate,
        // which p() reads.
        bugu handlerProvider =
                bugo.b(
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
        if (((bugn) callbackProvider).a != null) {
            throw new IllegalStateException();
        }
        ((bugn) callbackProvider).a = handlerProvider;
        // Each base provider from here down to dialogProvider gets a second provider built on it.
        // Many bases are also passed, with serviceGraph.B, to the providers built after
        // dialogProvider2, so this block must stay above them.
        timeProvider = bugo.b(aujg.a);

        timeProvider2 = bugo.b(
                new auje(timeProvider));

        sourceProvider = bugo.b(new auhf(timeProvider2, appComponent.cH));

        ratioProvider = bugo.b(aukw.a);

        ratioProvider2 = bugo.b(
                new auky(ratioProvider));

        volumeProvider = bugo.b(auku.a);

        volumeProvider2 = bugo.b(
                new aukt(volumeProvider));

        speedProvider = bugo.b(auht.a);

        speedProvider2 = bugo.b(
                new auhs(speedProvider));

        bitrateProvider = bugo.b(auhq.a);

        bitrateProvider2 = bugo.b(
                new auho(bitrateProvider));

        sampleProvider = bugo.b(aukr.a);

        sampleProvider2 = bugo.b(
                new aukp(sampleProvider));

        gainProvider = bugo.b(aujn.a);

        gainProvider2 = bugo.b(
                new aujm(gainProvider));

        delayProvider = bugo.b(aujr.a);

        delayProvider2 = bugo.b(
                new aujp(delayProvider));

        segmentProvider = bugo.b(auhm.a);

        segmentProvider2 = bugo.b(
                new auhk(segmentProvider));

        selectedProvider = bugo.b(auib.a);

        selectedProvider2 = bugo.b(
                new auhz(selectedProvider));

        queryProvider = bugo.b(auif.a);

        queryProvider2 = bugo.b(
                new auid(queryProvider));

        flagProvider = bugo.b(aule.a);

        flagProvider2 = bugo.b(
                new aujx(flagProvider));

        idProvider = bugo.b(aujc.a);

        idProvider2 = bugo.b(
                new auja(idProvider));

        trackProvider = bugo.b(aujk.a);

        trackProvider2 = bugo.b(
                new auji(trackProvider));

        scaleProvider = bugo.b(aujv.a);

        scaleProvider2 = bugo.b(
                new aujt(scaleProvider));

        offsetProvider = bugo.b(aukn.a);

        offsetProvider2 = bugo.b(
                new aukl(offsetProvider));

        levelProvider = bugo.b(aulc.a);

        levelProvider2 = bugo.b(
                new aula(levelProvider));

        rateProvider = bugo.b(augj.a);

        rateProvider2 = bugo.b(
                new augh(rateProvider));

        maxProvider = bugo.b(augn.a);

        maxProvider2 = bugo.b(
                new augl(maxProvider));

        minProvider = bugo.b(aulm.a);

        minProvider2 = bugo.b(
                new aulk(minProvider));

        typeProvider = bugo.b(auhd.a);

        typeProvider2 = bugo.b(
                new auhb(typeProvider));

        formatProvider = bugo.b(auiu.a);

        formatProvider2 = bugo.b(
                new auis(formatProvider));

        streamProvider = bugo.b(auiy.a);

        streamProvider2 = bugo.b(
                new auiw(streamProvider));

        bufferProvider = bugo.b(auhi.a);

        bufferProvider2 = bugo.b(
                new auhg(bufferProvider));

        windowProvider = bugo.b(aukf.a);

        windowProvider2 = bugo.b(
                new aukd(windowProvider));

        pageProvider = bugo.b(auiq.a);

        pageProvider2 = bugo.b(
                new auio(pageProvider));

        viewProvider = bugo.b(augz.a);

        viewProvider2 = bugo.b(
                new augx(viewProvider));

        panelProvider = bugo.b(augt.a);

        panelProvider2 = bugo.b(
                new augv(panelProvider));

        menuProvider = bugo.b(augp.a);

        menuProvider2 = bugo.b(
                new augr(menuProvider));

        navProvider = bugo.b(auhx.a);

        navProvider2 = bugo.b(
                new auhv(navProvider));

        dialogProvider = bugo.b(aukb.a);

        dialogProvider2 = bugo.b(
                new aujz(dialogProvider));

        // This provider and the others built with serviceGraph.B down to keyProvider each take one
        // base provider from the blocks above. fontProvider2, imageProvider2, audioProvider,
        // cellProvider and layoutProvider take bases from the block before handlerProvider.
        toastProvider = bugo.b(
                new aujf(
                        serviceGraph.B,
                        timeProvider));

        toastProvider2 = bugo.b(
                new aukz(
                        serviceGraph.B,
                        ratioProvider));

        tabProvider = bugo.b(
                new auhp(
                        serviceGraph.B,
                        bitrateProvider));

        tabProvider2 = bugo.b(
                new aukq(
                        serviceGraph.B,
                        sampleProvider));

        listProvider = bugo.b(
                new aujq(
                        serviceGraph.B,
                        delayProvider));

        listProvider2 = bugo.b(
                new auhl(
                        serviceGraph.B,
                        segmentProvider));

        cardProvider = bugo.b(
                new auia(
                        serviceGraph.B,
                        selectedProvider));

        cardProvider2 = bugo.b(
                new auie(
                        serviceGraph.B,
                        queryProvider));

        cellProvider = bugo.b(
                new auil(
                        serviceGraph.B,
                        stateProvider));

        cellProvider2 = bugo.b(
                new aujy(
                        serviceGraph.B,
                        flagProvider));

        iconProvider = bugo.b(
                new aujb(
                        serviceGraph.B,
                        idProvider));

        iconProvider2 = bugo.b(
                new aujj(
                        serviceGraph.B,
                        trackProvider));

        fontProvider = bugo.b(
                new auju(
                        serviceGraph.B,
                        scaleProvider));

        fontProvider2 = bugo.b(
                new auki(
                        serviceGraph.B,
                        identifierProvider));

        colorProvider = bugo.b(
                new aukm(
                        serviceGraph.B,
                        offsetProvider));

        colorProvider2 = bugo.b(
                new aulb(
                        serviceGraph.B,
                        levelProvider));

        imageProvider = bugo.b(
                new augi(
                        serviceGraph.B,
                        rateProvider));

        imageProvider2 = bugo.b(
                new aulh(
                        serviceGraph.B,
                        cacheSourceProvider));

        audioProvider = bugo.b(
                new aulo(
                        serviceGraph.B,
                        listenerProvider));

        audioProvider2 = bugo.b(
                new aull(
                        serviceGraph.B,
                        minProvider));

        videoProvider = bugo.b(
                new auhc(
                        serviceGraph.B,
                        typeProvider));

        videoProvider2 = bugo.b(
                new auit(
                        serviceGraph.B,
                        formatProvider));

        textProvider = bugo.b(
                new auix(
                        serviceGraph.B,
                        streamProvider));

        textProvider2 = bugo.b(
                new augm(
                        serviceGraph.B,
                        maxProvider));

        layoutProvider = bugo.b(
                new auih(
                        serviceGraph.B,
                        errorProvider));

        layoutProvider2 = bugo.b(
                new auhh(
                        serviceGraph.B,
                        bufferProvider));

        themeProvider = bugo.b(
                new auke(
                        serviceGraph.B,
                        windowProvider));

        themeProvider2 = bugo.b(
                new auip(
                        serviceGraph.B,
                        pageProvider));

        viewEventProvider = bugo.b(
                new augy(
                        serviceGraph.B,
                        viewProvider));

        panelEventProvider = bugo.b(
                new augw(
                        serviceGraph.B,
                        panelProvider));

        menuEventProvider = bugo.b(
                new augs(
                        serviceGraph.B,
                        menuProvider));

        navEventProvider = bugo.b(
                new auhw(
                        serviceGraph.B,
                        navProvider));

        keyProvider = bugo.b(
                new auka(
                        serviceGraph.B,
                        dialogProvider));

        // These bases have no second provider of their own. Each is passed, with serviceGraph.B,
        // to one of the history through trace providers that follow, so they must be assigned
        // first.
        keyProvider2 = bugo.b(aufk.a);

        pointerProvider = bugo.b(aufz.a);

        pointerProvider2 = bugo.b(aufn.a);

        dragProvider = bugo.b(aufq.a);

        dragProvider2 = bugo.b(aufw.a);

        inputProvider = bugo.b(augc.a);

        inputProvider2 = bugo.b(auft.a);

        historyProvider = bugo.b(
                new aufj(
                        serviceGraph.B,
                        keyProvider2));

        historyProvider2 = bugo.b(
                new aufy(
                        serviceGraph.B,
                        pointerProvider));

        searchProvider = bugo.b(
                new aufm(
                        serviceGraph.B,
                        pointerProvider2));

        searchProvider2 = bugo.b(
                new aufp(
                        serviceGraph.B,
                        dragProvider));

        scriptProvider = bugo.b(
                new aufv(
                        serviceGraph.B,
                        dragProvider2));

        scriptProvider2 = bugo.b(
                new augb(
                        serviceGraph.B,
                        inputProvider));

        traceProvider = bugo.b(
                new aufs(
                        serviceGraph.B,
                        inputProvider2));

        // Wraps videoId once; both traceProvider2 and sinkProvider use this same wrapper.
        cssProvider = new bugq(videoId);

        traceProvider2 = bugo.b(
                new aups(
                        serviceGraph.og,
                        cssProvider,
                        rateProvider));

        canvasProvider = bugo.b(
                new aupt(
                        serviceGraph.A,
                        serviceGraph.mA,
                        serviceGraph.hI));

        // eventListener reaches only canvasProvider2, through this wrapper.
        eventListenerProvider = new bugq(eventListener);

        canvasProvider2 = bugo.b(
                new auos(
                        serviceGraph.A,
                        eventListenerProvider,
                        serviceGraph.w));

        drawProvider = bugo.b(
                new aupv(
                        holder));

        // Wraps the boxed startSeconds as given. a() unboxes the field itself rather than reading
        // it through this provider.
        paintProvider = new bugq(startSeconds);

        brushProvider = bugo.b(
                new aupu(
                        requestProvider));

        penProvider = bugo.b(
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

        shapeProvider = bugo.b(
                new aqzq(
                        brushProvider,
                        canvasProvider));

        // A null playerRef falls back to the shared holder instead of being wrapped.
        // geometryProvider below therefore takes the same argument type in both cases.
        lineProvider = playerRef == null ? holder : new bugq(playerRef);

        geometryProvider = bugo.b(
                new auqa(
                        lineProvider));

        lineProvider2 = bugo.b(
                new ascu(
                        serviceGraph.mA,
                        geometryProvider));

        // Same null fallback as lineProvider: a missing latencyLogger is replaced by the shared
        // holder before pathProvider2 is built on it.
        pathProvider = latencyLogger == null ? holder : new bugq(latencyLogger);

        pathProvider2 = bugo.b(
                new aupz(
                        pathProvider));

        vectorProvider = bugo.b(
                new auoy(
                        appComponent.es));

        // stateSource reaches only sinkProvider, through this wrapper, together with the videoId
        // wrapper.
        cursorProvider = new bugq(stateSource);

        sinkProvider = bugo.b(
                new auow(
                        cssProvider,
                        cursorProvider));

        networkProvider = bugo.b(aupq.a);

        networkProvider2 = bugo.b(
                new aupo(
                        networkProvider));

        retryProvider = new bugq(items);

        retryProvider2 = new bugq(extraItems);

        // Takes items first, then extraItems; playerProvider below takes them in the opposite
        // order. Both are plain List providers, so swapping either pair would still compile.
        deviceProvider = bugo.b(
                new autz(
                        retryProvider,
                        retryProvider2));

        // Hands this component to autv while the constructor is still running. Only logProvider
        // and playerProvider are assigned after this point.
        storageProvider = new bugq(this);

        logProvider = bugo.b(
                new aupp(
                        serviceGraph.B,
                        networkProvider));

        // Built last because it depends on storageProvider, which wraps this component. By the
        // time the constructor returns, every field it could reach through the component has been
        // assigned.
        playerProvider = bugo.b(
                new autv(
                        storageProvider,
                        retryProvider2,
                        retryProvider,
                        appComponent.aP,
                        logProvider,
                        serviceGraph.mA,
                        serviceGraph.hI));
    }

    @Override
    public final bvjw A() {
        return (bvjw) typeProvider2.get();
    }

    @Override
    public final bvjw B() {
        return (bvjw) networkProvider2.get();
    }

    @Override
    public final bvjw C() {
        return (bvjw) sourceProvider.get();
    }

    @Override
    public final bvjw D() {
        return (bvjw) keyProvider2.get();
    }

    @Override
    public final bvjw E() {
        return (bvjw) bufferProvider2.get();
    }

    @Override
    public final bvjw F() {
        return (bvjw) segmentProvider2.get();
    }

    @Override
    public final bvjw G() {
        return (bvjw) bitrateProvider2.get();
    }

    /**
     * Reads from appComponent rather than from a provider built here, so the value does not come
     * from this component's providers.
     */
    @Override
    public final bvjw H() {
        return (bvjw) appComponent.er.get();
    }

    @Override
    public final bvjw I() {
        return (bvjw) speedProvider2.get();
    }

    @Override
    public final bvjw J() {
        return (bvjw) rateProvider2.get();
    }

    @Override
    public final bvjw K() {
        return (bvjw) navProvider2.get();
    }

    @Override
    public final bvjw L() {
        return (bvjw) selectedProvider2.get();
    }

    @Override
    public final bvjw M() {
        return (bvjw) maxProvider2.get();
    }

    @Override
    public final bvjw N() {
        return (bvjw) queryProvider2.get();
    }

    @Override
    public final bvjw O() {
        return (bvjw) pointerProvider2.get();
    }

    @Override
    public final bvjw P() {
        return (bvjw) menuProvider2.get();
    }

    @Override
    public final bvjw Q() {
        return (bvjw) dragProvider.get();
    }

    @Override
    public final bvjw R() {
        // stateProvider2 is also passed to handlerProvider; its base stateProvider feeds
        // cellProvider.
        return (bvjw) stateProvider2.get();
    }

    @Override
    public final bvjw S() {
        return (bvjw) inputProvider2.get();
    }

    @Override
    public final bvjw T() {
        return (bvjw) dragProvider2.get();
    }

    @Override
    public final bvjw U() {
        return (bvjw) pageProvider2.get();
    }

    @Override
    public final bvjw V() {
        return (bvjw) formatProvider2.get();
    }

    @Override
    public final bvjw W() {
        return (bvjw) pointerProvider.get();
    }

    @Override
    public final bvjw X() {
        return (bvjw) streamProvider2.get();
    }

    @Override
    public final bvjw Y() {
        return (bvjw) panelProvider2.get();
    }

    @Override
    public final bvjw Z() {
        return (bvjw) idProvider2.get();
    }

    /**
     * Auto-unboxes startSeconds, so this throws NullPointerException if the component was built
     * with a null startSeconds.
     */
    @Override
    public final int a() {
        return startSeconds;
    }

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
    public final bvjw aa() {
        return (bvjw) viewProvider2.get();
    }

    @Override
    public final bvjw ab() {
        return (bvjw) timeProvider2.get();
    }

    @Override
    public final bvjw ac() {
        return (bvjw) inputProvider.get();
    }

    @Override
    public final bvjw ad() {
        return (bvjw) trackProvider2.get();
    }

    @Override
    public final bvjw ae() {
        return (bvjw) gainProvider2.get();
    }

    @Override
    public final bvjw af() {
        return (bvjw) delayProvider2.get();
    }

    @Override
    public final bvjw ag() {
        return (bvjw) scaleProvider2.get();
    }

    @Override
    public final bvjw ah() {
        return (bvjw) flagProvider2.get();
    }

    @Override
    public final bvjw ai() {
        return (bvjw) dialogProvider2.get();
    }

    @Override
    public final bvjw aj() {
        return (bvjw) windowProvider2.get();
    }

    /**
     * identifierProvider2 is also passed to handlerProvider, so this accessor and p() share that
     * dependency.
     */
    @Override
    public final bvjw ak() {
        return (bvjw) identifierProvider2.get();
    }

    /**
     * cacheProvider wraps cacheSourceProvider, which imageProvider2 also uses.
     */
    @Override
    public final bvjw al() {
        return (bvjw) cacheProvider.get();
    }

    @Override
    public final bvjw am() {
        return (bvjw) minProvider2.get();
    }

    @Override
    public final bvjw an() {
        return (bvjw) offsetProvider2.get();
    }

    @Override
    public final bvjw ao() {
        return (bvjw) sampleProvider2.get();
    }

    @Override
    public final bvjw ap() {
        return (bvjw) volumeProvider2.get();
    }

    /**
     * listenerProvider2 is also passed to handlerProvider; its base feeds audioProvider.
     */
    @Override
    public final bvjw aq() {
        return (bvjw) listenerProvider2.get();
    }

    @Override
    public final bvjw ar() {
        return (bvjw) ratioProvider2.get();
    }

    @Override
    public final bvjw as() {
        return (bvjw) levelProvider2.get();
    }

    /**
     * Returns the base errorProvider, not a wrapper. errorProvider is also passed to
     * handlerProvider and layoutProvider.
     */
    @Override
    public final bvkq at() {
        return (bvkq) errorProvider.get();
    }

    /**
     * layoutProvider is built from serviceGraph.B and errorProvider, so it resolves errorProvider
     * as well.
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
     * Returns the constructor argument directly; the cssProvider wrapper holds the same reference.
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
     * Forwards to the anwj obtained from appComponent.br, the same provider j() reads.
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
     * deviceProvider is built from the two list arguments in the order items, then extraItems.
     */
    @Override
    public final aurn bt() {
        return (aurn) deviceProvider.get();
    }

    /**
     * Returns startData.p only when bit 0x800 (2048) is set in startData.b, and -1 otherwise. It
     * also returns -1 when the request has no start descriptor. For example, b = 0x0801 gives
     * 0x0801 & 0x0800 = 0x0800, so p is returned; b = 0x07FF gives 0, so -1 is returned.
     */
    @Override
    public final long c() {
        // requestProvider supplies the object that f(), n(), o() and y() also read. The start
        // descriptor examined here is the same one n() returns.
        PlaybackStartDescriptor startDescriptor = ((auqb) requestProvider.get()).c;
        if (startDescriptor != null) {
            hkb startData = startDescriptor.a;
            if ((startData.b & 2048) != 0) {
                return startData.p;
            }
        }
        return -1;
    }

    /**
     * Built on pathProvider, which is the shared holder when the component was created with a null
     * latencyLogger.
     */
    @Override
    public final agxh d() {
        return (agxh) pathProvider2.get();
    }

    /**
     * Built on lineProvider, which is the shared holder when the component was created with a null
     * playerRef.
     */
    @Override
    public final agxh e() {
        return (agxh) geometryProvider.get();
    }

    @Override
    public final PlayerResponseModel f() {
        // Reads the response held by the shared auqb from requestProvider.
        return ((auqb) requestProvider.get()).f;
    }

    /**
     * traceProvider2 combines the videoId wrapper with rateProvider, the same base that
     * imageProvider and rateProvider2 use.
     */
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
        return (anwj) appComponent.br.get();
    }

    /**
     * Returns the constructor argument as stored; no provider wraps it.
     */
    @Override
    public final aott k() {
        return poToken;
    }

    @Override
    public final aqzp l() {
        throw null;
    }

    /**
     * lineProvider2 is built on geometryProvider, which e() returns. Both depend on the playerRef
     * fallback set in the constructor.
     */
    @Override
    public final asct m() {
        return (asct) lineProvider2.get();
    }

    @Override
    public final PlaybackStartDescriptor n() {
        return ((auqb) requestProvider.get()).c;
    }

    /**
     * Reads field d of the auqb shared through requestProvider.
     */
    @Override
    public final PlaybackRequest4 o() {
        return ((auqb) requestProvider.get()).d;
    }

    @Override
    public final atnz p() {
        // The constructor sets this delegate before it returns, so the check below fails only if
        // something clears the delegate afterwards.
        bugu delegate = ((bugn) callbackProvider).a;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return (atnz) delegate.get();
    }

    @Override
    public final atow q() {
        // Builds a new atow on every call rather than returning a stored provider. Its arguments
        // are the same as those given to atox for sessionProvider2. defaultHolder and holder are
        // the same object, so both holder slots also match that call.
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
                bugs.b,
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

    /**
     * t() and u() return the same object from canvasProvider under two different types. That
     * object must implement both audy and auea, or one of the casts throws ClassCastException.
     */
    @Override
    public final audy t() {
        return (audy) canvasProvider.get();
    }

    @Override
    public final auea u() {
        return (auea) canvasProvider.get();
    }

    @Override
    public final auor v() {
        throw null;
    }

    /**
     * sinkProvider combines the videoId wrapper with the stateSource wrapper.
     */
    @Override
    public final auov w() {
        return (auov) sinkProvider.get();
    }

    /**
     * vectorProvider is built only from appComponent.es.
     */
    @Override
    public final aupe x() {
        return (aupe) vectorProvider.get();
    }

    @Override
    public final auqb y() {
        return (auqb) requestProvider.get();
    }

    @Override
    public final PlaybackTimeline z() {
        return timeline;
    }
}
