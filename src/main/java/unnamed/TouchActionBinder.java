/*
 * Binds a ViewThree payload to a click or long-click handler and runs its actions. A click or long
 * click calls dispatchView, which finds the enclosing RecyclerView item. It sets or clears the
 * primary and secondary action consumers on the item view's tags, then hands the view holder to a
 * listener kept on the RecyclerView. When a stored consumer later receives a SenderStateMessage,
 * dispatchAction builds a command context carrying that message and resolves the block view's
 * command through the dispatcher. It then subscribes on the scheduler and registers the observer
 * with the caller's conversion context.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;

/**
 * Dispatches some behavior when a view is clicked or long clicked.
 */
public final class TouchActionBinder implements ElementsComponentHandler {
  private final LazyValue dispatcherProvider;
  private final LazyValue schedulerProvider;
  private final LazyValue textResolverProvider;

  public TouchActionBinder(final LazyValue dispatcherProvider, final LazyValue schedulerProvider, final LazyValue textResolverProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.textResolverProvider = textResolverProvider;
  }

  @Override
  public final ExtensionField getExtensionField() {
    return ViewThree.factory;
  }

  @Override
  public final void attach(final ElementsBinder2 elementsBinder) {
  }

  @Override
  public final void bind(final ComponentContext renderContext, final ConversionContext conversionContext, final String s, final HasOptions hasOptions, final Object o, final ElementsBinder2 elementsBinder, final ConversionModifier conversionModifier) {
    final ViewThree viewModel = (ViewThree) o;
    // A count of 2 binds a click handler, a count of 3 binds a long-click handler, and any other
    // count binds neither.
    if (viewModel.getCount() == 2) {
      elementsBinder.setOnClickHandler(new ViewClickHandler(this, viewModel, conversionContext));
    } else if (viewModel.getCount() == 3) {
      elementsBinder.setOnLongClickHandler(new ViewLongClickHandler(this, viewModel, conversionContext));
    }
  }

  @Override
  public final void unbind(final ComponentContext renderContext, final ConversionContext conversionContext, final Object o, final ElementsBinder2 elementsBinder) {
    throw null;
  }

  final void dispatchView(final View view, final ViewThree viewModel, final ConversionContext conversionContext) {
    if (view != null) {
      ViewParent parent = view.getParent();
      RecyclerView recyclerView;
      // Climbs the parent chain to the nearest RecyclerView ancestor. Without one, or without a
      // ViewAttachListener tag on it, the click does nothing.
      while (true) {
        recyclerView = null;
        if (parent == null) {
          break;
        }
        if (parent instanceof RecyclerView) {
          recyclerView = (RecyclerView) parent;
          break;
        }
        parent = parent.getParent();
      }
      if (recyclerView != null) {
        final Object tag = recyclerView.getTag(2131428235);
        if (tag instanceof ViewAttachListener) {
          final ViewAttachListener listener = (ViewAttachListener) tag;
          final View child = recyclerView.findContainingItemView(view);
          final RecyclerView.ViewHolder viewHolder = (child == null) ? null : recyclerView.getChildViewHolder(child);
          // A tag is cleared when its flag is unset, because RecyclerView reuses item views and a
          // consumer from an earlier model would otherwise remain. Both tags are written before
          // the listener receives the holder.
          if (viewHolder != null) {
            if (viewModel.isFlagA()) {
              final PrimaryActionConsumer action = new PrimaryActionConsumer(this, viewModel, conversionContext);
              viewHolder.itemView.setTag(2131428233, action);
            } else {
              viewHolder.itemView.setTag(2131428233, null);
            }
            if (viewModel.isFlagB()) {
              final SecondaryActionConsumer action2 = new SecondaryActionConsumer(this, viewModel, conversionContext);
              viewHolder.itemView.setTag(2131428234, action2);
            } else {
              viewHolder.itemView.setTag(2131428234, null);
            }
            listener.handle(viewHolder);
          }
        }
      }
    }
  }

  public final void dispatchAction(final BlockView blockView, final SenderStateMessage senderStateMessage, final ConversionContext conversionContext) {
    final ImageRequestBuilder builder = new ImageRequestBuilder();
    // The command context uses the default conversion context; the caller's context goes only to
    // the action source and to the disposables at the end.
    final ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
    if (defaultContext == null) {
      throw new NullPointerException("Null conversionContext");
    }
    builder.conversionContext = defaultContext;
    builder.width = -1;
    builder.height = -1;
    builder.scaleType = 3;
    // The message reaches the command as an extension on a SenderState built from the default
    // instance.
    final SenderStateBuilder senderStateBuilder = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
    senderStateBuilder.setExtension(SenderStateMessage.SENDER_STATE, senderStateMessage);
    final SenderStateOuterClass$SenderState senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
    builder.senderState = senderState;
    final ImageSource source = builder.payload;
    builder.sources = SourceMaps.create(source.size, source.values, source);
    final CommandContext2 build = builder.build();
    final ErrorLogger7 logger = ((TextSpanAdjuster) this.textResolverProvider.get()).logger;
    final ActionSource2 actionSource = new ActionSource2(blockView, logger, conversionContext);
    // The dispatcher, scheduler and text resolver are obtained from their lazy holders only here,
    // when an action runs.
    final bvjr dispatch = ((ActionHandler2) dispatcherProvider.get()).resolveCommand(actionSource.getCommand(), build);
    final Scheduler2 scheduler = (Scheduler2) this.schedulerProvider.get();
    Objects.requireNonNull(scheduler);
    final CommandStreamSubscribe commandStream = new CommandStreamSubscribe(dispatch, scheduler);
    final Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
    final ResultObserver observer = new ResultObserver();
    // A NullPointerException propagates unchanged. Fatal throwables are rethrown by throwIfFatal,
    // and other throwables are reported and then rethrown wrapped in a NullPointerException with
    // the original as its cause.
    try {
      final SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
      final Subscriber subscriber = new Subscriber(observer, commandStream.source);
      DisposableLinks.attach(observer, subscriber);
      final Disposable subscription = commandStream.scheduler.subscribe(subscriber);
      DisposableLinks.attachDisposable(subscriber.disposable, subscription);
    }
    catch (NullPointerException throwable) {
      throw throwable;
    }
    catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      final NullPointerException ex = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      ex.initCause(t);
      throw ex;
    }
    // The conversion context must be a ConversionContextImpl; when it has disposables, the
    // observer is handed to them.
    final Disposable3 disposables = ((ConversionContextImpl) conversionContext).disposables;
    if (disposables != null) {
      disposables.setObserver(observer);
    }
  }
}
