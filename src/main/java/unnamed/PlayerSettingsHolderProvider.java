/*
 * On each get(), wraps a fresh StreamingConfig from the client provider in a new
 * PlayerSettingsHolder. The provider is cast to StreamingConfigProvider, so any other type fails
 * with ClassCastException.
 */
package unnamed;

public final class PlayerSettingsHolderProvider implements Provider2
{
    private final InjectProvider clientProvider;

    public PlayerSettingsHolderProvider(InjectProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get()
    {
        StreamingConfig streamingConfig = ((StreamingConfigProvider) clientProvider).get();
        return new PlayerSettingsHolder(streamingConfig);
    }
}
