/*
 * Shows a bell image whose icon and color filter follow a numeric follow state. Callers store
 * colors and the highlighted flag through the setters, then setFollowState swaps the drawable
 * through iconResourceFor, which reads the resource from the MappedIconProvider's EnumMap, and
 * applies the color filters. The setters only store values, so a new color shows up on the next
 * setFollowState call. Black is the starting value of every color and is treated as not set.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import j$.util.Map$_EL;

import java.util.EnumMap;

import unnamed.BaseImageView;
import unnamed.FollowButtonView;
import unnamed.FollowCallback;
import unnamed.IconMessage;
import unnamed.IconMessageBuilder;
import unnamed.IconProvider;
import unnamed.IconType;
import unnamed.MappedIconProvider;
import unnamed.ViewProvider;

public class BellFollowButton extends BaseImageView implements ViewProvider, FollowButtonView {
  private int inactiveColor;
  int activeColor;
  private int tintColor;
  private boolean isActive;
  private boolean highlighted;
  public IconProvider iconProvider;
  private FollowCallback callback;
  
  public BellFollowButton(Context c, AttributeSet a, int d) {
    super(c, a, d);
    // Black matters here because setFollowState skips any filter whose colors are still black.
    activeColor = Color.BLACK;
    inactiveColor = Color.BLACK;
    tintColor = Color.BLACK;
    isActive = false;
    highlighted = false;
  }

  public BellFollowButton(Context c, AttributeSet a) {
    super(c, a);
    activeColor = Color.BLACK;
    inactiveColor = Color.BLACK;
    tintColor = Color.BLACK;
    isActive = false;
    highlighted = false;
  }

  public BellFollowButton(Context c) {
    super(c);
    activeColor = Color.BLACK;
    inactiveColor = Color.BLACK;
    tintColor = Color.BLACK;
    isActive = false;
    highlighted = false;
  }
  
  public final View getView() {
    return this;
  }
  
  public final void refreshTheme() {}
  
  /**
   * Keeps the first non-null callback; later calls and null are ignored.
   */
  public final void setCallback(FollowCallback cb) { 
    if (callback == null && cb != null) {
      callback = cb;
    }
  }
  
  public final void setClickListener(OnClickListener cb) {
    setOnClickListener(cb);  
  }
  
  public final void setInactiveColor(int color) {
    inactiveColor = color;
  }
  
  public final void setTintColor(int color) {
    tintColor = color;
  }
  
  public final void setHighlighted(boolean toggle) {
    highlighted = toggle;
  }
  
  public final void setActiveColor(int color) {
    activeColor = color;
  }
  
  public final void setDescription(CharSequence t) {
    setContentDescription(t);
  }
  
  public final void setFollowState(int state, boolean animate) {
    // State 2 shows the active bell; every other state shows the inactive one.
    switch (state - 1) {
      case 1:
        setImageResource(iconResourceFor(IconType.NOTIFICATIONS_ACTIVE));
        isActive = true;
        break;
      default:
        setImageResource(iconResourceFor(IconType.NOTIFICATIONS_NONE));
        isActive = false;
    }
    if (getDrawable() != null) {
      if (tintColor != Color.BLACK) {
        // mutate() gives this drawable its own state, so the filter does not recolor other
        // drawables loaded from the same resource.
        getDrawable().mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
      }
      // Runs only when both the active and inactive colors are set, and replaces any tint filter
      // set above. Example: state 2 with highlighted true picks activeColor; state 2 with
      // highlighted false, or any other state, picks inactiveColor.
      if (activeColor != Color.BLACK && inactiveColor != Color.BLACK) {
        int color = (!(highlighted&isActive)) ? inactiveColor : activeColor;
        getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
      }
     }
  }

  // Builds an icon message for the type and looks up its drawable, falling back to UNKNOWN and then to 0.
  private int iconResourceFor(IconType iconType) {
    Integer defaultResource = 0;
    // Sets the icon type and its presence bit on a fresh message, then reads the type back through
    // forNumber; forNumber returns null for an unknown number, and that maps to UNKNOWN.
    IconMessageBuilder builder = (IconMessageBuilder) IconMessage.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    IconMessage message = (IconMessage) builder.instance;
    message.iconType_ = iconType.number;
    message.bitField0_ |= 1;
    IconMessage icon = (IconMessage) builder.build();
    // iconProvider must be set to a MappedIconProvider; a null provider or another IconProvider
    // type fails here.
    EnumMap icons = ((MappedIconProvider) iconProvider).iconResources;
    IconType resolved = IconType.forNumber(icon.iconType_);
    return (Integer) Map$_EL.getOrDefault(icons, resolved == null ? IconType.UNKNOWN : resolved, defaultResource);
  }

}
