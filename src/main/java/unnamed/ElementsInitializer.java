/*
 * Initializer whose only work is reading ThemeSupport.VERSION, which runs ThemeSupport's static
 * setup.
 */
package unnamed;

public final class ElementsInitializer implements Initializer4 {

  @Override
  public final void initialize() {
    int version = ThemeSupport.VERSION;
  }
}
