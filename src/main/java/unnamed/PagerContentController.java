/*
 * Turns a list of DisplayItems into adapter entries for a RecyclerView and keeps the adapter
 * informed of the view's size. The constructor wraps the given adapter in an AdapterDelegateBridge
 * and builds the gsm adapter from it. attachTo installs a PreDrawListener3, which compares the
 * view's size with lastWidth and lastHeight before each draw. updateItems converts each item's
 * theme bytes into a component through the ElementsViewModel and hands the whole list to the
 * adapter. All components built in one updateItems call share one DisposableBag, and the next call
 * disposes it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class PagerContentController {
	private final Context context;
	private final ElementsViewModel renderer;
	private final ClientConfig2 settings;
	private final ApplicationComponent accountProvider;
	private final ElementsInteractionLoggerFactory eventFactory;
	public final gsm adapter;
	public ViewTreeObserver.OnPreDrawListener preDrawListener;
	public DisposableBag pendingSubscription;
	public RecyclerView recyclerView;

	/**
	 * -1 never matches a real view size, so the first pre-draw always reports the size.
	 */
	public int lastWidth = -1;
	public int lastHeight = -1;

	public PagerContentController(
			RecyclerView.Adapter adapter,
			Context context,
			ElementsViewModel renderer,
			ClientConfig2 settings,
			ApplicationComponent accountProvider,
			ElementsInteractionLoggerFactory eventFactory) {
		this.context = context;
		this.renderer = renderer;
		this.settings = settings;
		this.accountProvider = accountProvider;
		this.eventFactory = eventFactory;

		gse adapterBuilder = new gse();
		adapterBuilder.g = true;
		adapterBuilder.i = true;
		adapterBuilder.n = true;
		adapterBuilder.q = new AdapterDelegateBridge(adapter);

		this.adapter = adapterBuilder.a(new gap(context, null, null, null));
	}

	public final void attachTo(RecyclerView recyclerView) {
		// Removes the listener from the previously attached view first, so at most one
		// PreDrawListener3 from this controller is registered at a time.
		if (this.preDrawListener != null && this.recyclerView != null) {
			this.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
			this.preDrawListener = null;
		}

		PreDrawListener3 listener = new PreDrawListener3(this, recyclerView);
		recyclerView.getViewTreeObserver().addOnPreDrawListener(listener);
		this.preDrawListener = listener;
		this.recyclerView = recyclerView;

		if (recyclerView != null && settings.getSetValue().contains(2)) {
			recyclerView.setItemAnimator(null);
		}
	}

	public final void updateItems(List<DisplayItem> items) {
		// The previous call's bag is disposed unless pendingSubscription.b is already true; the
		// new bag is shared by every component built in the loop below.
		if (this.pendingSubscription != null && !this.pendingSubscription.b) {
			this.pendingSubscription.dispose();
		}
		this.pendingSubscription = new DisposableBag(0);
		EventLogger eventLogger = accountProvider.eventLogger();
		EventLoggerAdapter loggerWrapper = new EventLoggerAdapter(eventLogger);
		List adapterItems = new ArrayList<>();

		for (DisplayItem item : items) {
			ByteString theme = item.getTheme();
			if (theme == null) {
				// An item without a theme still takes one slot, filled with gru.a, so adapter
				// positions match the input list's indices.
				adapterItems.add(gru.a);
				continue;
			}

			ConversionContextBuilder contextBuilder = ConversionContext.newBuilder();
			ConversionContextBuilderImpl ctxImpl = (ConversionContextBuilderImpl) contextBuilder;
			ctxImpl.directValuesSet = true;
			short setFields = ctxImpl.setFields;
			ctxImpl.flagEnabled = true;
			ctxImpl.setFields = (short) (setFields | 0x90);

			// getPayloadBytes must not return null; an empty array means no TrackingParams, so the
			// logger is created with null.
			byte[] content = item.getPayloadBytes();
			int length = content.length;
			TrackingParams param = null;
			if (length > 0) {
				ByteString trackingBytes;
				try {
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
					// The payload is copied before it is wrapped, so later changes to the item's
					// array do not reach the tracking bytes.
					byte[] copy = new byte[length];
					System.arraycopy(content, 0, copy, 0, length);
					trackingBytes = ByteString.copyFrom(copy);
				} catch (InvalidProtocolBufferException e) {
					throw new AssertionError(
							"Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
							e);
				}
				param = new TrackingParams(trackingBytes, null);
			}
			ElementsInteractionLogger elementsLogger = eventFactory.create(
					eventLogger,
					param);
			ctxImpl.directValuesSet = true;
			ctxImpl.setFields |= 0x80;
			ctxImpl.elementsInteractionLogger = elementsLogger;
			gol wrapper = new gol();
			ElementsViewModel r = this.renderer;
			gap effectiveCtx = new gap(context, null, null, null);
			ConversionContext builtContext = contextBuilder.build();
			ConversionContextImpl builtImpl = (ConversionContextImpl) builtContext;
			// Rejects a built context that has both an elementsConfig and directly set values.
			if (builtImpl.elementsConfig != null && builtImpl.directValuesSet) {
				throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
			}
			// createComponent receives its own copy of the theme bytes rather than the
			// ByteString's contents.
			byte[] themeBytes = theme.toByteArray();
			int themeLength = themeBytes.length;
			byte[] body;
			// An empty theme uses Internal.EMPTY_BYTE_ARRAY instead of allocating a zero-length array.
			if (themeLength == 0) {
				body = Internal.EMPTY_BYTE_ARRAY;
			} else {
				body = new byte[themeLength];
				System.arraycopy(themeBytes, 0, body, 0, themeLength);
			}
			// Each component gets a new gap context and the shared pendingSubscription.
			wrapper.b = r.createComponent(effectiveCtx, builtContext, body, loggerWrapper, this.pendingSubscription);
			adapterItems.add(new gon(wrapper));
		}

		// Both adapter calls happen once, after every item is converted, with one entry per input
		// item.
		adapter.J(adapterItems);
		adapter.R(true, null);
	}
}
