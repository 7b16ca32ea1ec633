package unnamed;

/*
 * Case 0 of MainActivityAction (an R8-merged class: a torrent-state option picked in a dialog of the
 * list's view model), moved out of it as it is while its other cases are in the build:
 * TorrentStateOption, getViewModel2 and its selectState/setStateDialogVisible exist nowhere, and
 * nothing in the tree builds MainActivityAction 0. Kept out of the build (README).
 */
final class MainActivityActionCases {
    // MainActivityAction.java, first-commit lines 30-36
            case 0: {
                TorrentStateOption torrentStateActive = (TorrentStateOption) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                this.activity.getViewModel2().selectState(torrentStateActive);
                this.activity.getViewModel2().setStateDialogVisible(false);
                return Unit.INSTANCE;
            }
}
