/*
 * Provides a nested recycler view that must sit in a fragment-hosting context and refuses
 * re-attachment under a different parent context. ensureComponent creates its component once and
 * walks the context wrapper chain, failing fast when no FragmentHost is found. It runs at once
 * from the code-only constructors and from onFinishInflate for inflated views. onAttachedToWindow
 * remembers the first parent context and rejects later attaches under another one unless a flag
 * resolved from the context is true.
 */
package com.google.android.apps.youtube.unplugged.widget;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.bufp;
import unnamed.ComponentFactory;
import unnamed.ComponentHostContext;
import unnamed.ContextResolver;
import unnamed.EntryPoint;
import unnamed.ExperimentFlags;
import unnamed.FragmentHost;
import unnamed.NestedRecyclerView;
import unnamed.PeerContextWrapper;
import unnamed.EntryPointAccessors;
import unnamed.PeerResolver;
import unnamed.PlaceholderContext;
import unnamed.RecyclerComponent;
import unnamed.TracedFragment;

public final class NestedHorizontalRecyclerView extends NestedRecyclerView implements TracedFragment {
    private RecyclerComponent component;
    /**
     * Parent context recorded on the first attach; later attaches are compared to it by reference.
     */
    private Context parentContext;

    public NestedHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Constructors that take attributes leave component creation to onFinishInflate.
     */
    public NestedHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Deprecated
    public NestedHorizontalRecyclerView(Context context) {
        super(context);
        ensureComponent();
    }

    public NestedHorizontalRecyclerView(PlaceholderContext context) {
        super(context);
        ensureComponent();
    }

    private final void ensureComponent() {
        if (this.component == null) {
            // The component is assigned before the context check, so it is created only once even
            // if the check then throws.
            this.component = ((ComponentFactory) EntryPointAccessors.get(this, ComponentFactory.class)).create();
            Context context = getContext();
            // Unwraps until it reaches one of the three listed types or a context that is not a
            // ContextWrapper; only a FragmentHost there passes.
            while ((context instanceof ContextWrapper) && !(context instanceof ComponentHostContext) && !(context instanceof bufp) && !(context instanceof PeerContextWrapper)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof FragmentHost)) {
                Class componentTag = getClass();
                throw new IllegalStateException("TikTok View " + componentTag.toString() + ", cannot be attached to a non-TikTok Fragment");
            }
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensureComponent();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!(Boolean) ((ExperimentFlags) ((EntryPoint) PeerResolver.resolve(getContext(), EntryPoint.class)).getFlags()).value) {
            Context context;
            if (getParent() instanceof View) {
                // Looks up the parent's context of type bufp or Activity; with no View parent the
                // value is null.
                context = ContextResolver.findContext(((View) getParent()).getContext(), bufp.class, Activity.class);
            } else {
                context = null;
            }
            // A null first result leaves the slot empty, so a later attach records its context
            // instead.
            if (this.parentContext == null) {
                this.parentContext = context;
            } else if (this.parentContext != context) {
                Context parentContext2 = ContextResolver.findContext(this.parentContext, bufp.class);
                if (parentContext2 instanceof bufp) {
                    // A different parent context is tolerated while a fragment in the chain is being removed.
                    for (Fragment fragment = ((bufp) parentContext2).a; fragment != null; fragment = fragment.getParentFragment()) {
                        if (fragment.isRemoving()) {
                            return;
                        }
                    }
                }
                throw new IllegalStateException("onAttach called multiple times with different parent Contexts");
            }
        }
    }
}
