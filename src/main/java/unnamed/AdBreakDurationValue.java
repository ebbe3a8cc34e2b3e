/*
 * Computes a mid-roll ad break's offset in whole seconds, as a string, from the break stored under
 * the InstreamAdBreakValue key. Every other break type yields "0".
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;

import java.util.concurrent.TimeUnit;

@AdValueBinding(target = InstreamAdBreakValue.class)
public final class AdBreakDurationValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "0";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        String str;
        AdBreakRendererModel breakRenderer = ((InstreamAdBreak) vg.getValueFor(InstreamAdBreakValue.class)).rendererModel;
        // Any break type other than MID_ROLL returns "0" at once, the same as defaultValue.
        if (InstreamAdBreak.getBreakType(breakRenderer) != AdBreakPosition.MID_ROLL) {
            return "0";
        }
        AdBreakRenderer2 adBreakRenderer2 = breakRenderer.renderers;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        int type = AdBreakRendererType.typeOf(adBreakRenderer2.offsetType);
        // Only type 4 takes the else branch. Negative offsets are clamped to 0 and the
        // milliseconds truncate, so 90500 gives "90" and -200 gives "0".
        if (type == 0 || type != 4) {
            str = Long.toString(Math.max(adBreakRenderer2.offsetMs, 0) / 1000);
        } else {
            // Integer division of -1 by 1000 truncates toward zero, so this branch also yields
            // "0".
            str = Long.toString(-1 / 1000);
        }
        return str;
    }
}
