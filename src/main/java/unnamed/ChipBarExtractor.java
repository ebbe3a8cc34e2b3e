/*
 * Extracts the chip list from a watch-next response's submenu. It returns an immutable copy of the
 * chips, or empty when the submenu is not of the chip-bar kind or has no chips.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

import java.util.List;

public final class ChipBarExtractor
    implements SingleExtractor {

    @Override
    public final Optional extract(Object obj) {
        WatchNextRequest2 watchNextRequest2 = ((WatchNextResponseModel) obj).response;
        SubmenuData submenuData = watchNextRequest2.submenuData;
        // A null submenu is read as SubmenuData.DEFAULT, so its kind can be checked without a null
        // test.
        if (submenuData == null) {
            submenuData = SubmenuData.DEFAULT;
        }
        ChipBarRenderer chipBarRenderer;
        if (submenuData.kind == 78882851) {
            submenuData = watchNextRequest2.submenuData;
            if (submenuData == null) {
                submenuData = SubmenuData.DEFAULT;
            }
            // The field is read and checked a second time; ChipBarRenderer.DEFAULT is used only if
            // the kind no longer matches on that second read.
            if (submenuData.kind == 78882851) {
                chipBarRenderer = (ChipBarRenderer) submenuData.value;
            } else {
                chipBarRenderer = ChipBarRenderer.DEFAULT;
            }
        } else {
            chipBarRenderer = null;
        }
        if (chipBarRenderer == null) {
            return Optional.empty();
        }
        // An empty chip list gives the same empty result as a missing chip bar.
        if (chipBarRenderer.chips.size() == 0) {
            return Optional.empty();
        }
        List list = chipBarRenderer.chips;
        return Optional.of(ImmutableList.copyOf(list));
    }
}
