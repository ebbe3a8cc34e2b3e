/*
 * Forwards both constructor sources and the fixed name "NotificationsClientConfig" to FlagValues;
 * NotificationsClientConfigProvider creates it.
 */
package unnamed;

public final class NotificationsClientConfig extends FlagValues {
    public NotificationsClientConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "NotificationsClientConfig");
    }
}
