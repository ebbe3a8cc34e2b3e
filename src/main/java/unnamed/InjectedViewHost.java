/*
 * Lazily creates one ComponentManager per view. Outside edit mode, the constructor uses its
 * component once to fill appComponents on the StatsOverlayView subclass.
 */
package unnamed;

import android.content.Context;

abstract class InjectedViewHost extends ViewHostRelativeLayout implements ComponentHost2 {
private boolean injected;
private ComponentManager componentDelegate;

public InjectedViewHost(final Context context) {
super(context);
if (!this.isInEditMode() && !this.injected) {
this.injected = true;
if (this.componentDelegate == null) {
this.componentDelegate = new ComponentManager(this);
}
// The cast to StatsOverlayView means any other subclass would fail here with ClassCastException.
final Object component = this.componentDelegate.getValue();
((StatsOverlayView) this).appComponents = (AppComponents) ((ActivityComponentImpl2) component).singletonComponent.appComponentsProvider.get();
}
}

@Override
public final ReadableValueHolder getNext() {
// getNext and getValue repeat the same null check, so the manager exists whichever of them is
// called first.
if (this.componentDelegate == null) {
this.componentDelegate = new ComponentManager(this);
}
return this.componentDelegate;
}

@Override
public final Object getValue() {
if (this.componentDelegate == null) {
this.componentDelegate = new ComponentManager(this);
}
return this.componentDelegate.getValue();
}
}
