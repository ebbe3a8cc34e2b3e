/*
 * Reads a SpoilerModeEntityProto's command description and entity type plus the enabled flag of
 * its details, and passes all three to ItemModel.create; getHiddenItemKeys collects the results
 * into a set.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Converts a renderer to an ItemModel.
public final class ItemModelMapper implements Function {
    @Override
    public final Object apply(Object i) {
        Command cmd = ((SpoilerModeEntityProto) i).entityRef;
        if (cmd == null) {
            cmd = Command.defaultInstance;
        }
        String title = ItemHelper.getDescription(cmd);
        Command cmd2 = ((SpoilerModeEntityProto) i).entityRef;
        if (cmd2 == null) {
            cmd2 = Command.defaultInstance;
        }
        int type = ItemHelper.getEntityType(cmd2);
        SpoilerModeStateDetailsProto spoilerModeStateDetailsProto =
                ((SpoilerModeEntityProto) i).details;
        // Absent details fall back to the default instance, so enabled then reads that instance's
        // value instead of throwing.
        if (spoilerModeStateDetailsProto == null) {
            spoilerModeStateDetailsProto = SpoilerModeStateDetailsProto.DEFAULT_INSTANCE;
        }
        return ItemModel.create(title, type, spoilerModeStateDetailsProto.enabled);
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
