package unnamed;

import com.google.protobuf.MapFieldLite;

/** Test helper: a config source whose client config carries the given experiment flags. */
public final class ConfigSources {
    private ConfigSources() {}

    /** Takes triples of flag id (Long), value kind (Integer: 1 boolean, 2 long, 5 bytes, ...) and value. */
    public static ConfigSource withFlags(Object... idKindValue) {
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        experiments.flags = MapFieldLite.<Long, ExperimentFlag>emptyMapField().mutableCopy();
        for (int i = 0; i < idKindValue.length; i += 3) {
            ExperimentFlag flag = (ExperimentFlag) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType().build();
            flag.valueCase = (Integer) idKindValue[i + 1];
            flag.value = idKindValue[i + 2];
            experiments.flags.put((Long) idKindValue[i], flag);
        }
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.experimentConfig = experiments;
        return new ConfigSource() {
            @Override public ClientConfig getConfig() { return config; }
        };
    }
}
