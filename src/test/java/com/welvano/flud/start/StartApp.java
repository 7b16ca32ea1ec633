package com.welvano.flud.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.libtorrent.TorrentInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app's start in its host (README, "Start"): launches the manifest's launcher activity, with a
 * VIEW intent when -Dflud.open names a .torrent path, a magnet link or an http(s) URL, prints the
 * texts the screen shows (and the screens it started) and writes a screenshot. -Dflud.torrents
 * names .torrent files the service already holds. Not a test: run only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        prepareDevice(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String open = System.getProperty("flud.open", "");
        if (!open.isEmpty()) {
            Uri uri = open.contains(":") ? Uri.parse(open) : Uri.fromFile(new File(open).getAbsoluteFile());
            intent = new Intent(Intent.ACTION_VIEW, uri).setComponent(intent.getComponent());
        }
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // drawing first: it measures what changed since the last frame (the host draws no frames itself)
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("== " + launcher.getSimpleName() + " shows:");
        printTexts(root);
        // a dialog over it (the first start's Wi-Fi question) is a window of its own
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window != root && window.isShown()) {
                System.out.println("== over it, a dialog:");
                printTexts(window);
            }
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("== it started: " + started.getComponent().getClassName()
                    + (started.getExtras() != null ? " " + started.getExtras() : ""));
            if (app.getPackageName().equals(started.getComponent().getPackageName())) {
                // as Android would: the screen it started comes to the front
                activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup().get();
                for (int i = 0; i < 40; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                }
                root = activity.getWindow().getDecorView();
                bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
                printTexts(root);
            }
        }
        if (activity.isFinishing()) {
            System.out.println("== it finished");
        }
        File png = new File(System.getProperty("flud.screenshot", "target/flud-start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    /**
     * The device: one on which the first-run setup is done (all-files access and the notification
     * permission granted), and whose system, as Android does, creates the manifest's content
     * providers at start and a service when an activity binds it.
     */
    private static void prepareDevice(Application app) throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode("android:manage_external_storage", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider.authority);
            }
        }
        if (info.services != null) {
            for (ServiceInfo service : info.services) {
                Service created = Robolectric.buildService(Class.forName(service.name).asSubclass(Service.class)).create().get();
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service.name),
                        created.onBind(new Intent()));
                if (created instanceof TorrentDownloaderService) {
                    addTorrents((TorrentDownloaderService) created);
                }
            }
        }
    }

    /** -Dflud.torrents: .torrent files (comma-separated) the service holds already, added before the start. */
    private static void addTorrents(TorrentDownloaderService service) throws Exception {
        String torrents = System.getProperty("flud.torrents", "");
        if (torrents.isEmpty()) {
            return;
        }
        for (int i = 0; i < 200 && service.starting; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        ExecutorService background = Executors.newSingleThreadExecutor();
        for (String path : torrents.split(",")) {
            byte[] torrent = Files.readAllBytes(new File(path.trim()).toPath());
            TorrentInfo info = service.getLibtorrent().getTorrentInfoBytes(torrent);
            int added = background.submit(() -> service.addTorrentInfo(info, torrent, null, false, false, false)).get();
            System.out.println("== the service holds " + info.name + (added == 2 ? ": could not be added" : ""));
        }
        background.shutdown();
    }

    private static void printTexts(View view) {
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, false)) {
                List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                // a pager keeps the next page composed beside the shown one, out of view
                if (texts != null && node.getBoundsInRoot().getWidth() > 0f) {
                    for (AnnotatedString text : texts) {
                        System.out.println(text.getText());
                    }
                }
            }
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
