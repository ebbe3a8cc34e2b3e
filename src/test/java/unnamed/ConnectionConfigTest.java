package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * ConnectionConfig has no required fields, so its memoized is-initialized value is 1 and a parsed
 * message is initialized.
 */
public class ConnectionConfigTest {
    @Test
    public void anEmptyMessageParsesAndIsInitialized() throws Exception {
        ConnectionConfig config = (ConnectionConfig) ConnectionConfig.DEFAULT_INSTANCE.getParserForType().parseFrom(new byte[0]);
        assertTrue(config.isInitialized());
    }
}
