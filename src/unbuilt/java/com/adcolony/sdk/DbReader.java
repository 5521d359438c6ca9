/*
 * Runs raw SQL queries against an SQLite database and copies each result into a ResultTable of
 * typed columns and ContentValues rows, then gathers those tables into a Catalog keyed by schema
 * name and table name. calculateFeatureVectors runs every field query of a Schema on an Executor
 * and adds each non-null result to one Catalog. It then hands that catalog to EventsManager and
 * releases a latch that the calling thread waits on. Catalog.toJson writes the schema version,
 * then flattens each table's rows into comma-separated strings under its schema and table names.
 */
package com.adcolony.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static nested types and static helpers, so no instance of it is needed.
 */
public class DbReader {

    /**
     * Represents a table of values, with columns and rows.
     */
    @SuppressWarnings("unused")
    public static class ResultTable {
        /**
         * Describes one result column: its position in the source cursor, its name, and its Cursor
         * FIELD_TYPE constant. The name is also the key of the column's value in each row.
         */
        public static class ColumnInfo {
            public final int index;
            public final String name;
            public final int type;

            public int getIndex() {
                return index;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public ColumnInfo(int index, @NonNull String name, int type) {
                this.index = index;
                this.name = name;
                this.type = type;
            }

            public static String nameOf(@NonNull ColumnInfo that) {
                return that.name;
            }

            public static int typeOf(@NonNull ColumnInfo that) {
                return that.type;
            }
        }

        /**
         * Kept in the order the columns were added; fillRow reads exactly these columns from the
         * cursor, so every column must be added before the first row.
         */
        public final List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
        /**
         * Each row maps column name to value, so if two columns share a name, a row keeps only the
         * later column's value.
         */
        public final List<ContentValues> rows = new ArrayList<ContentValues>();

        public static void addRowTo(ResultTable table, Cursor fromCursor) {
            table.fillRow(fromCursor);
        }

        public static void addColumnTo(ResultTable table, int columnIndex, String columnName, int columnType) {
            table.addColumn(columnIndex, columnName, columnType);
        }

        /**
         * Returns -1 for an index out of range; no FIELD_TYPE case matches -1, so callers fall
         * into their default branch.
         */
        public int getColumnType(int columnIndex) {
            if(columnIndex >= 0 && columnIndex < columns.size()) {
                return columns.get(columnIndex).getType();
            }
            return -1;
        }

        /**
         * Reads only the cursor's current row; moving the cursor is the caller's job. The type
         * stored for each column picks the getter, so a column recorded as INTEGER is read with
         * getLong on every row. NULL, STRING and unknown types are all read with getString.
         */
        public final void fillRow(@NonNull Cursor fromCursor) {
            final ContentValues row = new ContentValues();
            for (ColumnInfo column : this.columns) {
                switch(ColumnInfo.typeOf(column)) {
                    case Cursor.FIELD_TYPE_BLOB:
                        row.put(ColumnInfo.nameOf(column), fromCursor.getBlob(column.getIndex()));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        row.put(ColumnInfo.nameOf(column), fromCursor.getDouble(column.getIndex()));
                        break;
                    case Cursor.FIELD_TYPE_INTEGER:
                        row.put(ColumnInfo.nameOf(column), fromCursor.getLong(column.getIndex()));
                        break;
                    case Cursor.FIELD_TYPE_NULL:
                    case Cursor.FIELD_TYPE_STRING:
                    default:
                        row.put(ColumnInfo.nameOf(column), fromCursor.getString(column.getIndex()));
                        break;
                }
            }
            this.rows.add(row);
        }

        public final void addColumn(int columnIndex, @NonNull String columnName, int columnType) {
            this.columns.add(new ColumnInfo(columnIndex, columnName, columnType));
        }

        /**
         * Returns one string per row, in row order; an empty table gives an empty list.
         */
        public List<String> rowsToStrings(final Character rowSeparator) {
            List<String> result = new ArrayList<>();
            for(int i = 0; i < this.rows.size(); i++) {
                result.add(rowToString(i, rowSeparator));
            }

            return result;
        }

