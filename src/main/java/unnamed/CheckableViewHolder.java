/*
 * Item holder that shows a check mark for an item whose model is an EntryMessageBuilder.
 * bindItemWithState throws IllegalStateException for any other model, and otherwise sets the mark
 * from the message's optional field. bind flips the mark, logs the on or off command picked by the
 * state before the flip, and writes the new state into the builder. getDimension and getView
 * expose the mark's pixel width and its container.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.CheckMarkView;

import java.util.HashMap;

public final class CheckableViewHolder extends DisplayItemViewHolder implements ItemBinder2, DimensionedView {
    private final CheckMarkView checkMark;
    private final View checkMarkContainer;
    private final float dimension;

    private final LoggerFactory imageLoader;

    public CheckableViewHolder(View view,
                               ViewHolderFactoryArgs args,
                               CompoundItemDependencies dependencies, LoggerFactory imageLoader) {
        super(view, args, dependencies);

        this.imageLoader = imageLoader;
        View checkMarkContainer = view.findViewById(R.id.checkmark_container);
        // Fails with NullPointerException here when the layout lacks checkmark_container, rather
        // than later on use.
        checkMarkContainer.getClass();
        this.checkMarkContainer = checkMarkContainer;

        View checkMark = view.findViewById(R.id.checkmark);
        this.checkMark = (CheckMarkView) checkMark;
        this.dimension = view.getResources().getDimensionPixelSize(R.dimen.checkmark_width);
        updateDismissVisibility(false);
    }

    @Override
    public final float getDimension() {
        return this.dimension;
    }

    @Override
    public final View getView() {
        return this.checkMarkContainer;
    }

    @Override
    public final void bind(ToggleControl model) {
        Command command;
        CheckMarkView checkMark = this.checkMark;
        boolean checked = checkMark.isChecked();
        if (checked) {
            command = model.onCommand;
        } else {
            command = model.offCommand;
        }

        if (command != null) {
            imageLoader.logCommand(command,
                    TrackingParams.create(new HashMap<>(), true));
        }

        boolean reversedChecked = !checked;
        checkMark.setChecked(reversedChecked);
        Object tag;
        DisplayItem item = this.item;
        // Skipped when no item is bound or its model is not a builder, so the mark flips without
        // being saved.
        if (item != null && (tag = item.getModel())
                instanceof EntryMessageBuilder) {
            EntryMessageBuilder builder = (EntryMessageBuilder) tag;
            builder.copyOnWrite();
            EntryMessage instance = (EntryMessage) builder.instance;
            EntryMessage defaultInstance = EntryMessage.DEFAULT_INSTANCE;
            // Sets the 2 bit of mode, keeping the other bits, as optional is written.
            instance.mode = instance.mode | 2;
            instance.optional = reversedChecked;
        }
    }

    @Override
    public final void bindItemWithState(DisplayItem item,
                                        boolean resetState) {
        if (!(item.getModel() instanceof EntryMessageBuilder)) {
            throw new IllegalStateException("station renderer must have a tag of type UnpluggedLiveGuideManagementStationRenderer.Builder");
        } else {
            super.bindItemWithState(item, resetState);
            Object tag = item.getModel();
            if (tag instanceof EntryMessageBuilder) {
                EntryMessageBuilder builder = (EntryMessageBuilder) tag;
                // Reads the stored flag so a reused holder shows the new item's state, not the
                // last one's.
                this.checkMark.setChecked(((EntryMessage) builder.instance).optional);
            }
        }
    }
}
