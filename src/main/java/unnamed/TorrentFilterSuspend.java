/*
 * Filters the child nodes of a source node by an optional text query and by a map of switched-on
 * PermissionType flags, returning a new list or null. invoke builds a fresh instance through
 * create, carrying the same fields and variant, and runs its invokeSuspend at once; both variants
 * perform the same steps, and the body has no suspension point, so it finishes in one call.
 * Filtering runs in three passes: the query narrows the children, the enabled keys are split into
 * completion states (FINISHED, NOT_FINISHED) and other categories, and then each node is kept or
 * dropped against those two groups.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TorrentFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorrentStateInactive source;
    // Only tested for null: a null filter makes invokeSuspend return null, and its contents are
    // never read.
    public final TorrentStateInactive filter;
    public final String query;
    public final boolean recursive;
    // Keys must be PermissionType and values Boolean; both casts happen in invokeSuspend, so other
    // types throw ClassCastException there, and a null value throws NullPointerException when
    // unboxed.
    public final Map states;
    public final int variant;
    
    public TorrentFilterSuspend(TorrentStateInactive source, TorrentStateInactive filter,
                                String query, boolean recursive,
                                Map states,
                                Continuation completion, int variant) {
        // Arity 2 matches invoke's two parameters; completion is kept by the base class.
        super(2, completion);
        this.variant = variant;
        this.source = source;
        this.filter = filter;
        this.query = query;
        this.recursive = recursive;
        this.states = states;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                // The new instance from create does the work, and Unit is passed as the result so
                // the throwOnFailure check in invokeSuspend passes.
                return ((TorrentFilterSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TorrentFilterSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0: {
                Map pairs = states;
                TorrentFilterSuspend torrentFilterSuspend = new TorrentFilterSuspend(source, filter,
                        query, recursive,
                        pairs, completion, 0);
                return torrentFilterSuspend;
            }
            default: {
                Map pairs1 = states;
                TorrentFilterSuspend torrentFilterSuspend = new TorrentFilterSuspend(source, filter,
                        query, recursive,
                        pairs1, completion, 1);
                return torrentFilterSuspend;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                // throwOnFailure rethrows when result holds a failure, so a failed resume ends
                // here before any filtering.
                ResultKt.throwOnFailure(result);
                // A null source returns null at once; a null filter also returns null, after the
                // children have been read.
                if (source == null) return null;
                ArrayList<SelectionTreeNode> allNodes = source.children;
                if (filter == null) return null;

                // A null query leaves all children in place. When recursive is set,
                // PathBuilder.collectMatching is given each top-level child and adds its entries
                // to one shared list; otherwise only top-level children whose label passes
                // matchesQuery are kept.
                if (query != null) {
                    if (recursive) {
                        ArrayList<SelectionTreeNode> results = new ArrayList<>();
                        for (SelectionTreeNode root : allNodes) {
                            PathBuilder.collectMatching(root, query, results);
                        }
                        // allNodes is replaced by a new list; source.children is not modified by
                        // these steps.
                        allNodes = results;
                    } else {
                        ArrayList<SelectionTreeNode> searchResults = new ArrayList<>();
                        for (SelectionTreeNode item : allNodes) {
                            if (StringSplitUtils.matchesQuery(item.getLabel(), query, true)) {
                                searchResults.add(item);
                            }
                        }
                        allNodes = searchResults;
                    }
                }

                // Keep only the entries whose flag is switched on
                ArrayList<Object> enabledEntries = new ArrayList<>();
                // Only entries whose value is true are kept, in the map's iteration order.
                for (Object entry : states.entrySet()) {
                    if ((Boolean) ((Map.Entry<?, ?>) entry).getValue()) {
                        enabledEntries.add(entry);
                    }
                }
                // collectionSizeOrDefault yields the list's size here, so the capacity fits the
                // number of enabled flags.
                ArrayList<PermissionType> enabledStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledEntries, 10));
                for (Object entry : enabledEntries) {
                    enabledStates.add((PermissionType) ((Map.Entry<?, ?>) entry).getKey());
                }
                // typeArray holds every enabled flag; its length is 0 when no flag is switched on.
                PermissionType[] typeArray = (PermissionType[]) enabledStates.toArray(new PermissionType[0]);

                // recognized gets only the completion states; unrecognized gets every other
                // enabled key.
                ArrayList<PermissionType> recognized = new ArrayList<>();
                for (PermissionType state : typeArray) {
                    if (state == PermissionType.FINISHED || state == PermissionType.NOT_FINISHED) {
                        recognized.add(state);
                    }
                }

                ArrayList<PermissionType> unrecognized = new ArrayList<>();
                for (PermissionType state : typeArray) {
                    if (!recognized.contains(state)) {
                        unrecognized.add(state);
                    }
                }

                ArrayList<Object> finalResults = new ArrayList<>();
                for (SelectionTreeNode item : allNodes) {
                    boolean shouldInclude;
                    // Nodes of the source's own type are kept whatever the flags say.
                    if (item instanceof TorrentStateInactive) {
                        shouldInclude = true;
                    } else if (item instanceof TorrentStateActive) {
                        TorrentStateActive activeState = (TorrentStateActive) item;
                        // Every selected completion state has to hold
                        boolean statesMatch = true;
                        // Completion states are combined with AND: ordinal 0 needs isFull() true,
                        // ordinal 1 needs it false, and any other ordinal fails. With both
                        // selected, one of the two checks fails for a node whose isFull() does not
                        // change, so such nodes are dropped.
                        for (PermissionType state : recognized) {
                            int stateIndex = state.ordinal();
                            boolean matches;
                            if (stateIndex != 0) {
                                matches = stateIndex == 1 && !item.isFull();
                            } else {
                                matches = item.isFull();
                            }
                            if (!matches) {
                                statesMatch = false;
                                break;
                            }
                        }
                        shouldInclude = false;
                        if (statesMatch) {
                            // With no category flag enabled, passing the completion checks is
                            // enough.
                            if (unrecognized.isEmpty()) {
                                shouldInclude = true;
                            } else {
                                // Any one selected category is enough
                                for (PermissionType state : unrecognized) {
                                    boolean categoryMatches;
                                    switch (state.ordinal()) {
                                        case 2: categoryMatches = activeState.kind == FileCategory.APP; break;
                                        case 3: categoryMatches = activeState.kind == FileCategory.AUDIO; break;
                                        case 4: categoryMatches = activeState.kind == FileCategory.DOCUMENT; break;
                                        case 5: categoryMatches = activeState.kind == FileCategory.EBOOK; break;
                                        case 6: categoryMatches = activeState.kind == FileCategory.IMAGE; break;
                                        case 7: categoryMatches = activeState.kind == FileCategory.VIDEO; break;
                                        default: categoryMatches = false; break;
                                    }
                                    if (categoryMatches) {
                                        shouldInclude = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // With no flag enabled at all, active nodes are kept; for example, states
                        // {FINISHED→false} gives an empty typeArray and every active node passes.
                        if (!shouldInclude && typeArray.length == 0) {
                            shouldInclude = true;
                        }
                    } else {
                        // A node of any other type is reported and the whole call returns null,
                        // discarding nodes already collected.
                        Utils.reportUnexpectedNode();
                        return null;
                    }
                    if (shouldInclude) {
                        finalResults.add(item);
                    }
                }

                // The caller receives a new raw ArrayList, not a list shared with this object.
                ArrayList resultList = new ArrayList();
                resultList.addAll(finalResults);
                return resultList;
            }

            // Repeats variant 0 step for step under shorter local names, so a change to the
            // filtering rules has to be made in both branches to keep them equal.
            default: {
                ResultKt.throwOnFailure(result);
                if (source == null) return null;
                ArrayList<SelectionTreeNode> srcList = source.children;
                if (filter == null) return null;
                String q = query;
                boolean rec = recursive;
                if (q != null) {
                    if (rec) {
                        ArrayList<SelectionTreeNode> acc = new ArrayList<>();
                        for (SelectionTreeNode node : srcList) {
                            PathBuilder.collectMatching(node, q, acc);
                        }
                        srcList = acc;
                    } else {
                        ArrayList<SelectionTreeNode> accF = new ArrayList<>();
                        for (SelectionTreeNode node : srcList) {
                            if (StringSplitUtils.matchesQuery(node.getLabel(), q, true)) {
                                accF.add(node);
                            }
                        }
                        srcList = accF;
                    }
                }

                ArrayList<Object> sel = new ArrayList<>();
                for (Object ee : states.entrySet()) {
                    if ((Boolean) ((Map.Entry<?, ?>) ee).getValue()) {
                        sel.add(ee);
                    }
                }
                ArrayList<PermissionType> stateList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sel, 10));
                for (Object ee : sel) {
                    stateList.add((PermissionType) ((Map.Entry<?, ?>) ee).getKey());
                }
                PermissionType[] ft = (PermissionType[]) stateList.toArray(new PermissionType[0]);

                // kF holds the enabled completion states and kO the remaining enabled categories,
                // as in variant 0.
                ArrayList<PermissionType> kF = new ArrayList<>();
                for (PermissionType s : ft) {
                    if (s == PermissionType.FINISHED || s == PermissionType.NOT_FINISHED) {
                        kF.add(s);
                    }
                }

                ArrayList<PermissionType> kO = new ArrayList<>();
                for (PermissionType s : ft) {
                    if (!kF.contains(s)) {
                        kO.add(s);
                    }
                }

                ArrayList<Object> out = new ArrayList<>();
                for (SelectionTreeNode n : srcList) {
                    boolean pass;
                    if (n instanceof TorrentStateInactive) {
                        pass = true;
                    } else if (n instanceof TorrentStateActive) {
                        TorrentStateActive t = (TorrentStateActive) n;
                        boolean statesMatch = true;
                        // Every completion state in kF must hold: ordinal 0 needs isFull(),
                        // ordinal 1 needs !isFull(), and any other ordinal fails.
                        for (PermissionType s : kF) {
                            int i = s.ordinal();
                            boolean matches;
                            if (i != 0) {
                                matches = i == 1 && !n.isFull();
                            } else {
                                matches = n.isFull();
                            }
                            if (!matches) {
                                statesMatch = false;
                                break;
                            }
                        }
                        pass = false;
                        if (statesMatch) {
                            if (kO.isEmpty()) {
                                pass = true;
                            } else {
                                // Any single category in kO whose FileCategory equals the node's
                                // kind is enough to include it.
                                for (PermissionType s : kO) {
                                    FileCategory cat = t.kind;
                                    boolean categoryMatches;
                                    switch (s.ordinal()) {
                                        case 2: categoryMatches = cat == FileCategory.APP; break;
                                        case 3: categoryMatches = cat == FileCategory.AUDIO; break;
                                        case 4: categoryMatches = cat == FileCategory.DOCUMENT; break;
                                        case 5: categoryMatches = cat == FileCategory.EBOOK; break;
                                        case 6: categoryMatches = cat == FileCategory.IMAGE; break;
                                        case 7: categoryMatches = cat == FileCategory.VIDEO; break;
                                        default: categoryMatches = false; break;
                                    }
                                    if (categoryMatches) {
                                        pass = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!pass && ft.length == 0) {
                            pass = true;
                        }
                    } else {
                        // As in variant 0, an unknown node type makes the whole result null.
                        Utils.reportUnexpectedNode();
                        return null;
                    }
                    if (pass) {
                        out.add(n);
                    }
                }

                ArrayList fl = new ArrayList();
                fl.addAll(out);
                return fl;
            }
        }
    }
}
