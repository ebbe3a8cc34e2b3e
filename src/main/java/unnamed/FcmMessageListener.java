package unnamed;

import com.google.android.apps.youtube.unplugged.notifications.FcmMessageListenerService;

/**
 * Entry point that FcmMessageListenerService.onCreate looks up on the application to have the
 * service injected.
 */
public interface FcmMessageListener {
    void onMessage(FcmMessageListenerService service);
}
