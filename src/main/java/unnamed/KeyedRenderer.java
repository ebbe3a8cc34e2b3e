package unnamed;

import android.view.View;

/**
 * Base Cell renderer that supports equality and hashing based on a provided key.
 */
public abstract class KeyedRenderer extends ViewBinder {
  /**
   * Equality and hashing use only this key, never viewId or the subclass.
   */
  private final String key;

  protected KeyedRenderer(
      int viewId,
      RenderableKey identifiable) {
    super(viewId, null, /* clickRequired= */ false);
    // identifiable must be non-null. A null key makes equals and hashCode throw.
    key = identifiable.getKey();
  }

  protected abstract void onBind(View view);

  @Override
  public final void onBind(View view, Object data) {
    // data must be a RenderableKey or null, or ClassCastException is thrown.
    RenderableKey param = (RenderableKey)data;
    onBind(view);
  }

  @Override public boolean equals(Object o) {
    return o instanceof KeyedRenderer && key.equals(((KeyedRenderer)o).key);
  }

  @Override public int hashCode() {
    return key.hashCode();
  }
}
