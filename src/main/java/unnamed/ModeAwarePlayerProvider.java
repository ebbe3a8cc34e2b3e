/*
 * Picks between two lazily created WatchPanelHost instances by the current player mode. MAXIMIZED
 * and COLLAPSED select the fullscreen host; any other mode selects the mini host. The mode is read
 * from the mode holder on every call, so results follow mode changes, and being Lazy, a host is
 * not created until it is first selected.
 */
package unnamed;

import dagger.Lazy;

public final class ModeAwarePlayerProvider
{

    public ModeAwarePlayerProvider(Lazy lazyprovider, Lazy lazyprovider1, Lazy lazyprovider2)
    {
        fullscreenPlayer = lazyprovider;
        miniPlayer = lazyprovider1;
        modeHolder = lazyprovider2;
    }

    public final bvkf getPlayerObservable()
    {
        PlayerMode playermode = ((PlayerModeState)modeHolder.get()).mode;
        bwan watchpanelobservable;
        if(playermode != PlayerMode.MAXIMIZED && playermode != PlayerMode.COLLAPSED)
        {
            WatchPanelHost watchpanelhost = (WatchPanelHost)miniPlayer.get();
            watchpanelhost.getClass();
            // The selected host is wrapped in a new observable on each call; the host choice is
            // fixed when the call is made.
            watchpanelobservable = new bwan(watchpanelhost);
            Scheduler3 hook = ErrorReporter6.observableAssemblyHook;
        } else
        {
            WatchPanelHost watchpanelhost1 = (WatchPanelHost)fullscreenPlayer.get();
            watchpanelhost1.getClass();
            watchpanelobservable = new bwan(watchpanelhost1);
            Scheduler3 hook = ErrorReporter6.observableAssemblyHook;
        }
        return watchpanelobservable;
    }

    public final WatchPanelHost getPlayerForIndex(int i)
    {
        // Index 2 always returns the fullscreen host, whatever the mode; other indexes follow the
        // mode. Example: index 0 in a mode other than MAXIMIZED or COLLAPSED gives the mini host,
        // while index 2 in that mode still gives the fullscreen one.
        if(i != 2)
        {
            PlayerMode playermode = ((PlayerModeState)modeHolder.get()).mode;
            if(playermode != PlayerMode.MAXIMIZED && playermode != PlayerMode.COLLAPSED)
                return (WatchPanelHost)miniPlayer.get();
        }
        return (WatchPanelHost)fullscreenPlayer.get();
    }

    private final Lazy fullscreenPlayer;
    private final Lazy miniPlayer;
    private final Lazy modeHolder;
}
