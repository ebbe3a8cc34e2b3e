package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;

// Yields the view itself and then, for a view group, all of its descendants.
public final class ViewTreeWalker extends bwpa implements BiPredicate2 {
   int label;
   private Object receiver;
   final View view;

   public ViewTreeWalker(View view, Continuation2 continuation) {
      super(continuation);
      this.view = view;
   }

   /**
    * Creates a fresh walker on each call, so every traversal starts at label 0.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      FlowScope flowScope = (FlowScope) scope;
      ViewTreeWalker walker = new ViewTreeWalker(this.view, (Continuation2) continuation);
      walker.receiver = flowScope;
      return walker.invokeSuspend(Unit.INSTANCE);
   }

   /**
    * label 0 means the view has not been yielded yet. label 1 resumes after the view was yielded,
    * and label 2 after the descendants. A Failure2 result on resume is rethrown.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         FlowScope scope = (FlowScope) this.receiver;
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         if (label != 0) {
            if (label != 1) {
               if (result instanceof Failure2) {
                  throw ((Failure2) result).exception;
               }
               return Unit.INSTANCE;
            }
            if (result instanceof Failure2) {
               throw ((Failure2) result).exception;
            }
         } else {
            if (result instanceof Failure2) {
               throw ((Failure2) result).exception;
            }
            View view = this.view;
            this.receiver = scope;
            this.label = 1;
            // If the consumer suspends, this returns COROUTINE_SUSPENDED and resumes here with
            // label 1.
            if (scope.yieldValue(view, this) == suspended) {
               return suspended;
            }
         }

         View view = this.view;
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            ViewGroupDescendants descendants = new ViewGroupDescendants(group);
            // The receiver is not needed after the final resume, so it is cleared first.
            this.receiver = null;
            this.label = 2;
            ViewGroup descendantsGroup = descendants.viewGroup;
            ViewGroup childrenGroup = new ViewGroupChildren(descendantsGroup).viewGroup;
            ViewGroupIterator children = new ViewGroupIterator(childrenGroup);
            ChildIteratorSelector selector = ChildIteratorSelector.INSTANCE;
            // Children are yielded lazily through ViewTreeIterator. A view that is not a ViewGroup
            // yields only itself.
            Object yieldResult = scope.yieldAll(new ViewTreeIterator(children, selector), this);
            if ((yieldResult != suspended ? Unit.INSTANCE : yieldResult) == suspended) {
               return suspended;
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 continuation) {
      ViewTreeWalker walker = new ViewTreeWalker(this.view, continuation);
      walker.receiver = scope;
      return walker;
   }

   /**
    * Rethrows any throwable unchanged, including checked ones, without wrapping it.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
