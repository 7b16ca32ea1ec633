package unnamed;

/*
 * The cases of ScreenBodyLambda (an R8-merged class) that belong to pieces not built, moved out of
 * it as they are while the About screen's title, text and credits (kinds 1, 2 and 6) are in the
 * build: the string join of kind 0 (library), the top-bar icons 13, 15 to 21 and 26 (back arrows,
 * Menu, MoreVert, an edit icon, empty ones: nothing in the tree names whose top bar each is; the
 * settings' top bar TopBarContent exists nowhere) and the add screen's title 25 (the details'
 * add-peers and add-trackers texts 22 to 24, 27 and 28 are back in the class). Kept out of the
 * build (README).
 */
final class ScreenBodyLambdaCases {
    // ScreenBodyLambda.java, first-commit lines 5-5
import java.util.ArrayList;
    // ScreenBodyLambda.java, first-commit lines 38-48
            case 0: {
                String accumulated = (String) p1;
                CoroutineElement element = (CoroutineElement) p2;
                // Calling getClass on each argument makes a null one throw NullPointerException
                // here, rather than end up as "null" in the joined text.
                accumulated.getClass();
                element.getClass();
                // The separator goes only between elements. "" and A give "A", then "A" and B give
                // "A, B".
                return accumulated.length() == 0 ? element.toString() : accumulated + ", " + element;
            }
    // ScreenBodyLambda.java, first-commit lines 319-330
            case 13: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Kinds 13, 17 and 26 show the same arrowBack icon and differ only in content
                    // description: "Navigate back" here, "Back" in the others.
                    IconButtonComposable.IconButton(CoroutineChecks.arrowBack(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
    // ScreenBodyLambda.java, first-commit lines 344-566
            case 15: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The icon is built on first use and kept in SpacerComposable.menuIcon. Later
                    // calls skip path building and reuse it.
                    ImageVectorCache cached = SpacerComposable.menuIcon;
                    if (cached == null) {

                    ImageVectorBuilder builder = new ImageVectorBuilder
                    ("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                    int colorIndex = ColorIndex.defaultIndex;
                    Brush brush = new Brush(ColorConstants.black);
                    // Path commands are applied in call order, and each reads relative or absolute
                    // coordinates as its name says. Reordering them changes the shape.
                    ObjectWrapper pathNode = new ObjectWrapper(19);
                    pathNode.moveTo(3.0f, 18.0f);
                    pathNode.relativeHorizontalTo(18.0f);
                    pathNode.relativeVerticalTo(-2.0f);
                    pathNode.lineTo(3.0f, 16.0f);
                    pathNode.relativeVerticalTo(2.0f);
                    pathNode.closePath();
                    pathNode.moveTo(3.0f, 13.0f);
                    pathNode.relativeHorizontalTo(18.0f);
                    pathNode.relativeVerticalTo(-2.0f);
                    pathNode.lineTo(3.0f, 11.0f);
                    pathNode.relativeVerticalTo(2.0f);
                    pathNode.closePath();
                    pathNode.moveTo(3.0f, 6.0f);
                    pathNode.relativeVerticalTo(2.0f);
                    pathNode.relativeHorizontalTo(18.0f);
                    pathNode.lineTo(21.0f, 6.0f);
                    pathNode.lineTo(3.0f,6.0f);
                    pathNode.closePath();
                    // The commands collected in pathNode.value are added as one path with a black
                    // brush.
                    ImageVectorBuilder.addPath(builder, (ArrayList) pathNode.value, brush);
                        // The cache is written only after build returns. A build that throws
                        // leaves the field null, and the next call tries again.
                        cached = builder.build();
                        SpacerComposable.menuIcon = cached;
                    }
                    IconButtonComposable.IconButton(cached, "Menu", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (composer.shouldExecute(f & 1, (f & 3) != 2)) {
                    // Same lazy caching as kind 15, kept in MoreVertIconCache.icon.
                    ImageVectorCache cached = MoreVertIconCache.icon;
                    if (cached == null) {

                    ImageVectorBuilder builder = new ImageVectorBuilder
                    ("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                    int colorIndex = ColorIndex.defaultIndex;
                    Brush brush = new Brush(ColorConstants.black);
                    ObjectWrapper pathNode = new ObjectWrapper(19);
                    // Three closed subpaths, each started by moveTo at x 12 with y 8, 10
                    // and 16.
                    pathNode.moveTo(12.0f, 8.0f);
                    pathNode.relativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathNode.relativeReflectiveCubicTo(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathNode.relativeReflectiveCubicTo(-2.0f, 0.9f, -2.0f, 2.0f);
                    pathNode.relativeReflectiveCubicTo(0.9f, 2.0f, 2.0f, 2.0f);
                    pathNode.closePath();
                    pathNode.moveTo(12.0f, 10.0f);
                    pathNode.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathNode.relativeReflectiveCubicTo(0.9f, 2.0f, 2.0f, 2.0f);
                    pathNode.relativeReflectiveCubicTo(2.0f, -0.9f, 2.0f, -2.0f);
                    pathNode.relativeReflectiveCubicTo(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathNode.closePath();
                    pathNode.moveTo(12.0f, 16.0f);
                    pathNode.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathNode.relativeReflectiveCubicTo(0.9f, 2.0f, 2.0f, 2.0f);
                    pathNode.relativeReflectiveCubicTo(2.0f, -0.9f, 2.0f, -2.0f);
                    pathNode.relativeReflectiveCubicTo(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathNode.closePath();
                    ImageVectorBuilder.addPath(builder, (ArrayList) pathNode.value, brush);
                    
                        cached = builder.build();
                        MoreVertIconCache.icon = cached;
                    }
                    IconButtonComposable.IconButton(cached, "More actions", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconButtonComposable.IconButton(CoroutineChecks.arrowBack(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute(f & 1, (f & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute(f & 1, (f & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The icon is sized 24.0f on the base modifier. Its tint is read from the
                    // value the composer provides for LocalConfiguration.key, taken as
                    // AppTypography.
                    IconButtonComposable.Icon
                    (RateAppHelper.painterResource(R.drawable.ic_edit_24dp, composer),
                     "Edit name icon",
                     CoroutineDispatchers.iconSize(modifier, 24.0f),
                     ((AppTypography) composer.consume(LocalConfiguration.key)).tint,
                     composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute(f & 1, (f & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponent.Text(StringResources.getString(R.string.add_torrent, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconButtonComposable.IconButton(CoroutineChecks.arrowBack(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
}
