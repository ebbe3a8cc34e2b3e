/*
 * Pairs a reflected Method with the class it was taken from, both stored as given.
 */
package unnamed;

import java.lang.reflect.Method;

final class MethodIdentifier {
  public final Method method;
  public final Class targetClass;

  public MethodIdentifier(Class fromClass, Method method) {
    this.targetClass = fromClass;
    this.method = method;
  }
}
