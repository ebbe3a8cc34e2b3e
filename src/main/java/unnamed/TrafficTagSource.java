package unnamed;

/**
 * The flag namespace HttpPingSender reads its traffic-tag flags from (it reads it as FlagValues:
 * flags 45627566 and 45637284 decide whether a ping keeps its caller's traffic tag). Its namespace
 * name appears nowhere, so its maker passes it.
 */
public class TrafficTagSource extends FlagValues {
    public TrafficTagSource(ConfigSource snapshot, LoadingConfigSource configSource, String namespace) {
        super(snapshot, configSource, namespace);
    }
}
