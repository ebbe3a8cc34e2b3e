/*
 * Creates a new ConversionExtensionApplier on each get() call from a press-feedback event sink, an
 * executor flag task used as the exporter, and a DialogConfig. The config is built as in
 * ActivityAwareFactory. It uses the override flags when their provider returns non-null, and
 * otherwise defaults from device, client, settings and experiment config, paired with the dialog
 * Optional.
 */
package unnamed;

import j$.util.Optional;

public final class ConversionExtensionApplierProvider implements Provider2 {

    private final InjectProvider sinkProvider;
    private final InjectProvider configHolder;
    private final InjectProvider contextProvider;

    public ConversionExtensionApplierProvider(InjectProvider sinkProvider, InjectProvider configHolder, InjectProvider contextProvider) {
        this.sinkProvider = sinkProvider;
        this.configHolder = configHolder;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ElementsEventSink eventSink = ((PressFeedbackProvider) sinkProvider).get();
        // The flag task is passed as the applier's exporter, so ExecutorFlagTask must be an
        // ElementsSubscriber.
        ExecutorFlagTask flagTask = ((ExecutorFlagTaskProvider) configHolder).get();
        DialogSource holder = (DialogSource) contextProvider;
        DialogFlagsProvider flagsProvider = (DialogFlagsProvider) holder.flagsProvider;
        DefaultDialogFlagsFactory flagsFactory = (DefaultDialogFlagsFactory) flagsProvider.defaultFactory;
        DeviceConfig deviceConfig = ((DeviceConfigProvider) flagsFactory.deviceConfigProvider).get();
        ClientConfig clientConfig = ((ClientConfigProviderB) flagsFactory.clientConfigProvider).get();
        ClientSettingsStore clientSettings = ((ClientSettingsProvider) flagsFactory.clientSettingsProvider).get();
        ClientExperiments clientExperiments = ((ClientExperimentsProvider) flagsFactory.clientExperimentsProvider).get();
        DefaultDialogFlags defaultFlags = new DefaultDialogFlags(deviceConfig, clientConfig, clientSettings, clientExperiments);
        // The defaults are built on every call, even when the override's value is used.
        DialogFlags flags = (DialogFlags) Optional.ofNullable(((ProviderHolder13) flagsProvider.overrideHolder).provider.get()).orElse(defaultFlags);
        flags.getClass();
        Optional dialogOptional = (Optional) ((OptionalHolder2) holder.optionalHolder).value;
        DialogConfig config = new DialogConfig(flags, dialogOptional);
        return new ConversionExtensionApplier(eventSink, flagTask, config);
    }
}
