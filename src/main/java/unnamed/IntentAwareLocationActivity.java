/*
 * Routes every intent that reaches the activity through the injected intent handler before the
 * base class sees it, and tags each entry point with its own code: 1 for getIntent, 2 for results,
 * 3 for new intents and 4 for re-entry. The overrides are final, so subclasses hook in through
 * handleActivityResult and handleNewIntent, which receive the processed intent.
 */
package unnamed;

import android.content.Intent;

public class IntentAwareLocationActivity extends LocationResolverActivity {

    /**
     * Forwards to the base onActivityResult, where pending location-settings resolutions are
     * consumed.
     */
    protected void handleActivityResult(int requestCode, int i2, Intent intent) {
        super.onActivityResult(requestCode, i2, intent);
    }

    protected void handleNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final Intent getIntent() {
        Intent intent = super.getIntent();
        IntentHandlerComponent handlerComponent = (IntentHandlerComponent) EntryPointAccessors.get(this, IntentHandlerComponent.class);
        IntentEventLogger taskHandler = handlerComponent.getTaskHandler();
        return taskHandler.sanitizeIntent(getClass(), intent, 1);
    }

    @Override
    public final void onActivityReenter(int i, Intent intent) {
        super.onActivityReenter(i, ((IntentHandlerComponent) EntryPointAccessors.get(this, IntentHandlerComponent.class)).getTaskHandler().sanitizeIntent(getClass(), intent, 4));
    }

    @Override
    public final void onActivityResult(int requestCode, int i2, Intent intent) {
        handleActivityResult(requestCode, i2, ((IntentHandlerComponent) EntryPointAccessors.get(this, IntentHandlerComponent.class)).getTaskHandler().sanitizeIntent(getClass(), intent, 2));
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        handleNewIntent(((IntentHandlerComponent) EntryPointAccessors.get(this, IntentHandlerComponent.class)).getTaskHandler().sanitizeIntent(getClass(), intent, 3));
    }
}
