package com.google.android.libraries.youtube.net;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.RequestInfo;
import com.google.android.libraries.youtube.net.visitorid.VisitorIdDecorator;
import com.google.protobuf.MapFieldLite;
import java.util.Map;
import org.junit.Test;
import unnamed.ClientConfig;
import unnamed.ClientConfigBuilder;
import unnamed.ClientInfraClientConfig;
import unnamed.ConfigSource;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagValues;
import unnamed.HeaderType;
import unnamed.InjectProvider;

/**
 * J119, the headers on stats pings: the visitor id always, then one OAuth header picked by the infra
 * config's flags (TTL-cached before plain, else no-cache), and the delegated-child header.
 */
public class NetStatsHeaderDecoratorsModuleTest {
    static class Named implements VisitorIdDecorator {
        final String name;
        Named(String name) { this.name = name; }
        @Override public void addHeader(Map map, RequestInfo requestInfo) {}
        @Override public HeaderType getHeaderType() { return null; }
        @Override public boolean isHeaderCacheable() { return false; }
        @Override public String toString() { return name; }
    }

    private static String decorators(long... infraFlagsOn) {
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        experiments.flags = MapFieldLite.<Long, ExperimentFlag>emptyMapField().mutableCopy();
        for (long id : infraFlagsOn) {
            ExperimentFlag flag = (ExperimentFlag) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType().build();
            flag.valueCase = 1;
            flag.value = true;
            experiments.flags.put(id, flag);
        }
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.experimentConfig = experiments;
        ConfigSource infra = new ConfigSource() { @Override public ClientConfig getConfig() { return config; } };
        return NetStatsHeaderDecoratorsModule_ProvideStatsHeaderDecoratorsFactory.create(of(new Named("visitor")),
                of(null), of(null), of(new Named("noCache")), of(new Named("ttl")), of(new Named("oauth")), of(null),
                of(new Named("child")), of(new ClientInfraClientConfig(infra, null)), of(new FlagValues(null, null, null)))
                .get().toString();
    }

    private static InjectProvider<Object> of(Object value) {
        return () -> value;
    }

    @Test
    public void oneOAuthDecoratorIsChosenByTheInfraFlags() {
        assertEquals("[visitor, noCache, child]", decorators());
        assertEquals("[visitor, oauth, child]", decorators(45426416L));
        assertEquals("[visitor, ttl, child]", decorators(45638259L, 45426416L));
    }
}
