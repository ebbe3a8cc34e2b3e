package unnamed;

/**
 * The flag namespace an HttpPingRequest is made with (HttpPingSender passes its network-stack flags
 * here): HttpPingRequest reads the common generation guard and configStore, the flag snapshot it
 * reads the request timeout flag from. Its namespace name appears nowhere, so its maker passes it.
 */
public class ClientFlags extends FlagValues {
    /** The same snapshot as FlagValues.snapshot, under the name HttpPingRequest reads. */
    public final ConfigSource configStore;

    public ClientFlags(ConfigSource snapshot, LoadingConfigSource configSource, String namespace) {
        super(snapshot, configSource, namespace);
        this.configStore = snapshot;
    }
}
