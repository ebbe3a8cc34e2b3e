/*
 * Each candidate is built from a bare FormatInfo carrying only an itag and a bitrate, passed
 * through FormatRange.select, and the itags of the result are compared in order. In every range
 * here both ends of 100 to 200 count as inside: formats at 100 and 200 are kept, while 99 and 201
 * fall out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The bitrate window a format selection narrows the streams with: the formats inside the window
 * win (narrowed to the preferred itags when the range's mode asks for it), else those below it,
 * else the single cheapest one above it.
 */
public class FormatRangeTest {
    /**
     * Only itag and bitrate are set on a default-built FormatInfo; the video id and the other
     * model arguments are the same for every format.
     */
    private static FormatStreamModel format(int itag, int bitrate) {
        FormatInfo info = (FormatInfo) FormatInfo.DEFAULT_INSTANCE.newBuilderForType().build();
        info.itag = itag;
        info.bitrate = bitrate;
        return new FormatStreamModel(info, "vid", false, null);
    }

    /**
     * Keeps the order that select returned, so each assertion also checks ordering.
     */
    private static List<Integer> itags(List<?> formats) {
        List<Integer> itags = new ArrayList<>();
        for (Object format : formats) {
            itags.add(((FormatStreamModel) format).proto.itag);
        }
        return itags;
    }

    @Test
    public void formatsInTheWindowAreNarrowedToPreferredItagsOnlyInModeOne() {
        List<FormatStreamModel> formats = List.of(format(1, 100), format(2, 200), format(3, 201));
        FormatRange preferring = new FormatRange(200, 100, 1, ImmutableSet.of(2));
        // Format 3 at 201 is just above the window, so only 1 and 2 are inside it; mode 1 narrows
        // them to preferred itag 2, while mode 0 keeps both.
        assertEquals(List.of(2), itags(preferring.select(formats, true, true)));
        FormatRange plain = new FormatRange(200, 100, 0, ImmutableSet.of(2));
        assertEquals(List.of(1, 2), itags(plain.select(formats, true, true)));
    }

    @Test
    public void withNothingInTheWindowTheFormatsBelowItWinElseTheCheapestAboveIt() {
        FormatRange range = new FormatRange(200, 100, 0, ImmutableSet.of());
        // Nothing lies in 100..200, so both lower formats come back in input order, not just the
        // closest one.
        assertEquals(List.of(4, 5),
                itags(range.select(List.of(format(3, 300), format(4, 99), format(5, 50)), false, false)));
        assertEquals(List.of(6),
                itags(range.select(List.of(format(3, 300), format(6, 250), format(7, 400)), false, false)));
    }

    @Test
    public void withoutRespectModeThePreferredFilterAppliesInAnyModeButOnlyWhenAskedFor() {
        List<FormatStreamModel> formats = List.of(format(1, 100), format(2, 200));
        FormatRange range = new FormatRange(200, 100, 0, ImmutableSet.of(2));
        // With the third argument false, the first argument alone decides narrowing, in mode 0 as
        // well.
        assertEquals(List.of(2), itags(range.select(formats, true, false)));
        assertEquals(List.of(1, 2), itags(range.select(formats, false, false)));
        FormatRange modeOne = new FormatRange(200, 100, 1, ImmutableSet.of(2));
        // Mode 1 with the first argument false does not narrow.
        assertEquals(List.of(1, 2), itags(modeOne.select(formats, false, true)));
    }

    @Test
    public void preferredItagsMatchingNothingInTheWindowLeaveTheWindowWhole() {
        FormatRange range = new FormatRange(200, 100, 1, ImmutableSet.of(3));
        assertEquals(List.of(1, 2),
                itags(range.select(List.of(format(1, 150), format(2, 160), format(3, 300)), true, true)));
    }

    @Test
    public void amongEquallyCheapFormatsAboveTheWindowTheFirstWinsAndNoFormatsGiveNone() {
        FormatRange range = new FormatRange(200, 100, 0, ImmutableSet.of());
        assertEquals(List.of(8),
                itags(range.select(List.of(format(7, 400), format(8, 300), format(9, 300)), false, false)));
        assertEquals(List.of(), range.select(List.of(), true, true));
    }
}
