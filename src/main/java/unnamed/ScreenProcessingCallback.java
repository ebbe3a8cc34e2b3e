/*
 * Turns a list of cloud-paired screens into the list handed to CloudScreensCallback.updateScreens.
 * Details for screens not yet in the shared itemCache are fetched in batches, and screens without
 * details are dropped. The rest pass through the screen store's filter, with a request type chosen
 * from an experiment flag, and the current session's screen is kept. Input arrives from onResponse
 * or ProcessResultsConsumer; errors take the final onError inherited from
 * BaseCallbackErrorHandler.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ScreenProcessingCallback extends BaseCallbackErrorHandler {

    /**
     * Receives the results; the baseCallback given to super only decides whether errors are
     * logged.
     */
    final LoadCallback callback;
    final MdxScreenDependencies dependencies;

    public ScreenProcessingCallback(MdxScreenDependencies dependencies, LoadCallback baseCallback, LoadCallback callback) {
        super(baseCallback);
        this.callback = callback;
        this.dependencies = dependencies;
    }

    public final void processResults(List list) {

        // Empty input reports an empty list at once, with no fetching and no session check, so the
        // active session's screen is not added in this case.
        if (list.isEmpty()) {
            List emptyList = Collections.emptyList();
            ((CloudScreensCallback)this.callback).updateScreens(emptyList);
            return;
        }

        List found = new ArrayList();
        for (CloudPairedScreen initial : (List<CloudPairedScreen>)list) {
            ScreenIdentity screenId = initial.cloudScreenInfo.screenId;
            // A screen id that appears twice and is uncached is collected twice.
            if (!this.dependencies.itemCache.containsKey(screenId)) {
                found.add(screenId);
            }
        }

        // Fetch details of uncached screens in batches of six.
        int i = 0;
        int nextStart;
        // E.g. 14 uncached ids are fetched as slices 0-6, 6-12 and 12-14, with each result merged
        // into itemCache.
        for (int start = 0; start < found.size(); start = nextStart) {
            int sz = found.size();
            nextStart = start + 6;
            int min = Math.min(sz, nextStart);
            List listSlice = found.subList(start, min);
            Map mapResult = this.dependencies.lineupStore.fetchDetails(listSlice, 9);
            this.dependencies.itemCache.putAll(mapResult);
        }

        List finalResult = new ArrayList();
        for (CloudPairedScreen screen : (List<CloudPairedScreen>)list) {
            CloudScreenInfo info = screen.cloudScreenInfo;
            ScreenIdentity itemId = info.screenId;

            ScreenDetails item = (ScreenDetails)this.dependencies.itemCache.get(itemId);

            // Screens still missing from the cache after fetching are left out; kept screens copy
            // their hidden flag unchanged.
            if (item != null) {
                CloudScreenInfoBuilder builder = new CloudScreenInfoBuilder(info);
                builder.details = item;
                builder.setFields |= 0xffffff80;
                CloudScreenInfo updated = builder.build();
                boolean active = screen.hidden;

                finalResult.add(new CloudPairedScreen(updated, active));
            }
        }

        Collection finalSet = (Collection)Collection$_EL.stream(finalResult).map(new CloudScreenInfoGetter()).collect(ImmutableList.toImmutableList());

        FlagValues flagVals = this.dependencies.flags;

        if (flagVals.startOffset + 102 >= 0) {
            boolean extraFlag = FlagState.state.enabled;
        }

        boolean finalFlag = FlagState.state.enabled;

        ConfigSource s3 = flagVals.snapshot;

        NetworkRequestType requestType;

        // Background refresh is used only when a snapshot exists and flag 45478146 is present with
        // valueCase 1 and value true; every other case uses the UI-handler refresh type.
        if (s3 != null) {
            ExperimentConfig exp = s3.getConfig().experimentConfig;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            exp.getClass();
            ExperimentFlag backgroundFetchingFlagInSnapshot = (ExperimentFlag)exp.flags.get(45478146L);
            if (backgroundFetchingFlagInSnapshot == null) {
                backgroundFetchingFlagInSnapshot = null;
            }

            if (backgroundFetchingFlagInSnapshot != null && backgroundFetchingFlagInSnapshot.valueCase == 1 && (Boolean)backgroundFetchingFlagInSnapshot.value) {
                requestType = NetworkRequestType.MDX_PAIRING_URL_BUILDER_CLOUD_SCREEN_BACKGROUND_REFRESH;
            } else {
                requestType = NetworkRequestType.MDX_PAIRING_URL_BUILDER_CLOUD_SCREEN_UI_HANDLER_REFRESH;
            }
        } else {
            requestType = NetworkRequestType.MDX_PAIRING_URL_BUILDER_CLOUD_SCREEN_UI_HANDLER_REFRESH;
        }

        StreamFilter filtra = this.dependencies.screenStore;
        Set finalExperimentSet = filtra.filter(finalSet, requestType);
        List finalList = new ArrayList();

        // i was declared before the batching loop and is never changed there, so this scan starts
        // at 0 and keeps finalResult's order.
        for (int last = finalResult.size(); i < last; ++i) {
            CloudPairedScreen gain = (CloudPairedScreen)finalResult.get(i);
            if (finalExperimentSet.contains(gain.cloudScreenInfo)) {
                finalList.add(gain);
            }
        }

        InjectProvider sessionSourceProvider = ((DelegatingProvider)this.dependencies.dataSourceProvider).delegate;

        // The data-source provider's delegate must be set by now, or IllegalStateException is
        // thrown before updateScreens runs.
        if (sessionSourceProvider == null) {
            throw new IllegalStateException();
        }

        // A session in state 0 is ignored, and its screen is appended at the end only if finalList
        // does not already contain it.
        MdxSession finalSession = ((MdxSessionManager)sessionSourceProvider.get()).getCurrentSession();

        // Keep the screen of the active session in the list.
        if (finalSession != null && finalSession.getState() != 0 && finalSession.getScreen() instanceof CloudPairedScreen && !finalList.contains(finalSession.getScreen())) {
            finalList.add((CloudPairedScreen)finalSession.getScreen());
        }

        ((CloudScreensCallback)this.callback).updateScreens(finalList);
    }

    @Override
    public final void onResponse(Object request, Object response) {
        // The request is cast to Void, and the response must be a List.
        Void voidish = (Void)request;
        List responseValue = (List)response;
        this.processResults(responseValue);
    }
}
