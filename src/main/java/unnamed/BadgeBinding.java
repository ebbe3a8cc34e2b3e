/*
 * Abstract badge model. BadgePresenter calls prepareViews and bindViews while binding and uses
 * getLayoutId to find the subtitle badge view.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class BadgeBinding {
    public abstract ImmutableList getLabel();

    public abstract int getLayoutId();

    public abstract Insets3 getModel();

    public abstract void bindViews();

    public abstract void prepareViews();
}
