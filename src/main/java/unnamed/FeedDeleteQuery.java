/*
 * Deletes one t_feeds row by `_id`: createQuery gives the statement, and bind fills its single
 * placeholder with the feed's databaseId, or null when it is unset.
 */
package unnamed;

public final class FeedDeleteQuery extends ComposeExtensions {
    @Override
    public final void bind(SqlStatement statement, Object data) {
        FeedDatabaseInfo instance = (FeedDatabaseInfo) data;
        Long l = instance.databaseId;
        if (l == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, l);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `t_feeds` WHERE `_id` = ?";
    }
}
