package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ad id converter the macro substitutor asks first: it answers only CLICK_MS, from the URL's
 * "ai" parameter; every other macro, known or not, is left to the converters and defaults after it
 * without asking the ad signals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyncAdIdMacrosConverterTest {
    private final List<Object> asked = new ArrayList<>();
    private final AsyncAdIdMacrosConverter converter = new AsyncAdIdMacrosConverter(
            (AdSignalsProvider) Proxy.newProxyInstance(AdSignalsProvider.class.getClassLoader(),
                    new Class[] {AdSignalsProvider.class}, (proxy, method, args) -> {
                        asked.add(args[0]);
                        return "token-" + args[0];
                    }));

    @Test
    public void onlyClickMsIsAnsweredAndOtherMacrosAreLeftWithoutAskingTheSignals() {
        Uri url = Uri.parse("https://ad.example/click?ai=abc");

        assertNull(converter.convertMacro(url, "AD_ID"));
        assertNull(converter.convertMacro(url, "CACHEBUSTING"));
        assertNull(converter.convertMacro(url, "NOT_A_MACRO"));
        assertEquals(List.of(), asked);

        assertEquals("token-abc", converter.convertMacro(url, "CLICK_MS"));
        assertEquals(List.of("abc"), asked);
    }
}
