/*
 * Coroutine body that checks a list of remote screens against the current session and tells the
 * session when remote playback has stopped. It gets the session from the session manager that the
 * discovery object's lazyFlags holder supplies, and does nothing unless that session is in
 * connection state 1. Each screen is matched by screen id when the session's route type is 6, and
 * by discovery id or shared entries otherwise. The scan stops at the first matching screen whose
 * player state is NOT_PLAYING. create copies the discovery object and the list into a fresh
 * instance, and invoke runs that instance with Unit as its start value.
 */
package unnamed;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class CheckRemotePlaybackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the session manager through lazyFlags and is copied into every instance that create
     * builds.
     */
    final ActiveDeviceDiscovery discovery;
    /**
     * The screens to check, read as MdxRemoteScreen elements; with an empty list the method
     * returns Unit without touching any screen.
     */
    final List devices;

    public CheckRemotePlaybackLambda(ActiveDeviceDiscovery activeDeviceDiscovery, List list, Continuation continuation) {
        super(2, continuation);
        this.discovery = activeDeviceDiscovery;
        this.devices = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckRemotePlaybackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed start value is rethrown instead of being run.
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            MdxSession currentSession = ((MdxSessionManager) this.discovery.lazyFlags.a()).getCurrentSession();
            // A null session or any connection state other than 1 skips the scan.
            if (currentSession != null && currentSession.getConnectionState() == 1) {
                List list = this.devices;
                if (!list.isEmpty()) {
                    for (MdxRemoteScreen next : (List<MdxRemoteScreen>) list) {
                        // For route type 6 the session's screen reference id must equal the
                        // screen's device id. The reference id is the same on every pass, so if it
                        // is missing or empty, every screen is skipped.
                        if (currentSession.getRouteInfo() != null && currentSession.getRouteInfo().routeType == 6) {
                            MdxRoute mediaRoute = currentSession.getMediaRoute();
                            String str = null;
                            if (mediaRoute != null && mediaRoute.getScreenRef() != null) {
                                str = mediaRoute.getScreenRef().id;
                            }
                            if (str == null || str.isEmpty()) {
                                continue;
                            }
                            ActiveDeviceAppInfo appInfo = next.activeDeviceAppInfo;
                            if (!str.equals(new DeviceId(appInfo.deviceId).id)) {
                                continue;
                            }
                        } else {
                            // Other route types need a non-empty discovery id on the screen.
                            String str2 = next.mdxDiscoveryId;
                            if (str2 == null || str2.isEmpty()) {
                                continue;
                            }
                            List entries = next.getEntries();
                            MdxRoute mediaRoute2 = currentSession.getMediaRoute();
                            // The screen matches if it shares at least one entry with the
                            // session's media route or if MdxRouteMatcher accepts its discovery
                            // id; otherwise it is skipped.
                            if ((mediaRoute2 == null || Collections.disjoint(mediaRoute2.getEntries(), entries)) && !MdxRouteMatcher.matchesDiscoveryId(currentSession, str2)) {
                                continue;
                            }
                        }
                        // Missing playback details fall back to the default instance, and an
                        // unknown player state number falls back to UNSPECIFIED, so the
                        // NOT_PLAYING check below never sees null.
                        PlaybackDetails playbackDetails = next.playbackData.playbackDetails;
                        if (playbackDetails == null) {
                            playbackDetails = PlaybackDetails.DEFAULT_INSTANCE;
                        }
                        ActiveDevicePlaybackPlayerState playerState = ActiveDevicePlaybackPlayerState.forNumber(playbackDetails.playerState);
                        if (playerState == null) {
                            playerState = ActiveDevicePlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED;
                        }
                        if (playerState == ActiveDevicePlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_NOT_PLAYING) {
                            // The break makes sure onRemotePlaybackStopped is called at most once
                            // per run. Matching screens that are still playing let the loop go on.
                            currentSession.onRemotePlaybackStopped();
                            break;
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the discovery object and the list carry over.
        return new CheckRemotePlaybackLambda(this.discovery, this.devices, continuation);
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it, by casting it to the type
     * parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
