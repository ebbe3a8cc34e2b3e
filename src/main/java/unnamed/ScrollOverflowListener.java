/*
 * Shows the footer view only while the scroll view's content overflows. On each global layout it
 * compares the first child's height with the scroll view's height. A taller child makes the footer
 * visible, while an equal or shorter child, or no child at all, hides it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

final class ScrollOverflowListener implements ViewTreeObserver.OnGlobalLayoutListener {

   final ScrollView scrollView;
   final View footerView;

   public ScrollOverflowListener(ScrollView scrollView, View footerView) {
      this.scrollView = scrollView;
      this.footerView = footerView;
   }

   @Override public final void onGlobalLayout() {
      ScrollView scrollView = this.scrollView;
      int overflow = 0;
      if (scrollView.getChildCount() > 0
          && scrollView.getChildAt(0).getHeight() > scrollView.getHeight()) {
         overflow = 1;
      }

      if (1 != overflow) {
         footerView.setVisibility(8);
      } else {
         footerView.setVisibility(0);
      }
   }
}
