/*
 * Checks ExperimentTypefaceProvider, which maps a text appearance id to a typeface through a
 * lazily fetched FontManager, only when its config enables it. The fixture builds a FontManager
 * holding one FontProvider with id 4. That provider records every weight/style request in asked
 * and returns Typeface.MONOSPACE. The FontManager is wrapped in a dagger.Lazy that counts fetches
 * in fetched. The tests compare the returned typeface, the recorded requests and the fetch count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import com.google.common.collect.ImmutableSet;
import j$.util.Optional;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The experimental display typeface: only while experiment flag 45857745 is on, a listed text
 * appearance gets the marquee font (provider 4) at its marquee weight, italic style 1 for weight
 * 600 and 0 for weight 400; an unlisted appearance, the flag off or no config gives no typeface,
 * and the font manager is then never fetched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExperimentTypefaceProviderTest {
    /**
     * Each createTypeface call appends "weight/style", so the order and values of the requests can
     * be checked.
     */
    private final List<String> asked = new ArrayList<>();
    /**
     * A one-element array so the lambdas below can increment it.
     */
    private final int[] fetched = {0};

    private ExperimentTypefaceProvider provider(Boolean flagOn) {
        Context context = RuntimeEnvironment.getApplication();
        FontProvider marquee = new FontProvider() {
            @Override public int getId() { return 4; }
            @Override public String getName() { return "marquee"; }
            @Override public Typeface createTypeface(Context c, int weight, int style) {
                asked.add(weight + "/" + style);
                return Typeface.MONOSPACE;
            }
        };
        // The provider set holds only the marquee provider; the other arguments are stubs: a
        // supplier of null, a TimeSource with only default methods and an empty option.
        FontManager fonts = new FontManager(context, () -> null, new TimeSource() { }, ImmutableSet.of(marquee), Optional.empty());
        dagger.Lazy<FontManager> lazy = () -> { fetched[0]++; return fonts; };
        // null stands for a config whose FlagValues has no source, as distinct from the flag
        // stored as false.
        if (flagOn == null) {
            return new ExperimentTypefaceProvider(lazy, Optional.of(new FlagValues(null, null, null)));
        }
        return new ExperimentTypefaceProvider(lazy, Optional.of(new FlagValues(ConfigSources.withFlags(45857745L, 1, flagOn), null, null)));
    }

    @Test
    public void aListedAppearanceGetsTheMarqueeFontAtItsWeight() {
        ExperimentTypefaceProvider p = provider(true);
        Context context = RuntimeEnvironment.getApplication();
        assertSame(Typeface.MONOSPACE, p.loadTypeface(context, 2132084351));
        assertSame(Typeface.MONOSPACE, p.loadTypeface(context, 2132084335));
        // The two ids ask for weight 600 with style 1 and weight 400 with style 0, in call order.
        assertEquals(List.of("600/1", "400/0"), asked);
    }

    @Test
    public void anUnlistedAppearanceGetsNoTypefaceAndNoFontManager() {
        assertNull(provider(true).loadTypeface(RuntimeEnvironment.getApplication(), 2132084999));
        // The id is rejected before the lazy is touched, so the font manager is never fetched.
        assertEquals(0, fetched[0]);
    }

    @Test
    public void theFlagOffOrNoConfigGivesNoTypeface() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(provider(false).loadTypeface(context, 2132084351));
        assertNull(provider(null).loadTypeface(context, 2132084351));
        assertNull(new ExperimentTypefaceProvider(() -> null, Optional.empty()).loadTypeface(context, 2132084351));
        // fetched and asked both stay empty across all three providers, so the config check
        // happens before any font work.
        assertEquals(0, fetched[0]);
        assertEquals(List.of(), asked);
    }

    @Test
    public void everyListedAppearanceGetsItsOwnMarqueeWeight() {
        // The 32 listed ids run from 2132084323 to 2132084354; these eight carry weight 400.
        Set<Integer> light = Set.of(2132084323, 2132084326, 2132084327, 2132084330, 2132084331, 2132084334,
                2132084335, 2132084338);
        ExperimentTypefaceProvider p = provider(true);
        Context context = RuntimeEnvironment.getApplication();
        List<String> expected = new ArrayList<>();
        // Walks every id in the inclusive range; each must give the typeface and add its
        // weight/style to expected, in the same order asked records them.
        for (int id = 2132084323; id <= 2132084354; id++) {
            assertSame("id " + id, Typeface.MONOSPACE, p.loadTypeface(context, id));
            expected.add(light.contains(id) ? "400/0" : "600/1");
        }
        assertEquals(expected, asked);
        // The ids just outside both ends give null, pinning the bounds of the range.
        assertNull(p.loadTypeface(context, 2132084322));
        assertNull(p.loadTypeface(context, 2132084355));
    }

    @Test
    public void aSwitchOfAnotherValueKindOrNoExperimentsBlockGivesNoTypeface() {
        Context context = RuntimeEnvironment.getApplication();
        dagger.Lazy<FontManager> unused = () -> { fetched[0]++; return null; };
        // The switch id is stored as kind 2 with a long 1 rather than as a boolean, which the
        // provider does not treat as on.
        FlagValues longKind = new FlagValues(ConfigSources.withFlags(45857745L, 2, 1L), null, null);
        assertNull(new ExperimentTypefaceProvider(unused, Optional.of(longKind)).loadTypeface(context, 2132084351));
        // A ClientConfig built with no fields set, so the source has a config but no experiments
        // block.
        ClientConfig bare = (ClientConfig) new ClientConfigBuilder().build();
        FlagValues noBlock = new FlagValues(new ConfigSource() {
            @Override public ClientConfig getConfig() { return bare; }
        }, null, null);
        assertNull(new ExperimentTypefaceProvider(unused, Optional.of(noBlock)).loadTypeface(context, 2132084351));
        assertEquals(0, fetched[0]);
    }
}
