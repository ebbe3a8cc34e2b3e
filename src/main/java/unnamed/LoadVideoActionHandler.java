package unnamed;

/**
 * On lifecycle state 7 with a cpn, looks the cpn up in the current player's timeline
 * and, for a named node, prepares the player and posts a layout change for it.
 */
public final class LoadVideoActionHandler extends EventListenerBase {

    private final PlayerStartCoordinator controller;
    private final PlaybackObservers session;

    public LoadVideoActionHandler(PlayerStartCoordinator controller, PlaybackObservers session) {
        super(0);
        // getClass() null-checks both arguments, so a null fails at construction rather than on a
        // later event.
        controller.getClass();
        session.getClass();
        this.controller = controller;
        this.session = session;
    }

    @Override
    public void onLifecycleEvent(YouTubePlayerStateEvent action) {
        if (action.state == 7) {
            String cpn = action.cpn;
            if (cpn != null) {
                // Any missing link ends handling silently: no player, no video data, no timeline,
                // or no node for the cpn.
                PlayerController3 player = this.controller.currentPlayer;
                AdInfo adInfo = player != null ? player.getVideoData() : null;
                if (adInfo != null) {
                    Timeline timelineState = adInfo.getSeekState();
                    TreeNode treeNode = timelineState != null ? timelineState.findNode(cpn) : null;
                    // Only named nodes lead to prepare and the layout event; other node types are
                    // ignored.
                    if (treeNode instanceof NamedTreeNode) {
                        player.prepare();
                        PlaybackObservers session = this.session;
                        String videoId = ((NamedTreeNode) treeNode).name;
                        LayoutChangeEvent event = new LayoutChangeEvent(videoId);
                        session.eventRelay.post(event);
                    }
                }
            }
        }
    }
}
