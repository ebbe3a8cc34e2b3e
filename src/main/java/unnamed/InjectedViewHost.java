package unnamed;

import android.content.Context;

abstract class InjectedViewHost extends ViewHostRelativeLayout implements ComponentHost {
private boolean injected;
private ComponentDelegate componentDelegate;

public InjectedViewHost(final Context context) {
super(context);
// Injection is skipped in the layout editor and runs at most once. The cast means only
// StatsOverlayView can be built outside edit mode.
if (!this.isInEditMode() && !this.injected) {
this.injected = true;
if (this.componentDelegate == null) {
this.componentDelegate = new ComponentDelegate(this);
}
final Object component = this.componentDelegate.getValue();
((StatsOverlayView) this).appComponents = (AppComponents) ((GeneratedViewComponent) component).singletonComponent.appComponentsProvider.get();
}
}

@Override
public final ValueProvider getNext() {
// The delegate is created on first use by whichever accessor runs first.
if (this.componentDelegate == null) {
this.componentDelegate = new ComponentDelegate(this);
}
return this.componentDelegate;
}

@Override
public final Object getValue() {
if (this.componentDelegate == null) {
this.componentDelegate = new ComponentDelegate(this);
}
return this.componentDelegate.getValue();
}
}
