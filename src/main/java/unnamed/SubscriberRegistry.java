/*
 * Finds handler methods on a listener class and binds them to an instance. Results per class are
 * cached in subscribersByType behind a read-write lock. The cache is checked under the read lock,
 * reflection then runs unlocked, and the write lock rechecks before scanning, so only one thread
 * fills a class's entry. Each cached MethodIdentifier becomes a Subscription2 that pairs the
 * caller's first argument, the event type, the context id and a MethodSubscriber.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class SubscriberRegistry implements SubscriberFinder {
	public SubscriberRegistry() {
	}

	/**
	 * Throws IllegalArgumentException when an annotated method does not take exactly one
	 * parameter, or when the class has no annotated methods. A class with no annotated methods
	 * leaves no cache entry, so every call for it scans again and throws again.
	 */
	@Override
	public final Subscription2[] findSubscribers(Object containingClass, final Class listener, Object contextId) {
		Set subscribers = null;
		boolean cached;
		this.lock.readLock().lock();
		try {
			Map subscribersByType = this.subscribersByType;
			cached = subscribersByType.containsKey(listener);
			if (cached) {
				if (!subscribersByType.containsKey(listener)) {
					Set hashSet = new HashSet();
					subscribers = hashSet;
				} else {
					subscribers = (Set) subscribersByType.get(listener);
				}
			}
		} finally {
			this.lock.readLock().unlock();
		}
		if (!cached) {
			ReadWriteLock rwLock = this.lock;

			// Reflection runs without holding the lock.
			Method listenerMethod[] = listener.getDeclaredMethods();

			rwLock.writeLock().lock();
			try {
				Map subscribersByType = this.subscribersByType;
				if (subscribersByType.containsKey(listener)) {
					if (!subscribersByType.containsKey(listener)) {
						Set hashSet = new HashSet();
						subscribers = hashSet;
					} else {
						subscribers = (Set) subscribersByType.get(listener);
					}
				} else {
					for (Method method : listenerMethod) {
						if (!method.isAnnotationPresent(Subscribe.class)) {
							continue;
						}
						Class<?>[] parameterClasses = method.getParameterTypes();
						if (parameterClasses.length != 1) {
							throw new IllegalArgumentException("Event handler methods can only take a single event argument.");
						}
						Class event = parameterClasses[0];
						MethodIdentifier methodInfo = new MethodIdentifier(event, method);
						// Groups each method under its listener class in the cache, so later calls
						// for that class skip reflection.
						MultiMapUtils.putValue(subscribersByType, listener, methodInfo);
					}
					Set<MethodIdentifier> subscribers2 = !subscribersByType.containsKey(listener) ? new HashSet() : (Set<MethodIdentifier>) subscribersByType.get(listener);
					subscribers = subscribers2;
				}
			} finally {
				rwLock.writeLock().unlock();
			}
		}
		if (subscribers.isEmpty()) {
			throw new IllegalArgumentException(String.format("Class %s does not contain any methods annotated with @Subscribe", listener.getName()));
		}
		// One Subscription2 is made per cached method, and each binds the first argument as both
		// the subscription's owner and the instance the method is invoked on.
		Subscription2[] subscription2s = new Subscription2[subscribers.size()];
		int index = 0;
		Iterator iterator = subscribers.iterator();
		while (iterator.hasNext()) {
			MethodIdentifier methodinfo = (MethodIdentifier) iterator.next();
			Method method = methodinfo.method;
			MethodSubscriber handler = new MethodSubscriber(containingClass, method);
			Class eventType = methodinfo.targetClass;
			subscription2s[index] = new Subscription2(containingClass, eventType, contextId, handler);
			index++;
		}
		return subscription2s;
	}

	/**
	 * Guarded by lock. Keys are listener classes and values are sets of MethodIdentifier.
	 */
	final Map subscribersByType = new HashMap<>(256);
	/**
	 * The read lock is released before the write lock is taken, because a ReentrantReadWriteLock
	 * read lock cannot be upgraded to a write lock.
	 */
	private final ReadWriteLock lock = new ReentrantReadWriteLock();
}
