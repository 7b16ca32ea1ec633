package unnamed;

/**
 * The case numbers of TorrentDetailViewModel.addCategories' switch over a file's FileCategory, by
 * its ordinal (0 for OTHER: no case).
 */
public final class FileCategorySwitch {
    public static final int[] mapping = new int[FileCategory.values().length];

    static {
        mapping[FileCategory.AUDIO.ordinal()] = 1;
        mapping[FileCategory.VIDEO.ordinal()] = 2;
        mapping[FileCategory.IMAGE.ordinal()] = 3;
        mapping[FileCategory.APP.ordinal()] = 4;
        mapping[FileCategory.EBOOK.ordinal()] = 5;
        mapping[FileCategory.DOCUMENT.ordinal()] = 6;
    }

    private FileCategorySwitch() {
    }
}
