package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Images, content URIs as ByteBuffers (ContentUriModelLoader, MappedBufferCallback): a provider
 * that has no file for the URI gives null data, never a load failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ContentUriModelLoaderTest {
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
        assertEquals(List.of("data null"), got);
    }
}
