/*
 * Hosts the express sign-in UI and holds back child additions until its content view exists. Calls
 * to addView are wrapped as an AddViewAction inside a LayoutAction and placed in a
 * PendingActionQueue instead of being attached. initialize creates the themed content view,
 * attaches it directly, queues a view binder after any earlier actions, and then runs the queue on
 * the main thread. isReady turns true once the content view exists, and initialize may be called
 * only once.
 */
package com.google.android.libraries.onegoogle.expresssignin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.common.base.Supplier;

import unnamed.AddViewAction;
import unnamed.AutoValue_ExpressSignInSpec;
import unnamed.DarkThemeConfig;
import unnamed.ExpressSignInCallbacks;
import unnamed.ExpressSignInContentView;
import unnamed.ExpressSignInRegistry;
import unnamed.ExpressSignInRegistryImpl;
import unnamed.ExpressSignInSpec;
import unnamed.ExpressSignInViewBinder;
import unnamed.PendingActionQueue;
import unnamed.LayoutAction;
import unnamed.MainThread;
import com.google.common.base.Optional;
import unnamed.TaskRunner;
import unnamed.ReadyCheck;
import unnamed.ThemeConfig;

/**
 * A view that manages the UI part of Express Sign-in. See
 * {@link ExpressSignInLayout#initialize} for more details.
 */
public final class ExpressSignInLayout extends FrameLayout implements ReadyCheck {

  /**
   * Holds pending layout actions in enqueue order and is built around this layout, whose isReady
   * reports whether initialize has created the content view.
   */
  public final PendingActionQueue initializer = new PendingActionQueue(this);

  public ExpressSignInLayout(Context context) {
    this(context, null);
  }

  public ExpressSignInLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public ExpressSignInLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  /**
   * Null until initialize runs; a non-null value is the only signal isReady checks.
   */
  public ExpressSignInContentView view;

  @Override
  public final boolean isReady() {
      ExpressSignInContentView viewTag = this.view;
      boolean ready = viewTag != null;
      return ready;
  }

  /**
   * The other standard addView overloads of ViewGroup funnel into this one, so children are queued
   * rather than attached; only the content view bypasses the queue through super.addView.
   */
  @Override
  public final void addView(View child, int index, ViewGroup.LayoutParams layoutParams) {
      AddViewAction addViewAction = new AddViewAction(child, index, layoutParams);
      this.initializer.enqueue(new LayoutAction(this, addViewAction));
  }

  /**
   * This method can be only called once and will initialize the Express Sign-in
   * UI with the given arguments.
   */
  public final void initialize(ExpressSignInCallbacks expressSignInCallbacks, ExpressSignInSpec signInSpec, Optional optionalHvExpressSignInDialog) {
      // Throws on a second call, because the content view set by the first call makes isReady
      // true.
      if (!(!this.isReady())) {
          throw new IllegalStateException("initialize() has to be called only once.");
      }
      // The spec's features are cast to the registry type, and below to its concrete
      // implementation, so a spec built with any other registry type throws ClassCastException.
      ExpressSignInRegistry expressSignInRegistry = (ExpressSignInRegistry)((AutoValue_ExpressSignInSpec)signInSpec).features;
      Context context = this.getContext();
      // Calling getClass fails fast with a NullPointerException if the context is null.
      context.getClass();
      ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, 2132083601);
      // A supplier of a new DarkThemeConfig is handed to getOrCreate for the case where the
      // registry holds no theme config yet.
      ThemeConfig themeConfig = (ThemeConfig)((ExpressSignInRegistryImpl)expressSignInRegistry).themeConfigs.getOrCreate((Supplier)new Supplier(){

          @Override
          public final ThemeConfig get() {
              return new DarkThemeConfig();
          }
      });
      this.view = new ExpressSignInContentView(contextThemeWrapper, themeConfig);
      // super.addView attaches the content view at once, filling this layout, rather than queuing
      // it behind actions that need it.
      super.addView(this.view, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      ExpressSignInViewBinder expressSignInViewBinder = new ExpressSignInViewBinder(expressSignInCallbacks, signInSpec, optionalHvExpressSignInDialog);
      // The binder goes after any children queued before initialize, so it runs last among the
      // actions queued so far.
      this.initializer.enqueue(new LayoutAction(this, expressSignInViewBinder));
      // The content view was assigned above, so this fails only if the queue's readiness check
      // disagrees with that.
      if (!this.initializer.readyCheck.isReady()) {
          throw new IllegalStateException("Object was not initialized");
      }
      // Run the queued actions now when on the main thread, otherwise post them there.
      TaskRunner taskRunner = new TaskRunner(this.initializer);
      if (MainThread.isMainThread(Thread.currentThread())) {
          taskRunner.task.runPendingActions();
      } else {
          MainThread.getHandler().post(taskRunner);
      }
  }
}