        /**
         * Joins the row's values in column order, with the separator between them but not after
         * the last one. String columns are wrapped in double quotes and other types go through
         * ContentValues.getAsString. For example, name STRING ann and age INTEGER 7 with ',' give
         * the text "ann",7. Returns null for a row index outside the table.
         */
        public String rowToString(final int rowIndex, @Nullable final Character rowSeparator) {
            if (rowIndex < 0 || rowIndex >= this.rows.size()) {
                return null;
            }
            final ContentValues row = this.rows.get(rowIndex);
            final StringBuilder result = new StringBuilder();
            for (int i = 0; i < this.columns.size(); i++) {
                switch (getColumnType(i)) {
                    case Cursor.FIELD_TYPE_STRING:
                        result.append("\"")
                              .append(row.get(getColumnName(i)))
                              .append("\"");
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                    case Cursor.FIELD_TYPE_INTEGER:
                    case Cursor.FIELD_TYPE_BLOB:
                    case Cursor.FIELD_TYPE_NULL:
                    default:
                        result.append(row.getAsString(getColumnName(i)));
                        break;
                }
                result
                    .append(i == this.columns.size() - 1 ? "" : rowSeparator);
            }

            return result.toString();
        }

        /**
         * Returns null for an index out of range, in the same way that getColumnType returns -1.
         */
        public String getColumnName(int columnIndex) {
            if(columnIndex >= 0 && columnIndex < columns.size()) {
                return columns.get(columnIndex).getName();
            }
            return null;
        }

        /**
         * Writes a header line of column names, then one line per row, with cells split by " | "
         * and every line ended by a newline. Unlike rowToString, it does not quote strings.
         */
        @NonNull
        @Override
        public String toString() {
            final StringBuilder result = new StringBuilder();
            for (int i = 0; i < this.columns.size(); i++) {
                result
                    .append(ColumnInfo.nameOf(this.columns.get(i)))
                    .append(i == this.columns.size() - 1 ? "\n" : " | ");
            }
            for (ContentValues row : this.rows) {
                for (int i = 0; i < this.columns.size(); i++) {
                    result
                        .append(row.getAsString(getColumnName(i)))
                        .append(i == this.columns.size() - 1 ? "\n" : " | ");
                }
            }

            return result.toString();
        }
    }

    /**
     * Groups result tables by schema name; the version is fixed at construction and written first
     * by toJson.
     */
    public static class Catalog {
        public static class CatalogEntry{
            public final String name;
            public final ResultTable fields;

            public ResultTable getFields() {
                return fields;
            }

            public String getName() {
                return name;
            }

            public CatalogEntry(@NonNull String name, final ResultTable fields) {
                this.name = name;
                this.fields = fields;
            }
        }

        public final int version;
        /**
         * Keyed by schema name; each list keeps its entries in the order they were added, and a
         * repeated table name is appended again rather than replaced.
         */
        public final Map<String, ArrayList<CatalogEntry>> entries = new ConcurrentHashMap<>();

        public int getVersion() {
            return this.version;
        }

        public Catalog(int version) {
            this.version = version;
        }

        public static void addEntryTo(Catalog catalog, String schemaName, String tableName, ResultTable table) {
            catalog.addEntry(schemaName, tableName, table);
        }

        /**
         * Appends to the schema's existing list. If the schema is absent or mapped to null, it
         * starts a new list holding just this entry. Copying singletonList into an ArrayList keeps
         * that list open to later adds.
         */
        public final void addEntry(@NonNull String schemaName, @NonNull String tableName, ResultTable table) {
            final CatalogEntry entry = new CatalogEntry(tableName, table);
            if (this.entries.containsKey(schemaName)) {
                ArrayList<CatalogEntry> catalogEntry = this.entries.get(schemaName);
                if (catalogEntry != null) {
                    catalogEntry.add(entry);
                    return;
                }
            }
            this.entries.put(schemaName, new ArrayList<>(Collections.singletonList(entry)));
        }

