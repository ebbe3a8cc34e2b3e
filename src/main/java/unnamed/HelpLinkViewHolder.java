/*
 * Recycler row holder for the help link. The layout and its icon and label views are inflated once
 * in the constructor, and every bindItem goes through updateView. updateView attaches a fresh
 * HelpLinkClickListener, chooses and tints an icon and sets the label text. It also makes sure the
 * router state holds a help logging element, which the click listener later logs against.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import j$.util.Map$_EL;

public final class HelpLinkViewHolder implements ItemHolder2 {
   private final ComponentConfig2 connectionState;
   public final Context context;
   public final RouterController controller;
   private final ImageView iconView;
   private final IconMapper configStore;
   /**
    * Written by HelpLinkClickListener on each click; null until the first click.
    */
   public Intent launchIntent;
   private final View rootView;
   private final YouTubeTextView labelView;

   public HelpLinkViewHolder(Context context, ComponentConfig2 connectionState, IconMapper configStore, RouterController controller) {
      this.context = context;
      this.rootView = View.inflate(context, 2131624543, null);
      this.iconView = (ImageView) this.rootView.findViewById(2131428066);
      this.labelView = (YouTubeTextView) this.rootView.findViewById(2131428067);
      this.controller = controller;
      this.connectionState = connectionState;
      this.configStore = configStore;
   }

   @Override
   public final View getItemView() {
      return this.rootView;
   }

   @Override
   public final void unbind(HolderRegistry context) {
   }

   /**
    * A mapped icon is tried first, but only when the connection config and the icon mapper are
    * both present and the config asks for it. Otherwise, or when the mapping yields nothing, a
    * fixed drawable resource is used.
    */
   public final void updateView() {
      HelpLinkClickListener clickListener = new HelpLinkClickListener(this);
      this.rootView.setOnClickListener(clickListener);
      if (this.iconView != null) {
         ComponentConfig2 connectionState = this.connectionState;
         Drawable drawable = null;
         if (connectionState != null && this.configStore != null && connectionState.useIconMapper()) {
            Context context = this.context;
            IconKeys iconKey = IconKeys.HELP;
            // A key with no entry gives the default 0, which the next check treats as no mapped
            // icon.
            int iconRes = ((Number) Map$_EL.getOrDefault(IconMapper.ICON_RESOURCES, iconKey, 0)).intValue();
            if (iconRes != 0) {
               drawable = context.getDrawable(iconRes);
            }
         }
         if (drawable == null) {
            try {
               // getDrawable throws Resources.NotFoundException for a missing resource; catching
               // it lets the label and logging steps below still run.
               drawable = this.context.getDrawable(2131233159);
            } catch (Resources.NotFoundException e) {
               // No fallback icon available; the icon is left unchanged.
            }
         }
         if (drawable != null) {
            ImageView iconView = this.iconView;
            // The tint applies to whichever drawable was chosen, mapped or fallback, using a
            // colour resolved from the context's theme.
            drawable.setTint(ThemeColors.resolveColor(this.context, 2130971115));
            iconView.setImageDrawable(drawable);
         }
      }

      this.labelView.setText(2132017543);
      RouterState state = this.controller.state;
      // The current element is passed in so an existing one can be kept; a null result leaves
      // helpElement unchanged.
      LoggingEvent element = state.ensureElement(state.helpElement, ElementType.of(55768));
      if (element != null) {
         state.helpElement = element;
      }
   }

   @Override
   public final void bindItem(ItemState2 context, Object item) {
      // The cast throws ClassCastException for any other item type; the model's contents are never
      // read.
      SupportLinkModel link = (SupportLinkModel) item;
      this.updateView();
   }
}
