/*
 * Turns one EditTextConfig message into a single display item. A default builder is tagged with
 * this class's simple name and gets a layout value, an extra build flag and its own copy of the
 * tracking bytes. It may then gain a hint input action and a time-range icon plus a clickable
 * action group, each appended to viewActions. The two injected holders are read only inside those
 * optional branches. The built item is returned alone in a new mutable list.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ByteString;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EditTextItemConverter implements ListStore {
    /**
     * Supplies, through its DelegatingProvider, the CommandHandler that the time-range click
     * listener uses.
     */
    private final ZipCodeClickListenerHolder itemBinder;
    /**
     * Supplies, through its ZipCodeInputHandlerProvider, the handler provider behind the hint
     * input action.
     */
    private final ViewProviderHolder hintBinder;

    /**
     * @see EditTextItemConverterProvider#get()
     */
    public EditTextItemConverter(ZipCodeClickListenerHolder itemBinder, ViewProviderHolder hintBinder) {
        this.itemBinder = itemBinder;
        this.hintBinder = hintBinder;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }


    @Override
    public final List buildFor(Object obj, ValueListMapper listBuilder) {
        // Any argument that is not an EditTextConfig fails here with ClassCastException.
        EditTextConfig config = (EditTextConfig) obj;
        ComponentBuilder builder =  DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        // ConverterLog and the builder's extras get the same key and class name. The later OR on
        // buildFlags adds 4096 without clearing bits the default builder already set.
        ConverterLog.record("converter_name", simpleName);
        ImmutableMap converterMetadata = ImmutableMap.of("converter_name", simpleName);
        ((ItemModelBuilder) builder).extras = converterMetadata;
        ((ItemModelBuilder) builder).layoutId = 2131624812;
        ((ItemModelBuilder) builder).buildFlags |= 4096;
        ByteString trackingParams = config.trackingParams;
        // Tracking params are copied into a fresh array; an empty payload uses the shared
        // EmptyByteArrays.EMPTY instead of allocating.
        int size = trackingParams.size();
        byte[] bArr;
        if (size == 0) {
            bArr = EmptyByteArrays.EMPTY;
        } else {
            bArr = new byte[size];
            trackingParams.copyTo(bArr, 0, 0, size);
        }
        ((ItemModelBuilder) builder).trackingParams = bArr;
        HintConfig hintMessageRenderer = config.hint;
        // A null hint is read as HintConfig.DEFAULT_INSTANCE, and bit 1 of its bitField0 decides
        // whether a hint action is added. With the bit clear, the whole hint branch is skipped.
        if (((hintMessageRenderer == null ? HintConfig.DEFAULT_INSTANCE : hintMessageRenderer).bitField0 & 1) != 0) {
            HintConfig hintMessageRenderer2 = config.hint;
            HintText hintText = (hintMessageRenderer2 == null ? HintConfig.DEFAULT_INSTANCE : hintMessageRenderer2).hint_text;
            String text = (hintText == null ? HintText.DEFAULT_INSTANCE : hintText).text;
            ViewBinder[] inputBinders = new ViewBinder[1];
            ViewProviderHolder holder = this.hintBinder;
            // The null check runs before any binder is built, so a missing string aborts the whole
            // conversion instead of adding an empty hint.
            if (text == null) {
                throw new NullPointerException("Null editTextHint");
            }
            ZipCodeTextInputInfo inputInfo = new ZipCodeTextInputInfo(text);
            InjectProvider handlerProvider = ((ZipCodeInputHandlerProvider) holder.provider).handlerProvider;
            ZipCodeInputHandler inputHandler = new ZipCodeInputHandler(handlerProvider);
            inputBinders[0] = new ZipCodeInputAction(inputInfo, inputHandler);
            List viewActions = ((ItemModelBuilder) builder).viewActions;
            // Both appends in this method throw IllegalStateException when viewActions is unset,
            // rather than creating the list.
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(inputBinders));
        }
        TimeRangeDivider divider = config.timeRange;

        // Bit 1 of the divider (or its default when null) adds an icon action and then an action
        // group, in that order, both given the same integer 2131429755.
        if (((divider == null ? TimeRangeDivider.DEFAULT_INSTANCE : divider).bitField0 & 1) != 0) {
            TimeRangeDivider timeRangeDividerRenderer2 = config.timeRange;
            TimeRange timeRange = (timeRangeDividerRenderer2 == null ? TimeRangeDivider.DEFAULT_INSTANCE : timeRangeDividerRenderer2).timeRange;
            if (timeRange == null) {
                timeRange = TimeRange.DEFAULT_INSTANCE;
            }
            ViewBinder[] viewBinderArr = new ViewBinder[2];
            viewBinderArr[0] = new IconButtonAction(2131429755, timeRange);
            TextContent title;
            // The title is taken only when bit 64 of the time range is set; otherwise null is
            // passed to buildSpanned.
            if ((timeRange.bitField0 & 64) != 0) {
                title = timeRange.title;
                if (title == null) {
                    title = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                title = null;
            }
            Spanned spanned = FormattedStringUtils.buildSpanned(title, null, null, null);
            ZipCodeClickListenerHolder holder = this.itemBinder;
            Command command = timeRange.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            if (command == null) {
                throw new NullPointerException();
            }
            // The handler comes from the delegate of the holder's DelegatingProvider. An absent
            // delegate throws IllegalStateException and a null handler throws
            // NullPointerException, so the listener never receives a null handler.
            InjectProvider obj2 = ((DelegatingProvider) holder.provider).delegate;
            if (obj2 == null) {
                throw new IllegalStateException();
            }
            CommandHandler commandHandler = (CommandHandler) obj2.get();
            if (commandHandler == null) {
                throw new NullPointerException();
            }
            ZipCodeClickListener zipCodeClickListener = new ZipCodeClickListener(command, commandHandler);
            BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
            // The action group's item gets flags 1, weight 1, the formatted title, and the
            // listener that binds the command to its handler.
            DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
            displayConfigBuilder.flags = 1;
            displayConfigBuilder.weight = 1;
            displayConfigBuilder.title = spanned;
            displayConfigBuilder.clickListener = zipCodeClickListener;
            BaseDisplayItem displayItem = displayConfigBuilder.buildItem();
            viewBinderArr[1] = new ActionGroup(2131429755, displayItem);
            List viewActions = ((ItemModelBuilder) builder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(viewBinderArr));
        }
        // The result is mutable and holds exactly one item.
        DisplayItem[] items = new DisplayItem[]{builder.build()};
        ArrayList list = new ArrayList(6);
        Collections.addAll(list, items);
        return list;
    }
}
