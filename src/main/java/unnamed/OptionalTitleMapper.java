/*
 * Stream step in getItems that reads the entity types of an OfflineDownloadProto's two commands
 * and returns an Optional description.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

// Maps an item to the description of its value when both of its commands share an entity type other than 1.
public final class OptionalTitleMapper implements Function {
    @Override
    public final Object apply(Object offlineSettingsItemRef) {
        // Null commands become the default instance before their type is read.
        Command value = ((OfflineDownloadProto) offlineSettingsItemRef).c;
        if (value == null) {
            value = Command.defaultInstance;
        }
        int x = ItemHelper.getEntityType(value);
        Command otherValue = ((OfflineDownloadProto) offlineSettingsItemRef).e;
        if (otherValue == null) {
            otherValue = Command.defaultInstance;
        }
        int y = ItemHelper.getEntityType(otherValue);
        String title = null;
        // Example: types 2 and 2 yield the first command's description; 2 and 3, or 1 and 1, leave
        // title null, and ofNullable turns that into an empty Optional.
        if (x == y && x != 1) {
            Command value2 = ((OfflineDownloadProto) offlineSettingsItemRef).c;
            if (value2 == null) {
                value2 = Command.defaultInstance;
            }
            title = ItemHelper.getDescription(value2);
        }
        return Optional.ofNullable(title);
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
