/*
 * Builds a visibility event for one visual element when its view is shown, then logs it through
 * the element builder's config. The event always marks the element as visible. When a view is
 * available, the event also records screen bounds in density-independent pixels. Flag 45825748,
 * read through the converter's flag reader, decides whether width and height include the
 * transforms of the view and its ancestors.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

final class ViewShownListener implements ShownCallback {
   final LoggingPropertiesConverter converter;
   final VisualElement visualElement;
   final YouTubeElementBuilder elementBuilder;

   public ViewShownListener(LoggingPropertiesConverter converter, YouTubeElementBuilder elementBuilder, VisualElement visualElement) {
      this.elementBuilder = elementBuilder;
      this.visualElement = visualElement;
      this.converter = converter;
   }

   @Override
   public final void logViewPosition(View view, View overrideView) {
      VisibilityEventBuilder eventBuilder = (VisibilityEventBuilder)VisibilityEvent.defaultInstance.createBuilder();
      VisibilityStateBuilder stateBuilder = (VisibilityStateBuilder)VisibilityState.defaultInstance.createBuilder();
      stateBuilder.copyOnWrite();
      VisibilityState stateInstance = (VisibilityState)stateBuilder.instance;
      // The visible state (bit 1) is stored as the event's state (bit 8) before any measuring, so
      // every logged event carries it.
      stateInstance.bitField |= 1;
      stateInstance.visible = true;
      eventBuilder.copyOnWrite();
      VisibilityEvent eventInstance = (VisibilityEvent)eventBuilder.instance;
      VisibilityState state = (VisibilityState)stateBuilder.build();
      state.getClass();
      eventInstance.state = state;
      eventInstance.bitField |= 8;
      // When an override view is given, it replaces the callback's view for measuring.
      if (overrideView != null) {
         view = overrideView;
      }
      // With no view at all, the event is logged with the visible state and no bounds.
      if (view != null) {
         FlagReader flagReader = converter.builderContext;
         if (flagReader.startOffset + 164 >= 0) {
            boolean enabled = FlagState.state.enabled;
         }
         boolean enabled = FlagState.state.enabled;
         ConfigSource configSource = flagReader.configSource;
         boolean useTransformedBounds = false;
         if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().flags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag)flags.flags.get(45825748L);
            if (flagValue == null) {
               flagValue = null;
            }
            // Only a boolean flag value (valueCase 1) is used; a missing flag or any other value
            // keeps the untransformed bounds.
            if (flagValue != null && flagValue.valueCase == 1) {
               useTransformedBounds = ((Boolean)flagValue.value).booleanValue();
            }
         }
         DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
         int[] location = new int[2];
         view.getLocationOnScreen(location);
         int screenX = location[0];
         int initialized = DisplayUtils.INITIALIZED;
         displayMetrics.getClass();
         // Position is converted to dp and rounded half up for non-negative values. Example: an x
         // of 300 px at density 2.0 gives 150.0 + 0.5, which truncates to 150; an x of 301 px
         // gives 150.5 + 0.5, which gives 151.
         float xDp = screenX / displayMetrics.density;
         int screenY = location[1];
         displayMetrics.getClass();
         int top = (int)(screenY / displayMetrics.density + 0.5f);
         int left = (int)(xDp + 0.5f);
         ScreenBounds bounds;
         if (useTransformedBounds) {
            float viewWidth = (float)view.getWidth();
            float viewHeight = (float)view.getHeight();
            // The view's matrix is copied, so the postConcat calls below leave the view's own
            // matrix unchanged.
            Matrix matrix = new Matrix(view.getMatrix());
            // Collects the transforms of every ancestor view so the size matches what is drawn.
            View parentView;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parentView.getParent()) {
               parentView = (View)parent;
               if (!parentView.getMatrix().isIdentity()) {
                  matrix.postConcat(parentView.getMatrix());
               }
            }
            // Mapping the unscaled rectangle through the combined matrix gives the drawn size.
            // Example: a 200 px wide view inside a parent scaled by 0.5 maps to a width of 100 px.
            RectF rect = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
            matrix.mapRect(rect);
            float width = rect.width();
            float height = rect.height();
            ScreenBoundsBuilder boundsBuilder = (ScreenBoundsBuilder)ScreenBounds.defaultInstance.createBuilder();
            // Math.round is used here, while the other branch adds 0.5 and truncates; both round
            // half up for non-negative sizes.
            int widthDp = Math.round(width / displayMetrics.density);
            boundsBuilder.copyOnWrite();
            ScreenBounds widthInstance = (ScreenBounds)boundsBuilder.instance;
            widthInstance.bitField |= 4;
            widthInstance.width = widthDp;
            int heightDp = Math.round(height / displayMetrics.density);
            boundsBuilder.copyOnWrite();
            ScreenBounds heightInstance = (ScreenBounds)boundsBuilder.instance;
            heightInstance.bitField |= 8;
            heightInstance.height = heightDp;
            boundsBuilder.copyOnWrite();
            ScreenBounds leftInstance = (ScreenBounds)boundsBuilder.instance;
            leftInstance.bitField |= 1;
            leftInstance.left = left;
            boundsBuilder.copyOnWrite();
            ScreenBounds topInstance = (ScreenBounds)boundsBuilder.instance;
            topInstance.bitField |= 2;
            topInstance.top = top;
            bounds = (ScreenBounds)boundsBuilder.build();
         } else {
            // In this branch, sizes come straight from the layout and ignore any scale or rotation
            // applied to the view or its parents.
            int width = view.getWidth();
            displayMetrics.getClass();
            float widthDp = width / displayMetrics.density;
            int height = view.getHeight();
            displayMetrics.getClass();
            float heightDp = height / displayMetrics.density;
            ScreenBoundsBuilder boundsBuilder = (ScreenBoundsBuilder)ScreenBounds.defaultInstance.createBuilder();
            boundsBuilder.copyOnWrite();
            ScreenBounds widthInstance = (ScreenBounds)boundsBuilder.instance;
            widthInstance.bitField |= 4;
            widthInstance.width = ((int)(widthDp + 0.5f));
            boundsBuilder.copyOnWrite();
            ScreenBounds heightInstance = (ScreenBounds)boundsBuilder.instance;
            heightInstance.bitField |= 8;
            heightInstance.height = ((int)(heightDp + 0.5f));
            boundsBuilder.copyOnWrite();
            ScreenBounds leftInstance = (ScreenBounds)boundsBuilder.instance;
            leftInstance.bitField |= 1;
            leftInstance.left = left;
            boundsBuilder.copyOnWrite();
            ScreenBounds topInstance = (ScreenBounds)boundsBuilder.instance;
            topInstance.bitField |= 2;
            topInstance.top = top;
            bounds = (ScreenBounds)boundsBuilder.build();
         }
         eventBuilder.copyOnWrite();
         VisibilityEvent boundsEventInstance = (VisibilityEvent)eventBuilder.instance;
         bounds.getClass();
         boundsEventInstance.bounds = bounds;
         // Bit 128 marks the bounds field as present in the event; bounds are attached only when a
         // view was available.
         boundsEventInstance.bitField |= 128;
      }
      YouTubeElementBuilder builder = elementBuilder;
      VisibilityEvent event = (VisibilityEvent)eventBuilder.build();
      VisualElement element = visualElement;
      builder.config.logShown(element, event);
   }
}
