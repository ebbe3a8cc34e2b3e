/*
 * Holds the dialog list's items and lazily builds a DisplayItemAdapterImpl from dependencies,
 * context and listener. Those must be set first, as RecyclerViewDialogFragment.onAttach does.
 * loadItems pushes the items into that adapter and logs an impression for each item with tracking
 * bytes.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;

public final class RendererListController implements ComponentAdapterProvider, DataLoader {
   public ViewHolderFactoryImpl dependencies;
   private RecyclerComponent delegate;
   public InteractionLogger context;
   public List items;
   public ItemClickListener2 listener;

   @Override
   public final void loadItems(boolean refresh) {
      // Does nothing until getAdapter has built the adapter and items are set; items set earlier
      // appear on the next call.
      if (this.delegate != null && this.items != null) {
         this.delegate.setItems(this.items);
         // Logs the tracking data of every item that has some.
         Collection$_EL.stream(this.items).map(new ItemTrackingBytesFunction()).filter(new NonNullBytesPredicate()).map(new ByteArrayToMessageFunction()).forEach(new ResultConsumer3(this));
      }
   }

   @Override
   public final ComponentBase getAdapter() {
      // Built once; later calls reuse it but reapply the current listener and the selectable flag.
      if (this.delegate == null) {
         ViewHolderFactoryImpl dependencies = this.dependencies;
         InteractionLogger context = this.context;
         ClientConfig2 resourceHelper = dependencies.resourceHelper;
         ViewHolderCreator viewHolderCreator = dependencies.viewHolderCreator;
         LoggerFactory commandRouter = dependencies.loggerFactory;
         this.delegate = new DisplayItemAdapterImpl(context, null, commandRouter, dependencies, viewHolderCreator, resourceHelper);
      }

      RecyclerComponent delegate = this.delegate;
      ItemClickListener2 listener = this.listener;
      // This cast holds because the only value ever assigned to delegate is the DisplayItemAdapterImpl
      // built above.
      DisplayItemAdapterImpl adapter = (DisplayItemAdapterImpl) delegate;
      adapter.viewBinder = listener;
      adapter.selectable = true;
      return delegate;
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onDestroy() {
   }
}
