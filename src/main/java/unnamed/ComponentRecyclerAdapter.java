/*
 * Item positions index straight into the host's item list, so the count, view types, ids and
 * bindings all read the same data. Creating a holder picks a LithoView for the proxy type and
 * otherwise defers to the adapter delegate or a registered factory. Binding a component item
 * measures it when its specs changed, sizes its LithoView with ComponentLayoutParams and attaches
 * the item's component tree, and recycling detaches that tree again. When a LithoController is
 * present, bound LithoViews are cached against their items, and recycling takes them back out and
 * schedules a VisibilityTask.
 */
package unnamed;

import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Adapter over the host's item list. Component items share the proxy view type and a
 * LithoView, and the other items go to the adapter delegate or a registered view
 * factory.
 */
public final class ComponentRecyclerAdapter extends sc
  implements ItemRangeListener {
  public final ComponentHost host;

  public ComponentRecyclerAdapter(ComponentHost host) {
    this.host = host;
    // The stable-ID choice is copied from the host once, at construction. Per the exception text,
    // it may not change once observers are registered.
    boolean stableIds = host.state.host.stableIds;
    if (this.b.f()) {
      throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
    }
    this.c = stableIds;
  }

  /**
   * The count is the live size of host.items, so it changes as soon as that list does.
   */
  @Override
  public final int a() {
    return this.host.items.size();
  }

  /**
   * Every component item shares the single proxy view type. Other items take their type from the
   * adapter delegate when one is set, and otherwise from their render info.
   */
  @Override
  public final int b(int i) {
    ComponentHost host = this.host;
    RenderItem item = (RenderItem) host.items.get(i);
    RenderInfo renderInfo = item.getRenderInfo();
    if (renderInfo.isComponent()) {
      return host.viewTypes.proxyViewType;
    }
    AdapterDelegate delegate = host.adapterDelegate;
    return delegate != null ? delegate.getViewType(i) : renderInfo.getViewType();
  }

  /**
   * The id is looked up through host.state.host.items, while the count and view type read
   * this.host.items.
   */
  @Override
  public final long c(int i) {
    return ((RenderItem) host.state.host.items.get(i)).id;
  }

  /**
   * A proxy view type always gets a fresh LithoView holder built with true. Factory-made views are
   * built with false.
   */
  @Override
  public final ti e(ViewGroup parent, int viewType) {
    ComponentHostState hostState = this.host.state;
    ComponentHost host = hostState.host;
    ViewTypeRegistry viewTypeRegistry = host.viewTypes;
    ComponentFactory factory = (ComponentFactory)viewTypeRegistry.factories.get(viewType);
    if (viewType == viewTypeRegistry.proxyViewType) {
      ComponentContext componentContext = host.componentContext;
      boolean enabled = FeatureFlags.enabled;
      return new ComponentViewHolder(new LithoView(componentContext), true);
    }
    AdapterDelegate delegate = host.adapterDelegate;
    // A delegate, when set, takes precedence over any registered factory.
    if (delegate != null) {
      return delegate.createViewHolder(parent, viewType);
    } else if (factory != null) {
      Context context = host.componentContext.context;
      View view = factory.createView();
      try {
        return new ComponentViewHolder(view, false);
      } catch (IllegalArgumentException creationView) {
        Class x = factory.getClass();
        Class s = x.getEnclosingClass();
        String as = s == null ? x.getCanonicalName() : s.getCanonicalName();
        String ql = "createView() may not return null from :".concat(String.valueOf(as));
        throw new IllegalArgumentException(ql, creationView);
      }
    } else {
        // This branch is reached only when no delegate is set and the first lookup found no
        // factory. The factory is then looked up again through hostState.host.
        ComponentHost host2 = hostState.host;
        ComponentFactory viewFactor = (ComponentFactory)host2.viewTypes.factories.get(viewType);
        Context con = host2.componentContext.context;
        return new ComponentViewHolder(viewFactor.createView(), false);
    }
  }

  @Override
  public final void eU(ti holder) {
    if (!(holder instanceof ComponentViewHolder)) {
      AdapterDelegate delegate = this.host.state.host.adapterDelegate;
      if (delegate != null) {
        delegate.onStateChanged();
      }
    }
  }

  @Override
  public final void g(ti holder, int position) {
    int defaultSpec = Constants.DEFAULT_FLAGS;
    ComponentHost thisHost = this.host;
    RenderItem renderItem = (RenderItem) thisHost.items.get(position);
    RenderInfo renderInfo = renderItem.getRenderInfo();
    if (renderInfo.isComponent()) {
        LithoView explorViewInst = (LithoView)holder.a;
        List childComponents = thisHost.childComponents;
        // A null list clears the view's map. Otherwise a fresh map is keyed by each component's
        // key, so a later duplicate key replaces an earlier one.
        if (childComponents == null) {
            explorViewInst.childComponents = null;
        } else {
            explorViewInst.childComponents = new HashMap<>();
            for (int z = 0; z < ((ImmutableList) childComponents).size(); z++) {
                ChildComponent component = (ChildComponent) childComponents.get(z);
                explorViewInst.childComponents.put(component.key, component);
            }
        }
        int widthSpec = thisHost.getWidthSpec(renderItem);
        int heightSpec= thisHost.getHeightSpec(renderItem);
        // The item is measured only when it is not already measured at these exact specs, so
        // rebinding at unchanged specs reuses the earlier result.
        if (!renderItem.isMeasured(widthSpec, heightSpec)) {
            boolean measureFlag = FeatureFlags.enabled;
            ComponentSize componentSize = new ComponentSize();
            renderItem.measure(thisHost.componentContext, widthSpec, heightSpec, componentSize);
        }
        boolean val2;
        // val2 is true when the recycler's orientation is 1, and it decides which axis falls back
        // to -2 below.
        if (thisHost.recycler.getOrientation() == 1) {
            val2 = true;
        } else {
            val2=false;
        }
        ComponentHost host = this.host;
        // With prefetching on and the layout ready, a prefetchable item prepares its layout early.
        // If the item then exceeds the host's maximum size, the pending tree is applied and a
        // layout change is announced while this adapter's lock is held.
        if (host.prefetchEnabled && host.layoutReady && renderItem.isPrefetchable()) {
            renderItem.prepareLayout();
            if (renderItem.getSize() > host.getMaxSize()) {
                synchronized (this) {
                    ComponentHost diff = this.host;
                    diff.applyTree(diff.pendingState.tree);
                    diff.notifyLayoutChanged();
                }
            }
        }
        int val3=-1;
        int val4 = val3;
        // Each size is the exact pixel size when its spec is EXACTLY. Otherwise it stays -1,
        // except that width becomes -2 when val2 is false and height becomes -2 when val2 is true.
        // For example, an AT_MOST height spec with val2 true gives a height of -2.
        if ((View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY)) {
            int widthPx = View.MeasureSpec.getSize(widthSpec);
            val3 = widthPx;
        } else if (!val2){
                val3 = -2;
        }
        if ((View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY)) {
            int heightPx = View.MeasureSpec.getSize(heightSpec);
            val4 = heightPx;
        } else if (val2){
                val4 = -2;
        }
        if (holder instanceof ComponentViewHolder) {
                ComponentViewHolder holder2 = (ComponentViewHolder)holder;
                boolean attached = renderInfo.isAttached();
                ComponentLayoutParams params = new ComponentLayoutParams(val3, val4, widthSpec, heightSpec);
                explorViewInst.setLayoutParams(params);
        }
        explorViewInst.setComponentTree(renderItem.getComponentTree(), true);
        // When the layout manager prefetches items, the tree gets a rect sized from the two specs.
        // It goes through tree.l with a PrefetchRequest when the flag tree.l holds, and through
        // tree.q then tree.m otherwise.
        if (host.recycler.getLayoutManager().isItemPrefetchEnabled()) {
                ComponentTree tree = renderItem.getComponentTree();
                Rect r = new Rect(0, 0, View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getSize(heightSpec));
                Tracer.begin();
                if (tree.l) {
                    tree.l(new PrefetchRequest(r, false));
                } else {
                    tree.q(r, false);
                    tree.m();
                }
        }
        explorViewInst.post(new ViewPostTask(explorViewInst));
        renderItem.getRenderInfo().markBound();
        LithoController lithoController = host.controller;
        if (lithoController != null) {
            LithoRecyclerBinder recyclerBinder = lithoController.controller;
            for (BindListener listener: (HashSet<BindListener>) recyclerBinder.componentSource.listeners) {
                if (listener instanceof ChildBindListener) {
                    ChildBindListener childBindListener = (ChildBindListener) listener;
                }
            }
            View itemView = holder.a;
            // With the binder's config enabled, the bound LithoView is cached against the
            // binding's item at this position, so l() can remove it on recycle. A null item is not
            // cached.
            if (recyclerBinder.config.enabled && itemView instanceof LithoView) {
                LithoView touchExploreView = (LithoView) itemView;
                RenderItem item = recyclerBinder.binding.getItem(position);
                if (item != null) {
                    recyclerBinder.cache.put(touchExploreView, item);
                }
            }
        }
    } else {
      AdapterDelegate delegate = this.host.adapterDelegate;
      if (delegate != null) {
        delegate.bindViewHolder(holder, position);
      }
    }
    ComponentTree tree = renderItem.getComponentTree();
    ComponentViewHolder holding;
    // This runs after either branch above. A ComponentViewHolder that is not wrapped stores its
    // render info's view binder and binds it.
    if (holder instanceof ComponentViewHolder) {
      holding = (ComponentViewHolder) holder;
      int type = ComponentViewHolder.TYPE;
      if (!holding.wrapped) {
        BinderHandle binderHandler3 = renderInfo.getViewBinder();
        holding.binder = binderHandler3;
        View holderV = holding.a;
        BinderHandle binderHand4 = holding.binder;
        binderHand4.bind();

      }
    }
    boolean finalFlag = FeatureFlags.enabled;
  }

  @Override
  public final void k(ti holder) {
    if (!(holder instanceof ComponentViewHolder)) {
      AdapterDelegate delegate = this.host.state.host.adapterDelegate;
      if (delegate != null) {
        delegate.onStateChanged();
      }
    }
  }

  @Override
  public final void l(ti holder) {
    // Wrapped holders clear their LithoView's component tree and child map so the view can be
    // reused. Non-component holders are passed to the delegate's onViewRecycled.
    ComponentHost host = this.host;
    ComponentViewHolder holding;
    if (holder instanceof ComponentViewHolder) {
      holding = (ComponentViewHolder) holder;
      int type = ComponentViewHolder.TYPE;
      if (holding.wrapped) {
        View view = holding.a;
        LithoView view2 = (LithoView) view;
        view2.setComponentTree(null, true);
        view2.childComponents = null;
      } else {
        BinderHandle binderHand = holding.binder;
      }
    } else {
      AdapterDelegate delegate = host.state.host.adapterDelegate;
      delegate.onViewRecycled(holder);
    }
    LithoController lithoController = host.controller;
    if (lithoController != null) {
      View viewHold1 = holder.a;
      LithoRecyclerBinder recyclerBinder2 = lithoController.controller;
      // The cached item is removed here. A VisibilityTask carrying the view, its current tree and
      // the removed item then runs on the main executor of the view's context.
      if (recyclerBinder2.config.enabled && viewHold1 instanceof LithoView) {
        LithoView childTouchExploreView = (LithoView) viewHold1;
        RenderItem renderItem = (RenderItem) recyclerBinder2.cache.remove(childTouchExploreView);
        ComponentTree componentTree = childTouchExploreView.getComponentTree();
        Context context = viewHold1.getContext();
        Executor mainExecutor = context.getMainExecutor();
        mainExecutor.execute(TaskWrapper.wrap(new VisibilityTask(lithoController, childTouchExploreView, componentTree, renderItem)));
      }
    }
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    host.notifyRangeChanged(positionStart, itemCount);
  }
}
