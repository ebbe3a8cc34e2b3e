/*
 * Binds one SessionConfig onto the child views of a HighlightLensContainer when run. Message
 * fields that are absent fall back to their default instances, but a null tags list throws
 * NullPointerException once the title has already been bound and shown. Bit flags in revision
 * decide whether the badge gets a header and whether each side icon loads a thumbnail or is
 * hidden. The container's isSelected flag, which LensVisibilityCallback sets before running its
 * follow-up, picks the child that the switcher displays.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightLensContainer;
import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.protobuf.Internal.ProtobufList;

public final class LensContainerBindRunnable implements Runnable {
   public final HighlightLensContainer container;
   public final SessionConfig model;

   public LensContainerBindRunnable(HighlightLensContainer container, SessionConfig config) {
      this.container = container;
      this.model = config;
   }

   @Override
   public final void run() {
      SessionConfig config = this.model;
      HighlightLensContainer target = this.container;
      UpdatableTextView titleView = target.titleView;
      ScoreEntry options;
      if (config.options == null) {
         options = ScoreEntry.DEFAULT_INSTANCE;
      } else {
         options = config.options;
      }

      // The title always gets data, using the default ScoreEntry when options is null, and is then
      // made visible (0 is View.VISIBLE).
      titleView.setData(options);
      target.titleView.setVisibility(0);
      if (config.tags == null) {
         // At this point only the title has been updated; nothing after this step is bound for
         // this config.
         throw new NullPointerException("Null namedValues");
      } else {
         ProtobufList tags = config.tags;
         TextContent timeout;
         if (config.timeout == null) {
            timeout = TextContent.DEFAULT_INSTANCE;
         } else {
            timeout = config.timeout;
         }

         // A single text config, built from the tags and the spanned timeout text, is bound to
         // both text views, but only primaryText is made visible here.
         ConcatenatedTextConfig textConfig =
            new ConcatenatedTextConfig(
               tags,
               FormattedStringUtils.toSpanned(timeout, null, null, null)
            );
         target.primaryText.bind(textConfig);
         target.primaryText.setVisibility(0);
         target.secondaryText.bind(textConfig);
         TextBadgeView badgeView = target.badgeView;
         Insets3 header;
         // Bit 2 of revision gates the header: when the bit is clear the badge is bound with null,
         // and when it is set but the field is null the badge gets the default instance. For
         // example, revision 18 (16 + 2) shows the header and the left icon and hides the right
         // icon, because bit 128 is clear.
         if ((config.revision & 2) != 0) {
            if (config.header == null) {
               header = Insets3.DEFAULT_INSTANCE;
            } else {
               header = config.header;
            }
         } else {
            header = null;
         }

         badgeView.bind(header);
         int revision = config.revision;
         boolean showLeftIcon = (revision & 16) != 0;
         boolean showRightIcon = (revision & 128) != 0;

         ImageView leftIcon = target.leftIcon;
         Thumbnail leftThumbnail;
         // The thumbnail is resolved even when the icon ends up hidden.
         if (config.retry == null) {
            leftThumbnail = Thumbnail.DEFAULT_INSTANCE;
         } else {
            leftThumbnail = config.retry;
         }

         // A shown icon gets a new ImageViewState that records the thumbnail and starts a load
         // through its imageLoader; a hidden icon is set to 8 (View.GONE), so it takes no layout
         // space.
         if (showLeftIcon) {
            ImageViewState leftState = new ImageViewState(leftIcon);
            leftState.thumbnail = leftThumbnail;
            leftState.imageLoader.load(ThumbnailRequests.forThumbnail(leftThumbnail), new ResultHolder5(null));
            leftIcon.setVisibility(0);
         } else {
            leftIcon.setVisibility(8);
         }

         ImageView rightIcon = target.rightIcon;
         Thumbnail rightThumbnail;
         if (config.fallback == null) {
            rightThumbnail = Thumbnail.DEFAULT_INSTANCE;
         } else {
            rightThumbnail = config.fallback;
         }

         // Bit 128 controls the right icon in the same way that bit 16 controls the left one.
         if (showRightIcon) {
            ImageViewState rightState = new ImageViewState(rightIcon);
            rightState.thumbnail = rightThumbnail;
            rightState.imageLoader.load(ThumbnailRequests.forThumbnail(rightThumbnail), new ResultHolder5(null));
            rightIcon.setVisibility(0);
         } else {
            rightIcon.setVisibility(8);
         }

         int displayedChild;
         // A selected container shows child 1 and an unselected one shows child 0.
         if (target.isSelected) {
            displayedChild = 1;
         } else {
            displayedChild = 0;
         }

         target.switcher.setDisplayedChild(displayedChild);
      }
   }
}
