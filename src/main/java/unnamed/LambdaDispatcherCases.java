package unnamed;

/*
 * The kinds of LambdaDispatcher (an R8-merged class) not in the build, moved out of it as they are
 * while the first-run setup's transitions (0, 1), the status page's progress bar's stop indicator
 * (11), the settings screens' slide (18) and the details' piece map placement (25) are in it.
 * Library code, which stays here: 2 to 10, 12, 14 to 17, 19 to 24,
 * 26 to 28 and the default (drawing, snapshot apply observers, saveable state, PROCESS_TEXT
 * activities, keyframes, Activity lookup from LocalContext, range text ...). App kind left out: 13
 * (the wide-screen details pane's viewer transition, ComposeLambda2 11, which stays out: see there). Kept out of
 * the build (README).
 */
final class LambdaDispatcherCases {
    // LambdaDispatcher.java, first-commit lines 23-26
    public LambdaDispatcher(int i, fi1 refClass) {
        this.kind = 8;
    }

    // LambdaDispatcher.java, first-commit lines 49-234
            case 2: {
                xj0 drawScope = (xj0) obj;
                drawScope.getClass();
                xj0.A(drawScope, mu1.d(4278563004L), 0.0f, 0L, null, 0, 126);
                return oi3.a;
            }
            case 3:
                ns2.d((qs2) obj, 0);
                return oi3.a;
            case 4: {
                qs2 receiver = (qs2) obj;
                return oi3.a;
            }
            case 5:
                synchronized (tx2.c) {
                    List list = tx2.i;
                    int size = list.size();
                    while (index < size) {
                        ((z11) list.get(index)).h(obj);
                        index++;
                    }
                }
                return oi3.a;
            case 6: {
                ka2 value = (ka2) obj;
                return oi3.a;
            }
            case 7: {
                List list = (List) obj;
                return new ki1(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 8: {
                ce2 value = (ce2) obj;
                return oi3.a;
            }
            case 9: {
                l83 value = (l83) obj;
                return oi3.a;
            }
            case 10: {
                List items = (List) obj;
                return oi3.a;
            }
            // (case 11, the status page's progress bar's stop indicator, is back in the class)
            case 12: {
                ((z83) obj).getClass();
                return oi3.a;
            }
            case 13: {
                ((ai) obj).getClass();
                co0 enter = xn0.h(new ListHolder(1));
                zo0 exit = xn0.i(new LambdaDispatcher(15));
                return new n70(enter, exit);
            }
            case 14: {
                uy1 messages = (uy1) obj;
                messages.getClass();
                return messages.b;
            }
            case 15:
                return -((Integer) obj).intValue();
            case 16: {
                l92 localMap = (l92) obj;
                r03 key = vc.b;
                localMap.getClass();
                // unwrap the context until an Activity is found
                for (Context context = (Context) kh3.y(localMap, key); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                        .getBaseContext()) {
                    if (context instanceof Activity) {
                        result = context;
                        break;
                    }
                }
                return (Activity) result;
            }
            case 17: {
                ((Long) obj).getClass();
                return oi3.a;
            }
    // LambdaDispatcher.java, first-commit lines 131-136 (case 18, the settings screens' slide offset) are back in the class
            case 19: {
                h72 range = (h72) obj;
                return zd2.j(new StringBuilder("[").append(range.b).append(", "), range.c, ')');
            }
            case 20: {
                jo2 value = (jo2) obj;
                return new ci(value);
            }
            case 21:
                return oi3.a;
            case 22: {
                bf action = ((g02) obj).a;
                if (action != null) {
                    action.a();
                }
                return oi3.a;
            }
            case 23: {
                Uri uri = (Uri) obj;
                return oi3.a;
            }
            case 24: {
                l92 localMap = (l92) obj;
                int stable = pe.a;
                r03 key = vc.b;
                localMap.getClass();
                Context context = (Context) kh3.y(localMap, key);
                ff0 density = (ff0) kh3.y(localMap, v40.h);
                n52 config = (n52) kh3.y(localMap, o52.a);
                if (config != null) {
                    result = new wd(context, density, config.a, config.b);
                }
                return result;
            }
            case 26: {
                Context context = (Context) obj;
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                while (index < size) {
                    Object item = queryIntentActivities.get(index);
                    ResolveInfo resolveInfo = (ResolveInfo) item;
                    // keep own activities and exported ones whose permission is held
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && ((result = resolveInfo.activityInfo.permission) == null || context.checkSelfPermission((String) result) == 0))) {
                        arrayList.add(item);
                    }
                    index++;
                }
                return arrayList;
            }
            case 27: {
                pe1 config = (pe1) obj;
                config.a = 6000;
                Float quarter = 90.0f;
                config.a(quarter, 300).b = hv1.b;
                config.a(quarter, 1500);
                Float half = 180.0f;
                config.a(half, 1800);
                config.a(half, 3000);
                Float threeQuarters = 270.0f;
                config.a(threeQuarters, 3300);
                config.a(threeQuarters, 4500);
                Float full = 360.0f;
                config.a(full, 4800);
                config.a(full, 6000);
                return oi3.a;
            }
            case 28: {
                qs2 receiver = (qs2) obj;
                of2 value = of2.c;
                zd1[] properties = ns2.a;
                ps2 key = ls2.c;
                zd1 property = ns2.a[1];
                receiver.b(key, value);
                return oi3.a;
            }
            default: {
                q12 saver = l83.d;
                nx1 state = (nx1) obj;
                if (state instanceof yx2) {
                    yx2 snapshotState = (yx2) state;
                    if (snapshotState.getValue() != null) {
                        Object value = snapshotState.getValue();
                        value.getClass();
                        result = ((z11) saver.h).h(value);
                    }
                    ay2 policy = snapshotState.a();
                    policy.getClass();
                    result = new r72(result, policy);
                } else {
                    dt0.n("Failed requirement.");
                }
                return result;
            }
}

