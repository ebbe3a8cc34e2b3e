package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of an activity whose component manager the subclass creates. The manager is created once,
 * on first use, and gives out the activity's component.
 */
public abstract class BaseActivity extends AppCompatActivity implements ReadableValueHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    protected abstract ActivityComponentManager createComponentFactory();

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentFactory();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getValue() {
        return componentManager().getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The creation extras are dropped so they do not outlive the activity.
        StateHandleHolder stateHolder = componentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.handle = null;
        }
    }
}
