/*
 * Binds FlagValues to the name "LoggingClient" with no added members.
 */
package unnamed;

public final class LoggingClient extends FlagValues {

    public LoggingClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "LoggingClient");
    }
}
