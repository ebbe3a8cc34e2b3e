/*
 * Rebuilds a ViewGroup's children from a ViewSpec, inflating one view per entry of getImage() and
 * giving each view its position as its id. Options inflated as RadioButtons get their text, tag
 * and checked state directly. Any other layout is treated as a row: its option_title and
 * option_subtitle are filled, its inner radio button only shows the state, and a
 * RadioClickListener on the row handles clicks.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class RadioOptionBinder extends ViewBinder {
    public final ResolvedCache cache;

    public RadioOptionBinder(int viewId, ViewSpec model, ResolvedCache cache) {
        super(viewId, model, false);
        this.cache = cache;
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object model) {
        ViewGroup viewGroup = (ViewGroup) view;
        ViewSpec spec = (ViewSpec) model;
        TextView optionTitle = null;
        // A getPadding of 0 means there is no title view. Otherwise the value is looked up as an
        // id among the group's ancestors.
        if (spec.getPadding() != 0) {
            optionTitle = (TextView) ViewUtils.findViewByIdInAncestors(viewGroup, spec.getPadding());
        }
        // The title starts disabled, and RadioGroupEnabler reacts to later checked changes of the
        // group.
        if ((viewGroup instanceof RadioGroup) && optionTitle != null) {
            optionTitle.setEnabled(false);
            ((RadioGroup) viewGroup).setOnCheckedChangeListener(new RadioGroupEnabler(optionTitle));
        }
        // Clearing first makes a rebind replace the options instead of adding to them.
        viewGroup.removeAllViews();
        for (int i = 0; i < spec.getImage().size(); i++) {
            TextSpec option = (TextSpec) spec.getImage().get(i);
            // getColumnCount is used as the layout resource id. attachToRoot false leaves the
            // attaching to addView below.
            View optionView = LayoutInflater.from(viewGroup.getContext()).inflate(spec.getColumnCount(), viewGroup, false);
            if (optionView instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) optionView;
                radioButton.setText(option.getTitle());
                if (option.getIcon() != null) {
                    DisplayConfigBuilder builder = new DisplayConfigBuilder();
                    builder.options = 1;
                    builder.width = 1;
                    builder.data = option.getIcon();
                    radioButton.setTag(builder.buildItem());
                }
                if (option.getAction() != null) {
                    ConverterArgs converterKey = option.getAction();
                    // A setting number that forNumber does not know maps to
                    // SETTING_ITEM_ID_UNKNOWN, so isEnabledFor always gets a non-null id.
                    SecondaryEnum settingId = SecondaryEnum.forNumber(converterKey.config.count);
                    if (settingId == null) {
                        settingId = SecondaryEnum.SETTING_ITEM_ID_UNKNOWN;
                    }
                    radioButton.setChecked(converterKey.source.isEnabledFor(settingId, converterKey.contents));
                }
            } else {
                Command command = option.getIcon();
                if (command != null) {
                    optionView.setOnClickListener(new RadioClickListener(this, viewGroup, spec, command));
                }
                TextView optionTitle2 = (TextView) optionView.findViewById(com.google.android.apps.youtube.unplugged.R.id.option_title);
                if (optionTitle2 != null) {
                    if (!TextUtils.isEmpty(option.getTitle())) {
                        optionTitle2.setText(option.getTitle());
                    } else {
                        // 8 is View.GONE, so an empty title takes no space in the row.
                        optionTitle2.setVisibility(8);
                    }
                }
                TextView optionSubtitle = (TextView) optionView.findViewById(com.google.android.apps.youtube.unplugged.R.id.option_subtitle);
                if (optionSubtitle != null) {
                    if (!TextUtils.isEmpty(option.getSubtitle())) {
                        optionSubtitle.setText(option.getSubtitle());
                    } else {
                        optionSubtitle.setVisibility(8);
                    }
                }
                // getRadioButtonId must name a RadioButton in every row layout, or optionButton is
                // null and the next line throws.
                RadioButton optionButton = (RadioButton) optionView.findViewById(spec.getRadioButtonId());
                // The button is neither clickable nor focusable, so touches reach the row and its
                // listener.
                optionButton.setClickable(false);
                optionButton.setFocusable(false);
                ConverterArgs converterKey2 = option.getAction();
                if (converterKey2 != null) {
                    SecondaryEnum settingId2 = SecondaryEnum.forNumber(converterKey2.config.count);
                    if (settingId2 == null) {
                        settingId2 = SecondaryEnum.SETTING_ITEM_ID_UNKNOWN;
                    }
                    optionButton.setChecked(converterKey2.source.isEnabledFor(settingId2, converterKey2.contents));
                }
            }
            // Ids are positions, so the first option has id 0 and the third has id 2.
            optionView.setId(i);
            viewGroup.addView(optionView);
        }
    }
}
