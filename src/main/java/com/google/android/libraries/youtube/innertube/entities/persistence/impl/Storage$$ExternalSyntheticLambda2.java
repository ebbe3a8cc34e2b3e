/*
 * Builds the entity database schema and opens the database through the store's factory under the
 * store's database name. Schema statements go into the builder's list in a fixed order: the entity
 * table, a column added to it, an association table keyed by both entity keys, and a step built
 * from the store's entity config. The connection options turn on foreign keys and carry the
 * store's database option, and they are attached before build.
 */
package com.google.android.libraries.youtube.innertube.entities.persistence.impl;

import com.google.common.base.Supplier;

import unnamed.ConnectionOptions;
import unnamed.EntitySchemaStep;
import unnamed.Storage;
import unnamed.SqlSchema;
import unnamed.SqlSchemaBuilder;
import unnamed.SqlStatement;
import com.google.common.collect.ImmutableList;

public final class Storage$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ Storage f$0;

    public /* synthetic */ Storage$$ExternalSyntheticLambda2(Storage entityStore) {
        this.f$0 = entityStore;
    }

    @Override
    public final Object get() {
        Storage entityStore = this.f$0;
        SqlSchemaBuilder sqlSchemaBuilder = new SqlSchemaBuilder();
        ImmutableList.Builder statements = sqlSchemaBuilder.statements;
        statements.add(new SqlStatement("CREATE TABLE entity_table(_id INTEGER PRIMARY KEY, key TEXT UNIQUE NOT NULL,last_modified_datetime INTEGER DEFAULT 0,data_type INTEGER DEFAULT 0,metadata BLOB,entity BLOB NOT NULL)"));
        // The ALTER names entity_table, so it has to stay after the CREATE that makes that table.
        statements.add(new SqlStatement("ALTER TABLE entity_table ADD batch_update_timestamp INTEGER DEFAULT 0"));
        ConnectionOptions connectionOptions = new ConnectionOptions();
        connectionOptions.pragmas.add("foreign_keys=ON");
        connectionOptions.option = entityStore.databaseOption;
        sqlSchemaBuilder.connectionOptions = connectionOptions;
        statements.add(new SqlStatement("CREATE TABLE entity_associations(parent_entity_key TEXT NOT NULL, child_entity_key TEXT NOT NULL, PRIMARY KEY (parent_entity_key, child_entity_key))"));
        statements.add(new EntitySchemaStep(entityStore.entityConfig));
        SqlSchema schema = sqlSchemaBuilder.build();
        return entityStore.databaseFactory.open(entityStore.databaseName, schema);
    }
}
