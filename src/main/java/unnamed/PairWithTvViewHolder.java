/*
 * Recycler row holder for the pair-with-TV action. It inflates its layout once, and every bindItem
 * calls updateView. updateView installs a PairWithTvClickListener, picks and tints an icon, sets
 * the title and content description, and ensures a connect logging element in the router state.
 * The router state's refreshEnabled flag switches the icon key, the fallback drawable and both
 * strings between two variants together.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import j$.util.Map$_EL;

public final class PairWithTvViewHolder implements ItemHolder2 {
   /**
    * Public so PairWithTvClickListener can read it; a null value makes clicks do nothing.
    */
   public final ComponentConfig2 connectionState;
   public final Context context;
   public final RouterController controller;
   private final ImageView iconView;
   private final IconMapper configStore;
   private final View rootView;
   private final YouTubeTextView titleView;

   public PairWithTvViewHolder(Context context, ComponentConfig2 connectionState, IconMapper configStore, RouterController controller) {
      this.context = context;
      this.rootView = View.inflate(context, 2131624544, null);
      this.titleView = (YouTubeTextView) this.rootView.findViewById(2131428069);
      this.iconView = (ImageView) this.rootView.findViewById(2131428068);
      this.connectionState = connectionState;
      this.configStore = configStore;
      this.controller = controller;
   }

   @Override
   public final View getItemView() {
      return this.rootView;
   }

   @Override
   public final void unbind(HolderRegistry context) {
   }

   public final void updateView() {
      PairWithTvClickListener clickListener = new PairWithTvClickListener(this);
      this.rootView.setOnClickListener(clickListener);
      // Read once so the icon, fallback drawable, title and description all follow the same
      // variant during this update.
      boolean refreshEnabled = this.controller.state.refreshEnabled;
      if (this.iconView != null) {
         ComponentConfig2 connectionState = this.connectionState;
         Drawable drawable = null;
         // The mapped icon is used only when config and mapper exist and the config opts in;
         // otherwise the fixed drawable chosen below applies.
         if (connectionState != null && this.configStore != null && connectionState.useIconMapper()) {
            Context context = this.context;
            IconKeys iconKey = refreshEnabled ? IconKeys.PAIR_TV_ALTERNATE : IconKeys.PAIR_TV;
            // A key with no entry yields 0, which means no mapped icon.
            int iconRes = ((Number) Map$_EL.getOrDefault(IconMapper.ICON_RESOURCES, iconKey, 0)).intValue();
            if (iconRes != 0) {
               drawable = context.getDrawable(iconRes);
            }
         }
         if (drawable == null) {
            try {
               // A missing resource is caught so the title, description and logging steps still
               // run.
               drawable = this.context.getDrawable(refreshEnabled ? 2131232976 : 2131233249);
            } catch (Resources.NotFoundException e) {
               // No fallback icon available; the icon is left unchanged.
            }
         }
         if (drawable != null) {
            ImageView iconView = this.iconView;
            drawable.setTint(ThemeColors.resolveColor(this.context, 2130971115));
            iconView.setImageDrawable(drawable);
         }
      }

      YouTubeTextView titleView = this.titleView;
      titleView.setText(refreshEnabled ? 2132017309 : 2132017846);
      titleView.setContentDescription(this.context.getString(refreshEnabled ? 2132017188 : 2132017220));
      RouterState state = this.controller.state;
      // The existing connectElement is passed so it can be kept; a null result does not clear it.
      LoggingEvent element = state.ensureElement(state.connectElement, ElementType.of(82853));
      if (element != null) {
         state.connectElement = element;
      }
   }

   @Override
   public final void bindItem(ItemState2 context, Object item) {
      // Any item that is not a PairingActionModel makes the cast throw; the model's fields are not
      // used.
      PairingActionModel action = (PairingActionModel) item;
      this.updateView();
   }
}
