/*
 * Turns a motion on a view into a dispatched command. It packs the view's position into a
 * sender-state message, resolves the command from commandSource through the owner's converter, and
 * subscribes to the completion that comes back. The sender state is built only when both view and
 * anchor are non-null, and it carries two extensions: window-relative rect bounds and view
 * geometry. Failures go to an error callback whose handler copies the owner's error listener and
 * flags but binds this handler's view model. When the owner is enabled, the ResultObserver is
 * added to the view model's parent disposable container.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Set;

final class CommandMotionHandler implements MotionListener {
   final ActionSource2 commandSource;
   final CommandDispatcher2 actionFactory;
   final ConversionModifier stateProvider;
   final ConversionContext viewModel;
   final ElementsTreeBinder owner;

   /**
    * References are stored as given, with no checks. onMotion dereferences commandSource and owner
    * on every call and casts viewModel to ConversionContextImpl whenever the owner is enabled, so
    * those must be non-null by then.
    */
   public CommandMotionHandler(ElementsTreeBinder owner, ActionSource2 commandSource, CommandDispatcher2 actionFactory, ConversionModifier stateProvider, ConversionContext viewModel) {
      this.commandSource = commandSource;
      this.actionFactory = actionFactory;
      this.stateProvider = stateProvider;
      this.viewModel = viewModel;
      this.owner = owner;
   }

   @Override
   public final void onMotion(View view, Dimensions2 anchor, MotionEvent motionEvent) {
      ElementsTracer tracer = TracerHolder.tracer;
      SenderStateOuterClass$SenderState senderState = null;
      // If view or anchor is null, the whole block is skipped and null goes into the conversion
      // event as the sender state, so the command is still dispatched without position data.
      if (view != null && anchor != null) {
         int[] xy = new int[2];
         // getLocationInWindow fills xy with the view's top-left corner in window pixels, with
         // xy[0] as x and xy[1] as y. These are combined below with the view's left, top,
         // translation and display metrics.
         view.getLocationInWindow(xy);
         float windowX = xy[0];
         float windowY = xy[1];
         Set liveInstances = ElementsTreeBinder.liveInstances;
         RectBounds bounds = ElementsTreeBinder.buildRectBounds(view.getLeft(), view.getTop(), anchor, windowX, windowY, view.getTranslationX(),
                 view.getTranslationY(), view.getContext().getResources().getDisplayMetrics());
         ViewGeometry2 viewGeo = ElementsTreeBinder.buildViewGeometry(view);
         BoundsMessageBuilder boundsBuilder = (BoundsMessageBuilder) BoundsMessage.DEFAULT_INSTANCE.createBuilder();
         // copyOnWrite gives the builder its own mutable instance before its fields are written
         // directly, so the shared default instance is not changed.
         boundsBuilder.copyOnWrite();
         BoundsMessage instance = (BoundsMessage) boundsBuilder.instance;
         // getClass() acts as a null check: a null bounds throws NullPointerException here instead
         // of being stored.
         bounds.getClass();
         instance.bounds_ = bounds;
         // Bit 0 of bitField0_ marks bounds_ as present; without it the stored bounds would read
         // as unset.
         instance.bitField0_ |= 1;
         BoundsMessage boundsMessage = (BoundsMessage) boundsBuilder.build();
         SenderStateBuilder stateBuilder = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
         ExtensionDescriptor2 boundsExtension = LiteMessageBase.checkIsLite(BoundsMessage.EXTENSION);
         // The extension must target SenderState. Comparing default instances rejects a mismatched
         // extension with IllegalArgumentException before anything is written, and the same check
         // repeats for the geometry extension.
         if (boundsExtension.defaultInstance != stateBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         stateBuilder.copyOnWrite();
         stateBuilder.mutableExtensions().setField(boundsExtension.descriptor, boundsExtension.toFieldValue(boundsMessage));
         ExtensionDescriptor2 geometryExtension = LiteMessageBase.checkIsLite(ViewGeometry2.EXTENSION);
         if (geometryExtension.defaultInstance != stateBuilder.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }
         stateBuilder.copyOnWrite();
         stateBuilder.mutableExtensions().setField(geometryExtension.descriptor, geometryExtension.toFieldValue(viewGeo));
         senderState = (SenderStateOuterClass$SenderState) stateBuilder.build();
      }

      ElementsTreeBinder owner = this.owner;
      ActionHandler2 actionHandler = owner.converter;
      CommandOuterClass$Command command = this.commandSource.getCommand();
      CommandDispatcher2 actionFactory = this.actionFactory;
      ConversionModifier stateProvider = this.stateProvider;
      ConversionContext viewModel = this.viewModel;
      // Event kind 1 is this handler's fixed tag. It is the only handler here that forwards the
      // raw MotionEvent; the tap handlers pass null in that slot.
      bvjr completion = actionHandler.resolveCommand(command, ElementsTreeBinder.createConversionEvent(view, null, 1, anchor, senderState, actionFactory, stateProvider, viewModel, motionEvent));
      ActionErrorHandler ownerErrorHandler = owner.errorHandler;
      // A fresh error handler per call keeps the owner's listener and flags but reports against
      // this handler's viewModel.
      ActionErrorHandler errorHandler = new ActionErrorHandler(ownerErrorHandler.errorListener, viewModel, ownerErrorHandler.flags);
      ActionErrorCallback onError = new ActionErrorCallback(errorHandler);
      ValueConsumer onSubscribe = bvnb.d;
      Action5 onComplete = bvnb.c;
      // The same onComplete value fills both of the last two callback slots.
      PeekCompletion peeked = new PeekCompletion(completion, onSubscribe, onError, onComplete, onComplete);
      Scheduler3 mapperBefore = ErrorReporter6.errorMapper;
      bvmb errorPredicate = bvnb.f;
      SubscriptionHolder holder = new SubscriptionHolder(peeked, errorPredicate);
      Scheduler3 mapperAfter = ErrorReporter6.errorMapper;
      Scheduler3 mapperLast = ErrorReporter6.errorMapper;
      ResultObserver observer = new ResultObserver();
      try {
         Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;
         SubscribeTask task = new SubscribeTask(holder, observer);
         holder.source.subscribe(task);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         // Other throwables go through throwIfFatal and ErrorReporter6.onError, then leave as the
         // cause of a new NullPointerException.
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         // wraps the failure so it can leave subscribe without a checked exception
         NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
         npe.initCause(e);
         throw npe;
      }
      ElementsTreeBinder binder = this.owner;
      ConversionContext result = this.viewModel;
      // The observer is registered only when the owner is enabled; otherwise it is added to no
      // container.
      if (binder.enabled) {
         // The cast assumes the view model is a ConversionContextImpl, and any other
         // implementation throws ClassCastException, but only when the owner is enabled. A null
         // parent container skips registration.
         DisposableContainer dispContainer = ((ConversionContextImpl) result).parentDisposableContainer;
         if (dispContainer != null) {
            dispContainer.add(observer);
         }
      }

   }
}
