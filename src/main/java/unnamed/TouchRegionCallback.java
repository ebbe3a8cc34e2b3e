/*
 * Receives WindowLayoutInfo from the window-layout flow and turns the first DisplayFeature into an
 * ExplorationStateMessage. The message describes the fold or hinge type, the occlusion, and the
 * part of the feature that overlaps the view in density-independent pixels. The message is stored
 * on the cache and a new StateUpdate is emitted; with no feature, ViewCoordinator's default state
 * is stored instead. Each field write is preceded by copyOnWrite on its builder and sets that
 * field's presence bit in bits.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Iterator;

public final class TouchRegionCallback implements ValueConsumer {
  public final ElementsStyleCache viewState;
  public final View view;
  public final bvkg observer;
  /**
   * originX, originY and reduceMotion are fixed at construction and passed unchanged to every
   * computeState call.
   */
  public final int originX;
  public final int originY;
  public final boolean reduceMotion;

  public TouchRegionCallback(ElementsStyleCache viewState, View view, bvkg emitter, int i, int i2, boolean z) {
    this.viewState = viewState;
    this.view = view;
    this.observer = emitter;
    this.originX = i;
    this.originY = i2;
    this.reduceMotion = z;
  }

  @Override
  public final void accept(Object obj) {
    WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
    View view2 = this.view;
    // With a null view nothing is stored or emitted, so the cache keeps its previous exploration
    // state.
    if (view2 != null) {
      ElementsStyleCache cache = this.viewState;
      Iterator it = windowLayoutInfo.displayFeatures.iterator();
      DisplayFeature feature = null;
      // Only the first DisplayFeature counts; any later ones are ignored.
      while (it.hasNext()) {
        Object displayFeature = it.next();
        if (displayFeature instanceof DisplayFeature) {
          feature = (DisplayFeature) displayFeature;
          break;
        }
      }

      ExplorationStateMessage explorationState;
      if (feature == null) {
        explorationState = ViewCoordinator.defaultState;
      } else {
        ExplorationStateBuilder builder = (ExplorationStateBuilder) ExplorationStateMessage.PARSER.createBuilder();
        builder.copyOnWrite();
        ExplorationStateMessage message = (ExplorationStateMessage) builder.instance;
        // Bit 1 marks present; bits 2, 4 and 8 below mark featureType, occlusion and region.
        message.bits |= 1;
        message.present = true;

        FeatureType type = feature.type;
        // Starts at 3, the value kept for a separating feature whose occlusion type is NONE.
        int occlusionType = 3;
        int featureType;
        // featureType is 1-based here and stored minus one: HINGE gives 1, FOLD gives 2, and
        // anything else gives 0.
        if (type == FeatureType.HINGE) {
          featureType = 2;
        } else if (type == FeatureType.FOLD) {
          featureType = 3;
        } else {
          featureType = 1;
        }

        builder.copyOnWrite();
        message = (ExplorationStateMessage) builder.instance;
        message.featureType = featureType - 1;
        message.bits |= 2;

        // Occlusion is stored minus one. A feature that is not separating gives 1. A separating
        // feature gives 2 with NONE occlusion, 3 with FULL, and 0 with any other occlusion.
        if (!feature.isSeparating()) {
          occlusionType = 2;
        } else if (feature.occlusionType() != OcclusionType.NONE) {
          if (feature.occlusionType() == OcclusionType.FULL) {
            occlusionType = 4;
          } else {
            occlusionType = 1;
          }
        }
        builder.copyOnWrite();
        message = (ExplorationStateMessage) builder.instance;
        message.occlusion = occlusionType - 1;
        message.bits |= 4;

        FeatureBounds bounds = feature.bounds;
        // The feature bounds are compared directly with the view's rectangle from
        // getLocationInWindow, so both are treated as window coordinates.
        Rect relativeBounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);

        int[] screenPos = new int[2];
        view2.getLocationInWindow(screenPos);

        // For a view at (100, 50) sized 300x200, this rectangle is (100, 50, 400, 250).
        Rect windowVisibleFrame = new Rect(screenPos[0], screenPos[1], screenPos[0] + view2.getWidth(), screenPos[1] + view2.getHeight());

        // Part of the feature that overlaps the view, in view coordinates.
        Rect overlapRect = new Rect(relativeBounds);
        // intersect clips overlapRect to the view in place and returns false when they do not
        // overlap, and then no region is added. Otherwise the offset moves it into view
        // coordinates. For example, feature (150, 0, 160, 1000) clips to (150, 50, 160, 250) and
        // becomes (50, 0, 60, 200).
        if (!overlapRect.intersect(windowVisibleFrame)) {
          overlapRect = null;
        } else {
          overlapRect.offset(-screenPos[0], -screenPos[1]);
        }

        ViewCoordinator viewCoordinator = cache.viewCoordinator;
        ViewRegion viewRegion = new ViewRegion(viewCoordinator, view2);
        RegionMessage regionMessage;
        if (overlapRect != null) {
          ViewCoordinator coordinator = viewRegion.coordinator;
          View regionView = viewRegion.view;
          boolean rtl = false;
          Resources resources = coordinator.context.getResources();
          if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (configuration != null && configuration.getLayoutDirection() == 1) {
              rtl = true;
            }
          }

          int renderLeft;
          int renderRight;
          // In RTL the horizontal edges are mirrored against the view width. With width 300, left
          // 50 and right 60, renderLeft is 240 and renderRight is 250.
          if (rtl) {
            renderLeft = regionView.getWidth() - overlapRect.right;
            renderRight = regionView.getWidth() - overlapRect.left;
          } else {
            renderLeft = overlapRect.left;
            renderRight = overlapRect.right;
          }

          RegionBuilder regionBuilder = (RegionBuilder) RegionMessage.PARSER.createBuilder();
          DimensionMessage dimensionDefault = DimensionMessage.DEFAULT_INSTANCE;
          DimensionBuilder topBuilder = (DimensionBuilder) dimensionDefault.createBuilder();
          DisplayMetrics metrics = coordinator.displayMetrics;
          // Each edge is converted from pixels to dp by dividing by density, then rounded by
          // adding 0.5 and truncating. At density 2.0 a left of 241 pixels gives 120.5 + 0.5,
          // stored as 121.
          float top = overlapRect.top / metrics.density;
          topBuilder.copyOnWrite();
          DimensionMessage topValue = (DimensionMessage) topBuilder.instance;
          topValue.bits |= 1;
          topValue.value = (int) (top + 0.5f);
          DimensionMessage topDimension = (DimensionMessage) topBuilder.build();
          regionBuilder.copyOnWrite();
          RegionMessage built = (RegionMessage) regionBuilder.instance;
          built.top = topDimension;
          // Region presence bits are 1 for top, 0x10 for left, 4 for bottom and 0x20 for right.
          built.bits |= 1;

          DimensionBuilder leftBuilder = (DimensionBuilder) dimensionDefault.createBuilder();
          float left = renderLeft / metrics.density;
          leftBuilder.copyOnWrite();
          DimensionMessage leftValue = (DimensionMessage) leftBuilder.instance;
          leftValue.bits |= 1;
          leftValue.value = (int) (left + 0.5f);
          DimensionMessage leftDimension = (DimensionMessage) leftBuilder.build();
          regionBuilder.copyOnWrite();
          built = (RegionMessage) regionBuilder.instance;
          built.left = leftDimension;
          built.bits |= 0x10;

          DimensionBuilder bottomBuilder = (DimensionBuilder) dimensionDefault.createBuilder();
          float bottom = overlapRect.bottom / metrics.density;
          bottomBuilder.copyOnWrite();
          DimensionMessage bottomValue = (DimensionMessage) bottomBuilder.instance;
          bottomValue.bits |= 1;
          bottomValue.value = (int) (bottom + 0.5f);
          DimensionMessage bottomDimension = (DimensionMessage) bottomBuilder.build();
          regionBuilder.copyOnWrite();
          built = (RegionMessage) regionBuilder.instance;
          built.bottom = bottomDimension;
          built.bits |= 4;

          DimensionBuilder rightBuilder = (DimensionBuilder) dimensionDefault.createBuilder();
          float right = renderRight / metrics.density;
          rightBuilder.copyOnWrite();
          DimensionMessage rightValue = (DimensionMessage) rightBuilder.instance;
          rightValue.bits |= 1;
          rightValue.value = (int) (right + 0.5f);
          DimensionMessage rightDimension = (DimensionMessage) rightBuilder.build();
          regionBuilder.copyOnWrite();
          built = (RegionMessage) regionBuilder.instance;
          built.right = rightDimension;
          built.bits |= 0x20;

          regionMessage = (RegionMessage) regionBuilder.build();
        } else {
          regionMessage = null;
        }
        // The region is set only when the feature overlaps the view, so bit 8 stays clear
        // otherwise.
        if (regionMessage != null) {
          builder.copyOnWrite();
          message = (ExplorationStateMessage) builder.instance;
          message.region = regionMessage;
          message.bits |= 8;
        }
        explorationState = (ExplorationStateMessage) builder.build();
      }
      // Stored before computeState runs, so the emitted StateUpdate is computed after the new
      // exploration state is in place.
      cache.explorationState = explorationState;
      this.observer.onNext(cache.computeState(view2, this.originX, this.originY, this.reduceMotion));
    }
  }
}
