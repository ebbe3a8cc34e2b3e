/*
 * Handles a response for the engagement panel host according to its runtime type. A browse
 * response has its header items followed by its footer items gathered into one immutable list,
 * which replaces the items of the host's dispatcher. A panel response dispatches its command only
 * when a boolean experiment flag, read from the host's current flag snapshot, is on. Any other
 * result type is ignored.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

final class BrowseResponseHandler implements ResponseCallback3 {
    final EngagementPanelContentView host;

    public BrowseResponseHandler(EngagementPanelContentView host) {
        this.host = host;
    }

    @Override
    public final void onResponse(ResponseData result) {
        EngagementPanelContentView host = this.host;
        host.viewFactory.getOptional().isPresent();
        if (result instanceof BrowseResponseModel) {
            ResponseSections response = ((BrowseResponseModel) result).response;
            ActionDispatcher dispatcher = host.dispatcher;
            // Header items come before footer items; the expected size only presizes the builder
            // and does not cap the list.
            ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
            listBuilder.addAll(response.headerItems);
            listBuilder.addAll(response.footerItems);
            dispatcher.setItems(listBuilder.build());
        } else if (result instanceof PanelResponse) {
            PanelResponse panelResponse = (PanelResponse) result;
            FlagValues flags = (FlagValues) host.flagValuesProvider.get();
            if (flags.startOffset + 29 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = flags.snapshot;
            // Without a snapshot no experiment flag can be read, so the panel command is never
            // dispatched.
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45768258L);
                if (flag == null) {
                    flag = null;
                }
                // The flag counts as on only when it is present, holds the boolean case (value
                // case 1) and that boolean is true; a missing flag means off.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    PanelPayload payload = panelResponse.response;
                    // Only payloads with bit 8 set are dispatched, and a null command is replaced
                    // by Command.defaultInstance so the dispatcher never receives null.
                    if ((payload.bits & 8) != 0) {
                        ActionDispatcher dispatcher = host.dispatcher;
                        Command command = payload.command;
                        dispatcher.dispatch(command == null ? Command.defaultInstance : command);
                    }
                }
            }
        }
    }
}
