/*
 * Turns an intersection config extension into at most one visibility criterion and up to two
 * commands, and dispatches those commands as the view's intersection changes. The constructor
 * reads a threshold and the optional commands. criteriaMatched records a match and runs the match
 * command, and only after that does visibilityChanged run the visibility command with a viewport
 * state built from the ratio and rect centers. Both dispatches bind the command context to the
 * observed view while it is still referenced, and they report non-fatal dispatch errors before
 * rethrowing them wrapped.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserverConfig;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import io.grpc.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Given an {@link HasFlagsAndSize} extension, it handles setting up observations for the
 * appropriate criteria, and dispatching the appropriate commands.
 */
public final class IntersectionCriteriaHandler extends IntersectionObserverBase {

  /**
   * Resolves each command against a context into an observable that is subscribed immediately.
   */
  private final ActionHandler2 commandHandler;
  private final ArrayList criteriaList;
  private final ActionSource2 criteriaMatchedCommand;
  private final ActionSource2 visibilityCommand;
  /**
   * Set by criteriaMatched and never cleared, so visibility commands keep firing after the first
   * match.
   */
  private boolean hasMatched;

  public IntersectionCriteriaHandler(
      HasFlagsAndSize config,
      ActionHandler2 commandHandler,
      CommandContext2 context,
      TextSpanAdjuster clientConfig) {
    super(context);

    this.commandHandler = commandHandler;

    criteriaList = new ArrayList();
    // Without flag B nothing is observed: the criteria list stays empty and both commands stay
    // null, so no callback dispatches anything.
    if (config.isFlagB()) {
      TaggedValue view = config.getSizeInfo();
      // Reads the int at offset 12 past the size info's address and reinterprets its bits as the
      // float threshold.
      int peekResult = Memory.peekInt(view.address + 12L, false);
      float viewFloat = Float.intBitsToFloat(peekResult);

      // The criterion's flag is true for any kind other than 3.
      criteriaList.add(
          new IntersectionCriteria(
              viewFloat,
              view.getKind() != 3));

      // Each command is built only when its own flag is set, using the config logger and the
      // context's conversion context.
      if (config.isFlagA()) {
        BaseMessage9 input = config.getIconA();
        ConversionContext conversionContext =
            ((ConversionSource) (this.context)).conversionContext;

        criteriaMatchedCommand =
            new ActionSource2(
                input,
                clientConfig.logger,
                conversionContext);
      } else {
        criteriaMatchedCommand = null;
      }

      if (config.isFlagC()) {
        BaseMessage9 input = config.getIconB();
        ConversionContext conversionContext =
            ((ConversionSource) (this.context)).conversionContext;
        visibilityCommand =
            new ActionSource2(
                input,
                clientConfig.logger,
                conversionContext);
      } else {
        visibilityCommand = null;
      }
    } else {
      criteriaMatchedCommand = null;
      visibilityCommand = null;
    }
  }

  @Override
  public String getGroupId() {
    return "";
  }

  @Override
  public ArrayList getCriteriaList() {
    return criteriaList;
  }

  /**
   * Continuous updates are requested only when a visibility command exists to consume them.
   */
  @Override
  public boolean needContinuousUpdate() {
    return visibilityCommand != null;
  }

  @Override
  public IntersectionPropertiesOuterClass$IntersectionObserverConfig getCustomConfig() {
    return null;
  }

