package unnamed;

import static org.junit.Assert.assertEquals;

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
        LoadingConfigSource source = new LoadingConfigSource(new bwan(config), null);
        source.config = null; // not cached yet: the attacher must subscribe and wait
        ByteString state = ByteString.copyFromUtf8("state");
        AdSignalStore store = new AdSignalStore() {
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
}
