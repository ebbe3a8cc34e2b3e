/*
 * Holds the collaborators and settings for building a section list controller in final fields, and
 * gives them value semantics. The single constructor fills most fields from its arguments. It sets
 * the rest to fixed values: null for most, false for one flag and 1000 for the continuation delay.
 * equals, hashCode and toString all follow one field order. The fixed fields are left out of
 * equals, folded into hashCode as constants and printed as literals by toString, so adding a field
 * or changing a fixed value means editing the constructor and all three methods.
 */
package unnamed;

import android.view.View;

import java.util.Queue;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import dagger.Lazy;

public final class SectionListControllerConfig {
    public final ElementsClientExperimentFlags elementsClientExperimentFlags;
    public final ErrorReporter errorHelper;
    public final EventBus eventBus;
    public final RequestSender2 service;
    public final SectionControllerFactory uiControllerFactory;
    public final FlagBuffer bootstrapStore;
    /**
     * Always null, since the constructor takes no value for it; equals skips it and hashCode
     * counts it as 0.
     */
    private final CreatorClientConfig creatorClientConfig;
    private final FeedsSystemClient feedsSystemClient;
    public final HomeClient homeClient;
    private final DependencyPair2 responsiveContainersControllerFactory;
    public final ElementsBinder responsiveFeed;
    public final Queue visualElementContainers;
    /**
     * One of only two fields that may be null; equals and hashCode handle it, while a null in most
     * other fields makes them throw.
     */
    public final SectionListTransientState transientState;
    public final InteractionLogger interactionLogger;
    public final HotConfigSupplier hotConfigSupplier;
    public final boolean enableReattachingUnresolvedContinuations;
    public final AdapterMarker presenterAdapter;
    public final MutableItemList2 loadingStatusAdapter;
    /**
     * Always null, like the other fields the constructor fills with null; toString prints it as a
     * literal.
     */
    private final MutableItemList2 previousLoadingStatusAdapter;
    public final View view;
    public final PositionCallback refreshUiController;
    public final SectionListHandle sectionListRefresher;
    /**
     * Fixed at 1000 by the constructor; hashCode adds 1000 directly, which equals
     * Long.hashCode(1000).
     */
    public final long networkTriggeredContinuationDelayMs;
    private final Scheduler2 bgScheduler;
    private final ElementsMarker loadingScreenContentAdapter;
    public final Observable2 sectionListContinuationEventFlowable;
    public final Observable2 sectionListConnectivityEventFlowable;
    private final ContinuationScreenLogger continuationScreenLogger;
    public final Executor backgroundExecutor;
    /**
     * May be null; equals and hashCode check for it.
     */
    private final Executor uiExecutor;
    private final Provider batchContinuationController;
    private final SectionListMutationRegistry sectionListMutationRegistry;
    private final Lazy blocksContainer;
    private final Provider elementsServices;
    private final WatchUiClientGlobalConfig watchUiClientGlobalConfig;
    private final LifecycleBinder rxLifecycle;
    private final Lazy sectionListMutationOperationsProcessorImplFactory;
    /**
     * Always false; hashCode adds 1237, the hash of Boolean false.
     */
    private final boolean enableLazySectionListMutationOperationsProcessor;
    private final EventMarker experimentEventLogger;

