package unnamed;

/*
 * The parts of MenuContentLambda (an R8-merged class) not in the build, moved out of it as they are
 * while its modes 0 (the action menu of a torrent's details) and 1 (MainActivity's selection menu)
 * are in the build, and its default branch (the privacy screen's proxy settings row) with its
 * constructor: the material icons Filled.Share, Filled.Delete and
 * Filled.Settings, library code R8 had built inline in mode 0 (material-icons-core's own getters
 * build them where mode 0 asks for them), which stays here. Kept out of the build (README).
 */
final class MenuContentLambdaCases {
    // (the constructor of the default branch, the proxy settings row, is back in the class)
    // MenuContentLambda.java, first-commit lines 148-180
                        if (vectorResource4 == null) {
                            i71 imageVector = new i71("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                            int defaultFillType = gk3.a;
                            my2 brush = new my2(f00.b);
                            yh0 pathBuilder = new yh0(19);
                            pathBuilder.k(18.0f, 16.08f);
                            pathBuilder.d(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                            pathBuilder.g(8.91f, 12.7f);
                            pathBuilder.d(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                            pathBuilder.s(-0.04f, -0.47f, -0.09f, -0.7f);
                            pathBuilder.i(7.05f, -4.11f);
                            pathBuilder.d(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                            pathBuilder.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                            pathBuilder.s(-1.34f, -3.0f, -3.0f, -3.0f);
                            pathBuilder.s(-3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder.d(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                            pathBuilder.g(8.04f, 9.81f);
                            pathBuilder.c(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                            pathBuilder.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder.s(1.34f, 3.0f, 3.0f, 3.0f);
                            pathBuilder.d(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                            pathBuilder.i(7.12f, 4.16f);
                            pathBuilder.d(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                            pathBuilder.d(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                            pathBuilder.d(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                            pathBuilder.s(-1.31f, -2.92f, -2.92f, -2.92f);
                            // b() closes the path before its segment list is handed to i71.a.
                            pathBuilder.b();
                            i71.a(imageVector, (ArrayList) pathBuilder.f, brush);
                            vectorResource4 = imageVector.b();
                            d81.a = vectorResource4;
                        }
    // MenuContentLambda.java, first-commit lines 203-230
                        if (vectorResource6 == null) {
                            i71 imageVector2 = new i71("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                            int defaultFillType2 = gk3.a;
                            my2 brush2 = new my2(f00.b);
                            yh0 pathBuilder2 = new yh0(19);
                            pathBuilder2.k(6.0f, 19.0f);
                            pathBuilder2.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.f(8.0f);
                            pathBuilder2.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.v(7.0f);
                            pathBuilder2.e(6.0f);
                            pathBuilder2.w(12.0f);
                            pathBuilder2.b();
                            pathBuilder2.k(19.0f, 4.0f);
                            pathBuilder2.f(-3.5f);
                            pathBuilder2.i(-1.0f, -1.0f);
                            pathBuilder2.f(-5.0f);
                            pathBuilder2.i(-1.0f, 1.0f);
                            pathBuilder2.e(5.0f);
                            pathBuilder2.w(2.0f);
                            pathBuilder2.f(14.0f);
                            pathBuilder2.v(4.0f);
                            pathBuilder2.b();
                            i71.a(imageVector2, (ArrayList) pathBuilder2.f, brush2);
                            vectorResource6 = imageVector2.b();
                            hr3.F0 = vectorResource6;
                        }
    // MenuContentLambda.java, first-commit lines 243-298
                        if (vectorResource7 == null) {
                            i71 imageVector3 = new i71("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                            int defaultFillType3 = gk3.a;
                            my2 brush3 = new my2(f00.b);
                            yh0 pathBuilder3 = new yh0(19);
                            pathBuilder3.k(19.14f, 12.94f);
                            pathBuilder3.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                            pathBuilder3.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                            pathBuilder3.i(2.03f, -1.58f);
                            pathBuilder3.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                            pathBuilder3.i(-1.92f, -3.32f);
                            pathBuilder3.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                            pathBuilder3.i(-2.39f, 0.96f);
                            pathBuilder3.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                            pathBuilder3.g(14.4f, 2.81f);
                            pathBuilder3.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                            pathBuilder3.f(-3.84f);
                            pathBuilder3.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                            pathBuilder3.g(9.25f, 5.35f);
                            pathBuilder3.c(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                            pathBuilder3.g(5.24f, 5.33f);
                            pathBuilder3.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                            pathBuilder3.g(2.74f, 8.87f);
                            pathBuilder3.c(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                            pathBuilder3.i(2.03f, 1.58f);
                            pathBuilder3.c(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                            pathBuilder3.s(0.02f, 0.64f, 0.07f, 0.94f);
                            pathBuilder3.i(-2.03f, 1.58f);
                            pathBuilder3.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                            pathBuilder3.i(1.92f, 3.32f);
                            pathBuilder3.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                            pathBuilder3.i(2.39f, -0.96f);
                            pathBuilder3.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                            pathBuilder3.i(0.36f, 2.54f);
                            pathBuilder3.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                            pathBuilder3.f(3.84f);
                            pathBuilder3.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                            pathBuilder3.i(0.36f, -2.54f);
                            pathBuilder3.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                            pathBuilder3.i(2.39f, 0.96f);
                            pathBuilder3.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                            pathBuilder3.i(1.92f, -3.32f);
                            pathBuilder3.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                            pathBuilder3.g(19.14f, 12.94f);
                            pathBuilder3.b();
                            pathBuilder3.k(12.0f, 15.6f);
                            pathBuilder3.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                            pathBuilder3.s(1.62f, -3.6f, 3.6f, -3.6f);
                            pathBuilder3.s(3.6f, 1.62f, 3.6f, 3.6f);
                            pathBuilder3.r(13.98f, 15.6f, 12.0f, 15.6f);
                            pathBuilder3.b();
                            i71.a(imageVector3, (ArrayList) pathBuilder3.f, brush3);
                            vectorResource7 = imageVector3.b();
                            n61.a = vectorResource7;
                        }
    // (the default branch, the privacy screen's proxy settings row, is back in the class)
}
