package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * J4, the startup browse request: BrowsePathFactory names the request path from the app environment, the "unplugged/"-prefixed path
 * unless the environment uses the bare paths. The environment is the object the app hands in.
 */
public class BrowsePathFactoryTest {
    private static InjectProvider<AppEnvironment> environment(boolean unprefixed) {
        AppEnvironment env = new AppEnvironment() {
            @Override public boolean usesUnprefixedPaths() { return unprefixed; }
            @Override public boolean usesWebOAuthRedirect() { return false; }
        };
        return () -> env;
    }

    @Test
    public void thePathIsPrefixedUnlessTheEnvironmentUsesBarePaths() {
        assertEquals("unplugged/browse", new BrowsePathFactory(environment(false)).get());
        assertEquals("browse", new BrowsePathFactory(environment(true)).get());
    }
}
