/*
 * Converts NotificationThread objects, with their ThreadRecord lists, into NotificationKey and
 * NotificationRouter objects. toSyncThreads maps a list of threads through toSyncAccountThread,
 * which maps each record through toSyncThread. Every level keeps input order and size, and a null
 * argument fails at once through the getClass check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ThreadConvertersKt {
    /**
     * Copies each record getter into a NotificationRouter builder.
     */
    public static final NotificationRouter toSyncThread(final ThreadRecord threadRecord) {
        // getClass forces a NullPointerException on null before any builder work.
        threadRecord.getClass();
        final NotificationRouterBuilder builder = NotificationRouter.builder();
        ((NotificationRouterBuilder) builder).id = threadRecord.getId();
        ((NotificationRouterBuilder) builder).payload = threadRecord.getPayload();
        ((NotificationRouterBuilder) builder).mode = 1;
        ((NotificationRouterBuilder) builder).name = threadRecord.getName();
        ((NotificationRouterBuilder) builder).label = threadRecord.getLabel();
        ((NotificationRouterBuilder) builder).value = threadRecord.getValue();
        ((NotificationRouterBuilder) builder).extras = threadRecord.getExtras();
        ((NotificationRouterBuilder) builder).description = threadRecord.getDescription();

        return ((NotificationRouterBuilder) builder).build();
    }

    public static final NotificationKey toSyncAccountThread(final NotificationThread notificationThread) {
        notificationThread.getClass();
        final List records = notificationThread.records;
        // Presized list, filled in record order.
        final ArrayList list = new ArrayList<Object>(records.size());
        final Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            list.add(toSyncThread((ThreadRecord) iterator.next()));
        }
        // Fields are read into locals and passed by position. The constructor order differs from
        // the read order, so any change must keep each argument in the slot NotificationKey's
        // constructor expects.
        final ThreadSettings settings = notificationThread.settings;
        final int category = notificationThread.category;
        final long expiryTime = notificationThread.expiryTime;
        final long receivedTime = notificationThread.receivedTime;
        final long updatedTime = notificationThread.updatedTime;
        final String sourceKey = notificationThread.sourceKey;
        final String label = notificationThread.label;
        final ThreadDisplay display = notificationThread.display;
        final String groupId = notificationThread.groupId;
        final long timestamp = notificationThread.timestamp;
        final List tags = notificationThread.tags;
        final ThreadMetadata metadata = notificationThread.metadata;
        final long sequence = notificationThread.sequence;
        final long version = notificationThread.version;
        final int level = notificationThread.level;
        final int status = notificationThread.status;
        final ThreadPayload payload = notificationThread.payload;
        final int kind = notificationThread.kind;
        final String id = notificationThread.id;
        final ThreadOptions options = notificationThread.options;
        final Set keys = notificationThread.keys;
        final ThreadDetails details = notificationThread.details;
        final long modifiedTime = notificationThread.modifiedTime;
        final String origin = notificationThread.origin;
        final ThreadAttributes attributes = notificationThread.attributes;
        final Set flags = notificationThread.flags;
        final Set targets = notificationThread.targets;
        return new NotificationKey(id, kind, payload, status, level, version, sequence, metadata, tags, timestamp, groupId, display, label, sourceKey,
                receivedTime, expiryTime, updatedTime, category, settings, list, options, keys, details, modifiedTime, origin, attributes, flags, targets);
    }

    /**
     * Output has the same size and order as the input; an empty list gives an empty list.
     */
    public static final List toSyncThreads(final List list) {
        list.getClass();
        final ArrayList list2 = new ArrayList<Object>(list.size());
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            list2.add(toSyncAccountThread((NotificationThread) iterator.next()));
        }
        return list2;
    }
}
