/*
 * Returns a new DimmedTextStyle on each call, which is the default dimming style.
 */
package unnamed;

import android.text.style.CharacterStyle;

public final class DefaultCharacterStyleFactory implements CharacterStyleFactory {
    @Override
    public CharacterStyle create() {
        return new DimmedTextStyle();
    }
}
