/*
 * Consumer that recolors the header shown by the fragment's coordinator. When a coordinator is
 * present and its host view has a context, it resolves one theme color and applies it to up to
 * three visible text views. A second theme color becomes the tint of a visible icon. The follow
 * button and bell presenters, when present, are then asked to refresh.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j$.util.Optional;

public final class TintTextConsumer implements ValueConsumer {
    public final CollapsingHeaderBrowseTabContainerFragment fragment;

    public TintTextConsumer(CollapsingHeaderBrowseTabContainerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void accept(Object value) {
        Boolean flag = (Boolean) value;
        Optional coordinatorObservable = Optional.ofNullable(this.fragment.coordinator);

        // Nothing happens when the fragment has no coordinator.
        if (true == coordinatorObservable.isPresent()) {
            ThemeColorPresenter presenter = (ThemeColorPresenter) coordinatorObservable.get();
            ViewHolderBase host = presenter.host;
            // Without a context no theme colors can be resolved, so everything is skipped.
            if (host.getItemView().getContext() != null) {
                Context context = host.getItemView().getContext();
                // Resolved once and shared by all three text views below.
                int textColor = ThemeColors.resolveColor(context, 2130971115);

                View rootView = host.rootView;

                TextView title = (TextView) rootView.findViewById(2131429338);
                // 0 is View.VISIBLE; hidden or gone views keep their color.
                if (title != null && title.getVisibility() == 0) {
                    title.setTextColor(textColor);
                }

                TextView secondLine = (TextView) rootView.findViewById(2131429546);
                if (secondLine != null && secondLine.getVisibility() == 0) {
                    secondLine.setTextColor(textColor);
                }

                TextView thirdLine = (TextView) rootView.findViewById(2131429857);
                if (thirdLine != null && thirdLine.getVisibility() == 0) {
                    thirdLine.setTextColor(textColor);
                }

                // The icon is looked up in the item view, while the texts come from rootView.
                ImageView icon = (ImageView) host.getItemView().findViewById(2131429057);
                if (icon != null && icon.getVisibility() == 0) {
                    // The icon uses a separately resolved theme color, wrapped as a single-state
                    // ColorStateList.
                    icon.setImageTintList(ColorStateList.valueOf(ThemeColors.resolveColor(context, 2130970916)));
                }

                // The presenters refresh themselves instead of taking the color from here.
                FollowButtonPresenter followButton = presenter.primarySlider;
                if (followButton != null) {
                    followButton.buttonViewModel.refreshButton();
                }

                SportsBellPresenter bell = presenter.secondaryPresenter;
                if (bell != null) {
                    bell.buttonView.refreshView();
                }
            }
        }
    }
}
