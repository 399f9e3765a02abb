// Stand-in for UpdateAppUtils 2.x (update.UpdateAppUtils), which no registry serves. update()
// prompts on the top activity with the title and content; "立即更新" downloads apkUrl with OkHttp
// into the app's external files (Download/update.apk, or the internal files folder), reporting to
// the download listener on the main thread and in a progress notification, then tells the MD5
// listener whether the package is signed like the installed app. Installing it is the device's
// part and is left out.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateAppUtils {

    private static final String CHANNEL_ID = "update_app";
    private static final int NOTIFICATION_ID = 0x7570;
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String updateTitle = "";
    private String updateContent = "";
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener updateDownloadListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.updateContent = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        this.uiConfig = config;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.updateConfig = config;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.updateDownloadListener = listener;
        return this;
    }

    public void update() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || apkUrl == null) {
            return;
        }
        Context app = activity.getApplicationContext();
        String message = updateContent == null ? "" : updateContent;
        if (updateConfig.isCheckWifi() && !isWifi(app)) {
            message += "\n\n当前非WiFi网络，下载将使用移动数据";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(!updateConfig.isForce())
                .setPositiveButton("立即更新", (dialog, which) -> download(app));
        if (UiConfig.PLENTIFUL.equals(uiConfig.getUiType())) {
            builder.setTitle(updateTitle);
        }
        if (!updateConfig.isForce()) {
            builder.setNegativeButton("暂不更新", null);
        }
        builder.show();
    }

    private static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void download(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File apk = new File(dir != null ? dir : context.getFilesDir(), "update.apk");
        UpdateDownloadListener listener = updateDownloadListener;
        Md5CheckResultListener md5Listener = md5CheckResultListener;
        boolean checkMd5 = updateConfig.isNeedCheckMd5();
        if (listener != null) {
            listener.onStart();
        }
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(context, listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long received = 0;
                    int shown = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            received += n;
                            int progress = total > 0 ? (int) (received * 100 / total) : 0;
                            if (progress != shown) {
                                shown = progress;
                                mainHandler.post(() -> {
                                    notifyProgress(context, progress);
                                    if (listener != null) {
                                        listener.onDownload(progress);
                                    }
                                });
                            }
                        }
                    }
                    mainHandler.post(() -> {
                        notifyProgress(context, 100);
                        if (listener != null) {
                            listener.onFinish();
                        }
                        if (checkMd5 && md5Listener != null) {
                            md5Listener.onResult(signedLikeApp(context, apk));
                        }
                    });
                } catch (IOException e) {
                    failed(context, listener, e);
                }
            }
        });
    }

    private void failed(Context context, UpdateDownloadListener listener, IOException e) {
        mainHandler.post(() -> {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(NOTIFICATION_ID);
            if (listener != null) {
                listener.onError(e);
            }
        });
    }

    private void notifyProgress(Context context, int progress) {
        if (updateConfig.getNotifyImgRes() == 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(updateConfig.getNotifyImgRes())
                .setContentTitle(updateTitle)
                .setContentText(progress < 100 ? "正在下载 " + progress + "%" : "下载完成")
                .setProgress(100, progress, false)
                .build());
    }

    @SuppressWarnings("deprecation")
    private static boolean signedLikeApp(Context context, File apk) {
        PackageManager manager = context.getPackageManager();
        PackageInfo archive = manager.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        try {
            PackageInfo installed = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
