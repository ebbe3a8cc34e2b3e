package unnamed;

import android.view.View;

/** The activity's presenter, as its implementation ActivityPresenter shows it. */
public interface ActivityPresenterContract {
    boolean isAvailable();

    void onViewClicked(View view);

    /** The same call as onViewClicked, under the name BrowseErrorRunnable uses. */
    default void attachView(View view) {
        onViewClicked(view);
    }

    void handleEvent(PresenterEvent event);

    void setBinding(ValueConsumer binding);

    void attach(MainView view);
}
