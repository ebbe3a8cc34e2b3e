/*
 * Mutable holder for a title, lists of headers, items, actions and footers, and a loading flag.
 */
package unnamed;

import androidx.car.app.model.CarText;

import java.util.List;

public final class ContentModel {
    public List actions;
    public List footers;
    public List headers;
    public List items;
    public boolean loading;
    public CarText title;

}
