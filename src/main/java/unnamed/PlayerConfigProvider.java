/*
 * A provider that builds a new PlayerConfigModel$PlayerConfigSupplier around the injected delegate
 * on every get() call; nothing is cached.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

public final class PlayerConfigProvider implements Provider2 {
    private final InjectProvider delegate;

    public PlayerConfigProvider(InjectProvider dependency) {
        this.delegate = dependency;
    }

    @Override
    public final Object get() {
        return new PlayerConfigModel$PlayerConfigSupplier(this.delegate);
    }
}
