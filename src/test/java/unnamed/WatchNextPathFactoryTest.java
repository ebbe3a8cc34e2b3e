package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * J19, the watch-next request of the watch screen: WatchNextPathFactory names the request path from the app environment, the "unplugged/"-prefixed path
 * unless the environment uses the bare paths. The environment is the object the app hands in.
 */
public class WatchNextPathFactoryTest {
    private static InjectProvider<AppEnvironment> environment(boolean unprefixed) {
        AppEnvironment env = new AppEnvironment() {
            @Override public boolean usesUnprefixedPaths() { return unprefixed; }
            @Override public boolean usesWebOAuthRedirect() { return false; }
        };
        return () -> env;
    }

    @Test
    public void thePathIsPrefixedUnlessTheEnvironmentUsesBarePaths() {
        assertEquals("unplugged/watch_next", new WatchNextPathFactory(environment(false)).get());
        assertEquals("watch_next", new WatchNextPathFactory(environment(true)).get());
    }
}
