/*
 * Extends the support Toolbar with styled-attribute options: a tint for the navigation icon,
 * centering of title and subtitle, and a scale type and adjustViewBounds for the logo image. The
 * constructor reads these into fields and can replace the background with an
 * ElevationShapeDrawable carrying the old background's tint, the toolbar's elevation and shadow
 * corners. setNavigationIcon applies the stored tint, while setElevation and onAttachedToWindow
 * keep that drawable's elevation and parent elevation current. onLayout runs after the superclass
 * has placed the children, then re-centers the texts and configures the logo view.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import unnamed.DrawableTintUtil;
import unnamed.ElevationDrawableState;
import unnamed.ElevationShapeDrawable;
import unnamed.ElevationUtil;
import unnamed.MaterialShadowCorners;
import unnamed.ShapeAppearanceDefault;
import unnamed.ShapeAppearanceHolder;
import unnamed.ShapeAppearanceSpec;
import unnamed.ThemeChecks;
import unnamed.ThemeUtils;
import unnamed.ToolbarShapeStyleable;
import unnamed.ToolbarStyleable;
import unnamed.ToolbarViewUtils;

public class MaterialToolbar extends Toolbar
{
  /**
   * Indexed by the integer attribute at index 1. For example, a value of 3 selects FIT_CENTER,
   * while a missing attribute (read as -1) or an out-of-range value leaves scaleType null.
   */
  private static final ImageView.ScaleType[] SCALE_TYPES = { ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE };
  /**
   * Null means icons are set untinted; only the constructor assigns it, from attribute index 2.
   */
  private Integer tintColor;
  private boolean titleCentered;
  private boolean subtitleCentered;
  private ImageView.ScaleType scaleType;
  /**
   * Null leaves the logo view's own setting untouched; a non-null value is applied on every
   * onLayout.
   */
  private Boolean adjustViewBounds;
  
  public MaterialToolbar(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public MaterialToolbar(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 2130970831);
  }
  
  public MaterialToolbar(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    // The superclass receives the context from ThemeUtils.createThemedContext, so getContext()
    // below returns it and all attributes are read against it with default style 2132086028.
    super(ThemeUtils.createThemedContext(paramContext, paramAttributeSet, paramInt, 2132086028, new int[0]), paramAttributeSet, paramInt);
    Context localContext = getContext();
    int[] arrayOfInt = ToolbarStyleable.TOOLBAR_ATTRS;
    ThemeChecks.checkTheme(localContext, paramAttributeSet, paramInt, 2132086028);
    ThemeChecks.checkAttributes(localContext, paramAttributeSet, arrayOfInt, paramInt, 2132086028, new int[0]);
    TypedArray localTypedArray1 = localContext.obtainStyledAttributes(paramAttributeSet, arrayOfInt, paramInt, 2132086028);
    // Fields are assigned only after the superclass constructor returns. Any drawable passed
    // through setNavigationIcon during that constructor saw tintColor as null, so the existing
    // drawable is tinted here.
    if (localTypedArray1.hasValue(2))
    {
      this.tintColor = Integer.valueOf(localTypedArray1.getColor(2, -1));
      Drawable localDrawable = getNavigationIcon();
      if (localDrawable != null)
      {
        if (this.tintColor != null)
        {
          // mutate() gives this drawable its own state, so the tint does not reach other drawables
          // loaded from the same resource.
          localDrawable = localDrawable.mutate();
          localDrawable.setTint(this.tintColor.intValue());
        }
        // Calling super skips this class's override, which would mutate and tint the drawable a
        // second time.
        super.setNavigationIcon(localDrawable);
      }
    }
    this.titleCentered = localTypedArray1.getBoolean(6, false);
    this.subtitleCentered = localTypedArray1.getBoolean(5, false);
    int i = localTypedArray1.getInt(1, -1);
    if ((i >= 0) && (i < SCALE_TYPES.length)) {
      this.scaleType = SCALE_TYPES[i];
    }
    if (localTypedArray1.hasValue(0)) {
      this.adjustViewBounds = Boolean.valueOf(localTypedArray1.getBoolean(0, false));
    }
    localTypedArray1.recycle();
    ShapeAppearanceDefault localShapeAppearanceDefault = new ShapeAppearanceDefault(0.0F);
    TypedArray localTypedArray2 = localContext.obtainStyledAttributes(paramAttributeSet, ToolbarShapeStyleable.ATTRS, paramInt, 2132086028);
    // Both ids default to 0 when the attributes are missing and are handed to
    // createShapeAppearance together with the zero-valued default.
    int j = localTypedArray2.getResourceId(0, 0);
    int k = localTypedArray2.getResourceId(1, 0);
    localTypedArray2.recycle();
    ShapeAppearanceSpec localShapeAppearanceSpec = ShapeAppearanceHolder.createShapeAppearance(localContext, j, k, localShapeAppearanceDefault);
    ShapeAppearanceHolder localShapeAppearanceHolder = new ShapeAppearanceHolder(localShapeAppearanceSpec);
    Drawable localBackground = getBackground();
    ColorStateList localColorStateList;
    // With no background, a ColorStateList of color 0 is used. If an existing background yields no
    // tint list, the background is left as it is and no elevation drawable is installed.
    if (localBackground == null) {
      localColorStateList = ColorStateList.valueOf(0);
    } else {
      localColorStateList = DrawableTintUtil.getTintList(localBackground);
    }
    if (localColorStateList != null)
    {
      ElevationShapeDrawable localElevationShapeDrawable = new ElevationShapeDrawable(new ElevationDrawableState(localShapeAppearanceHolder));
      ElevationDrawableState localElevationDrawableState = localElevationShapeDrawable.state;
      if (localElevationDrawableState.tintList != localColorStateList)
      {
        localElevationDrawableState.tintList = localColorStateList;
        localElevationShapeDrawable.onStateChange(localElevationShapeDrawable.getState());
      }
      localElevationShapeDrawable.state.shadowCorners = new MaterialShadowCorners(localContext);
      localElevationShapeDrawable.invalidateShape();
      // Copies the elevation already set on the view so the drawable's shadow matches it from the
      // start.
      float f = getElevation();
      localElevationDrawableState = localElevationShapeDrawable.state;
      if (localElevationDrawableState.elevation != f)
      {
        localElevationDrawableState.elevation = f;
        localElevationShapeDrawable.invalidateShape();
      }
      setBackground(localElevationShapeDrawable);
    }
  }
  
  /* Centers the view horizontally, shrinking it so it stays between the given left and right bounds. */
  private final void centerView(View paramView, Pair paramPair)
  {
    int i = getMeasuredWidth() / 2;
    int j = paramView.getMeasuredWidth();
    i -= j / 2;
    j += i;
    // k is the larger overshoot past either bound. Example: toolbar width 400 and view width 200
    // give i = 100 and j = 300. With bounds (120, 350), k = max(20, 0) = 20, so the view is
    // remeasured to exactly 160 pixels (1073741824 is MeasureSpec.EXACTLY) and laid out from 120
    // to 280, still centered.
    int k = Math.max(Math.max(((Integer)paramPair.first).intValue() - i, 0), Math.max(j - ((Integer)paramPair.second).intValue(), 0));
    if (k > 0)
    {
      j -= k;
      i += k;
      paramView.measure(View.MeasureSpec.makeMeasureSpec(j - i, 1073741824), paramView.getMeasuredHeightAndState());
    }
    paramView.layout(i, paramView.getTop(), j, paramView.getBottom());
  }
  
  @Override
  public final void setNavigationIcon(Drawable paramDrawable)
  {
    Integer localInteger = this.tintColor;
    Object localObject = paramDrawable;
    // A null drawable passes through unchanged, as does any drawable when no tint color was set.
    if (paramDrawable != null)
    {
      localObject = paramDrawable;
      if (localInteger != null)
      {
        localObject = paramDrawable.mutate();
        ((Drawable)localObject).setTint(localInteger.intValue());
      }
    }
    super.setNavigationIcon((Drawable)localObject);
  }
  
  @Override
  protected final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    Drawable localDrawable = getBackground();
    if ((localDrawable instanceof ElevationShapeDrawable))
    {
      localDrawable = (ElevationShapeDrawable)localDrawable;
      Object localObject = ((ElevationShapeDrawable)localDrawable).state.shadowCorners;
      // Parent elevation is tracked only when shadow corners exist and are enabled, and it is read
      // once per attach.
      if ((localObject != null) && (((MaterialShadowCorners)localObject).enabled))
      {
        float f = ElevationUtil.getParentElevation(this);
        localObject = ((ElevationShapeDrawable)localDrawable).state;
        if (((ElevationDrawableState)localObject).parentElevation != f)
        {
          ((ElevationDrawableState)localObject).parentElevation = f;
          ((ElevationShapeDrawable)localDrawable).invalidateShape();
        }
      }
    }
  }
  
  @Override
  protected final void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    ImageView localImageView1 = null;
    if ((this.titleCentered) || (this.subtitleCentered))
    {
      List localList1 = ToolbarViewUtils.findTextViewsWithText(this, getTitle());
      TextView localTextView1;
      if (localList1.isEmpty()) {
        localTextView1 = null;
      } else {
        // When several text views match the title, the minimum under POSITION_COMPARATOR is taken;
        // for the subtitle, the maximum.
        localTextView1 = (TextView)Collections.min(localList1, ToolbarViewUtils.POSITION_COMPARATOR);
      }
      List localList2 = ToolbarViewUtils.findTextViewsWithText(this, getSubtitle());
      TextView localTextView2;
      if (localList2.isEmpty()) {
        localTextView2 = null;
      } else {
        localTextView2 = (TextView)Collections.max(localList2, ToolbarViewUtils.POSITION_COMPARATOR);
      }
      if ((localTextView1 != null) || (localTextView2 != null))
      {
        paramInt2 = getMeasuredWidth();
        paramInt3 = paramInt2 / 2;
        paramInt4 = getPaddingLeft();
        paramInt2 -= getPaddingRight();
        // Narrows the free span: the left bound moves to the right edge of any other visible child
        // ending left of center, and the right bound to the left edge of any child starting right
        // of center. Example: width 400 with 16 padding on each side starts at (16, 384); a child
        // ending at 56 and one starting at 340 give (56, 340).
        for (paramInt1 = 0; paramInt1 < getChildCount(); paramInt1++)
        {
          View localView = getChildAt(paramInt1);
          // Gone children and the texts being centered don't constrain the span; a child
          // straddling the center leaves both bounds unchanged.
          if ((localView.getVisibility() != 8) && (localView != localTextView1) && (localView != localTextView2))
          {
            if ((localView.getRight() < paramInt3) && (localView.getRight() > paramInt4)) {
              paramInt4 = localView.getRight();
            }
            if ((localView.getLeft() > paramInt3) && (localView.getLeft() < paramInt2)) {
              paramInt2 = localView.getLeft();
            }
          }
        }
        Pair localPair = new Pair(Integer.valueOf(paramInt4), Integer.valueOf(paramInt2));
        if ((this.titleCentered) && (localTextView1 != null)) {
          centerView(localTextView1, localPair);
        }
        if ((this.subtitleCentered) && (localTextView2 != null)) {
          centerView(localTextView2, localPair);
        }
      }
    }
    // The drawable of the ImageView held in e is what identifies the logo among the children.
    ImageView localLogoView = this.e;
    Drawable localDrawable1;
    if (localLogoView != null) {
      localDrawable1 = localLogoView.getDrawable();
    } else {
      localDrawable1 = null;
    }
    // Find the child ImageView that displays the logo drawable.
    if (localDrawable1 != null) {
      for (paramInt1 = 0; paramInt1 < getChildCount(); paramInt1++)
      {
        View localChild = getChildAt(paramInt1);
        if ((localChild instanceof ImageView))
        {
          ImageView localImageView2 = (ImageView)localChild;
          Drawable localDrawable2 = localImageView2.getDrawable();
          // Children are matched by equal ConstantState, not by identity, and the first match
          // wins; drawables without a constant state never match.
          if ((localDrawable2 != null) && (localDrawable2.getConstantState() != null) && (localDrawable2.getConstantState().equals(localDrawable1.getConstantState())))
          {
            localImageView1 = localImageView2;
            break;
          }
        }
      }
    }
    if (localImageView1 != null)
    {
      Boolean localBoolean = this.adjustViewBounds;
      if (localBoolean != null) {
        localImageView1.setAdjustViewBounds(localBoolean.booleanValue());
      }
      ImageView.ScaleType localScaleType = this.scaleType;
      if (localScaleType != null) {
        localImageView1.setScaleType(localScaleType);
      }
    }
  }
  
  @Override
  public final void setElevation(float paramFloat)
  {
    // Keeps the background drawable's elevation in step with the view; the shape is invalidated
    // only when the value changes.
    super.setElevation(paramFloat);
    Drawable localDrawable = getBackground();
    if ((localDrawable instanceof ElevationShapeDrawable))
    {
      localDrawable = (ElevationShapeDrawable)localDrawable;
      ElevationDrawableState localElevationDrawableState = ((ElevationShapeDrawable)localDrawable).state;
      if (localElevationDrawableState.elevation != paramFloat)
      {
        localElevationDrawableState.elevation = paramFloat;
        ((ElevationShapeDrawable)localDrawable).invalidateShape();
      }
    }
  }
}
