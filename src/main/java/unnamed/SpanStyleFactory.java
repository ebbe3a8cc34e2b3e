/*
 * Factory giving a new ScaledTextSpan per call, so no span instance is shared.
 */
package unnamed;

import android.text.style.CharacterStyle;

public final class SpanStyleFactory implements CharacterStyleFactory {
    @Override
    public final CharacterStyle create() {
        return new ScaledTextSpan();
    }
}
