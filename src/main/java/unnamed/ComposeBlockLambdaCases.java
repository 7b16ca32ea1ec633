package unnamed;

/*
 * The variants of ComposeBlockLambda (an R8-merged class) not in the build, moved out of it as they
 * are while the top bar's overflow menu (1), the add screen's top bar actions (3), the first-run
 * setup's notification page (7), the interface settings' piece-map style row (9), a menu entry's
 * action (10) and a torrent's details screen's body (2) are in it. Library code, which stays here: 4 (a context menu), 5 (a
 * navigation3 entry decorator's content), 11 (pager fling), 12 (an offset modifier), 13 (text
 * spans), the default (a transition with an orientation lock). App variants: 0 (a two-pane host: a
 * 0.4-wide list pane ListPaneContent beside ComposeLambda2 11's viewer, over TwoPaneHost,
 * DetailPane and PaneLocals, which exist nowhere; nothing in the tree builds it, and MainActivity's
 * built two-pane layout with its details pane is ComposableSlot 2), 8 (the add_to_downloads_app
 * setting's row: no settings screen's list in the tree places it, its store ContentHolder 22 is out
 * with it, and no built screen has a row written in its place) and 6 (a first-run setup page in the setup's Content with SetupContent 17, the
 * usage-statistics switch of SwitchLambda 17: the first commit's ComposeLambda2 10 gave it a third
 * route, but FirstTimeSetupActivity queues only the storage and notification steps, so nothing
 * reaches it, and SetupContent and the route exist nowhere). Kept out of the build (README).
 */
