/*
 * Consumer that hides the View it receives by setting visibility 8, which is View.GONE. Any
 * argument that is not a View throws ClassCastException.
 */
package unnamed;

import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class HideViewConsumer implements Consumer {
  @Override
  public final void accept(Object obj) {
    ((View)obj).setVisibility(8);
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
