/*
 * Renders a parsed message into an elements host view and shows it in a PopupWindow placed against
 * a pivot view. render dismisses any earlier popup, builds a ConversionContext holding a weak
 * reference to the host and an interaction-logger spec, converts the message bytes into a
 * component, mounts it in the host's ComponentTree, measures the host and positions the popup from
 * the pivot's on-screen bounds. The current popup lives in popupWindow, which dismiss and the
 * PopupLifecycleObserver registered in the constructor both close; setVisible only sets the
 * alignment flag read by the next render.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.litho.ComponentTree;

import j$.util.OptionalInt;

import java.lang.ref.WeakReference;
import dagger.Lazy;

public final class PopupOverlayRenderer implements OverlayRenderer {
    /**
     * Package-private so PopupLifecycleObserver can dismiss it on destroy; null until the first
     * render.
     */
    PopupWindow popupWindow;
    public final DisposableBag disposables = new DisposableBag(0);
    /**
     * When true, render centres the popup horizontally on the pivot; when false, it lines the
     * popup's right edge up with the pivot's right edge.
     */
    private boolean alignEnd = false;
    private final Context context;
    private final Lazy componentProvider;
    private final Lazy elementsProvider;
    private final ElementsSpecFactory elementsFactory;

    public PopupOverlayRenderer(Context context, Lazy componentProvider, Lazy elementsProvider, ElementsSpecFactory elementsFactory, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.componentProvider = componentProvider;
        this.elementsProvider = elementsProvider;
        this.elementsFactory = elementsFactory;
        lifecycleOwner.getLifecycle().addObserver(new PopupLifecycleObserver(this));
    }

    @Override
    public final void dismiss() {
        PopupWindow popup = this.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        // Only stored; a popup already on screen keeps its position until render runs again.
        this.alignEnd = visible;
    }

    @Override
    public final void render(ParsableMessage data, View pivot, OptionalInt colorOverride, OptionalInt verticalOffsetDp, OptionalInt horizontalOffsetDp) {
        // One popup at a time: the previous one is dismissed before its replacement is built.
        PopupWindow existingPopup = this.popupWindow;
        if (existingPopup != null) {
            existingPopup.dismiss();
        }
        Context context = this.context;
        // A present colorOverride sets both this host background and the popup window background;
        // when absent, each falls back to its own colour from ThemeAttrs.
        int backgroundColor = colorOverride.orElse(ThemeAttrs.resolveColor(context, 2130971017));
        // Offsets arrive in dp and are converted with unit 1 (COMPLEX_UNIT_DIP), e.g. 8 dp on a
        // density-2 screen gives 16 px; an absent vertical offset defaults to -15 used directly as
        // pixels, an absent horizontal one to 0.
        int verticalOffset = verticalOffsetDp.isPresent()
                ? (int) TypedValue.applyDimension(1, verticalOffsetDp.getAsInt(), context.getResources().getDisplayMetrics()) : -15;
        int horizontalOffset;
        if (horizontalOffsetDp.isPresent()) {
            horizontalOffset = (int) TypedValue.applyDimension(1, horizontalOffsetDp.getAsInt(), context.getResources().getDisplayMetrics());
        } else {
            horizontalOffset = 0;
        }
        int popupBackground = colorOverride.orElse(ThemeAttrs.getColor(context, 2130971100));
        RenderContext componentContext = new RenderContext(context, null, null, null);
        boolean enabled = RenderConfig.enabled;
        ElementsHostView hostView = new ElementsHostView(componentContext);
        RenderContext hostContext = hostView.renderContext;
        InteractionLogger interactionLogger = ((EventLogger2) this.elementsProvider.get()).getInteractionLogger();
        ElementsContext elementsContext = (ConfiguredContext) this.componentProvider.get();

        ConversionContextBuilder contextBuilder = ConversionContext.newBuilder();
        // The conversion context holds the host only weakly, so it does not keep the host view
        // alive.
        WeakReference hostViewRef = new WeakReference<>(hostView);
        ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl) contextBuilder;
        builderImpl.hostViewRef = hostViewRef;
        ElementsSpec interactionLoggerSpec = this.elementsFactory.createObserverSpec(interactionLogger);
        // loggerOverridden and bit 0x80 of setFields are set together with the logger spec; the
        // check after build reads loggerOverridden.
        builderImpl.loggerOverridden = true;
        builderImpl.setFields |= 0x80;
        builderImpl.elementsInteractionLogger = interactionLoggerSpec;

        ConversionContext conversionContext = contextBuilder.build();
        ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
        // A built context that carries an ElementsConfig may not also carry an explicitly set
        // logger, so this throws whenever the builder produced an elementsConfig.
        if (contextImpl.elementsConfig != null && contextImpl.loggerOverridden) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        byte[] byteData = data.toByteArray();
        InteractionRootListener rootListener = new InteractionRootListener(interactionLogger);
        DisposableBag bindings = this.disposables;
        // Conversion receives the host's render context, the message bytes and the renderer's
        // disposables bag, which is the same bag on every render.
        RenderComponent component = elementsContext.config.convert(hostContext, conversionContext, byteData, rootListener, bindings);

        ComponentTree componentTree = hostView.componentTree;
        // A host without a tree gets a new one whose root is the converted component; a host that
        // already has one is updated in place.
        if (componentTree == null) {
            String treeTag = ComponentTree.a_2;
            TreeBuilder treeBuilder = new TreeBuilder(hostContext);
            treeBuilder.root = component;
            treeBuilder.renderConfig = null;
            hostView.setComponentTree(treeBuilder.build(), true);
        } else {
            componentTree.A(component, -1, -1, false, null, 0, null, null, false, false);
        }

        hostView.setBackgroundColor(backgroundColor);

        // Width and height -2 are WRAP_CONTENT, and true makes the popup focusable; elevation
        // below is 3 dp converted to pixels.
        PopupWindow popupWindow = new PopupWindow(hostView, -2, -2, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(popupBackground));
        popupWindow.setElevation(TypedValue.applyDimension(1, 3.0F, context.getResources().getDisplayMetrics()));
        // The listener is built over this renderer, so a dismissal is reported back to it.
        popupWindow.setOnDismissListener(new OverlayPopupDismissListener(this));
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // The host is measured before showing because the position needs its size; with
        // WRAP_CONTENT (-2) the spec mode is 0, UNSPECIFIED, so the host takes its content size,
        // while a fixed size would use 1073741824, EXACTLY.
        int width = popupWindow.getWidth();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width),
                width == -2 ? 0 : 1073741824);
        int height = popupWindow.getHeight();
        hostView.measure(widthSpec,
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(height), height == -2 ? 0 : 1073741824));

        // Calculate popup position
        int[] location = new int[2];
        pivot.getLocationOnScreen(location);
        Rect bounds = new Rect();
        bounds.left = location[0];
        bounds.top = location[1];
        bounds.right = bounds.left + pivot.getWidth();
        bounds.bottom = bounds.top + pivot.getHeight();

        // Example: a pivot at left 100 with width 200 has centerX 200 and right 300; for a
        // 120-px-wide host and zero horizontal offset, alignEnd gives x = 200 - 60 = 140,
        // otherwise x = 300 - 120 = 180.
        int x = this.alignEnd
                ? bounds.centerX() - hostView.getMeasuredWidth() / 2 + horizontalOffset
                : bounds.right - hostView.getMeasuredWidth() + horizontalOffset;
        boolean alignEnd = this.alignEnd;
        // With pivot top 500 and the default offset -15, top is 485; with alignEnd set and an
        // 80-px-tall host, the popup's y becomes 405.
        int top = bounds.top + verticalOffset;
        // When aligned, the popup is shown above the anchor
        popupWindow.showAtLocation(pivot, 0, x, alignEnd ? top - hostView.getMeasuredHeight() : top);
        // Saved so the next render, dismiss and lifecycle destroy can close this popup.
        this.popupWindow = popupWindow;
    }
}
