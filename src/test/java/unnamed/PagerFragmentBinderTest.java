/*
 * Exercises PagerFragmentBinder with hand-built tab values and fake pages that record what the
 * binder passes them. Page keeps the last preloaded items, bytes and argument Bundle.
 * ListeningPage logs the order of continuation, preload and data calls. Every tab comes from
 * tab(), which fixes the title, tab id, type, tracking bytes and flags, and varies only the
 * side-rail flag and the two item lists. Some tests reopen a tab value as a builder to add
 * continuations or protos before binding again.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Browse tabs (TabPagerAdapter binds each page through PagerFragmentBinder): a side-rail tab preloads
 * its side-rail items, else its main items, with its own copy of the response bytes; no items skip
 * the preload; the page always gets its arguments under the keys its fragment reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagerFragmentBinderTest {
    /**
     * Fake page that keeps the most recent preload and arguments it received; its other callbacks
     * do nothing.
     */
    static final class Page implements PagerChildFragment {
        List items;
        byte[] bytes;
        Bundle data;
        /**
         * maxAge is ignored; the list and array references are kept as given so the tests can
         * check identity.
         */
        public void setPreloadedContent(List items, long maxAge, byte[] bytes) { this.items = items; this.bytes = bytes; }
        public void setData(Bundle data) { this.data = data; }
        public void onAdapterFocusChanged(boolean focus) {}
        public void onTabContainerHeaderCollapsed(boolean collapsed) {}
        public void setPagerChildId(String id) {}
        public void updateDisplayItems(List items, long id) {}
    }

    private static TabFragmentInfoValue tab(boolean sideRail, List main, List rail) {
        FragmentInfoBuilder builder = new FragmentInfoBuilder();
        builder.title = "Sports";
        builder.tabIdentifier = "sports";
        // Tab type 3 is what later reads back under the is_lens_tab key.
        builder.tabType = 3;
        builder.isSideRailTab = sideRail;
        builder.hasSiblings = true;
        builder.contents = main;
        builder.sideRailContents = rail;
        // These two bytes are what the page's preloaded byte array is compared against.
        builder.preloadResponseTrackingParams = new TruncatedBytes(new byte[] {1, 2}, 2);
        builder.requiredFlags = 31;
        return builder.toBuilder();
    }

    @Test
    public void aSideRailTabPreloadsItsSideRailItemsElseItsMainItems() {
        List main = Collections.singletonList("main");
        List rail = Collections.singletonList("rail");
        Page page = new Page();
        TabFragmentInfoValue railTab = tab(true, main, rail);
        PagerFragmentBinder.bindFragment(page, railTab);
        assertSame(rail, page.items);
        assertArrayEquals(new byte[] {1, 2}, page.bytes);
        // The page gets an equal but separate array, so a change on either side cannot reach the
        // other.
        assertNotSame(railTab.getResponseBytes().bytes, page.bytes);

        // A side-rail tab without a rail list falls back to its main items. A tab that is not a
        // side-rail tab uses its main items even when a rail list exists.
        PagerFragmentBinder.bindFragment(page, tab(true, main, null));
        assertSame(main, page.items);
        PagerFragmentBinder.bindFragment(page, tab(false, main, rail));
        assertSame(main, page.items);
    }

    @Test
    public void withoutItemsThePreloadIsSkippedButTheArgumentsAreSet() {
        Page page = new Page();
        // Empty main items and no rail list leave nothing to preload, so setPreloadedContent is
        // never called and items stays null.
        PagerFragmentBinder.bindFragment(page, tab(true, Collections.emptyList(), null));

        assertNull(page.items);
        // The tab type is stored as an int, so type 3 reads back as 3.
        assertEquals(3, page.data.getInt("is_lens_tab"));
        assertTrue(page.data.getBoolean("is_side_rail_tab"));
        assertTrue(page.data.getBoolean("has_siblings"));
        assertEquals("Sports", page.data.getCharSequence("fragment_title"));
        assertEquals("sports", page.data.getCharSequence("fragment_tab_id"));
        // Protos left unset are not written at all, so their keys are absent rather than holding
        // empty bytes.
        assertFalse(page.data.containsKey("navigation_endpoint_bytes"));
        assertFalse(page.data.containsKey("reload_continuation"));
    }

    /**
     * Page that also listens for continuations and records every call, in order, in one list.
     */
    static final class ListeningPage implements PagerChildFragment, PreloadListener {
        final List<Object> calls = new ArrayList<>();
        public void onNextContinuation(NextContinuation continuation) { calls.add(continuation); }
        public void onTimedContinuation(TimedContinuation continuation) { calls.add(continuation); }
        public void setPreloadedContent(List items, long maxAge, byte[] bytes) { calls.add("preload"); }
        public void setData(Bundle data) { calls.add("data"); }
        public void onAdapterFocusChanged(boolean focus) {}
        public void onTabContainerHeaderCollapsed(boolean collapsed) {}
        public void setPagerChildId(String id) {}
        public void updateDisplayItems(List items, long id) {}
    }

    @Test
    public void aListeningPageHearsTheNextContinuationFirstAndTheTimedOneOnlyAfterAPreload() {
        // The tab value is turned back into a builder so both continuations can be added before
        // binding.
        FragmentInfoBuilder builder = (FragmentInfoBuilder) tab(false, Collections.singletonList("main"), null).build();
        builder.nextContinuation = NextContinuation.getDefaultInstance();
        builder.timedContinuation = TimedContinuation.getDefaultInstance();
        ListeningPage page = new ListeningPage();
        PagerFragmentBinder.bindFragment(page, builder.toBuilder());
        // Expected order is the next continuation, then the preload, then the timed continuation,
        // and the arguments last.
        assertEquals(Arrays.asList(builder.nextContinuation, "preload", builder.timedContinuation, "data"), page.calls);

        // With no items the preload is skipped, and so is the timed continuation. The next
        // continuation and the arguments still arrive.
        builder.contents = Collections.emptyList();
        page.calls.clear();
        PagerFragmentBinder.bindFragment(page, builder.toBuilder());
        assertEquals(Arrays.asList(builder.nextContinuation, "data"), page.calls);
    }

    @Test
    public void presentProtosAreWrittenUnderTheKeysThePageReadsBack() {
        FragmentInfoBuilder builder = (FragmentInfoBuilder) tab(false, Collections.emptyList(), null).build();
        builder.reloadContinuation = Route.getDefaultInstance();
        builder.navigationEndpoint = Command.defaultInstance;
        builder.contentFabRenderer = ContentFabRenderer.getDefaultInstance();
        // buildArguments is called directly so the Bundle can be inspected without a page.
        Bundle arguments = PagerFragmentBinder.buildArguments(builder.toBuilder());

        // Each proto is stored as its serialized bytes, so matching toByteArray output checks both
        // the key and the content.
        assertArrayEquals(builder.reloadContinuation.toByteArray(), arguments.getByteArray("reload_continuation"));
        assertArrayEquals(builder.navigationEndpoint.toByteArray(), arguments.getByteArray("navigation_endpoint_bytes"));
        assertArrayEquals(builder.contentFabRenderer.toByteArray(), arguments.getByteArray("content_fab_renderer"));
    }
}
