/*
 * Full-size error message view. Its constructor creates componentHolder through viewFactory with a
 * config that carries interactionLogger, sends item clicks to ErrorOverlayTagListener, and wires
 * an expand icon that posts showControls when clicked. PlayerErrorPresenter binds items into
 * componentHolder and toggles the view's visibility, and ErrorOverlayVisibilityConsumer fades
 * messageView and expandButton.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class PlayerErrorOverlay extends InjectedOverlayView {
   public ViewHolderCreator viewFactory;
   public InteractionLogger interactionLogger;
   public CommandResolver clickHandler;
   public MainActivityController playerStateStream;
   public PlaybackIconMap iconResolver;
   public final View messageView;
   public final View expandButton;
   public final ViewHolderBase componentHolder;

   public PlayerErrorOverlay(Context context) {
      super(context);
      // viewFactory, interactionLogger and iconResolver are read here, so they must already hold
      // values when super(context) returns. A null interactionLogger throws the
      // NullPointerException below.
      ViewHolderCreator viewFactory = this.viewFactory;
      ViewHolderFactoryConfigBuilderImpl config = new ViewHolderFactoryConfigBuilderImpl();
      config.compound = false;
      config.layout = 2131624669;
      config.attachToRoot = true;
      config.initBits = 7;
      InteractionLogger interactionLogger = this.interactionLogger;
      if (interactionLogger == null) {
         throw new NullPointerException("Null interactionLogger");
      } else {
         config.interactionLogger = interactionLogger;
         this.componentHolder = viewFactory.createViewHolder(this, config.build());
         this.componentHolder.setItemClickListener(new ErrorOverlayTagListener(this));
         // The icon is looked up inside componentHolder's itemView, so the holder must be created
         // first.
         ImageView expandIcon = (ImageView)this.componentHolder.itemView.findViewById(2131429278);
         expandIcon.setOnClickListener(new ExpandClickListener2(this, expandIcon));
         expandIcon.setImageResource(this.iconResolver.getControlIcon(ActionKind.EXPAND_MORE));
         this.expandButton = expandIcon;
         this.messageView = this.findViewById(2131427623);
      }
   }

   @Override
   public final ViewGroup.LayoutParams createLayoutParams() {
      return new ViewGroup.LayoutParams(-1, -1);
   }

   @Override
   public final String getLabel() {
      return "player_overlay_error_message";
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Returning false leaves every touch unhandled, so the event goes back to the parent.
      return false;
   }
}
