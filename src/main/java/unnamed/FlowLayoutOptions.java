/*
 * Holds flow-layout settings and builds the layout controller from them. createLayout creates one
 * FlowLayoutManager on its first call and reuses it afterwards, wrapping it in a new
 * FlowSizeCalculator on each call. When a key and a state cache are set, it looks up a cached
 * ExtensionRoot; if that root carries the payload extension, its scroll position and offset are
 * restored into the manager. createSnapHelper combines the snap position with maxSpan and minSpan,
 * which stay public and can be changed after construction.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.Context;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.elements.converters.layout.FlowLayoutManager$SavedState;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Wraps a {@link FlowLayoutManager}.
 */
public final class FlowLayoutOptions implements LayoutOptions {
  public final int orientation;
  public final int snapPosition;
  /**
   * Defaults to Integer.MAX_VALUE, alongside minSpan's 1; both are read each time createSnapHelper
   * runs.
   */
  public int maxSpan;
  public int minSpan;
  private final ComponentSpec options;
  private float verticalSpacing;
  private float horizontalSpacing;
  private int maxRows;
  private LayoutConfig2 alignment;
  private String key;
  private ComponentStateCache stateCache;
  private FlowLayoutManager layoutManager;

  public FlowLayoutOptions(final int orientation, final int snapPosition, final float horizontalSpacing, final float verticalSpacing, final int maxRows, final String key, final ComponentStateCache stateCache, final ComponentSpec options, final LayoutConfig2 alignment) {
    this.maxSpan = Integer.MAX_VALUE;
    this.minSpan = 1;
    this.verticalSpacing = 0.0f;
    this.horizontalSpacing = 0.0f;
    this.maxRows = -1;
    this.alignment = LayoutConfig2.DEFAULT;
    this.key = null;
    this.stateCache = null;
    // Orientation 1 accepts only Integer.MIN_VALUE or -1 as its snap position. For example,
    // orientation 1 with snapPosition 0 throws, while any other orientation accepts any snap
    // position.
    if (orientation == 1 && snapPosition != Integer.MIN_VALUE && snapPosition != -1) {
      throw new UnsupportedOperationException("Only snap to start is implemented for vertical lists");
    }
    this.orientation = orientation;
    this.snapPosition = snapPosition;
    this.horizontalSpacing = horizontalSpacing;
    this.verticalSpacing = verticalSpacing;
    this.maxRows = maxRows;
    this.key = key;
    this.stateCache = stateCache;
    // A null spec falls back to the builder's shared DEFAULT_OPTIONS.
    this.options = (options == null) ? LayoutOptionsBuilder.DEFAULT_OPTIONS : options;
    this.alignment = alignment;
  }

  @Override
  public final int getOrientation() {
    return this.orientation;
  }

  @Override
  public final int getSnapPosition() {
    return this.snapPosition;
  }

  @Override
  public final SnapFlingHelper createSnapHelper() {
    return SnapHelpers.create(this.snapPosition, this.maxSpan, this.minSpan);
  }

  @Override
  public final ComponentSpec getOptions() {
    return this.options;
  }

  @Override
  public final TrackLayoutController createLayout(final ComponentContext renderContext) {
    // Only the first call builds the manager, with that call's Android context; later calls reuse
    // the same manager.
    if (this.layoutManager == null) {
      final Context context = renderContext.getAndroidContext();
      final FlowConfig config = new FlowConfig(context);
      config.columns = this.orientation;
      config.horizontalSpacing = horizontalSpacing;
      config.verticalSpacing = verticalSpacing;
      config.maxRows = maxRows;
      final LayoutConfig2 alignment = this.alignment;
      // A null alignment falls back to the default here, although the constructor stores it as
      // given.
      config.alignment = ((alignment == null) ? LayoutConfig2.DEFAULT : alignment);
      this.layoutManager = new FlowLayoutManager(config);
    }
    final FlowSizeCalculator flowSizeCalculator = new FlowSizeCalculator(this.layoutManager, null);
    final String key = this.key;
    // Restoring needs both a key and a state cache; without either, the calculator wraps the
    // manager in its current state.
    if (key != null) {
      final ComponentStateCache stateCache = this.stateCache;
      if (stateCache != null) {
        final ExtensionRoot extensionRoot;
        // The map is read under the cache's lock; a null map or a missing key means nothing is
        // restored.
        synchronized (stateCache.lock) {
          final Map cache = stateCache.cache;
          if (cache == null) {
            extensionRoot = null;
          } else {
            extensionRoot = (ExtensionRoot) cache.get(key);
          }
        }
        // The restore runs on every createLayout call for as long as the cache holds the entry,
        // not only when the manager is first built.
        if (extensionRoot != null) {
          // checkIsLite throws IllegalArgumentException when the payload extension belongs to a
          // different message type than the cached root.
          final ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(ExtensionPayload2.payloadExtension);
          if (checkIsLite.containingType != extensionRoot.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          if (extensionRoot.extensions.hasField(checkIsLite.descriptor)) {
            final ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(ExtensionPayload2.payloadExtension);
            if (checkIsLite2.containingType != extensionRoot.getDefaultInstanceForType()) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            final ExtensionSet extensions = extensionRoot.extensions;
            final ExtensionDescriptor descriptor = checkIsLite2.descriptor;
            final FieldSet fields = extensions.fields;
            if (!fields.isImmutable && !fields.isLazy) {
              fields.ensureMutable();
            }
            // A negative index means the field is absent and yields null; a lazily parsed value
            // falls back to its default when parsing fails.
            final int index = fields.findIndex(descriptor);
            Object value = (index >= 0) ? ((FieldEntry) fields.entries[index]).value : null;
            if (value instanceof LazyField) {
              final LazyField lazyField = (LazyField) value;
              try {
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.value;
              }
              catch (InvalidProtocolBufferException ex) {
                final byte bytesFlag = lazyField.bytes.flag;
                value = lazyField.defaultValue;
              }
            }
            // A null value gives the extension's default instance. Example: a cached payload with
            // position 5 and offset 20 sets the manager's pending scroll position to 5 and its
            // pending offset to 20, and then a layout is requested.
            final ExtensionPayload2 extensionPayload2 = (ExtensionPayload2) ((value == null) ? checkIsLite2.defaultInstance : checkIsLite2.fromValue(value));
            final int position = extensionPayload2.position;
            final int offset = extensionPayload2.offset;
            final FlowLayoutManager layoutManager = flowSizeCalculator.layoutManager;
            layoutManager.pendingScrollPosition = position;
            layoutManager.pendingScrollOffset = offset;
            final FlowLayoutManager$SavedState pendingSavedState = layoutManager.pendingSavedState;
            if (pendingSavedState != null) {
              pendingSavedState.a = -1;
            }
            layoutManager.requestLayout();
          }
        }
      }
    }
    return flowSizeCalculator;
  }
}
