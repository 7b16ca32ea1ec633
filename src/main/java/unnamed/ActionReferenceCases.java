package unnamed;

/*
 * The variants of ActionReference (an R8-merged function reference) still out of the build, moved
 * out of it as they are. Library code, which stays here: 8 (content capture's view callback), 9 (a
 * worker getter), 13 and 14 (Compose UI focus invalidation and focus state), 22 (a view model's
 * scope, session and connections closed). App variant: 24 (the torrent list's
 * reportLowMemoryWarningShown, which TorrentList.ShowTorrentScreen does build: a refresher from
 * TorrentListViewModel.refresherProvider and a TorrentListJob kind 4, which exist nowhere and whose
 * job the tree does not show; the low-memory row that calls it shows only while the view model's
 * selectionModeState is true, which nothing in the tree sets). Variant 17 is back in the class.
 * Kept out of the build (README).
 */
final class ActionReferenceCases {
    // ActionReference.java, first-commit lines 8-11
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.CheckBox;
import android.widget.TextView;
    // ActionReference.java, first-commit lines 50-79
                // Any variant not listed, not just one value, lands here and is treated as a
                // PreferenceStore.
                case 24:
                    {
                        TorrentListViewModel model = (TorrentListViewModel) target;
                        ((Refresher) model.refresherProvider.get()).run();
                        CoroutineLauncher.launch(ViewModelScopes.of(model), null, new TorrentListJob(model, null, 4), 3);
                        return unit;
                    }
    // ActionReference.java, first-commit lines 83-110
                case 22:
                    {
                        ConnectionViewModel model = (ConnectionViewModel) target;
                        TaskScope scope = model.coroutineScope;
                        // The scope is cancelled before the session and connections close. If
                        // mainConnection.close() throws, the extra connection stays open.
                        ScopeCancellation.cancel(scope, null);
                        model.closeSession();
                        ConnectionManager manager = model.connectionManager;
                        manager.mainConnection.close();
                        Closeable extra = manager.extraConnection;
                        if (extra != null) {
                            extra.close();
                        }
                        return unit;
                    }
    // (case 17, MainActivity's clearUpMode as case 16's, is back in the class)
    // ActionReference.java, first-commit lines 179-327
                case 14:
                    // Returns the focus state itself, not unit.
                    return FocusTarget.resolveFocusState(((FocusHolder) target).target);
                case 13:
                    {
                        FocusInvalidator invalidator = (FocusInvalidator) target;
                        NodeSet targets = invalidator.targetNodes;
                        NodeSet events = invalidator.eventNodes;
                        FocusController controller = invalidator.focusOwner;
                        FocusTarget active = controller.getActiveTarget();
                        FocusStateKind inactive = FocusStateKind.Inactive;
                        // With no active target, every pending event node is told it is inactive.
                        if (active == null) {
                            // Scan the packed slot metadata (8 slots per word) and notify every occupied slot
                            Object[] elements = events.elements;
                            long[] metadata = events.metadata;
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // -9187201950435737472L equals the mask 0x8080808080808080, so
                                    // this skips a word whose eight bytes all have the top bit set
                                    // and bit 0 clear. A word like that holds no byte below 128,
                                    // so no slot in it is occupied.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for every word before the last one and 7
                                        // for the last. For example, with group 2 and last 2, ~0
                                        // >>> 31 is 1, so count is 7. Because last is
                                        // metadata.length - 2, the final metadata word is never
                                        // read.
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A low byte below 128 marks an occupied slot.
                                            // Shifting by 8 brings the next slot's byte down, and
                                            // the 0xff mask makes the sign fill irrelevant.
                                            if ((word & 0xffL) < 128L) {
                                                ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                            }
                                            word >>= 8;
                                        }
                                        // A short count only happens on the last word, so the scan
                                        // ends there.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else if (active.isAttached) {
                            if (targets.contains(active)) {
                                active.invalidateFocus();
                            }
                            FocusStateKind state = active.getFocusState();
                            if (!active.node.isAttached) {
                                StateChecks.fail("visitAncestors called on an unattached node");
                            }
                            ModifierNode node = active.node;
                            UiLayoutNode layout = NodeUtils.requireLayoutNode(active);
                            int focusTargets = 0;
                            // Walk up the ancestors; event nodes above more than one focus target only see ActiveParent
                            while (layout != null) {
                                // 0x1400 covers the 0x400 bit counted below. A layout node whose
                                // aggregate set has neither bit is skipped without walking its
                                // chain.
                                if ((layout.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                                    for (; node != null; node = node.parent) {
                                        int kinds = node.kindSet;
                                        if ((kinds & 0x1400) != 0) {
                                            if ((kinds & 0x400) != 0) {
                                                // The count includes the active target itself. An
                                                // event node sees the real state only while at most
                                                // one focus target lies between it and the active
                                                // node. Above that it sees ActiveParent.
                                                focusTargets++;
                                            }
                                            if (node instanceof FocusEventNode && events.contains(node)) {
                                                if (focusTargets <= 1) {
                                                    ((FocusEventNode) node).onFocusEvent(state);
                                                } else {
                                                    ((FocusEventNode) node).onFocusEvent(FocusStateKind.ActiveParent);
                                                }
                                                // Removing the node stops it being notified twice.
                                                // The scan below then sends Inactive to whatever
                                                // remains.
                                                events.remove(node);
                                            }
                                        }
                                    }
                                }
                                layout = layout.getParentNode();
                                if (layout != null) {
                                    ModifierChain chain = layout.nodes;
                                    if (chain != null) {
                                        // The walk continues from the tail of the parent layout's
                                        // chain. With no parent or no chain, node becomes null and
                                        // the loop ends.
                                        node = chain.tail;
                                        continue;
                                    }
                                }
                                node = null;
                            }
                            // Remaining event nodes are not on the focused path
                            Object[] elements = events.elements;
                            long[] metadata = events.metadata;
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Same packed-word scan as the branch with no active target.
                                    // Only event nodes not removed during the ancestor walk are
                                    // left, and each gets Inactive.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // Owner focus is cleared when nothing is active afterwards, or when the
                        // root target has gone inactive.
                        if (controller.getActiveTarget() == null || controller.rootTarget.getFocusState() == inactive) {
                            controller.clearOwnerFocus();
                        }
                        // Both sets are emptied and the flag reset only after every notification,
                        // so the next invalidation starts fresh and can schedule again.
                        targets.clear();
                        events.clear();
                        invalidator.scheduled = false;
                        return unit;
                    }
    // ActionReference.java, first-commit lines 399-399
                    }
    // ActionReference.java, first-commit lines 403-504
                case 9:
                    // Returns the worker, not unit.
                    return ((WorkerProvider) target).getWorker();
                case 8:
                    {
                        View view = (View) target;
                        Object result = null;
                        int sdk = Build.VERSION.SDK_INT;
                        // prepare runs on API 30 and above. The callback is built only on API 29
                        // and above with a non-null session. Otherwise the result is null.
                        if (sdk >= 30) {
                            Api30Views.prepare(view);
                        }
                        if (sdk >= 29) {
                            ContentCaptureSession session = ContentCaptureAccess.getSession(view);
                            if (session != null) {
                                result = new SessionViewCallback(12, session, view);
                            }
                        }
                        return result;
                    }
}
