/*
 * A mutable record of one torrent's stored data. equals, hashCode and toString cover every field
 * except id. sha1 is the only final field; any other field can be changed after construction.
 */
package unnamed;

import java.util.Date;

public final class TorrentDatabaseInfo {
    /**
     * The constructor does not set this, so it starts as null. It takes no part in equals,
     * hashCode or toString, so two records that differ only in id are equal.
     */
    public Long id;
    public String name;
    public Byte state;
    public Boolean isPaused;
    public String filePath;
    public String savePath;
    public final String sha1;
    public Date addedTimestamp;
    public Date finishedTimestamp;
    public Integer queueNumber;
    public boolean firstAndLastPiecesFirst;

    public TorrentDatabaseInfo(String name, Byte state, Boolean isPaused, String filePath, String savePath, String sha1, Date addedTimestamp, Date finishedTimestamp, Integer queueNumber, boolean firstAndLastPiecesFirst) {
        // getClass throws NullPointerException when name, filePath, savePath or sha1 is null. The
        // other object arguments may be null.
        name.getClass();
        filePath.getClass();
        savePath.getClass();
        sha1.getClass();
        this.name = name;
        this.state = state;
        this.isPaused = isPaused;
        this.filePath = filePath;
        this.savePath = savePath;
        this.sha1 = sha1;
        this.addedTimestamp = addedTimestamp;
        this.finishedTimestamp = finishedTimestamp;
        this.queueNumber = queueNumber;
        this.firstAndLastPiecesFirst = firstAndLastPiecesFirst;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorrentDatabaseInfo)) {
            return false;
        }
        // Fields are compared in declaration order through ExtensionsHelper.j, stopping at the
        // first mismatch. The boolean is compared directly.
        return ExtensionsHelper.j(this.name, ((TorrentDatabaseInfo) obj).name) && ExtensionsHelper.j(this.state, ((TorrentDatabaseInfo) obj).state) && ExtensionsHelper.j(this.isPaused, ((TorrentDatabaseInfo) obj).isPaused) && ExtensionsHelper.j(this.filePath, ((TorrentDatabaseInfo) obj).filePath) && ExtensionsHelper.j(this.savePath, ((TorrentDatabaseInfo) obj).savePath) && ExtensionsHelper.j(this.sha1, ((TorrentDatabaseInfo) obj).sha1) && ExtensionsHelper.j(this.addedTimestamp, ((TorrentDatabaseInfo) obj).addedTimestamp) && ExtensionsHelper.j(this.finishedTimestamp, ((TorrentDatabaseInfo) obj).finishedTimestamp) && ExtensionsHelper.j(this.queueNumber, ((TorrentDatabaseInfo) obj).queueNumber) && this.firstAndLastPiecesFirst == ((TorrentDatabaseInfo) obj).firstAndLastPiecesFirst;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies the running total by 31. A null field adds
        // 0 but the total is still multiplied, so a null state shifts later fields the same way a
        // present one does.
        int result = this.name.hashCode() * 31;
        Byte b = this.state;
        result = (result + (b == null ? 0 : b.hashCode())) * 31;
        Boolean bool = this.isPaused;
        result = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        // filePath, savePath and sha1 cannot be null after construction, so they are hashed
        // without null checks.
        result = (this.filePath.hashCode() + result) * 31;
        result = (this.savePath.hashCode() + result) * 31;
        result = (this.sha1.hashCode() + result) * 31;
        Date added = this.addedTimestamp;
        result = (result + (added == null ? 0 : added.hashCode())) * 31;
        Date finished = this.finishedTimestamp;
        result = (result + (finished == null ? 0 : finished.hashCode())) * 31;
        Integer queue = this.queueNumber;
        result = (result + (queue != null ? queue.hashCode() : 0)) * 31;
        // The boolean's hash is added last, with no multiply after it.
        return Boolean.hashCode(this.firstAndLastPiecesFirst) + result;
    }

    @Override
    public final String toString() {
        // Prints every field except id.
        return "TorrentDatabaseInfo(name=" + this.name + ", state=" + this.state + ", isPaused=" + this.isPaused + ", filePath=" + this.filePath + ", savePath=" + this.savePath + ", sha1=" + this.sha1 + ", addedTimestamp=" + this.addedTimestamp + ", finishedTimestamp=" + this.finishedTimestamp + ", queueNumber=" + this.queueNumber + ", firstAndLastPiecesFirst=" + this.firstAndLastPiecesFirst + ")";
    }
}
