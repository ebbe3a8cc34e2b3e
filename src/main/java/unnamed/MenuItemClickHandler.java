/*
 * Calls a named public method of a target object on each menu item click. The method is resolved
 * once, by reflection, at construction.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
  private static final Class<?>[] parameterTypes = { MenuItem.class };
  private Method method;
  private final Object target;

  public MenuItemClickHandler(Object target, String string) {
    this.target = target;
    Class<?> targetClass = target.getClass();
    try {
      // getMethod finds only public methods, including inherited ones, that take one MenuItem. A
      // failed lookup becomes an InflateException naming the method and class, with the original
      // cause attached.
      this.method = targetClass.getMethod(string, parameterTypes);
    } catch (Exception e) {
      String simpleName = targetClass.getName();
      InflateException ie = new InflateException((new StringBuilder(35 + String.valueOf(string).length() + String.valueOf(simpleName).length())).append("Couldn't resolve menu item onClick handler ").append(string).append(" in class ").append(simpleName).toString());
      ie.initCause(e);
      throw ie;
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem view) {
    try {
      Class<?> returnType = this.method.getReturnType();
      Class<?> type = Boolean.TYPE;
      boolean z = true;
      // Only a primitive boolean return is passed back. A method returning Boolean or any other
      // type is still invoked, and the click reports true. Invocation errors are rethrown inside a
      // RuntimeException.
      if (returnType == type) {
        z = ((Boolean) this.method.invoke(this.target, view)).booleanValue();
      } else {
        this.method.invoke(this.target, view);
      }
      return z;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
