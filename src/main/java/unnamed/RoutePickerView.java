package unnamed;

/**
 * View side of route picking: progress, content, enabled state and route updates.
 */
public interface RoutePickerView extends RouteChangeListener {
    void hideProgress();

    void showContent();

    void showProgress();

    @Override
    void onRouteChanged(CastRoute element);

    void setEnabled(boolean enabled);
}
