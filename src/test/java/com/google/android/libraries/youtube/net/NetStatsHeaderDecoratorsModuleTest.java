/*
 * Builds the list of stats-ping header decorators in two ways and compares the list's toString.
 * One way goes through the generated factory, with a provider for every dependency. The other
 * calls the static provide method directly with a fixed visitor decorator and rollout-token
 * decorator. Each decorator is a stub named by toString, so the printed list shows which
 * decorators were chosen and in what order. Flags are read from two sources: the infra
 * ConfigSource chooses the OAuth decorator, and the FlagValues account sources control the rollout
 * token and datasync.
 */
package com.google.android.libraries.youtube.net;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.RequestInfo;
import com.google.android.libraries.youtube.net.request.RolloutTokenHeaderDecorator;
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
import unnamed.LoadingConfigSource;
import unnamed.bwan;
import unnamed.ConfigSources;

/**
 * J119, the headers on stats pings: the visitor id always, then one OAuth header picked by the infra
 * config's flags (TTL-cached before plain, else no-cache), and the delegated-child header.
 */
public class NetStatsHeaderDecoratorsModuleTest {
    /**
     * A stub whose only behaviour is its name; none of its header methods do anything.
     */
    static class Named implements VisitorIdDecorator {
        final String name;
        Named(String name) { this.name = name; }
        @Override public void addHeader(Map map, RequestInfo requestInfo) {}
        @Override public HeaderType getHeaderType() { return null; }
        @Override public boolean isHeaderCacheable() { return false; }
        @Override public String toString() { return name; }
    }

    /**
     * Each id in the arguments becomes a flag with value case 1 and value true in a fresh
     * experiment map. That config is served as the infra source, and it goes to the factory in the
     * same argument order as direct below.
     */
    private static String decorators(long... infraFlagsOn) {
        ExperimentConfig experiments = (ExperimentConfig) ExperimentConfig.DEFAULT_INSTANCE.newBuilderForType().build();
        experiments.flags = MapFieldLite.<Long, ExperimentFlag>emptyMapField().mutableCopy();
        for (long id : infraFlagsOn) {
            ExperimentFlag flag = (ExperimentFlag) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType().build();
            // Value case 1 marks the flag as boolean; the last test of this group shows that a
            // case-2 long value of 1 does not count as on.
            flag.valueCase = 1;
            flag.value = true;
            experiments.flags.put(id, flag);
        }
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.experimentConfig = experiments;
        ConfigSource infra = new ConfigSource() { @Override public ClientConfig getConfig() { return config; } };
        // The rollout, page-id and datasync providers yield null and the account FlagValues holds
        // no sources, so only the infra flags affect the result.
        return NetStatsHeaderDecoratorsModule_ProvideStatsHeaderDecoratorsFactory.create(of(new Named("visitor")),
                of(null), of(null), of(new Named("noCache")), of(new Named("ttl")), of(new Named("oauth")), of(null),
                of(new Named("child")), of(new ClientInfraClientConfig(infra, null)), of(new FlagValues(null, null, null)))
                .get().toString();
    }

    /**
     * Returns the given value on every call, null included, so a missing dependency can be passed
     * as a provider.
     */
    private static InjectProvider<Object> of(Object value) {
        return () -> value;
    }

    @Test
    public void oneOAuthDecoratorIsChosenByTheInfraFlags() {
        // With no infra flag on, the no-cache decorator is the fallback.
        assertEquals("[visitor, noCache, child]", decorators());
        assertEquals("[visitor, oauth, child]", decorators(45426416L));
        // With both flags on, the TTL decorator is chosen and plain OAuth is dropped; the order of
        // the ids does not matter, because they go into a map.
        assertEquals("[visitor, ttl, child]", decorators(45638259L, 45426416L));
    }
    private static final Named VISITOR = new Named("visitor");
    /**
     * A real rollout-token decorator over a store that always returns one token, renamed by
     * toString so it prints as "rollout".
     */
    private static final RolloutTokenHeaderDecorator ROLLOUT = new RolloutTokenHeaderDecorator(
            new com.google.android.libraries.youtube.net.rollouttoken.RolloutTokenStore() {
                @Override public String getRolloutToken() { return "token"; }
                @Override public void setRolloutToken(String token) {}
            }) {
        @Override public String toString() { return "rollout"; }
    };

