/*
 * Checks which URIs the file loader accepts and what load data it builds. Accepted file URIs get
 * the URI itself as their cache key and a byte-buffer fetcher, while declined ones get null load
 * data. The fetcher is also run against a real temporary file to read the bytes back.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Images, loading a local file: a "file" URI is loaded from its path and cached under the URI
 * itself, except a video (extension matched in any case), an android_asset path and any other
 * scheme, which get no load data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NonVideoFileUriLoaderTest {
    private final ModelLoader loader = new NonVideoFileUriLoaderFactory().build(new com.bumptech.glide.load.model.MultiModelLoaderFactory(null));

    @Test
    public void aPictureFileIsLoadedUnderItsUri() {
        Uri picture = Uri.parse("file:///sdcard/DCIM/frame.jpg");
        assertTrue(loader.handles(picture));
        // The cache key wraps the URI object itself. A path with no extension at all is accepted
        // as well.
        ModelLoader.LoadData data = loader.buildLoadData(picture, 100, 100, new Options());
        assertEquals(new ObjectKey(picture), data.sourceKey);
        assertTrue(data.fetcher instanceof FileByteBufferFetcher);
        assertTrue(loader.handles(Uri.parse("file:///sdcard/noextension")));
    }

    @Test
    public void videosAssetsAndOtherSchemesAreDeclined() {
        // An uppercase "MP4" is declined the same as a lowercase one, and an android_asset path is
        // declined despite its picture extension. The content URI is declined because of its
        // scheme.
        for (String uri : new String[] {"file:///sdcard/clip.MP4", "file:///android_asset/logo.png",
                "content://media/external/images/1"}) {
            assertFalse(uri, loader.handles(Uri.parse(uri)));
            assertNull(uri, loader.buildLoadData(Uri.parse(uri), 100, 100, new Options()));
        }
    }

    /**
     * The rule gives each test a fresh temporary folder and removes it afterwards.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void onlyTheTextAfterTheLastDotIsTheExtensionAndAPathlessFileUriIsDeclined() {
        assertTrue(loader.handles(Uri.parse("file:///sdcard/clip.mp4.jpg")));
        assertTrue(loader.handles(Uri.parse("file:///sdcard/clips.mp4/cover")));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/cover.jpg.webm")));
        assertFalse(loader.handles(Uri.parse("file://sdcard")));
        assertNull(loader.buildLoadData(Uri.parse("file://sdcard"), 100, 100, new Options()));
    }

    @Test
    public void theFetcherReadsTheFileAtTheDecodedPath() throws Exception {
        // The folder and file names contain spaces, which Uri.fromFile percent-encodes, so the
        // fetcher finds the file only if it opens the decoded path.
        File picture = new File(folder.newFolder("My Pictures"), "a b.png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        Uri uri = Uri.fromFile(picture);
        List<Object> delivered = new ArrayList<>();

        loader.buildLoadData(uri, 100, 100, new Options()).fetcher.loadData(Priority.HIGH,
                new DataFetcher.DataCallback<Object>() {
                    @Override public void onDataReady(Object data) { delivered.add(data); }
                    @Override public void onLoadFailed(Exception e) { delivered.add(e); }
                });

        // The result is read right after loadData returns, so delivery must happen within that
        // call. If a failure were delivered instead, the ByteBuffer cast would end the test.
        ByteBuffer bytes = (ByteBuffer) delivered.get(0);
        byte[] read = new byte[bytes.remaining()];
        bytes.get(read);
        assertArrayEquals(new byte[] {1, 2, 3}, read);
    }
}
