package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

// Data model for a row's icon and texts.
public final class CarRowContent {
    /**
     * All three fields start as null until assigned.
     */
    public CarIcon icon;
    public CarText title;
    public CarText subtitle;
}