    /**
     * The child decorator is passed as null here and is left out of the list; no-cache is always
     * available as a fallback.
     */
    private static String direct(ConfigSource infra, FlagValues account, Named pageId, Named ttl, Named oauth, Named datasync) {
        return NetStatsHeaderDecoratorsModule.provideStatsHeaderDecorators(VISITOR, ROLLOUT, pageId, new Named("noCache"),
                ttl, oauth, datasync, null, new ClientInfraClientConfig(infra, null), account).toString();
    }

    @Test
    public void anEnabledOAuthFlagWithoutItsDecoratorAddsNoOAuthDecoratorAtAll() {
        FlagValues none = new FlagValues(null, null, null);
        // The TTL flag is on but its decorator is null, and this drops OAuth entirely instead of
        // falling back to no-cache.
        assertEquals("[visitor]", direct(ConfigSources.withFlags(45638259L, 1, true), none, null, null, new Named("oauth"), null));
        // The plain OAuth flag is on but its decorator is null, and again no OAuth decorator of
        // any kind is added.
        assertEquals("[visitor]", direct(ConfigSources.withFlags(45426416L, 1, true), none, null, new Named("ttl"), null, null));
        // A null infra source counts as no flag on, so no-cache is chosen even though both other
        // decorators exist.
        assertEquals("[visitor, noCache]", direct(null, none, null, new Named("ttl"), new Named("oauth"), null));
        // The flag holds a long under value case 2 instead of a boolean, so it is not read as on
        // and no-cache is chosen.
        assertEquals("[visitor, noCache]", direct(ConfigSources.withFlags(45426416L, 2, 1L), none, null, null, new Named("oauth"), null));
    }

    @Test
    public void theAccountSnapshotFlagAddsTheRolloutTokenBeforeThePageId() {
        // The rollout flag is read from the first FlagValues source, the account snapshot.
        FlagValues rolloutOn = new FlagValues(ConfigSources.withFlags(45721495L, 1, true), null, null);
        FlagValues rolloutOff = new FlagValues(ConfigSources.withFlags(45721495L, 1, false), null, null);
        // The rollout token goes directly after the visitor id and before the page id.
        assertEquals("[visitor, rollout, pageId, noCache]", direct(null, rolloutOn, new Named("pageId"), null, null, null));
        assertEquals("[visitor, pageId, noCache]", direct(null, rolloutOff, new Named("pageId"), null, null, null));
    }

    @Test
    public void theLiveAccountConfigFlagAddsTheDatasyncDecoratorOnlyWhenPresent() {
        // The datasync flag is read from the second FlagValues source, a LoadingConfigSource over
        // bwan.
        FlagValues datasyncOn = new FlagValues(null, new LoadingConfigSource(
                new bwan(ConfigSources.withFlags(45623069L, 1, true).getConfig()), null), null);
        FlagValues datasyncOff = new FlagValues(null, new LoadingConfigSource(
                new bwan(ConfigSources.withFlags(45623069L, 1, false).getConfig()), null), null);
        // When added, datasync comes last, after the OAuth-type decorator.
        assertEquals("[visitor, noCache, datasync]", direct(null, datasyncOn, null, null, null, new Named("datasync")));
        // The flag is on, but a null decorator is skipped rather than added.
        assertEquals("[visitor, noCache]", direct(null, datasyncOn, null, null, null, null));
        // The decorator exists, but the flag is off, so it is not added.
        assertEquals("[visitor, noCache]", direct(null, datasyncOff, null, null, null, new Named("datasync")));
    }
}
