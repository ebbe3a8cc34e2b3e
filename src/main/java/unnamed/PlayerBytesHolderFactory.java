/*
 * Wraps whatever map playerBytesProvider returns in a new PlayerBytesHolder on each get; a value
 * that is not an ImmutableMap fails the cast.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class PlayerBytesHolderFactory implements Provider2 {
    private final InjectProvider playerBytesProvider;

    public PlayerBytesHolderFactory(InjectProvider playerBytesProvider) {
        this.playerBytesProvider = playerBytesProvider;
    }

    @Override
    public final Object get() {
        return new PlayerBytesHolder((ImmutableMap) this.playerBytesProvider.get());
    }
}
