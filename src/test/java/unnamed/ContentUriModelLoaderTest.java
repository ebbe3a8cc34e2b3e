/*
 * Tests build a ContentUriModelLoader on an asset-file-descriptor factory over the Robolectric
 * content resolver. They check which URIs it handles, what load data and key it builds, and how a
 * fetch ends when the provider has no files. One test overwrites Build.VERSION.SDK_INT, and the
 * value is put back after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.signature.ObjectKey;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Images, content URIs as ByteBuffers (ContentUriModelLoader, MappedBufferCallback): a provider
 * that has no file for the URI gives null data, never a load failure. Only content URIs are taken
 * (other schemes get no load data), media store videos are left to other loaders, and so is any
 * media store URI on API 29; the cache key is the URI alone, whatever the size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ContentUriModelLoaderTest {
    /**
     * Overrides no file-opening method, so ContentProvider's default file opening throws
     * FileNotFoundException for every URI.
     */
    public static class NoFileProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aMissingFileIsDeliveredAsNullData() {
        Robolectric.buildContentProvider(NoFileProvider.class).create("images");
        ContentUriModelLoader loader = new ContentUriModelLoader(
                new UriLoader.AssetFileDescriptorFactory(RuntimeEnvironment.getApplication().getContentResolver()));
        Uri uri = Uri.parse("content://images/a");
        assertTrue(loader.handles(uri));
        List<Object> got = new ArrayList<>();
        loader.buildLoadData(uri, 10, 10, new Options()).fetcher.loadData(Priority.HIGH, new DataFetcher.DataCallback() {
            public void onDataReady(Object data) { got.add("data " + data); }
            public void onLoadFailed(Exception e) { got.add("failed " + e); }
        });
        // The fetcher reports success with null instead of calling onLoadFailed, even though
        // opening the file failed.
        assertEquals(List.of("data null"), got);
    }

    /**
     * Read when JUnit creates the test instance, which it does anew for each test before any test
     * body can change the field.
     */
    private final int realSdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // Without this reset, the forced API level 29 would carry over into later tests in the
        // same process.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", realSdk);
    }

    private static ContentUriModelLoader loader() {
        return new ContentUriModelLoader(
                new UriLoader.AssetFileDescriptorFactory(RuntimeEnvironment.getApplication().getContentResolver()));
    }

    @Test
    public void onlyContentUrisGetLoadDataKeyedByTheUriAlone() {
        ContentUriModelLoader loader = loader();
        // A file URI, a web URL and a relative path with no scheme are all refused and get no load
        // data.
        for (String other : new String[] {"file:///sdcard/a.png", "http://host/a.png", "a/b.png"}) {
            Uri uri = Uri.parse(other);
            assertFalse(other, loader.handles(uri));
            assertNull(other, loader.buildLoadData(uri, 10, 10, new Options()));
        }
        Uri uri = Uri.parse("content://images/a");
        ModelLoader.LoadData small = loader.buildLoadData(uri, 10, 10, new Options());
        // The sizes differ but the keys are equal, so one cache entry serves every requested size.
        ModelLoader.LoadData large = loader.buildLoadData(uri, 500, 400, new Options());
        assertEquals(new ObjectKey(uri), small.sourceKey);
        assertEquals(small.sourceKey, large.sourceKey);
    }

    @Test
    public void mediaStoreVideosAreLeftToOtherLoadersButImagesAreTaken() {
        ContentUriModelLoader loader = loader();
        // Only the path differs: the video path is refused and the images path is taken.
        assertFalse(loader.handles(Uri.parse("content://media/external/video/media/7")));
        assertTrue(loader.handles(Uri.parse("content://media/external/images/media/7")));
    }

    @Test
    public void onApi29EveryMediaStoreUriIsLeftToOtherLoaders() {
        // The level is set before the loader is built and before handles is called, so whichever
        // of them reads it sees 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        ContentUriModelLoader loader = loader();
        assertFalse(loader.handles(Uri.parse("content://media/external/images/media/7")));
        // A content URI outside the media store is still taken on API 29.
        assertTrue(loader.handles(Uri.parse("content://images/a")));
    }
}
