/*
 * Maps a list of template items to resolution requests and sends each to the pipeline's result
 * handler, all on the thread calling run. When the pipeline requires options, it first fetches
 * them and returns silently if there is no fetcher or the fetched state is not ready.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;

public final class ItemProcessingTask implements Runnable {
    public final TemplatePipeline pipeline;
    public final List items;

    public ItemProcessingTask(TemplatePipeline pipeline, List items) {
        this.pipeline = pipeline;
        this.items = items;
    }

    @Override
    public final void run() {
        ResultState state;
        boolean isFilteringEnabled;

        TemplatePipeline pipeline = this.pipeline;
        if (pipeline.requiresOptions) {
            ResolutionOptionsFetcher optionsFetcher = pipeline.optionsFetcher;
            if (optionsFetcher == null) {
                return;
            }
            state = optionsFetcher.fetchOptions();
            ResultStateImpl state2 = (ResultStateImpl) state;
            if (!state2.ready) {
                return;
            }
            // With fetched options, filtering is on, which makes TemplateItemMapper skip the
            // eligibility filter; without them, the state passed on is null.
            isFilteringEnabled = true;
        } else {
            isFilteringEnabled = false;
            state = null;
        }

        // flatMap lets each item yield zero or one request, and ResultDispatcher2 forwards each
        // one with the pipeline's clientKey.
        Collection$_EL.stream(items)
                .flatMap(new TemplateItemMapper(pipeline, state, isFilteringEnabled))
                .forEach(new ResultDispatcher2(pipeline));
    }
}
