/*
 * Holds one SignInModule reference, fixed at construction and package-visible.
 */
package unnamed;

public final class ModuleHolder {
  final SignInModule module;

  public ModuleHolder(SignInModule module2) {
    this.module = module2;
  }
}
