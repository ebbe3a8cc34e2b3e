/*
 * Function used in DownloadListPresenter.pushItems to turn each
 * UnpluggedOfflineVideoMetadataEntityModel from the item store into a display model through the
 * presenter's OfflineItemMapper.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ItemMapper2 implements Function {
    public final DownloadListPresenter parent;

    public ItemMapper2(DownloadListPresenter captured) {
        this.parent = captured;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object itemModel) {
        DownloadListPresenter downloads2 = this.parent;
        // The flag passed is the inverse of showHidden, so a presenter that shows hidden items
        // maps with false.
        return downloads2.itemMapper.mapItem((UnpluggedOfflineVideoMetadataEntityModel) itemModel, !downloads2.showHidden);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
