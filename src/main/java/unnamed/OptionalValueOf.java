/*
 * Computes the same result as OptionalValueMapper. The description of command c is wrapped in an
 * Optional only when c and e share an entity type other than 1, and the result is empty otherwise.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class OptionalValueOf implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        OfflineDownloadProto offlineDownloadProto = (OfflineDownloadProto) obj;
        // Each null command is replaced by Command.defaultInstance before its type is read; types
        // 2 and 2 yield c's description, 1 and 1 yield empty, and 2 and 4 yield empty.
        Command value = offlineDownloadProto.c;
        int entityType = ItemHelper.getEntityType(value == null ? Command.defaultInstance : value);
        Command otherValue = offlineDownloadProto.e;
        int otherEntityType = ItemHelper.getEntityType(otherValue == null ? Command.defaultInstance : otherValue);
        String str = null;
        if (entityType == otherEntityType && entityType != 1) {
            Command current = offlineDownloadProto.c;
            str = ItemHelper.getDescription(current == null ? Command.defaultInstance : current);
        }
        return Optional.ofNullable(str);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
