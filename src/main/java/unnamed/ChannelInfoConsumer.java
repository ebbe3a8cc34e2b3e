/*
 * Consumes a fetched TenxPlaybackConfig for one pending channel request and updates the owner's
 * FastZapProvider from it. The config's flags and priority set the provider's stopped flag and
 * timeout; then each entry with a non-empty channel id becomes a StreamInfo2 carrying a fresh
 * random nonce and is stored in pendingRequests under that id. Last, when the owner asked for a
 * specific channel, the stored StreamInfo2 for it is handed to the owner's callback listener
 * together with the callback's four saved arguments.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.text.TextUtils;
import android.util.Base64;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class ChannelInfoConsumer implements ValueConsumer {
    public final PendingChannelRequest owner;

    public ChannelInfoConsumer(PendingChannelRequest pendingRequest) {
        super();
        this.owner = pendingRequest;
    }

    @Override
    public final void accept(Object obj) {
        TenxPlaybackConfig tenxPlaybackConfig = (TenxPlaybackConfig) obj;
        TenxFlags tenxFlags = (TenxFlags) tenxPlaybackConfig.getFlags();
        FastZapProvider fastZapProvider = this.owner.fastZapProvider;
        // When the config has no flags, stopped keeps its earlier value.
        if (tenxFlags != null) {
            fastZapProvider.stopped = ((TenxParameters) tenxPlaybackConfig.getFlags()).disableTenx;
        }
        // Priority is read as seconds, e.g. 5 gives a 5000 ms timeout; the same value is also
        // passed to each StreamInfo2 below.
        fastZapProvider.timeoutMillis = TimeUnit.SECONDS.toMillis((long) tenxPlaybackConfig.getPriority());
        tenxPlaybackConfig.getEntries();
        // A config without entries changes only stopped and the timeout; the callback is not
        // invoked.
        if (!tenxPlaybackConfig.getEntries().isEmpty()) {
            List entries = tenxPlaybackConfig.getEntries();
            int count = ((ImmutableList) entries).size();
            StreamInfo2 streamInfo = null;
            for (int i = 0; i < count; i++) {
                TenxStreamBase tenxStreamBase = (TenxStreamBase) entries.get(i);
                Clock3 clock = fastZapProvider.eventLogger;
                long priority = (long) tenxPlaybackConfig.getPriority();
                TenxFlags flags = (TenxFlags) tenxPlaybackConfig.getFlags();
                Provider provider = fastZapProvider.requestCreator.nonceSource.randomProvider;
                // A new 12-byte nonce is drawn for every entry, including one later skipped for an
                // empty channel id.
                byte[] nonceBytes = new byte[12];
                ((Random) provider.get()).nextBytes(nonceBytes);
                String nonce = Base64.encodeToString(nonceBytes, 10);
                if (!TextUtils.isEmpty(tenxStreamBase.getChannelId())) {
                    String templatedUrl = tenxStreamBase.getStreamerUrl() != null ? ((TenxStreamerUrl) tenxStreamBase.getStreamerUrl()).templatedUrl : null;
                    // A missing streamer URL leaves both the template and its placeholder null,
                    // which StreamInfo2.createUri turns into an empty base URL.
                    streamInfo = new StreamInfo2(clock, tenxStreamBase.getChannelId(), templatedUrl, tenxStreamBase.getStreamerUrl() != null ? ((TenxStreamerUrl) tenxStreamBase.getStreamerUrl()).segmentIdPlaceholderPattern : null, (TenxBlackouts) tenxStreamBase.getBlackouts(), priority, flags, nonce);
                }
                if (!(streamInfo == null || TextUtils.isEmpty(tenxStreamBase.getChannelId()))) {
                    // Results are keyed by channel id, so one config can fill in info for several
                    // channels at once.
                    fastZapProvider.pendingRequests.put(tenxStreamBase.getChannelId(), streamInfo);
                }
            }
            String channelId = this.owner.channelId;
            if (!TextUtils.isEmpty(channelId)) {
                StreamInfoCallback callback = this.owner.callback;
                // The lookup result reaches the listener without a null check, so a channel absent
                // from this config and earlier ones passes whatever the lookup gives for a missing
                // key.
                StreamInfo2 requested = (StreamInfo2) fastZapProvider.pendingRequests.get(channelId);
                callback.listener.onStreamInfo(callback.firstArg, callback.secondArg, callback.thirdArg, callback.fourthArg, requested);
            }
        }
    }
}
