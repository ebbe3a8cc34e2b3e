/*
 * Suspend lambda for a Kotlin sequence builder. invokeSuspend is a state machine that resumes at
 * the step stored in label: it first yields the view itself, then, for a ViewGroup, passes a
 * ViewTreeIterator built from the group's child iterator to yieldAll. invoke and create each bind
 * a new walker to the given SequenceScope, so every traversal starts at label 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.sequences.SequenceScope;

// Yields the view itself and then, for a view group, all of its descendants.
public final class ViewTreeWalker extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
   int label;
   /**
    * The SequenceScope, kept in a field so a resumed call can reach it after suspending.
    */
   private Object receiver;
   final View view;

   public ViewTreeWalker(View view, Continuation continuation) {
      super(2, continuation);
      this.view = view;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SequenceScope flowScope = (SequenceScope) scope;
      // Each invoke uses a new instance, so one walker object can start several traversals that do
      // not share a label.
      ViewTreeWalker walker = new ViewTreeWalker(this.view, (Continuation) continuation);
      walker.receiver = flowScope;
      return walker.invokeSuspend(Unit.INSTANCE);
   }

   /**
    * label 0 means the view has not been yielded yet. label 1 resumes after the view was yielded,
    * and label 2 after the descendants. A Result.Failure result on resume is rethrown.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         SequenceScope scope = (SequenceScope) this.receiver;
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         if (label != 0) {
            if (label != 1) {
               if (result instanceof Result.Failure) {
                  throw ((Result.Failure) result).exception;
               }
               return Unit.INSTANCE;
            }
            if (result instanceof Result.Failure) {
               throw ((Result.Failure) result).exception;
            }
         } else {
            if (result instanceof Result.Failure) {
               throw ((Result.Failure) result).exception;
            }
            View view = this.view;
            this.receiver = scope;
            this.label = 1;
            // When yield suspends, the marker is returned, and the next resume enters with label 1
            // and goes straight to the descendant step.
            if (scope.yield(view, this) == suspended) {
               return suspended;
            }
         }

         View view = this.view;
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            ViewGroupDescendants descendants = new ViewGroupDescendants(group);
            // The scope is cleared before the last suspension because the resume with label 2 only
            // returns Unit and never uses it.
            this.receiver = null;
            this.label = 2;
            ViewGroup descendantsGroup = descendants.group;
            ViewGroup childrenGroup = new ViewGroupChildren(descendantsGroup).viewGroup;
            ViewGroupIterator children = new ViewGroupIterator(childrenGroup);
            ChildIteratorSelector selector = ChildIteratorSelector.INSTANCE;
            // yieldAll hands the ViewTreeIterator to the sequence, so descendants are produced as
            // the consumer advances rather than all at once.
            Object yieldResult = scope.yieldAll(new ViewTreeIterator(children, selector), this);
            // The ternary turns any result that did not suspend into Unit, so only the suspended
            // marker causes an early return.
            if ((yieldResult != suspended ? Unit.INSTANCE : yieldResult) == suspended) {
               return suspended;
            }
         }

         // A plain View has no descendants, so the walk ends after its single yield.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // rethrow throws the original throwable unchanged through an unchecked generic cast, so
         // checked exceptions pass through without being wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      ViewTreeWalker walker = new ViewTreeWalker(this.view, continuation);
      walker.receiver = scope;
      return walker;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
