package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/**
 * One widget of a solved {@link WidgetGroup2}, kept in the group's list of resolved widgets in the
 * order the group holds them.
 */
public final class ResolvedWidget {
    public final ConstraintWidget widget;

    public ResolvedWidget(ConstraintWidget widget) {
        this.widget = widget;
    }
}
