/*
 * Reacts to purchase-flow results for a FlowListener. When the navigator is finishing, a result
 * with case other than 3 whose confirmation has bit 0 set sends a Metric5 command through a
 * CommandResolver, resolved at that moment, and then opens search. A case-3 result instead pushes
 * its playback options into the data source. When the navigator is not finishing, the listener
 * gets onProgress with a null response. An abort becomes the listener's onFinished.
 */
package unnamed;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class SubscriptionEventHandler implements TransactionResultListener {
    private final FlowListener listener;
    private final SettingsNavigator navigator;
    private final Provider contextProvider;
    private final UnpluggedDataSource dataSource;

    public SubscriptionEventHandler(FlowListener listener, SettingsNavigator navigator, Provider contextProvider, UnpluggedDataSource dataSource) {
        // A null listener throws NullPointerException through throw null; the other arguments are
        // not checked.
        if (listener != null) {
            this.listener = listener;
            this.navigator = navigator;
            this.contextProvider = contextProvider;
            this.dataSource = dataSource;
            return;
        }
        throw null;
    }

    @Override
    public final void onResult(PurchaseFlowResult response) {
        SettingsNavigator navigator = this.navigator;
        if (navigator.isFinishing()) {
            int type = response.resultCase;
            // Example: resultCase 2 with bit 0 set takes the metric branch. resultCase 3 skips
            // this branch and takes the playback-options branch below.
            if (type != 3 && ((type == 2 ? (PurchaseConfirmation) response.result : PurchaseConfirmation.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
                // The resolver is looked up here on every qualifying result from the provider's
                // DelegatingProvider delegate. An unassigned delegate throws IllegalStateException
                // before anything is sent.
                InjectProvider resolverSource = ((DelegatingProvider) this.contextProvider).delegate;
                if (resolverSource == null) {
                    throw new IllegalStateException();
                }
                CommandResolver commandHandler = (CommandResolver) resolverSource.get();
                CommandBuilder builder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension extension = Metric5.extension;
                MetricBuilder metricBuilder = (MetricBuilder) Metric5.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite comes before the direct writes to instance. Bit 0 of bitField0
                // records that type is set.
                metricBuilder.copyOnWrite();
                Metric5 metric2 = (Metric5) metricBuilder.instance;
                metric2.type = 1;
                metric2.bitField0 |= 1;
                Metric5 message = (Metric5) metricBuilder.build();
                builder.setExtension(extension, message);
                commandHandler.handle((Command) builder.build());
                navigator.openSearch();
            } else {
                int type1 = response.resultCase;
                if (type1 == 3) {
                    UnpluggedDataSource dataSource = this.dataSource;
                    PlaybackOptions options = (type1 == 3 ? (PlaybackOptionsUpdate) response.result : PlaybackOptionsUpdate.DEFAULT_INSTANCE).options;
                    // Unset options fall back to PlaybackOptions.DEFAULT_INSTANCE, so
                    // setPlaybackOptions never receives null.
                    if (options == null) {
                        options = PlaybackOptions.DEFAULT_INSTANCE;
                    }
                    dataSource.setPlaybackOptions(options);
                }
            }
        } else {
            // CancellationFlowController.onProgress treats a null response as a finish with no
            // offer.
            this.listener.onProgress(null);
        }
    }

    @Override
    public final void onAbort() {
        this.listener.onFinished();
    }
}
