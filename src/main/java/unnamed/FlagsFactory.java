/*
 * Provider returning a new FlagState, built with the int constructor, on each get.
 */
package unnamed;

public final class FlagsFactory implements Provider2 {
  @Override
  public final FlagState get() {
    return new FlagState(0);
  }
}
