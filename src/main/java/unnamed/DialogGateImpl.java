/*
 * Shows the cast prompt dialog when the current playback supports it. It walks from the component
 * holder to the playback monitor's current session, then its context, then its player response.
 * Any null step along that chain yields false without showing anything.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.DialogFragment;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import javax.inject.Provider;

public final class DialogGateImpl implements DialogGate
{
    private final FragmentActivity activity;
    private final Provider atapProvider;
    private final Provider settingsProvider;

    public DialogGateImpl(final FragmentActivity activity, final Provider atapProvider, final Provider settingsProvider) {
        this.activity = activity;
        this.atapProvider = atapProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final boolean showIfEligible() {
        // The component holder is fetched from the provider on every call, so the playback state
        // reflects the moment of the check.
        final ComponentHolder componentHolder = (ComponentHolder)((AtapProvider)this.atapProvider).componentProvider.get();
        final AppComponent appComponent = (AppComponent)componentHolder.component;
        final InjectProvider playbackDelegate = ((DelegatingProvider)appComponent.scrollHolder).delegate;
        // An unset delegate throws IllegalStateException rather than returning false.
        if (playbackDelegate == null) {
            throw new IllegalStateException();
        }
        final PlaybackMonitor playbackMonitor = (PlaybackMonitor)playbackDelegate.get();
        playbackMonitor.getClass();
        final PlaybackSession session = playbackMonitor.sequencer.current;
        PlayerResponseModel playerResponseModel = null;
        PlaybackContext playbackContext;
        if (session == null) {
            playbackContext = null;
        }
        else {
            playbackContext = session.getPlaybackContext();
        }
        if (playbackContext != null) {
            playerResponseModel = playbackContext.getPlayerResponse();
        }
        if (playerResponseModel != null) {
            // Both conditions must hold, the response's support for the prompt and the client
            // settings mode check; only then is the dialog shown, tagged with the fragment's
            // canonical class name.
            if (playerResponseModel.supportsCastPrompt() && "m" == ((ClientSettings)this.settingsProvider.get()).mode) {
                final FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                final DialogFragment fragment = new CastDialogFragment();
                final String canonicalName = fragment.getClass().getCanonicalName();
                fragment.show(supportFragmentManager, canonicalName);
                return true;
            }
        }
        return false;
    }
}
