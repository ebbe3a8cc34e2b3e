/*
 * Plain mutable holder for an ad slot's source marker, car-app action, skippable flag, key/value
 * pair and item list.
 */
package unnamed;

import androidx.car.app.model.Action;

import java.util.List;

public final class AdSlotInfo {
    public TriggerMarker adSource;
    public Action action;
    public boolean skippable;
    public String adKey;
    public String adValue;
    public List items;
}
