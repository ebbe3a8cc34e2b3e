/*
 * Clickable span for the consent item's link texts. The string resource it was built from chooses
 * the finish code, 4 for one link and 7 for the other, and any other id does nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

final class LinkSpan extends ClickableSpan {

   final ConsentItemHolder owner;
   final int resId;

   public LinkSpan(ConsentItemHolder owner, int textResourceId) {
      this.resId = textResourceId;
      this.owner = owner;
   }

   @Override
   public final void onClick(View widget) {
      if (resId == 2132018416) {
         owner.presenter.finish(4);
      } else if (resId == 2132018767) {
         owner.presenter.finish(7);
      }
   }
}
