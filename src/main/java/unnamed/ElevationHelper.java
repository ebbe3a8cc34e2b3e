/*
 * Raises a RecyclerView child above its siblings and translates it, storing its prior elevation in
 * a view tag so that resetElevation can restore it later.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ElevationHelper {

	/**
	 * Only a Float tag is restored; in every case the tag is cleared and both translations return
	 * to zero.
	 */
	public static final void resetElevation(View view){
		// the tag holds the elevation the view had before it was raised
		Object tag = view.getTag(2131428678);
		
		if(tag instanceof Float){
			float f = (Float) tag;
			AccessibilityCompat accessibility = AccessibilityDefaults.INSTANCE;
			view.setElevation(f);
		}
		view.setTag(2131428678, null);
		view.setTranslationX(0.0F);
		view.setTranslationY(0.0F);
	}
	
  public static final void raiseAndTranslate(RecyclerView recyclerview, View view, float horizontalTranslation, float verticalTranslation, boolean raiseElevation)
    {
        // The null-tag check keeps repeated calls from overwriting the saved original elevation or
        // raising the view again.
        if(raiseElevation && view.getTag(2131428678) == null) 
        {
            AccessibilityCompat accessibility = AccessibilityDefaults.INSTANCE;
            Float floatObj = view.getElevation();
            int childCount = recyclerview.getChildCount();
            float maxElevation = 0.0F;
            // The maximum starts at 0, so negative sibling elevations are ignored; siblings at 2
            // and 6 lift the view to 7.
            for(int i = 0; i < childCount; i++)
            {
                View child = recyclerview.getChildAt(i);
                if(child != view)
                {
                    float elevation = child.getElevation();
                    if(elevation > maxElevation)
                    	maxElevation = elevation;
                }
            }
            // place the view above all of its siblings and remember its original elevation
            view.setElevation(maxElevation + 1.0F);
            view.setTag(2131428678, floatObj);
        }
        // Translation applies on every call, even when the elevation is left as it is.
        view.setTranslationX(horizontalTranslation);
        view.setTranslationY(verticalTranslation);
    }

}
