/*
 * Removes an entity and the descendants it alone owns from the entity tables, gated by a timestamp
 * check. apply first reads the stored batch_update_timestamp for entityKey and compares it with
 * this removal's own timestamp, returning early when the stored one is later. It then walks
 * entity_associations breadth-first from entityKey to collect descendants, leaving out any child
 * that also hangs off a parent outside the collected set. If a listener is given, each collected
 * entity's spec is loaded and reported as a change to EntityMetadata.CURRENT before the SQL
 * updates on entity_table and entity_associations run.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.Timestamp;
import android.database.Cursor;
import android.text.TextUtils;

import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import com.google.common.collect.ImmutableMap;

final class EntityRemoval extends EntityOperation {
  /**
   * Passed to buildSelect and SpecRowMapper to read spec columns for the listener; not used
   * otherwise.
   */
  private final Storage store;
  private final String entityKey;
  /**
   * Removal time; TimestampSentinels.UNSET skips the comparison and keeps the stored timestamp.
   */
  private final Timestamp timestamp;

  public EntityRemoval(Storage store, String entityKey, Timestamp timestamp) {
    this.store = store;
    this.entityKey = entityKey;
    this.timestamp = timestamp;
  }

  /**
   * All reads and writes go through db; an InterruptedException in either the lookup or the
   * removal phase restores the thread's interrupt flag and is wrapped in EntityStoreException.
   */
  @Override
  public final void apply(EntityStorage entityStorage, SqlDatabase db, EntityChangeListener listener) throws EntityStoreException {

      Timestamp currentMutationTimestamp;
      if (TextUtils.isEmpty(entityKey)) {
        // Without a key there is nothing to look up; use the default timestamp.
        currentMutationTimestamp = ((StoreSpecImpl) StoreSpec.defaultSpec).timestamp;
      } else {
        // Look up the timestamp stored for this key.
        try {
          QueryBuilder query = new QueryBuilder();
          StringBuilder sql = query.sql.append("SELECT ").append("batch_update_timestamp")
              .append(" FROM ").append("entity_table")
              .append(" WHERE ").append("key").append("=?");
          ArrayList args = query.args;
          args.add(entityKey);
          try (Cursor c = db.query(new SqlQuery(sql.toString(), args.toArray(new Object[args.size()])))) {
            // readNamed yields an optional value; a missing row falls back to the default spec
            // timestamp so the comparison below always has a stored value to use.
            currentMutationTimestamp =
                (Timestamp) Storage.readNamed(c, entityKey, new TimestampReader())
                    .orElse(((StoreSpecImpl) StoreSpec.defaultSpec).timestamp);
          }
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          throw new EntityStoreException(e, -1, 3, 5);
        }
      }
      // Unless our timestamp is unset, only delete if it is not earlier than the stored one.
      if (!TimestampSentinels.UNSET.equals(timestamp)) {
        // A stored time not after ours proceeds with ours; for example, stored 5s and ours 7s
        // continues with 7s, while stored 9s and ours 7s sets null, and the method returns without
        // touching the database.
        if (TimestampOrder.compare(currentMutationTimestamp, timestamp) <= 0) {
          currentMutationTimestamp = timestamp;
        } else {
          currentMutationTimestamp = null;
        }
      }
      if (currentMutationTimestamp == null) {
        return;
      }
      try {
        // Collect this entity and all descendants that are not also children of an entity
        // outside the collected set.
        Set<String> visited = new HashSet<>();
        Set<String> frontier = new HashSet<>();
        frontier.add(entityKey);
        // Each round records the frontier as visited, then replaces it with the unvisited children
        // of those keys. Example: A has children B and C, and C also has parent X; round one finds
        // {B, C}, the shared query drops C, so only B goes on and C never enters visited.
        while (!frontier.isEmpty()) {
          QueryBuilder childQuery = new QueryBuilder();
          StringBuilder childSql = childQuery.sql.append("SELECT DISTINCT child_entity_key FROM entity_associations WHERE parent_entity_key IN ");
          SqlUtil.appendInList(childQuery, frontier);
          visited.addAll(frontier);
          frontier.clear();
          ArrayList childArgs = childQuery.args;
          try (Cursor c = db.query(new SqlQuery(childSql.toString(), childArgs.toArray(new Object[childArgs.size()])))) {
            while (c.moveToNext()) {
              String child = c.getString(0);
              // Skipping visited keys keeps a cycle in the associations from looping forever.
              if (child != null && !visited.contains(child)) {
                frontier.add(child);
              }
            }
          }
          // No new children means the walk is complete, so the shared-parent query is not needed.
          if (frontier.isEmpty()) {
            break;
          }
          // Keep children that still have a parent outside the visited set.
          QueryBuilder sharedQuery = new QueryBuilder();
          StringBuilder sharedSql = sharedQuery.sql.append("SELECT DISTINCT child_entity_key FROM entity_associations WHERE child_entity_key IN ");
          SqlUtil.appendInList(sharedQuery, frontier);
          StringBuilder sharedSqlWithParents = sharedSql.append(" AND parent_entity_key NOT IN ");
          // visited already holds the parents just expanded, so a child is dropped only for a
          // parent outside everything collected so far.
          SqlUtil.appendInList(sharedQuery, visited);
          ArrayList sharedArgs = sharedQuery.args;
          try (Cursor c = db.query(new SqlQuery(sharedSqlWithParents.toString(), sharedArgs.toArray(new Object[sharedArgs.size()])))) {
            while (c.moveToNext()) {
              frontier.remove(c.getString(0));
            }
          }
        }
        // Snapshot of the collected keys, which includes entityKey because the first frontier is
        // added to visited before any query.
        ImmutableSet<String> all_rows = ImmutableSet.copyOf(visited);

        if (listener != null) {
          Storage entityStore = store;
          ImmutableMap records;
          if (all_rows.isEmpty()) {
            records = RegularImmutableMap.EMPTY;
          } else {
            QueryBuilder specQuery = entityStore.buildSelect(all_rows, EntityColumns.SPEC_COLUMNS);
            ArrayList specArgs = specQuery.args;
            records = (ImmutableMap) Storage.streamQuery(db,
                    new SqlQuery(specQuery.sql.toString(), specArgs.toArray(new Object[specArgs.size()])),
                    new SpecRowMapper(entityStore))
                .collect(CollectCollectors.toImmutableMap(new SpecKeyFunction(), Function$_CC.identity()));
          }

          // Entities whose spec has no key are skipped; each other one is reported with its stored
          // metadata as previous and CURRENT as current.
          for (StoreSpec value : (Iterable<StoreSpec>) records.values()) {
            EntityKeyHolder key = value.getKey();
            if(key == null) {
              continue;
            }
            EntityChangeBuilder builder = new EntityChangeBuilder();
            String keyValue = key.getKeyValue();
            if (keyValue == null) {
              throw new NullPointerException("Null entityKey");
            }
            builder.entityKey = keyValue;
            builder.entityKeyHolder = key;
            EntityMetadata previousMetadata = value.getMetadata();
            if (previousMetadata == null) {
              throw new NullPointerException("Null previousMetadata");
            }
            builder.previousMetadata = previousMetadata;
            EntityMetadata currentMetadata = EntityMetadata.CURRENT;
            if (currentMetadata == null) {
              throw new NullPointerException("Null currentMetadata");
            }
            builder.currentMetadata = currentMetadata;
            listener.onEntityChanged(builder.build());
          }
        }

        // Builds "key IN(?, ?, ...)" with one placeholder per collected key; the first key is
        // taken before the loop so commas go only between placeholders.
        StringBuilder where = new StringBuilder();
        ArrayList<String> whereArgs = new ArrayList<String>();
        Iterator i = all_rows.iterator();
        where.append("key IN(?");
        whereArgs.add((String)i.next());

        while (i.hasNext()) {
          where.append(", ?");
          whereArgs.add((String)i.next());
        }
        where.append(')');

        String[] whereArgsArray = new String[whereArgs.size()];
        db.update(new SqlUpdate("entity_table", where.toString(), whereArgs.toArray(whereArgsArray)));

        // Same placeholder pattern for parent_entity_key, covering every association whose parent
        // is any collected key.
        if(!all_rows.isEmpty()) {
          StringBuilder whereSubassociations = new StringBuilder();
          ArrayList<String> whereSubassociationsArgs = new ArrayList<String>();
          whereSubassociations.append("parent_entity_key IN ");
          whereSubassociations.append(" (");
          boolean first = true;
          for (String param : all_rows) {

            String count = "?";
            if (!first) {
              count = ",?";
            }
            whereSubassociations.append(count);
            whereSubassociationsArgs.add(param);
            first = false;
          }
          whereSubassociations.append(") ");
          String[] whereArgsSubAssociations = new String[whereSubassociationsArgs.size()];
          db.update(new SqlUpdate("entity_associations", whereSubassociations.toString(), whereSubassociationsArgs.toArray(whereArgsSubAssociations)));
        }

        // Deletes associations naming the root key on either side, including a link where
        // entityKey is the child of a parent outside the collected set.
        db.execute("DELETE FROM entity_associations WHERE parent_entity_key=? OR child_entity_key=?", new String[]{entityKey, entityKey});
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new EntityStoreException(e, -1, 4, 5);
      }

  }
}
