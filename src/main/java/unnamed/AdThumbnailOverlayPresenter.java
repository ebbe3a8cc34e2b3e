/*
 * Picks a thumbnail URI from each AdRenderer, loads the image through the ImageLoader and shows or
 * hides it in a ThumbnailView. The consumers set visible, playing and remote, and each change
 * calls refresh. A load starts only while no bitmap is held, a URI is known and no loader exists.
 * AdThumbnailCallback fills in the bitmap when the load finishes. A URI change, or a NEW video
 * stage, resets the URI, the bitmap, the loader and the view together.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

public final class AdThumbnailOverlayPresenter implements AdRendererListener, AdBindable {
	/**
	 * Non-null from the moment a load starts until a reset. While it is set, refresh starts no
	 * other load.
	 */
	public StartCallbackHolder loader;
	public Uri thumbnailUri;
	public Bitmap thumbnail;
	public boolean visible;
	public boolean playing;
	public boolean remote;
	public final ThumbnailView thumbnailSlot;

	private final ImageLoader imageLoader;
	private final boolean useFullResolutionThumbnails;
    private final LoadCallback callback;

    public AdThumbnailOverlayPresenter(ThumbnailView thumbnailView,
            ImageLoader imageLoader,
            FlagsReader flagsReader) {
		thumbnailView.getClass();
		this.thumbnailSlot = thumbnailView;
		imageLoader.getClass();
		this.imageLoader = imageLoader;
		int initialValue = StartupConstants.VALUE;
		// Read once at construction; it controls the fallback size used when the view has no
		// measured size.
		this.useFullResolutionThumbnails = flagsReader.has(1073815722);
		Handler handler = new Handler();
		AdThumbnailCallback callback = new AdThumbnailCallback(this);
        this.callback = new ResponseCallbackImpl(handler, callback);
	}

	@Override
	public final ErrorReporter2[] bind(AdBindableState adBindableState) {
		throw null;
	}

	@Override
	public final void onRenderer(AdRenderer renderer) {
		// A null renderer is ignored entirely, including the refresh. When the container's low
		// flag bit is clear, the stored URI is left as it is and only refresh runs.
		if (renderer != null) {
			AdThumbnailContainer container = renderer.thumbnailContainer;
			ThumbnailDetails details;
			if (((container == null ? AdThumbnailContainer.DEFAULT : container).flags & 1) != 0) {
				AdThumbnailContainer container1 = renderer.thumbnailContainer;
				ThumbnailDetailsHolder holder = (container1 == null ? AdThumbnailContainer.DEFAULT : container1).thumbnailHolder;
				details = (holder == null ? ThumbnailDetailsHolder.DEFAULT : holder).details;
				if (details == null) {
					details = ThumbnailDetails.DEFAULT;
				}
			} else {
				details = null;
			}
			if (details != null) {
				ThumbnailView view = this.thumbnailSlot;
				View asView = view.asView();
				int width;
				int height;
				// Without a view, 480x320 is used as the size. With a view, its current size is
				// used, which can be 0x0 before layout.
				if (asView != null) {
					width = asView.getWidth();
					height = asView.getHeight();
				} else {
					width = 480;
					height = 320;
				}
				// Without a measured size, request the 480x320 candidate instead
				boolean useFallbackSize = this.useFullResolutionThumbnails && (width <= 0 || height <= 0);
				// For example, a 0x0 view asks for 480x320 when the flag is on, but asks for 0x0
				// when the flag is off.
				Thumbnail candidate = ClosestCandidateFinder.findClosestCandidate(details,
						useFallbackSize ? 480 : width, useFallbackSize ? 320 : height);
				Uri uri;
				// A URL is used only when the candidate has its low flag bit set; otherwise the
				// URI is null.
				if (candidate != null && (candidate.flags & 1) != 0) {
                    uri = FormatFlags.toUri(candidate.url);
				} else {
					uri = null;
				}
				// The same URI keeps the bitmap and the loader, so there is no reload. A new or
				// null URI blanks the view and drops the old load.
				if (uri == null || !uri.equals(this.thumbnailUri)) {
                    this.thumbnailUri = null;
					this.thumbnail = null;
					StartCallbackHolder currentLoader = this.loader;
					if (currentLoader != null) {
						currentLoader.callback = null;
						this.loader = null;
					}
					view.setThumbnail(null);
				}
				this.thumbnailUri = uri;
			}
			refresh();
		}
	}

	public final void refresh() {
        // Shown when visible and either playing or remote; for example, visible with remote true
        // and playing false still shows.
        if (this.visible && (this.playing || this.remote)) {
            Bitmap bitmap = this.thumbnail;
            Uri uri;
            // Starting a load skips setThumbnail in this call; the bitmap reaches the view later
            // through the callback's setBitmap.
            if (bitmap == null && (uri = this.thumbnailUri) != null && this.loader == null) {
                LoadCallback callback = this.callback;
                StartCallbackHolder holder = this.loader = new StartCallbackHolder(callback);
                this.imageLoader.loadImage(uri, holder);
            } else {
                this.thumbnailSlot.setThumbnail(bitmap);
            }
            ArrangeState arrangeState = this.thumbnailSlot.arrangeState();
            PostureCallback postureCallback = arrangeState.postureCallback;
            if (postureCallback != null) {
                int state = ((ModeState) postureCallback).state;
                // While the posture state is 1 or 2, the flags are only cleared, and only if bit 4
                // is set, with no update call. In any other state, or with no posture callback,
                // the flags are set and update is called.
                if (state == 2 || state == 1) {
                    int flags = arrangeState.flags;
                    if ((flags & 4) == 4) {
                        arrangeState.flags = flags & ~0x1c;
                    }
                    return;
                }
            }
            arrangeState.flags |= 0x1c;
            arrangeState.update();
        } else {
            ArrangeState arrangeState = this.thumbnailSlot.arrangeState();
            PostureCallback postureCallback = arrangeState.postureCallback;
            if (postureCallback != null) {
                int state = ((ModeState) postureCallback).state;
                // When hidden, states other than 0 and 3 set bits 0x14, clear bit 8 and call
                // update. Otherwise the flags are only cleared, if bit 4 is set, without an
                // update.
                if (state != 0 && state != 3) {
                    arrangeState.flags = (arrangeState.flags | 0x14) & ~8;
                    arrangeState.update();
                    return;
                }
            }
            int flags = arrangeState.flags;
            if ((flags & 4) == 4) {
                arrangeState.flags = flags & ~0x1c;
            }
        }
    }
}
