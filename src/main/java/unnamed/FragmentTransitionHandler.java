/*
 * Plans the visual effects for one batch of fragment operations. It picks a first outgoing and a
 * last incoming operation and copies the last fragment's animation resources onto every operation.
 * It then builds animation and transition info for each operation, and registers a completion
 * runnable that applies container changes. Transitions must all use one implementation; when they
 * do, the code matches shared-element names between the outgoing and incoming view trees and adds
 * one shared transition effect to each handled operation. Animator effects are added next, and
 * plain animation effects are added last, only when no transition or animator effect applies.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.util.Pair;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FragmentTransitionHandler extends EffectsController {
   /**
    * Walks the view tree depth first and maps each non-null transition name to its view. The root
    * is always recorded, while children that are not VISIBLE are skipped together with their
    * subtrees. A later view with the same name overwrites an earlier one.
    */
   private final void captureTransitionNames(Map namedViews, View view) {
      AccessibilityCompat compat = AccessibilityDefaults.instance;
      String transitionName = view.getTransitionName();
      if (transitionName != null) {
         namedViews.put(transitionName, view);
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         int childCount = group.getChildCount();

         for(int index = 0; index < childCount; ++index) {
            View child = group.getChildAt(index);
            if (child.getVisibility() == 0) {
               child.getClass();
               this.captureTransitionNames(namedViews, child);
            }
         }

      }
   }

   @Override
   public final void startTransitions(List operations, boolean isPop) {
      // First operation whose view is currently visible but that does not end visible.
      Iterator iterator = operations.iterator();
      Object firstOutCandidate;
      FragmentOperation operation;
      View view;
      // Skips an operation whose view is visible at zero alpha, whose visibility maps to a state
      // other than 2, or whose final state is 2. Ends with null when nothing qualifies.
      do {
         if (!iterator.hasNext()) {
            firstOutCandidate = null;
            break;
         }

         firstOutCandidate = iterator.next();
         operation = (FragmentOperation)firstOutCandidate;
         view = operation.fragment.mView;
         view.getClass();
      } while (view.getAlpha() == 0.0F && view.getVisibility() == 0 || OperationStates.fromVisibility(view.getVisibility()) != 2 || operation.finalState == 2);

      FragmentOperation firstOut = (FragmentOperation)firstOutCandidate;
      // Last operation whose view is currently not visible but that ends visible.
      ListIterator reverseIterator = operations.listIterator(operations.size());
      Object lastInCandidate;
      FragmentOperation candidate;
      View candidateView;
      // Scans from the end. It stops at the first operation that has final state 2 and whose view
      // is either a visible view at zero alpha or maps to a state other than 2; otherwise the
      // result is null.
      do {
         if (!reverseIterator.hasPrevious()) {
            lastInCandidate = null;
            break;
         }

         lastInCandidate = reverseIterator.previous();
         candidate = (FragmentOperation)lastInCandidate;
         candidateView = candidate.fragment.mView;
         candidateView.getClass();
      } while ((candidateView.getAlpha() != 0.0F || candidateView.getVisibility() != 0) && OperationStates.fromVisibility(candidateView.getVisibility()) == 2 || candidate.finalState != 2);

      FragmentOperation lastIn = (FragmentOperation)lastInCandidate;
      ArrayList animationInfos = new ArrayList();
      ArrayList transitionInfos = new ArrayList();
      // CollectionsKt.last throws NoSuchElementException on an empty list, so operations must not
      // be empty.
      Fragment lastFragment = ((FragmentOperation)CollectionsKt.last(operations)).fragment;
      Iterator opIterator = operations.iterator();

      // Every operation, including the last, ends up with the last fragment's enter, exit,
      // pop-enter and pop-exit resources.
      while(opIterator.hasNext()) {
         FragmentOperation op = (FragmentOperation)opIterator.next();
         FragmentAnimationInfo target = op.fragment.mAnimationInfo;
         FragmentAnimationInfo source = lastFragment.mAnimationInfo;
         target.enterAnim = source.enterAnim;
         target.exitAnim = source.exitAnim;
         target.popEnterAnim = source.popEnterAnim;
         target.popExitAnim = source.popExitAnim;
      }

      opIterator = operations.iterator();

      while(opIterator.hasNext()) {
         FragmentOperation op = (FragmentOperation)opIterator.next();
         AnimationEffectInfo animationInfo = new AnimationEffectInfo(op, isPop);
         animationInfos.add(animationInfo);
         // The third argument is true only for firstOut when popping, and only for lastIn
         // otherwise.
         TransitionInfo transitionInfo = new TransitionInfo(op, isPop, isPop ? op == firstOut : op == lastIn);
         transitionInfos.add(transitionInfo);
         // Each operation applies its own container changes when it completes.
         Runnable runnable = () -> applyContainerChanges(op);
         op.completionListeners.add(runnable);
      }

      ArrayList changingInfos = new ArrayList();
      Iterator infoIterator = transitionInfos.iterator();

      // Keeps only infos whose visibility changes, and then, below, only those that have a
      // handling implementation.
      while(infoIterator.hasNext()) {
         Object info = infoIterator.next();
         if (!((TransitionInfo)info).isVisibilityUnchanged()) {
            changingInfos.add(info);
         }
      }

      ArrayList handledInfos = new ArrayList();
      infoIterator = changingInfos.iterator();

      while(infoIterator.hasNext()) {
         Object info = infoIterator.next();
         if (((TransitionInfo)info).getHandlingImpl() != null) {
            handledInfos.add(info);
         }
      }

      infoIterator = handledInfos.iterator();
      TransitionImpl transitionImpl = null;
      Object sharedElementTransition = null;

      // Every handled info must share the same implementation object. If two infos use different
      // ones, an IllegalArgumentException names the fragment of the later info.
      while(infoIterator.hasNext()) {
         TransitionInfo info = (TransitionInfo)infoIterator.next();
         TransitionImpl handlingImpl = info.getHandlingImpl();
         if (transitionImpl != null && handlingImpl != transitionImpl) {
            Fragment fragment = info.operation.fragment;
            Object transition = info.transition;
            StringBuilder message = new StringBuilder();
            message.append("Mixing framework transitions and AndroidX transitions is not allowed. Fragment ");
            message.append(fragment);
            message.append(" returned Transition ");
            message.append(transition);
            message.append(" which uses a different Transition type than other Fragments.");
            String text = message.toString();
            throw new IllegalArgumentException(text);
         }

         transitionImpl = handlingImpl;
      }

      transitions: {
         // Shared elements and the transition effect are only considered once some implementation
         // was found.
         if (transitionImpl != null) {
            ArrayList sharedElementFirstOutViews = new ArrayList();
            ArrayList sharedElementLastInViews = new ArrayList();
            IndexedMap sharedElementNameMapping = new IndexedMap();
            ArrayList enteringNames = new ArrayList();
            ArrayList exitingNames = new ArrayList();
            IndexedMap firstOutViews = new IndexedMap();
            IndexedMap lastInViews = new IndexedMap();
            Iterator sharedIterator = handledInfos.iterator();

            while(sharedIterator.hasNext()) {
               Object transition = ((TransitionInfo)sharedIterator.next()).sharedElementTransition;
               // Needs a shared transition and both endpoint operations. The names and views are
               // recomputed for each handled info that qualifies, while the name mapping carries
               // entries across iterations.
               if (transition != null && firstOut != null && lastIn != null) {
                  sharedElementTransition = transitionImpl.wrapTransitionInSet(transitionImpl.cloneTransition(transition));
                  Fragment lastInFragment = lastIn.fragment;
                  // Starts from the incoming fragment's source names and replaces any that equal
                  // one of the outgoing fragment's target names with the outgoing source name at
                  // the same index. For example, sources [a,b] with outgoing targets [b] and
                  // outgoing sources [x] give [a,x].
                  exitingNames = lastInFragment.getSharedElementSourceNames();
                  exitingNames.getClass();
                  Fragment firstOutFragment = firstOut.fragment;
                  ArrayList firstOutSourceNames = firstOutFragment.getSharedElementSourceNames();
                  firstOutSourceNames.getClass();
                  ArrayList firstOutTargetNames = firstOutFragment.getSharedElementTargetNames();
                  firstOutTargetNames.getClass();
                  int targetCount = firstOutTargetNames.size();

                  for(int i = 0; i < targetCount; ++i) {
                     int index = exitingNames.indexOf(firstOutTargetNames.get(i));
                     if (index != -1) {
                        exitingNames.set(index, firstOutSourceNames.get(i));
                     }
                  }

                  enteringNames = lastInFragment.getSharedElementTargetNames();
                  enteringNames.getClass();
                  Pair callbacks;
                  // Popping swaps which callback of each fragment is used, taking the outgoing
                  // enter callback and the incoming exit callback.
                  if (!isPop) {
                     callbacks = new Pair(firstOutFragment.getExitTransitionCallback(), lastInFragment.getEnterTransitionCallback());
                  } else {
                     callbacks = new Pair(firstOutFragment.getEnterTransitionCallback(), lastInFragment.getExitTransitionCallback());
                  }

                  SharedElementCallback exitingCallback = (SharedElementCallback)callbacks.first;
                  SharedElementCallback enteringCallback = (SharedElementCallback)callbacks.second;
                  int nameCount = exitingNames.size();

                  // Pairs exiting name i with entering name i, so there must be at least as many
                  // entering names as exiting names.
                  for(int i = 0; i < nameCount; ++i) {
                     Object exitingName = exitingNames.get(i);
                     exitingName.getClass();
                     String exitingNameText = (String)exitingName;
                     Object enteringName = enteringNames.get(i);
                     enteringName.getClass();
                     sharedElementNameMapping.put(exitingNameText, (String)enteringName);
                  }

                  View firstOutView = firstOutFragment.mView;
                  firstOutView.getClass();
                  this.captureTransitionNames(firstOutViews, firstOutView);
                  // Keeps only outgoing views whose transition name is one of the exiting names.
                  firstOutViews.retainAll(exitingNames);
                  // With a callback, walks the names backwards. A name with no captured view loses
                  // its mapping, and a view whose current transition name differs has its mapping
                  // re-keyed under that current name. Without a callback, only keys that have a
                  // captured view are kept.
                  if (exitingCallback != null) {
                     for(int i = exitingNames.size() - 1; i >= 0; --i) {
                        Object nameItem = exitingNames.get(i);
                        nameItem.getClass();
                        String name = (String)nameItem;
                        View namedView = (View)firstOutViews.get(name);
                        if (namedView == null) {
                           sharedElementNameMapping.remove(name);
                        } else {
                           AccessibilityCompat compat = AccessibilityDefaults.instance;
                           if (!name.equals(namedView.getTransitionName())) {
                              String targetName = (String)sharedElementNameMapping.remove(name);
                              sharedElementNameMapping.put(namedView.getTransitionName(), targetName);
                           }
                        }
                     }
                  } else {
                     sharedElementNameMapping.retainAll(firstOutViews.keySet());
                  }

                  View lastInView = lastInFragment.mView;
                  lastInView.getClass();
                  this.captureTransitionNames(lastInViews, lastInView);
                  lastInViews.retainAll(enteringNames);
                  // Incoming views must carry an entering name that is also a mapped target.
                  lastInViews.retainAll(sharedElementNameMapping.values());
                  // With a callback, a missing incoming view removes the mapping that targets it,
                  // and a renamed view redirects that mapping's value. Without one, entries whose
                  // target has no incoming view are removed back to front so that removeAt does
                  // not shift entries not yet checked.
                  if (enteringCallback != null) {
                     for(int i = enteringNames.size() - 1; i >= 0; --i) {
                        Object nameItem = enteringNames.get(i);
                        nameItem.getClass();
                        String name = (String)nameItem;
                        View namedView = (View)lastInViews.get(name);
                        if (namedView == null) {
                           String key = TransitionUtils.findKeyForValue(sharedElementNameMapping, name);
                           if (key != null) {
                              sharedElementNameMapping.remove(key);
                           }
                        } else {
                           AccessibilityCompat compat = AccessibilityDefaults.instance;
                           if (!name.equals(namedView.getTransitionName())) {
                              String key = TransitionUtils.findKeyForValue(sharedElementNameMapping, name);
                              if (key != null) {
                                 sharedElementNameMapping.put(key, namedView.getTransitionName());
                              }
                           }
                        }
                     }
                  } else {
                     TransitionImpl platformImpl = TransitionUtils.platformImpl;

                     for(int i = sharedElementNameMapping.size() - 1; i >= 0; --i) {
                        if (!lastInViews.containsKey((String)sharedElementNameMapping.valueAt(i))) {
                           sharedElementNameMapping.removeAt(i);
                        }
                     }
                  }

                  Set mappedNames = sharedElementNameMapping.keySet();
                  // Drops captured views on both sides whose names no longer appear in the final
                  // mapping.
                  CollectionFilters.filterInPlace(firstOutViews.entrySet(), new ContainsKeyPredicate(mappedNames), false);
                  Collection mappedTargets = sharedElementNameMapping.values();
                  CollectionFilters.filterInPlace(lastInViews.entrySet(), new ContainsKeyPredicate(mappedTargets), false);
                  // If no names survive, the shared transition and both shared view lists are
                  // discarded.
                  if (sharedElementNameMapping.isEmpty()) {
                     Objects.toString(sharedElementTransition);
                     Objects.toString(firstOut);
                     Objects.toString(lastIn);
                     sharedElementFirstOutViews.clear();
                     sharedElementLastInViews.clear();
                     sharedElementTransition = null;
                  }
               }
            }

            // The effect is created only if a shared transition survived or some handled info has
            // its own transition; otherwise control leaves the transitions block.
            hasTransition: {
               if (sharedElementTransition == null) {
                  if (!handledInfos.isEmpty()) {
                     Iterator transitionIterator = handledInfos.iterator();

                     while(transitionIterator.hasNext()) {
                        if (((TransitionInfo)transitionIterator.next()).transition != null) {
                           break hasTransition;
                        }
                     }
                  }

                  break transitions;
               }
            }

            // A single effect instance is added to every handled operation.
            SharedElementTransitionImpl effect = new SharedElementTransitionImpl(handledInfos, firstOut, lastIn, transitionImpl, sharedElementTransition, sharedElementFirstOutViews, sharedElementLastInViews, sharedElementNameMapping, enteringNames, exitingNames, firstOutViews, lastInViews, isPop);
            Iterator effectIterator = handledInfos.iterator();

            while(effectIterator.hasNext()) {
               ((TransitionInfo)effectIterator.next()).operation.effects.add(effect);
            }
         }
      }

      List animationsToRun = new ArrayList();
      Collection allTransitionEffects = new ArrayList();
      Iterator animationIterator = animationInfos.iterator();

      while(animationIterator.hasNext()) {
         CollectionsKt.addAll(allTransitionEffects, ((AnimationEffectInfo)animationIterator.next()).operation.transitionEffects);
      }

      // True only when no operation carries any transition effect.
      boolean noTransitionEffects = allTransitionEffects.isEmpty();
      boolean startedAnimator = false;
      animationIterator = animationInfos.iterator();

      while(animationIterator.hasNext()) {
         AnimationEffectInfo animationInfo = (AnimationEffectInfo)animationIterator.next();
         ViewGroup containerView = this.container;
         FragmentOperation infoOperation = animationInfo.operation;
         Context context = containerView.getContext();
         context.getClass();
         AnimationOrAnimator anim = animationInfo.getAnimation(context);
         // Animator-based animations get an AnimatorEffect only if their own operation has no
         // transition effects, and final state 3 also clears awaitingContainerChanges. Plain
         // animations are collected for the pass below.
         if (anim != null) {
            if (anim.animator == null) {
               animationsToRun.add(animationInfo);
            } else if (infoOperation.transitionEffects.isEmpty()) {
               if (infoOperation.finalState == 3) {
                  infoOperation.awaitingContainerChanges = false;
               }

               AnimatorEffect animatorEffect = new AnimatorEffect(animationInfo);
               infoOperation.effects.add(animatorEffect);
               startedAnimator = true;
            }
         }
      }

      Iterator runIterator = animationsToRun.iterator();

      while(runIterator.hasNext()) {
         AnimationEffectInfo animationInfo = (AnimationEffectInfo)runIterator.next();
         FragmentOperation infoOperation = animationInfo.operation;
         // Plain animations run only when no operation has transition effects and no animator
         // effect was added above.
         if (noTransitionEffects && !startedAnimator) {
            AnimationEffect animationEffect = new AnimationEffect(animationInfo);
            infoOperation.effects.add(animationEffect);
         }
      }

   }

   public FragmentTransitionHandler(ViewGroup container) {
      super(container);
   }
}