final class ComposeBlockLambdaCases {
    // ComposeBlockLambda.java, first-commit lines 8-13
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.MainActivity;
    // ComposeBlockLambda.java, first-commit lines 34-37
    /**
     * Most branches return unit, but variant 10 returns the cached action, 11 a Float target, 12
     * and the default a modifier, and variant 2 can return null.
     */
    // ComposeBlockLambda.java, first-commit lines 41-41
        float target = 0.0F;
    // ComposeBlockLambda.java, first-commit lines 45-45
        oi3 unit = oi3.a;
    // ComposeBlockLambda.java, first-commit lines 57-132
                    // When bits 1 and 2 of changed are both clear, they are filled in from
                    // composer.f(insets): 2 when it reports false, 4 when true. Variants 2 and 7
                    // repeat this step.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(insets) ? 2 : 4;
                    }
                    // Every composable branch has this shape: when composer.R returns false, the
                    // body is skipped and composer.U() runs instead.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        jt0 fillModifier = rw2.c;
                        af1 layoutDirection = (af1) composer.j(v40.n);
                        float top = insets.d();
                        float start = ec0.v(insets, layoutDirection);
                        float end = ec0.u(insets, layoutDirection);
                        // Top, start and end padding come from the insets. Bottom stays 0 here and
                        // is applied through bottomPadding further down instead.
                        uu1 rowModifier = lc1.l(ec0.M(fillModifier, new b62(start, top, end, 0.0F)), insets);
                        xl2 rowPolicy = wl2.a(tc.a, rl0.p, composer, 0);
                        int rowHash = Long.hashCode(composer.T);
                        l92 rowLocals = composer.l();
                        uu1 rowMaterialized = xs1.L(composer, rowModifier);
                        t40 factory = y30.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        rh setPolicy = y30.f;
                        gb1.D(setPolicy, composer, rowPolicy);
                        rh setLocals = y30.e;
                        gb1.D(setLocals, composer, rowLocals);
                        Integer rowHashValue = rowHash;
                        rh setHash = y30.g;
                        gb1.D(setHash, composer, rowHashValue);
                        yb hashCheck = y30.h;
                        gb1.w(hashCheck, composer);
                        rh setModifier = y30.d;
                        gb1.D(setModifier, composer, rowMaterialized);
                        float bottom = insets.c();
                        // The bottom inset goes to both panes through PaneLocals.paddingLocal and
                        // ComposeLambda2, not as padding on the row.
                        b62 bottomPadding = new b62(0.0F, 0.0F, 0.0F, bottom);
                        uu1 columnModifier = yl2.a(0.4F);
                        x00 columnPolicy = v00.a(tc.c, rl0.s, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        l92 columnLocals = composer.l();
                        uu1 columnMaterialized = xs1.L(composer, columnModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        gb1.D(setPolicy, composer, columnPolicy);
                        gb1.D(setLocals, composer, columnLocals);
                        // zd2.p stands in for the hash and hashCheck steps written out above for
                        // the row. Its argument order differs from gb1.D, so keep it as it is.
                        zd2.p(columnHash, composer, setHash, composer, hashCheck);
                        gb1.D(setModifier, composer, columnMaterialized);
                        kl2.b(PaneLocals.paddingLocal.a(bottomPadding),
                                ec0.Y(-1561408329, new ListPaneContent(host, 2), composer), composer, 56);
                        // This composer.q(true) pairs with the second composer.d0(). Moving the
                        // second kl2.b call above it would place that call inside the pair instead
                        // of after it.
                        composer.q(true);
                        kl2.b(PaneLocals.booleanLocal.a(Boolean.TRUE),
                                ec0.Y(2020116077, new ComposeLambda2(host, detail, bottomPadding, 11), composer),
                                composer, 56);
                        // Pairs with the first composer.d0().
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
    // ComposeBlockLambda.java, first-commit lines 179-354 (but case 2, a torrent's details screen, which is back in the class)
            case 4:
                {
                    z11 menuEntries = (z11) firstCapture;
                    r70 contextMenuColors = (r70) secondCapture;
                    y00 scope = (y00) arg1;
                    w21 composer = (w21) arg2;
                    int changed = (Integer) arg3;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        Object cached = composer.M();
                        if (cached == empty) {
                            cached = new s70();
                            composer.j0(cached);
                        }
                        s70 contextMenuBuilderScope = (s70) cached;
                        // The same s70 instance is reused on every pass, so its a collection is
                        // cleared before menuEntries runs. Without the clear, entries from the
                        // previous pass would remain.
                        contextMenuBuilderScope.a.clear();
                        menuEntries.h(contextMenuBuilderScope);
                        contextMenuBuilderScope.a(contextMenuColors, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    vy1 payload = (vy1) firstCapture;
                    uy1 context = (uy1) secondCapture;
                    // arg1 is not read; only the captured payload and context reach the call.
                    w21 composer = (w21) arg2;
                    int changed = (Integer) arg3;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        payload.b.e(context, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    FirstTimeSetupActivity firstTimeSetupActivity = (FirstTimeSetupActivity) firstCapture;
                    nx1 view = (nx1) secondCapture;
                    mu0 scope = (mu0) arg1;
                    w21 composer = (w21) arg2;
                    int changed = (Integer) arg3;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        firstTimeSetupActivity.Content(
                                ec0.Y(1783112906, new SetupContent(17, firstTimeSetupActivity, view), composer),
                                composer, 6);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 7:
                {
                    o11 dismissHandler = (o11) firstCapture;
                    o11 confirmHandler = (o11) secondCapture;
                    lt constraints = (lt) arg1;
                    w21 composer = (w21) arg2;
                    int changed = (Integer) arg3;
                    b51 boxScope = b51.i;
    // ComposeBlockLambda.java, first-commit lines 415-700
                }
            case 8:
                {
                    SharedPreferences prefs = (SharedPreferences) firstCapture;
                    z11 onChanged = (z11) secondCapture;
                    og1 scope = (og1) arg1;
                    w21 composer = (w21) arg2;
                    int changed = (Integer) arg3;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // Reads the "add_to_downloads_app" preference, with true as the third
                        // argument.
                        zz2 enabledState = AlertDialogs.rememberBooleanPreference(prefs, "add_to_downloads_app", true,
                                composer);
                        String title = kb1.x(R.string.pref_add_to_downloads_app, composer);
                        String summary = kb1.x(R.string.pref_add_to_downloads_app_summary, composer);
                        boolean booleanValue = (Boolean) enabledState.getValue();
                        // The toggle is rebuilt when prefs or onChanged is flagged, or when the
                        // slot is still empty.
                        boolean invalid = composer.h(prefs) | composer.f(onChanged);
                        Object cached = composer.M();
                        if (invalid || cached == empty) {
                            cached = new PreferenceToggle(22, prefs, onChanged);
                            composer.j0(cached);
                        }
                        AlertDialogs.switchPreference(title, booleanValue, (z11) cached, null, summary, false, composer,
                                0, 104);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
    // (case 9, the interface screen's piece map style row, is back in the class)
    // (case 10, a menu entry's action remembered per index, is back in the class)
            case 11:
                {
                    x62 pagerState = (jd0) firstCapture;
                    af1 layoutDirection = (af1) secondCapture;
                    float velocity = (Float) arg1;
                    float lowerBound = (Float) arg2;
                    float upperBound = (Float) arg3;
                    boolean forward = n61.C(pagerState, velocity);
                    // Horizontal layouts in right-to-left direction flip the scroll direction
                    if (pagerState.m().e != r42.Vertical && layoutDirection != af1.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.m().b;
                    float pageOffset;
                    // Dividing by a zero pageSize would give NaN or Infinity, so pageOffset is
                    // pinned to 0.
                    if (pageSize == 0) {
                        pageOffset = 0.0F;
                    } else {
                        pageOffset = n61.s(pagerState) / pageSize;
                    }
                    // The cast truncates toward zero, so fraction keeps the sign of pageOffset:
                    // 2.7 gives 0.7 and -2.3 gives -0.3. Hence the Math.abs below.
                    float fraction = pageOffset - (int) pageOffset;
                    ff0 density = pagerState.n;
                    // When the velocity's magnitude reaches density.y(400.0F), its sign alone
                    // decides: positive picks upperBound, negative picks lowerBound.
                    if (!(Math.abs(velocity) < density.y(400.0F))) {
                        if (velocity > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    if (direction == 0) {
                        // A slow fling more than halfway into a page goes to upperBound when
                        // forward, and to lowerBound otherwise.
                        if (Math.abs(fraction) > 0.5F) {
                            if (!forward) {
                                target = lowerBound;
                            } else {
                                target = upperBound;
                            }
                        } else {
                            // This test uses absOffset, the whole page offset, not fraction. The
                            // threshold is min(thresholdDensity.y(56), o() / 2) divided by
                            // pagerState.o(); with 150 and 1000 that is 0.15. At or past the
                            // threshold, forward selects lowerBound. Short of it, the bound with
                            // the smaller magnitude wins.
                            float absOffset = Math.abs(pageOffset);
                            ff0 thresholdDensity = pagerState.n;
                            y62 defaults = z62.a;
                            if (absOffset >= Math.abs(Math.min(thresholdDensity.y(56.0F), pagerState.o() / 2.0F)
                                    / pagerState.o()) ? forward : Math.abs(lowerBound) < Math.abs(upperBound)) {
                                target = lowerBound;
                            } else {
                                target = upperBound;
                            }
                        }
                    } else if (direction != 1) {
                        if (direction == 2) {
                            target = lowerBound;
                        }
                    } else {
                        target = upperBound;
                    }
                    return target;
                }
            case 12:
                {
                    o11 offsetSource = (o11) firstCapture;
                    z11 modifierFactory = (z11) secondCapture;
                    uu1 modifier = (uu1) arg1;
                    w21 composer = (w21) arg2;
                    composer.a0(759876635);
                    // tick is built from offsetSource on the first pass only; an offsetSource
                    // passed on a later pass is not picked up.
                    Object cachedState = composer.M();
                    if (cachedState == empty) {
                        cachedState = n61.q(offsetSource);
                        composer.j0(cachedState);
                    }
                    zz2 tick = (zz2) cachedState;
                    Object cachedAnimation = composer.M();
                    // Built once from tick's value at that moment, with zr2.b and zr2.c passed
                    // alongside.
                    if (cachedAnimation == empty) {
                        long initial = ((y12) tick.getValue()).a;
                        y12 initialValue = new y12(initial);
                        jh3 converter = zr2.b;
                        long threshold = zr2.c;
                        y12 thresholdValue = new y12(threshold);
                        cachedAnimation = new gh(initialValue, converter, thresholdValue, 8);
                        composer.j0(cachedAnimation);
                    }
                    gh animationValues = (gh) cachedAnimation;
                    boolean invalid = composer.h(animationValues);
                    Object cachedEffect = composer.M();
                    if (invalid || cachedEffect == empty) {
                        cachedEffect = new a0(tick, animationValues, null, 27);
                        composer.j0(cachedEffect);
                    }
                    fa0.k((d21) cachedEffect, composer, unit);
                    wi receiver = animationValues.c;
                    boolean receiverChanged = composer.f(receiver);
                    Object cachedReader = composer.M();
                    // The reader is rebuilt when composer.f flags animationValues.c, so
                    // modifierFactory gets one built on the current receiver.
                    if (receiverChanged || cachedReader == empty) {
                        cachedReader = new xr2(receiver, 0);
                        composer.j0(cachedReader);
                    }
                    uu1 result = (uu1) modifierFactory.h((o11) cachedReader);
                    composer.q(false);
                    return result;
                }
            case 13:
                {
                    Spannable spannable = (Spannable) firstCapture;
                    ve fontHelper = (ve) secondCapture;
                    zy2 spanStyleRange = (zy2) arg1;
                    int start = (Integer) arg2;
                    int end = (Integer) arg3;
                    bz0 fontFamily = spanStyleRange.f;
                    zz0 weight = spanStyleRange.c;
                    // Missing fields fall back to defaults: weight to zz0.i, style to 0 and
                    // synthesis to 65535.
                    zz0 fontWeight = weight == null ? zz0.i : weight;
                    xz0 style = spanStyleRange.d;
                    int fontStyle = style != null ? style.a : 0;
                    yz0 synthesis = spanStyleRange.e;
                    int fontSynthesis = synthesis != null ? synthesis.a : 65535;
                    we paragraph = (we) fontHelper.g;
                    xh3 typefaceResult = ((cz0) paragraph.j).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    if (!(typefaceResult instanceof xh3)) {
                        bn previous = paragraph.o;
                        Object value = (paragraph.o = new bn(typefaceResult, previous)).h;
                        typeface = (Typeface) value;
                    } else {
                        Object value = typefaceResult.f;
                        typeface = (Typeface) value;
                    }
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                    // the range does not take the typeface.
                    spannable.setSpan(new ez0(1, typeface), start, end, 33);
                    return unit;
                }
            default:
                {
                    lt1 transition = (lt1) firstCapture;
                    ow1 orientationLock = (ow1) secondCapture;
                    uu1 composed = (uu1) arg1;
                    w21 composer = (w21) arg2;
                    composer.a0(-102778667);
                    Object cachedScope = composer.M();
                    if (cachedScope == empty) {
                        // coroutineScope and orientation are created once per slot, and
                        // orientation starts as null.
                        cachedScope = fa0.s(composer);
                        composer.j0(cachedScope);
                    }
                    g90 coroutineScope = (g90) cachedScope;
                    Object cachedState = composer.M();
                    if (cachedState == empty) {
                        cachedState = n61.E(null);
                        composer.j0(cachedState);
                    }
                    nx1 orientation = (nx1) cachedState;
                    nx1 size = n61.J(transition, composer);
                    boolean lockChanged = composer.f(orientationLock);
                    Object cachedCallback = composer.M();
                    if (lockChanged || cachedCallback == empty) {
                        cachedCallback = new MultiLambda(18, orientation, orientationLock);
                        composer.j0(cachedCallback);
                    }
                    // The callback is rebuilt when orientationLock is flagged. It is registered
                    // before the drag handler is built.
                    fa0.c(orientationLock, (z11) cachedCallback, composer);
                    // The drag handler captures the scope, orientation, lock and size. It is
                    // rebuilt when any of scope, lock or size is flagged; orientation is the same
                    // cached object on every pass.
                    boolean invalid = composer.h(coroutineScope) | composer.f(orientationLock) | composer.f(size);
                    Object cachedHandler = composer.M();
                    if (invalid || cachedHandler == empty) {
                        cachedHandler = new s73(coroutineScope, orientation, orientationLock, size);
                        composer.j0(cachedHandler);
                    }
                    PointerInputEventHandler onDragListener = (PointerInputEventHandler) cachedHandler;
                    uu1 draggable = g33.b(ru1.a, orientationLock, onDragListener);
                    composer.q(false);
                    return draggable;
                }
}
