/*
 * Classifies a WorkManager worker into a TaskTag and stores it, once, in the AtomicReference of a
 * shared sampler state. assignTag receives each worker's class name and tags. Bits in the flag
 * buffer decide whether it runs at all and enable extra cases. BackgroundTaskWorker runs are
 * resolved through an injected map from tag to entry, with special tag names as fallbacks. Other
 * workers are classified by markers or package prefixes in the class name, and some by keywords
 * found in their tags.
 */
package unnamed;

import com.google.android.libraries.youtube.common.backgroundtask.workmanager.BackgroundTaskWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.MapsKt;

import javax.inject.Provider;

public final class TaskTagAssigner {
	private final Provider tagMapProvider;
	private final FlagBuffer flags;
	private final Provider tagStateProvider;
	/**
	 * Filled eagerly at construction unless the flag bit checked there is set. In that case it
	 * stays null until assignTag first needs it.
	 */
	private Map tagMap;

	public TaskTagAssigner(Provider tagMapProvider, FlagBuffer flags, Provider tagStateProvider) {
		this.tagMapProvider = (Provider) Objects.requireNonNull(tagMapProvider);
		this.flags = (FlagBuffer) Objects.requireNonNull(flags);
		this.tagStateProvider = (Provider) Objects.requireNonNull(tagStateProvider);
		int frameworkDurationMarkerNameStartupCrimson = StartupConstants.VALUE;
		tagMap = flags.has(1073815714) ? null
			: (Map) ((ProviderMapResolver) tagMapProvider).get();
	}

	/**
	 * Matches by substring, not equality, and returns true as soon as any tag contains marker. For
	 * example, "periodicSyncTask" matches "Sync". An empty set gives false.
	 */
	private static final boolean containsTag(Set tags, String marker) {
		boolean found = false;
		if (!tags.isEmpty()) {
			Iterator iterator = tags.iterator();
			String tag;
			do {
				if (!iterator.hasNext()) {
					return found;
				}
				tag = (String) iterator.next();
				tag.getClass();
			} while (tag.indexOf(marker, 0) < 0);
			found = true;
		}
		return found;
	}

	/**
	 * Checks keywords in a fixed order and returns on the first hit. A set with both "Wipeout" and
	 * "Sync" tags therefore yields the wipeout tag. No hit yields the "other" tag.
	 */
	private static final TaskTag resolveTag(Set tags) {
		if (containsTag(tags, "FileUploadWorker")) {
			return TaskTag.WORK_MANAGER_TASK_TAG_STUDIO_FILE_UPLOAD;
		}
		if (containsTag(tags, "ExportInconclusiveWorker")) {
			return TaskTag.WORK_MANAGER_TASK_TAG_PRODUCER_EXPORT_INCONCLUSIVE;
		}
		if (containsTag(tags, "ScheduledNotificationWorker")) {
			return TaskTag.WORK_MANAGER_TASK_TAG_PRODUCER_SCHEDULED_NOTIFICATION;
		}
		if (containsTag(tags, "Wipeout")) {
			return TaskTag.WORK_MANAGER_TASK_TAG_TIKTOK_WIPEOUT;
		}
		if (containsTag(tags, "Sync") || containsTag(tags, "Account")) {
			return TaskTag.WORK_MANAGER_TASK_TAG_TIKTOK_SYNC;
		}
		return TaskTag.WORK_MANAGER_TASK_TAG_TIKTOK_OTHER;
	}

