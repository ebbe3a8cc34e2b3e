/*
 * Sets the host view's bottom margin from a Boolean: when true, a theme dimension attribute
 * resolved to pixels, and when false, zero. The layout params are written back only when the
 * margin actually changes.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public final class BottomMarginUpdater implements ValueConsumer {
   public final EngagementPanelDependencies host;
   public final Context context;

   @Override
   public final void accept(Object o) {
      // The argument must be a Boolean; null fails on unboxing and any other type fails the cast.
      boolean visible = (Boolean) o;
      View view = this.host.view;
      if(view == null) {
         return;
      }

      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Views whose params carry no margins are left untouched.
      if(!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
         return;
      }

      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;

      // Stays zero when hidden or when the theme does not resolve the attribute.
      int bottomMargin = 0;
      if(visible) {
         // Theme dimension attribute used as the margin while visible.
         TypedValue value = new TypedValue();
         if(context.getTheme().resolveAttribute(2130969340, value, true)) {
            bottomMargin = TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
         }
      }

      // Skipping an unchanged margin avoids a needless setLayoutParams call, which would request a
      // new layout.
      if(params.bottomMargin != bottomMargin) {
         params.bottomMargin = bottomMargin;
         view.setLayoutParams(params);
      }

   }

   public BottomMarginUpdater(EngagementPanelDependencies host, Context context) {
      super();
      this.host = host;
      this.context = context;
   }
}
