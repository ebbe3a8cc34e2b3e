package unnamed;

/**
 * BadgePresenter calls prepareViews, then finds the subtitle view by getLayoutId, then calls
 * bindViews.
 */
public abstract class BadgeBinding {
    public abstract LabelCollection getLabel();

    public abstract int getLayoutId();

    public abstract BadgeRenderer getModel();

    public abstract void bindViews();

    public abstract void prepareViews();
}
