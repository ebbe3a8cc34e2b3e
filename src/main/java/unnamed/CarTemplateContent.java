package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;

import java.util.List;

/**
 * Mutable, field-only holder for the texts, icon, actions and header of one car app template, plus
 * a visibility flag. Every field is public and starts as null or false.
 */
public final class CarTemplateContent {
	public boolean isVisible;
	public CarText title;
	public CarText subtitle;
	public CarText description;
	public CarIcon icon;
	public Action action;
	public ActionStrip actionStrip;
	public List actions;
	public Header header;
}
