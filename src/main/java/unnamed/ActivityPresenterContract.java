package unnamed;

import android.view.View;

/** The activity's presenter, as its implementation ActivityPresenter shows it. */
public interface ActivityPresenterContract {
    boolean isAvailable();

    void onViewClicked(View view);

    void handleEvent(PresenterEvent event);

    void setBinding(ValueConsumer binding);

    void attach(MainView view);
}
