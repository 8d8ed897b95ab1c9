/*
 * Maps YuluEntity to the YULU_ENTITY table for greenDAO. Every exchange goes by fixed position:
 * id, message, source and categoryId are columns 0 to 3 in createTable, in Properties and in the
 * readers' offsets, and parameters 1 to 4 in bindValues, so a new column must be added at the same
 * place in all of them. The id is the SQLite row key, and an entity without one gets the row id
 * from the insert.
 */
package com.vallaria.classicyulutw.quote;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "YULU_ENTITY", the favourites, in the form greenDAO's generator gives it.
 */
public class YuluEntityDao extends AbstractDao<YuluEntity, Long> {

    public static final String TABLENAME = "YULU_ENTITY";

    /**
     * Properties of entity YuluEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag and the column name _id make this the INTEGER PRIMARY KEY that
         * SQLite fills from the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Message = new Property(1, String.class, "message", false, "MESSAGE");
        public final static Property Source = new Property(2, String.class, "source", false, "SOURCE");
        public final static Property CategoryId = new Property(3, int.class, "categoryId", false, "CATEGORY_ID");
    }

    public YuluEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this on a database that already has the table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"YULU_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MESSAGE\" TEXT," + // 1: message
                "\"SOURCE\" TEXT," + // 2: source
                "\"CATEGORY_ID\" INTEGER NOT NULL );"); // 3: categoryId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YULU_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YuluEntity entity) {
        // An unbound parameter is NULL in SQLite, so clearing first lets a skipped null field
        // store NULL instead of a value bound earlier to this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }

        String message = entity.getText();
        if (message != null) {
            stmt.bindString(2, message);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(3, source);
        }
        // categoryId is a primitive and is always bound, matching the column's NOT NULL.
        stmt.bindLong(4, entity.getCategoryId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, YuluEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public YuluEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; categoryId has no null check because its column is NOT
        // NULL.
        YuluEntity entity = new YuluEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // message
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // source
                cursor.getInt(offset + 3) // categoryId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, YuluEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSource(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryId(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(YuluEntity entity, long rowId) {
        // Writes the row id SQLite chose back into the entity, so a quote inserted with a null id
        // has its id set afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(YuluEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YuluEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls, which find their row by the id key.
        return true;
    }
}
