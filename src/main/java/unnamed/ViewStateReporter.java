/*
 * Records where a view sits and how big it is into the sender-state proto of an element's
 * metadata. From the player state it builds a ViewState, mirrored for right-to-left layouts. It
 * also builds a ViewGeometry2 with three scaled sizes: the view's measured size, its parent's size
 * and the window's visible frame. Both messages are set as extensions on a SenderState, which is
 * merged into any sender state the metadata already holds and stored back. Nothing happens when
 * playerState is null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewStateReporter {
	/**
	 * Every size is divided by upscaleFactor, and float division does not throw, so a zero factor
	 * yields infinite or NaN values rather than an exception. elementMetadata must be a
	 * ConfigurableTarget.
	 */
	public static void attachViewState(ConversionBuilder elementMetadata, View view, PlayerState2 playerState, BoundsRect parentBounds, float upscaleFactor) {
		boolean isLtr = true;
		if (playerState != null) {
            AccessibilityCompat defaultCompat = AccessibilityDefaults.DEFAULT_COMPAT;

            // Any direction other than 0, View.LAYOUT_DIRECTION_LTR, is treated as right-to-left.
            if (view.getLayoutDirection() != 0) {
            	isLtr = false;
            }

            float newX;
            if (isLtr) {
            	newX = playerState.x;
            } else {
            	// Mirrors the x position inside the parent: with parent width 360, measured width
            	// 200, upscaleFactor 2 and x 20, newX = 360 - 100 - 20 = 240.
            	newX = parentBounds.width - (float)view.getMeasuredWidth() / upscaleFactor - playerState.x;
            }

            ViewStateBuilder viewStateBuilder = (ViewStateBuilder)ViewState.DEFAULT_INSTANCE.newBuilderForType();
            viewStateBuilder.copyOnWrite();
            ViewState viewState = (ViewState)viewStateBuilder.instance;
            viewState.playerState = playerState;
            viewState.bits |= 1;

            viewStateBuilder.copyOnWrite();
            viewState = (ViewState)viewStateBuilder.instance;
            // Null check on parentBounds; in right-to-left layouts it has already been
            // dereferenced above.
            parentBounds.getClass();
            viewState.bounds = parentBounds;
            viewState.bits |= 2;

            viewStateBuilder.copyOnWrite();
            viewState = (ViewState)viewStateBuilder.instance;
            // Bit 4 records xOffset as present, alongside bits 1 and 2 for playerState and bounds.
            viewState.bits = 4 | viewState.bits;
            viewState.xOffset = newX;

            viewState = (ViewState)viewStateBuilder.build();
            ViewState viewStateCopy = (ViewState)viewState;
            ViewParent parent = view.getParent();
            // Only a parent that is itself a View contributes a size; any other ViewParent, or
            // none, reports a 0 x 0 parent size.
            boolean isViewGroup = parent instanceof View;
            float parentWidth = 0.0F;
            float parentHeight = 0.0F;
            if (isViewGroup) {
                View parentView = (View)parent;
                parentWidth = (float)parentView.getWidth();
                parentHeight = (float)parentView.getHeight();
            }

            Rect windowBounds = new Rect();
            // Fills windowBounds with the visible display frame of the view's window; its width
            // and height become windowSize.
            view.getWindowVisibleDisplayFrame(windowBounds);

            ViewGeometryBuilder viewGeometryBuilder = (ViewGeometryBuilder)ViewGeometry2.DEFAULT_INSTANCE.newBuilderForType();
            ViewSizeBuilder viewSizeBuilder = (ViewSizeBuilder)ViewSize.DEFAULT_INSTANCE.newBuilderForType();
            BoundsRectBuilder boundsBuilder = (BoundsRectBuilder)BoundsRect.DEFAULT_INSTANCE.newBuilderForType();
            float width = view.getMeasuredWidth();
            boundsBuilder.setWidth(width / upscaleFactor);

            int height = view.getMeasuredHeight();
            float scaledHeight = (float)height / upscaleFactor;
            boundsBuilder.setHeight(scaledHeight);

            BoundsRect boundsRect = (BoundsRect)boundsBuilder.build();
            viewSizeBuilder.copyOnWrite();
            ViewSize viewSize = (ViewSize)viewSizeBuilder.instance;
            boundsRect.getClass();
            viewSize.bounds = boundsRect;

            ViewSize viewSizeValue;
            viewSize.bits |= 1;
            viewSizeValue = (ViewSize)viewSizeBuilder.build();
            viewGeometryBuilder.copyOnWrite();
            ViewGeometry2 viewGeometry = (ViewGeometry2)viewGeometryBuilder.instance;
            viewSizeValue.getClass();
            viewGeometry.viewSize = viewSizeValue;
            viewGeometry.bits |= 1;
            // Fresh builders for each size, so each ViewSize carries only its own bounds.
            viewSizeBuilder = (ViewSizeBuilder)ViewSize.DEFAULT_INSTANCE.newBuilderForType();
            boundsBuilder = (BoundsRectBuilder)BoundsRect.DEFAULT_INSTANCE.newBuilderForType();
            boundsBuilder.setWidth(parentWidth / upscaleFactor);

            boundsBuilder.setHeight(parentHeight / upscaleFactor);
            boundsRect = (BoundsRect)boundsBuilder.build();
            viewSizeBuilder.copyOnWrite();
            viewSizeValue = (ViewSize)viewSizeBuilder.instance;
            boundsRect.getClass();
            viewSizeValue.bounds = boundsRect;
            viewSizeValue.bits |= 1;
            viewSizeValue = (ViewSize)viewSizeBuilder.build();
            viewGeometryBuilder.copyOnWrite();
            viewGeometry = (ViewGeometry2)viewGeometryBuilder.instance;
            viewSizeValue.getClass();
            viewGeometry.parentSize = viewSizeValue;
            viewGeometry.bits |= 2;
            viewSizeBuilder = (ViewSizeBuilder)ViewSize.DEFAULT_INSTANCE.newBuilderForType();
            boundsBuilder = (BoundsRectBuilder)BoundsRect.DEFAULT_INSTANCE.newBuilderForType();
            width = (float)windowBounds.width() / upscaleFactor;
            boundsBuilder.setWidth(width);

            height = windowBounds.height();
            scaledHeight = (float)height / upscaleFactor;
            boundsBuilder.setHeight(scaledHeight);
            boundsRect = (BoundsRect)boundsBuilder.build();
            viewSizeBuilder.copyOnWrite();
            viewSizeValue = (ViewSize)viewSizeBuilder.instance;
            boundsRect.getClass();
            viewSizeValue.bounds = boundsRect;
            viewSizeValue.bits |= 1;
            viewSize = (ViewSize)viewSizeBuilder.build();
            viewGeometryBuilder.copyOnWrite();
            viewGeometry = (ViewGeometry2)viewGeometryBuilder.instance;
            viewSize.getClass();
            viewGeometry.windowSize = viewSize;
            viewGeometry.bits |= 4;
            // Bits 1, 2 and 4 mark viewSize, parentSize and windowSize as set.
            viewGeometry = (ViewGeometry2)viewGeometryBuilder.build();
            SenderStateBuilder senderStateBuilder = (SenderStateBuilder)SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
            // The extensions must belong to SenderState; any other containing type is rejected
            // before anything is written.
            senderStateBuilder.setExtension(ViewState.VIEW_STATE, viewStateCopy);
            senderStateBuilder.setExtension(ViewGeometry2.VIEW_GEOMETRY, viewGeometry);

            SenderStateOuterClass$SenderState senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
            SenderStateOuterClass$SenderState localSenderState = senderState;
            ConfigurableTarget configurableMetadata = (ConfigurableTarget)elementMetadata;
            GeneratedMessageLite existingSenderState = configurableMetadata.senderState;
            // Protobuf merge rules apply: fields set in the new state overwrite scalars and merge
            // into nested messages, while fields only the old state holds are kept.
            if (existingSenderState != null) {
                GeneratedMessageLite.Builder builder = (SenderStateBuilder)existingSenderState.toBuilder();
                builder.mergeFrom(senderState);
                localSenderState = (SenderStateOuterClass$SenderState) builder.build();
            }

            // After any call with a non-null playerState, the metadata holds a sender state
            // carrying both extensions.
            configurableMetadata.senderState = localSenderState;
    }
	}
}
