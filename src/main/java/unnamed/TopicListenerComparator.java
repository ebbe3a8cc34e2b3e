/*
 * The comparator that TopicInvalidationHandler.notifyListeners passes to Collections.sort when
 * ordering its snapshot of TopicListener values.
 */
package unnamed;

import java.util.Comparator;

public final class TopicListenerComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        TopicListener topicListener = (TopicListener) obj;
        TopicListener topicListener2 = (TopicListener) obj2;
        throw null;
    }
}
