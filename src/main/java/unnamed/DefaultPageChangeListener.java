package unnamed;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

/**
 * Subclass that adds no behavior to OnPageChangeCallback.
 */
public class DefaultPageChangeListener extends OnPageChangeCallback {
}
