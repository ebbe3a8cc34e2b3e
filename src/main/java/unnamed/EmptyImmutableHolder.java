/*
 * Holds a shared ImmutableMessage made by its no-argument constructor.
 */
package unnamed;

final class EmptyImmutableHolder {
  public static final ImmutableMessage DEFAULT = new ImmutableMessage();
}
