/*
 * Mutable holder of turn state: an active flag, the current and next Step, a CarIcon and a
 * Distance.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.Step;

final public class TurnInfo {
  public boolean isActive;
  public Step currentStep;

  public Step nextStep;

  public CarIcon icon;
  public Distance distance;
}
