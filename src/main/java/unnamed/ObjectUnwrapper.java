/*
 * Returns hir.a() or bugi.ct() of the given object; it throws IllegalArgumentException naming both
 * types when the object is neither, or when that call returns null.
 */
package unnamed;

public final class ObjectUnwrapper {

  public static Object unwrap(Object obj) {
    Object component;
    if (obj instanceof hir) {
      component = ((hir) obj).a();
    } else if (obj instanceof bugi) {
      component = ((bugi) obj).ct();
    } else {
      component = null;
    }
    if (component != null) {
      return component;
    }
    throw new IllegalArgumentException(
        String.format(
            "%s does not extend %s or %s",
            obj.getClass().getCanonicalName(),
            hir.class.getCanonicalName(),
            bugi.class.getCanonicalName()));
  }
}
