/*
 * Converts one MediaInput into a single display item for a recordable media entry. buildFor picks
 * a layout from the selected flag, then appends six binders in a fixed order: subscribe click, DVR
 * button, tint, two text binders and a text switcher. The button and text binders each get their
 * own handler from the label provider. At most one extra click or multi-action binder follows.
 * Which one depends on the input's active flag, then its flag bit 0x20000, then whether it has at
 * least two commands. The result is a mutable list holding that one item.
 */
package unnamed;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class MediaItemConverter implements ListStore {
    /**
     * Selects between two layouts and is also passed to the text switcher binder.
     */
    private final boolean selected;
    /**
     * Its handlerProvider is called once for each binder that needs a DVR recording handler.
     */
    private final DvrRecordingHandlerProviderFactory labelProvider;
    private final BindingFactory overflowFactory;
    private final ProviderHolder20 secondaryFactory;
    /**
     * Passed to the subscribe binding, which is added for every item.
     */
    private final DvrRecordingHandler clickHandler;

    public MediaItemConverter(boolean selected, DvrRecordingHandlerProviderFactory labelProvider, BindingFactory overflowFactory, ProviderHolder20 secondaryFactory, DvrRecordingHandler clickHandler) {
        this.selected = selected;
        this.labelProvider = labelProvider;
        this.overflowFactory = overflowFactory;
        this.secondaryFactory = secondaryFactory;
        this.clickHandler = clickHandler;
    }

    // 1: neither scheduled nor recorded, 3: recorded or in status 3, 2: otherwise.
    private static int recordingState(MediaInput mediaItemInput) {
        int kind;
        if (!mediaItemInput.scheduled && !mediaItemInput.recorded) {
            kind = 1;
        } else {
            if (!mediaItemInput.recorded) {
                int protoKind = ProtoEnums.toNumber(mediaItemInput.recordingStatus);
                // Any status number other than 3, including 0, returns 2. For example, scheduled
                // and not recorded with status 3 gives 3, and with status 1 gives 2.
                if (protoKind == 0 || protoKind != 3) {
                    return 2;
                }
            }
            kind = 3;
        }
        return kind;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object input) {
        throw null;
    }

    @Override
    public final List buildFor(Object input, ValueListMapper builder) {
        MediaInput mediaItemInput = (MediaInput) input;
        // Follow statuses are computed once and shared by the DVR button, the text binders and the
        // multi-action binder.
        List followStatuses = FollowButtonPresenter.statusesOf(mediaItemInput);
        // kind is used only to derive z4b below, which is false only when the item is neither
        // scheduled nor recorded.
        int kind = recordingState(mediaItemInput);
        // Picks one of two resources by the active flag; the value feeds both the tint binder and
        // the text switcher.
        int mediaGroupData = true != mediaItemInput.active ? 2130971117 : 2130971114;
        ComponentBuilder item = DisplayItem.builder();
        String simpleName = getClass().getSimpleName();
        TraceLog.record("converter_name", simpleName);
        // The tag pair of converter key and class name is checked non-null entry by entry before
        // it is stored on the model.
        Object[] trace = new Object[]{"converter_name", simpleName};
        trace[0].getClass();
        simpleName.getClass();
        TagHolder tags = new TagHolder(null, trace, 1);
        ItemModelBuilder modelBuilder = (ItemModelBuilder) item;
        modelBuilder.tags = tags;
        boolean selected = this.selected;
        // Bit 0x1000 is set together with the layout choice, as in the other converters here.
        modelBuilder.layoutId = true != selected ? 2131624734 : 2131624872;
        modelBuilder.buildFlags |= 0x1000;
        ViewBinder[] viewBinderArr = new ViewBinder[6];
        Command command = mediaItemInput.command;
        Command command2 = command == null ? Command.defaultInstance : command;
        DvrRecordingHandler clickHandler = this.clickHandler;
        // A missing command is replaced by the default Command, so the subscribe binding always
        // receives one.
        viewBinderArr[0] = new SubscribeBinding(command2, 2, clickHandler);
        Provider handlerProvider = labelProvider.handlerProvider;
        // Each binder that needs a handler calls get on the same provider again. requireNonNull
        // throws NullPointerException at once if the provider yields null.
        DvrRecordingHandler handler = (DvrRecordingHandler) handlerProvider.get();
        DvrRecordingHandlerFactoryBinding dvrRecordingHandlerFactoryBinding = new DvrRecordingHandlerFactoryBinding(Objects.requireNonNull(handler));
        // completed is true when the item is recorded or its status number is 3, whether or not it
        // is scheduled. Example: neither scheduled nor recorded with status 3 gives buttonKind 1
        // but completed true.
        int buttonKind = recordingState(mediaItemInput);
        boolean completed;
        if (!mediaItemInput.recorded) {
            int protoKind = ProtoEnums.toNumber(mediaItemInput.recordingStatus);
            if (protoKind == 0 || protoKind != 3) {
                completed = false;
            } else {
                completed = true;
            }
        } else {
            completed = true;
        }
        viewBinderArr[1] = new DvrButtonBinding(followStatuses, dvrRecordingHandlerFactoryBinding, buttonKind, completed);
        viewBinderArr[2] = new DvrButtonTintBinder(mediaGroupData);
        DvrRecordingHandler handler2 = (DvrRecordingHandler) handlerProvider.get();
        DvrRecordingHandlerFactoryBinding dvrRecordingHandlerFactoryBinding2 = new DvrRecordingHandlerFactoryBinding(Objects.requireNonNull(handler2));
        MediaInfo mediaInfo = mediaItemInput.primaryInfo;
        // Missing info or details fall back to default instances, so the text is read from a
        // default message when absent.
        MediaInfo2 mediaInfo2 = (mediaInfo == null ? MediaInfo.defaultInstance : mediaInfo).details;
        String str2 = (mediaInfo2 == null ? MediaInfo2.defaultInstance : mediaInfo2).text;
        MediaInfo mediaInfo3 = mediaItemInput.secondaryInfo;
        MediaInfo2 mediaInfo4 = (mediaInfo3 == null ? MediaInfo.defaultInstance : mediaInfo3).details;
        if (mediaInfo4 == null) {
            mediaInfo4 = MediaInfo2.defaultInstance;
        }
        boolean z4b;
        if (kind != 1) {
            z4b = true;
        } else {
            z4b = false;
        }
        String str3 = mediaInfo4.text;
        viewBinderArr[3] = new TextIconBinder(followStatuses, dvrRecordingHandlerFactoryBinding2, str2, str3, z4b);
        DvrRecordingHandler handler3 = (DvrRecordingHandler) handlerProvider.get();
        DvrRecordingHandlerFactoryBinding dvrRecordingHandlerFactoryBinding3 = new DvrRecordingHandlerFactoryBinding(Objects.requireNonNull(handler3));
        TextContent textContent = mediaItemInput.primaryText;
        TextContent textContent1 = textContent == null ? TextContent.DEFAULT_INSTANCE : textContent;
        TextContent textContent2 = mediaItemInput.secondaryText;
        TextContent textContent3 = textContent2 == null ? TextContent.DEFAULT_INSTANCE : textContent2;
        viewBinderArr[4] = new UnpluggedTextBinding(2131428200, followStatuses, dvrRecordingHandlerFactoryBinding3, textContent1, textContent3, z4b);
        DvrRecordingHandler handler4 = (DvrRecordingHandler) handlerProvider.get();
        DvrRecordingHandlerFactoryBinding dvrRecordingHandlerFactoryBinding4 = new DvrRecordingHandlerFactoryBinding(Objects.requireNonNull(handler4));
        TextContent textContent4 = mediaItemInput.primaryText;
        // Both texts are formatted to Spanned here with no extra arguments. The text switcher also
        // receives the selected flag and the tint resource.
        Spanned b = FormattedStringUtils.format(textContent4 == null ? TextContent.DEFAULT_INSTANCE : textContent4, null, null, null);
        TextContent textContent5 = mediaItemInput.secondaryText;
        Spanned b2 = FormattedStringUtils.format(textContent5 == null ? TextContent.DEFAULT_INSTANCE : textContent5, null, null, null);
        viewBinderArr[5] = new TextSwitcherBinding(followStatuses, dvrRecordingHandlerFactoryBinding4, z4b, b, b2, selected, mediaGroupData);
        // Throws IllegalStateException if the builder carries no viewActions list.
        List viewActions = modelBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        // The six binders are appended in array order.
        viewActions.addAll(Arrays.asList(viewBinderArr));
        // Checked in order: an active item uses activeCommand, otherwise flag bit 0x20000 uses
        // command, otherwise two or more commands build a multi-action binder. An inactive item
        // without the flag and with fewer than two commands gets no extra binder.
        if (mediaItemInput.active) {
            ViewBinder[] viewBinderArr2 = new ViewBinder[1];
            BindingFactory factory = this.overflowFactory;
            Command activeCommand = mediaItemInput.activeCommand;
            if (activeCommand == null) {
                activeCommand = Command.defaultInstance;
            }
            activeCommand.getClass();
            // Each ClickBinder gets a CommandResolver freshly taken from the overflow factory's
            // provider.
            CommandResolver resolver = (CommandResolver) factory.provider.get();
            viewBinderArr2[0] = new ClickBinder(2131428194, activeCommand, resolver);
            List viewActions2 = modelBuilder.viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(viewBinderArr2));
        } else if ((mediaItemInput.flags & 0x20000) != 0) {
            ViewBinder[] viewBinderArr4 = new ViewBinder[1];
            BindingFactory factory = this.overflowFactory;
            Command command3 = mediaItemInput.command;
            if (command3 == null) {
                command3 = Command.defaultInstance;
            }
            command3.getClass();
            CommandResolver resolver = (CommandResolver) factory.provider.get();
            viewBinderArr4[0] = new ClickBinder(2131428194, command3, resolver);
            List viewActions4 = modelBuilder.viewActions;
            if (viewActions4 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions4.addAll(Arrays.asList(viewBinderArr4));
        } else if (mediaItemInput.commands.size() >= 2) {
            ViewBinder[] viewBinderArr3 = new ViewBinder[1];
            ProviderHolder20 secondary = this.secondaryFactory;
            DvrRecordingHandler handler5 = (DvrRecordingHandler) handlerProvider.get();
            DvrRecordingHandlerFactoryBinding dvrRecordingHandlerFactoryBinding5 = new DvrRecordingHandlerFactoryBinding(Objects.requireNonNull(handler5));
            // Only the first two commands are used, and getClass throws if either is null.
            Command firstCommand = (Command) mediaItemInput.commands.get(0);
            Command secondCommand = (Command) mediaItemInput.commands.get(1);
            firstCommand.getClass();
            secondCommand.getClass();
            // The multi-action binder's resolver comes from the secondary factory, not from the
            // overflow factory.
            CommandResolver resolver = (CommandResolver) secondary.provider.get();
            viewBinderArr3[0] = new MultiActionBinder(2131428194, followStatuses, dvrRecordingHandlerFactoryBinding5, firstCommand, secondCommand, z4b, resolver);
            List viewActions3 = modelBuilder.viewActions;
            if (viewActions3 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions3.addAll(Arrays.asList(viewBinderArr3));
        }
        DisplayItem[] built = {item.build()};
        // The list holds only the single built item; 6 is just its initial capacity.
        ArrayList result = new ArrayList<>(6);
        Collections.addAll(result, built);
        return result;
    }
}
