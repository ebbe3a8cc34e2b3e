/*
 * Forwards both sources and the fixed name "QueueClientGlobalConfig" to FlagValues; built by
 * QueueClientGlobalConfigProvider.
 */
package unnamed;

public final class QueueClientGlobalConfig extends FlagValues {
    public QueueClientGlobalConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "QueueClientGlobalConfig");
    }
}
