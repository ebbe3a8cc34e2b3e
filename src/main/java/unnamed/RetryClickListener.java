/*
 * Click listener that calls the fragment presenter's onDestroy and then its renderer's pause;
 * ErrorConsumer5 sets it on the error state view.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener
{
    public final WatchNextFragment fragment;

    public RetryClickListener(WatchNextFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        WatchNextFragment fragment = this.fragment;

        fragment.presenter.onDestroy();

        fragment.renderer.pause();
    }
}
