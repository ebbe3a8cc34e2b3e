/*
 * Applies the received Integer as AppCompat's default night mode; a value that is not an Integer
 * throws ClassCastException.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

public final class IntegerLogConsumer implements ValueConsumer {

  @Override
  public void accept(Object mode) {
    AppCompatDelegate.setDefaultNightMode((Integer) mode);
  }
}
