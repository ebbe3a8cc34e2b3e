/*
 * Adapts the current MDX session from MdxSessionManager to the LocationCard interface. Title,
 * subtitle, open, stop and resume go to the current session; with no session they return null or
 * -1, or do nothing. Readiness depends on the session count being exactly one. The constructor
 * registers an MdxLocationListener, so every session start triggers a location send. isEnabled,
 * setVolume and isVisible share savedVolume to mute the session volume and later restore it.
 */
package unnamed;

import androidx.mediarouter.app.MediaRouteButton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

final class MdxRemoteAdapter implements LocationCard {
    public static final batd logger;
    private final PlaybackIconMap iconResolver;
    private final MdxSessionManager sessionManager;
    /**
     * -1 means no volume is saved; a positive value is the level isVisible restores after
     * isEnabled set the volume to 0.
     */
    private int savedVolume = -1;
    private final MdxVolumeHelper volumeHelper;

    public MdxRemoteAdapter(MdxSessionManager sessionManager,
            MdxLocationProvider mdxLocationProvider,
            MdxVolumeHelper volumeHelper,
            PlaybackIconMap iconResolver) {
        this.sessionManager = sessionManager;
        this.volumeHelper = volumeHelper;
        // No reference to this listener is kept, so it cannot later be passed to removeListener.
        sessionManager.addSessionListener(new MdxLocationListener(mdxLocationProvider));
        this.iconResolver = iconResolver;
    }

    @Override
    public final int getTitleResId() {
        MdxSession session = sessionManager.getCurrentSession();
        // Returns the session's getVolume value, or -1 when there is no current session.
        return session != null ? session.getVolume() : -1;
    }

    @Override
    public final Drawable getIcon(Context context) {
        return context.getDrawable(iconResolver.getControlIcon(ActionKind.CAST_ICON));
    }

    @Override
    public final String getTitle() {
        MdxSession session = sessionManager.getCurrentSession();
        return session != null ? session.getTitleText() : null;
    }

    @Override
    public final String getSubtitle() {
        MdxSession session = sessionManager.getCurrentSession();
        return session != null ? session.getSubtitleText() : null;
    }

    @Override
    public final void onClick() {
        MdxSession session = sessionManager.getCurrentSession();
        if (session != null) {
            session.open();
        }
    }

    @Override
    public final void attachButton(MediaRouteButton button, LocationCardListener locationCardListener) {
        locationCardListener.onAttached(button);
    }

    @Override
    public final void addListener(Object obj) {
        // Any other type, including null, is rejected with IllegalArgumentException before it
        // reaches the session manager.
        if (!(obj instanceof MdxSessionListener)) {
            throw new IllegalArgumentException();
        }
        sessionManager.addSessionListener((MdxSessionListener) obj);
    }

    @Override
    public final void stop() {
        MdxSession session = sessionManager.getCurrentSession();
        if (session != null) {
            session.stop();
        } else {
            // Unlike resume, a stop with no session is logged as an error instead of being
            // ignored.
            Log.e(LogTags.defaultTag, "Calling stop while not connected to a remote session", null);
        }
    }

    @Override
    public final void resume() {
        MdxSession session = sessionManager.getCurrentSession();
        if (session != null) {
            session.resume();
        }
    }

    @Override
    public final void detachButton(MediaRouteButton button, LocationCardListener locationCardListener) {
        locationCardListener.onDetached(button);
    }

    @Override
    public final void removeListener(Object obj) {
        if (!(obj instanceof MdxSessionListener)) {
            throw new IllegalArgumentException();
        }
        sessionManager.removeSessionListener((MdxSessionListener) obj);
    }

    @Override
    public final boolean isEnabled() {
        boolean z = false;
        // This applies only with exactly one session: a positive volume such as 40 is saved and
        // the helper's volume is set to 0. A volume of zero or -1 is left alone, yet true is still
        // returned.
        if (sessionManager.getSessionCount() == 1) {
            z = true;
            MdxSession session = sessionManager.getCurrentSession();
            int c = session != null ? session.getVolume() : -1;
            if (c > 0) {
                this.savedVolume = c;
                volumeHelper.volumeState.setVolume(0);
            }
        }
        return z;
    }

    @Override
    public final boolean setVolume(int i) {
        int count = sessionManager.getSessionCount();
        boolean z = true;
        if (count == 1) {
            volumeHelper.volumeState.setVolume(i);
            // An explicit volume replaces any saved one, so a later isVisible will not overwrite
            // it with the old level.
            this.savedVolume = -1;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean isVisible() {
        boolean z = true;
        if (sessionManager.getSessionCount() == 1) {
            // Restores the level saved by isEnabled, for example back to 40, then clears it so the
            // restore happens only once.
            if (this.savedVolume > 0) {
                volumeHelper.volumeState.setVolume(this.savedVolume);
                this.savedVolume = -1;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setListener(RouteDialogRequest request) {
        RouteChooserDialogBase dialog = request.dialogFactory.createRouteFragment();
        dialog.setRouteSelector(request.selector);
        // The fragment's canonical class name serves as the show tag.
        dialog.show(request.fragmentManager, dialog.getClass().getCanonicalName());
    }

    @Override
    public final boolean isReady() {
        return sessionManager.getSessionCount() == 1;
    }

    @Override
    public final boolean isDone() {
        return sessionManager.getSessionCount() == 0;
    }

    static {
        batd temp = batd.create();
        logger = temp;
    }
}
