package unnamed;

/*
 * The cases of TorrentStateUpdater (an R8-merged class) that belong to screens not built yet (the
 * add screen's file filter, 0 and 1), moved out of it as they are while its watched-folder case is
 * in the build. They go back into the class when their screens come in. Kept out of the build
 * (README).
 */
final class TorrentStateUpdaterCases {
    // TorrentStateUpdater.java, the constructor of cases 0 and 1
    public TorrentStateUpdater(TorrentViewModelBase viewModel, PermissionType permissionType, boolean z, StateSetter stateSetter, int i) {
        super(2, stateSetter);
        this.caseIndex = i;
        this.receiver = viewModel;
        this.key = permissionType;
        this.flag = z;
    }

    // TorrentStateUpdater.java, invoke, cases 0 and 1
            case 0:
                ((TorrentStateUpdater) create((StateSetter) obj2, (ContextHolder) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                ((TorrentStateUpdater) create((StateSetter) obj2, (ContextHolder) obj)).invokeSuspend(unit);
                return unit;
    // TorrentStateUpdater.java, create, cases 0 and 1
            case 0:
                return new TorrentStateUpdater((TorrentDetailViewModel) this.receiver, (PermissionType) this.key, this.flag, stateSetter, 0);
            case 1:
                return new TorrentStateUpdater((TorrentStatusSource) this.receiver, (PermissionType) this.key, this.flag, stateSetter, 1);
    // TorrentStateUpdater.java, invokeSuspend, cases 0 and 1
            case 0:
                CompatHelper.rethrowWrapped(obj);
                TorrentDetailViewModel torrentDetailViewModel = (TorrentDetailViewModel) this.receiver;
                MutableFlow mutableStateFlow = torrentDetailViewModel.filesState;
                PermissionType permissionType = (PermissionType) obj2;
                // Compare-and-set retry: if another writer changes the flow between the read and
                // the write, the map is rebuilt from the newer value.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    Map map2 = (Map) value;
                    Map map3 = (Map) torrentDetailViewModel.filesState.getValue();
                    if (map3 != null) {
                        // A null map stays null; otherwise every entry is copied in order and only
                        // the entry for permissionType takes the new flag.
                        map = new LinkedHashMap(MapUtilsKt.mapCapacity(map3.size()));
                        for (Object obj3 : map3.entrySet()) {
                            Object key = ((Map.Entry) obj3).getKey();
                            map.put(key, ((Map.Entry) obj3).getKey() == permissionType ? z : ((Boolean) ((Map.Entry) obj3).getValue()).booleanValue());
                        }
                    } else {
                        map = null;
                    }
                    if (mutableStateFlow.compareAndSet(value, map)) {
                        return unit;
                    }
                }
            case 1:
                PermissionType permissionType2 = (PermissionType) obj2;
                CompatHelper.rethrowWrapped(obj);
                TorrentStatusSource torrentStatusSource = (TorrentStatusSource) this.receiver;
                Map map4 = (Map) torrentStatusSource.statusFlow.getValue();
                // Nothing is written when the map is null or has no entry for the type, so the
                // flow keeps its current value.
                if (map4 != null && map4.containsKey(permissionType2)) {
                    while (true) {
                        MutableFlow mutableStateFlow2 = torrentStatusSource.statusFlow;
                        Object value2 = mutableStateFlow2.getValue();
                        Map map5 = (Map) value2;
                        Map map6 = null;
                        if (map5 != null) {
                            Map linkedHashMap = new LinkedHashMap(MapUtilsKt.mapCapacity(map5.size()));
                            for (Object obj4 : map5.entrySet()) {
                                Object key2 = ((Map.Entry) obj4).getKey();
                                Object key3 = ((Map.Entry) obj4).getKey();
                                boolean newValue;
                                // Keys are enum constants, so an identity comparison selects the
                                // entry.
                                if (key3 == permissionType2) {
                                    newValue = z;
                                } else {
                                    newValue = false;
                                    if (z) {
                                        // switching on one of the two finish states switches the other one off
                                        int ordinal = permissionType2.ordinal();
                                        // Example: switching ordinal 0 on sets the NOT_FINISHED
                                        // entry to false, switching ordinal 1 on sets FINISHED to
                                        // false, and other ordinals leave the remaining entries as
                                        // they were.
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                newValue = (Boolean) ((Map.Entry) obj4).getValue();
                                            } else if (key3 != PermissionType.FINISHED) {
                                                newValue = (Boolean) ((Map.Entry) obj4).getValue();
                                            }
                                        } else if (key3 != PermissionType.NOT_FINISHED) {
                                            newValue = (Boolean) ((Map.Entry) obj4).getValue();
                                        }
                                    } else if (key3 != permissionType2) {
                                        newValue = (Boolean) ((Map.Entry) obj4).getValue();
                                    }
                                }
                                linkedHashMap.put(key2, newValue);
                            }
                            map6 = linkedHashMap;
                        }
                        // Same retry as case 0; the loop ends only once the rebuilt map has been
                        // stored.
                        if (mutableStateFlow2.compareAndSet(value2, map6)) {
                            break;
                        }
                    }
                }
                return unit;
}
