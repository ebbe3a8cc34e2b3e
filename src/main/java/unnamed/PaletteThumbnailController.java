/*
 * Loads a thumbnail into one ImageView with Glide and derives a background color from the loaded
 * bitmap. When the view is measured, bind loads at once at its size. While the view is unmeasured,
 * bind shows a placeholder and defers setThumbnail to the next layout through
 * LayoutChangeListener4 and ThumbnailSizeRunnable. setThumbnail requests a URL sized to the view
 * where supported, calls clear2 to cancel the previous load and creates a fresh ThumbnailState. It
 * then starts the Glide request with a GlideRequestListener, which together with PaletteRunnable
 * delivers the color through that state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads thumbnails into an {@link ImageView} with Glide and extracts a background color from the
 * loaded bitmap.
 */
public final class PaletteThumbnailController {
  /**
   * Shared by every controller for palette extraction; at most eight extractions run at the same
   * time.
   */
  public static final ExecutorService executor = Executors.newFixedThreadPool(8);
  private static final ClassLogger logger = ClassLogger.create();
  /**
   * Starts at -16777216 as a not-yet-resolved marker, which clear2 replaces with a theme color on
   * its first call. Each new ThumbnailState receives this value as its default color.
   */
  private int backgroundColor;
  private final RequestOptions placeholderOptions;
  /**
   * Dimension resource used for the rounded-corner radius; 0 means no rounding.
   */
  public int placeholderPaddingRes;
  private ResultHolder5 pageController;
  public final ImageView imageView;
  private final GenericTransitionOptions transitionOptions;
  /**
   * State of the current load: null until setThumbnail runs, and null again after clear2.
   */
  public ThumbnailState state;
  public boolean skipBackground;
  /**
   * The deferred load registered by bind; clear2 and a later bind cancel it.
   */
  private LayoutChangeListener4 layoutListener;

  public PaletteThumbnailController(ImageView imageView) {
    this.backgroundColor = -16777216;
    this.skipBackground = false;
    this.imageView = imageView;
    this.pageController = null;
    this.placeholderOptions = new RequestOptions();
    this.transitionOptions = new GenericTransitionOptions();
    this.transitionOptions.transition(new DrawableCrossFadeFactory.Builder().build());
  }

