/*
 * Intercepts key events on the dialog so that volume keys act on the media router's selected route
 * while the current MdxSession is in state 1. On key down, volume up and down become a delta of +1
 * or −1 that is passed for that route; mute gives 0 and sends nothing, but it is still consumed.
 * Key-up events are consumed for any key, while other keys and other actions return false.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

final class VolumeKeyListener implements DialogInterface.OnKeyListener {
    final MediaRouterDialogFragment fragment;

    public VolumeKeyListener(MediaRouterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Action 0 is KeyEvent.ACTION_DOWN, and action 1, checked further down, is ACTION_UP.
        if (event.getAction() == 0) {
            MdxRouteHelper routeHelper = this.fragment.pairingRegistry;
            InjectProvider provider = ((DelegatingProvider) routeHelper.sessionManagerProvider).delegate;
            // An unset delegate provider is treated as a programming error and throws.
            if (provider == null) {
                throw new IllegalStateException();
            }
            MdxSession mdxSession = ((MdxSessionManager) provider.get()).getCurrentSession();
            if (mdxSession != null && mdxSession.getState() == 1) {
                // Volume up, volume down and volume mute keys.
                if (keyCode == 24 || keyCode == 25 || keyCode == 164) {
                    if (keyCode == 164) {
                        keyCode = 164;
                    }
                    int delta = 1;
                    if (keyCode != 24) {
                        delta = keyCode == 25 ? -1 : 0;
                    }
                    // These lookups must run on the main thread. A missing global router or
                    // selected route throws IllegalStateException rather than skipping the key.
                    MediaRouter.b(routeHelper.context);
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    MediaRouter.RouteInfo selectedRoute = globalRouter.d;
                    if (selectedRoute == null) {
                        throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
                    }
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    if (delta != 0) {
                        dzt router = ecc.a;
                        if (router == null) {
                            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                        }
                        // When no object comes back for the selected route, the delta is dropped,
                        // but the key still counts as handled.
                        eav routeController = router.b(selectedRoute);
                        if (routeController != null) {
                            routeController.f(delta);
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else if (event.getAction() != 1) {
            return false;
        }
        return true;
    }
}
