/*
 * Looks up the nearest torrent with state 1 on one side of a queue position, given an SQL
 * connection passed to invoke. caseIndex 0 searches below queueNo and returns the row with the
 * highest lower queue_no; any other value searches above and returns the lowest higher one. Both
 * map the single matching row into a TorrentEntity, turning its text timestamps into dates with
 * the DAO's converter, or return null when no row matches. The statement is closed in a finally
 * block in both cases, whether mapping succeeds or throws.
 */
package unnamed;

import java.util.Date;

public final class TorrentQueueNeighbourQuery implements ChangeHandler
{
    public final int caseIndex;
    /**
     * The position compared against; the torrent at exactly this position is never returned, since
     * both queries use strict comparisons.
     */
    public final int queueNo;
    public final TorrentDao dao;
    
    public TorrentQueueNeighbourQuery(final int queueNo, final TorrentDao dao, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.queueNo = queueNo;
        this.dao = dao;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int caseIndex = this.caseIndex;
        final TorrentDao dao = this.dao;
        final int queueNo = this.queueNo;
        switch (caseIndex) {
            case 0: {
                // Nearest active torrent queued before the given position
                final TypedWrapper converter = dao.converter;
                final SqlConnection connection = (SqlConnection)o;
                // Strict < with DESC and LIMIT 1 gives the closest earlier position: with queued
                // positions 2, 5 and 9, queueNo 7 gives 5, and queueNo 2 gives no row and null.
                final SqlStatement statement = connection.prepare("SELECT * FROM t_torrents WHERE queue_no < ? AND state = 1 ORDER BY queue_no DESC LIMIT 1");
                // Widened to long for bindLong; index 1 is the single ? in the query.
                final long queueValue = queueNo;
                TorrentEntity entity;
                try {
                    statement.bindLong(1, queueValue);
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    final int nameIndex = StatementUtils.columnIndexOrThrow(statement, "name");
                    final int stateIndex = StatementUtils.columnIndexOrThrow(statement, "state");
                    final int pausedIndex = StatementUtils.columnIndexOrThrow(statement, "isPaused");
                    final int filePathIndex = StatementUtils.columnIndexOrThrow(statement, "filepath");
                    final int savePathIndex = StatementUtils.columnIndexOrThrow(statement, "savepath");
                    final int sha1Index = StatementUtils.columnIndexOrThrow(statement, "sha1");
                    final int addedIndex = StatementUtils.columnIndexOrThrow(statement, "a_timestamp");
                    final int finishedIndex = StatementUtils.columnIndexOrThrow(statement, "f_timestamp");
                    final int queueIndex = StatementUtils.columnIndexOrThrow(statement, "queue_no");
                    final int firstLastIndex = StatementUtils.columnIndexOrThrow(statement, "firstAndLastPiecesFirst");
                    final int idIndex = StatementUtils.columnIndexOrThrow(statement, "_id");
                    // step() reads the only row LIMIT 1 allows; false means no match and the
                    // result is null.
                    if (statement.step()) {
                        final String name = statement.getText(nameIndex);
                        // Nullable columns map to null rather than 0; state is narrowed to byte,
                        // so only its low 8 bits survive, for example 257 becomes 1.
                        final Byte state = statement.isNull(stateIndex) ? null : Byte.valueOf((byte) (int) statement.getLong(stateIndex));
                        Number paused;
                        if (statement.isNull(pausedIndex)) {
                            paused = null;
                        } else {
                            paused = (int) statement.getLong(pausedIndex);
                        }
                        // isPaused is true for any non-zero value and null when the column is
                        // null.
                        final Boolean isPaused = paused != null ? Boolean.valueOf(paused.intValue() != 0) : null;
                        final String filePath = statement.getText(filePathIndex);
                        final String savePath = statement.getText(savePathIndex);
                        final String sha1 = statement.getText(sha1Index);
                        // The converter receives null for a null column, so a missing timestamp
                        // reaches it as null rather than as text.
                        final Date added = converter.toDate(statement.isNull(addedIndex) ? null : statement.getText(addedIndex));
                        final Date finished = converter.toDate(statement.isNull(finishedIndex) ? null : statement.getText(finishedIndex));
                        final Integer queue = statement.isNull(queueIndex) ? null : Integer.valueOf((int) statement.getLong(queueIndex));
                        // Unlike the columns above, this one has no null check; any non-zero value
                        // means true.
                        final boolean firstAndLastPiecesFirst = (int) statement.getLong(firstLastIndex) != 0;
                        entity = new TorrentEntity(name, state, isPaused, filePath, savePath, sha1, added, finished, queue, firstAndLastPiecesFirst);
                        // The id is set after construction because the constructor takes no id.
                        if (statement.isNull(idIndex)) {
                            entity.id = null;
                        } else {
                            entity.id = statement.getLong(idIndex);
                        }
                    } else {
                        entity = null;
                    }
                } finally {
                    // Closing here releases the statement even when binding or mapping throws; the
                    // entity is returned only after the close.
                    statement.close();
                }
                return entity;
            }
            default: {
                // Nearest active torrent queued after the given position
                final TypedWrapper converter = dao.converter;
                final SqlConnection connection = (SqlConnection)o;
                // Mirrors case 0 with strict > and ASC: with queued positions 2, 5 and 9, queueNo
                // 5 gives 9, and queueNo 9 gives null.
                final SqlStatement statement = connection.prepare("SELECT * FROM t_torrents WHERE queue_no > ? AND state = 1 ORDER BY queue_no ASC LIMIT 1");
                final long queueValue = queueNo;
                TorrentEntity entity;
                try {
                    statement.bindLong(1, queueValue);
                    final int nameIndex = StatementUtils.columnIndexOrThrow(statement, "name");
                    final int stateIndex = StatementUtils.columnIndexOrThrow(statement, "state");
                    final int pausedIndex = StatementUtils.columnIndexOrThrow(statement, "isPaused");
                    final int filePathIndex = StatementUtils.columnIndexOrThrow(statement, "filepath");
                    final int savePathIndex = StatementUtils.columnIndexOrThrow(statement, "savepath");
                    final int sha1Index = StatementUtils.columnIndexOrThrow(statement, "sha1");
                    final int addedIndex = StatementUtils.columnIndexOrThrow(statement, "a_timestamp");
                    final int finishedIndex = StatementUtils.columnIndexOrThrow(statement, "f_timestamp");
                    final int queueIndex = StatementUtils.columnIndexOrThrow(statement, "queue_no");
                    final int firstLastIndex = StatementUtils.columnIndexOrThrow(statement, "firstAndLastPiecesFirst");
                    final int idIndex = StatementUtils.columnIndexOrThrow(statement, "_id");
                    // The mapping below matches case 0 line for line, so a change to the columns
                    // or the entity has to be made in both branches.
                    if (statement.step()) {
                        final String name = statement.getText(nameIndex);
                        final Byte state = statement.isNull(stateIndex) ? null : Byte.valueOf((byte) (int) statement.getLong(stateIndex));
                        Number paused;
                        if (statement.isNull(pausedIndex)) {
                            paused = null;
                        } else {
                            paused = (int) statement.getLong(pausedIndex);
                        }
                        final Boolean isPaused = paused != null ? Boolean.valueOf(paused.intValue() != 0) : null;
                        final String filePath = statement.getText(filePathIndex);
                        final String savePath = statement.getText(savePathIndex);
                        final String sha1 = statement.getText(sha1Index);
                        final Date added = converter.toDate(statement.isNull(addedIndex) ? null : statement.getText(addedIndex));
                        final Date finished = converter.toDate(statement.isNull(finishedIndex) ? null : statement.getText(finishedIndex));
                        final Integer queue = statement.isNull(queueIndex) ? null : Integer.valueOf((int) statement.getLong(queueIndex));
                        // As in case 0, this column is read without a null check.
                        final boolean firstAndLastPiecesFirst = (int) statement.getLong(firstLastIndex) != 0;
                        entity = new TorrentEntity(name, state, isPaused, filePath, savePath, sha1, added, finished, queue, firstAndLastPiecesFirst);
                        if (statement.isNull(idIndex)) {
                            entity.id = null;
                        } else {
                            entity.id = statement.getLong(idIndex);
                        }
                    } else {
                        entity = null;
                    }
                } finally {
                    // Runs whether or not a row was found or mapping threw.
                    statement.close();
                }
                return entity;
            }
        }
    }
}
