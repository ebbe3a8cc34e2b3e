/*
 * Extracts overlay text from a watch-next response when its submenu holds a chip bar with a
 * particular bit set, and returns empty otherwise.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

public final class WatchNextOverlayExtractor implements ClientExtractor {
   @Override
   public final Optional extract(Object response) {
      WatchNextRequest2 watchNext = ((WatchNextResponseModel)response).response;
      SubmenuData submenu = watchNext.submenu;
      if (submenu == null) {
         submenu = SubmenuData.DEFAULT_INSTANCE;
      }
      Optional of;
      // A missing submenu, or one holding other content, is read as default instances. An unset
      // overlay text is returned as the default text, so a present result is never null.
      if (((submenu.contentCase == 78882851 ? (ChipBarRenderer)submenu.content : ChipBarRenderer.DEFAULT_INSTANCE).bitField0 & 0x2000000) != 0) {
         SubmenuData submenu1 = watchNext.submenu;
         if (submenu1 == null) {
            submenu1 = SubmenuData.DEFAULT_INSTANCE;
         }
         TextContent overlayText = (submenu1.contentCase == 78882851 ? (ChipBarRenderer)submenu1.content : ChipBarRenderer.DEFAULT_INSTANCE).overlayText;
         of = Optional.of(overlayText == null ? TextContent.DEFAULT_INSTANCE : overlayText);
      } else {
         of = Optional.empty();
      }

      return of;
   }
}
