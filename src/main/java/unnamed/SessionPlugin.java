package unnamed;

/**
 * A plugin attached to a media session action (MediaSessionAction.attachPlugin); it is told each
 * time the action's playback mode source emits, so it can refresh what it shows for the action.
 */
public interface SessionPlugin {
    void onMediaSessionActionPluginChanged();
}
