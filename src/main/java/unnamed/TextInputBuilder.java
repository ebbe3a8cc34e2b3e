/*
 * Builder for an EditableTextSpec that checks fourteen required prop names against changedFlags
 * before returning the same spec instance it was given.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class TextInputBuilder extends Component.Builder {
    /**
     * Bit i of changedFlags stands for fieldNames[i], so the order of these names decides which
     * prop each bit reports.
     */
    private final String[] fieldNames = {"blockingScheduler", "commandResolver", "conversionContext", "dataLayerSelector", "editableTextType", "enableAndroidEditableTextRestrictEmojis", "logger", "onBlurCommandFuture", "onChangeCommandFuture", "onFocusCommandFuture", "onTextInputActionCommandFuture", "styleRunExtensionConverters", "typefaceProvider", "uiThreadScheduler"};
    public final BitSet changedFlags = new BitSet(fieldNames.length);
    final EditableTextSpec textAction;

    public TextInputBuilder(ComponentContext context, EditableTextSpec action) {
        super(context, action);
        this.textAction = action;
        // Starts with no prop marked as supplied.
        changedFlags.clear();
    }

    @Override
    public final Component build() {
        checkRequiredFields(fieldNames.length, changedFlags, fieldNames);
        return textAction;
    }
}
