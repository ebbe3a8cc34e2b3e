/*
 * Routes a protobuf command to one registered extension handler and wraps the handler's result
 * with responder.logAround. The constructor freezes two handler groups, single and multi, into
 * ordered lists plus id-keyed maps. dispatch first looks a handler up by resolved id in those
 * maps, then falls back to scanning the lists, and returns unrecognizedCommand unlogged when
 * nothing matches. When a flag allows, the handler's schedule config can move the call onto
 * another scheduler; otherwise the handler runs inline. run adapts a CommandRunContext to a
 * CommandContext2, calls dispatch, attaches the completion callback and hands a ResultObserver to
 * the result.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.os.Looper;

import com.google.android.libraries.elements.interfaces.CommandHandler;
import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;
import com.google.android.libraries.elements.interfaces.CommandRunContext;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import j$.lang.Iterable$_EL;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.ExtensionLite;

public final class ExtensionCommandHandler extends CommandHandler {

  /**
   * Built from bahi.b over the first map's values and first set; dispatch scans it only after no
   * single handler matched, in list order.
   */
  private final ImmutableList multiHandlers;
  private final ImmutableList singleHandlers;
  /**
   * buildKeepingLast means two handlers indexed under the same key do not throw; the later one in
   * list order wins the map slot.
   */
  public final ImmutableMap multiHandlersById;
  public final ImmutableMap singleHandlersById;
  private final Optional schedulerOverrides;
  private final Scheduler2 mainScheduler;
  /**
   * Read once at construction; when positive, dispatch busy-waits this many milliseconds before
   * invoking a handler inline.
   */
  public final long delayMillis;
  /**
   * Every path that finds a handler returns through responder.logAround; only the
   * unrecognized-command path skips it.
   */
  public final TimelineLogger responder;
  /**
   * Both debugger providers stay null unless the debug callback reported isEnabled at
   * construction, and debugEventFor checks them for null first.
   */
  private final Provider debugConfigProvider;
  private final Provider debuggerClientProvider;
  /**
   * Read on every dispatch: firstFlag enables scheduling for any found handler, secondFlag only
   * for extension number 217165905.
   */
  private final Optional firstFlag;
  private final Optional secondFlag;

  static { ZERO = 0; } public static final int ZERO;

  public ExtensionCommandHandler(
      Map handlers,
      Map handlers2,
      Set handlers3,
      Set handlers4,
      Optional commandHandlerScheduleMapSupplier,
      Scheduler2 scheduler,
      Optional delayMillisFlagSupplier,
      TimelineLogger commandLogger,
      Provider debugConfigProvider,
      Provider debuggerClientProvider,
      Optional rewriteCommandHandlerFlag1,
      Optional rewriteCommandHandlerFlag2) {
    // The list order fixed here decides which handler wins the fallback scan when several could
    // match.
    this.multiHandlers = ImmutableList.copyOf(bahi.b(handlers.values(), handlers3));
    this.singleHandlers = ImmutableList.copyOf(bahi.b(handlers2.values(), handlers4));
    int multiCount = multiHandlers.size();
    ImmutableMap.Builder multiBuilder = ImmutableMap.builderWithExpectedSize(multiCount);
    Iterable$_EL.forEach(multiHandlers, new MultiHandlerIndexer(multiBuilder));
    multiHandlersById = multiBuilder.buildKeepingLast();
    int singleCount = singleHandlers.size();
    ImmutableMap.Builder singleBuilder = ImmutableMap.builderWithExpectedSize(singleCount);
    Iterable$_EL.forEach(singleHandlers, new SingleHandlerIndexer(singleBuilder));
    singleHandlersById = singleBuilder.buildKeepingLast();
    this.schedulerOverrides = commandHandlerScheduleMapSupplier;
    this.mainScheduler = scheduler;
    // Guava Optional.get throws when the supplier is absent, so construction needs this flag
    // present.
    this.delayMillis = (Long) ((Optional) delayMillisFlagSupplier).get();
    this.responder = commandLogger;
    // The provider must be a DebuggerCallbackSelector; any other implementation fails this cast.
    DebuggerCallbackSelector selector = (DebuggerCallbackSelector) debugConfigProvider;
    Object enabled = ((WrappedProvider) selector.enabledFlag).provider.get();
    Optional enabledSupplier = Optional.of(Objects.requireNonNull(enabled));
    InjectProvider callbackProvider = selector.callbackProvider;
    // A false enabledFlag consults NO_OP_DEBUGGER_CALLBACK, otherwise a callback from the factory;
    // only that callback's isEnabled decides whether the debugger providers are kept.
    if ((!((Boolean) enabledSupplier.get()).booleanValue()
            ? DebuggerCallback.NO_OP_DEBUGGER_CALLBACK
            : ((DebuggerCallbackFactory) callbackProvider).get())
        .isEnabled()) {
      this.debugConfigProvider = debugConfigProvider;
      this.debuggerClientProvider = debuggerClientProvider;
    } else {
      this.debugConfigProvider = null;
      this.debuggerClientProvider = null;
    }

    this.firstFlag = rewriteCommandHandlerFlag1;
    this.secondFlag = rewriteCommandHandlerFlag2;
  }

  /**
   * Rechecks enabledFlag on each call, so a flag turned off after construction yields null.
   * Returns an event only when the providers were kept, the current callback is debuggable and the
   * client provider returns a non-null client.
   */
  public DebuggerSessionId debugEventFor(ConversionContext context) {
    if (this.debugConfigProvider != null && this.debuggerClientProvider != null) {
      DebuggerCallbackSelector selector = (DebuggerCallbackSelector) this.debugConfigProvider;
      Object enabled = ((WrappedProvider) selector.enabledFlag).provider.get();
      if ((!((Boolean) Optional.of(Objects.requireNonNull(enabled)).get()).booleanValue()
              ? DebuggerCallback.NO_OP_DEBUGGER_CALLBACK
              : ((DebuggerCallbackFactory) selector.callbackProvider).get())
          .isDebuggable()) {
        InjectProvider clientProvider = ((DelegatingProvider) this.debuggerClientProvider).delegate;
        if (clientProvider == null) {
          // A DelegatingProvider with no delegate is treated as a setup error and throws instead
          // of returning null.
          throw new IllegalStateException();
        }
        DebuggerClient client = (DebuggerClient) clientProvider.get();
        if (client != null) {
          return DebuggerUtil.createDebuggerEvent(client, context);
        }
      }
    }
    return null;
  }

  /**
   * An id of 0 returns bvoq.a; any other id, including -1 from a failed tag read, returns a bvor
   * carrying an IllegalStateException whose message includes the id, e.g. 42.
   */
  public bvjr unrecognizedCommand(int messageId) {
    bvjr error;
    if (messageId == 0) {
      error = bvoq.a;
      Scheduler3 onAssembly = ErrorReporter6.p;
      return error;
    } else {
      error =
          new bvor(
              new IllegalStateException(
                  StringConcat.concatInt(messageId, "Unrecognized command with extension id: ")));
      Scheduler3 onAssembly = ErrorReporter6.p;
      return error;
    }
  }

  /**
   * Resolution order: id lookup in the single map, then the multi map, then a linear scan of the
   * single list, then the multi list; with no match it returns unrecognizedCommand. A found
   * handler is either rescheduled or invoked inline, and the result is logged with the extension
   * number.
   */
  public bvjr dispatch(
      CommandOuterClass$Command protoCommand, Object context) {
    CommandHandler5 singleHandler;
    CommandHandler4 multiHandler;
    // Stays -1 if reading the first tag throws an IOException, so unrecognizedCommand then reports
    // -1 rather than 0.
    int fieldNumber = -1;
    int messageKind = -1;
    try {
      // Resolver failures are swallowed so an unresolvable command still gets the list scan
      // instead of failing dispatch.
      messageKind = CommandIdResolver.resolve(protoCommand);
    } catch (RuntimeException e) {
    }

    if (messageKind != -1) {
      Integer key = messageKind;
      ImmutableMap singlesById = (ImmutableMap) this.singleHandlersById;
      Object obj = singlesById.get(key);
      // A single-handler hit wins; the multi map is consulted only when the single map has no
      // entry for the key.
      singleHandler = obj == null ? null : (CommandHandler5) obj;
      if (singleHandler == null) {
        ImmutableMap multisById = (ImmutableMap) this.multiHandlersById;
        Object obj2 = multisById.get(key);
        multiHandler = obj2 == null ? null : (CommandHandler4) obj2;
      } else {
        multiHandler = null;
      }
    } else {
      singleHandler = null;
      multiHandler = null;
    }

    // The first single handler for which protoCommand.p.m(extension.d) is true is taken; the multi
    // list is scanned only if no single handler qualifies.
    if (singleHandler == null && multiHandler == null) {
      List singles = this.singleHandlers;
      int singleCount = singles.size();
      for (int index = 0; index < singleCount; index++) {
        CommandHandler5 current = (CommandHandler5) singles.get(index);
        bdhp extension = GeneratedMessageLite.checkIsLite(current.getDescriptor());
        // A handler whose descriptor targets another message type throws IllegalArgumentException
        // at once, even if a later handler in the list would match.
        if (extension.a != protoCommand.getDefaultInstanceForType()) {
          throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not"
                  + " suppressing any generics type warnings.");
        }
        if (protoCommand.p.m(extension.d)) {
          singleHandler = current;
          break;
        }
      }

      if (singleHandler == null) {
        List multis = this.multiHandlers;
        int multiCount = multis.size();
        for (int index = 0; index < multiCount; index++) {
          CommandHandler4 current2 = (CommandHandler4) multis.get(index);
          bdhp extension = GeneratedMessageLite.checkIsLite(current2.getDescriptor());
          if (extension.a != protoCommand.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are"
                    + " not suppressing any generics type warnings.");
          }
          if (protoCommand.p.m(extension.d)) {
            multiHandler = current2;
            break;
          }
        }
      }
    }

    // Keeps 3 unless a config is found below.
    int scheduleKind = 3;
    ExtensionLite commandExtension;
    // commandExtension also supplies the extension number used for the override lookup and for
    // logging.
    if (singleHandler != null) {
      commandExtension = singleHandler.getDescriptor();
    } else {
      // No handler at all: dispatch returns unrecognizedCommand directly, without logging.
      if (multiHandler == null) {
        // Reads the field number of the command's first tag, or 0 for an empty command.
        try {
          if (false) {
            throw (IOException) null;
          }
          byte[] bytes = protoCommand.toByteArray();
          int defaultLimit = bdgj.m;
          int length = bytes.length;
          bdgh decoder = new bdgh(bytes, 0, length, false);
          int start;
          int limit;
          try {
            start = decoder.c;
            limit = start + length;
            // A negative sum means start + length overflowed int; it throws only if length exceeds
            // Integer.MAX_VALUE - (start - decoder.d), otherwise the limit is clamped to
            // Integer.MAX_VALUE.
            if (limit < 0) {
              if (length > Integer.MAX_VALUE - (start - decoder.d)) {
                throw new InvalidProtocolBufferException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
              }
              limit = Integer.MAX_VALUE;
            }
            // This InvalidProtocolBufferException is rethrown as IllegalArgumentException, which
            // the outer IOException catch does not swallow, so it escapes dispatch.
            if (limit > decoder.g) {
              throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            }
            decoder.g = limit;
            int bufferEnd = decoder.a;
            // decoder.b gets the limit, capped at decoder.a; a cap also lowers the local limit
            // used in the emptiness test.
            if (limit <= bufferEnd) {
              decoder.b = limit;
            } else {
              decoder.b = bufferEnd;
              limit = bufferEnd;
            }
          } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
          }
          // Empty bytes give start == limit and so field 0; otherwise the low three bits of
          // decoder.m() are dropped, e.g. 18 >>> 3 = 2.
          fieldNumber = start == limit ? 0 : decoder.m() >>> 3;
        } catch (IOException e2) {
        }
        return unrecognizedCommand(fieldNumber);
      }
      commandExtension = multiHandler.getDescriptor();
    }

    bvjr rewritten;

    // Scheduling is considered when firstFlag is true and a handler was found, or when secondFlag
    // is true and the handler's extension number is 217165905.
    if ((Boolean) ((Optional) this.firstFlag).get() && commandExtension != null
        || (Boolean) ((Optional) this.secondFlag).get()
            && commandExtension != null
            && ((bdhp) commandExtension).d.b == 217165905) {
      ExtensionHandler supportExtensionHandler =
          singleHandler != null ? singleHandler : multiHandler;
      int msgId = ((bdhp) commandExtension).d.b;
      Object configMap = ((Optional) this.schedulerOverrides).get();
      Scheduler2 scheduler;
      SchedulerConfig config = supportExtensionHandler.getConfig();
      // The override function is applied to the extension number, and a non-null result replaces
      // the handler's own config.
      SchedulerConfig overrideConfig = (SchedulerConfig) ((Function) configMap).apply(msgId);
      if (overrideConfig != null) {
        config = overrideConfig;
      }
      if (config != null) {
        // Configured kinds 0, 1 and 2 become 1, 2 and 3; any other kind becomes 0.
        int kind = config.kind;
        if (kind != 0) {
          if (kind != 1) {
            if (kind != 2) {
              scheduleKind = 0;
            }
          } else {
            scheduleKind = 2;
          }
        } else {
          scheduleKind = 1;
        }
        // Config kind 1: runs inline on the main thread, otherwise is scheduled on MainThreadSchedulerHolder.a. Config
        // kind 2: is scheduled on mainScheduler when on the main thread, otherwise runs inline.
        // Kind 0 or any other value: always runs inline.
        switch ((scheduleKind == 0 ? 1 : scheduleKind) - 1) {
          case 1:
            // Already on the main looper, so no hop is needed and the call stays inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
              scheduler = null;
              break;
            } else {
              scheduler = MainThreadSchedulerHolder.a;
              if (scheduler == null) {
                // A missing MainThreadSchedulerHolder.a throws here instead of falling back to an
                // inline call.
                throw new NullPointerException("scheduler == null");
              }
              Scheduler3 schedulerHook = MainThreadSchedulerHooks.b;
              break;
            }
          case 2:
            if (Looper.myLooper() != Looper.getMainLooper()) {
              scheduler = null;
              break;
            } else {
              scheduler = this.mainScheduler;
              break;
            }
          default:
            scheduler = null;
            break;
        }
      } else {
        // No config from either source means an inline call.
        scheduler = null;
      }
      // With a scheduler, the handler is not called here: a DispatchTask with both handler slots,
      // the command and the context is wrapped with the scheduler in a SubscribeOnCompletable, and
      // the inline paths below are skipped.
      if (scheduler != null) {
        DispatchTask task =
            new DispatchTask(this, singleHandler, protoCommand, (CommandContext2) context, multiHandler);
        bvol fromTask = new bvol(task);
        Scheduler3 onAssembly = ErrorReporter6.p;
        rewritten = new SubscribeOnCompletable(fromTask, scheduler);
        Scheduler3 onAssembly2 = ErrorReporter6.p;
      } else {
        rewritten = null;
      }
    } else {
      rewritten = null;
    }

    bvjr future;
    // A null rewritten means the handler runs inline on the calling thread.
    if (rewritten != null) {
      future = rewritten;
    } else if (singleHandler != null) {
      // Single handlers receive only the stream context; multi handlers get the full
      // CommandContext2.
      CommandContext3 controlContext = ((CommandContext2) context).streamContext();
      long delay = this.delayMillis;
      bdhp extensionDescriptor2 = GeneratedMessageLite.checkIsLite(singleHandler.getDescriptor());

      if (extensionDescriptor2.a != protoCommand.getDefaultInstanceForType()) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not"
                + " suppressing any generics type warnings.");
      }
      bdhe extensionSet = protoCommand.p;
      bdho descriptor = extensionDescriptor2.d;

      bdjq fields = extensionSet.b;
      if (!fields.c && !fields.e) {
        fields.a();
      }
      Object extensionVal;
      int index = fields.b(descriptor);
      // A negative index leaves extensionVal null, so the message below is extensionDescriptor2.b
      // itself.
      if (index >= 0) {
        extensionVal = ((bdjn) fields.a[index]).a;
      } else {
        extensionVal = null;
      }
      // A LazyField value is replaced by lazyField.d, or by lazyField.a if reading it throws
      // InvalidProtocolBufferException.
      if (extensionVal instanceof LazyField) {
        LazyField lazyField = (LazyField) extensionVal;
        extensionVal = lazyField;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          extensionVal = lazyField.d;
        } catch (InvalidProtocolBufferException e) {
          byte bytesFlags = lazyField.b.b;
          int flags = ExtensionRegistryLite.d;
          extensionVal = lazyField.a;
        }
      }
      Object message = extensionVal == null ? extensionDescriptor2.b : extensionDescriptor2.b(extensionVal);
      // Spins on System.nanoTime, blocking the calling thread; e.g. delay 5 gives a deadline
      // 5,000,000 ns ahead.
      if (delay > 0L) {
        long deadline = System.nanoTime() + delay * 1000000L;
        while (System.nanoTime() < deadline) {}
      }
      future = singleHandler.handle(message, controlContext);

    } else {
      // multiHandler != null
      long delay = this.delayMillis;

      // getClass forces a NullPointerException here if multiHandler were null.
      multiHandler.getClass();
      bdhp extensionDescriptor2 = GeneratedMessageLite.checkIsLite(multiHandler.getDescriptor());
      if (extensionDescriptor2.a != protoCommand.getDefaultInstanceForType()) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not"
                + " suppressing any generics type warnings.");
      } else {
        bdhe extensionSet = protoCommand.p;
        bdho descriptor = extensionDescriptor2.d;

        bdjq fields = extensionSet.b;
        if (!fields.c && !fields.e) {
          fields.a();
        }
        Object extensionVal;
        int index = fields.b(descriptor);
        if (index >= 0) {
          extensionVal = ((bdjn) fields.a[index]).a;
        } else {
          extensionVal = null;
        }
        if (extensionVal instanceof LazyField) {
          LazyField lazyField = (LazyField) extensionVal;
          extensionVal = lazyField;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            extensionVal = lazyField.d;
          } catch (InvalidProtocolBufferException e) {
            byte bytesFlags = lazyField.b.b;
            int flags = ExtensionRegistryLite.d;
            extensionVal = lazyField.a;
          }
        }

        Object message = extensionVal == null ? extensionDescriptor2.b : extensionDescriptor2.b(extensionVal);
        if (delay > 0L) {
          long deadline = System.nanoTime() + delay * 1000000L;
          while (System.nanoTime() < deadline) {}
        }
        future = multiHandler.execute(message, (CommandContext2) context);
      }
    }

    // context must be a ConversionSource for both reads; any other CommandContext2 fails these
    // casts.
    DebuggerSessionId debugId =
        debugEventFor(((ConversionSource) context).context);
    SenderStateOuterClass$SenderState senderState =
        ((ConversionSource) context).senderState;
    // Stays 0 only when no extension descriptor was chosen.
    int extensionNumber = 0;
    if (commandExtension != null) {
      extensionNumber = ((bdhp) commandExtension).d.b;
    }
    return responder.logAround(future, protoCommand, senderState,
        debugId, extensionNumber);
  }

  /**
   * Adapts the CommandHandler interface onto dispatch; the callback is notified through wrappers
   * attached to the returned bvjr, which is then given a ResultObserver on the calling thread.
   */
  @Override
  public void run(
      CommandOuterClass$Command command,
      CommandRunContext context,
      CommandRunCompletionCallback completionCallback) {
    CommandContext2 commandContext;

    // A CommandRunContextWrapper is unwrapped to its original CommandContext2; any other context
    // gets a fresh one from ConversionContext.DEFAULT with lastEventIndex and sourceId -1, flags 3
    // and its own senderState.
    if (context instanceof CommandRunContextWrapper) {
      commandContext = ((CommandRunContextWrapper) context).context;
    } else if (context != null) {
      ConfigurableTarget builder = new ConfigurableTarget();
      ConversionContext conversionContext = ConversionContext.DEFAULT;
      if (conversionContext == null) {
        throw new NullPointerException("Null conversionContext");
      }
      builder.conversionContext = conversionContext;
      builder.lastEventIndex = -1;
      builder.sourceId = -1;
      builder.flags = 3;
      builder.senderState = context.senderState();
      ImmutableMap.Builder extrasBuilder = builder.extrasBuilder;
      builder.extras = extrasBuilder.buildKeepingLast();
      commandContext = builder.build();
    } else {
      // A null run context gets the same defaults but with the default SenderState instance.
      ConfigurableTarget builder = new ConfigurableTarget();
      ConversionContext conversionContext = ConversionContext.DEFAULT;
      if (conversionContext == null) {
        throw new NullPointerException("Null conversionContext");
      }
      builder.conversionContext = conversionContext;
      builder.lastEventIndex = -1;
      builder.sourceId = -1;
      builder.flags = 3;
      builder.senderState = SenderStateOuterClass$SenderState.getDefaultInstance();
      ImmutableMap.Builder extrasBuilder = builder.extrasBuilder;
      builder.extras = extrasBuilder.buildKeepingLast();
      commandContext = builder.build();
    }

    bvjr observable = dispatch(command, commandContext);
    // With no callback, the result is still handed to the observer; only the notification is
    // skipped.
    if (completionCallback != null) {
      // Two bvpj layers are stacked: the inner one holds the success wrapper and the outer one the
      // error wrapper, so each callback is attached separately.
      CallbackWrapper successCallback = new CallbackWrapper(completionCallback);
      ValueConsumer noOpConsumer = bvnb.d;
      Action5 emptyAction = bvnb.c;
      bvpj withSuccess = new bvpj(
          observable,
          noOpConsumer,
          noOpConsumer,
          successCallback,
          emptyAction);
      Scheduler3 onAssembly = ErrorReporter6.p;
      ErrorCallbackWrapper errorCallback = new ErrorCallbackWrapper(completionCallback);
      observable = new bvpj(
          withSuccess,
          noOpConsumer,
          errorCallback,
          emptyAction,
          emptyAction);
      Scheduler3 onAssembly2 = ErrorReporter6.p;
    }

    ResultObserver observer = new ResultObserver();
    try {
      bvlt subscribeHook = ErrorReporter6.v;
      observable.b(observer);
      return;
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      NullPointerException thrown =
          new NullPointerException(
              "Actually not, but can't pass out an exception otherwise...");
      thrown.initCause(t);
      throw thrown;
    }
  }
}
