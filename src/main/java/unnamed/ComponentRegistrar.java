/*
 * Wires up the event logging registry when run executes. It takes the registry and two endpoint
 * factories from the application's component, then registers one factory per key event class, each
 * with one pending key and a set of matched keys. After that it maps many event classes to short
 * string names and attaches parameter transforms and rewriters to some of them. Nothing is
 * registered until run is called. Several names are shared by more than one class, and some
 * classes receive more than one transform.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

import java.util.Set;

/**
 * Registers event factories, names and parameter providers with the
 * {@link EventFactoryRegistry}.
 */
public final class ComponentRegistrar implements Runnable {

  /**
   * The application whose componentProvider yields the EventRegistryComponent that run reads.
   */
  private final UnpluggedApplicationImpl application;

  public ComponentRegistrar(UnpluggedApplicationImpl app) {
    this.application = app;
  }

  @Override
  public void run() {
    // This one component supplies the registry as well as both endpoint factories used by the
    // player and ad factories below.
    EventRegistryComponent registryComponent =
        (EventRegistryComponent) application.componentProvider.get();

    // The same two endpoint factory objects go to the player factory and to all three ad
    // factories, so those four factories share one instance of each.
    YtHomeOfflineServiceStubEndpointFactory endpointFactory =
        registryComponent.endpointFactory;

    ActionEndpointFactory actionEndpointFactory = registryComponent.actionEndpointFactory;

    // These factories take no constructor arguments. The player and ad factories take the endpoint
    // pair, and PrebufferFactory takes a string.
    HomeEndpointFactory homeFactory = new HomeEndpointFactory();

    BrowseReloadEndpointFactory browseReloadFactory = new BrowseReloadEndpointFactory();

    BrowseEndpointFactory browseFactory = new BrowseEndpointFactory();

    SearchEndpointFactory searchFactory = new SearchEndpointFactory();

    SearchSuggestEndpointFactory suggestFactory = new SearchSuggestEndpointFactory();

    // This single PlayerEventFactory instance is registered under two key classes,
    // EmptyEventSubclassK and PlayerInterruptedEvent, with identical pending and matched keys.
    PlayerEventFactory playerFactory = new PlayerEventFactory(endpointFactory, actionEndpointFactory);

    TenxEndpointFactory tenxFactory = new TenxEndpointFactory();

    VoiceAssistantEndpointFactory vaFactory = new VoiceAssistantEndpointFactory();

    // Every registration in run goes to this one registry object.
    EventFactoryRegistry factoryRegistry = registryComponent.registry;

    // Each factory registration has the same shape: registerFactory returns a FactoryRegistration,
    // one class is added to pendingKeys, and one or more classes are added to matchedKeys. The
    // home, browse, browse-reload, search and suggest registrations each match only LyaEvent.
    FactoryRegistration regH0 = factoryRegistry.registerFactory(PlainProtoMessage2.class, homeFactory);
    regH0.pendingKeys.add(PlainProtoMessage11.class);
    Set regH1 = regH0.matchedKeys;
    regH1.add(LyaEvent.class);

    FactoryRegistration regB0 = factoryRegistry.registerFactory(PlainProtoMessage4.class, browseFactory);
    // PlainProtoMessage6 is the pending key for both the browse and the browse-reload
    // registrations.
    regB0.pendingKeys.add(PlainProtoMessage6.class);
    Set regB1 = regB0.matchedKeys;
    regB1.add(LyaEvent.class);

    // Search uses key class EmptyEventSubclassF with pending key EmptyEventSubclassE. Suggest
    // follows the same pattern with J and I.
    FactoryRegistration regS0 = factoryRegistry.registerFactory(EmptyEventSubclassF.class, searchFactory);
    regS0.pendingKeys.add(EmptyEventSubclassE.class);
    Set regS1 = regS0.matchedKeys;
    regS1.add(LyaEvent.class);

    FactoryRegistration regSS0 = factoryRegistry.registerFactory(EmptyEventSubclassJ.class, suggestFactory);
    regSS0.pendingKeys.add(EmptyEventSubclassI.class);
    Set regSS1 = regSS0.matchedKeys;
    regSS1.add(LyaEvent.class);

    // Browse reload has the same pending and matched keys as browse; only its key class,
    // PlainProtoMessage3, and its factory differ.
    FactoryRegistration regBR0 = factoryRegistry.registerFactory(PlainProtoMessage3.class, browseReloadFactory);
    regBR0.pendingKeys.add(PlainProtoMessage6.class);
    Set regBR1 = regBR0.matchedKeys;
    regBR1.add(LyaEvent.class);

    // The player registrations match EmptyEventSubclassK, PlayerInterruptedEvent, CaptionEvent,
    // PlainProtoMessage7 and LyaEvent, so both player key classes also appear among their own
    // matched keys.
    FactoryRegistration regV0 = factoryRegistry.registerFactory(EmptyEventSubclassK.class, playerFactory);
    regV0.pendingKeys.add(AdPeriodEvent.class);
    Set regV1 = regV0.matchedKeys;
    regV1.add(EmptyEventSubclassK.class);
    regV1.add(PlayerInterruptedEvent.class);
    regV1.add(CaptionEvent.class);
    regV1.add(PlainProtoMessage7.class);
    regV1.add(LyaEvent.class);

    // Uses the same pending key and matched set as the registration above, so either key class
    // leads to the same factory with the same keys.
    FactoryRegistration regVQ0 = factoryRegistry.registerFactory(PlayerInterruptedEvent.class, playerFactory);
    regVQ0.pendingKeys.add(AdPeriodEvent.class);
    Set regVQ1 = regVQ0.matchedKeys;
    regVQ1.add(EmptyEventSubclassK.class);
    regVQ1.add(PlayerInterruptedEvent.class);
    regVQ1.add(CaptionEvent.class);
    regVQ1.add(PlainProtoMessage7.class);
    regVQ1.add(LyaEvent.class);

    // The three ad factories all use AdPeriodEvent as their pending key. Where the player
    // registrations match PlainProtoMessage7, these match PlIntEvent.
    AdVideoLoadedEventFactory meeadF = new AdVideoLoadedEventFactory(endpointFactory, actionEndpointFactory);
    FactoryRegistration regMEEAD0 = factoryRegistry.registerFactory(AdVideoLoadedEvent.class, meeadF);
    regMEEAD0.pendingKeys.add(AdPeriodEvent.class);
    Set regMEEAD1 = regMEEAD0.matchedKeys;
    regMEEAD1.add(EmptyEventSubclassK.class);
    regMEEAD1.add(PlayerInterruptedEvent.class);
    regMEEAD1.add(CaptionEvent.class);
    regMEEAD1.add(PlIntEvent.class);
    regMEEAD1.add(LyaEvent.class);

    // Built with the same endpoint pair as the other ad factories and the player factory.
    AbCreEventFactory meesF = new AbCreEventFactory(endpointFactory, actionEndpointFactory);
    FactoryRegistration regMEES0 = factoryRegistry.registerFactory(AbCreEvent.class, meesF);
    regMEES0.pendingKeys.add(AdPeriodEvent.class);
    Set regMEES1 = regMEES0.matchedKeys;
    // Among the three ad factory registrations, only AbCreEvent's matches AdBaEvent.
    regMEES1.add(AdBaEvent.class);
    regMEES1.add(EmptyEventSubclassK.class);
    regMEES1.add(PlayerInterruptedEvent.class);
    regMEES1.add(CaptionEvent.class);
    regMEES1.add(PlIntEvent.class);
    regMEES1.add(LyaEvent.class);

    // AdSequenceEvent's registration has exactly the same pending and matched keys as
    // AdVideoLoadedEvent's.
    AdSequenceEventFactory mepcF = new AdSequenceEventFactory(endpointFactory, actionEndpointFactory);
    FactoryRegistration regMEPC0 = factoryRegistry.registerFactory(AdSequenceEvent.class, mepcF);
    regMEPC0.pendingKeys.add(AdPeriodEvent.class);
    Set regMEPC1 = regMEPC0.matchedKeys;
    regMEPC1.add(EmptyEventSubclassK.class);
    regMEPC1.add(PlayerInterruptedEvent.class);
    regMEPC1.add(CaptionEvent.class);
    regMEPC1.add(PlIntEvent.class);
    regMEPC1.add(LyaEvent.class);
    // Two PrebufferFactory instances are built, with the strings va and av, and registered for
    // VaPrebufferEvent and AvPrebufferEvent. Neither of these registrations matches LyaEvent.
    PrebufferFactory preF = new PrebufferFactory("va");
    FactoryRegistration regAP0 = factoryRegistry.registerFactory(VaPrebufferEvent.class, preF);
    // The va registration waits on AbCreEvent, which is itself registered above as a key class.
    regAP0.pendingKeys.add(AbCreEvent.class);
    Set regAP1 = regAP0.matchedKeys;
    regAP1.add(AdBaEvent.class);
    regAP1.add(EmptyEventSubclassK.class);

    PrebufferFactory prebufPlayerFactory = new PrebufferFactory("av");
    FactoryRegistration regAPM0 = factoryRegistry.registerFactory(AvPrebufferEvent.class, prebufPlayerFactory);
    // AdPreEvent is not a key class in any registration here; it is given the name ad_pre further
    // down.
    regAPM0.pendingKeys.add(AdPreEvent.class);
    Set regAPM1 = regAPM0.matchedKeys;
    regAPM1.add(EmptyEventSubclassK.class);
    regAPM1.add(PlayerInterruptedEvent.class);
    regAPM1.add(CaptionEvent.class);
    regAPM1.add(PlIntEvent.class);

    // SpoilerRecordV2 is both the key class and one of its own matched keys, just as
    // EmptyEventSubclassK is for the player factory.
    FactoryRegistration regT0 = factoryRegistry.registerFactory(SpoilerRecordV2.class, tenxFactory);
    regT0.pendingKeys.add(SpoilerRecord.class);
    Set regT1 = regT0.matchedKeys;
    regT1.add(SpoilerRecordV2.class);
    regT1.add(LyaEvent.class);

    // The voice-assistant registration waits on VrrREvent, which later receives the name vrr_r and
    // an UnusedParamsProvider transform.
    FactoryRegistration regVA0 = factoryRegistry.registerFactory(VoiceAssistantEvent.class, vaFactory);
    regVA0.pendingKeys.add(VrrREvent.class);
    Set regVA1 = regVA0.matchedKeys;
    regVA1.add(LyaEvent.class);

    // All four pending keys of the home, browse, search and suggest registrations share the name
    // ol; browse reload's pending key is also PlainProtoMessage6.
    factoryRegistry.registerName(PlainProtoMessage11.class, "ol");
    factoryRegistry.registerName(PlainProtoMessage6.class, "ol");
    factoryRegistry.registerName(EmptyEventSubclassE.class, "ol");
    factoryRegistry.registerName(EmptyEventSubclassI.class, "ol");

    // Names for further pending and key classes follow. LyaEvent, matched by every factory
    // registration except the two prebuffer ones, is named cc.
    factoryRegistry.registerName(SpoilerRecord.class, "tenx_l");
    factoryRegistry.registerName(VrrREvent.class, "vrr_r");
    factoryRegistry.registerName(LyaEvent.class, "cc");
    factoryRegistry.registerName(SpoilerRecordV2.class, "tenx_r");
    // EmptyEventSubclassK and PlainProtoMessage7 both get pl_int. PlayerInterruptedEvent and
    // PlIntEvent receive it further down, so four classes share that name.
    factoryRegistry.registerName(EmptyEventSubclassK.class, "pl_int");
    factoryRegistry.registerName(PlainProtoMessage7.class, "pl_int");
    factoryRegistry.registerName(PlainProtoMessage1.class, "cr");
    factoryRegistry.registerName(PlainProtoMessage8.class, "gu_e");
    factoryRegistry.registerName(PlainProtoMessage9.class, "gu_s");
    factoryRegistry.registerName(PlainProtoMessage10.class, "gu_r");
    factoryRegistry.registerName(PlainProtoMessage5.class, "br_s");
    // UpgradeChipIds is named br_r here and is also given UpgradeChipParamsProvider as a transform
    // below.
    factoryRegistry.registerName(UpgradeChipIds.class, "br_r");
    factoryRegistry.registerName(EmptyEventSubclassB.class, "sr_s");
    factoryRegistry.registerName(EmptyEventSubclassC.class, "sr_r");
    factoryRegistry.registerName(EmptyEventSubclassG.class, "ss_s");
    factoryRegistry.registerName(EmptyEventSubclassH.class, "ss_r");
    factoryRegistry.registerName(EmptyEventSubclassN.class, "s3t_r");
    factoryRegistry.registerName(EmptyEventSubclassL.class, "vrr_s");
    factoryRegistry.registerName(EmptyEventSubclassA.class, "loc_s");
    factoryRegistry.registerName(PlainProtoMessage12.class, "loc_es");
    factoryRegistry.registerName(LocationInput.class, "loc_ef");

    // registerTransform pairs an event class with a parameter provider. Some classes here, such as
    // LocationInput, UpgradeChipIds and VrrREvent, also have a name registered.
    factoryRegistry.registerTransform(LocationInput.class, new LocationParamsProvider());
    factoryRegistry.registerTransform(ColdStartInput.class, new ColdStartParamsProvider());
    factoryRegistry.registerTransform(EmptyEventSubclassP.class, new WarmStartParamsProvider());
    factoryRegistry.registerTransform(UpgradeChipIds.class, new UpgradeChipParamsProvider());
    factoryRegistry.registerTransform(BrowseIdInput.class, new BrowseIdParamsProvider());
    factoryRegistry.registerTransform(NamedHolder.class, new QueryParamsProvider());
    // This is the first of three transforms registered for VideoStageChangedEvent in run; the
    // others are PlaybackIdParamsProvider and AdVideoStageParamsProvider. GvStateFilter is also
    // registered as its rewriter.
    factoryRegistry.registerTransform(
        VideoStageChangedEvent.class, new VideoStreamTypeParamsProvider());
    factoryRegistry.registerTransform(VrrREvent.class, new UnusedParamsProvider());
    factoryRegistry.registerTransform(PassthroughEvent.class, new PassthroughParamsProvider());
    // Each registerName call maps exactly one class to one string.
    factoryRegistry.registerName(PlIEvent.class, "pl_i");
    factoryRegistry.registerName(PlREvent.class, "pl_r");
    factoryRegistry.registerName(PlayerStateSeekEvent.class, "ps_s");
    factoryRegistry.registerName(PlayerRestoredEvent.class, "ps_r");
    // These flag config classes, along with WnpsFlagsConfig and WnpeFlagsConfig below, receive a
    // name and nothing else in run.
    factoryRegistry.registerName(PsnsFlagsConfig.class, "psns");
    factoryRegistry.registerName(PsnrFlagsConfig.class, "psnr");
    factoryRegistry.registerName(PspsFlagsConfig.class, "psps");
    factoryRegistry.registerName(PspeFlagsConfig.class, "pspe");
    factoryRegistry.registerName(WatchNextStartedEvent.class, "wn_s");
    factoryRegistry.registerName(WatchNextRequestedEvent.class, "wn_r");
    factoryRegistry.registerName(WnpsFlagsConfig.class, "wnps");
    factoryRegistry.registerName(WnpeFlagsConfig.class, "wnpe");
    factoryRegistry.registerName(PlEfaEvent.class, "pl_efa");
    factoryRegistry.registerName(PlEfhEvent.class, "pl_efh");
    factoryRegistry.registerName(SwitchStartEvent.class, "sw_s");
    factoryRegistry.registerName(SwitchRequestEvent.class, "sw_r");
    factoryRegistry.registerName(SwitchFallbackEvent.class, "sw_fb");
    // PlaybackStartEvent and PlaybackStartEventTick receive distinct names, pc_s and pc.
    factoryRegistry.registerName(PlaybackStartEvent.class, "pc_s");
    factoryRegistry.registerName(PlaybackStartEventTick.class, "pc");
    factoryRegistry.registerName(PlayerLoadSettingsEvent.class, "pl_s");
    factoryRegistry.registerName(PlayerCreateEvent.class, "pl_c");
    // AdPeriodEvent, the pending key of the two player and three ad factory registrations, is
    // named pbs. It is later given CommentParamsProvider as its transform.
    factoryRegistry.registerName(AdPeriodEvent.class, "pbs");
    factoryRegistry.registerName(AdStartEvent.class, "pbi");
    factoryRegistry.registerName(PbuEvent.class, "pbu");
    factoryRegistry.registerName(PbpEvent.class, "pbp");
    // PlayerInterruptedEvent, which is both a key class and a matched key, is named pl_int.
    // CaptionEvent, matched alongside it, is named pl_ex.
    factoryRegistry.registerName(PlayerInterruptedEvent.class, "pl_int");
    factoryRegistry.registerName(CaptionEvent.class, "pl_ex");
    factoryRegistry.registerName(PlIntEvent.class, "pl_int");
    factoryRegistry.registerName(TransitionStopEvent.class, "ts");
    factoryRegistry.registerName(TransitionEvent.class, "tr");
    // PlayerStateSeekEvent, PlayerRestoredEvent and SwitchRequestEvent, each named just above,
    // receive their transforms here.
    factoryRegistry.registerTransform(PlayerStateSeekEvent.class, new TaskIdParamsProvider());
    factoryRegistry.registerTransform(PlayerRestoredEvent.class, new PlayerRestoredParamsProvider());
    factoryRegistry.registerTransform(SwitchRequestEvent.class, new CacheModParamsProviderB());
    // registerRewriter is a separate registration from registerTransform. VideoStageChangedEvent
    // receives both kinds, as AdStateEvent does further down.
    factoryRegistry.registerRewriter(VideoStageChangedEvent.class, new GvStateFilter());
    factoryRegistry.registerTransform(VideoStageChangedEvent.class, new PlaybackIdParamsProvider());
    // CaptionEvent gets DocIdCpnParamsProvider. StepEvent and FormatEvent receive transforms but
    // no name anywhere in run.
    factoryRegistry.registerTransform(CaptionEvent.class, new DocIdCpnParamsProvider());
    factoryRegistry.registerTransform(StepEvent.class, new YtWatchTypeParamsProvider());
    factoryRegistry.registerTransform(FormatEvent.class, new FormatParamsProvider());
    // PlayerLoadSettingsEvent, named pl_s above, gets AdaptiveParamsProvider.
    factoryRegistry.registerTransform(PlayerLoadSettingsEvent.class, new AdaptiveParamsProvider());
    factoryRegistry.registerTransform(AdPeriodEvent.class, new CommentParamsProvider());
    // A long run of name-only registrations follows, ending at nrrps. Of the classes named in that
    // run, only OcsEvent also receives a transform in this method.
    factoryRegistry.registerName(GelEvent.class, "gel");
    factoryRegistry.registerName(ExoEvent.class, "exo");
    factoryRegistry.registerName(MplSEvent.class, "mpl_s");
    factoryRegistry.registerName(MplPEvent.class, "mpl_p");
    factoryRegistry.registerName(VsissEvent.class, "vsiss");
    factoryRegistry.registerName(VsisrhEvent.class, "vsisrh");
    factoryRegistry.registerName(VsisfbEvent.class, "vsisfb");
    factoryRegistry.registerName(VisREvent.class, "vis_r");
    factoryRegistry.registerName(IndexedEnabledEvent.class, "asiss");
    factoryRegistry.registerName(FlagEventA.class, "asisrh");
    factoryRegistry.registerName(PairEventA.class, "asisfb");
    factoryRegistry.registerName(SingleDisabledEvent.class, "ais_r");
    factoryRegistry.registerName(VriEvent.class, "vri");
    factoryRegistry.registerName(VrrhEvent.class, "vrrh");
    factoryRegistry.registerName(FvbREvent.class, "fvb_r");
    factoryRegistry.registerName(Vr100kEvent.class, "vr100k");
    factoryRegistry.registerName(IndexedDisabledEvent.class, "ari");
    factoryRegistry.registerName(FlagEventB.class, "arrh");
    factoryRegistry.registerName(PairEventB.class, "fab_r");
    factoryRegistry.registerName(Ar40kEvent.class, "ar40k");
    factoryRegistry.registerName(OrIEvent.class, "or_i");
    factoryRegistry.registerName(OsorEvent.class, "osor");
    factoryRegistry.registerName(OrjEvent.class, "orj");
    factoryRegistry.registerName(OcsEvent.class, "ocs");
    factoryRegistry.registerName(OrhREvent.class, "orh_r");
    factoryRegistry.registerName(VideoDecoderInitEvent.class, "orfb");
    factoryRegistry.registerName(AudioFormatEvent.class, "or100k");
    factoryRegistry.registerName(OaisREvent.class, "oais_r");
    factoryRegistry.registerName(OvisREvent.class, "ovis_r");
    factoryRegistry.registerName(OrmkEvent.class, "ormk");
    factoryRegistry.registerName(DroppedFramesEvent.class, "opr_r");
    factoryRegistry.registerName(OrwnrEvent.class, "orwnr");
    factoryRegistry.registerName(Ovr2sEvent.class, "ovr2s");
    factoryRegistry.registerName(Oar2sEvent.class, "oar2s");
    factoryRegistry.registerName(Ovd2sEvent.class, "ovd2s");
    factoryRegistry.registerName(Oad2sEvent.class, "oad2s");
    factoryRegistry.registerName(Ovrp2sEvent.class, "ovrp2s");
    factoryRegistry.registerName(Oarp2sEvent.class, "oarp2s");
    factoryRegistry.registerName(OfvrpEvent.class, "ofvrp");
    factoryRegistry.registerName(OfarpEvent.class, "ofarp");
    factoryRegistry.registerName(VideoSizeEvent.class, "or_c");
    factoryRegistry.registerName(OreEvent.class, "ore");
    factoryRegistry.registerName(AudioDecoderInitEvent.class, "oge");
    factoryRegistry.registerName(OrFsEvent.class, "or_fs");
    factoryRegistry.registerName(OrFcEvent.class, "or_fc");
    factoryRegistry.registerName(OrFeEvent.class, "or_fe");
    factoryRegistry.registerName(OorEvent.class, "oor");
    factoryRegistry.registerName(PpuEvent.class, "ppu");
    factoryRegistry.registerName(PariEvent.class, "pari");
    factoryRegistry.registerName(PvriEvent.class, "pvri");
    factoryRegistry.registerName(VtreEvent.class, "vtre");
    factoryRegistry.registerName(VtrrEvent.class, "vtrr");
    factoryRegistry.registerName(VtrsEvent.class, "vtrs");
    factoryRegistry.registerName(VhbEvent.class, "vhb");
    factoryRegistry.registerName(VrbFEvent.class, "vrb_f");
    factoryRegistry.registerName(AtreEvent.class, "atre");
    factoryRegistry.registerName(AtrrEvent.class, "atrr");
    factoryRegistry.registerName(AtrsEvent.class, "atrs");
    factoryRegistry.registerName(AtpsEvent.class, "atps");
    factoryRegistry.registerName(AhbEvent.class, "ahb");
    factoryRegistry.registerName(ArbFEvent.class, "arb_f");
    factoryRegistry.registerName(AciEvent.class, "aci");
    factoryRegistry.registerName(BufferedPositionEvent.class, "acc");
    factoryRegistry.registerName(VciEvent.class, "vci");
    factoryRegistry.registerName(VccEvent.class, "vcc");
    factoryRegistry.registerName(AcqEvent.class, "acq");
    factoryRegistry.registerName(VcqEvent.class, "vcq");
    // Each DRM class gets a distinct name; no name in this group is shared, unlike ol or pl_int.
    factoryRegistry.registerName(DrmGkSEvent.class, "drm_gk_s");
    factoryRegistry.registerName(DrmGkFEvent.class, "drm_gk_f");
    factoryRegistry.registerName(DrmNetSEvent.class, "drm_net_s");
    factoryRegistry.registerName(DrmNetREvent.class, "drm_net_r");
    factoryRegistry.registerName(DrmKrSEvent.class, "drm_kr_s");
    factoryRegistry.registerName(DrmKrFEvent.class, "drm_kr_f");
    factoryRegistry.registerName(DrmOsSEvent.class, "drm_os_s");
    factoryRegistry.registerName(DrmOsFEvent.class, "drm_os_f");
    factoryRegistry.registerName(MrsEvent.class, "mrs");
    factoryRegistry.registerName(MrcEvent.class, "mrc");
    factoryRegistry.registerName(VmscpsEvent.class, "vmscps");
    factoryRegistry.registerName(VmscpeEvent.class, "vmscpe");
    factoryRegistry.registerName(VmsrpsEvent.class, "vmsrps");
    factoryRegistry.registerName(VmsrpeEvent.class, "vmsrpe");
    factoryRegistry.registerName(VmsclsEvent.class, "vmscls");
    factoryRegistry.registerName(VmscleEvent.class, "vmscle");
    factoryRegistry.registerName(VmpstsEvent.class, "vmpsts");
    factoryRegistry.registerName(VmpsteEvent.class, "vmpste");
    factoryRegistry.registerName(VmpbtgsEvent.class, "vmpbtgs");
    factoryRegistry.registerName(VmpbtgeEvent.class, "vmpbtge");
    factoryRegistry.registerName(VmpcdmsEvent.class, "vmpcdms");
    factoryRegistry.registerName(VmpcdmeEvent.class, "vmpcdme");
    factoryRegistry.registerName(VmpdbsEvent.class, "vmpdbs");
    factoryRegistry.registerName(VmpdbeEvent.class, "vmpdbe");
    factoryRegistry.registerName(VsPEvent.class, "vs_p");
    factoryRegistry.registerName(AsPEvent.class, "as_p");
    factoryRegistry.registerName(ExpEvent.class, "exp");
    factoryRegistry.registerName(DelayEvent.class, "ffr");
    factoryRegistry.registerName(PwrmEvent.class, "pwrm");
    factoryRegistry.registerName(PwrEvent.class, "pwr");
    factoryRegistry.registerName(PlsPEvent.class, "pls_p");
    factoryRegistry.registerName(PlsPaEvent.class, "pls_pa");
    factoryRegistry.registerName(PlsBEvent.class, "pls_b");
    factoryRegistry.registerName(PlsWffEvent.class, "pls_wff");
    factoryRegistry.registerName(PlsPbEvent.class, "pls_pb");
    factoryRegistry.registerName(PlsSEvent.class, "pls_s");
    factoryRegistry.registerName(PlsFEvent.class, "pls_f");
    factoryRegistry.registerName(PlsPfEvent.class, "pls_pf");
    factoryRegistry.registerName(PlsUEvent.class, "pls_u");
    factoryRegistry.registerName(SssEvent.class, "sss");
    factoryRegistry.registerName(SsdEvent.class, "ssd");
    factoryRegistry.registerName(MlIEvent.class, "ml_i");
    factoryRegistry.registerName(MlCEvent.class, "ml_c");
    factoryRegistry.registerName(MpqIEvent.class, "mpq_i");
    factoryRegistry.registerName(MpqCEvent.class, "mpq_c");
    factoryRegistry.registerName(MpnIEvent.class, "mpn_i");
    factoryRegistry.registerName(MpnCEvent.class, "mpn_c");
    factoryRegistry.registerName(MbSEvent.class, "mb_s");
    factoryRegistry.registerName(OrPEvent.class, "or_p");
    factoryRegistry.registerName(OprdSEvent.class, "oprd_s");
    factoryRegistry.registerName(OprdCEvent.class, "oprd_c");
    factoryRegistry.registerName(OitruSEvent.class, "oitru_s");
    factoryRegistry.registerName(OitruCEvent.class, "oitru_c");
    factoryRegistry.registerName(OmpREvent.class, "omp_r");
    factoryRegistry.registerName(OmpCEvent.class, "omp_c");
    factoryRegistry.registerName(OafsREvent.class, "oafs_r");
    factoryRegistry.registerName(OvfsREvent.class, "ovfs_r");
    factoryRegistry.registerName(OmdSEvent.class, "omd_s");
    factoryRegistry.registerName(OmdCEvent.class, "omd_c");
    factoryRegistry.registerName(OveEvent.class, "ove");
    factoryRegistry.registerName(PltCpcEvent.class, "plt_cpc");
    factoryRegistry.registerName(PltQvcEvent.class, "plt_qvc");
    factoryRegistry.registerName(PltSpiEvent.class, "plt_spi");
    factoryRegistry.registerName(PltSprEvent.class, "plt_spr");
    factoryRegistry.registerName(NrrpsEvent.class, "nrrps");
    // These mapper transforms attach to OcsEvent, named ocs above, and to six classes that receive
    // no name in run.
    factoryRegistry.registerTransform(OcsEvent.class, new OneKeyParamsMapper());
    factoryRegistry.registerTransform(OutputIndexEvent.class, new OutputIndexParamsMapper());
    factoryRegistry.registerTransform(CirEvent.class, new CirParamsMapper());
    factoryRegistry.registerTransform(CrmEvent.class, new CrmParamsMapper());
    factoryRegistry.registerTransform(OutputStateEvent.class, new OutputStateParamsMapper());
    factoryRegistry.registerTransform(LatencyEvent.class, new LatencyParamsMapper());
    factoryRegistry.registerTransform(OutputTimingEvent.class, new OutputTimingParamsMapper());
    factoryRegistry.registerName(AbSEvent.class, "ab_s");
    factoryRegistry.registerName(AbREvent.class, "ab_r");
    // AdBlEvent and AdBlBreakEvent share ad_bl, but only AdBlBreakEvent receives a transform.
    factoryRegistry.registerName(AdBlEvent.class, "ad_bl");
    factoryRegistry.registerName(AdBlBreakEvent.class, "ad_bl");
    // AdBaEvent is matched by the AbCreEvent registration and the va prebuffer registration above.
    factoryRegistry.registerName(AdBaEvent.class, "ad_ba");
    factoryRegistry.registerName(MstiEvent.class, "msti");
    factoryRegistry.registerName(MstrEvent.class, "mstr");
    factoryRegistry.registerName(AdBpEvent.class, "ad_bp");
    factoryRegistry.registerName(AdsSEvent.class, "ads_s");
    factoryRegistry.registerName(AdsEEvent.class, "ads_e");
    // AbCreEvent is at once a key class, the va prebuffer's pending key and the named event
    // ab_cre.
    factoryRegistry.registerName(AbCreEvent.class, "ab_cre");
    factoryRegistry.registerName(AdMbrEvent.class, "ad_mbr");
    factoryRegistry.registerName(AdMbsEvent.class, "ad_mbs");
    factoryRegistry.registerName(AdPreEvent.class, "ad_pre");
    factoryRegistry.registerName(PacfSsEvent.class, "pacf_ss");
    factoryRegistry.registerName(PacfSbEvent.class, "pacf_sb");
    factoryRegistry.registerName(PacfSscEvent.class, "pacf_ssc");
    factoryRegistry.registerName(PacfLsEvent.class, "pacf_ls");
    factoryRegistry.registerName(PacfLbEvent.class, "pacf_lb");
    factoryRegistry.registerName(PacfLscEvent.class, "pacf_lsc");
    factoryRegistry.registerName(AdVrEvent.class, "ad_vr");
    factoryRegistry.registerName(PbSEvent.class, "pb_s");
    factoryRegistry.registerName(PbCEvent.class, "pb_c");
    factoryRegistry.registerName(PbCaEvent.class, "pb_ca");
    factoryRegistry.registerName(PbFEvent.class, "pb_f");
    // AdStateEvent gets both a rewriter and a transform, just as VideoStageChangedEvent does.
    factoryRegistry.registerRewriter(AdStateEvent.class, new AdStateRewriter());
    factoryRegistry.registerTransform(AdStateEvent.class, new AdStateParamsProvider());
    factoryRegistry.registerTransform(AdInfoEvent.class, new AdInfoParamsProvider());
    // This is the third and last transform registered for VideoStageChangedEvent in run.
    factoryRegistry.registerTransform(VideoStageChangedEvent.class, new AdVideoStageParamsProvider());
    factoryRegistry.registerTransform(AdStartEvent.class, new AdStartParamsProvider());
    factoryRegistry.registerTransform(AdLoadEvent.class, new AdLoadParamsProvider());
    // AvPrebufferEvent and AdVideoLoadedEvent, both key classes above, receive transforms but no
    // names in run.
    factoryRegistry.registerTransform(AvPrebufferEvent.class, new AvPrebufferParamsProvider());
    factoryRegistry.registerTransform(AdVideoLoadedEvent.class, new AdVideoLoadedParamsProvider());
    factoryRegistry.registerTransform(AdMbsEvent.class, new AdMbsParamsProvider());
    factoryRegistry.registerTransform(AdMbrEvent.class, new AdMbrParamsProvider());
    factoryRegistry.registerTransform(PbSEvent.class, new PbSParamsProvider());
    factoryRegistry.registerTransform(PbCEvent.class, new PbCParamsProvider());
    factoryRegistry.registerTransform(PbFEvent.class, new PbFParamsProvider());
    factoryRegistry.registerTransform(AdBlBreakEvent.class, new AdBlBreakParamsProvider());
  }
}
