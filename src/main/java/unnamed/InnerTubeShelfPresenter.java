/*
 * Builds a list controller for a horizontal shelf. The shelf's contents become the items, and its
 * column count falls back to 3. A ShelfSpec with a single-column layout, the block's command and
 * an optional title is wrapped in a ShelfSpecHolder. On initialize, a ContentCollector is inserted
 * at index 0 of the item converter's collectors, ahead of any collectors already registered.
 */
package unnamed;

import com.google.common.base.Optional;

import android.text.Spanned;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

public final class InnerTubeShelfPresenter extends ItemListController {
    public InnerTubeShelfPresenter(InnerTubePresenterViewPoolSupplier pool,
            EventBus eventBus, TextBlockProto block, HorizontalShelfRenderer shelf,
            SharedInstanceHolder sharedInstance, ElementsDefault defaults,
            PresenterOptions parentOptions, Optional endpoint, ElementProvider elementProvider) {
        super(eventBus, block, shelfItems(shelf), shelfColumns(shelf),
                defaults, new ShelfSpecHolder(buildSpec(block, shelf)),
                parentOptions, elementProvider);
    }

    private static ShelfContents shelfItems(HorizontalShelfRenderer shelf) {
        return shelf.contents;
    }

    /**
     * Example: columns 4 gives 4. Columns 0 with defaultColumns 2 gives 2. If both are 0, the
     * result is 3, and a null shelf also gives 3.
     */
    private static int shelfColumns(HorizontalShelfRenderer shelf) {
        if (shelf != null) {
            int columns = shelf.columns;
            if (columns <= 0) {
                columns = shelf.defaultColumns;
                if (columns == 0) {
                    columns = 3;
                }
            }
            return columns;
        }
        return 3;
    }

    private static ShelfSpec buildSpec(TextBlockProto block, HorizontalShelfRenderer shelf) {
        ShelfSpecBuilder builder = new ShelfSpecBuilder();
        // The spec is fixed to non-compact, with minimum, maximum and span all set to one column.
        builder.compact = false;
        builder.minColumns = 1;
        builder.maxColumns = 1;
        builder.columnSpan = 1;

        Command cmd = block.command;
        // A missing command is replaced by the default instance before it is wrapped in the
        // Optional.
        if (cmd == null) {
            cmd = Command.defaultInstance;
        }
        builder.command = cmd == null ? Optional.absent() : Optional.of(cmd);

        TextContent title;
        // The title is read only when bit 0x10 of bitField0 is set, using the default TextContent
        // if the field is null. Otherwise null is passed to buildSpanned.
        if ((shelf.bitField0 & 0x10) != 0) {
            title = shelf.title;
            if (title == null) {
                title = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }

        Spanned text = FormattedStringUtils.buildSpanned(title, null, null, null);
        // A null Spanned becomes Optional.absent() rather than an Optional holding null.
        builder.title = text == null ? Optional.absent() : Optional.of(text);

        return builder.build();
    }

    @Override
    protected final void onInitialize() {
        ContentCollector collector = new ContentCollector();
        this.itemConverter.collectors.add(0, collector);
    }
}
