/*
 * Mutable fields holding an ad's image, texts, line counts and enabled flag for a car screen.
 */
package unnamed;

import androidx.car.app.model.CarText;

public final class CarAdState {
  public AdImage image;
  public CarText title;
  public CarText label;
  public int labelLines;
  public CarText subtitle;
  public int subtitleLines;
  public boolean enabled;
}
