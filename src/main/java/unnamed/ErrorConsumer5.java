/*
 * Takes a Throwable from the error stream that WatchNextFragment subscribes to in onViewCreated
 * and shows it the way the fragment's showError does, with a RetryClickListener on the state view.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

public final class ErrorConsumer5 implements ValueConsumer
{
    public final WatchNextFragment fragment;

    public ErrorConsumer5(WatchNextFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object event)
    {
        Throwable errorEvent = (Throwable) event;
        WatchNextFragment fragment;

        RetryClickListener listener = new RetryClickListener(fragment = this.fragment);

        UnpluggedError unpluggedError = new UnpluggedError(errorEvent);
        RecyclerViewManager manager = fragment.manager;

        // Without a manager the error is not displayed, but the retry listener below is still
        // attached when the state view exists.
        if (manager != null)
        {
            PlaybackView playbackView = manager.errorView;
            if (playbackView != null)
                playbackView.showErrorWithDetails(unpluggedError, null);

            manager.setState(3);
        }

        PlaybackView stateView = fragment.stateView;
        if (stateView != null)
            stateView.setOnClickListener2(listener);
    }
}
