/*
 * Feeds Lottie image assets to AssetBitmapLoader, which hands them to a LottieAssetStore built
 * with a refresh callback that counts calls and a log sink that records only the type of each
 * message or error. The asset's file name and directory decide the path. A base64 data URI is
 * decoded inline, an http or https location yields the store's shared placeholder and a refresh
 * request, and a plain local file name is logged and gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;
import com.airbnb.lottie.LottieImageAsset;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Animation image assets: an inline base64 image is decoded and cached by the data URI alone, a
 * malformed one or a local file is logged and yields no bitmap, and a remote image asks the loader
 * for one refresh per asset id while the placeholder is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetBitmapLoaderTest {
    private int refreshes;
    private final List<LogType> logged = new ArrayList<>();
    private final AssetBitmapLoader loader = new AssetBitmapLoader(new LottieAssetStore(() -> refreshes++,
            new ElementsLogSink() {
                @Override public void logError(LogType type, String message, Throwable error) { logged.add(type); }
                @Override public void logMessage(LogType type, String message) { logged.add(type); }
                @Override public void flush() {}
            }));

    /**
     * Every asset is 2 by 2 pixels, and only the id, file name and directory vary between calls.
     */
    private static LottieImageAsset asset(String id, String fileName, String dirName) {
        return new LottieImageAsset(2, 2, id, fileName, dirName);
    }

    @Test
    public void inlineImageIsDecodedAndCachedByItsDataUriWhileAMalformedOneIsLogged() {
        Bitmap source = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the base64 on one line, so the URI carries no line breaks.
        String uri = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);

        Bitmap decoded = loader.fetchBitmap(asset("img_0", uri, "images/"));
        assertNotNull(decoded);
        assertEquals(2, decoded.getWidth());
        // A different id and directory with the same URI return the very same bitmap, so the cache
        // key is the URI.
        assertSame(decoded, loader.fetchBitmap(asset("img_1", uri, "other/")));

        // A data URI without ;base64 and a local file name each log an invalid field and give
        // null.
        assertNull(loader.fetchBitmap(asset("img_2", "data:image/png,abc", "")));
        assertNull(loader.fetchBitmap(asset("img_3", "img_3.png", "images/")));
        assertEquals(List.of(LogType.LOG_TYPE_INVALID_FIELD, LogType.LOG_TYPE_INVALID_FIELD), logged);
    }

    @Test
    public void aRemoteImageAsksForOneRefreshPerAssetId() {
        assertSame(LottieAssetStore.placeholderBitmap, loader.fetchBitmap(asset("img_0", "a.png", "https://host/")));
        // The same id asked again gets the placeholder without a second refresh.
        assertSame(LottieAssetStore.placeholderBitmap, loader.fetchBitmap(asset("img_0", "a.png", "https://host/")));
        assertEquals(1, refreshes);
        loader.fetchBitmap(asset("img_1", "b.png", "http://host/"));
        assertEquals(2, refreshes);
    }

    @Test
    public void anInlineImageWithBadBase64IsLoggedEveryTimeAndNeverCached() {
        String bad = "data:image/png;base64,*not base64*";
        assertNull(loader.fetchBitmap(asset("img_0", bad, "")));
        // The second identical call logs again, so a failed decode is not cached.
        assertNull(loader.fetchBitmap(asset("img_0", bad, "")));
        assertEquals(List.of(LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR, LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR), logged);
    }

    @Test
    public void aMissingDirectoryCountsAsNoPrefix() {
        // With a null directory the file name alone is the location, and as an https URL it counts
        // as remote.
        assertSame(LottieAssetStore.placeholderBitmap, loader.fetchBitmap(asset("img_0", "https://host/a.png", null)));
        assertEquals(1, refreshes);
    }
}
