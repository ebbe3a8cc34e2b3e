/*
 * Resolves a collection command to a RecyclerView and scrolls it to a position, either once or on
 * a repeating timer. Commands arrive through runCommand, or through handleMessage, which first
 * decodes the CollectionCommand extension from encoded command bytes. Either way they are wrapped
 * in a ViewResolveTask, deferred and run on the observe scheduler, and end in dispatchCommand. A
 * target is found by key in the static viewsByKey registry, which register and unregister keep up
 * to date, or by walking the view tree to a RecyclerViewContainer. The static maps are shared by
 * every instance: keyed commands that arrive before their scroller registers wait in
 * pendingCommands, and targetsByView caches one ViewResolver per RecyclerView.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.facebook.litho.ComponentHost;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CollectionCommandHandler implements CommandHandler4, CollectionScrollerRegistry {
  /**
   * Element key to the ScrollController registered under it; static, so every handler instance
   * sees the same registrations.
   */
  final static Map viewsByKey = new HashMap<>();
  /**
   * RecyclerView to its ViewResolver, reused across commands; entries are dropped on
   * re-registration, on unregistration and when the RecyclerView detaches.
   */
  final static Map targetsByView = new HashMap<>();
  /**
   * Keyed commands that are waiting for a scroller; put overwrites, so only the latest command per
   * key is replayed.
   */
  final static Map pendingCommands = new HashMap<>();
  public static final int defaultOffset = 0;
  /**
   * Used when building the deferred command stream in runCommand and handleMessage.
   */
  private final Scheduler2 observeScheduler;
  /**
   * Passed to each new ViewResolver.
   */
  private final Scheduler2 subscribeScheduler;

  public CollectionCommandHandler(Scheduler2 subscribeScheduler, final Scheduler2 observeScheduler) {
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
  }

  @Override
  public final GeneratedExtension getMessageType() {
    return CollectionCommand.extension;
  }

  /**
   * Builds a DefaultState with state 0 and presence bit 1 set, so the field counts as explicitly
   * present rather than unset.
   */
  @Override
  public final DefaultState getDefaultState() {
    DefaultStateBuilder builder = (DefaultStateBuilder) DefaultState.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DefaultState instance = (DefaultState) builder.instance;
    instance.state = 0;
    instance.bits |= 1;
    return (DefaultState) builder.build();
  }

  /**
   * Picks the target RecyclerView, gets or creates its ViewResolver, cancels any timed scroll
   * still running on it, then scrolls. hostView is the start of the ancestor walk, and view is
   * checked as a ComponentHost wrapping the container. register calls this with both views null,
   * which works because only keyed commands are ever pending.
   */
  public final void dispatchCommand(CollectionCommand command, View hostView, View view) {
    CommandOptions options = command.options;
    Float speed = null;
    // Speed is read only when bit 0x2 of the options is set; otherwise it stays null and the
    // listener uses the default scroll speed.
    if (((options == null ? CommandOptions.DEFAULT_INSTANCE : options).bits & 0x2) != 0) {
      options = command.options;
      speed = (options == null ? CommandOptions.DEFAULT_INSTANCE : options).speed;
    }
    ViewResolver subscription = null;
    RecyclerView recyclerView = null;
    ScrollController scroller = null;
    // Flag 0x10 selects lookup by key; without it the target has to be found from the views.
    if ((command.flags & 0x10) != 0) {
      String key = command.key;
      scroller = (ScrollController) CollectionCommandHandler.viewsByKey.get(key);
      if (scroller == null) {
        // Kept until a scroller registers under this key.
        CollectionCommandHandler.pendingCommands.put(key, command);
      } else {
        recyclerView = scroller.getRecyclerView();
      }
    } else {
      RecyclerViewContainer rcContainer = null;
      // A ComponentHost whose only child is a RecyclerViewContainer is used directly; otherwise
      // the container is searched for among hostView's ancestors.
      if (view instanceof ComponentHost) {
        ComponentHost host = (ComponentHost) view;
        if (host.getChildCount() == 1 && host.getChildAt(0) instanceof RecyclerViewContainer) {
          rcContainer = (RecyclerViewContainer) host.getChildAt(0);
        }
      }
      if (rcContainer == null && hostView != null) {
        ViewParent parent = hostView.getParent();
        while (parent != null) {
          if (parent instanceof RecyclerViewContainer) {
            rcContainer = (RecyclerViewContainer) parent;
            break;
          }
          parent = parent.getParent();
        }
      }
      if (rcContainer == null) {
        throw new CacheIntegrityException("Cannot find CollectionType instance in command's ancestors chain. Please put command at right place or add an Element key to both collectionType instance and collection command.");
      }
      recyclerView = rcContainer.recyclerView;
    }

    // recyclerView is null only on the keyed path when no scroller is registered yet; the command
    // then just waits in pendingCommands.
    if (recyclerView != null) {

      subscription = (ViewResolver) CollectionCommandHandler.targetsByView.get(recyclerView);
      // On first use a resolver is built and cached; listener.target points back to it so the
      // detach handler can dispose its timer and drop the cache entry.
      if (subscription == null) {
        RecyclerViewAttachListener listener = new RecyclerViewAttachListener(recyclerView, scroller, speed);
        Scheduler2 mainScheduler = MainThreadSchedulerHolder.a;
        if (mainScheduler == null) {
          throw new NullPointerException("scheduler == null");
        }
        subscription = new ViewResolver(listener, this.subscribeScheduler, mainScheduler);
        CollectionCommandHandler.targetsByView.put(recyclerView, subscription);
        listener.target = new PrefetchTarget(subscription, recyclerView);

      }
    }

    if (subscription != null) {
      int position;
      boolean smooth = true;
      // Flag 0x20 makes the smooth setting come from the options; without it scrolling is smooth.
      if ((command.flags & 0x20) != 0) {
        options = command.options;
        smooth = (options == null ? CommandOptions.DEFAULT_INSTANCE : options).smooth;
      }
      position = command.position;
      float duration = command.duration;
      int alignment = command.alignment;
      boolean align = false;
      int align3 = 0;
      // Alignment 0 maps to align false and 1 to align true; any other value leaves align false.
      switch (alignment) {
        case 0:
          align3 = 1;
          break;
        case 1:
          align3 = 2;
          break;
      }
      switch (align3) {
        case 1:
          align = false;
          break;
        case 2:
          align = true;
          break;
      }
      boolean clean = command.clear;
      AtomicReference reff = subscription.subscription;
      // Disposes a timed scroll left running on this RecyclerView by an earlier command before
      // this one starts.
      Disposable disposable = (Disposable) reff.getAndSet(null);
      if (disposable != null) {
        disposable.dispose();
      }
      RecyclerViewAttachListener listener = subscription.listener;
      RecyclerView recyclerView1 = listener.recyclerView;
      // When the view is not attached this returns without scrolling and without touching the dirty flag.
      if (!recyclerView1.isAttachedToWindow()) {
        return;
      }
      // Linking the resolver lets onInterceptTouchEvent cancel the timer when the user touches the
      // list.
      listener.subscription = subscription;
      // Out-of-range positions become 0. With 10 items, -1 and 10 both give 0; with no adapter the
      // count is 0, so every position gives 0.
      int index = position < 0 || position >= (recyclerView1.getAdapter() != null ? recyclerView1.getAdapter().getItemCount() : 0) ? 0 : position;
      // A positive duration is in seconds and becomes the timer period in milliseconds; for
      // example 0.5 gives a 500 ms period. Each tick, delivered on the observe scheduler, hands
      // the ScrollPlan (item count, index, alignment, and span count, which is 1 unless a
      // GridLayoutManager is used) to a ScrollConsumer. A zero or negative duration scrolls once,
      // immediately.
      if (duration > 0) {
        duration *= 1000;
        int count = recyclerView1.getAdapter() != null ? recyclerView1.getAdapter().getItemCount() : 0;
        int span = recyclerView1.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) recyclerView1.getLayoutManager()).getSpanCount() : 1;
        int i = (int) duration;
        ScrollPlan action = new ScrollPlan(count, index, align, span);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The float-to-int cast saturates, so a very large duration gives Integer.MAX_VALUE ms,
        // and the period cannot go below zero.
        long period = Math.max(0L, i);
        IntervalObservable intervalObs = new IntervalObservable(0L, period, unit, subscription.timerScheduler);
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        Observable1 obsOn = new ObservableObserveOn(intervalObs, subscription.observeScheduler, bufferSize);
        CallbackObserver observer = new CallbackObserver(new ScrollConsumer(subscription, action, smooth),
                bvnb.e, bvnb.c);
        try {
          obsOn.subscribeActual(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          // Other failures are reported and rethrown wrapped in a NullPointerException.
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        // The running observer is stored so that a later command, a touch or a detach can dispose
        // it.
        reff.set(observer);
      } else {
        listener.scrollTo(index, smooth);
      }
      // clear becomes the dirty flag, which decides whether a touch on the list stops the timed
      // scroll.
      subscription.dirty.set(clean);
    }
  }

  /**
   * Resolving the view is deferred until the returned stream is subscribed, and it then runs on
   * the observe scheduler.
   */
  @Override
  public final RequestObservable runCommand(Object message, CommandContext2 context) {
    CollectionCommand command = (CollectionCommand) message;
    ViewResolveTask task = new ViewResolveTask(this, command, context);
    DeferredCommand deferredCommand = new DeferredCommand(task);
    CommandStreamSubscribe subscribe = new CommandStreamSubscribe(deferredCommand, this.observeScheduler);
    return subscribe;
  }

  /**
   * Re-encodes the upb message, parses it as a Command with an empty extension registry, and reads
   * the CollectionCommand extension directly from its field map. An absent extension gives the
   * extension's default value. A parse failure is returned as an ErrorObservable instead of being
   * thrown.
   */
  @Override
  public final RequestObservable handleMessage(SubmessageBaseMessage hit, CommandContext2 callback) {

    Throwable error;
    try {
      UpbMessage upbMessage = hit.upbMessage;
      byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
      ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
      CommandOuterClass$Command commandMessage = (CommandOuterClass$Command) LiteMessage.parseFrom(CommandOuterClass$Command.defaultInstance,
              bytes, generatedRegistry);
      LiteExtension extension = LiteMessage.checkIsLite(CollectionCommand.extension);
      if (extension.containingDefault != commandMessage.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionDescriptor descriptor = extension.descriptor;
      SortedFieldMap fieldMap = commandMessage.p.fieldMap;
      if (!fieldMap.immutable && !fieldMap.sealed) {
        fieldMap.prepare();
      }
      // A negative index means the extension is not set, which leads to the default value below.
      int entryIndex = fieldMap.indexOf(descriptor);
      Object value;
      if (entryIndex >= 0) {
        value = ((SortedEntry) fieldMap.entries[entryIndex]).value;
      } else {
        value = null;
      }
      // Lazily parsed extensions hold their parsed value in the wrapper.
      if (value instanceof LazyValue) {
        value = ((LazyValue) value).value;
      }
      Object parsed = value == null ? extension.defaultValue : extension.fromStoredValue(value);
      CollectionCommand command = (CollectionCommand) parsed;
      ViewResolveTask task = new ViewResolveTask(this, command, callback);
      DeferredCommand deferredCommand = new DeferredCommand(task);
      CommandStreamSubscribe subscribe = new CommandStreamSubscribe(deferredCommand, this.observeScheduler);
      return subscribe;
    } catch (InvalidProtocolBufferException e) {
      error = e;
    }
    return new ErrorObservable(error);
  }

  /**
   * Replacing a scroller under a key drops the old RecyclerView's cached resolver, so the next
   * dispatch builds a new one. A command waiting on the key is then dispatched at once; its key
   * lookup finds the scroller just stored.
   */
  @Override
  public final void register(String key, ScrollController view) {
    ScrollController current = (ScrollController) CollectionCommandHandler.viewsByKey.put(key, view);
    if (current != null) {
      CollectionCommandHandler.targetsByView.remove(current.getRecyclerView());
    }
    CollectionCommand pendingCommand = (CollectionCommand) CollectionCommandHandler.pendingCommands.remove(key);
    if (pendingCommand != null) {
      dispatchCommand(pendingCommand, null, null);
    }
  }

  /**
   * Removes the entry only when the same instance is passed, so a late unregister from a replaced
   * scroller leaves the newer registration in place. Pending commands are left alone.
   */
  @Override
  public final void unregister(String key, ScrollController view) {
    ScrollController existing = (ScrollController) CollectionCommandHandler.viewsByKey.get(key);
    if (existing == null) {
      return;
    }
    if (existing == view) {
      CollectionCommandHandler.viewsByKey.remove(key);
      CollectionCommandHandler.targetsByView.remove(existing.getRecyclerView());
      return;
    }
  }
}
