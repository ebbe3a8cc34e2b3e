package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the toolbar and the scroll view by their own paddings, read once by the caller, plus the
 * system bar insets: the toolbar on its left, top and right, the scroll view on its left, right and
 * bottom. The insets are passed on unchanged.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    private final View toolbar;
    private final int toolbarPaddingLeft;
    private final int toolbarPaddingTop;
    private final int toolbarPaddingRight;
    private final int toolbarPaddingBottom;
    private final View scrollView;
    private final int scrollViewPaddingLeft;
    private final int scrollViewPaddingTop;
    private final int scrollViewPaddingRight;
    private final int scrollViewPaddingBottom;

    public InsetsPaddingListener(View toolbar, int toolbarPaddingLeft, int toolbarPaddingTop, int toolbarPaddingRight, int toolbarPaddingBottom, View scrollView, int scrollViewPaddingLeft, int scrollViewPaddingTop, int scrollViewPaddingRight, int scrollViewPaddingBottom) {
        this.toolbar = toolbar;
        this.toolbarPaddingLeft = toolbarPaddingLeft;
        this.toolbarPaddingTop = toolbarPaddingTop;
        this.toolbarPaddingRight = toolbarPaddingRight;
        this.toolbarPaddingBottom = toolbarPaddingBottom;
        this.scrollView = scrollView;
        this.scrollViewPaddingLeft = scrollViewPaddingLeft;
        this.scrollViewPaddingTop = scrollViewPaddingTop;
        this.scrollViewPaddingRight = scrollViewPaddingRight;
        this.scrollViewPaddingBottom = scrollViewPaddingBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        this.toolbar.setPadding(this.toolbarPaddingLeft + bars.left, this.toolbarPaddingTop + bars.top, this.toolbarPaddingRight + bars.right, this.toolbarPaddingBottom);
        this.scrollView.setPadding(this.scrollViewPaddingLeft + bars.left, this.scrollViewPaddingTop, this.scrollViewPaddingRight + bars.right, this.scrollViewPaddingBottom + bars.bottom);
        return insets;
    }
}
