/*
 * ConstraintHelper subclass that pushes its own visibility and elevation onto the views it
 * references. init reads two flags from the layout attributes. When the helper attaches to a
 * ConstraintLayout parent, the first flag copies its visibility onto each referenced view and the
 * second adds its positive elevation to their translationZ. Later setVisibility and setElevation
 * calls reapply the features through applyLayoutFeatures.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public class amb extends ConstraintHelper {
   /**
    * Set in init when the attributes include index 6; makes onAttachedToWindow copy this helper's
    * visibility onto the referenced views.
    */
   private boolean a;
   /**
    * Set for index 22; makes onAttachedToWindow add this helper's elevation to each referenced
    * view's translationZ.
    */
   private boolean b;

   public amb(Context context) {
      super(context);
   }

   public amb(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public amb(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   /**
    * Empty override; the widget and both int arguments are ignored.
    */
   public void onMeasure(VirtualLayout widget, int first, int second) {
   }

   @Override
   protected void init(AttributeSet attrs) {
      super.init(attrs);
      if (attrs != null) {
         // Attributes are read against ConstraintLayout_Layout and only the indices present are
         // walked; the TypedArray is recycled afterwards, as the Android API requires.
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
         int indexCount = array.getIndexCount();

         for(int i = 0; i < indexCount; ++i) {
            int index = array.getIndex(i);
            if (index == 6) {
               this.a = true;
            } else if (index == 22) {
               this.b = true;
            }
         }

         array.recycle();
      }

   }

   @Override
   protected final void applyLayoutFeaturesInConstraintSet(ConstraintLayout layout) {
      this.applyLayoutFeatures(layout);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Does nothing unless a flag is set and the parent is a ConstraintLayout. Ids in mIds whose
      // view is absent from the layout are skipped.
      if (this.a || this.b) {
         ViewParent parent = this.getParent();
         if (parent instanceof ConstraintLayout) {
            ConstraintLayout layout = (ConstraintLayout)parent;
            int visibility = this.getVisibility();
            float elevation = this.getElevation();

            for(int i = 0; i < this.mCount; ++i) {
               View view = layout.getViewById(this.mIds[i]);
               if (view != null) {
                  if (this.a) {
                     view.setVisibility(visibility);
                  }

                  if (this.b && elevation > 0.0F) {
                     // Only a positive elevation is applied, and it is added to the current value:
                     // translationZ 2 with elevation 4 becomes 6.
                     view.setTranslationZ(view.getTranslationZ() + elevation);
                  }
               }
            }
         }
      }

   }

   @Override
   public final void setElevation(float elevation) {
      super.setElevation(elevation);
      ViewParent parent = this.getParent();
      // Reapplying on each change keeps referenced views in step after attach; without a
      // ConstraintLayout parent only the helper itself changes.
      if (parent != null && parent instanceof ConstraintLayout) {
         this.applyLayoutFeatures((ConstraintLayout)parent);
      }

   }

   @Override
   public final void setVisibility(int visibility) {
      super.setVisibility(visibility);
      ViewParent parent = this.getParent();
      if (parent != null && parent instanceof ConstraintLayout) {
         this.applyLayoutFeatures((ConstraintLayout)parent);
      }

   }
}
