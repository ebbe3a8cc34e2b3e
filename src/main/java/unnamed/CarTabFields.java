/*
 * Mutable holder for four public fields typed CarText, CarIcon, String and TabStyle.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.TabStyle;

public final class CarTabFields {
    public CarText a;
    public CarIcon b;
    public String c;
    public TabStyle d;
}
