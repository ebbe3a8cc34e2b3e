/*
 * Base for option components that can be reset and can report a WebViewState. createDefaultOptions
 * builds a WebViewSettings with fixed starting values and returns it through the TooltipBuilder
 * type.
 */
package unnamed;

import j$.util.Optional;

public abstract class BaseOptions extends BaseComponent
{
    public abstract void reset();

    public abstract WebViewState getState();

    public static TooltipBuilder createDefaultOptions() {
        WebViewSettings settings = new WebViewSettings();
        settings.mode = 0;
        settings.count = 1;
        settings.startOffset = 0;
        settings.endOffset = 0;
        settings.scale = 1.0f;
        settings.enabled = false;
        settings.primaryType = 2;
        settings.secondaryType = 2;
        settings.setFlags = 511;
        // The value is a present Optional holding FALSE, not an empty Optional.
        settings.optionalEnabled = Optional.of(Boolean.FALSE);
        return settings;
    }
}
