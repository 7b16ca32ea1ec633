/*
 * Immutable record of a feed's stored settings: name, a required link, auto-download flag, regex,
 * download directory, database id, last update time and the migratedFromLibtorrent flag. equals,
 * hashCode and toString cover every field. copy$default rebuilds a record from an existing one,
 * choosing each field from the old record or the argument according to mask bits.
 */
package unnamed;

import java.util.Date;

public final class FeedDatabaseInfo {
    public final String name;
    public final String link;
    public final Boolean autoDownload;
    public final String regex;
    public final String autoDownloadDirectory;
    public final Long databaseId;
    public final Date lastUpdated;
    public final boolean migratedFromLibtorrent;

    /**
     * Only link is checked for null; every other reference field, including the Boolean and Long
     * wrappers, may be null.
     */
    public FeedDatabaseInfo(String name, String link, Boolean autoDownload, String regex, String autoDownloadDirectory, Long databaseId, Date lastUpdated, boolean migratedFromLibtorrent) {
        // Calling getClass() on a null link throws NullPointerException, so no record holds a null
        // link, and hashCode relies on this.
        link.getClass();
        this.name = name;
        this.link = link;
        this.autoDownload = autoDownload;
        this.regex = regex;
        this.autoDownloadDirectory = autoDownloadDirectory;
        this.databaseId = databaseId;
        this.lastUpdated = lastUpdated;
        this.migratedFromLibtorrent = migratedFromLibtorrent;
    }

    /**
     * Each mask bit from 1 to 64 keeps the old value of one field instead of the argument. For
     * example, mask 126 takes the new name, keeps link through lastUpdated, and sets migrated to
     * true because bit 128 is clear.
     */
    public static FeedDatabaseInfo copy$default(FeedDatabaseInfo info, String name, String link, Boolean autoDownload, String regex, String autoDownloadDirectory, Long databaseId, Date lastUpdated, int mask) {
        if ((mask & 1) != 0) {
            name = info.name;
        }
        String newName = name;
        String newLink = (mask & 2) != 0 ? info.link : link;
        Boolean newAutoDownload = (mask & 4) != 0 ? info.autoDownload : autoDownload;
        String newRegex = (mask & 8) != 0 ? info.regex : regex;
        String newDirectory = (mask & 16) != 0 ? info.autoDownloadDirectory : autoDownloadDirectory;
        Long newDatabaseId = (mask & 32) != 0 ? info.databaseId : databaseId;
        Date newLastUpdated = (mask & 64) != 0 ? info.lastUpdated : lastUpdated;
        // No argument exists for this flag. Unless bit 128 is set it becomes true, so only a mask
        // with all eight low bits set, such as 255, copies every field unchanged.
        boolean migrated = (mask & 128) != 0 ? info.migratedFromLibtorrent : true;
        // A null info throws NullPointerException here, unless an earlier field read has already
        // thrown.
        info.getClass();
        newLink.getClass();
        return new FeedDatabaseInfo(newName, newLink, newAutoDownload, newRegex, newDirectory, newDatabaseId, newLastUpdated, migrated);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedDatabaseInfo)) {
            return false;
        }
        FeedDatabaseInfo other = (FeedDatabaseInfo) obj;
        // Fields are compared in declaration order through yw.j, and the first unequal one ends
        // the check with false.
        if (!yw.j(this.name, other.name)) {
            return false;
        }
        if (!yw.j(this.link, other.link)) {
            return false;
        }
        if (!yw.j(this.autoDownload, other.autoDownload)) {
            return false;
        }
        if (!yw.j(this.regex, other.regex)) {
            return false;
        }
        if (!yw.j(this.autoDownloadDirectory, other.autoDownloadDirectory)) {
            return false;
        }
        if (!yw.j(this.databaseId, other.databaseId)) {
            return false;
        }
        if (!yw.j(this.lastUpdated, other.lastUpdated)) {
            return false;
        }
        return this.migratedFromLibtorrent == other.migratedFromLibtorrent;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        String name = this.name;
        // Each nullable field contributes 0 when null, while link is hashed directly because the
        // constructor forbids null. Int overflow wraps silently.
        int hashCode2 = (((name == null ? 0 : name.hashCode()) * 31) + this.link.hashCode()) * 31;
        Boolean autoDownload = this.autoDownload;
        int hashCode3 = (hashCode2 + (autoDownload == null ? 0 : autoDownload.hashCode())) * 31;
        String regex = this.regex;
        int hashCode4 = (hashCode3 + (regex == null ? 0 : regex.hashCode())) * 31;
        String directory = this.autoDownloadDirectory;
        int hashCode5 = (hashCode4 + (directory == null ? 0 : directory.hashCode())) * 31;
        Long databaseId = this.databaseId;
        int hashCode6 = (hashCode5 + (databaseId == null ? 0 : databaseId.hashCode())) * 31;
        Date lastUpdated = this.lastUpdated;
        if (lastUpdated != null) {
            hashCode = lastUpdated.hashCode();
        }
        // The flag is folded in last. Two records that differ only in it have hashes that differ
        // by 1231 - 1237 = -6.
        return Boolean.hashCode(this.migratedFromLibtorrent) + ((hashCode6 + hashCode) * 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String link = this.link;
        Boolean autoDownload = this.autoDownload;
        String regex = this.regex;
        String directory = this.autoDownloadDirectory;
        Long databaseId = this.databaseId;
        Date lastUpdated = this.lastUpdated;
        // Null fields print as the text "null", which StringBuilder.append writes for null
        // references.
        StringBuilder sb = new StringBuilder("FeedDatabaseInfo(name=");
        sb.append(name);
        sb.append(", link=");
        sb.append(link);
        sb.append(", autoDownload=");
        sb.append(autoDownload);
        sb.append(", regex=");
        sb.append(regex);
        sb.append(", autoDownloadDirectory=");
        sb.append(directory);
        sb.append("");
        sb.append(databaseId);
        sb.append(", lastUpdated=");
        sb.append(lastUpdated);
        sb.append(", migratedFromLibtorrent=");
        sb.append(this.migratedFromLibtorrent);
        sb.append(")");
        return sb.toString();
    }
}
