/*
 * Layout params that carry the width and height measure specs an item was laid out with next to
 * its plain width and height, so the specs can be read back through SizeProvider.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ComponentLayoutParams extends sr implements SizeProvider {
  public final int widthSpec;
  public final int heightSpec;

  public ComponentLayoutParams(int width, int height, int widthSpec, int heightSpec) {
    super(width, height);
    this.widthSpec = widthSpec;
    this.heightSpec = heightSpec;
  }

  @Override
  public final int getHeightSpec() {
    return this.heightSpec;
  }

  @Override
  public final int getWidthSpec() {
    return this.widthSpec;
  }

  @Override
  public final boolean isEnabled() {
    Field field = ComponentHost.componentField;
    boolean enabled = true;
    ti componentThen = null;
    try {
      // The view holder is only reachable through the layout params' private field.
      if (ComponentHost.componentField == null) {
        // The field lookup is cached in the shared ComponentHost.componentField, so the reflective
        // search runs only while that field is still null.
        ComponentHost.componentField = sr.class.getDeclaredField("c");
        ComponentHost.componentField.setAccessible(true);
      }
      componentThen = (ti) ComponentHost.componentField.get(this);
    } catch (Exception ignored) {
    }
    // The result is true only when a value was read and its dM() returns -1. A missing or
    // unreadable field leaves the value null and so gives false.
    if (componentThen == null || componentThen.dM() != -1) {
      enabled = false;
    }
    return enabled;
  }
}
