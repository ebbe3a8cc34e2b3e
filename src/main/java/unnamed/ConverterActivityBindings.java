/*
 * Builds the converter providers for one component and registers them, keyed by message class, in
 * an insertion-ordered map that backs a converter registry. The constructor only stores
 * appComponent and context; every other field is either filled from outside or assigned by
 * initProviders. initProviders first creates the component-local converters and factories, each
 * before the first constructor that takes it. It then fills the map from appComponent.services,
 * four static providers and this class's own fields, and hands the map to ProviderMap. Last, it
 * sets the delegate of the DelegatingProvider held in converterRegistryProvider to a registry
 * built from that map and a session tracker. The fields initProviders reads but never writes must
 * be non-null by then, and that delegate must still be null.
 */
package unnamed;
import java.util.LinkedHashMap;

/**
 * Only appComponent and context are final. The other fields can be reassigned at any time, and all
 * of them are package-private except converterRegistryProvider and storageUsageCheckerProvider,
 * which are public. A provider read by initProviders is captured at that moment, so a later
 * assignment to a field does not reach an object already built from it.
 */
public final class ConverterActivityBindings extends BaseComponent {
    /**
     * Read by initProviders as the sole input of PromoListConverterFactory,
     * ItemViewConverterFactory, ButtonRowConverterFactory and SectionConverterProvider3, and as
     * one input of ViewActionConverterFactory. No code in this class assigns it, so it has to be
     * set before initProviders runs, or those five objects receive null.
     */
    InjectProvider primaryWrapper;
    /**
     * Read once by initProviders, checked for null and put into the converter map under
     * MediaItemInput. Like every map entry taken from this class's own fields, it has to hold a
     * non-null provider before that call, because the getClass check throws NullPointerException
     * otherwise.
     */
    InjectProvider mediaItemInputProvider;
    /**
     * Registered under UnpluggedBellFollowEntityData. Lookups in the map go by that key class, not
     * by this field's name.
     */
    InjectProvider bellFollowEntityDataProvider;
    InjectProvider pageMessageProvider;
    InjectProvider sectionInfoProvider;
    InjectProvider richCardProvider;
    InjectProvider impressionLogProvider;
    InjectProvider itemInputProvider;
    InjectProvider nestedEnvelopeProvider;
    InjectProvider nestedEnvelope2Provider;
    /**
     * Passed together with progressBinder into SettingItemConverterProvider when bindingsProvider
     * is built. It is not itself put into the converter map.
     */
    InjectProvider settingItemSource;
    /**
     * Registered directly under ItemMessage. Like endpointSource and itemSource2, it serves as a
     * map entry despite the Source suffix.
     */
    InjectProvider itemMessageSource;
    /**
     * Combined with the services' stats provider in AccountHeaderConverterFactory. The resulting
     * converter is registered under ScoreMessage.
     */
    InjectProvider accountHeaderSource;
    InjectProvider bellFollowSettingsProvider;
    InjectProvider bellFollowCommandProvider;
    InjectProvider panelProvider;
    InjectProvider bodyMessageProvider;
    /**
     * Read only when itemConverterProvider is built, as the third argument of
     * ItemConverterFactory2, after the tracker and itemConverterSource.
     */
    InjectProvider itemConverterHelper;
    InjectProvider itemConverterSource;
    InjectProvider overlayRendererProvider;
    /**
     * Registered under EndpointInfo2, so a converter lookup for that class returns whatever
     * provider this field holds when initProviders runs.
     */
    InjectProvider endpointSource;
    InjectProvider itemSource2;
    /**
     * Public and set from outside. initProviders casts it to DelegatingProvider and fills that
     * object's delegate with the registry instead of replacing this field. Code that captured this
     * field earlier therefore keeps the same object, which only gains its delegate at the end of
     * initProviders.
     */
    public InjectProvider converterRegistryProvider;
    InjectProvider screenProvider;
    InjectProvider toolbarProvider;
    InjectProvider menuProvider;
    InjectProvider emptyStateProvider;
    /**
     * Read only as the first argument of SettingItemConverterProvider. It has to be set before
     * initProviders, because the value is taken at that moment.
     */
    InjectProvider progressBinder;
    /**
     * Assigned first in initProviders and registered under CompositeMessage. The field's name does
     * not name its key.
     */
    InjectProvider bindingsProvider;
    /**
     * Holds the ProviderHolderFactory9 built from context. ActionListConverterProvider2 and
     * PageItemConverterProvider receive this same object through a local variable, not through
     * this field.
     */
    InjectProvider providerHolderFactory;
    InjectProvider actionListConverterProvider;
    InjectProvider accountHeaderConverterProvider;
    InjectProvider promoListConverterProvider;
    InjectProvider itemConverterProvider;
    InjectProvider extensionActionConverterProvider;
    InjectProvider elementsBinderFactory;
    InjectProvider providerPairFactory;
    InjectProvider itemProviderFactory;
    InjectProvider menuItemConverterProvider;
    InjectProvider seekBarProvider;
    InjectProvider pageItemConverterProvider;
    InjectProvider itemViewConverterFactory;
    /**
     * Public. initProviders sets it to the StorageUsageCheckerProvider built from appComponent's
     * pageIndexHolder, pathYard and nudgeFactory, which is the same instance handed to
     * ServiceProviderHolderFactory.
     */
    public InjectProvider storageUsageCheckerProvider;
    InjectProvider serviceProviderHolderFactory;
    InjectProvider viewActionConverterProvider;
    InjectProvider buttonRowConverterProvider;
    InjectProvider sectionConverterProvider;
    InjectProvider zipCodeClickListenerFactory;
    InjectProvider zipProviderFactory;
    InjectProvider converterFactory;
    InjectProvider editTextItemConverterProvider;
    /**
     * Assigned the ProviderMap wrapped around the finished converter map. initProviders reads it
     * back when it builds the registry, so it must be assigned before that step.
     */
    InjectProvider mapProviderFactory;

