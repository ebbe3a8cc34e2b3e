/*
 * The tests build a FontManager over a set of providers, each of which returns a fixed typeface
 * for any request. They then check which provider or typeface each font id resolves to, both
 * through findProviderById$ar_code and through createTypeface. When the platform path is taken,
 * the family it chose is read back through Robolectric's ShadowLegacyTypeface. Providers are
 * checked when the manager is built, so the rejection cases assert on the factory call itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.app.Activity;
import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.RuntimeEnvironment;
import com.google.common.collect.ImmutableSet;
import j$.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J8/J12 (styled text on every screen), FontManager: a font id is served by the provider with that
 * id, else by the provider named after the id's family (case-insensitive), else by the platform
 * family; two providers may not share an id or a name. Ids other than 1..3 (such as 4, the
 * experiment font) take the youtube-marquee family; the platform fallback uses the id's family
 * with italic as style; providers get the application context; ids must fit 0..63.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontManagerTest {
    /**
     * Ignores context, weight and style, so the identity of the returned typeface shows which
     * provider answered.
     */
    static FontProvider provider(int id, String name, Typeface typeface) {
        return new FontProvider() {
            public int getId() { return id; }
            public String getName() { return name; }
            public Typeface createTypeface(Context context, int weight, int style) { return typeface; }
        };
    }

    static FontManager manager(FontProvider... providers) {
        // Each manager gets the application context, a supplier of null, a TimeSource that
        // overrides nothing, the given providers and an empty Optional.
        return new FontManager(RuntimeEnvironment.getApplication(), () -> null,
                new TimeSource() {}, ImmutableSet.copyOf(providers), Optional.empty());
    }

    @Test
    public void idThenFamilyNameThenPlatform() {
        Context context = RuntimeEnvironment.getApplication();
        Typeface pixel = Typeface.create("serif", Typeface.BOLD);
        Typeface byId = Typeface.create("monospace", Typeface.ITALIC);
        // Trace: id 3 has no provider, and its family press-start-2p matches "Press-Start-2P"
        // regardless of case, giving pixel. Id 9 and id 1 match their providers directly. The id-2
        // provider returns null, yet the result is non-null and is not pixel.
        FontManager fonts = manager(provider(9, "Press-Start-2P", pixel), provider(2, "", null),
                provider(1, "other", byId));
        assertSame(pixel, fonts.createTypeface(context, 3, 400, 0));
        assertSame(pixel, fonts.createTypeface(context, 9, 400, 0));
        assertSame(byId, fonts.createTypeface(context, 1, 400, 0));
        Typeface platform = fonts.createTypeface(context, 2, 400, 0);
        assertNotNull(platform);
        assertNotSame(pixel, platform);
    }

    @Test
    public void sharedIdOrNameIsRejected() {
        // The names differ only in case, and that alone is enough to reject the pair.
        assertThrows(IllegalArgumentException.class,
                () -> manager(provider(1, "Roboto", null), provider(2, "roboto", null)));
        assertThrows(IllegalArgumentException.class,
                () -> manager(provider(1, "a", null), provider(1, "b", null)));
    }

    private static String family(Typeface typeface) {
        // Reads the family name Robolectric recorded when the platform typeface was created.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void anIdWithoutAProviderFindsTheProviderNamedAfterItsFamily() {
        FontProvider marquee = provider(7, "YouTube-Marquee", null);
        FontProvider sans = provider(8, "Sans-Serif", null);
        FontManager fonts = manager(marquee, sans);
        // Ids 4 and 0 reach the marquee provider through the family name and id 1 reaches the
        // sans-serif one; with no providers at all, the lookup returns null.
        assertSame(marquee, fonts.findProviderById$ar_code(4));
        assertSame(marquee, fonts.findProviderById$ar_code(0));
        assertSame(sans, fonts.findProviderById$ar_code(1));
        assertNull(manager().findProviderById$ar_code(4));
    }

    @Test
    public void thePlatformFallbackUsesTheIdsFamilyAndItalicAsStyle() {
        Context context = RuntimeEnvironment.getApplication();
        FontManager fonts = manager();
        // With no providers, the platform path is taken: id 3 gives the press-start-2p family, and
        // the requested italic style is kept.
        Typeface pixel = fonts.createTypeface(context, 3, 400, Typeface.ITALIC);
        assertEquals("press-start-2p", family(pixel));
        assertEquals(Typeface.ITALIC, pixel.getStyle());
        assertEquals("sans-serif", family(fonts.createTypeface(context, 1, 400, 0)));
        assertEquals("youtube-marquee", family(fonts.createTypeface(context, 4, 400, 0)));
    }

    @Test
    public void aProviderGetsTheApplicationContextWeightAndStyle() {
        // A real Activity is used so that its context differs from the application context the
        // provider is expected to receive.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> seen = new ArrayList<>();
        Typeface typeface = Typeface.create("serif", Typeface.BOLD);
        FontManager fonts = manager(new FontProvider() {
            public int getId() { return 5; }
            public String getName() { return ""; }
            public Typeface createTypeface(Context context, int weight, int style) {
                seen.add(context);
                seen.add(weight);
                seen.add(style);
                return typeface;
            }
        });
        assertSame(typeface, fonts.createTypeface(activity, 5, 700, 1));
        // Weight 700 and style 1 reach the provider unchanged, but the activity's context is
        // swapped for the application context.
        assertEquals(List.of(activity.getApplicationContext(), 700, 1), seen);
    }

    @Test
    public void anIdOutsideZeroToSixtyThreeIsRejected() {
        // Id 63 is accepted, while 64 fails with an array index error rather than a validation
        // exception.
        manager(provider(63, "last", null));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> manager(provider(64, "", null)));
    }
}
