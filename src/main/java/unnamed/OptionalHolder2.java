/*
 * Provider and Lazy that returns a fixed value given at construction; EMPTY holds null.
 */
package unnamed;

import dagger.Lazy;

public final class OptionalHolder2 implements Provider2, Lazy {
  public static final OptionalHolder2 EMPTY = new OptionalHolder2(null);
  public final Object value;
  /** The same value, under the name CommandHandlerFactory reads. */
  public final Object instance;

  public OptionalHolder2(Object obj) {
    this.value = obj;
    this.instance = obj;
  }

  /**
   * Nothing is computed here; a null value is returned as null.
   */
  @Override
  public final Object get() {
    return this.value;
  }

}
