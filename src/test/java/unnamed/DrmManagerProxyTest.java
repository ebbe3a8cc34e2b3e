/*
 * Checks DrmManagerProxy in a single scenario with two recorders passed in, one for placeholder
 * uses and one for refused manager replacements. Sessions are acquired for a clear H.264 format
 * and a Widevine-protected copy of it, both before and after managers are installed. The first
 * setManager call is taken and the second is reported. After that, the proxy answers crypto type
 * queries and protected sessions from the first manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J23, protected playback: until a DRM manager is installed, a protected format reaching the
 * placeholder is reported; once one is installed, another manager is refused and reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrmManagerProxyTest {
    @Test
    public void protectedFormatsOnThePlaceholderAndASecondManagerAreReported() {
        List<Object> placeholderUses = new ArrayList<>();
        List<Object> replaceAttempts = new ArrayList<>();
        // The first argument supplies a ValueConsumer that records replacement attempts; the
        // second records each use of the placeholder.
        DrmManagerProxy proxy = new DrmManagerProxy(() -> (ValueConsumer) replaceAttempts::add, placeholderUses::add);
        Format clear = new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build();
        // The same format plus Widevine scheme data, which makes it a protected format.
        Format protectedFormat = clear.buildUpon()
                .setDrmInitData(new DrmInitData(new DrmInitData.SchemeData(C.WIDEVINE_UUID, "video/mp4", new byte[] {1})))
                .build();

        // A null event dispatcher is passed; the clear format causes no placeholder report.
        proxy.acquireSession(null, clear);
        assertEquals(0, placeholderUses.size());
        proxy.acquireSession(null, protectedFormat);
        assertEquals(1, placeholderUses.size());

        proxy.setManager(new Manager(C.CRYPTO_TYPE_FRAMEWORK));
        // Refused and recorded: the crypto type reported next is still the first manager's
        // CRYPTO_TYPE_FRAMEWORK.
        proxy.setManager(new Manager(C.CRYPTO_TYPE_CUSTOM_BASE));
        assertEquals(1, replaceAttempts.size());
        assertEquals(C.CRYPTO_TYPE_FRAMEWORK, proxy.getCryptoType(protectedFormat));
        // With a manager installed, the protected format no longer reaches the placeholder, so the
        // count stays at 1.
        proxy.acquireSession(null, protectedFormat);
        assertEquals(1, placeholderUses.size());
    }

    /**
     * A minimal DrmSessionManager that reports a fixed crypto type, returns no session and ignores
     * setPlayer.
     */
    private static final class Manager implements DrmSessionManager {
        private final int cryptoType;

        Manager(int cryptoType) {
            this.cryptoType = cryptoType;
        }

        @Override public int getCryptoType(Format format) { return cryptoType; }
        @Override public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher dispatcher, Format format) { return null; }
        @Override public void setPlayer(Looper looper, PlayerId playerId) {}
    }
}
