/*
 * Consumer that passes each ThemeRequest to ThemeSupport.applyTheme with the stored ThemeStore; a
 * non-ThemeRequest argument fails the cast.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ThemeStore;

public final class ThemeApplier
  implements ValueConsumer {
  public final ThemeStore themeStore;

  public ThemeApplier(ThemeStore themeStore) {
    this.themeStore = themeStore;
  }

  @Override
  public final void accept(Object themeRequest) {
    ThemeSupport.applyTheme((ThemeRequest) themeRequest, this.themeStore);
  }
}
