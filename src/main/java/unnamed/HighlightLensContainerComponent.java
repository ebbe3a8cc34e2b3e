package unnamed;

import com.google.android.apps.youtube.unplugged.widget.HighlightLensContainer;

/**
 * Component that injects a HighlightLensContainer's fields.
 */
public interface HighlightLensContainerComponent {
    void inject(HighlightLensContainer view);
}
