/*
 * A prepared SQL statement: bind parameters by index, step through result rows, read columns, then
 * reset or close it.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindNull(int i);

    void bindLong(int i, long j);

    void clearBindings();

    String getString(int i);

    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    boolean isNull(int i);

    void bindString(int i, String str);

    /**
     * Reads column 0 as a long, so any nonzero value counts as true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }

    void reset();

    boolean step();
}
