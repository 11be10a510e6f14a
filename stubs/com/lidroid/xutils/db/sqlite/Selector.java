// Stand-in for xUtils 2 (com.lidroid.xutils.db.sqlite.Selector): the library is not served here.
package com.lidroid.xutils.db.sqlite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A query over one entity class's table: {@code Selector.from(Entity.class).where("column", "=", value)}.
 * The value is never written into the SQL; it is passed to SQLite as a {@code ?} parameter. DbUtils runs it.
 */
public final class Selector {

    private static final Set<String> OPERATORS = new HashSet<>(Arrays.asList(
            "=", "==", "!=", "<>", "<", "<=", ">", ">=", "LIKE", "NOT LIKE", "GLOB"));

    private final Class<?> entityType;
    private String whereClause;
    private String[] whereArgs;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        if (entityType == null) {
            throw new IllegalArgumentException("entityType == null");
        }
        return new Selector(entityType);
    }

    /** Keeps only the rows whose column compares to value with op ("=", "!=", "<", "LIKE", ...). */
    public Selector where(String columnName, String op, Object value) {
        if (columnName == null || !columnName.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            throw new IllegalArgumentException("bad column name: " + columnName);
        }
        String operator = op == null ? "" : op.trim().toUpperCase(Locale.ROOT).replaceAll("\\s+", " ");
        if (!OPERATORS.contains(operator)) {
            throw new IllegalArgumentException("unsupported operator: " + op);
        }
        // Backquotes always name a column: an unknown column is an error rather than a string literal.
        String column = "`" + columnName + "`";
        if (value == null) {
            if (operator.equals("=") || operator.equals("==")) {
                whereClause = column + " IS NULL";
            } else if (operator.equals("!=") || operator.equals("<>")) {
                whereClause = column + " IS NOT NULL";
            } else {
                throw new IllegalArgumentException("null value for operator " + op);
            }
            whereArgs = new String[0];
        } else {
            whereClause = column + " " + operator + " ?";
            whereArgs = new String[] {toArg(value)};
        }
        return this;
    }

    /** Booleans are stored as 1/0; everything else is bound by its string form (SQLite applies column affinity). */
    private static String toArg(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return String.valueOf(value);
    }

    /** The entity class whose table is queried (read by DbUtils). */
    public Class<?> getEntityType() {
        return entityType;
    }

    /** The WHERE condition with {@code ?} placeholders, or null for all rows (read by DbUtils). */
    public String getWhereClause() {
        return whereClause;
    }

    /** The values for the placeholders of {@link #getWhereClause()} (read by DbUtils). */
    public String[] getWhereArgs() {
        return whereArgs == null ? new String[0] : whereArgs.clone();
    }
}
