/*
 * Runs one image load for an ElementImage and ends either by setting a local resource drawable on
 * it or by starting a Glide request into a new ImageTarget2. A render-config flag chooses the
 * mode. When the flag is set, each write to the target compares the captured token with
 * target.generation under the target's lock. When it is clear, the loaded source and size are
 * claimed at the start. Local resources skip Glide: they may be decoded natively on SDK 30+, are
 * then processed, and are applied on the main thread directly or by a post. The Glide path builds
 * the request with placeholder, error, effects and cross-fade settings before starting it.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.util.Size;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsException;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.image.fetcher.ImageResourceFetcher;

import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/**
 * All fields are fixed at construction; width and height form the Size that is compared with the
 * target's loaded size.
 */
public final class ImageLoadTask implements Runnable {
  public final ElementImage target;
  public final Context context;
  public final ElementRequest request;
  public final int width;
  public final int height;
  /**
   * Generation captured when the load was scheduled. In static mode, any mismatch with
   * target.generation means a newer load owns the target, and this task stops.
   */
  public final int token;

  public ImageLoadTask(ElementImage target, Context context,
      ElementRequest request, int width, int height, int token) {
    this.target = target;
    this.context = context;
    this.request = request;
    this.width = width;
    this.height = height;
    this.token = token;
  }