    /**
     * Supplies most inputs. The services object provides most map entries plus the stats, tracker,
     * state, session, storage, host, keyWrap2 and session tracker providers. eventSource,
     * clockSource, settingsSource, configOwner, pageIndexHolder, pathYard, nudgeFactory and
     * deviceSettings are read from it directly. initProviders dereferences it many times, so it
     * must be non-null there.
     */
    public final ServiceGraph appComponent;
    /**
     * Handed unchanged to ProviderHolderFactory9, ItemProviderFactory, SeekBarClickListenerFactory
     * and ZipCodeClickListenerFactory. Each of them receives this provider object itself, not a
     * value obtained from it.
     */
    public final InjectProvider context;

    /**
     * Stores both references without checking them and does not call initProviders. Every other
     * field starts as null, so the fields initProviders reads without assigning have to be filled
     * between construction and that call.
     */
    public ConverterActivityBindings(
            ServiceGraph appComponent,
            InjectProvider context) {
        this.appComponent = appComponent;
        this.context = context;
    }

    /**
     * Requires converterRegistryProvider to be a DelegatingProvider whose delegate is still null,
     * so it can complete only once. A second call rebuilds every field assigned here and replaces
     * mapProviderFactory before it throws IllegalStateException. Java passes each field's current
     * value into a constructor, so moving a step above the step that assigns its input would pass
     * null or an older object.
     */
    private final void initProviders() {
        // Built before anything else because bindingsProvider is registered under CompositeMessage
        // further down. progressBinder and settingItemSource are read as they stand now.
        this.bindingsProvider = ScopedProvider.provider(new SettingItemConverterProvider(this.progressBinder, this.settingItemSource));
        // Kept in a field and in a local that point to the same object. The local is reused for
        // ActionListConverterProvider2 and PageItemConverterProvider, so both receive this bare
        // instance, not a ScopedProvider wrapper.
        ProviderHolderFactory9 holderFactory = new ProviderHolderFactory9(this.context);
        this.providerHolderFactory = holderFactory;
        this.actionListConverterProvider = ScopedProvider.provider(new ActionListConverterProvider2(holderFactory));
        // Mixes a service from appComponent.services with the externally set accountHeaderSource.
        // The result is registered under ScoreMessage.
        this.accountHeaderConverterProvider = ScopedProvider.provider(new AccountHeaderConverterFactory(this.appComponent.services.statsProvider, this.accountHeaderSource));
        this.promoListConverterProvider = ScopedProvider.provider(new PromoListConverterFactory(this.primaryWrapper));
        // The tracker comes from the services; itemConverterSource and itemConverterHelper come
        // from this component's fields. The wrapped converter is registered under
        // OfflineConfigProto.
        this.itemConverterProvider = ScopedProvider.provider(new ItemConverterFactory2(this.appComponent.services.tracker, this.itemConverterSource, this.itemConverterHelper));
        this.extensionActionConverterProvider = ScopedProvider.provider(new ExtensionActionConverterProvider(this.appComponent.services.statsProvider));
        // Stored without ScopedProvider, as is providerPairFactory on the next line. Both serve
        // only as inputs to MenuItemConverterProvider2 and are not put into the map themselves.
        this.elementsBinderFactory = new ElementsBinderFactoryFactory(this.appComponent.services.stateProvider, this.appComponent.services.sessionProvider, this.appComponent.services.storageProvider);
        this.providerPairFactory = new ProviderPairFactory5(this.appComponent.eventSource, this.appComponent.clockSource);
        // eventSource and clockSource go both to this factory and to ProviderPairFactory5, so the
        // two factories share the same providers from appComponent. context is passed in fourth
        // position.
        ItemProviderFactory itemProviderFactory = new ItemProviderFactory(this.appComponent.eventSource, this.appComponent.settingsSource, this.appComponent.configOwner, this.context, this.appComponent.clockSource);
        this.itemProviderFactory = itemProviderFactory;
        // Reads elementsBinderFactory and providerPairFactory back from the fields just assigned,
        // and itemProviderFactory from the local holding the same object. The converter is
        // registered later under UnpluggedRendererMessage.
        this.menuItemConverterProvider = ScopedProvider.provider(new MenuItemConverterProvider2(this.elementsBinderFactory, this.providerPairFactory, itemProviderFactory, this.appComponent.services.hostModule));
        // Built from context alone. It is stored in seekBarProvider, and the local is reused
        // immediately for PageItemConverterProvider.
        SeekBarClickListenerFactory seekBarFactory = new SeekBarClickListenerFactory(this.context);
        this.seekBarProvider = seekBarFactory;
        // Receives the same holderFactory already given to ActionListConverterProvider2, so the
        // two converters share one ProviderHolderFactory9. The result is registered under
        // PageItem.
        this.pageItemConverterProvider = ScopedProvider.provider(new PageItemConverterProvider(seekBarFactory, holderFactory));
        // Unlike the other converters built here that go into the map, this one is stored without
        // ScopedProvider. It is registered under FooterItem.
        this.itemViewConverterFactory = new ItemViewConverterFactory(this.primaryWrapper);
        // Its three inputs come straight from appComponent. The instance is published through the
        // public storageUsageCheckerProvider field and is also the first argument of
        // ServiceProviderHolderFactory.
        StorageUsageCheckerProvider storageUsageChecker = new StorageUsageCheckerProvider(this.appComponent.pageIndexHolder, this.appComponent.pathYard, this.appComponent.nudgeFactory);
        this.storageUsageCheckerProvider = storageUsageChecker;
        // TimerHolder.instance is read from a static field at this moment.
        // ViewActionConverterFactory takes this holder factory next, so the holder factory must be
        // assigned first.
        this.serviceProviderHolderFactory = new ServiceProviderHolderFactory(storageUsageChecker, TimerHolder.instance);
        // Takes deviceSettings from appComponent, the holder factory just built and
        // primaryWrapper. The wrapped converter is registered under Attachment2.
        this.viewActionConverterProvider = ScopedProvider.provider(new ViewActionConverterFactory(this.appComponent.deviceSettings, this.serviceProviderHolderFactory, this.primaryWrapper));
        // Each of this converter and the section converter below takes only primaryWrapper. They
        // are registered under Route3 and ContainerMessage2.
        this.buttonRowConverterProvider = ScopedProvider.provider(new ButtonRowConverterFactory(this.primaryWrapper));
        this.sectionConverterProvider = ScopedProvider.provider(new SectionConverterProvider3(this.primaryWrapper));
        // Assigned to the field first, because EditTextItemConverterProvider later reads the
        // listener factory from this field, not from a local.
        this.zipCodeClickListenerFactory = new ZipCodeClickListenerFactory(this.context);
        // Starts a chain: keyWrap2 feeds ZipProviderFactory, which feeds ConverterFactory, which
        // feeds EditTextItemConverterProvider. The three steps must stay in this order.
        ZipProviderFactory zipProviders = new ZipProviderFactory(this.appComponent.services.keyWrap2);
        this.zipProviderFactory = zipProviders;
        ConverterFactory converters = new ConverterFactory(zipProviders);
        this.converterFactory = converters;
        this.editTextItemConverterProvider = ScopedProvider.provider(new EditTextItemConverterProvider(this.zipCodeClickListenerFactory, converters));
        // Converter providers keyed by the message class they handle.
        LinkedHashMap map = new LinkedHashMap<>(MapFactory.capacityFor(180));
        // Each services entry takes three steps: read the provider into a local, call getClass()
        // only so that a null provider throws NullPointerException, then put it. A null therefore
        // stops initProviders at that entry instead of being stored. The map keeps insertion
        // order: iteration yields Command2, then Options3, then FirstMessageHolder, and so on down
        // to OfflineMessage.
        InjectProvider command2Provider = this.appComponent.services.command2Provider;
        command2Provider.getClass();
        map.put(Command2.class, command2Provider);
        InjectProvider options3Provider = this.appComponent.services.options3Provider;
        options3Provider.getClass();
        map.put(Options3.class, options3Provider);
        InjectProvider firstMessageHolderProvider = this.appComponent.services.firstMessageHolderProvider;
        firstMessageHolderProvider.getClass();
        map.put(FirstMessageHolder.class, firstMessageHolderProvider);
        // FrameStyle's provider is read from a static field of CardConverterHolder. It is put
        // without the getClass check, so the map stores whatever that field holds at this moment,
        // even null, because LinkedHashMap accepts null values.
        map.put(FrameStyle.class, CardConverterHolder.provider);
        InjectProvider documentProvider = this.appComponent.services.documentProvider;
        documentProvider.getClass();
        map.put(Document.class, documentProvider);
        InjectProvider frameMetadataProvider = this.appComponent.services.frameMetadataProvider;
        frameMetadataProvider.getClass();
        map.put(FrameMetadata.class, frameMetadataProvider);
        InjectProvider session3Provider = this.appComponent.services.session3Provider;
        session3Provider.getClass();
        map.put(Session3.class, session3Provider);
        InjectProvider request5Provider = this.appComponent.services.request5Provider;
        request5Provider.getClass();
        map.put(Request5.class, request5Provider);
        InjectProvider item4Provider = this.appComponent.services.item4Provider;
        item4Provider.getClass();
        map.put(Item4.class, item4Provider);
        InjectProvider sessionStateMessageProvider = this.appComponent.services.sessionStateMessageProvider;
        sessionStateMessageProvider.getClass();
        map.put(SessionStateMessage.class, sessionStateMessageProvider);
        InjectProvider itemDataProvider = this.appComponent.services.itemDataProvider;
        itemDataProvider.getClass();
        map.put(ItemData.class, itemDataProvider);
        InjectProvider screen2Provider = this.appComponent.services.screen2Provider;
        screen2Provider.getClass();
        // The key is AppScreen while the provider's name says screen2. Screen and Entity get
        // separate entries further down, each from a different provider.
        map.put(AppScreen.class, screen2Provider);
        InjectProvider itemModelProvider = this.appComponent.services.itemModelProvider;
        itemModelProvider.getClass();
        map.put(ItemModel.class, itemModelProvider);
        InjectProvider rowModelProvider = this.appComponent.services.rowModelProvider;
        rowModelProvider.getClass();
        map.put(RowModel.class, rowModelProvider);
        InjectProvider cardModelProvider = this.appComponent.services.cardModelProvider;
        cardModelProvider.getClass();
        map.put(CardModel.class, cardModelProvider);
        InjectProvider tileModelProvider = this.appComponent.services.tileModelProvider;
        tileModelProvider.getClass();
        map.put(TileModel.class, tileModelProvider);
        InjectProvider detailModelProvider = this.appComponent.services.detailModelProvider;
        detailModelProvider.getClass();
        map.put(DetailModel.class, detailModelProvider);
        InjectProvider bannerModelProvider = this.appComponent.services.bannerModelProvider;
        bannerModelProvider.getClass();
        map.put(BannerModel.class, bannerModelProvider);
        InjectProvider itemsModelProvider = this.appComponent.services.itemsModelProvider;
        itemsModelProvider.getClass();
        map.put(ItemsModel.class, itemsModelProvider);
        InjectProvider menuModelProvider = this.appComponent.services.menuModelProvider;
        menuModelProvider.getClass();
        map.put(MenuModel.class, menuModelProvider);
        InjectProvider menuRendererProvider = this.appComponent.services.menuRendererProvider;
        menuRendererProvider.getClass();
        map.put(MenuRenderer.class, menuRendererProvider);
        InjectProvider themeModelProvider = this.appComponent.services.themeModelProvider;
        themeModelProvider.getClass();
        map.put(ThemeModel.class, themeModelProvider);
        InjectProvider extendedModelProvider = this.appComponent.services.extendedModelProvider;
        extendedModelProvider.getClass();
        map.put(ExtendedModel.class, extendedModelProvider);
        InjectProvider catalogProvider = this.appComponent.services.catalogProvider;
        catalogProvider.getClass();
        map.put(Catalog.class, catalogProvider);
        InjectProvider batchRequestProvider = this.appComponent.services.batchRequestProvider;
        batchRequestProvider.getClass();
        // If a class were put twice, LinkedHashMap would keep the first insertion position and
        // replace the value with the later provider. For example, repeating the Command2 key at
        // the end would leave Command2 first in iteration order, holding the last provider.
        map.put(BatchRequest.class, batchRequestProvider);
        InjectProvider tagModelProvider = this.appComponent.services.tagModelProvider;
        tagModelProvider.getClass();
        map.put(TagModel.class, tagModelProvider);
        InjectProvider hintModelProvider = this.appComponent.services.hintModelProvider;
        hintModelProvider.getClass();
        map.put(HintModel.class, hintModelProvider);
        InjectProvider optionModelProvider = this.appComponent.services.optionModelProvider;
        optionModelProvider.getClass();
        map.put(OptionModel.class, optionModelProvider);
        InjectProvider listModelProvider = this.appComponent.services.listModelProvider;
        listModelProvider.getClass();
        map.put(ListModel.class, listModelProvider);
        InjectProvider primaryPayloadProvider = this.appComponent.services.primaryPayloadProvider;
        primaryPayloadProvider.getClass();
        map.put(PrimaryPayload.class, primaryPayloadProvider);
        InjectProvider profileModelProvider = this.appComponent.services.profileModelProvider;
        profileModelProvider.getClass();
        map.put(ProfileModel.class, profileModelProvider);
        InjectProvider statusModelProvider = this.appComponent.services.statusModelProvider;
        statusModelProvider.getClass();
        map.put(StatusModel.class, statusModelProvider);
        InjectProvider contentModelProvider = this.appComponent.services.contentModelProvider;
        contentModelProvider.getClass();
        map.put(ContentModel.class, contentModelProvider);
        InjectProvider sessionMessageProvider = this.appComponent.services.sessionMessageProvider;
        sessionMessageProvider.getClass();
        map.put(SessionMessage.class, sessionMessageProvider);
        InjectProvider themeConfig2Provider = this.appComponent.services.themeConfig2Provider;
        themeConfig2Provider.getClass();
        map.put(ThemeConfig2.class, themeConfig2Provider);
        InjectProvider profileMessageProvider = this.appComponent.services.profileMessageProvider;
        profileMessageProvider.getClass();
        map.put(ProfileMessage.class, profileMessageProvider);
        InjectProvider byteString2Provider = this.appComponent.services.byteString2Provider;
        byteString2Provider.getClass();
        map.put(ByteString2.class, byteString2Provider);
        InjectProvider settingsAProvider = this.appComponent.services.settingsAProvider;
        settingsAProvider.getClass();
        map.put(SettingsA.class, settingsAProvider);
        InjectProvider settingsBProvider = this.appComponent.services.settingsBProvider;
        settingsBProvider.getClass();
        map.put(SettingsB.class, settingsBProvider);
        // ToggleMessage is the second entry taken from a static field,
        // ItemListConverterProvider4.factory. Like FrameStyle, it skips the null check.
        map.put(ToggleMessage.class, ItemListConverterProvider4.factory);
        InjectProvider spacerModelProvider = this.appComponent.services.spacerModelProvider;
        spacerModelProvider.getClass();
        map.put(SpacerModel.class, spacerModelProvider);
        InjectProvider itemSpecProvider = this.appComponent.services.itemSpecProvider;
        itemSpecProvider.getClass();
        map.put(ItemSpec.class, itemSpecProvider);
        InjectProvider footerMessageProvider = this.appComponent.services.footerMessageProvider;
        footerMessageProvider.getClass();
        map.put(FooterMessage.class, footerMessageProvider);
        InjectProvider response3Provider = this.appComponent.services.response3Provider;
        response3Provider.getClass();
        map.put(Response3.class, response3Provider);
        InjectProvider record3Provider = this.appComponent.services.record3Provider;
        record3Provider.getClass();
        map.put(Record3.class, record3Provider);
        InjectProvider unpluggedBellFollowRequestProvider = this.appComponent.services.unpluggedBellFollowRequestProvider;
        unpluggedBellFollowRequestProvider.getClass();
        map.put(UnpluggedBellFollowRequest.class, unpluggedBellFollowRequestProvider);
        InjectProvider unpluggedBellFollowTimingProvider = this.appComponent.services.unpluggedBellFollowTimingProvider;
        unpluggedBellFollowTimingProvider.getClass();
        map.put(UnpluggedBellFollowTiming.class, unpluggedBellFollowTimingProvider);
        InjectProvider unpluggedBellFollowScheduleProvider = this.appComponent.services.unpluggedBellFollowScheduleProvider;
        unpluggedBellFollowScheduleProvider.getClass();
        map.put(UnpluggedBellFollowSchedule.class, unpluggedBellFollowScheduleProvider);
        InjectProvider item3Provider = this.appComponent.services.item3Provider;
        item3Provider.getClass();
        map.put(Item3.class, item3Provider);
        InjectProvider section2Provider = this.appComponent.services.section2Provider;
        section2Provider.getClass();
        map.put(Section2.class, section2Provider);
        InjectProvider entry4Provider = this.appComponent.services.entry4Provider;
        entry4Provider.getClass();
        map.put(Entry4.class, entry4Provider);
        InjectProvider recordListProvider = this.appComponent.services.recordListProvider;
        recordListProvider.getClass();
        map.put(RecordList.class, recordListProvider);
        InjectProvider screenRecordProvider = this.appComponent.services.screenRecordProvider;
        screenRecordProvider.getClass();
        // Screen is a different key from AppScreen above. It maps to screenRecordProvider from the
        // services, while Entity later maps to this component's screenProvider.
        map.put(Screen.class, screenRecordProvider);
        InjectProvider loadRequest2Provider = this.appComponent.services.loadRequest2Provider;
        loadRequest2Provider.getClass();
        map.put(LoadRequest2.class, loadRequest2Provider);
        InjectProvider clickTargetProvider = this.appComponent.services.clickTargetProvider;
        clickTargetProvider.getClass();
        map.put(ClickTarget.class, clickTargetProvider);
        InjectProvider progressStateProvider = this.appComponent.services.progressStateProvider;
        progressStateProvider.getClass();
        map.put(ProgressState.class, progressStateProvider);
        InjectProvider metricsEventProvider = this.appComponent.services.metricsEventProvider;
        metricsEventProvider.getClass();
        map.put(MetricsEvent.class, metricsEventProvider);
        InjectProvider resourceMessageProvider = this.appComponent.services.resourceMessageProvider;
        resourceMessageProvider.getClass();
        map.put(ResourceMessage.class, resourceMessageProvider);
        InjectProvider rangeMessage2Provider = this.appComponent.services.rangeMessage2Provider;
        rangeMessage2Provider.getClass();
        map.put(RangeMessage2.class, rangeMessage2Provider);
        InjectProvider entityRefProvider = this.appComponent.services.entityRefProvider;
        entityRefProvider.getClass();
        map.put(EntityRef.class, entityRefProvider);
        InjectProvider entityEntryProvider = this.appComponent.services.entityEntryProvider;
        entityEntryProvider.getClass();
        map.put(EntityEntry.class, entityEntryProvider);
        InjectProvider entityProfileProvider = this.appComponent.services.entityProfileProvider;
        entityProfileProvider.getClass();
        map.put(EntityProfile.class, entityProfileProvider);
        InjectProvider listMessageProvider = this.appComponent.services.listMessageProvider;
        listMessageProvider.getClass();
        map.put(ListMessage.class, listMessageProvider);
        InjectProvider dvrScheduleProvider = this.appComponent.services.dvrScheduleProvider;
        dvrScheduleProvider.getClass();
        map.put(DvrScheduleProto.class, dvrScheduleProvider);
        InjectProvider dvrRuleProvider = this.appComponent.services.dvrRuleProvider;
        dvrRuleProvider.getClass();
        map.put(DvrRuleProto.class, dvrRuleProvider);
        InjectProvider dvrRecordingProvider = this.appComponent.services.dvrRecordingProvider;
        dvrRecordingProvider.getClass();
        map.put(DvrRecordingProto.class, dvrRecordingProvider);
        InjectProvider emptyMessage10Provider = this.appComponent.services.emptyMessage10Provider;
        emptyMessage10Provider.getClass();
        map.put(EmptyMessage10.class, emptyMessage10Provider);
        InjectProvider toolbarProtoProvider = this.appComponent.services.toolbarProtoProvider;
        toolbarProtoProvider.getClass();
        map.put(ToolbarProto.class, toolbarProtoProvider);
        InjectProvider playlistInfoProvider = this.appComponent.services.playlistInfoProvider;
        playlistInfoProvider.getClass();
        map.put(PlaylistInfo.class, playlistInfoProvider);
        InjectProvider screenInfoProvider = this.appComponent.services.screenInfoProvider;
        screenInfoProvider.getClass();
        map.put(ScreenInfo.class, screenInfoProvider);
        InjectProvider richInfoProvider = this.appComponent.services.richInfoProvider;
        richInfoProvider.getClass();
        map.put(RichInfo.class, richInfoProvider);
        InjectProvider layoutConfigProvider = this.appComponent.services.layoutConfigProvider;
        layoutConfigProvider.getClass();
        map.put(LayoutConfig.class, layoutConfigProvider);
        InjectProvider shadowStyleProvider = this.appComponent.services.shadowStyleProvider;
        shadowStyleProvider.getClass();
        map.put(ShadowStyle.class, shadowStyleProvider);
        InjectProvider sessionConfigProvider = this.appComponent.services.sessionConfigProvider;
        sessionConfigProvider.getClass();
        map.put(SessionConfig.class, sessionConfigProvider);
        InjectProvider storageConfigProvider = this.appComponent.services.storageConfigProvider;
        storageConfigProvider.getClass();
        map.put(StorageConfig.class, storageConfigProvider);
        InjectProvider storageHolderProvider = this.appComponent.services.storageHolderProvider;
        storageHolderProvider.getClass();
        map.put(StorageHolder.class, storageHolderProvider);
        InjectProvider pageSetProvider = this.appComponent.services.pageSetProvider;
        pageSetProvider.getClass();
        map.put(PageSet.class, pageSetProvider);
        InjectProvider profileMessage3Provider = this.appComponent.services.profileMessage3Provider;
        profileMessage3Provider.getClass();
        map.put(ProfileMessage3.class, profileMessage3Provider);
        InjectProvider labelMessageProvider = this.appComponent.services.labelMessageProvider;
        labelMessageProvider.getClass();
        map.put(LabelMessage.class, labelMessageProvider);
        InjectProvider emptyMessage9Provider = this.appComponent.services.emptyMessage9Provider;
        emptyMessage9Provider.getClass();
        map.put(EmptyMessage9.class, emptyMessage9Provider);
        InjectProvider markerMessage2Provider = this.appComponent.services.markerMessage2Provider;
        markerMessage2Provider.getClass();
        map.put(MarkerMessage2.class, markerMessage2Provider);
        InjectProvider recordMessageProvider = this.appComponent.services.recordMessageProvider;
        recordMessageProvider.getClass();
        map.put(RecordMessage.class, recordMessageProvider);
        InjectProvider searchMessageProvider = this.appComponent.services.searchMessageProvider;
        searchMessageProvider.getClass();
        map.put(SearchMessage.class, searchMessageProvider);
        InjectProvider channelMessageProvider = this.appComponent.services.channelMessageProvider;
        channelMessageProvider.getClass();
        map.put(ChannelMessage.class, channelMessageProvider);
        InjectProvider deviceMessageProvider = this.appComponent.services.deviceMessageProvider;
        deviceMessageProvider.getClass();
        map.put(DeviceMessage.class, deviceMessageProvider);
        InjectProvider dataMessageProvider = this.appComponent.services.dataMessageProvider;
        dataMessageProvider.getClass();
        map.put(DataMessage.class, dataMessageProvider);
        InjectProvider containerMessageProvider = this.appComponent.services.containerMessageProvider;
        containerMessageProvider.getClass();
        map.put(ContainerMessage.class, containerMessageProvider);
        InjectProvider entryMessageProvider = this.appComponent.services.entryMessageProvider;
        entryMessageProvider.getClass();
        map.put(EntryMessage.class, entryMessageProvider);
        InjectProvider menuMessageProvider = this.appComponent.services.menuMessageProvider;
        menuMessageProvider.getClass();
        map.put(MenuMessage.class, menuMessageProvider);
        InjectProvider anyEnvelopeProvider = this.appComponent.services.anyEnvelopeProvider;
        anyEnvelopeProvider.getClass();
        map.put(AnyEnvelope.class, anyEnvelopeProvider);
        InjectProvider darkThemeSettingsProvider = this.appComponent.services.darkThemeSettingsProvider;
        darkThemeSettingsProvider.getClass();
        map.put(DarkThemeSettings.class, darkThemeSettingsProvider);
        InjectProvider configMessage4Provider = this.appComponent.services.configMessage4Provider;
        configMessage4Provider.getClass();
        map.put(ConfigMessage4.class, configMessage4Provider);
        InjectProvider noteMessageProvider = this.appComponent.services.noteMessageProvider;
        noteMessageProvider.getClass();
        map.put(NoteMessage.class, noteMessageProvider);
        InjectProvider recordMessage2Provider = this.appComponent.services.recordMessage2Provider;
        recordMessage2Provider.getClass();
        map.put(RecordMessage2.class, recordMessage2Provider);
        InjectProvider offlineSettingsProvider = this.appComponent.services.offlineSettingsProvider;
        offlineSettingsProvider.getClass();
        map.put(OfflineSettingsProto.class, offlineSettingsProvider);
        InjectProvider offlineDownloadProvider = this.appComponent.services.offlineDownloadProvider;
        offlineDownloadProvider.getClass();
        map.put(OfflineDownloadProto.class, offlineDownloadProvider);
        InjectProvider offlineCardProvider = this.appComponent.services.offlineCardProvider;
        offlineCardProvider.getClass();
        map.put(OfflineCardProto.class, offlineCardProvider);
        InjectProvider themeDetailsProvider = this.appComponent.services.themeDetailsProvider;
        themeDetailsProvider.getClass();
        map.put(ThemeDetails.class, themeDetailsProvider);
        InjectProvider unpluggedLayoutProvider = this.appComponent.services.unpluggedLayoutProvider;
        unpluggedLayoutProvider.getClass();
        map.put(UnpluggedLayoutMessage.class, unpluggedLayoutProvider);
        InjectProvider layoutMessageProvider = this.appComponent.services.layoutMessageProvider;
        layoutMessageProvider.getClass();
        map.put(LayoutMessage.class, layoutMessageProvider);
        InjectProvider entityLinksProvider = this.appComponent.services.entityLinksProvider;
        entityLinksProvider.getClass();
        map.put(EntityLinks.class, entityLinksProvider);
        InjectProvider cardProvider = this.appComponent.services.cardProvider;
        cardProvider.getClass();
        map.put(Card.class, cardProvider);
        InjectProvider listItemProvider = this.appComponent.services.listItemProvider;
        listItemProvider.getClass();
        map.put(ListItem.class, listItemProvider);
        InjectProvider cardItemProvider = this.appComponent.services.cardItemProvider;
        cardItemProvider.getClass();
        map.put(CardItem.class, cardItemProvider);
        InjectProvider channelProvider = this.appComponent.services.channelProvider;
        channelProvider.getClass();
        map.put(Channel.class, channelProvider);
        InjectProvider route2Provider = this.appComponent.services.route2Provider;
        route2Provider.getClass();
        map.put(Route2.class, route2Provider);
        InjectProvider session2Provider = this.appComponent.services.session2Provider;
        session2Provider.getClass();
        map.put(Session2.class, session2Provider);
        InjectProvider blockMessageProvider = this.appComponent.services.blockMessageProvider;
        blockMessageProvider.getClass();
        map.put(BlockMessage.class, blockMessageProvider);
        InjectProvider blockProvider = this.appComponent.services.blockProvider;
        blockProvider.getClass();
        map.put(Block.class, blockProvider);
        InjectProvider frameProvider = this.appComponent.services.frameProvider;
        frameProvider.getClass();
        map.put(Frame.class, frameProvider);
        InjectProvider sceneProvider = this.appComponent.services.sceneProvider;
        sceneProvider.getClass();
        map.put(Scene.class, sceneProvider);
        InjectProvider layerProvider = this.appComponent.services.layerProvider;
        layerProvider.getClass();
        map.put(Layer.class, layerProvider);
        InjectProvider group2Provider = this.appComponent.services.group2Provider;
        group2Provider.getClass();
        map.put(Group2.class, group2Provider);
        InjectProvider track2Provider = this.appComponent.services.track2Provider;
        track2Provider.getClass();
        map.put(Track2.class, track2Provider);
        InjectProvider node2Provider = this.appComponent.services.node2Provider;
        node2Provider.getClass();
        map.put(Node2.class, node2Provider);
        InjectProvider tag3Provider = this.appComponent.services.tag3Provider;
        tag3Provider.getClass();
        map.put(Tag3.class, tag3Provider);
        InjectProvider projectProvider = this.appComponent.services.projectProvider;
        projectProvider.getClass();
        map.put(Project.class, projectProvider);
        InjectProvider itemCardProvider = this.appComponent.services.itemCardProvider;
        itemCardProvider.getClass();
        map.put(ItemCardProto.class, itemCardProvider);
        InjectProvider detailCardProvider = this.appComponent.services.detailCardProvider;
        detailCardProvider.getClass();
        map.put(DetailCardProto.class, detailCardProvider);
        InjectProvider entityInfoProvider = this.appComponent.services.entityInfoProvider;
        entityInfoProvider.getClass();
        map.put(EntityInfo.class, entityInfoProvider);
        InjectProvider spoilerModeSectionsProvider = this.appComponent.services.spoilerModeSectionsProvider;
        spoilerModeSectionsProvider.getClass();
        map.put(SpoilerModeSectionsProto.class, spoilerModeSectionsProvider);
        InjectProvider spoilerModeDetailsProvider = this.appComponent.services.spoilerModeDetailsProvider;
        spoilerModeDetailsProvider.getClass();
        map.put(SpoilerModeDetailsProto.class, spoilerModeDetailsProvider);
        InjectProvider sectionItemProvider = this.appComponent.services.sectionItemProvider;
        sectionItemProvider.getClass();
        map.put(SectionItemProto.class, sectionItemProvider);
        InjectProvider cameraStateProvider = this.appComponent.services.cameraStateProvider;
        cameraStateProvider.getClass();
        map.put(CameraState.class, cameraStateProvider);
        InjectProvider settingsBundleProvider = this.appComponent.services.settingsBundleProvider;
        settingsBundleProvider.getClass();
        map.put(SettingsBundle.class, settingsBundleProvider);
        InjectProvider extendedSettingsProvider = this.appComponent.services.extendedSettingsProvider;
        extendedSettingsProvider.getClass();
        map.put(ExtendedSettings.class, extendedSettingsProvider);
        // ImageRecord is the third static entry, ImageConverterProvider.provider, put without the
        // null check.
        map.put(ImageRecord.class, ImageConverterProvider.provider);
        InjectProvider frame2Provider = this.appComponent.services.frame2Provider;
        frame2Provider.getClass();
        map.put(Frame2.class, frame2Provider);
        InjectProvider captureProvider = this.appComponent.services.captureProvider;
        captureProvider.getClass();
        map.put(Capture.class, captureProvider);
        InjectProvider linkProvider = this.appComponent.services.linkProvider;
        linkProvider.getClass();
        map.put(Link.class, linkProvider);
        InjectProvider spanProvider = this.appComponent.services.spanProvider;
        spanProvider.getClass();
        map.put(Span.class, spanProvider);
        InjectProvider label4Provider = this.appComponent.services.label4Provider;
        label4Provider.getClass();
        map.put(Label4.class, label4Provider);
        InjectProvider optionsMessage2Provider = this.appComponent.services.optionsMessage2Provider;
        optionsMessage2Provider.getClass();
        map.put(OptionsMessage2.class, optionsMessage2Provider);
        InjectProvider playerConfig2Provider = this.appComponent.services.playerConfig2Provider;
        playerConfig2Provider.getClass();
        map.put(PlayerConfig2.class, playerConfig2Provider);
        InjectProvider videoDownloadOptionsProvider = this.appComponent.services.videoDownloadOptionsProvider;
        videoDownloadOptionsProvider.getClass();
        map.put(VideoDownloadOptions.class, videoDownloadOptionsProvider);
        InjectProvider audioDownloadOptionsProvider = this.appComponent.services.audioDownloadOptionsProvider;
        audioDownloadOptionsProvider.getClass();
        map.put(AudioDownloadOptions.class, audioDownloadOptionsProvider);
        InjectProvider offlineVideoSettingsProvider = this.appComponent.services.offlineVideoSettingsProvider;
        offlineVideoSettingsProvider.getClass();
        map.put(OfflineVideoSettings.class, offlineVideoSettingsProvider);
        InjectProvider playerStateMessageProvider = this.appComponent.services.playerStateMessageProvider;
        playerStateMessageProvider.getClass();
        map.put(PlayerStateMessage.class, playerStateMessageProvider);
        InjectProvider itemListMessage3Provider = this.appComponent.services.itemListMessage3Provider;
        itemListMessage3Provider.getClass();
        map.put(ItemListMessage3.class, itemListMessage3Provider);
        InjectProvider unknownMessageProvider = this.appComponent.services.unknownMessageProvider;
        unknownMessageProvider.getClass();
        map.put(UnknownMessage.class, unknownMessageProvider);
        InjectProvider sectionRendererProvider = this.appComponent.services.sectionRendererProvider;
        sectionRendererProvider.getClass();
        map.put(SectionRenderer.class, sectionRendererProvider);
        InjectProvider config2Provider = this.appComponent.services.config2Provider;
        config2Provider.getClass();
        map.put(Config2.class, config2Provider);
        InjectProvider profile3Provider = this.appComponent.services.profile3Provider;
        profile3Provider.getClass();
        map.put(Profile3.class, profile3Provider);
        InjectProvider spoilerModeEntityProvider = this.appComponent.services.spoilerModeEntityProvider;
        spoilerModeEntityProvider.getClass();
        map.put(SpoilerModeEntityProto.class, spoilerModeEntityProvider);
        // RecordMessage3 is the fourth and last static entry, ThreeTextConverters.factory. It is
        // not checked for null, unlike the services entries around it.
        map.put(RecordMessage3.class, ThreeTextConverters.factory);
        InjectProvider itemMessage3Provider = this.appComponent.services.itemMessage3Provider;
        itemMessage3Provider.getClass();
        map.put(ItemMessage3.class, itemMessage3Provider);
        // From here to OfflineMessage, the providers come from this component rather than from the
        // services: first the fields set from outside, then those built at the start of
        // initProviders. Each local shadows the field of the same name. If one is null, the
        // NullPointerException leaves the map unfinished, mapProviderFactory unchanged and the
        // delegate unset, while fields assigned earlier in this call keep their new values.
        InjectProvider mediaItemInputProvider = this.mediaItemInputProvider;
        mediaItemInputProvider.getClass();
        map.put(MediaItemInput.class, mediaItemInputProvider);
        InjectProvider bellFollowEntityDataProvider = this.bellFollowEntityDataProvider;
        bellFollowEntityDataProvider.getClass();
        map.put(UnpluggedBellFollowEntityData.class, bellFollowEntityDataProvider);
        InjectProvider pageMessageProvider = this.pageMessageProvider;
        pageMessageProvider.getClass();
        map.put(PageMessage.class, pageMessageProvider);
        InjectProvider sectionInfoProvider = this.sectionInfoProvider;
        sectionInfoProvider.getClass();
        map.put(SectionInfo.class, sectionInfoProvider);
        InjectProvider richCardProvider = this.richCardProvider;
        richCardProvider.getClass();
        map.put(RichCardProto.class, richCardProvider);
        InjectProvider impressionLogProvider = this.impressionLogProvider;
        impressionLogProvider.getClass();
        map.put(ImpressionLog.class, impressionLogProvider);
        InjectProvider itemInputProvider = this.itemInputProvider;
        itemInputProvider.getClass();
        map.put(ItemInput.class, itemInputProvider);
        InjectProvider nestedEnvelopeProvider = this.nestedEnvelopeProvider;
        nestedEnvelopeProvider.getClass();
        map.put(NestedEnvelope.class, nestedEnvelopeProvider);
        InjectProvider nestedEnvelope2Provider = this.nestedEnvelope2Provider;
        nestedEnvelope2Provider.getClass();
        map.put(NestedEnvelope2.class, nestedEnvelope2Provider);
        InjectProvider itemMessageSource = this.itemMessageSource;
        itemMessageSource.getClass();
        // ItemMessage, ItemMessage2 and ItemMessage3 are distinct keys. ItemMessage3 takes its
        // provider from the services, while ItemMessage and ItemMessage2 take theirs from this
        // component's fields.
        map.put(ItemMessage.class, itemMessageSource);
        InjectProvider bellFollowSettingsProvider = this.bellFollowSettingsProvider;
        bellFollowSettingsProvider.getClass();
        map.put(UnpluggedBellFollowSettings.class, bellFollowSettingsProvider);
        InjectProvider bellFollowCommandProvider = this.bellFollowCommandProvider;
        bellFollowCommandProvider.getClass();
        map.put(UnpluggedBellFollowCommand.class, bellFollowCommandProvider);
        InjectProvider panelProvider = this.panelProvider;
        panelProvider.getClass();
        map.put(Panel.class, panelProvider);
        InjectProvider bodyMessageProvider = this.bodyMessageProvider;
        bodyMessageProvider.getClass();
        map.put(BodyMessage.class, bodyMessageProvider);
        InjectProvider overlayRendererProvider = this.overlayRendererProvider;
        overlayRendererProvider.getClass();
        map.put(OverlayRenderer3.class, overlayRendererProvider);
        InjectProvider endpointSource = this.endpointSource;
        endpointSource.getClass();
        map.put(EndpointInfo2.class, endpointSource);
        InjectProvider itemSource2 = this.itemSource2;
        itemSource2.getClass();
        map.put(ItemMessage2.class, itemSource2);
        InjectProvider screenProvider = this.screenProvider;
        screenProvider.getClass();
        // Keys and field names differ in this stretch: screenProvider serves Entity,
        // toolbarProvider PlaybackState5, menuProvider ReadStats and emptyStateProvider
        // HeaderMessage4. Renaming a field does not change which class it answers for.
        map.put(Entity.class, screenProvider);
        InjectProvider toolbarProvider = this.toolbarProvider;
        toolbarProvider.getClass();
        map.put(PlaybackState5.class, toolbarProvider);
        InjectProvider menuProvider = this.menuProvider;
        menuProvider.getClass();
        map.put(ReadStats.class, menuProvider);
        InjectProvider emptyStateProvider = this.emptyStateProvider;
        emptyStateProvider.getClass();
        map.put(HeaderMessage4.class, emptyStateProvider);
        // bindingsProvider was assigned at the start of this method, so its check fails only if
        // ScopedProvider.provider gave back null. The same holds for the converters registered
        // after it.
        InjectProvider bindingsProvider = this.bindingsProvider;
        bindingsProvider.getClass();
        map.put(CompositeMessage.class, bindingsProvider);
        // The action list converter was built with the bare holderFactory and is registered under
        // LinkMessage2.
        InjectProvider actionListConverterProvider = this.actionListConverterProvider;
        actionListConverterProvider.getClass();
        map.put(LinkMessage2.class, actionListConverterProvider);
        InjectProvider accountHeaderConverterProvider = this.accountHeaderConverterProvider;
        accountHeaderConverterProvider.getClass();
        map.put(ScoreMessage.class, accountHeaderConverterProvider);
        InjectProvider promoListConverterProvider = this.promoListConverterProvider;
        promoListConverterProvider.getClass();
        map.put(OfflinePlaylistProto.class, promoListConverterProvider);
        InjectProvider itemConverterProvider = this.itemConverterProvider;
        itemConverterProvider.getClass();
        map.put(OfflineConfigProto.class, itemConverterProvider);
        InjectProvider extensionActionConverterProvider = this.extensionActionConverterProvider;
        extensionActionConverterProvider.getClass();
        map.put(UnpluggedSelectionMessage.class, extensionActionConverterProvider);
        InjectProvider menuItemConverterProvider = this.menuItemConverterProvider;
        menuItemConverterProvider.getClass();
        map.put(UnpluggedRendererMessage.class, menuItemConverterProvider);
        InjectProvider pageItemConverterProvider = this.pageItemConverterProvider;
        pageItemConverterProvider.getClass();
        map.put(PageItem.class, pageItemConverterProvider);
        // Registered under FooterItem. This entry is the plain ItemViewConverterFactory, not a
        // ScopedProvider wrapper like most converters built in this method.
        InjectProvider itemViewConverterFactory = this.itemViewConverterFactory;
        itemViewConverterFactory.getClass();
        map.put(FooterItem.class, itemViewConverterFactory);
        InjectProvider viewActionConverterProvider = this.viewActionConverterProvider;
        viewActionConverterProvider.getClass();
        map.put(Attachment2.class, viewActionConverterProvider);
        InjectProvider buttonRowConverterProvider = this.buttonRowConverterProvider;
        buttonRowConverterProvider.getClass();
        map.put(Route3.class, buttonRowConverterProvider);
        InjectProvider sectionConverterProvider = this.sectionConverterProvider;
        sectionConverterProvider.getClass();
        map.put(ContainerMessage2.class, sectionConverterProvider);
        InjectProvider editTextItemConverterProvider = this.editTextItemConverterProvider;
        editTextItemConverterProvider.getClass();
        // The last entry: OfflineMessage maps to the edit text converter built from
        // zipCodeClickListenerFactory and the ConverterFactory chain.
        map.put(OfflineMessage.class, editTextItemConverterProvider);
        // Created only after the final put, so ProviderMap receives the map with every entry. This
        // method does not touch the map again.
        this.mapProviderFactory = new ProviderMap(map);
        // Completes the delegate created earlier; its target may be set only once.
        InjectProvider converterRegistryProvider = this.converterRegistryProvider;
        // The registry combines the services' session tracker with the freshly assigned
        // mapProviderFactory, which is why it is built only after the map provider exists.
        InjectProvider sessionTracker = this.appComponent.services.sessionTracker;
        InjectProvider mapProviderFactory = this.mapProviderFactory;
        InjectProvider registryProvider = ScopedProvider.provider(new ConverterRegistryFactory8(sessionTracker, mapProviderFactory));
        // Same getClass null check as the map entries: a null registry stops here, before the
        // delegate is touched.
        registryProvider.getClass();
        DelegatingProvider delegateProvider = (DelegatingProvider) converterRegistryProvider;
        // A non-null delegate means an earlier call already completed. Throwing keeps that first
        // registry as the delegate, although this call has already reassigned the other fields.
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Sets the field that the check above reads, so any later call to initProviders takes the
        // IllegalStateException branch.
        delegateProvider.delegate = registryProvider;
    }
}
