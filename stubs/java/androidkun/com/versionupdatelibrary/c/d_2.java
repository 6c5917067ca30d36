// Stand-in for VersionUpdateLibrary's update configuration (minified androidkun.com.versionupdatelibrary.c.d_2 as the app calls it), not served by Maven Central: only the members this app calls.
package androidkun.com.versionupdatelibrary.c;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new version's APK: a().a(context).a(url).b(folder).a(icon).b(smallIcon).d(title).c()
 * fetches the address with OkHttp on a background thread into the folder, shows the progress in a
 * notification and, once the file is complete, hands it to the package installer.
 */
public class d_2 {

    private static final String CHANNEL_ID = "version_update";
    private static final int NOTIFICATION_ID = 0x7e51;

    private static d_2 instance;

    private Context context;
    private String url;
    private String folder;
    private int iconRes;
    private int smallIconRes;
    private String title;
    private volatile boolean downloading;

    private d_2() {
    }

    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public d_2 a(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    /** Address of the APK. */
    public d_2 a(String url) {
        this.url = url;
        return this;
    }

    /** Folder the APK is saved in. */
    public d_2 b(String folder) {
        this.folder = folder;
        return this;
    }

    /** Large icon of the progress notification. */
    public d_2 a(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** Small icon of the progress notification. */
    public d_2 b(int smallIconRes) {
        this.smallIconRes = smallIconRes;
        return this;
    }

    /** Title of the progress notification. */
    public d_2 d(String title) {
        this.title = title;
        return this;
    }

    /** Starts the download, unless one is already running. */
    public void c() {
        if (downloading) {
            return;
        }
        downloading = true;
        final Context context = this.context;
        final String url = this.url;
        final File folder = new File(this.folder);
        final NotificationCompat.Builder notification = notification(context);
        Thread thread = new Thread(() -> {
            try {
                File apk = download(context, url, folder, notification);
                notify(context, notification.setContentText("下载完成").setProgress(0, 0, false)
                        .setOngoing(false));
                new Handler(Looper.getMainLooper()).post(() -> install(context, apk));
            } catch (IOException | RuntimeException e) {
                notify(context, notification.setContentText("下载失败").setProgress(0, 0, false)
                        .setOngoing(false));
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show());
            } finally {
                downloading = false;
            }
        }, "version-update");
        thread.setDaemon(true);
        thread.start();
    }

    private File download(Context context, String url, File folder,
                          NotificationCompat.Builder notification) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty answer for " + url);
            }
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create folder " + folder);
            }
            File apk = new File(folder, URLUtil.guessFileName(url,
                    response.header("Content-Disposition"), "application/vnd.android.package-archive"));
            long total = body.contentLength();
            long done = 0;
            int shownPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shownPercent) {
                        shownPercent = percent;
                        notify(context, notification.setContentText(percent + "%")
                                .setProgress(100, percent, total <= 0));
                    }
                }
            }
            return apk;
        }
    }

    private NotificationCompat.Builder notification(Context context) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title,
                    NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIconRes)
                .setContentTitle(title)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        if (iconRes != 0) {
            builder.setLargeIcon(android.graphics.BitmapFactory.decodeResource(
                    context.getResources(), iconRes));
        }
        return builder;
    }

    private static void notify(Context context, NotificationCompat.Builder notification) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification.build());
    }

    /** Opens the package installer on the APK, through the app's FileProvider where it has one. */
    private static void install(Context context, File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
        } catch (RuntimeException e) {
            // No provider of that authority (or it does not share the folder).
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法安装：" + apk.getPath(), Toast.LENGTH_SHORT).show();
        }
    }
}
