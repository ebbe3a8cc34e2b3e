/*
 * Maps any non-null input to a new PromiseKeeper carrying the stored name; null input throws
 * NullPointerException.
 */
package unnamed;

public final class NameFunction implements Function2 {
  public final String name;

  public NameFunction(String string) {
    this.name = string;
  }

  @Override
  public final Object apply(Object obj) {
    if (obj == null) {
      throw null;
    }
    return new PromiseKeeper(this.name);
  }
}
