package unnamed;

/*
 * The cases of TorrentTaskContinuation (an R8-merged class) that are not the app's torrent tasks,
 * moved out of it as they are: 9, 10 and 16 (kotlinx.coroutines), 13 and 17 (androidx.lifecycle) and
 * 18 (DataStore's SharedPreferences migration) belong to those libraries, which the build uses as
 * they are. Kept out of the build (README).
 */
final class TorrentTaskContinuationCases {
    // TorrentTaskContinuation.java, first-commit lines 106-115
            case 9: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(9, completion, (z90) argument);
                continuation.subject = param;
                return continuation;
            }
            case 10: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(10, completion, (yz2) argument);
                continuation.subject = param;
                return continuation;
            }
    // TorrentTaskContinuation.java, first-commit lines 120-124
            case 13: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(13, completion, (lj1) argument);
                continuation.subject = param;
                return continuation;
            }
    // TorrentTaskContinuation.java, first-commit lines 132-140
            case 16:
                return new TorrentTaskContinuation((ArrayList) this.subject, (ey2) argument, completion, 16);
            case 17:
                return new TorrentTaskContinuation((o30) this.subject, (ij1) argument, completion, 17);
            case 18: {
                TorrentTaskContinuation continuation = new TorrentTaskContinuation(18, completion, (Set) argument);
                continuation.subject = param;
                return continuation;
            }
    // TorrentTaskContinuation.java, first-commit lines 181-184
            case 9:
                return ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
            case 10:
                return ((TorrentTaskContinuation) t((x70) completion, (yz2) param)).v(unit);
    // TorrentTaskContinuation.java, first-commit lines 190-192
            case 13:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
    // TorrentTaskContinuation.java, first-commit lines 199-206
            case 16:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 17:
                ((TorrentTaskContinuation) t((x70) completion, (g90) param)).v(unit);
                return unit;
            case 18:
                return ((TorrentTaskContinuation) t((x70) completion, (dx1) param)).v(unit);
    // TorrentTaskContinuation.java, first-commit lines 439-465
                case 9: {
                    gj3.C(outcome);
                    g90 scope = (g90) this.subject;
                    z90 holder = (z90) this.argument;
                    // Takes the previous value out of holder.b, leaving it null, and hands that
                    // value to the new job.
                    hd1 previous = (hd1) holder.b.getAndSet(null);
                    AtomicReference reference = holder.b;
                    qz2 job = os3.A(scope, null, new y(previous, holder, null, 18), 3);
                    boolean started = true;
                    // The new job is stored only if the slot is still empty. If another value
                    // arrived meanwhile, the result is false and this job is not stored. A failed
                    // CAS that then reads null simply retries.
                    while (!reference.compareAndSet(null, job)) {
                        if (reference.get() != null) {
                            started = false;
                            break;
                        }
                    }
                    return Boolean.valueOf(started);
                }
                case 10: {
                    gj3.C(outcome);
                    yz2 current = (yz2) this.subject;
                    // True only when current is a bb0 whose a is at most the argument's a.
                    return Boolean.valueOf(current instanceof bb0 && current.a <= ((yz2) this.argument).a);
                }
    // TorrentTaskContinuation.java, first-commit lines 497-510
                case 13: {
                    gj3.C(outcome);
                    g90 scope = (g90) this.subject;
                    lj1 lifecycleScope = (lj1) this.argument;
                    uj1 lifecycle = lifecycleScope.f;
                    // From INITIALIZED on, lifecycleScope is registered with lifecycle.a. Before
                    // that, g71.o is called on the scope's j() instead.
                    if (lifecycle.d.compareTo(ij1.INITIALIZED) >= 0) {
                        lifecycle.a(lifecycleScope);
                    } else {
                        g71.o(scope.j(), null);
                    }
                    return oi3.a;
                }
    // TorrentTaskContinuation.java, first-commit lines 537-588
                case 16: {
                    gj3.C(outcome);
                    ArrayList items = (ArrayList) this.subject;
                    ey2 target = (ey2) this.argument;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        if (items.get(index) != null) {
                            dt0.q();
                            return null;
                        }
                        if (!target.contains(null)) {
                            target.add(null);
                        }
                    }
                    return oi3.a;
                }
                case 17: {
                    gj3.C(outcome);
                    o30 controller = (o30) this.subject;
                    // h is set before a() so that a() sees the new value.
                    controller.h = (ij1) this.argument;
                    controller.a();
                    return oi3.a;
                }
                case 18: {
                    gj3.C(outcome);
                    Iterable keys = (Iterable) ((dx1) this.subject).a().keySet();
                    ArrayList names = new ArrayList<>(a00.U(keys, 10));
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        names.add(((qd2) iterator.next()).a);
                    }
                    Set expected = (Set) this.argument;
                    // Migrate when all keys are requested or any requested key is still missing
                    boolean shouldMigrate = true;
                    // This is an identity check against hv2.a. Any other set migrates only when
                    // one of its keys is missing, so an empty expected collection yields false.
                    if (expected != hv2.a) {
                        shouldMigrate = false;
                        Iterable expectedKeys = expected;
                        if (!(expectedKeys instanceof Collection) || !((Collection) expectedKeys).isEmpty()) {
                            Iterator expectedIterator = expectedKeys.iterator();
                            while (expectedIterator.hasNext()) {
                                if (!names.contains((String) expectedIterator.next())) {
                                    shouldMigrate = true;
                                    break;
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(shouldMigrate);
                }
}
