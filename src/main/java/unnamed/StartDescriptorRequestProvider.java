/*
 * Builds a new PlaybackRequest4 on each get call from a clock, a playback start descriptor,
 * playback options and the app components.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class StartDescriptorRequestProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider descriptorProvider;
    private final InjectProvider optionsProvider;
    private final InjectProvider componentsProvider;

    public StartDescriptorRequestProvider(InjectProvider clockProvider, InjectProvider descriptorProvider, InjectProvider optionsProvider, InjectProvider componentsProvider) {
        this.clockProvider = clockProvider;
        this.descriptorProvider = descriptorProvider;
        this.optionsProvider = optionsProvider;
        this.componentsProvider = componentsProvider;
    }

    @Override
    public final Object get() {
        // The descriptor and options providers must be OptionalHolder2 instances, or the casts
        // throw ClassCastException. Their held value is read directly instead of through get, so a
        // null held value is passed on as null.
        return new PlaybackRequest4(
                (Clock3) clockProvider.get(),
                (PlaybackStartDescriptor) ((OptionalHolder2) descriptorProvider).value,
                (PlaybackOptions) ((OptionalHolder2) optionsProvider).value,
                (AppComponents) componentsProvider.get()
        );
    }
}
