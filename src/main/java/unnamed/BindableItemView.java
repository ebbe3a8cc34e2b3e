/*
 * View side of a bindable item: bind, its backing view, recycle.
 */
package unnamed;

import android.view.View;

public interface BindableItemView {

   void onBind();


   View getView();

   void onRecycle();
}
