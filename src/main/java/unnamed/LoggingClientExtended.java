/*
 * FlagValues set named "LoggingClientExtended", distinct from "LoggingClient" only by that name.
 */
package unnamed;

public final class LoggingClientExtended extends FlagValues {

    public LoggingClientExtended(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "LoggingClientExtended");
    }
}
