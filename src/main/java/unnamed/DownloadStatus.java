/*
 * Lists three download states: downloaded, not downloaded, or outside.
 */
package unnamed;

public enum DownloadStatus {
   DOWNLOADED,
   NOT_DOWNLOADED,
   OUTSIDE;
}
