/*
 * Handles a failed channel-info fetch by logging the throwable, then requires the main thread; on
 * another thread it throws IllegalArgumentException after the error is logged.
 */
package unnamed;

import android.os.Looper;

public final class ChannelInfoErrorHandler implements ValueConsumer {
    public ChannelInfoErrorHandler() {
        super();
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        ((basz) ((basz) ((basz) FastZapProvider.loggerFactory.d()).i(throwable)).j("com/google/android/apps/youtube/unplugged/fastzap/impl/channel/ChannelInfoManagerImpl$3", "onError", 139, "ChannelInfoManagerImpl.java")).q("Failed to fetch from 10x player service.");
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalArgumentException();
        }
    }
}
