/*
 * Options holder for option-aware reads; it carries no fields.
 */
package unnamed;

public final class ReadOptions {
  public ReadOptions() {}
}
