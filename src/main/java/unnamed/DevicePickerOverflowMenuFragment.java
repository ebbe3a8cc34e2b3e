/*
 * Builds the header of the device picker's overflow sheet, which is the only part of the sheet
 * this fragment supplies, and keeps interaction logging in step with the sheet's lifecycle.
 * onAttach loads and tints the route and bug-report icons into fields that findHeaderView reads
 * later, so attachment must come before the header is built. The header's device row and
 * bug-report button are shown or hidden from the presenter's mode and several boolean experiment
 * flags, each read the same way from flagValues.snapshot. onResume attaches visual elements on the
 * shared presenter that the click listeners log against, and onPause clears them. The bitmap in
 * snapshotHolder is consumed by a bug-report tap or dropped in onStop.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.Map;

public final class DevicePickerOverflowMenuFragment extends HiltBaseSheetFragment {
    /**
     * Gives access to the shared presenter, whose mode, selected route and element references are
     * read and written by this fragment and its click listeners.
     */
    public DevicePickerHost host;
    /**
     * Shared with BitmapSnapshotClickListener, which copies and then clears the bitmap held here.
     */
    public SnapshotHolder snapshotHolder;
    public FlagValues flagValues;
    public TextSessionFactory serviceHolder;
    public TextState textState;
    public DevicePickerSettings settings;
    public DefaultMapHolder defaultMapHolder;

    /**
     * Filled in by onAttach. Any of them may be null when a mapped entry is missing or a drawable
     * fails to load, and the matching ImageView is then left unchanged.
     */
    private android.graphics.drawable.Drawable defaultRouteIcon;
    private android.graphics.drawable.Drawable speakerIcon;
    private android.graphics.drawable.Drawable tvIcon;
    private android.graphics.drawable.Drawable groupIcon;
    private android.graphics.drawable.Drawable bugReportIcon;

    /**
     * Chooses by routeInfo.deviceType: 1 gives the speaker icon and 2 the TV icon. Any other value
     * gives the group icon for a group route, else defaultRouteIcon, which onAttach sets to the
     * speaker icon. For example, a group route with deviceType 1 still gets the speaker icon,
     * because the type is checked first.
     */
    private final android.graphics.drawable.Drawable pickIcon(DeviceRoute route) {
        android.graphics.drawable.Drawable icon;
        int deviceType = route.routeInfo.deviceType;

        if (deviceType != 1) {
            icon = deviceType != 2 ? (route.isGroup() ? this.groupIcon : this.defaultRouteIcon) : this.tvIcon;
        } else {
            icon = this.speakerIcon;
        }

        return icon;
    }

    @Override
    protected final Optional findHeaderView() {
        // Without a context the sheet gets no header at all.
        Context context = this.getContext();
        if (context == null) {
            return Optional.empty();
        }

        View contentView = View.inflate(context, 2131624550, null);
        View headerView = contentView.findViewById(2131428121);

        // The device row is always shown in mode "m"; in any other mode it is shown only when flag
        // 45620291 is enabled.
        boolean visible = true;
        if (!this.host.presenter.mode.equals("m")) {
            visible = false;
            FlagValues flagValues = this.flagValues;
            if ((110 + flagValues.startOffset) >= 0) {
                boolean initialized = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean loaded = state.loaded;
            ConfigSource snapshot = flagValues.snapshot;

            // A flag counts as enabled only when a config snapshot exists, the flag is present,
            // its valueCase is 1 and its value is true. A missing snapshot, an absent flag or any
            // other value case leaves it off.
            if (snapshot != null) {
                ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }

                ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45620291L);
                if (flag != null) {
                    boolean enabled = flag.valueCase == 1 && (Boolean) flag.value;
                    if (enabled) {
                        visible = true;
                    }
                }
            }
        }

        if (!visible) {
            headerView.setVisibility(8);
        } else {
            headerView.setVisibility(0);
            // selectedRoute is used without a null check, so a selected route must exist whenever
            // the row is shown.
            DeviceRoute currentDevice = this.host.presenter.selectedRoute;

            // Configure headline
            YouTubeTextView headlineView = contentView.findViewById(2131428122);
            int deviceType = currentDevice.routeInfo.deviceType;
            // The headline string is chosen in the same order as pickIcon: deviceType 1, then 2,
            // then group versus any other route.
            headlineView.setText(deviceType != 1
                    ? deviceType != 2 ? currentDevice.isGroup() ? 2132018423 : 2132018422 : 2132018424
                    : 2132018425);

            // Configure device icon
            ImageView iconView = contentView.findViewById(2131428120);
            android.graphics.drawable.Drawable icon = this.pickIcon(currentDevice);
            if (icon != null) {
                iconView.setImageDrawable(icon);
            }

            // Tapping the device row runs DismissClickListener, which clears the selection and
            // closes the dialog.
            headerView.setOnClickListener(new DismissClickListener(this));
        }

        // Configure bug button
        View bugContainer = contentView.findViewById(2131427728);
        ImageView bugIcon = contentView.findViewById(2131427727);

        // If onAttach found no bug drawable, the ImageView is left as inflated.
        if (this.bugReportIcon != null) {
            bugIcon.setImageDrawable(this.bugReportIcon);
        }

        FlagValues flagValues = this.flagValues;
        if ((253 + flagValues.startOffset) >= 0) {
            boolean initialized = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        ConfigSource snapshot = flagValues.snapshot;

        if (snapshot != null) {
            ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            // When flag 45835026 is enabled the bug button is hidden whatever the mode. onResume
            // and onStop also skip their bug-report work under this same flag.
            ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45835026L);
            if (flag != null) {
                boolean enabled = flag.valueCase == 1 && (Boolean) flag.value;
                if (enabled) {
                    bugContainer.setVisibility(8);
                    return Optional.of(contentView);
                }
            }
        }

        // Otherwise the button is shown in mode "m", and in other modes only when flag 45634818 is
        // enabled. For example, mode "m" with 45835026 off goes straight to the visible branch.
        if (!this.host.presenter.mode.equals("m")) {
            FlagValues flagValues2 = this.flagValues;
            if ((131 + flagValues2.startOffset) >= 0) {
                boolean initialized2 = state.loaded;
            }
            boolean loaded2 = state.loaded;
            ConfigSource snapshot2 = flagValues2.snapshot;

            boolean bugVisible = false;
            if (snapshot2 != null) {
                ExperimentConfig expConfig2 = snapshot2.getConfig().experimentConfig;
                if (expConfig2 == null) {
                    expConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                }

                ExperimentFlag flag2 = (ExperimentFlag) expConfig2.flags.get(45634818L);
                if (flag2 != null) {
                    bugVisible = flag2.valueCase == 1 && (Boolean) flag2.value;
                }
            }

            if (!bugVisible) {
                bugContainer.setVisibility(8);
                return Optional.of(contentView);
            }
        }

        bugContainer.setVisibility(0);
        // The listener reads snapshotHolder and the presenter's bugReportElement at tap time, not
        // when the header is built.
        bugContainer.setOnClickListener(new BitmapSnapshotClickListener(this));

        return Optional.of(contentView);
    }

    /**
     * Only the header is supplied; the content, footer and toolbar finders always return empty.
     */
    @Override
    protected final Optional findContentView() {
        return Optional.empty();
    }

    @Override
    protected final Optional findFooterView() {
        return Optional.empty();
    }

    @Override
    protected final Optional findToolbarView() {
        return Optional.empty();
    }

    @Override
    public final void onAttach(Context context) {
        // Drawables are loaded and tinted through this themed wrapper, and the same wrapped
        // context, not the original, is passed to super.onAttach.
        Context context2 = new ContextThemeWrapper(context, 2132084689);
        android.graphics.drawable.Drawable defaultIcon = null;
        android.graphics.drawable.Drawable speakerDrawable = null;
        android.graphics.drawable.Drawable tvDrawable = null;
        android.graphics.drawable.Drawable groupDrawable = null;
        android.graphics.drawable.Drawable bugDrawable = null;
        int drawableRes;
        // The mapped path takes resource ids from DefaultMapHolder.iconResources, where 0 means no
        // entry and leaves that icon null. Otherwise fixed fallback resources are used. Every
        // loaded drawable is tinted with the same theme color attribute.
        if (this.settings != null && this.defaultMapHolder != null && this.settings.useMappedIcons()) {
            Map iconResources = DefaultMapHolder.iconResources;
            Integer noResource = 0;
            drawableRes = ((Number) Map$_EL.getOrDefault(iconResources, IconType.SPEAKER, noResource)).intValue();
            if (drawableRes == 0) {
                speakerDrawable = null;
            } else {
                speakerDrawable = context2.getDrawable(drawableRes);
            }
            if (speakerDrawable != null) {
                android.graphics.drawable.Drawable drawable1 = speakerDrawable;
                int color1 = ThemeColors.resolveColor(context2, 2130971115);
                drawable1.setTint(color1);
            }
            this.speakerIcon = speakerDrawable;
            drawableRes = ((Number) Map$_EL.getOrDefault(iconResources, IconType.TV, noResource)).intValue();
            if (drawableRes != 0) {
                tvDrawable = context2.getDrawable(drawableRes);
            }
            if (tvDrawable != null) {
                android.graphics.drawable.Drawable drawable2 = tvDrawable;
                int color2 = ThemeColors.resolveColor(context2, 2130971115);
                drawable2.setTint(color2);
            }
            this.tvIcon = tvDrawable;
            drawableRes = ((Number) Map$_EL.getOrDefault(iconResources, IconType.SPEAKER_GROUP, noResource)).intValue();
            if (drawableRes != 0) {
                groupDrawable = context2.getDrawable(drawableRes);
            }
            if (groupDrawable != null) {
                android.graphics.drawable.Drawable drawable3 = groupDrawable;
                int color3 = ThemeColors.resolveColor(context2, 2130971115);
                drawable3.setTint(color3);
            }
            this.groupIcon = groupDrawable;
            drawableRes = ((Number) Map$_EL.getOrDefault(iconResources, IconType.BUG_REPORT, noResource)).intValue();
            if (drawableRes != 0) {
                bugDrawable = context2.getDrawable(drawableRes);
            }
            if (bugDrawable != null) {
                android.graphics.drawable.Drawable drawable4 = bugDrawable;
                int color4 = ThemeColors.resolveColor(context2, 2130971115);
                drawable4.setTint(color4);
                defaultIcon = bugDrawable;
            }
        } else {
            // Default speaker drawable
            speakerDrawable = context2.getDrawable(2131233235);
            if (speakerDrawable != null) {
                android.graphics.drawable.Drawable drawable6 = speakerDrawable;
                int color6 = ThemeColors.resolveColor(context2, 2130971115);
                drawable6.setTint(color6);
            }
            this.speakerIcon = speakerDrawable;
            // Default tv drawable
            tvDrawable = context2.getDrawable(2131233220);
            if (tvDrawable != null) {
                android.graphics.drawable.Drawable drawable7 = tvDrawable;
                int color7 = ThemeColors.resolveColor(context2, 2130971115);
                drawable7.setTint(color7);
            }
            this.tvIcon = tvDrawable;
            // Default group drawable
            groupDrawable = context2.getDrawable(2131233218);
            if (groupDrawable != null) {
                android.graphics.drawable.Drawable drawable8 = groupDrawable;
                int color8 = ThemeColors.resolveColor(context2, 2130971115);
                drawable8.setTint(color8);
            }
            this.groupIcon = groupDrawable;

            bugDrawable = context2.getDrawable(2131233176);
            if (bugDrawable != null) {
                bugDrawable.setTint(ThemeColors.resolveColor(context2, 2130971115));
                defaultIcon = bugDrawable;
            }
        }

        // bugReportIcon is set only from a non-null bug drawable. defaultRouteIcon reuses
        // speakerIcon, so routes of another type that are not groups look like speakers.
        this.bugReportIcon = defaultIcon;
        this.defaultRouteIcon = this.speakerIcon;

        this.peekHeightEnabled = true;
        super.onAttach(context2);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The presenter is told of the cancel after the base class has handled it.
        this.host.presenter.onDialogCancelled();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // A dismiss is requested only while the fragment is still added and visible.
        if (this.isAdded() && this.isVisible()) {
            this.host.dismissDialog(this.getActivity());
        }

        DevicePickerPresenter presenter = this.host.presenter;
        // Clearing the references means taps before the next onResume log nothing, and onResume
        // attaches fresh elements starting from null.
        presenter.headerElement = null;
        presenter.bugReportElement = null;
        presenter.dialogElement = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        DevicePickerHost host = this.host;
        // host is null-checked only here; the other callbacks assume it is set.
        if (host != null) {
            DevicePickerPresenter presenter1 = host.presenter;
            InteractionLogger interactionLogger = presenter1.interactionLogger;
            if (interactionLogger != null) {
                InteractionLoggingScreen screen = interactionLogger.getCurrentScreen();
                if (screen != null) {
                    // A dialog element is created only when the logger has a current screen, and
                    // its visibility is logged straight away.
                    presenter1.dialogElement = new VisualElementRef(screen, ElementTypes.forId(210362).type);
                    interactionLogger.logVisibility(presenter1.dialogElement);
                }
            }

            DevicePickerPresenter presenter2 = this.host.presenter;
            // attachChildElement receives the previous header reference. The field is replaced
            // only when it returns non-null, otherwise the old value is kept.
            VisualElementRef newElement2 = presenter2.attachChildElement(presenter2.headerElement, ElementTypes.forId(210363));
            if (newElement2 != null) {
                presenter2.headerElement = newElement2;
            }

            FlagValues flagValues = this.flagValues;
            if ((253 + flagValues.startOffset) >= 0) {
                boolean initialized = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean loaded = state.loaded;
            ConfigSource snapshot = flagValues.snapshot;

            boolean enabled = false;
            if (snapshot != null) {
                ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }

                ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45835026L);
                if (flag != null) {
                    enabled = flag.valueCase == 1 && (Boolean) flag.value;
                }
            }

            // With flag 45835026 enabled, findHeaderView hides the bug button, so no bug-report
            // element is attached.
            if (enabled) {
                return;
            }

            DevicePickerPresenter presenter3 = this.host.presenter;
            VisualElementRef newElement3 = presenter3.attachChildElement(presenter3.bugReportElement, ElementTypes.forId(210364));
            if (newElement3 != null) {
                presenter3.bugReportElement = newElement3;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        FlagValues flagValues = this.flagValues;
        if ((253 + flagValues.startOffset) >= 0) {
            boolean initialized = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        ConfigSource snapshot = flagValues.snapshot;

        boolean enabled = false;
        if (snapshot != null) {
            ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45835026L);
            if (flag != null) {
                enabled = flag.valueCase == 1 && (Boolean) flag.value;
            }
        }

        // Under the same flag the held bitmap is kept past onStop. Otherwise it is dropped here,
        // and a later bug-report tap then resolves the command with an empty map.
        if (enabled) {
            return;
        }

        this.snapshotHolder.bitmap = null;
    }
}