  /**
   * The matched criteria list is ignored; any match sets hasMatched, which gates
   * visibilityChanged.
   */
  @Override
  public Status criteriaMatched(ArrayList obj) {
    hasMatched = true;

    if (criteriaMatchedCommand != null) {
      AtomicReference viewReference = viewRef;
      CommandOuterClass$Command command = criteriaMatchedCommand.getCommand();
      View view = (View) viewReference.get();
      CommandContext2 commandContext = context;
      // A cleared or never-set view reference leaves the handler's own context in use.
      if (view != null) {
        // Binds the context to the observed view.
        CommandContextBuilder viewBuilder = new CommandContextBuilder(commandContext);
        ImmutableMap.Builder viewExtrasBuilder = viewBuilder.extrasBuilder;
        ImmutableMap viewExtras = ((ConversionSource) commandContext).extras;
        ImmutableMap viewExtrasMap = (ImmutableMap) viewExtras;
        // Existing extras are copied into the new context; buildKeepingLast keeps the later value
        // on a repeated key instead of throwing.
        viewExtrasBuilder.putAll(viewExtras);
        // The view provider is cleared so the built context carries only the weak reference to the
        // observed view.
        viewBuilder.viewProvider = null;
        viewBuilder.view = new WeakReference<>(view);
        viewBuilder.extras =
            viewExtrasBuilder.buildKeepingLast();
        commandContext = viewBuilder.build();
      }
      bvjr commandObservable = commandHandler.resolveCommand(command, commandContext);
      ResultObserver observer = new ResultObserver();
      // A NullPointerException passes through unchanged, and throwIfFatal rethrows fatal errors.
      // Any other throwable is reported, then wrapped as the cause of a NullPointerException so it
      // can leave this method.
      try {
        bvlt hook = ErrorReporter6.v;
        commandObservable.b(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable t) {
        Exceptions.throwIfFatal(t);
        ErrorReporter6.onError(t);
        NullPointerException npe =
            new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        npe.initCause(t);
        throw npe;
      }
    }

    return Status.OK;
  }

  @Override
  public Status isProminentCandidate(boolean b) {
    return Status.OK;
  }

  @Override
  public Status visibilityChanged(float ratio, Rect newRect, Rect oldRect) {
    // Nothing is sent before the first match or when no visibility command was configured, yet OK
    // is still returned.
    if (hasMatched && visibilityCommand != null) {

      // Rect centers are ints rounded down, so a rect from 0 to 101 wide gives centerX 50, then
      // widened to float.
      float x = newRect.centerX();
      float y = newRect.centerY();
      float oldX = oldRect.centerX();
      float oldY = oldRect.centerY();

      ViewportStateBuilder viewportBuilder =
          (ViewportStateBuilder) ViewportState.DEFAULT_INSTANCE.newBuilderForType();
      // The builder instance is re-read after every copyOnWrite, which may replace it, and each
      // field write also sets its presence bit.
      viewportBuilder.copyOnWrite();
      ViewportState viewport = (ViewportState) viewportBuilder.instance;
      viewport.bitField0_ |= 1;
      // Scale is the visibility ratio, origin the new rect's center and extent the old rect's
      // center. For example, moving from (0,0,100,100) to (0,50,100,150) gives origin (50,100) and
      // extent (50,50).
      viewport.scale_ = ratio;

      GeneratedMessageLite pointDefault = PlayerState2.DEFAULT_INSTANCE;
      PlayerState2Builder originBuilder = (PlayerState2Builder) pointDefault.newBuilderForType();
      originBuilder.copyOnWrite();
      PlayerState2 origin = (PlayerState2) originBuilder.instance;
      origin.bitField0_ |= 1;
      origin.x_ = x;
      originBuilder.copyOnWrite();
      origin = (PlayerState2) originBuilder.instance;
      origin.bitField0_ |= 2;
      origin.y_ = y;
      viewportBuilder.copyOnWrite();
      viewport = (ViewportState) viewportBuilder.instance;
      PlayerState2 builtOrigin = (PlayerState2) originBuilder.build();
      // Null check on the built point before it is stored.
      builtOrigin.getClass();
      viewport.origin_ = builtOrigin;
      viewport.bitField0_ |= 2;

      PlayerState2Builder extentBuilder = (PlayerState2Builder) pointDefault.newBuilderForType();
      extentBuilder.copyOnWrite();
      PlayerState2 extent = (PlayerState2) extentBuilder.instance;
      extent.bitField0_ |= 1;
      extent.x_ = oldX;
      extentBuilder.copyOnWrite();
      extent = (PlayerState2) extentBuilder.instance;
      extent.bitField0_ |= 2;
      extent.y_ = oldY;
      viewportBuilder.copyOnWrite();
      viewport = (ViewportState) viewportBuilder.instance;
      PlayerState2 builtExtent = (PlayerState2) extentBuilder.build();
      builtExtent.getClass();
      viewport.extent_ = builtExtent;
      viewport.bitField0_ |= 4;
      ViewportState viewportState = (ViewportState) viewportBuilder.build();

      SenderStateBuilder senderStateBuilder =
          (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
      // The viewport reaches the command as an extension of a fresh sender state.
      senderStateBuilder.setExtension(ViewportState.VIEWPORT_EXTENSION, viewportState);
      SenderStateOuterClass$SenderState state =
          (SenderStateOuterClass$SenderState) senderStateBuilder.build();

      AtomicReference viewReference = viewRef;
      CommandOuterClass$Command command = visibilityCommand.getCommand();
      View view = (View) viewReference.get();
      CommandContext2 commandContext = context;
      if (view != null) {
        // Binds the context to the observed view.
        CommandContextBuilder viewBuilder = new CommandContextBuilder(commandContext);
        ImmutableMap.Builder viewExtrasBuilder = viewBuilder.extrasBuilder;
        ImmutableMap viewExtras = ((ConversionSource) commandContext).extras;
        ImmutableMap viewExtrasMap = (ImmutableMap) viewExtras;
        viewExtrasBuilder.putAll(viewExtras);
        viewBuilder.viewProvider = null;
        viewBuilder.view = new WeakReference<>(view);
        viewBuilder.extras =
            viewExtrasBuilder.buildKeepingLast();
        commandContext = viewBuilder.build();
      }

      // Adds the sender state to the context, merged into any existing one.
      CommandContextBuilder stateBuilder = new CommandContextBuilder(commandContext);
      ImmutableMap.Builder extrasBuilder = stateBuilder.extrasBuilder;
      ImmutableMap extras = ((ConversionSource) commandContext).extras;
      ImmutableMap extrasMap = (ImmutableMap) extras;
      extrasBuilder.putAll(extras);
      // With no sender state yet, the new one is used as is; otherwise mergeFrom overwrites
      // existing singular fields with those set here and appends repeated ones.
      GeneratedMessageLite currentState = stateBuilder.senderState;
      if (currentState == null) {
        stateBuilder.senderState = state;
      } else {
        GeneratedMessageLite.Builder mergedState = (SenderStateBuilder) currentState.toBuilder();
        mergedState.mergeFrom(state);
        stateBuilder.senderState = (SenderStateOuterClass$SenderState) mergedState.build();
      }
      stateBuilder.extras = extrasBuilder.buildKeepingLast();

      // The command is resolved against the view-bound context that carries the merged sender
      // state and copied extras.
      bvjr commandObservable = commandHandler.resolveCommand(command, stateBuilder.build());
      ResultObserver observer = new ResultObserver();
      // Same error handling as in criteriaMatched.
      try {
        bvlt hook = ErrorReporter6.v;
        commandObservable.b(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable t) {
        Exceptions.throwIfFatal(t);
        ErrorReporter6.onError(t);
        NullPointerException npe =
            new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        npe.initCause(t);
        throw npe;
      }
    }

    return Status.OK;
  }
}
