/*
 * Gives FlagValues both sources and the name "NotificationsVisitorClientConfig";
 * NotificationsVisitorClientConfigProvider.get() constructs each instance.
 */
package unnamed;

public final class NotificationsVisitorClientConfig extends FlagValues {
    public NotificationsVisitorClientConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "NotificationsVisitorClientConfig");
    }
}
