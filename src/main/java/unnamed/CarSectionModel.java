/*
 * Plain mutable holder of a car-app section's items, title, header, subtitle and action.
 */
package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.model.SectionHeader;

import java.util.List;

public class CarSectionModel {
    public List items;
    public CarText title;
    public SectionHeader header;
    public CarText subtitle;
    public SectionAction action;
}
