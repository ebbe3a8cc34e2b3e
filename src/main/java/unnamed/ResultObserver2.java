/*
 * Casts each changed value to EntityState and hands it to the binder's addMetadata, which records
 * it and refreshes the bound view.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ResultObserver2 implements Observer {
  public final ItemBinder3 binder;

  public ResultObserver2(ItemBinder3 binder) {
    this.binder = binder;
  }

  @Override
  public final void onChanged(Object value) {
    EntityState metadata = (EntityState) value;
    binder.addMetadata(metadata);
  }
}
