/*
 * Insert binder shared by three tables, chosen by kind: 0 writes feeds, 1 writes feed entries and
 * any other value writes torrents. createQuery returns the INSERT statement for that table, and
 * bind fills its placeholders from an entity of the matching type, counting from 1 in the
 * statement's column order. The converters object is cast per kind: a FeedRepository for kinds 0
 * and 1 and a TorrentDao otherwise, and only its date formatter is used. Absent values go in as
 * SQL NULL, booleans as 1 or 0, and dates as the formatter's strings.
 */
package unnamed;

import java.util.Date;

public final class EntityInsertBinder extends InsertAdapter {
    /**
     * kind must agree between createQuery and bind. A kind paired with the wrong entity or
     * converters fails with ClassCastException in bind.
     */
    public final int kind;
    public final Object converters;

    public EntityInsertBinder(int kind, Object converters) {
        this.kind = kind;
        this.converters = converters;
    }

    @Override // unnamed.InsertAdapter
    public final String createQuery() {
        int kind = this.kind;
        if (kind == 0) {
            // The eight placeholders match the eight listed columns, and the kind 0 branch of bind
            // fills positions 1 to 8 in this order.
            return "INSERT OR ABORT INTO `t_feeds` (`feed_name`,`feed_link`,`feed_auto_download`,`feed_regex`,`feed_auto_d_path`,`_id`,`last_updated`,`migratedFromLibtorrent`) VALUES (?,?,?,?,?,?,?,?)";
        }
        if (kind == 1) {
            return "INSERT INTO `t_feed_entries` (`feed_id`,`title`,`link`,`uri`,`entry_published_date`,`entry_updated_date`,`_id`) VALUES (?,?,?,?,?,?,?)";
        }
        // Fallback for every kind other than 0 and 1. The torrent branch of bind fills its eleven
        // placeholders.
        return "INSERT OR ABORT INTO `t_torrents` (`name`,`state`,`isPaused`,`filepath`,`savepath`,`sha1`,`a_timestamp`,`f_timestamp`,`queue_no`,`firstAndLastPiecesFirst`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // unnamed.InsertAdapter
    public final void bind(SqlStatement sqlStatement, Object entity) {
        String updatedDate;
        String addedTimestamp;
        String finishedTimestamp;
        String publishedDate;
        int kind = this.kind;
        Object owner = this.converters;
        // Shared by the feed and torrent branches for their nullable Boolean. Only one branch runs
        // per call, so it always starts null.
        Integer flag = null;
        if (kind != 0) {
            if (kind != 1) {
                // Torrent branch. For example, state 3 binds 3 at position 2, isPaused true binds
                // 1 at position 3, and isPaused null binds NULL there.
                TorrentDatabaseInfo torrentDatabaseInfo = (TorrentDatabaseInfo) entity;
                // Formats both torrent timestamps, and a null formatted string is bound as NULL.
                TypedWrapper typedWrapper = ((TorrentDao) owner).dateConverter;
                sqlStatement.bindString(1, torrentDatabaseInfo.name);
                Byte state = torrentDatabaseInfo.state;
                if (state == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, state.byteValue());
                }
                Boolean isPaused = torrentDatabaseInfo.isPaused;
                if (isPaused != null) {
                    flag = Integer.valueOf(isPaused.booleanValue() ? 1 : 0);
                }
                if (flag == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, flag.intValue());
                }
                sqlStatement.bindString(4, torrentDatabaseInfo.filePath);
                sqlStatement.bindString(5, torrentDatabaseInfo.savePath);
                sqlStatement.bindString(6, torrentDatabaseInfo.hash);
                Date date = torrentDatabaseInfo.addedTimestamp;
                addedTimestamp = typedWrapper.formatDate(date);
                if (addedTimestamp == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, addedTimestamp);
                }
                Date finishedDate = torrentDatabaseInfo.finishedTimestamp;
                finishedTimestamp = typedWrapper.formatDate(finishedDate);
                if (finishedTimestamp == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, finishedTimestamp);
                }
                Integer queueNumber = torrentDatabaseInfo.queueNumber;
                if (queueNumber == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, queueNumber.intValue());
                }
                // A primitive boolean, so this column never receives NULL.
                sqlStatement.bindLong(10, torrentDatabaseInfo.firstAndLastPiecesFirst ? 1L : 0L);
                // A null id binds NULL to _id. The returns keep the torrent branch from falling
                // through into the feed-entry code below.
                Long rowId = torrentDatabaseInfo.rowId;
                if (rowId == null) {
                    sqlStatement.bindNull(11);
                    return;
                } else {
                    sqlStatement.bindLong(11, rowId.longValue());
                    return;
                }
            }
            // Feed-entry branch. feedId is a primitive and is always bound, while title, link, uri
            // and id bind NULL when absent.
            FeedEntryDatabaseInfo feedEntry = (FeedEntryDatabaseInfo) entity;
            TypedWrapper entryConverter = ((FeedRepository) owner).cache;
            sqlStatement.bindLong(1, feedEntry.feedId);
            String title = feedEntry.title;
            if (title == null) {
                sqlStatement.bindNull(2);
            } else {
                sqlStatement.bindString(2, title);
            }
            String link = feedEntry.link;
            if (link == null) {
                sqlStatement.bindNull(3);
            } else {
                sqlStatement.bindString(3, link);
            }
            String uri = feedEntry.uri;
            if (uri == null) {
                sqlStatement.bindNull(4);
            } else {
                sqlStatement.bindString(4, uri);
            }
            Date published = feedEntry.publishedDate;
            // Published and updated dates use the repository's formatter, and a null result is
            // bound as NULL.
            publishedDate = entryConverter.formatDate(published);
            if (publishedDate == null) {
                sqlStatement.bindNull(5);
            } else {
                sqlStatement.bindString(5, publishedDate);
            }
            Date updated = feedEntry.updatedDate;
            updatedDate = entryConverter.formatDate(updated);
            if (updatedDate == null) {
                sqlStatement.bindNull(6);
            } else {
                sqlStatement.bindString(6, updatedDate);
            }
            Long entryId = feedEntry.id;
            if (entryId == null) {
                sqlStatement.bindNull(7);
                return;
            } else {
                sqlStatement.bindLong(7, entryId);
                return;
            }
        }
        // Feed branch, reached only for kind 0. link is bound directly, while name, regex,
        // directory and id may bind NULL.
        FeedDatabaseInfo feedDatabaseInfo = (FeedDatabaseInfo) entity;
        String name = feedDatabaseInfo.name;
        if (name == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, name);
        }
        sqlStatement.bindString(2, feedDatabaseInfo.link);
        Boolean autoDownload = feedDatabaseInfo.autoDownload;
        if (autoDownload != null) {
            // True maps to 1 and false to 0. A null autoDownload leaves flag null, so position 3
            // gets NULL.
            flag = Integer.valueOf(autoDownload.booleanValue() ? 1 : 0);
        }
        if (flag == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindLong(3, flag.intValue());
        }
        String regex = feedDatabaseInfo.regex;
        if (regex == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, regex);
        }
        String autoDownloadDirectory = feedDatabaseInfo.autoDownloadDirectory;
        if (autoDownloadDirectory == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, autoDownloadDirectory);
        }
        Long databaseId = feedDatabaseInfo.databaseId;
        if (databaseId == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindLong(6, databaseId);
        }
        Date lastUpdated = feedDatabaseInfo.lastUpdated;
        // Uses the same repository formatter as the feed-entry branch, read from its cache field.
        String formattedLastUpdated = ((FeedRepository) owner).cache.formatDate(lastUpdated);
        if (formattedLastUpdated == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, formattedLastUpdated);
        }
        // Always 1 or 0, never NULL.
        sqlStatement.bindLong(8, feedDatabaseInfo.migratedFromLibtorrent ? 1L : 0L);
    }
}
