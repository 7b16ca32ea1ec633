/*
 * Picks one small composable body by the caseId fixed at construction and runs it when invoked
 * with a Composer and an Int of change flags. Each body either emits content or tells the composer
 * to skip its group. The content is a title looked up from string resources and passed to w83.b or
 * IconTextRow.render, or a back-arrow IconButton. Every path returns Unit.INSTANCE, as a Kotlin
 * Function2 must. An id matched by no case falls through to the default trackers title.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Lambda for composable functions whose two arguments are (Composer, Int)
// Here are the sort picker's title (15), the privacy screen's and its dialogs' titles (3, 5 to 8), the
// scheduling screen's (9), the storage screen's (16), the torrent screen's (28), the battery level
// dialog's (0) and the default trackers dialog's (the default), and the back arrows that follow the
// privacy, scheduling and storage titles (4, 10, 17: the settings' top bar, TopBarContent, shows
// them); the other singletons are in SwitchedComposableCases.
public final class SwitchedComposable implements Function2 {
    /**
     * Set once and never changed, so each instance always renders the same body; an id that no
     * case matches silently renders the default trackers title rather than failing.
     */
    public final int caseId;

    public SwitchedComposable(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Both arguments are cast without checks: a non-Composer first argument throws
     * ClassCastException, and a null second argument throws NullPointerException when unboxed to
     * int.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseId) {
            case 3: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                // The first argument is true unless the two low bits of the flags equal 2, and p2
                // & 1 is passed as the flags. For example, p2 = 2 gives false with flags 0,
                // letting the composer skip, while p2 = 0 or p2 = 3 gives true and the body runs.
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    // Only the looked-up title and the composer differ between the w83.b title
                    // cases; every other argument is the same, including the trailing 0, 0,
                    // 262142.
                    w83.b(StringResources.stringResource(R.string.pref_privacy_and_security_title, p1),
                            null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    // Skipping must go through the composer rather than just emitting nothing, so
                    // that the content this group emitted before stays in place.
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 16: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    // IconTextRow.render takes the same argument list as w83.b here, but the title
                    // comes from StringResources.getString instead of stringResource. The same
                    // pairing is used for cases 0, 28 and the default.
                    IconTextRow.render(StringResources.getString(R.string.pref_storage_settings_title, p1),
                            null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    w83.b(StringResources.getString(R.string.scheduling, p1), null,
                            0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    w83.b(StringResources.stringResource(R.string.encryption_level, p1), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    w83.b(StringResources.stringResource(R.string.pref_proxy_port, p1), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    w83.b(StringResources.stringResource(R.string.pref_proxy_settings, p1), null, 0L,
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    w83.b(StringResources.stringResource(R.string.pref_proxy_type, p1), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    w83.b(StringResources.stringResource(R.string.sort_by, p1), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 0: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    // The argument list is wrapped differently but holds the same values as the
                    // other IconTextRow.render calls.
                    IconTextRow.render(StringResources.getString(R.string.pref_battery_level_limit, p1), null,
                            0L, 0L,
                            null, null, 0L, null,
                            0L, 0, false, 0,
                            0, null, p1, 0,
                            0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    // The content description is a literal rather than a resource, so it is not
                    // translated. Cases 10 and 17 repeat this call exactly, with 48 and 12 as the
                    // trailing ints.
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, p1, 48, 12);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, p1, 48, 12);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    IconButtonComposable.IconButton(CoroutineChecks.navigationBackIcon(), "Navigate back", null, 0L, p1, 48, 12);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 28:
                // Unlike the other cases, this one is split into a helper; it follows the same
                // skip-or-render pattern.
                return renderTorrentTitle(arg1, arg2);
            // Reached by every caseId not listed above, so any new case number must get its own
            // branch or it renders the default trackers title.
            default: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
                    IconTextRow.render(StringResources.getString(R.string.default_trackers, p1), null,
                            0L, 0L,
                            null, null, 0L, null,
                            0L, 0, false, 0,
                            0, null, p1, 0,
                            0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Renders the torrent title for case 28. It checks flags, renders or skips, and returns
     * Unit.INSTANCE in the same way as the inline cases, so it can be folded back into the switch
     * without any change in behaviour.
     */
    private final Object renderTorrentTitle(Object arg1, Object arg2) {
        Composer p1 = (Composer) arg1;
        int p2 = (Integer) arg2;
        // The same flag test as in invoke: p2 = 2 leaves the group skippable, while p2 = 1 forces
        // rendering through the flags bit.
        if (p1.shouldExecute((p2 & 3) != 2, p2 & 1)) {
            IconTextRow.render(StringResources.getString(R.string.torrent, p1), null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    p1, 0, 0, 262142);
        } else {
            p1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
