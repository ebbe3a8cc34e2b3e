/*
 * Builds thumbnail list messages carrying a media info labelled "Team logo" and passes them to
 * ThumbnailParser.parseThumbnail. The tests check which entry becomes the image, when the title is
 * read, and how an empty list, a null list and missing media info are handled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J12, the thumbnail a browse page header shows: of a thumbnail list the largest area wins (a tie
 * goes to the later entry), and the title is read only where the media info marks it (bit 2).
 */
public class ThumbnailParserTest {
    private static ThumbnailEntryMessage entry(String url, int width, int height) {
        ThumbnailEntryMessage entry = (ThumbnailEntryMessage) ThumbnailEntryMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        entry.url = url;
        entry.width = width;
        entry.height = height;
        return entry;
    }

    /**
     * mediaFlags goes straight into the media info's flags, so each test chooses whether bit 2,
     * the title mark, is set.
     */
    private static ThumbnailListMessage list(int mediaFlags, ThumbnailEntryMessage... entries) {
        ThumbnailListMessageBuilder builder = new ThumbnailListMessageBuilder();
        for (ThumbnailEntryMessage entry : entries) {
            builder.addThumbnails(entry);
        }
        ThumbnailListMessage list = (ThumbnailListMessage) builder.build();
        MediaInfo2 media = (MediaInfo2) MediaInfo2.DEFAULT_INSTANCE.newBuilderForType().build();
        media.flags = mediaFlags;
        media.label = "Team logo";
        list.mediaInfoWrapper = (MediaInfoWrapper) MediaInfoWrapper.DEFAULT_INSTANCE.newBuilderForType().build();
        list.mediaInfoWrapper.mediaInfo = media;
        return list;
    }

    @Test
    public void theLargestThumbnailWinsAndTheLaterOneOnATie() {
        // The areas are 100 by 50 = 5000, 50 by 100 = 5000 and 10 by 10 = 100; a and b tie, and b
        // wins as the later entry.
        ThumbnailDetails details = ThumbnailParser.parseThumbnail(
                list(2, entry("a", 100, 50), entry("b", 50, 100), entry("c", 10, 10)));

        assertEquals("b", details.getImage().getUrl());
        assertEquals(50, details.getImage().getWidth());
        assertTrue(details.hasThumbnail());
        assertEquals("Team logo", details.getTitle());
    }

    @Test
    public void anUnmarkedTitleIsNullAndAnEmptyListHasNoImage() {
        // Flags value 1 lacks bit 2, so the title stays null even though a label is set; with no
        // entries there is no image either.
        ThumbnailDetails details = ThumbnailParser.parseThumbnail(list(1));

        assertNull(details.getTitle());
        assertNull(details.getImage());
        assertFalse(details.hasThumbnail());
        // A null list gives null details rather than empty ones.
        assertNull(ThumbnailParser.parseThumbnail(null));
    }

    @Test
    public void aListWithoutMediaInfoHasNoTitleButKeepsItsThumbnail() {
        ThumbnailListMessage noWrapper = list(2, entry("a", 10, 10));
        // Media info can be missing in two ways, no wrapper at all or a wrapper whose media info
        // is null, and both lists here still have flag bit 2 set.
        noWrapper.mediaInfoWrapper = null;
        ThumbnailListMessage noMedia = list(2, entry("b", 10, 10));
        noMedia.mediaInfoWrapper.mediaInfo = null;

        ThumbnailDetails details = ThumbnailParser.parseThumbnail(noWrapper);
        assertNull(details.getTitle());
        assertEquals("a", details.getImage().getUrl());
        assertNull(ThumbnailParser.parseThumbnail(noMedia).getTitle());
    }
}
