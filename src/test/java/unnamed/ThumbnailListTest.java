/*
 * Exercises ThumbnailList in both directions. Built from a message, it exposes ThumbnailInfo
 * entries, and buildProto returns that same message. Built from uris, from nothing or from a null
 * message, it makes a new message from its current thumbnails; for uris, later calls return the
 * same object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Thumbnail lists: a message's entries become thumbnails in order with their sizes and urls, the
 * message is handed back unchanged, a list made from uris is rebuilt into a message once (first uri,
 * size 0 by 0) and cached, each entry keeping its url and size, and an empty list builds a message without thumbnails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThumbnailListTest {

    private static ThumbnailEntryMessage entry(String url, int width, int height) {
        return (ThumbnailEntryMessage) new ThumbnailEntryMessageBuilder().setUrl(url).setWidth(width).setHeight(height).build();
    }

    @Test
    public void aMessageBecomesThumbnailsInOrderAndIsHandedBack() {
        ThumbnailListMessage message = (ThumbnailListMessage) new ThumbnailListMessageBuilder()
                .addThumbnails(entry("https://a.example/small.jpg", 120, 90))
                .addThumbnails(entry("https://a.example/big.jpg", 640, 480))
                .build();
        ThumbnailList list = new ThumbnailList(message);
        assertEquals(2, list.thumbnails.size());
        ThumbnailInfo first = (ThumbnailInfo) list.thumbnails.get(0);
        ThumbnailInfo second = (ThumbnailInfo) list.thumbnails.get(1);
        assertEquals(120, first.width);
        assertEquals(90, first.height);
        // The url is read through get() and compared as a string against the entry's original url.
        assertEquals("https://a.example/small.jpg", first.uri.get().toString());
        assertEquals(640, second.width);
        assertEquals(480, second.height);
        assertEquals("https://a.example/big.jpg", second.uri.get().toString());
        // assertSame proves buildProto hands back the original message object rather than an equal
        // rebuilt one.
        assertSame(message, list.buildProto());
    }

    @Test
    public void aListFromUrisIsRebuiltOnceFromItsFirstUri() {
        ThumbnailList list = new ThumbnailList(Uri.parse("https://a.example/one.jpg"), Uri.parse("https://a.example/two.jpg"));
        ThumbnailListMessage built = list.buildProto();
        // Two uris go in but only one entry comes out, so the second uri is dropped from the
        // rebuilt message.
        assertEquals(1, built.thumbnails.size());
        ThumbnailEntryMessage only = built.thumbnails.get(0);
        assertEquals("https://a.example/one.jpg", only.url);
        assertEquals(0, only.width);
        assertEquals(0, only.height);
        assertSame(built, list.buildProto());
    }

    @Test
    public void rebuildingKeepsEachThumbnailsWidthHeightAndUrl() {
        ThumbnailList list = new ThumbnailList(Uri.parse("https://a.example/one.jpg"));
        // Adding to thumbnails after construction still shows up in the build, since nothing is
        // cached before the first buildProto call.
        list.thumbnails.add(new ThumbnailInfo(entry("https://a.example/wide.jpg", 640, 360)));
        ThumbnailListMessage built = list.buildProto();
        assertEquals(2, built.thumbnails.size());
        // Index 1 is the added entry; index 0 comes from the uri.
        ThumbnailEntryMessage wide = built.thumbnails.get(1);
        assertEquals("https://a.example/wide.jpg", wide.url);
        assertEquals(640, wide.width);
        assertEquals(360, wide.height);
    }

    @Test
    public void anEmptyListBuildsAMessageWithoutThumbnails() {
        assertTrue(new ThumbnailList().buildProto().thumbnails.isEmpty());
        // A null message is treated like no message at all, not as an error.
        assertTrue(new ThumbnailList((ThumbnailListMessage) null).buildProto().thumbnails.isEmpty());
    }
}
