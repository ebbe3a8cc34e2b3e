/*
 * Configures an ItemListController from ContentSettings. The constructor derives a span count and
 * a shelf spec from the settings and passes them to the superclass along with the settings'
 * contents. The shelf spec copies the optional title, subtitle, command and two numbers, each only
 * when its presence bit is set. It then maps the decoded primary and secondary style numbers onto
 * builder style values. onInitialize puts an ItemCollector at the front of the item converter's
 * collectors.
 */
package unnamed;

import com.google.common.base.Optional;

import android.text.Spanned;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

public final class ContentListController extends ItemListController {

    /**
     * settings must be non-null: its contents are read directly, and shelfSpecOf dereferences it
     * without a check.
     */
    public ContentListController(
            InnerTubePresenterViewPoolSupplier viewPoolSupplier,
            EventBus eventBus,
            ByteString2 errorHandler,
            ContentSettings settings,
            ParentNode eventHandler,
            ExecutorProvider executor) {

        super(eventBus,
                errorHandler,
                settings.contents,
                spanCountOf(settings),
                ElementsDefault.DEFAULT,
                new ShelfSpecHolder(shelfSpecOf(settings)),
                eventHandler,
                executor);
    }

    private static int spanCountOf(ContentSettings settings) {
        // Falls back to 3 when the settings give 0, e.g. spanCount 0 yields 3 and spanCount 2
        // yields 2.
        int spanCount = 3;
        if (settings != null) {
            int value = settings.spanCount;
            if (value != 0) {
                spanCount = value;
            }
        }
        return spanCount;
    }

    private static ShelfSpec shelfSpecOf(ContentSettings settings) {
        Optional absent = Optional.absent();
        ShelfSpecBuilder builder = new ShelfSpecBuilder();
        builder.enabled = false;
        builder.kind = 1;
        builder.secondaryStyle = 1;
        builder.primaryStyle = 1;

        // Presence bits in bitField0_ select what is copied: 4 title, 2 subtitle, 0x10 command,
        // and 0x80 and 0x100 the two numbers; unset fields leave the builder untouched.
        if ((settings.bitField0_ & 4) != 0) {
            TextContent title = settings.title;
            if (title == null) title = TextContent.DEFAULT_INSTANCE;
            Spanned set = FormattedStringUtils.buildSpanned(
                    title,
                    null,
                    null,
                    null
            );
            // A null span becomes Optional.absent, because Optional.of rejects null.
            builder.title = (set == null ? absent : Optional.of(set));
        }
        if ((settings.bitField0_ & 2) != 0) {
            TextContent title = settings.subtitle;
            if (title == null) title = TextContent.DEFAULT_INSTANCE;
            Spanned set = FormattedStringUtils.buildSpanned(
                    title,
                    null,
                    null,
                    null);
            builder.subtitle = (set == null ? absent : Optional.of(set));
        }
        if ((settings.bitField0_ & 0x10) != 0) {
            Command command = settings.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            builder.command = (command != null ? Optional.of(command) : absent);
        }
        if ((settings.bitField0_ & 0x80) != 0) {
            Integer value = settings.firstNumber;
            builder.firstNumber =Optional.of(value);
        }
        if ((settings.bitField0_ & 0x100) != 0) {
            Integer value = settings.secondNumber;
            builder.secondNumber = Optional.of(value);
        }
        // A decoded 0 is replaced with 1, so it lands in the default branch below.
        int forNumber = PrimaryStyleType.decode(settings.primaryStyle);
        if (forNumber == 0) {
            forNumber = 1;
        }
        int i3;
        // Decoded values 3, 4 and 5 map to 2, 4 and 3, and every other value maps to 1; e.g.
        // decoded 4 gives case 3, so primaryStyle is 4.
        switch (forNumber - 1) {
            case 2:
                i3 = 2;
                break;
            case 3:
                i3 = 4;
                break;
            case 4:
                i3 = 3;
                break;
            default:
                i3 = 1;
                break;
        }
        builder.primaryStyle = i3;
        int forNumber2 = SecondaryStyleType.decode(settings.secondaryStyle);
        if (forNumber2 == 0) {
            forNumber2 = 1;
        }
        int i4;
        // Decoded values 3 through 7 map to one less, 2 through 6; every other value, including 2,
        // maps to 1.
        switch (forNumber2 - 1) {
            case 2:
                i4 = 2;
                break;
            case 3:
                i4 = 3;
                break;
            case 4:
                i4 = 4;
                break;
            case 5:
                i4 = 5;
                break;
            case 6:
                i4 = 6;
                break;
            default:
                i4 = 1;
                break;
        }
        builder.secondaryStyle = i4;
        builder.enabled = settings.enabled;
        builder.kind = 1;
        return builder.build();
    }

    @Override
    protected final void onInitialize() {
        // Index 0 places this collector before any collectors already in the list.
        this.itemConverter.collectors.add(0, new ItemCollector());
    }
}
