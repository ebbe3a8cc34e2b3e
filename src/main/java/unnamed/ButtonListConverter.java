/*
 * Converts an OfflineDownloadProto into one footer display item, whose binders depend on whether
 * the command yields a DVR settings key. With a key, UrlActionMapper builds key-aware binders that
 * carry both the toggled and untoggled states. Without a key, three binders are built here from
 * whichever title and command match the current toggled flag. The item also carries a logging tag
 * and a copy of the proto's bytes. listAll and listFor throw.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import j$.util.Optional;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ButtonListConverter implements ListStore {
    /**
     * Public so that UrlActionMapper can look up styles by entity type through its owner.
     */
    public final StyleFactory repository;

    public ButtonListConverter(StyleFactory repository) {
        this.repository = repository;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object o) {
        throw null;
    }

    @Override
    public final List buildFor(Object o, ValueListMapper converterContext) {
        OfflineDownloadProto input = (OfflineDownloadProto) o;
        ViewModelBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] loggingEntries = new Object[2];
        // i also serves as the counter for the null-check loop at the end of buildFor.
        int i = 0;
        loggingEntries[0] = "converter_name";
        loggingEntries[1] = simpleName;
        ImmutableMap loggingContext = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
        ViewModelBuilderImpl builderImpl = (ViewModelBuilderImpl) builder;
        builderImpl.loggingContext = loggingContext;
        builderImpl.layoutId = R.layout.tv_search_section_footer;
        builderImpl.setBits |= 0x1000;

        ByteData rawBytes = input.rawBytes;
        int size = rawBytes.size();
        byte[] payload;
        if (size == 0) {
            payload = EmptyArrays.BYTES;
        } else {
            payload = new byte[size];
            rawBytes.copyTo(payload, 0, 0, size);
        }
        builderImpl.payload = payload;

        Command command = input.command;
        // A null command falls back to the default before the key is extracted; a null key becomes
        // an empty Optional, so the mapping step is skipped.
        Optional bindings = Optional.ofNullable(DvrRecordingHandler.extractDvrSettingsKey(command == null ? Command.defaultInstance : command));
        UrlActionMapper mapper = new UrlActionMapper(this, input);
        if (bindings.isPresent()) {
            // If the mapper returns null, the Optional becomes empty again, and the fallback
            // binders are used.
            bindings = Optional.ofNullable(mapper.apply(bindings.get()));
        }

        // The fallback binders are built in every case, even when the mapper's result replaces
        // them.
        ViewBinder[] elements = new ViewBinder[3];

        Boolean toggled = input.toggled;
        elements[0] = new SpacedViewAction(toggled);

        TextContent element1;
        // The toggled flag picks toggledTitle or title. A null field uses the default, so toggled
        // true with a null toggledTitle shows TextContent.DEFAULT_INSTANCE, not title.
        if (input.toggled) {
            element1 = input.toggledTitle;
            if (element1 == null) {
                element1 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            element1 = input.title;
            if (element1 == null) {
                element1 = TextContent.DEFAULT_INSTANCE;
            }
        }
        elements[1] = new TextAction(R.id.layout_header_title, element1);

        Command element2;
        if (input.toggled) {
            element2 = input.toggledCommand;
            if (element2 == null) {
                element2 = Command.defaultInstance;
            }
        } else {
            element2 = input.command;
            if (element2 == null) {
                element2 = Command.defaultInstance;
            }
        }
        // Secondary alignment 1, primary alignment 3 and no style match the buttons
        // UrlActionMapper builds, so only the command differs between the two paths.
        Decoration empty = Decoration.EMPTY;
        ButtonBuilder buttonBuilder = new ButtonBuilder();
        buttonBuilder.secondaryAlignment = 1;
        buttonBuilder.style = null;
        buttonBuilder.command = element2;
        buttonBuilder.primaryAlignment = 3;
        Decoration button = buttonBuilder.build();

        elements[2] = new ActionGroup(R.id.action_group, button);

        // The cast relies on the mapper returning a ViewBinder array, which UrlActionMapper.apply
        // does.
        ViewBinder[] actions = (ViewBinder[]) bindings.orElse(elements);
        List viewActions = builderImpl.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(actions));

        Object[] items = {builder.build()};
        for (; i <= 0; i++) {
            if (items[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        return ImmutableList.copyOf(items);
    }
}