  @Override
  public final void run() {
    NestedMessageBuilder cachedFlags = FlagServices.renderConfig;
    // Uses the cached render config and fetches it only while the cache is null; every later flag
    // read repeats this pattern.
    NestedMessageBuilder flags = cachedFlags == null ? FlagServices.getRenderConfig() : cachedFlags;
    ElementImage target = this.target;
    // Selects the token-guarded mode used throughout the method.
    boolean isStatic = Memory.peekByte(flags.address + 127L) != 0;
    Size size = new Size(width, height);

    // A closed target ends the task before any state is touched.
    if (target.closed.get()) {
      return;
    }
    if (isStatic && token != target.generation.get()) {
      return;
    }
    ElementRequest request = this.request;
    // When the request and size already match, nothing is loaded and only pendingSource is
    // cleared. In static mode that happens only under the lock with a matching generation, so a
    // newer pending source is not wiped.
    if (target.isUpToDate(request, size)) {
      if (isStatic) {
        synchronized (target) {
          if (token == target.generation.get()) {
            target.pendingSource = null;
          }
        }
        return;
      }
      target.pendingSource = null;
      return;
    }
    // Without the token guard, the request and size are recorded as loaded before any loading
    // starts, and pendingSource is cleared outside the lock.
    if (!isStatic) {
      synchronized (target) {
        target.loadedSource = request;
        target.loadedSize = size;
      }
      target.pendingSource = null;
    }

    // The begin hook fires on both paths, but only the local path below calls finish.
    ImageConfig beginConfig = target.imageConfig;
    if (beginConfig != null) {
      target.hashCode();
      beginConfig.begin();
    }

    Context context = this.context;
    ModeListContainer spec = request.getSpec();
    // The local path is taken when the id is nonzero and the memoized check says Glide is not
    // needed. computeIfAbsent runs LoadViaGlideCheck once per resource id and reuses the stored
    // Boolean afterwards.
    int resourceId = ImageResources.getResourceId(context, spec);

    // Resources that don't need Glide are loaded directly.
    if (resourceId != 0
        && !(Boolean) ConcurrentMap$_EL.computeIfAbsent(
            ImageResources.loadViaGlideCache, resourceId, new LoadViaGlideCheck(context))) {
      // Scans for a config entry (type 3); the load continues the same way either way.
      int index = 0;
      while (true) {
        spec.ensureItems();
        AtomicReference items = spec.items;
        if (index >= ((ArrayList) items.get()).size()) {
          break;
        }
        spec.ensureItems();
        SealedMessage2 item = (SealedMessage2) ((ArrayList) items.get()).get(index);
        if (item.configValue != null) {
          break;
        }
        long itemAddress = item.address;
        byte byte20 = Memory.peekByte(itemAddress + 20L);
        byte byte21 = Memory.peekByte(itemAddress + 21L);
        boolean bigEndian = UnsafeMemory.a;
        byte high = bigEndian ? byte20 : byte21;
        byte low = bigEndian ? byte21 : byte20;
        if ((short) (high << 8 | low & 0xff) == 3) {
          break;
        }
        index++;
      }

      ImageConfig loadConfig = target.imageConfig;
      if (loadConfig != null) {
        target.hashCode();
        loadConfig.startLocalLoad();
      }

      // Content size is the view bounds minus padding. If padding leaves nothing, the unpadded
      // size is used, and negatives are clamped to 0. For example, width 100 with paddings 10 and
      // 10 gives 80; paddings 60 and 60 give -20, so 100 is used.
      int targetWidth = target.right - target.left;
      int paddedWidth = targetWidth - target.paddingLeft - target.paddingRight;
      int targetHeight = target.bottom - target.top;
      int paddedHeight = targetHeight - target.paddingTop - target.paddingBottom;
      if (paddedWidth > 0) {
        targetWidth = paddedWidth;
      } else if (targetWidth <= 0) {
        targetWidth = 0;
      }
      if (paddedHeight > 0) {
        targetHeight = paddedHeight;
      } else if (targetHeight <= 0) {
        targetHeight = 0;
      }

      // Some scale modes decode into a square bounded by the smaller side.
      long scaleModeAddress = spec.address + (SpecLayout.is64Bit ? 12L : 16L);
      boolean squareBounds = ScaleMode.fromValue(Memory.peekInt(scaleModeAddress, false)) == 3;
      if (!squareBounds) {
        int scaleMode = ScaleMode.fromValue(Memory.peekInt(scaleModeAddress, false));
        squareBounds = scaleMode == 0
            || scaleMode == 1
            || ScaleMode.fromValue(Memory.peekInt(scaleModeAddress, false)) == 5;
      }
      // Square bounds apply for scale modes 3, 0, 1 and 5, and only when both sides are positive;
      // for example, 300 by 200 becomes 200 by 200.
      if (squareBounds && targetWidth > 0 && targetHeight > 0) {
        targetWidth = Math.min(targetWidth, targetHeight);
        targetHeight = targetWidth;
      }

      Drawable displayedDrawable;
      // Native decoding is tried only on SDK 30+ with positive bounds. Every other case leaves
      // displayedDrawable null for the getDrawable fallback below.
      if (Build.VERSION.SDK_INT >= 30) {
        if (!ImageResourceFetcher.c) {
          synchronized (ImageResourceFetcher.d) {
            if (!ImageResourceFetcher.c && context.getApplicationContext() != null) {
              context.getApplicationContext().registerComponentCallbacks(ImageResourceFetcher.b);
              ImageResourceFetcher.c = true;
            }
          }
        }
        if (targetWidth > 0 && targetHeight > 0) {
          TypedValue typedValue = new TypedValue();
          context.getResources().getValue(resourceId, typedValue, true);
          CharSequence path = typedValue.string;
          // Checks character by character that the resource path ends in .xml; a null path or one
          // shorter than four characters counts as not XML.
          boolean isXml = path != null
              && path.length() >= 4
              && path.charAt(path.length() - 4) == '.'
              && path.charAt(path.length() - 3) == 'x'
              && path.charAt(path.length() - 2) == 'm'
              && path.charAt(path.length() - 1) == 'l';
          // XML drawables are not decoded natively.
          if (!isXml && resourceId != 0) {
            ResourceSizeKey cacheKey = new ResourceSizeKey(resourceId, targetWidth, targetHeight);
            BitmapDrawable cached = (BitmapDrawable) ImageResourceFetcher.a.get(cacheKey);
            if (cached != null) {
              // Each hit builds a new drawable from the shared constant state, so changes one view
              // makes to its drawable don't reach another view using the same entry.
              displayedDrawable = cached.getConstantState().newDrawable(context.getResources());
            } else {
              BitmapDrawable decoded = null;
              // Try-with-resources closes the descriptor on every exit. Any exception during open
              // or decode leaves decoded null, so the regular lookup runs.
              try (AssetFileDescriptor descriptor =
                  context.getResources().openRawResourceFd(resourceId)) {
                if (descriptor != null) {
                  HardwareBuffer buffer = ImageResourceFetcher.nativeDecodeResource(
                      descriptor.getParcelFileDescriptor().getFd(), descriptor.getStartOffset(),
                      descriptor.getLength(), targetWidth, targetHeight);
                  // A null buffer or null bitmap also leaves decoded null; the buffer is closed
                  // once the bitmap wraps it.
                  if (buffer != null) {
                    Bitmap bitmap = Bitmap.wrapHardwareBuffer(buffer, null);
                    buffer.close();
                    if (bitmap != null) {
                      decoded = new BitmapDrawable(context.getResources(), bitmap);
                      decoded.toString();
                    }
                  }
                }
              } catch (Exception e) {
                // Falls back to the regular drawable lookup below.
                decoded = null;
              }
              if (decoded != null) {
                // The decoded drawable is stored under the id-and-size key, and a copy built from
                // its constant state is the one displayed, as in the hit branch above.
                ImageResourceFetcher.a.put(cacheKey, decoded);
                displayedDrawable = decoded.getConstantState().newDrawable(context.getResources());
              } else {
                displayedDrawable = null;
              }
            }
          } else {
            typedValue.toString();
            displayedDrawable = null;
          }
        } else {
          displayedDrawable = null;
        }
      } else {
        displayedDrawable = null;
      }

      // Fallback for every case without a natively decoded drawable. getDrawable may still return
      // null; then FIT_XY stays and a null drawable is applied.
      if (displayedDrawable == null) {
        displayedDrawable = context.getDrawable(resourceId);
      }
      ImageView.ScaleType renderAll = ImageView.ScaleType.FIT_XY;
      if (displayedDrawable != null) {
        ImageConfig applyConfig = target.imageConfig;
        if (applyConfig != null) {
          target.hashCode();
          applyConfig.apply();
        }
        // The primary block is dispatched only when it is cached or bit 0x80 of request byte 8 is
        // set. The event data uses density 1.0, and -1 for both view key and node id.
        if (request.primaryBlock != null
            || (Memory.peekByte(request.address + 8L) & 0x80) != 0) {
          ImageSurfaceFactory surfaceFactory = target.services.l();
          SubmessageBaseMessage implicit = request.getPrimaryBlock();
          EventDataBuilder builder = new EventDataBuilder();
          builder.displayDensity = 1.0F;
          builder.viewKey = -1;
          builder.nodeId = -1;
          builder.initBits = 7;
          surfaceFactory.dispatch(implicit, builder.build());
        }
        // The image processor may replace the drawable. An OverlayDrawable result keeps FIT_XY;
        // otherwise the spec's scale mode is mapped, with 0 treated as 1.
        displayedDrawable = DrawableProcessor.applyImageProcessor(
            displayedDrawable, spec, target.services, false);
        if (!(displayedDrawable instanceof OverlayDrawable)) {
          int scaleMode = ScaleMode.fromValue(
              Memory.peekInt(spec.address + (SpecLayout.is64Bit ? 12L : 16L), false));
          renderAll = ScaleTypeMapper.toScaleType(scaleMode != 0 ? scaleMode : 1);
        } else {
          renderAll = ImageView.ScaleType.FIT_XY;
        }
      }

      // Static mode commits under the lock only if the target is still open and on the same
      // generation. It then keeps the drawable and scale type as the placeholder.
      if (isStatic) {
        synchronized (target) {
          if (target.closed.get() || token != target.generation.get()) {
            return;
          }
          target.loadedSource = request;
          target.loadedSize = size;
          target.pendingSource = null;
          // When render-config byte 85 is set, the previous Glide request is retired and
          // currentRequest is cleared before the local drawable is shown.
          NestedMessageBuilder recycleFlags = FlagServices.renderConfig;
          if (Memory.peekByte(
              (recycleFlags == null ? FlagServices.getRenderConfig() : recycleFlags).address + 85L) != 0) {
            ImageTarget2 prev = target.currentRequest;
            if (prev != null) {
              target.retireRequest(prev);
              target.currentRequest = null;
            }
          }
          target.placeholderDrawable = displayedDrawable;
          target.placeholderScaleType = renderAll;
        }
        // Closed and generation are checked again before applying, because both can change after
        // the lock is released. Off the main thread the checks run now and again inside
        // DrawableApplyIfCurrentTask when the post runs.
        if (MainThread.isMainThread(Thread.currentThread())) {
          if (token == target.generation.get() && !target.closed.get()) {
            target.setDrawable(displayedDrawable, renderAll);
            target.loadedData = null;
            target.cancelPending(null);
          }
        } else if (!target.closed.get() && token == target.generation.get()) {
          Runnable applyTask = new DrawableApplyIfCurrentTask(
              target, token, displayedDrawable, renderAll);
          MainThread.getHandler().post(applyTask);
        }
      } else {
        // Same retirement as in static mode, but the lock is taken only when the flag is set.
        NestedMessageBuilder recycleFlags = FlagServices.renderConfig;
        if (Memory.peekByte(
            (recycleFlags == null ? FlagServices.getRenderConfig() : recycleFlags).address + 85L) != 0) {
          synchronized (target) {
            ImageTarget2 prev = target.currentRequest;
            if (prev != null) {
              target.retireRequest(prev);
              target.currentRequest = null;
            }
          }
        }
        // Non-static mode checks only closed, both here and in DrawableApplyTask when the drawable
        // is posted.
        if (MainThread.isMainThread(Thread.currentThread())) {
          if (!target.closed.get()) {
            target.setDrawable(displayedDrawable, renderAll);
            target.loadedData = null;
            target.cancelPending(null);
          }
        } else if (!target.closed.get()) {
          Runnable applyTask = new DrawableApplyTask(target, displayedDrawable, renderAll);
          MainThread.getHandler().post(applyTask);
        }
      }
      // Finish hook that closes the local path; the method returns here and never reaches the
      // Glide setup.
      ImageConfig finishConfig = target.imageConfig;
      if (finishConfig != null) {
        target.hashCode();
        finishConfig.finish();
      }
      return;
    }

    // Placeholder and error specs are read only when already cached, or when mask 0x02
    // (placeholder) or 0x04 (error) of request byte 8 is set. Otherwise Glide receives null.
    ModeListContainer placeholderSpec;
    if (request.placeholderSpec == null && (Memory.peekByte(request.address + 8L) & 2) == 0) {
      placeholderSpec = null;
    } else {
      placeholderSpec = request.getPlaceholderSpec();
    }
    ModeListContainer errorSpec;
    if (request.errorSpec == null && (Memory.peekByte(request.address + 8L) & 4) == 0) {
      errorSpec = null;
    } else {
      errorSpec = request.getErrorSpec();
    }

    // Request creation yields null when the context is destroyed or an IllegalArgumentException is
    // thrown. It also yields null on ElementsException, after logging an internal error.
    RequestProvider requestProvider;
    try {
      CustomImageSourceRegistry callbacks = target.callbacks;
      int requestWidth = size.getWidth();
      int requestHeight = size.getHeight();
      if (ScaleTypeMapper.isContextDestroyed(context)) {
        requestProvider = null;
      } else {
        try {
          requestProvider = ScaleTypeMapper.createRequest(Glide.with(context), context, spec,
              placeholderSpec, errorSpec, callbacks, requestWidth, requestHeight);
        } catch (IllegalArgumentException e) {
          requestProvider = null;
        }
      }
    } catch (ElementsException e) {
      target.options.log(LogType.LOG_TYPE_INTERNAL_ERROR, "Error creating image request.", e);
      requestProvider = null;
    }

    // With no request, static mode, if the target is still open and current, marks the request
    // loaded only when activeImage and currentRequest are both null, then clears pendingSource.
    // Non-static mode already recorded it before loading.
    if (requestProvider == null) {
      if (isStatic) {
        synchronized (target) {
          if (!target.closed.get() && token == target.generation.get()) {
            if (target.activeImage == null && target.currentRequest == null) {
              target.loadedSource = request;
            }
            target.pendingSource = null;
          }
        }
      }
      return;
    }

    ImageEffectsExtension effects;
    // Effects come from an extension on the spec and are checked only when the extendable is
    // cached or mask 0x02 of spec byte 8 is set. A present extension with a zero address falls
    // back to the default instance. A NullPointerException from the JNI check becomes an
    // IllegalStateException.
    if (spec.extendable != null || (Memory.peekByte(spec.address + 8L) & 2) != 0) {
      ExtendableMessage extendable = spec.getExtendable();
      ExtensionDescriptor descriptor = ImageEffectsExtension.DESCRIPTOR;
      UpbMessage message = extendable.message;
      int extensionNumber = descriptor.number;
      boolean hasExtension;
      try {
        hasExtension = UpbMessage.jniHasExtension(message.a, extensionNumber);
      } catch (NullPointerException e) {
        String error = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
        throw new IllegalStateException(error, e);
      }
      if (hasExtension) {
        UpbMessage owner = extendable.message;
        long ownerAddress = owner.a;
        UpbArena arena = owner.c;
        long arenaAddress = arena.a;
        long extensionPointer = ImageEffectsExtensionLayout.extensionPointer;
        UpbMiniTable miniTable = ImageEffectsTable.MINI_TABLE;
        long extensionAddress =
            UpbMessage.jniGetExtension(ownerAddress, extensionPointer, arenaAddress);
        UpbMessage extensionMessage;
        if (extensionAddress == 0L) {
          extensionMessage = null;
        } else {
          extensionMessage = new UpbMessage(extensionAddress, miniTable, arena);
        }
        if (extensionMessage == null) {
          effects = ImageEffectsDefaults.DEFAULT_INSTANCE;
        } else {
          effects = new ImageEffectsExtension(extensionMessage);
        }
      } else {
        effects = null;
      }
    } else {
      effects = null;
    }

    RequestBuilder requestBuilder = ((GlideRequestProvider) requestProvider).requestBuilder;

    // The labeled block lets the SDK 31+ gate on render-config byte 101 skip effects; below SDK 31
    // no gate applies.
    applyEffects:
    if (effects != null
        && (effects.effectData != null || (Memory.peekByte(effects.address + 8L) & 0x40) != 0)) {
      if (Build.VERSION.SDK_INT >= 31) {
        NestedMessageBuilder effectFlags = FlagServices.renderConfig;
        if (Memory.peekByte(
            (effectFlags == null ? FlagServices.getRenderConfig() : effectFlags).address + 101L) == 0) {
          break applyEffects;
        }
      }
      float effectValue =
          Float.intBitsToFloat(Memory.peekInt(effects.getEffectData().address + 12L, false));
      // Values of 0.01 or less add no transform. Otherwise the value is scaled by density (4.0 at
      // density 2.5 gives 10.0), and scale mode 0 is passed as 1.
      if (effectValue > 0.01F) {
        ImageContext imageContext = target.options;
        int scaleMode = ScaleMode.fromValue(
            Memory.peekInt(spec.address + (SpecLayout.is64Bit ? 12L : 16L), false));
        int effectiveScaleMode = scaleMode == 0 ? 1 : scaleMode;
        float scaledValue = target.density * effectValue;
        NestedMessageBuilder optionFlags = FlagServices.renderConfig;
        boolean flag86Enabled = Memory.peekByte(
            (optionFlags == null ? FlagServices.getRenderConfig() : optionFlags).address + 86L) != 0;
        NestedMessageBuilder gateFlags = FlagServices.renderConfig;
        boolean flag101Enabled = Memory.peekByte(
            (gateFlags == null ? FlagServices.getRenderConfig() : gateFlags).address + 101L) != 0;
        requestBuilder = (RequestBuilder) requestBuilder.transform(
            new ImageProcessorTransform(context, imageContext, effectiveScaleMode, scaledValue,
                flag86Enabled, flag101Enabled));
      }
    }

    // Transition settings apply only when mask 0x08 of request byte 8 is set. Stored values 0, 1
    // and 2 map to 1, 2 and 3, and anything else maps to 1. Only mapped 2 (stored 1) adds a 200 ms
    // cross-fade.
    if ((Memory.peekByte(request.address + 8L) & 8) != 0) {
      int fadeValue = Memory.peekInt(
          request.address + (ElementRequestLayout.is64Bit ? 12L : 24L), false);
      int fade;
      if (fadeValue == 0) {
        fade = 1;
      } else if (fadeValue == 1) {
        fade = 2;
      } else if (fadeValue == 2) {
        fade = 3;
      } else {
        fade = 0;
      }
      if (fade == 0) {
        fade = 1;
      }
      if (fade != 1 && fade != 3) {
        DrawableCrossFadeFactory.Builder factoryBuilder = new DrawableCrossFadeFactory.Builder(200);
        factoryBuilder.setCrossFadeEnabled(true);
        requestBuilder =
            requestBuilder.transition(DrawableTransitionOptions.with(factoryBuilder.build()));
      }
    }

    // Everything from here through starting the load runs under the target lock, so the closed and
    // generation checks still hold when currentRequest is replaced and the load starts.
    synchronized (target) {
      if (target.closed.get()) {
        return;
      }
      if (isStatic) {
        if (token != target.generation.get()) {
          return;
        }
        // Static mode commits the request as loaded and drops any placeholder drawable left by an
        // earlier local load.
        target.loadedSource = request;
        target.loadedSize = size;
        target.pendingSource = null;
        target.placeholderDrawable = null;
      }
      target.appContext = context;
      // Captured before currentRequest is overwritten below, so the old request can be retired
      // afterwards.
      ImageTarget2 previous = target.currentRequest;
      ImageConfig bitmapTarget = target.imageConfig;
      SealedMessage2 sourceInfo = ((GlideRequestProvider) requestProvider).source;
      SubmessageBaseMessage action = request.getPrimaryBlock();

      // The header, footer and content blocks are built lazily from a pointer field when their bit
      // is set, then cached on the request. The bits are byte 9 mask 0x01 for header, byte 8 mask
      // 0x40 for footer and byte 8 mask 0x20 for content. Absent blocks use the default instance.
      if (request.headerBlock == null && (Memory.peekByte(request.address + 9L) & 1) != 0) {
        int offset = ElementRequestLayout.is64Bit ? 72 : 44;
        UpbMiniTable miniTable = SubmessageTable.MINI_TABLE;
        long pointerAddress = request.address + offset;
        long pointer = UnsafeMemory.c
            ? Memory.peekLong(pointerAddress, false)
            : Memory.peekInt(pointerAddress, false);
        UpbArena arena = request.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        request.headerBlock = new SubmessageBaseMessage(message, 0);
      }
      SubmessageBaseMessage options = request.headerBlock == null
          ? DefaultSubmessageHolder.DEFAULT_INSTANCE
          : request.headerBlock;

      boolean is64Bit = ElementRequestLayout.is64Bit;
      // Same mapping as the fade value: stored 0, 1 and 2 become 1, 2 and 3, and anything else
      // becomes 1.
      int backstackValue = Memory.peekInt(request.address + (is64Bit ? 16L : 28L), false);
      int backstack;
      if (backstackValue == 0) {
        backstack = 1;
      } else if (backstackValue == 1) {
        backstack = 2;
      } else if (backstackValue == 2) {
        backstack = 3;
      } else {
        backstack = 0;
      }
      if (backstack == 0) {
        backstack = 1;
      }

      if (request.footerBlock == null && (Memory.peekByte(request.address + 8L) & 0x40) != 0) {
        int offset = is64Bit ? 56 : 36;
        UpbMiniTable miniTable = SubmessageTable.MINI_TABLE;
        long pointerAddress = request.address + offset;
        long pointer = UnsafeMemory.c
            ? Memory.peekLong(pointerAddress, false)
            : Memory.peekInt(pointerAddress, false);
        UpbArena arena = request.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        request.footerBlock = new SubmessageBaseMessage(message, 0);
      }
      SubmessageBaseMessage keyboard = request.footerBlock == null
          ? DefaultSubmessageHolder.DEFAULT_INSTANCE
          : request.footerBlock;

      if (request.contentBlock == null
          && (Memory.peekByte(request.address + 8L) & 0x20) != 0) {
        int offset = is64Bit ? 48 : 32;
        UpbMiniTable miniTable = SubmessageTable.MINI_TABLE;
        long pointerAddress = request.address + offset;
        long pointer = UnsafeMemory.c
            ? Memory.peekLong(pointerAddress, false)
            : Memory.peekInt(pointerAddress, false);
        UpbArena arena = request.message.c;
        UpbMessage message = new UpbMessage(pointer, miniTable, arena);
        request.contentBlock = new SubmessageBaseMessage(message, 0);
      }
      SubmessageBaseMessage activity = request.contentBlock == null
          ? DefaultSubmessageHolder.DEFAULT_INSTANCE
          : request.contentBlock;

      ElementsServices services = target.services;
      // The new target is published as currentRequest, carrying the size, specs, blocks and
      // services gathered above.
      ImageTarget2 imageTarget = target.currentRequest = new ImageTarget2(
          size,
          target,
          spec,
          bitmapTarget,
          sourceInfo,
          placeholderSpec,
          errorSpec,
          action,
          options,
          backstack,
          keyboard,
          activity,
          services);

      // The previous request is retired only after the new one is in place.
      if (previous != null) {
        // Whether the previous request is retired depends on render-config byte 85, as in the
        // local path.
        NestedMessageBuilder recycleFlags = FlagServices.renderConfig;
        if (Memory.peekByte(
            (recycleFlags == null ? FlagServices.getRenderConfig() : recycleFlags).address + 85L) != 0) {
          target.retireRequest(previous);
        }
      }

      // The load starts while the lock is still held, after the new target has been published.
      requestBuilder.into(imageTarget, null, DirectExecutor.INSTANCE);
    }
  }
}
