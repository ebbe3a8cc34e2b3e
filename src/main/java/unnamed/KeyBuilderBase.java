package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen$VisualElementVisibilityKey;

/**
 * Builder for a visual element visibility key. Subclasses collect the element and its criteria and
 * build the key from them.
 */
public abstract class KeyBuilderBase {
    public abstract InteractionLoggingScreen$VisualElementVisibilityKey build();
}