  /**
   * Unwraps ContextWrapper layers until it reaches an Activity or a plain context. A null context,
   * or a destroyed or finishing Activity, counts as not alive.
   */
  private static boolean isContextAlive(Context context) {
    if (context != null) {
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        return !activity.isDestroyed() && !activity.isFinishing();
      }
      if (context instanceof ContextWrapper) {
        return isContextAlive(((ContextWrapper) context).getBaseContext());
      }
      return true;
    }
    return false;
  }

  /**
   * Returns 0 for resource 0, for a missing resource or for a dimension below 1. Otherwise the
   * truncated dimension is multiplied by density and rounded half up; for example, 4 at density
   * 2.5 gives (int)(10.5) = 10.
   */
  private static final int resourceToPixels(int resourceId, Context context) {
    DisplayMetrics displayMetrics;
    int dimensionInDp;
    if (resourceId != 0) {
      Resources resources = context.getResources();
      displayMetrics = resources.getDisplayMetrics();
      try {
        dimensionInDp = (int) resources.getDimension(resourceId);
      } catch (Resources.NotFoundException e) {
        e.getMessage();
        dimensionInDp = 0;
      }
      if (dimensionInDp != 0) {
        int i = ScreenUtils.UNSET;
        displayMetrics.getClass();
        return (int) (dimensionInDp * displayMetrics.density + 0.5);
      }
    }
    return 0;
  }

  /** Same as clear2: cancels the current load and shows the background color. */
  public final void clear() {
    clear2();
  }

  /**
   * setThumbnail calls this before it creates a new state, so any earlier load is cancelled first.
   */
  public final void clear2() {
    hashCode();
    ThumbnailState thumbnailState = this.state;
    if (thumbnailState != null) {
      // Marks the old state cancelled and drops it, so later listener callbacks find no state.
      thumbnailState.cancelled = true;
      this.state = null;
    }
    LayoutChangeListener4 layoutChangeListener =
      this.layoutListener;
    if (layoutChangeListener != null) {
      // Setting fired makes the deferred listener remove itself without posting, should it still
      // be called.
      layoutChangeListener.fired = true;
      layoutChangeListener.view.removeOnLayoutChangeListener(layoutChangeListener);
      this.layoutListener = null;
    }
    if (this.backgroundColor == -16777216) {
      this.backgroundColor = ThemeColors.resolveColor(this.imageView.getContext(), 2130970911);
    }
    ImageView imageView = this.imageView;
    // Glide is cleared only while the context is alive, so Glide.with is never called on a
    // finishing or destroyed activity.
    if (isContextAlive(imageView.getContext())) {
        Glide.with(imageView.getContext()).clear(imageView);
    }
    imageView.setImageBitmap(null);
    imageView.setImageDrawable(new ColorDrawable(backgroundColor));
    imageView.setTag(2131428490, null);
  }

  public final void setThumbnail(ThumbnailDetails thumbnail, int width, int height) {
    ThumbnailDetailsValue abstractThumbnailDetails = (ThumbnailDetailsValue) thumbnail;
    // Details without the thumbnail flag are only logged; the view is left untouched and is not
    // even cleared.
    if (!abstractThumbnailDetails.hasThumbnailFlag) {
      ((basz) ((basz) ((ClassLogger) logger).atWarning())
          .withSourceLocation(
              "com/google/android/apps/youtube/unplugged/thumbnail/PaletteThumbnailController",
              "setThumbnailInternal",
              193,
              "PaletteThumbnailController.java"))
          .log("Attempted to set thumbnail with an empty thumbnail.");
      return;
    }
    ThumbnailImage abstractThumbnailImage =
        abstractThumbnailDetails.image;
    abstractThumbnailImage.getClass();
    String url = ((Thumbnail2) abstractThumbnailImage).url;
    Uri uri = FormatFlags.parse(url);
    Object model = uri;
    try {
      int sentinel = ThumbnailUrls.sentinel;
      // Only URLs that ResizableUrlChecker accepts are rewritten with WIDTH and HEIGHT options;
      // any other URL is loaded as parsed.
      if (ResizableUrlChecker.isSupported(new UriSpec(uri).uri.toString())) {
        // Ask for a version of the image sized to the view.
        UrlOptionsBuilder optionsBuilder = new ThumbnailUrlOptions();
        UrlOptionSet options = optionsBuilder.options;
        Integer widthValue = width;
        UrlOption widthOption = UrlOption.WIDTH;
        // A size that UrlOptionSet rejects is stored as an empty option, but the option is still
        // marked as set.
        if (!UrlOptionSet.isValid(widthOption, widthValue)) {
          options.values.put(widthOption, new OptionValue(null));
        } else {
          options.values.put(widthOption, new OptionValue(widthValue));
        }
        options.markSet(widthOption);
        Integer heightValue = height;
        UrlOption heightOption = UrlOption.HEIGHT;
        if (!UrlOptionSet.isValid(heightOption, heightValue)) {
          options.values.put(heightOption, new OptionValue(null));
        } else {
          options.values.put(heightOption, new OptionValue(heightValue));
        }
        options.markSet(heightOption);
        try {
          model = UrlRewriter.rewrite(optionsBuilder, new UriSpec(uri), true);
        } catch (UrlRewriteException e) {
          throw new ThumbnailUrlException(e);
        }
      }
    } catch (ThumbnailUrlException unused) {
    }
    hashCode();
    ImageView imageView2 = this.imageView;
    imageView2.getWidth();
    imageView2.getHeight();
    clear2();
    // The new state takes the page controller from the last bind and the current background color.
    this.state =
        new ThumbnailState(this.pageController, imageView2, this.backgroundColor);
    Context context = imageView2.getContext();
    // With a dead context, no request is made, but the view keeps the color drawable set by clear2
    // and the title below is still applied.
    if (isContextAlive(context)) {
      RequestOptions requestOptions = this.placeholderOptions;
      requestOptions.placeholder(android.R.color.transparent);
      int cornerRadius =
          resourceToPixels(
              this.placeholderPaddingRes,
              context
          );
      // A center crop with rounded corners applies only when the radius resource gives a positive
      // pixel size.
      if (cornerRadius > 0) {
        requestOptions.transform(new Transformation[]{new CenterCrop(), new RoundedCorners(cornerRadius)});
      }
      RequestBuilder asDrawable = Glide.with(context).asDrawable().listener(new GlideRequestListener(this));
      asDrawable = asDrawable.apply(requestOptions);
      asDrawable = asDrawable.transition(transitionOptions);
      // Load bitmap from URL
      String dataUrlMarker = "data:image";
      // If the URL has no comma, indexOf returns -1, so the whole string is decoded.
      if (url.startsWith(dataUrlMarker)) {
        // A data URL carries the Base64-encoded image after the first comma
        asDrawable = asDrawable.load(
            Base64.decode(
            url.substring(url.indexOf(",") + 1).getBytes(), Base64.DEFAULT
        ));
      } else {
        // Else, load the (possibly resized) URI
        asDrawable = asDrawable.load((Uri) model);
      }
      asDrawable.into(imageView2);
    }
    String str = abstractThumbnailDetails.title;
    if (str != null) {
      imageView2.setContentDescription(str);
    }
  }

  /**
   * Stores the page controller for the next ThumbnailState. Then it loads at once if the view has
   * been measured, or defers the load until the next layout otherwise.
   */
  public final void bind(ThumbnailDetails thumbnail, ResultHolder5 pageController) {
    this.pageController = pageController;
    ImageView imageView = this.imageView;
    if (imageView.getMeasuredWidth() == 0) {
      imageView.setImageResource(2131232310);
      if (thumbnail != null) {
        if (imageView.getLayoutParams() != null) {
          ThumbnailImage abstractThumbnailImage =
              ((ThumbnailDetailsValue) thumbnail).image;
          Thumbnail2 thumbnail2 = (Thumbnail2) abstractThumbnailImage;
          if (abstractThumbnailImage != null
              && thumbnail2.width != 0
              && thumbnail2.height != 0) {
            int width = imageView.getLayoutParams().width;
            int height = imageView.getLayoutParams().height;
            float aspectRatio =
                (float) thumbnail2.width / thumbnail2.height;
            // Size a wrap_content dimension from the other one and the image's aspect ratio.
            if (width == -2 && height > 0) {
              imageView.getLayoutParams().width = (int) (height * aspectRatio);
            } else if (height == -2 && width > 0) {
              imageView.getLayoutParams().height =
                  Math.round(width * (1.0f / aspectRatio));
            }
          }
        }
      }
      ThumbnailSizeRunnable thumbnailRunnable =
          new ThumbnailSizeRunnable(
              this,
              thumbnail
          );
      // Cancels any earlier deferred listener, so only the newest bind triggers a load.
      if (this.layoutListener != null) {
        this.layoutListener.fired = true;
        this.layoutListener.view.removeOnLayoutChangeListener(this.layoutListener);
      }
      LayoutChangeListener4 listener =
          new LayoutChangeListener4(imageView, thumbnailRunnable);
      imageView.addOnLayoutChangeListener(listener);
      this.layoutListener = listener;
      return;
    }
    // The view is already measured, so the load runs now at its current size, with no placeholder
    // step.
    setThumbnail(
        thumbnail,
        imageView.getWidth(),
        imageView.getHeight()
    );
  }
}
