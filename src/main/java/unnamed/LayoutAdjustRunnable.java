/*
 * Resizes the inline auth dialog after a layout change. It first sets the root width to the screen
 * width minus twice the side margin, capped by a maximum dimension. It then limits the scroll
 * area's height when the header plus content would not fit in the window. Layout params are
 * written only when a value changes, so repeated runs do not request layout again for nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ScrollView;

public final class LayoutAdjustRunnable implements Runnable {

   public final UnicornPasswordInlineAuthPresenter presenter;

   public final View root;

   public LayoutAdjustRunnable(UnicornPasswordInlineAuthPresenter presenter, View root) {
      this.presenter = presenter;
      this.root = root;
   }

   @Override public final void run() {
      View root = this.root;
      // With a null or detached view, nothing is measured or changed.
      if (root != null && root.isAttachedToWindow()) {
         UnicornPasswordInlineAuthPresenter presenter = this.presenter;
         View rootView = presenter.rootView;
         // Keep the dialog width within the screen width minus the side margins.
         if (rootView != null) {
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            if (layoutParams != null) {
               Resources resources = rootView.getContext().getResources();
               int sidePadding = resources.getDimensionPixelSize(2131165913);
               int totalPadding = sidePadding << 1;
               Context context = rootView.getContext();
               int unset = ScreenUtils.UNSET;
               int width = context.getResources().getDisplayMetrics().widthPixels - totalPadding;
               Resources res = rootView.getContext().getResources();
               int maxWidth = res.getDimensionPixelSize(2131165916);
               // For example, a 1080 px screen with a 48 px side margin gives 984, and with a 900
               // px maximum the target width is 900.
               int targetWidth = Math.min(maxWidth, width);
               if (layoutParams.width != targetWidth) {
                  layoutParams.width = targetWidth;
                  rootView.requestLayout();
               }
            }
         }

         // Cap the scroll area height only when its content does not fit on screen.
         if (rootView != null && rootView.getLayoutParams() != null) {
            Resources resources = rootView.getContext().getResources();
            View headerView = rootView.findViewById(2131427736);
            ScrollView scrollView = (ScrollView) rootView.findViewById(2131430005);

            int headerHeight = 0;
            if (headerView != null) {
               // A missing header counts as zero height.
               headerHeight = headerView.getHeight();
            }

            int margin = resources.getDimensionPixelSize(2131165913) << 1;
            WindowManager manager = presenter.activity.getWindowManager();
            int defaultSize = ScreenUtils.UNSET;

            int windowHeight;
            // From API 30 the window height excludes the system bar insets. Older versions use the
            // height reported by the default display.
            if (Build.VERSION.SDK_INT >= 30) {
               WindowMetrics metrics = manager.getCurrentWindowMetrics();
               Insets insets = metrics.getWindowInsets()
                     .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
               int boundsHeight = metrics.getBounds().height();
               windowHeight = boundsHeight - insets.top - insets.bottom;
            } else {
               DisplayMetrics displayMetrics = new DisplayMetrics();
               manager.getDefaultDisplay().getMetrics(displayMetrics);
               windowHeight = displayMetrics.heightPixels;
            }

            // Clamped at zero, so a tall header on a short window never yields a negative height.
            int availableHeight = Math.max(0, windowHeight - margin - headerHeight);
            int defaultRange = resources.getDimensionPixelSize(2131165910);
            if (scrollView != null) {
               ViewGroup.LayoutParams scrollLayoutParams = scrollView.getLayoutParams();
               if (scrollLayoutParams != null) {
                  int newHeight;
                  // Caps the scroll view at the available height only when that height is below
                  // the default range dimension and the first child is taller than it. For
                  // example, with available 600 and default 800, a 900 child gives 600, while a
                  // 500 child gives WRAP_CONTENT (-2).
                  if (availableHeight < defaultRange
                        && (scrollView.getChildCount() > 0
                        ? scrollView.getChildAt(0).getHeight()
                        : 0) > availableHeight) {
                     newHeight = availableHeight;
                  } else {
                     newHeight = -2;
                  }

                  // setLayoutParams is called only on a change, because it requests a new layout.
                  if (scrollLayoutParams.height != newHeight) {
                     scrollLayoutParams.height = newHeight;
                     scrollView.setLayoutParams(scrollLayoutParams);
                  }
               }
            }
         }
      }
   }
}
