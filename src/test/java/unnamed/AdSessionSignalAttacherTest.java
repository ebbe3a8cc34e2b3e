/*
 * Runs AdSessionSignalAttacher.onSessionOpened on fresh AdBreakRequest objects. The AdSignalStore
 * returns fixed state bytes and a fixed flag, and the LoadingConfigSource's ServerConfig sets
 * sessionEnabled. The checks read request.extraData, which receives the stored ad state, and
 * request.skippable, which receives the stored flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.ByteString;
import org.junit.Test;

/**
 * An ad break request opened before the config is cached: AdSessionSignalAttacher waits for the
 * config the loader emits and, as its server config enables sessions, attaches the stored ad state.
 */
public class AdSessionSignalAttacherTest {

    @Test
    public void withNoCachedConfigTheRequestGetsTheStoredAdState() {
        ServerConfig server = (ServerConfig) new ServerConfigBuilder().build();
        server.sessionEnabled = true;
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        config.serverConfig = server;
        // bwan is given the config the source loads from. The cached copy is then cleared on the
        // next line.
        LoadingConfigSource source = new LoadingConfigSource(new bwan(config), null);
        source.config = null; // not cached yet: the attacher must subscribe and wait
        ByteString state = ByteString.copyFromUtf8("state");
        AdSignalStore store = new AdSignalStore() {
            // Answers only for "layout", so extraData equal to state proves the attacher looked up
            // the request's own layoutId.
            public ByteString getAdState(String layoutId) { return "layout".equals(layoutId) ? state : ByteString.EMPTY; }
            public Boolean getAdFlag(String id) { return Boolean.TRUE; }
            public void addListener(AdIdListener listener) { }
            public void removeListener(AdIdListener listener) { }
            public void clear() { }
        };
        AdBreakRequest request = new AdBreakRequest(null, null, false);
        request.layoutId = "layout";

        new AdSessionSignalAttacher(store, source).onSessionOpened(request);

        assertEquals(state, request.extraData);
        assertEquals(Boolean.TRUE, request.skippable);
    }
    /**
     * Unlike the store in the first test, this one returns the same state for any layout.
     */
    private static AdSignalStore store(ByteString state, Boolean flag) {
        return new AdSignalStore() {
            public ByteString getAdState(String layoutId) { return state; }
            public Boolean getAdFlag(String id) { return flag; }
            public void addListener(AdIdListener listener) { }
            public void removeListener(AdIdListener listener) { }
            public void clear() { }
        };
    }

    /**
     * A null sessionEnabled leaves serverConfig unset, which covers a config with no server part.
     */
    private static LoadingConfigSource cachedConfig(Boolean sessionEnabled) {
        ClientConfig config = (ClientConfig) new ClientConfigBuilder().build();
        if (sessionEnabled != null) {
            ServerConfig server = (ServerConfig) new ServerConfigBuilder().build();
            server.sessionEnabled = sessionEnabled;
            config.serverConfig = server;
        }
        return new LoadingConfigSource(new bwan(config), null);
    }

    @Test
    public void withSessionsOffOrNoServerConfigNothingIsAttached() {
        ByteString state = ByteString.copyFromUtf8("state");
        for (Boolean enabled : new Boolean[] {false, null}) {
            AdBreakRequest request = new AdBreakRequest(null, null, false);
            new AdSessionSignalAttacher(store(state, Boolean.TRUE), cachedConfig(enabled)).onSessionOpened(request);
            // Even with state and a true flag available, both fields keep their defaults: empty
            // extraData and null skippable.
            assertEquals(ByteString.EMPTY, request.extraData);
            assertNull(request.skippable);
        }
    }

    @Test
    public void anEmptyStateOrMissingFlagLeavesThatRequestValueAsItWas() {
        ByteString earlier = ByteString.copyFromUtf8("earlier");
        AdBreakRequest request = new AdBreakRequest(null, null, false);
        request.extraData = earlier;
        // An empty stored state does not overwrite the earlier extraData, while the flag is still
        // copied.
        new AdSessionSignalAttacher(store(ByteString.EMPTY, Boolean.TRUE), cachedConfig(true)).onSessionOpened(request);
        assertEquals(earlier, request.extraData);
        assertEquals(Boolean.TRUE, request.skippable);

        ByteString state = ByteString.copyFromUtf8("state");
        request = new AdBreakRequest(null, null, false);
        request.skippable = Boolean.FALSE;
        // A null stored flag is not copied, so the earlier FALSE stays, while the state is still
        // written.
        new AdSessionSignalAttacher(store(state, null), cachedConfig(true)).onSessionOpened(request);
        assertEquals(state, request.extraData);
        assertEquals(Boolean.FALSE, request.skippable);
    }
}
