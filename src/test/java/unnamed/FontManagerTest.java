package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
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
 * family; two providers may not share an id or a name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontManagerTest {
    static FontProvider provider(int id, String name, Typeface typeface) {
        return new FontProvider() {
            public int getId() { return id; }
            public String getName() { return name; }
            public Typeface createTypeface(Context context, int weight, int style) { return typeface; }
        };
    }

    static FontManager manager(FontProvider... providers) {
        return new FontManager(RuntimeEnvironment.getApplication(), () -> null,
                new TimeSource() {}, ImmutableSet.copyOf(providers), Optional.empty());
    }

    @Test
    public void idThenFamilyNameThenPlatform() {
        Context context = RuntimeEnvironment.getApplication();
        Typeface pixel = Typeface.create("serif", Typeface.BOLD);
        Typeface byId = Typeface.create("monospace", Typeface.ITALIC);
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
        assertThrows(IllegalArgumentException.class,
                () -> manager(provider(1, "Roboto", null), provider(2, "roboto", null)));
        assertThrows(IllegalArgumentException.class,
                () -> manager(provider(1, "a", null), provider(1, "b", null)));
    }
}
