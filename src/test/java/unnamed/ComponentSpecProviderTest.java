package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J3, intents the main activity accepts: ComponentSpecProvider (the shared instance in
 * ComponentSpecHolder) allows MainActivity only the SEARCH and VIEW actions, each with a String
 * "query" and a Parcelable "watch_playback_start_descriptor" and no other extra.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ComponentSpecProviderTest {
    @Test
    public void mainActivityTakesSearchAndViewWithAQueryAndAPlaybackDescriptor() {
        Map<?, ?> spec = (Map<?, ?>) ComponentSpecHolder.COMPONENT_SPEC_PROVIDER.get();
        ComponentName main = new ComponentName("com.google.android.apps.youtube.unplugged",
                "com.google.android.apps.youtube.unplugged.features.main.MainActivity");

        ImmutableMap<String, ImmutableSet<Class<?>>> extras = ImmutableMap.of(
                "watch_playback_start_descriptor", ImmutableSet.of(Parcelable.class),
                "query", ImmutableSet.of(String.class));
        assertEquals(ImmutableMap.of(main, ImmutableMap.of(Intent.ACTION_SEARCH, extras, Intent.ACTION_VIEW, extras)),
                spec);
    }
}
