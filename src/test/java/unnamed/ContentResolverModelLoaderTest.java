/*
 * A Robolectric test provider records what a thumbnail loader asks of it and answers with no file.
 * The test builds the loader from the application's content resolver, checks which URIs it takes,
 * then runs one fetch and compares the recorded request and the reported failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Images, provider thumbnails: a content URI is cached under the URI and asked of its provider as a
 * square of the larger requested side; no size means no load, and a provider that returns no file
 * fails the load with FileNotFoundException instead of handing on null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ContentResolverModelLoaderTest {
    /**
     * Static so that the provider instance Robolectric creates, which the test never holds, can
     * pass the requested MIME type and size extra back to the assertions.
     */
    static final List<Object> asked = new ArrayList<>();

    public static class ThumbProvider extends ContentProvider {
        @Override
        public AssetFileDescriptor openTypedAssetFile(Uri uri, String mime, Bundle opts, CancellationSignal signal) {
            asked.add(mime);
            // The size arrives as a Point under the content resolver's size extra key.
            asked.add(opts.getParcelable("android.content.extra.SIZE"));
            // A null descriptor means no file, which the loader must report as
            // FileNotFoundException.
            return null;
        }

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return "image/jpeg"; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aSquareOfTheLargerSideIsAskedAndAMissingFileFails() {
        Robolectric.buildContentProvider(ThumbProvider.class).create("thumbs");
        // build is given null, so building this loader must not dereference its argument.
        ModelLoader loader = new ContentResolverLoaderFactory(RuntimeEnvironment.getApplication().getContentResolver()).build(null);
        Uri uri = Uri.parse("content://thumbs/images/7");
        assertTrue(loader.handles(uri));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.jpg")));
        // A zero width yields no load data at all.
        assertNull(loader.buildLoadData(uri, 0, 200, new Options()));

        // A request of 300 x 200 becomes a 300 x 300 square, because the larger side wins.
        ModelLoader.LoadData data = loader.buildLoadData(uri, 300, 200, new Options());
        assertEquals(new ObjectKey(uri), data.sourceKey);
        List<Exception> failures = new ArrayList<>();
        data.fetcher.loadData(Priority.HIGH, new DataFetcher.DataCallback() {
            public void onDataReady(Object d) { failures.add(null); }
            public void onLoadFailed(Exception e) { failures.add(e); }
        });

        // Exactly two recorded values, the image wildcard type and the square size, so the
        // provider was asked once.
        assertEquals(List.of("image/*", new Point(300, 300)), asked);
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof FileNotFoundException);
        // The message ends with the URI, so a log shows which image had no file.
        assertTrue(failures.get(0).getMessage().endsWith("content://thumbs/images/7"));
    }
}
