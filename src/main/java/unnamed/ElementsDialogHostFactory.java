/*
 * Supplies the ElementsDialogHost of the current activity. It reads the Activity from the bound
 * holder, throws IllegalStateException when it is null, and otherwise asks the activity's
 * DialogHostEntryPoint for the host.
 */
package unnamed;

import android.app.Activity;

public final class ElementsDialogHostFactory implements Provider2 {
    private final InjectProvider holder;

    public ElementsDialogHostFactory(InjectProvider holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityModuleBinding) this.holder).source).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ElementsDialogHost elementsDialogHost = ((DialogHostEntryPoint) EntryPointAccessors.get(activity, DialogHostEntryPoint.class)).getRenderModel();
        // Dereferences the result, so a null host fails here with NullPointerException instead of
        // being returned.
        elementsDialogHost.getClass();
        return elementsDialogHost;
    }
}
