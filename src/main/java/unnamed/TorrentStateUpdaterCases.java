package unnamed;

/*
 * The case of TorrentStateUpdater (an R8-merged class) that no built screen starts, moved out of it
 * as it is while the add screen's file-kind filter (0) and the watched folder's settings (2) are in
 * the build: 1, a filter switched on or off in a details view model's (TorrentStatusSource, the
 * built PreferenceStore) map of finished / not finished / file-kind filters, statusFlow. The
 * details' files page the tree holds (TorrentStatusPageContent) filters by a chip byte
 * (updateChipSelected) instead, and nothing in the tree holds or reads that map. Kept out of the
 * build (README).
 */
final class TorrentStateUpdaterCases {
    // TorrentStateUpdater.java, first-commit lines 46-48
            case 1:
                ((TorrentStateUpdater) create((StateSetter) obj2, (ContextHolder) obj)).invokeSuspend(unit);
                return unit;
    // TorrentStateUpdater.java, first-commit lines 64-65
            case 1:
                return new TorrentStateUpdater((TorrentStatusSource) this.receiver, (PermissionType) this.key, this.flag, stateSetter, 1);
    // TorrentStateUpdater.java, first-commit lines 107-163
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
