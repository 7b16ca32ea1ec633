package unnamed;

/*
 * The cases of ComposeContentLambda (an R8-merged class of dialog buttons: a text or icon button
 * with a static label) not in the build, moved out of it as they are while the link dialog's Cancel
 * button (23) is in it. All are app buttons of dialogs not built: nothing in the build builds them,
 * and their labels are static lambdas of other merged classes (Sizes, ComposeHelpers2,
 * PermissionChecker, EffectUtils, ActionButtonRenderer, ScaffoldHelper, kj3, ...) that the tree
 * holds no body for or that stay out. Kept out of the build (README).
 */
final class ComposeContentLambdaCases {
    // ComposeContentLambda.java, first-commit lines 31-258
            case 0:
                w21 composer = (w21) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two bits equal 2. For 0, 1 or 3
                // it is true. Bit 0 goes in separately as the first argument. Every case repeats
                // these masks, so change them together.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // ga0.j calls always end with 805306368 and 510, while kh3.b calls end with
                    // 1572864 and 62. Moving a case to the other callee means swapping both
                    // numbers as well.
                    ga0.j(this.content, null, false, null, null, null, CoroutineLauncher.d, composer, 805306368, 510);
                } else {
                    // When R returns false, U runs instead of the call. Each branch does exactly
                    // one of the two.
                    composer.U();
                }
                return unit;
            case 1:
                w21 composer2 = (w21) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    kh3.b(this.content, null, false, null, null, null, ComposeHelpers2.i, composer2, 1572864, 62);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                w21 composer3 = (w21) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ComposeHelpers.b, composer3, 805306368, 510);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                w21 composer4 = (w21) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, Sizes.m, composer4, 805306368, 510);
                } else {
                    composer4.U();
                }
                return unit;
            case 4:
                w21 composer5 = (w21) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, LanguageCreditsComposable.l, composer5, 805306368, 510);
                } else {
                    composer5.U();
                }
                return unit;
            case 5:
                w21 composer6 = (w21) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, PathBuilder.d, composer6, 805306368, 510);
                } else {
                    composer6.U();
                }
                return unit;
            case 6:
                w21 composer7 = (w21) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.R(intValue7 & 1, (intValue7 & 3) != 2)) {
                    kh3.b(this.content, null, false, null, null, null, PathBuilder.c, composer7, 1572864, 62);
                } else {
                    composer7.U();
                }
                return unit;
            case 7:
                w21 composer8 = (w21) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.R(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ActionButtonRenderer.q, composer8, 805306368, 510);
                } else {
                    composer8.U();
                }
                return unit;
            case 8:
                w21 composer9 = (w21) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.R(intValue9 & 1, (intValue9 & 3) != 2)) {
                    kh3.b(this.content, null, false, null, null, null, ActionButtonRenderer.i, composer9, 1572864, 62);
                } else {
                    composer9.U();
                }
                return unit;
            case 9:
                w21 composer10 = (w21) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.R(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ActionButtonRenderer.o, composer10, 805306368, 510);
                } else {
                    composer10.U();
                }
                return unit;
            case 10:
                w21 composer11 = (w21) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.R(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, kj3.o, composer11, 805306368, 510);
                } else {
                    composer11.U();
                }
                return unit;
            case 11:
                w21 composer12 = (w21) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.R(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, PermissionChecker.d, composer12, 805306368, 510);
                } else {
                    composer12.U();
                }
                return unit;
            case 12:
                w21 composer13 = (w21) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.R(intValue13 & 1, (intValue13 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, PermissionChecker.e, composer13, 805306368, 510);
                } else {
                    composer13.U();
                }
                return unit;
            case 13:
                w21 composer14 = (w21) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.R(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ComposeHelpers2.u, composer14, 805306368, 510);
                } else {
                    composer14.U();
                }
                return unit;
            case 14:
                w21 composer15 = (w21) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.R(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ComposeHelpers2.v, composer15, 805306368, 510);
                } else {
                    composer15.U();
                }
                return unit;
            case 15:
                w21 composer16 = (w21) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.R(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ComposeHelpers2.w, composer16, 805306368, 510);
                } else {
                    composer16.U();
                }
                return unit;
            case 16:
                w21 composer17 = (w21) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.R(intValue17 & 1, (intValue17 & 3) != 2)) {
                    kh3.b(this.content, null, false, null, null, null, EffectUtils.g, composer17, 1572864, 62);
                } else {
                    composer17.U();
                }
                return unit;
            case 17:
                w21 composer18 = (w21) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.R(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Content is not passed directly here but wrapped in ActionWrapperLambda(6,
                    // ...) and stored with j0. A new wrapper is built only when f reports that
                    // content changed or the slot read by M equals f40.a. Otherwise the stored
                    // wrapper is reused, so ga0.j receives the same object across calls.
                    s20 composableLambda = Sizes.r;
                    o11 function0 = this.content;
                    boolean changed = composer18.f(function0);
                    Object remembered = composer18.M();
                    if (changed || remembered == f40.a) {
                        ActionWrapperLambda wrapperLambda = new ActionWrapperLambda(6, function0);
                        composer18.j0(wrapperLambda);
                        remembered = wrapperLambda;
                    }
                    ga0.j((o11) remembered, null, false, null, null, null, composableLambda, composer18, 805306368, 510);
                } else {
                    composer18.U();
                }
                return unit;
            case 18:
                w21 composer19 = (w21) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.R(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ActionButtonRenderer.w, composer19, 805306368, 510);
                } else {
                    composer19.U();
                }
                return unit;
            case 19:
                w21 composer20 = (w21) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.R(intValue20 & 1, (intValue20 & 3) != 2)) {
                    kh3.b(this.content, null, false, null, null, null, ScaffoldHelper.f, composer20, 1572864, 62);
                } else {
                    composer20.U();
                }
                return unit;
            case 20:
                w21 composer21 = (w21) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.R(intValue21 & 1, (intValue21 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ScaffoldHelper.p, composer21, 805306368, 510);
                } else {
                    composer21.U();
                }
                return unit;
            case 21:
                w21 composer22 = (w21) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.R(intValue22 & 1, (intValue22 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ScaffoldHelper.m, composer22, 805306368, 510);
                } else {
                    composer22.U();
                }
                return unit;
            case 22:
                w21 composer23 = (w21) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.R(intValue23 & 1, (intValue23 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ScaffoldHelper.n, composer23, 805306368, 510);
                } else {
                    composer23.U();
                }
                return unit;
    // ComposeContentLambda.java, first-commit lines 271-324
            case 24:
                w21 composer25 = (w21) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.R(intValue25 & 1, (intValue25 & 3) != 2)) {
                    kh3.b(this.content, null, false, null, null, null, kj3.t, composer25, 1572864, 62);
                } else {
                    composer25.U();
                }
                return unit;
            case 25:
                w21 composer26 = (w21) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.R(intValue26 & 1, (intValue26 & 3) != 2)) {
                    kh3.b(this.content, null, false, null, null, null, PermissionChecker.j, composer26, 1572864, 62);
                } else {
                    composer26.U();
                }
                return unit;
            case 26:
                w21 composer27 = (w21) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.R(intValue27 & 1, (intValue27 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, PermissionChecker.v, composer27, 805306368, 510);
                } else {
                    composer27.U();
                }
                return unit;
            case 27:
                w21 composer28 = (w21) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.R(intValue28 & 1, (intValue28 & 3) != 2)) {
                    kh3.b(this.content, null, false, null, null, null, EffectUtils.j, composer28, 1572864, 62);
                } else {
                    composer28.U();
                }
                return unit;
            case 28:
                w21 composer29 = (w21) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.R(intValue29 & 1, (intValue29 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, EffectUtils.s, composer29, 805306368, 510);
                } else {
                    composer29.U();
                }
                return unit;
            default:
                w21 composer30 = (w21) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.R(intValue30 & 1, (intValue30 & 3) != 2)) {
                    ga0.j(this.content, null, false, null, null, null, ga0.g, composer30, 805306368, 510);
                } else {
                    composer30.U();
                }
                return unit;
}