	// Records a tag for the first worker seen; later calls leave it unchanged.
	public final void assignTag(String workerClassName, Set tags) {
		tags.getClass();
		int frameworkDurationMarkerNameStartupCrimson = StartupConstants.VALUE;
		FlagBuffer flags = this.flags;
		// Nothing is recorded unless this flag bit is set.
		if (!flags.has(1073830297)) {
		} else {
			Object tagState = tagStateProvider.get();
			tagState.getClass();
			AtomicReference snapshot = ((MemorySampler) tagState).usageReference;
			// Once any tag is stored, later calls return without classifying.
			if ((TaskTag) snapshot.get() != null) {
			} else {
				// When this second bit is set, workers whose class names end with the two suffixes
				// below are skipped, leaving the reference empty for a later worker. The bit also
				// enables the extra cases guarded by it further down.
				boolean frameworkDurationMarkerNameStartupLoadData = flags.has(1073830958);
				if (frameworkDurationMarkerNameStartupLoadData
						&& (workerClassName.endsWith("ConstraintTrackingWorker")
							|| workerClassName.endsWith("CombineContinuationsWorker"))) {
				} else {
					TaskTag tag;
					// Case-insensitive match against BackgroundTaskWorker's tag name.
					if (workerClassName.equalsIgnoreCase(BackgroundTaskWorker.TAG)) {
						Map classNameMap = tagMap;
						// The map is resolved lazily and cached here when construction skipped it.
						if (classNameMap == null) {
							classNameMap = (Map) ((ProviderMapResolver) tagMapProvider).get();
							tagMap = classNameMap;
							classNameMap.getClass();
						}
						List mappedTags = new ArrayList();
						Iterator tagIterator = tags.iterator();
						while (tagIterator.hasNext()) {
							// Tags with no entry, or with an entry that has no taskTag, contribute
							// nothing.
							TaggedWorkTask entry = (TaggedWorkTask) classNameMap.get((String) tagIterator.next());
							TaskTag mappedTag = entry != null ? entry.taskTag : null;
							if (mappedTag != null) {
								mappedTags.add(mappedTag);
							}
						}
						// Takes the first mapped tag that is neither unmapped nor unspecified. For
						// example, [UNMAPPED, X, Y] gives X. A list holding only unmapped or
						// unspecified tags leaves it null.
						TaskTag preferredTag = null;
						Iterator mappedIterator = mappedTags.iterator();
						while (true) {
							if (mappedIterator.hasNext()) {
								Object candidate = mappedIterator.next();
								TaskTag taskTag = (TaskTag) candidate;
								if (taskTag != TaskTag.WORK_MANAGER_TASK_TAG_UNMAPPED
										&& taskTag != TaskTag.WORK_MANAGER_TASK_TAG_UNSPECIFIED) {
									preferredTag = (TaskTag) candidate;
								} else {
									continue;
								}
							}
							break;
						}
						tag = preferredTag;
						// Without a usable mapping, two exact tag names are tried (only with the
						// second flag bit set), then the gcm_subscription_retry_topic_ prefix on
						// any tag, before settling on unmapped.
						if (tag == null) {
							if (frameworkDurationMarkerNameStartupLoadData
									&& tags.contains("chime_media_cache_cleanup_task")) {
								tag = TaskTag.WORK_MANAGER_TASK_TAG_CHIME_MEDIA_CACHE_CLEANUP;
							} else if (frameworkDurationMarkerNameStartupLoadData
									&& tags.contains("mdx_fallback_background_scanner")) {
								tag = TaskTag.WORK_MANAGER_TASK_TAG_MDX_FALLBACK_BACKGROUND_SCAN;
							} else {
								tag = TaskTag.WORK_MANAGER_TASK_TAG_UNMAPPED;
								if (!tags.isEmpty()) {
									Iterator payloadIterator = tags.iterator();
									while (payloadIterator.hasNext()) {
										String payload = (String) payloadIterator.next();
										payload.getClass();
										if (payload.startsWith("gcm_subscription_retry_topic_")) {
											tag = TaskTag.WORK_MANAGER_TASK_TAG_GCM_TOPIC_RETRY;
											break;
										}
									}
								}
							}
						}
					} else if (workerClassName.indexOf("TikTokListenableWorker", 0) >= 0) {
						// Class names containing the marker checked above are classified by their
						// tags alone.
						tag = resolveTag(tags);
					} else if (frameworkDurationMarkerNameStartupLoadData
							&& workerClassName.startsWith("com.google.apps.tiktok.")) {
						// Here the class name is added to the tag set, so a keyword in the class
						// name itself, such as "Sync", also counts. The set is sized for the tags
						// plus one.
						Set combinedTags = new LinkedHashSet<>(MapsKt.mapCapacity(tags.size() + 1));
						combinedTags.addAll(tags);
						combinedTags.add(workerClassName);
						tag = resolveTag(combinedTags);
					} else if (workerClassName.startsWith("com.google.android.libraries.notifications.")) {
						tag = TaskTag.WORK_MANAGER_TASK_TAG_CHIME_SCHEDULED_TASK;
					} else if (workerClassName.startsWith("com.google.android.libraries.mdi.download.")) {
						tag = TaskTag.WORK_MANAGER_TASK_TAG_MDD_TASK;
					} else if (workerClassName.startsWith("com.google.android.libraries.mediaprovenance.c2pa.")) {
						tag = TaskTag.WORK_MANAGER_TASK_TAG_C2PA_ENROLLMENT;
					} else if (frameworkDurationMarkerNameStartupLoadData
							&& workerClassName.endsWith("DiagnosticsWorker")) {
						tag = TaskTag.WORK_MANAGER_TASK_TAG_WORK_MANAGER_DIAGNOSTICS;
					} else {
						// Any class name that matches none of the cases above gets the
						// other-worker tag.
						tag = TaskTag.WORK_MANAGER_TASK_TAG_OTHER_WORKER;
					}
					// Publishes the tag only while the reference is still empty. If another thread
					// stored a tag first, that tag is kept and this one is dropped.
					while (!snapshot.compareAndSet(null, tag)) {
						if (snapshot.get() != null) {
							return;
						}
					}
				}
			}
		}
	}
}
