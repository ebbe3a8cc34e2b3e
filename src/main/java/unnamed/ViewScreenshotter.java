/*
 * Handles screenshot command requests: it finds the component's view, searches its view tree for
 * the view tagged with the requested target id, and returns an EmitterObservable over a
 * ViewSnapshotSubscribe for it, or an error observable when the view, the target id, the file name
 * or the target is missing. Serialized commands are parsed into a Command and their screenshot
 * extension goes down the same path. shareViewImage draws a view into a bitmap on the calling
 * thread, then hands the PNG write to an observable tied to scheduler and reports completion or
 * failure to the callback. saveBitmap keeps each write inside an image_share folder of the cache.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import j$.util.Optional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewScreenshotter implements CommandHandler4 {
  private static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
  private final Context context;
  public final Scheduler2 scheduler;
  /**
   * Read from the optional at construction; an absent value means false.
   */
  public final boolean enabled;

  public ViewScreenshotter(Context context, Scheduler2 scheduler, Optional optional) {
    this.context = context;
    this.scheduler = scheduler;
    this.enabled = (Boolean) optional.orElse(Boolean.FALSE);
  }

  /**
   * Walks the ContextWrapper chain to the first Activity and returns its window, or null when the
   * chain ends without one, e.g. for a view built from an application context.
   */
  public static final Window findWindow(View view) {
    Window result = null;
    Context context = view.getContext();
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        result = ((Activity) context).getWindow();
        break;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return result;
  }

  /**
   * Breadth-first search from view for the first view whose tree-node tag equals tag; null
   * children are skipped and a miss returns null.
   */
  private static View findViewByTag(String tag, View view) {
    View result = null;
    Deque<View> queue = new ArrayDeque<>();
    queue.add(view);
    while (!queue.isEmpty()) {
      View peek = queue.pollFirst();
      if (peek == null) {
        continue;
      }
      if (tag.equals(peek.getTag(R.id.eml_blockey_tree_node_tag))) {
        result = peek;
        break;
      }
      if (peek instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) peek;
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
          queue.add(viewGroup.getChildAt(i));
        }
      }
    }
    return result;
  }

  @Override
  public final GeneratedExtension getRequestType() {
    return ScreenshotRequest.TYPE;
  }

  @Override
  public final ScreenshotCapabilities getCapabilities() {
    ScreenshotCapabilitiesBuilder builder =
        (ScreenshotCapabilitiesBuilder) ScreenshotCapabilities.DEFAULT_INSTANCE.newBuilderForType();
    builder.copyOnWrite();
    ScreenshotCapabilities instance = (ScreenshotCapabilities) builder.instance;
    // Sets type to 1 and the lowest flag bit; copyOnWrite above keeps the default instance
    // untouched.
    instance.type = 1;
    instance.flags |= 1;
    return (ScreenshotCapabilities) builder.build();
  }

  public final bvjr captureView(ScreenshotRequest request,
      CommandContext2 context) {
    ContextImpl impl = (ContextImpl) context;
    Supplier viewSupplier = impl.viewSupplier;
    View target = null;
    View view;
    // The view comes from the supplier if one is set, else from the weak reference, and falls back
    // to fallbackView whenever that yields null.
    if (viewSupplier != null) {
      view = (View) viewSupplier.get();
    } else {
      WeakReference viewReference = impl.viewReference;
      if (viewReference != null) {
        view = (View) viewReference.get();
      } else {
        view = null;
      }
    }
    if (view == null) {
      view = impl.fallbackView;
    }
    bvjr result;
    // Checks run in order: a missing view, then bit 1 of flags with a non-empty targetId, then bit
    // 2 with a non-empty localFileName; e.g. flags 1 with a target id but no file name yields the
    // No local file name error.
    if (view == null) {
      result = new ErrorObservable(
          new IllegalStateException("Unable to locate the component's view."));
      Scheduler3 assemblyHook = ErrorReporter6.fallback;
    } else if ((request.flags & 1) != 0 && !request.targetId.isEmpty()) {
      if ((request.flags & 2) != 0 && !request.localFileName.isEmpty()) {
        String targetId = request.targetId;
        View rootView = view.getRootView();
        if (rootView != null) {
          View found = findViewByTag(targetId, rootView);
          // Only when the root view has no match does the search repeat from the decor view of the
          // view's Activity window, if one is found.
          if (found == null) {
            Window window = findWindow(view);
            View decorView = null;
            if (window != null) {
              decorView = window.getDecorView();
            }
            if (decorView != null) {
              found = findViewByTag(targetId, decorView);
            }
          }
          if (found != null) {
            target = found;
          }
        }
        if (target == null) {
          result = new ErrorObservable(
              new IllegalArgumentException("Unable to find the View."));
        } else {
          ViewSnapshotSubscribe viewSnapshotSubscribe =
              new ViewSnapshotSubscribe(this, target, request);
          result = new EmitterObservable(viewSnapshotSubscribe);
        }
        Scheduler3 assemblyHook = ErrorReporter6.fallback;
      } else {
        result = new ErrorObservable(
            new IllegalArgumentException("No local file name has been provided."));
        Scheduler3 assemblyHook = ErrorReporter6.fallback;
      }
    } else {
      result = new ErrorObservable(
          new IllegalArgumentException("No target id has been provided."));
      Scheduler3 assemblyHook = ErrorReporter6.fallback;
    }

    return result;
  }

  /**
   * Requests arriving here are cast to ScreenshotRequest; any other type fails with
   * ClassCastException.
   */
  @Override
  public final bvjr handleRequest(Object request, CommandContext2 context) {
    ScreenshotRequest screenshotRequest = (ScreenshotRequest) request;
    return captureView(screenshotRequest, context);
  }

  /**
   * Re-encodes the upb message, parses it as a Command and reads the screenshot extension from it.
   * Only InvalidProtocolBufferException becomes an error observable; other exceptions propagate.
   */
  @Override
  public final bvjr handleSerialized(SubmessageBaseMessage repeated,
      CommandContext2 context) {
    bvjr result;

    try {
      UpbMessage message = repeated.message;
      // The upb message is encoded back to bytes so the protobuf-lite Command parser can read it.
      byte[] encoded = message.jniEncode(message.a, message.b.b);
      ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
      CommandOuterClass$Command command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(encoded, generatedRegistry);
      // An absent extension falls back to the extension's default value instead of failing here.
      Object request = command.getExtension(ScreenshotRequest.TYPE);
      ScreenshotRequest request2 = (ScreenshotRequest) request;
      return captureView(request2, context);
    } catch (InvalidProtocolBufferException e) {
      result = new ErrorObservable(e);
      Scheduler3 assemblyHook = ErrorReporter6.fallback;
    }
    return result;
  }

  public final void saveBitmap(String fileName, Bitmap bitmap) {
    try {
      // Files go into an image_share folder under the app cache, created on demand.
      File imagePath = new File(this.context.getCacheDir(), "image_share");
      imagePath.mkdirs();
      File imageFile = new File(imagePath, fileName);
      String basePath = imagePath.getCanonicalPath() + File.separator;
      // Comparing canonical paths rejects names that resolve outside the folder, such as ../x.png,
      // with an IOException before anything is written.
      if (!imageFile.getCanonicalPath().startsWith(basePath)) {
        throw new IOException("File is outside the image folder: " + fileName);
      }
      try (FileOutputStream out = new FileOutputStream(imageFile)) {
        // PNG is lossless, so the quality of 100 is ignored; a false return from compress becomes
        // an IOException.
        if (!bitmap.compress(compressFormat, 100, out)) {
          throw new IOException("Failed to compress bitmap to PNG");
        }
      }
    } catch (Throwable e) {
      // Any failure, checked IOException included, is rethrown unchanged through sneakyThrow
      // without being declared.
      throw sneakyThrow(e);
    }
  }

  public final void shareViewImage(View view, String fileName, ElementCallback callback) {
    // Returns without drawing when the callback is already disposed.
    if ((DisposeHandle) callback.get() == DisposableHelper.DISPOSED) {
      return;
    }
    // The bitmap matches the view's current size and is drawn on the calling thread; a zero width
    // or height makes createBitmap throw IllegalArgumentException.
    final Bitmap bitmap =
        Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    final Action5 action = () -> {
      saveBitmap(fileName, bitmap);
    };

    ActionObservable actionObservable = new ActionObservable(action);
    Scheduler3 assemblyHook = ErrorReporter6.fallback;
    // The file write is wrapped in an ActionObservable and paired with scheduler, so this method
    // never calls saveBitmap itself.
    CommandStreamSubscribe csSubscribe = new CommandStreamSubscribe(actionObservable, scheduler);
    Scheduler3 assemblyHook2 = ErrorReporter6.fallback;
    final Action5 action2 = () -> {
      callback.onComplete();
    };
    ErrorConsumer8 errorReporter = new ErrorConsumer8(callback);
    // Completion calls callback.onComplete, and errors reach the callback through ErrorConsumer8.
    ResultSubscriber resultSub = new ResultSubscriber(errorReporter, action2);
    // A NullPointerException passes through unchanged; any other non-fatal failure is reported to
    // ErrorReporter6 and rethrown as the cause of a new NullPointerException.
    try {
      SubscribeHook subscribeHook = ErrorReporter6.validator;
      CallbackSubscription subscriber = new CallbackSubscription(resultSub, csSubscribe.source);
      DisposableHelper.setOnce(resultSub, subscriber);
      DisposeHandle disposable = csSubscribe.observable.subscribe(subscriber);
      DisposableHelper.replace(subscriber.resource, disposable);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException wrapped =
          new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      wrapped.initCause(e);
      throw wrapped;
    }
    // Stores resultSub in the callback's disposable slot once subscription has succeeded.
    DisposableHelper.set(callback, resultSub);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