        /**
         * For each schema it builds one object and hands it to putTable under the schema name.
         * Inside that object, each table's rows become an array passed to putEntry under the table
         * name. Rows are joined with ',', so rows (1,"a") and (2,"b") become the strings 1,"a" and
         * 2,"b". Schemas follow the map's iteration order.
         */
        public JsonWrapper toJson() {
            final JsonWrapper result = JsonUtils.newJsonObject();

            JsonUtils.addInt(result, "version", getVersion());
            for (Map.Entry<String, ArrayList<CatalogEntry>> entry : entries.entrySet()) {
                final JsonWrapper table = JsonUtils.newJsonObject();

                for (CatalogEntry catalogEntry : entry.getValue()) {
                    final JsonArrayWrapper fields = JsonUtils.newJsonArray();
                    for (String elem : catalogEntry.getFields().rowsToStrings(',')) {
                        fields.put(elem);
                    }
                    JsonUtils.putEntry(table, catalogEntry.getName(), fields);
                }

                JsonUtils.putTable(result, entry.getKey(), table);
            }
            return result;
        }
    }

    /**
     * Returns null when the cursor is null or the query yields no rows. Column types are read with
     * getType only after moveToFirst has placed the cursor on the first row, so they reflect that
     * row's values. SQL and other errors are caught here and not rethrown, and try-with-resources
     * closes the cursor on every path.
     */
    public static ResultTable runQuery(String query, SQLiteDatabase db) {
        ResultTable result = null;
        try(final Cursor cursor = db.rawQuery(query, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            result = new ResultTable();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                ResultTable.addColumnTo(result, i, cursor.getColumnName(i), cursor.getType(i));
            }
            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row; a plain while would skip it.
            do {
                ResultTable.addRowTo(result, cursor);
            } while (cursor.moveToNext());
        } catch (SQLException e) {
            Log2.LogEvent logEvent = new Log2.LogEvent();
            logEvent.append("SQLException on execute query: ");
            logEvent.append(e.toString());
            logEvent.setLevel(Log2.ERROR);
        } catch (Throwable e) {
            Log2.LogEvent logEvent = new Log2.LogEvent();
            logEvent.append("Error on execute query: ");
            logEvent.append(e.toString());
            logEvent.setLevel(Log2.ERROR);
        }

        return result;
    }

    /**
     * The timeout is in milliseconds, and zero or a negative value waits with no limit. If the
     * wait times out, the same catalog is returned while the task may still be adding to it. A
     * rejected task or an interrupted wait is caught, and the catalog is returned as it stands.
     */
    public static Catalog calculateFeatureVectors(final Schema schema, final SQLiteDatabase db, final Executor executor, long timeout) {
        final Catalog result = new Catalog(schema.getVersion());
        try {
            final CountDownLatch startSignal = new CountDownLatch(1);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    for (Schema.Table table : schema.getTables()) {
                        for (Map.Entry<String, String> field : table.getFields().entrySet()) {
                            // Each field maps an entry name to the SQL text that fills it; fields
                            // whose query returned null are left out of the catalog.
                            ResultTable data = runQuery(field.getValue(), db);
                            if (data != null) {
                                Catalog.addEntryTo(result, table.getName(), field.getKey(), data);
                            }
                        }
                    }
                    // setCatalog runs before countDown, so a caller released by the latch rather
                    // than by the timeout finds the catalog already handed over.
                    EventsManager.getInstance().setCatalog(result);
                    startSignal.countDown();
                }
            });

            if (timeout > 0) {
                startSignal.await(timeout, TimeUnit.MILLISECONDS);
            } else {
                startSignal.await();
            }
        } catch (RejectedExecutionException | InterruptedException e) {
            Log2.LogEvent logEvent = new Log2.LogEvent();
            logEvent.append("ADCDbReader.calculateFeatureVectors failed with: " + e.toString());
            logEvent.setLevel(Log2.ERROR);
        }

        return result;
    }

}
