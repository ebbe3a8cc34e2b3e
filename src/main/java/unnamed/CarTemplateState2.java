/*
 * Mutable holder of car app model pieces (title text, icons, metadata, toggle, progress bar) plus
 * lists, flags, a sort order and a value range. It has no behavior, and every field starts at its
 * Java default.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarProgressBar;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Toggle;

import java.util.List;

public final class CarTemplateState2 {
    public CarText title;
    public CarIcon icon, secondaryIcon;
    public List actions;
    public Metadata metadata;
    public List rows;
    public boolean isEnabled, isLoading, isIndeterminate;
    public Toggle toggle;
    public int sortOrder;
    public Parkable bitmapState;
    public CarProgressBar progressBar;
    public int minValue, maxValue;
}