    /**
     * Arguments map to fields as follows: adapterMarker to presenterAdapter, section to
     * loadingStatusAdapter, section2 to uiControllerFactory, sectionListHandle to
     * sectionListRefresher, ever to refreshUiController, continuation and continuation2 to the
     * continuation and connectivity flowables, and sectionsExecutorProvider to backgroundExecutor.
     */
    public SectionListControllerConfig(SectionListTransientState transientState, View view, AdapterMarker adapterMarker, MutableItemList2 section, RequestSender2 service, EventBus eventBus, SectionControllerFactory section2, ErrorReporter errorHelper, InteractionLogger interactionLogger, SectionListHandle sectionListHandle, PositionCallback ever, HotConfigSupplier hotConfigSupplier, Observable2 continuation, Observable2 continuation2, long networkTriggeredContinuationDelayMs, Queue visualElementContainers, ElementsBinder responsiveFeed, ElementsClientExperimentFlags elementsClientExperimentFlags, HomeClient homeClient, DependencyPair2 dependencyPair2, FlagBuffer bootstrapStore, Executor sectionsExecutorProvider, Executor uiExecutor, boolean enableReattachingUnresolvedContinuations) {
        // Only the connectivity flowable is null-checked here, throwing NullPointerException. A
        // null in any other argument except transientState and uiExecutor shows up later as a
        // NullPointerException from equals or hashCode.
        continuation2.getClass();
        this.transientState = transientState;
        this.view = view;
        this.presenterAdapter = adapterMarker;
        this.loadingStatusAdapter = section;
        this.previousLoadingStatusAdapter = null;
        this.loadingScreenContentAdapter = null;
        this.service = service;
        this.eventBus = eventBus;
        this.uiControllerFactory = section2;
        this.errorHelper = errorHelper;
        this.interactionLogger = interactionLogger;
        this.continuationScreenLogger = null;
        this.sectionListRefresher = sectionListHandle;
        this.refreshUiController = ever;
        this.hotConfigSupplier = hotConfigSupplier;
        this.sectionListContinuationEventFlowable = continuation;
        this.sectionListConnectivityEventFlowable = continuation2;
        this.networkTriggeredContinuationDelayMs = 1000L;
        this.bgScheduler = null;
        this.visualElementContainers = visualElementContainers;
        this.responsiveFeed = responsiveFeed;
        this.blocksContainer = null;
        this.elementsServices = null;
        this.watchUiClientGlobalConfig = null;
        this.rxLifecycle = null;
        this.elementsClientExperimentFlags = elementsClientExperimentFlags;
        this.feedsSystemClient = null;
        this.creatorClientConfig = null;
        this.homeClient = homeClient;
        this.responsiveContainersControllerFactory = dependencyPair2;
        this.bootstrapStore = bootstrapStore;
        this.sectionListMutationOperationsProcessorImplFactory = null;
        this.enableLazySectionListMutationOperationsProcessor = false;
        this.experimentEventLogger = null;
        this.backgroundExecutor = sectionsExecutorProvider;
        this.uiExecutor = uiExecutor;
        this.batchContinuationController = null;
        this.sectionListMutationRegistry = null;
        this.enableReattachingUnresolvedContinuations = enableReattachingUnresolvedContinuations;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check also makes an instance equal to itself even if it holds nulls that
        // the comparisons below would throw on.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionListControllerConfig)) {
            return false;
        }
        SectionListControllerConfig other = (SectionListControllerConfig) obj;
        // transientState is compared null-safely; the fields after it are assumed non-null, and a
        // null in this instance throws NullPointerException.
        if (this.transientState != null ? !this.transientState.equals(other.transientState) : other.transientState != null) {
            return false;
        }
        if (!this.view.equals(other.view) || !this.presenterAdapter.equals(other.presenterAdapter) || !this.loadingStatusAdapter.equals(other.loadingStatusAdapter)) {
            return false;
        }
        // These always-null fields, like continuationScreenLogger below, need no comparison
        // because every instance holds null in them.
        MutableItemList2 section = other.previousLoadingStatusAdapter;
        ElementsMarker loadingScreenContentAdapter = other.loadingScreenContentAdapter;
        if (!this.service.equals(other.service) || !this.eventBus.equals(other.eventBus) || !this.uiControllerFactory.equals(other.uiControllerFactory) || !this.errorHelper.equals(other.errorHelper) || !this.interactionLogger.equals(other.interactionLogger)) {
            return false;
        }
        ContinuationScreenLogger continuationScreenLogger = other.continuationScreenLogger;
        // The delay, the false flag and the other always-null fields are likewise left out;
        // uiExecutor is compared null-safely and the boolean with ==.
        return this.sectionListRefresher.equals(other.sectionListRefresher) && this.refreshUiController.equals(other.refreshUiController) && this.hotConfigSupplier.equals(other.hotConfigSupplier) && this.sectionListContinuationEventFlowable.equals(other.sectionListContinuationEventFlowable) && this.sectionListConnectivityEventFlowable.equals(other.sectionListConnectivityEventFlowable) && this.visualElementContainers.equals(other.visualElementContainers) && this.responsiveFeed.equals(other.responsiveFeed) && this.elementsClientExperimentFlags.equals(other.elementsClientExperimentFlags) && this.homeClient.equals(other.homeClient) && this.responsiveContainersControllerFactory.equals(other.responsiveContainersControllerFactory) && this.bootstrapStore.equals(other.bootstrapStore) && this.backgroundExecutor.equals(other.backgroundExecutor) && (this.uiExecutor != null ? this.uiExecutor.equals(other.uiExecutor) : other.uiExecutor == null) && this.enableReattachingUnresolvedContinuations == other.enableReattachingUnresolvedContinuations;
    }

    @Override
    public final int hashCode() {
        // Gives the same result as folding every field in order with h = h * 31 + fieldHash,
        // starting from transientState's hash, or 0 when it is null.
        int i;
        if (this.transientState == null) {
            i = 0;
        } else {
            i = this.transientState.hashCode();
        }
        // Higher powers of 31 stand for skipped null fields, each of which adds 0: 961 = 31^2
        // skips one, 29791 = 31^3 skips two, and 28629151 = 31^5 skips four. The literal 1000 is
        // the delay's hash and 1237 is the hash of the false flag; the int arithmetic wraps
        // silently on overflow.
        int result = (((((((((((((((((((((i * 31 + this.view.hashCode()) * 31 + this.presenterAdapter.hashCode()) * 31
                + this.loadingStatusAdapter.hashCode()) * 29791 + this.service.hashCode()) * 31 + this.eventBus.hashCode()) * 31
                + this.uiControllerFactory.hashCode()) * 31 + this.errorHelper.hashCode()) * 31 + this.interactionLogger.hashCode()) * 961
                + this.sectionListRefresher.hashCode()) * 31 + this.refreshUiController.hashCode()) * 31 + this.hotConfigSupplier.hashCode()) * 31
                + this.sectionListContinuationEventFlowable.hashCode()) * 31 + this.sectionListConnectivityEventFlowable.hashCode()) * 31 + 1000) * 961
                + this.visualElementContainers.hashCode()) * 31 + this.responsiveFeed.hashCode()) * 28629151
                + this.elementsClientExperimentFlags.hashCode()) * 29791 + this.homeClient.hashCode()) * 31
                + this.responsiveContainersControllerFactory.hashCode()) * 31 + this.bootstrapStore.hashCode()) * 961 + 1237) * 961
                + this.backgroundExecutor.hashCode();
        // uiExecutor adds 0 when null; two null fields then give 29791, and the flag adds 1231
        // when true or 1237 when false.
        return (result * 31 + (this.uiExecutor != null ? this.uiExecutor.hashCode() : 0)) * 29791 + (this.enableReattachingUnresolvedContinuations ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints every field in the hashCode order, with the fixed fields written as literals such
        // as null, 1000 and false; these literals must track the constructor's fixed values.
        String valueOf = String.valueOf(this.transientState);
        String valueOf2 = String.valueOf(this.view);
        String valueOf3 = String.valueOf(this.presenterAdapter);
        String valueOf4 = String.valueOf(this.loadingStatusAdapter);
        String valueOf5 = String.valueOf(this.service);
        String valueOf6 = String.valueOf(this.eventBus);
        String valueOf7 = String.valueOf(this.uiControllerFactory);
        String valueOf8 = String.valueOf(this.errorHelper);
        String valueOf9 = String.valueOf(this.interactionLogger);
        String valueOf10 = String.valueOf(this.sectionListRefresher);
        String valueOf11 = String.valueOf(this.refreshUiController);
        String valueOf12 = String.valueOf(this.hotConfigSupplier);
        String valueOf13 = String.valueOf(this.sectionListContinuationEventFlowable);
        String valueOf14 = String.valueOf(this.sectionListConnectivityEventFlowable);
        String valueOf15 = String.valueOf(this.visualElementContainers);
        String valueOf16 = String.valueOf(this.responsiveFeed);
        boolean z = this.enableReattachingUnresolvedContinuations;
        Executor executor = this.uiExecutor;
        Executor executor2 = this.backgroundExecutor;
        FlagBuffer bootstrapStore = this.bootstrapStore;
        DependencyPair2 dependencyPair2 = this.responsiveContainersControllerFactory;
        HomeClient homeClient = this.homeClient;
        StringBuilder sb = new StringBuilder("SectionListControllerConfig(transientState=");
        sb.append(valueOf);
        sb.append(", view=");
        sb.append(valueOf2);
        sb.append(", presenterAdapter=");
        sb.append(valueOf3);
        sb.append(", loadingStatusAdapter=");
        sb.append(valueOf4);
        sb.append(", previousLoadingStatusAdapter=null, loadingScreenContentAdapter=null, service=");
        sb.append(valueOf5);
        sb.append(", eventBus=");
        sb.append(valueOf6);
        sb.append(", uiControllerFactory=");
        sb.append(valueOf7);
        sb.append(", errorHelper=");
        sb.append(valueOf8);
        sb.append(", interactionLogger=");
        sb.append(valueOf9);
        sb.append(", continuationScreenLogger=null, sectionListRefresher=");
        sb.append(valueOf10);
        sb.append(", refreshUiController=");
        sb.append(valueOf11);
        sb.append(", hotConfigSupplier=");
        sb.append(valueOf12);
        sb.append(", sectionListContinuationEventFlowable=");
        sb.append(valueOf13);
        sb.append(", sectionListConnectivityEventFlowable=");
        sb.append(valueOf14);
        sb.append(", networkTriggeredContinuationDelayMs=1000, bgScheduler=null, visualElementContainers=");
        sb.append(valueOf15);
        sb.append(", responsiveFeed=");
        sb.append(valueOf16);
        sb.append(", blocksContainer=null, elementsServices=null, watchUiClientGlobalConfig=null, rxLifecycle=null, elementsClientExperimentFlags=");
        sb.append(this.elementsClientExperimentFlags);
        sb.append(", feedsSystemClient=null, creatorClientConfig=null, homeClient=");
        sb.append(homeClient);
        sb.append(", responsiveContainersControllerFactory=");
        sb.append(dependencyPair2);
        sb.append(", bootstrapStore=");
        sb.append(bootstrapStore);
        sb.append(", sectionListMutationOperationsProcessorImplFactory=null, enableLazySectionListMutationOperationsProcessor=false, experimentEventLogger=null, backgroundExecutor=");
        sb.append(executor2);
        sb.append(", uiExecutor=");
        sb.append(executor);
        sb.append(", batchContinuationController=null, sectionListMutationRegistry=null, enableReattachingUnresolvedContinuations=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
