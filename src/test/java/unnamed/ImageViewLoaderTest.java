/*
 * Gives a loader on a Robolectric ImageView two square candidates of 48 and 96 px, with a fetch
 * function that only records each requested Uri, and checks that exactly one is requested when the
 * view has been laid out with no size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Images, loading into a view: a view that measured itself 0 x 0 (wrap_content) loads a candidate
 * at once instead of waiting for a layout that gives it no size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageViewLoaderTest {
    private static ThumbnailEntryMessage entry(String url, int size) {
        return (ThumbnailEntryMessage) new ThumbnailEntryMessageBuilder().setUrl(url).setWidth(size).setHeight(size).build();
    }

    @Test
    public void aViewWithNoSizeLoadsACandidateAtOnce() {
        List<Uri> loaded = new ArrayList<>();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The fetch lambda ignores its callback, so no load ever completes; the list only counts
        // requests.
        ImageViewLoader loader = new ImageViewLoader((uri, callback) -> loaded.add(uri), null, view);
        ImageCandidates candidates = (ImageCandidates) ImageCandidates.DEFAULT_INSTANCE.newBuilderForType().build();
        // items is swapped for a mutable copy with room for two, so both entries can be added in
        // place.
        candidates.items = candidates.items.mutableCopyWithCapacity(2);
        candidates.items.add(entry("https://example.com/s.jpg", 48));
        candidates.items.add(entry("https://example.com/l.jpg", 96));
        // Laying out at 0, 0, 0, 0 gives the view zero width and height before the candidates
        // arrive; one load, neither none nor two, is expected.
        view.layout(0, 0, 0, 0);
        loader.setCandidates(candidates);
        assertEquals(1, loaded.size());
    }
}
