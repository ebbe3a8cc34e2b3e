/*
 * Collects the inputs for one playback scope in public fields and, on build(), checks the required
 * ones and creates a PlaybackScopeComponent bound to the stored graph and component. Callers set
 * fields first, then call build(). Nothing is cleared afterwards, so a second build() yields
 * another component with the same inputs.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackBuilder implements PlaybackBuilderBase {
    private final ServiceGraph component;
    private final ComponentBase2 scopeModule;

    public PlaybackSnapshot contentRequest;
    public PlaybackStartDescriptor startDescriptor;
    public String contentId;
    public Integer startIndex;
    public PlayerEventListener2 playbackSource;
    public PlaybackTimeline timeline;
    public Boolean autoplayEnabled;
    public LatencyActionLogger accountSelection;
    public PoToken adSettings;
    public StreamSettings streamSettings;
    public PlaybackListener playbackOptions;

    public PlaybackBuilder(ServiceGraph graph, ComponentBase2 bindings) {
        this.component = graph;
        this.scopeModule = bindings;
    }

    @Override
    public final PlaybackScope build() {
        // Six fields are required, while contentRequest, startDescriptor, accountSelection,
        // adSettings and streamSettings may stay null. Each message names the missing type: an
        // unset startIndex throws "java.lang.Integer must be set".
        if (contentId == null) throw new IllegalStateException(String.valueOf(String.class.getCanonicalName()).concat(" must be set"));
        if (startIndex == null) throw new IllegalStateException(String.valueOf(Integer.class.getCanonicalName()).concat(" must be set"));
        if (playbackSource == null) throw new IllegalStateException(String.valueOf(PlayerEventListener2.class.getCanonicalName()).concat(" must be set"));
        if (timeline == null) throw new IllegalStateException(String.valueOf(PlaybackTimeline.class.getCanonicalName()).concat(" must be set"));
        if (autoplayEnabled == null) throw new IllegalStateException(String.valueOf(Boolean.class.getCanonicalName()).concat(" must be set"));
        if (playbackOptions == null) throw new IllegalStateException(String.valueOf(PlaybackListener.class.getCanonicalName()).concat(" must be set"));

        // Arguments follow the constructor's order, not the field order: contentId precedes
        // startDescriptor and contentRequest, and playbackOptions precedes streamSettings.
        return new PlaybackScopeComponent(component, scopeModule,
                contentId, startDescriptor, contentRequest, startIndex,
                playbackSource, timeline, autoplayEnabled, accountSelection,
                adSettings, playbackOptions, streamSettings);
    }
}
