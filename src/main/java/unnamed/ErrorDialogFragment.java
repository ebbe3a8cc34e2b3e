/*
 * Shows an UnpluggedError in a PlaybackView and reports taps on it as retries. The error comes
 * from the "error_key" parcelable argument in onCreate or from showError. showError may run before
 * the view exists, in which case onCreateView renders the stored error, or after, in which case it
 * renders at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

import androidx.fragment.app.Fragment;

public final class ErrorDialogFragment extends Fragment implements View.OnClickListener, ErrorFragment {
    /**
     * Details from showError, null when the error came from the arguments; passed along with the
     * error on every render.
     */
    private ClientErrorInfo errorCommand;
    private UnpluggedError error;
    public ToolbarStateListener listener;
    private PlaybackView statusView;

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final String getTitle3() {
        return null;
    }

    @Override
    public final boolean isNavigable() {
        return false;
    }

    @Override
    public final void onClick(View view) {
        // Taps before setRetryListener has run are ignored.
        ToolbarStateListener retryListener = this.listener;
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.error = (UnpluggedError) getArguments().getParcelable("error_key");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131624326, viewGroup, false);
        PlaybackView playbackView = (PlaybackView) inflate.findViewById(2131428302);
        this.statusView = playbackView;
        UnpluggedError unpluggedError = this.error;
        if (unpluggedError != null) {
            playbackView.showErrorWithDetails(unpluggedError, this.errorCommand);
        }
        // Clicks on the status view come back to onClick, which is how a tap becomes a retry.
        this.statusView.setOnClickListener2(this);
        return inflate;
    }

    @Override
    public final void setRetryListener(ToolbarStateListener retryListener) {
        this.listener = retryListener;
    }

    @Override
    public final void showError(Throwable th, ClientErrorInfo details) {
        // Replaces any error read from the arguments, so a later onCreateView shows this one.
        UnpluggedError unpluggedError = this.error = new UnpluggedError(th);
        this.errorCommand = details;
        PlaybackView playbackView = this.statusView;
        // statusView is null before onCreateView, which then renders the stored error itself.
        if (playbackView != null) {
            playbackView.showErrorWithDetails(unpluggedError, details);
        }
    }
}
