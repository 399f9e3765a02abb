/*
 * Shows a two-entry menu that zips local log folders and mails them on a background thread. Row 0
 * sends only crash logs; row 1 sends crash logs plus recent logs. Each worker posts an integer
 * MessageEvent code through EventBus. The main-thread subscriber then hides the loading dialog and
 * shows a toast for that code. The temporary zip files in the cache folder are deleted when each
 * send ends.
 */
package com.spark.zwanandroid.ui.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.spark.zwanandroid.widgets.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FactoryDebugActivity extends AppCompatActivity {

    private CommonMenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering the same subscriber twice would make EventBus throw, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setContentView(getBaseLayout());

        // initBaseData creates the adapter, so it must run before initBaseListener, which
        // dereferences it.
        initBaseData(savedInstanceState);

        initBaseListener();
    }


    protected void initBaseListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Positions follow the order of items added in initBaseData. The user's phone is
                // used as the zip and subject prefix.
                switch (i){
                    case 0:
                        sendCrashLogMail(true, false, UserInfoUtil.getInstance().getUserPhone(), new String[]{"log-receiver@mail.example"});
                        break;
                    case 1:
                        sendLogMail(true, false, UserInfoUtil.getInstance().getUserPhone(), new String[]{"log-receiver@mail.example"});
                        break;
                }
            }
        });
    }

    protected void initBaseData(Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.title_bar_title)).setText("日志上传");
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Insertion order here defines positions 0 and 1 handled in the click listener.
        List<FactoryDebugMenuItem> list = new ArrayList<>();
        list.add(new FactoryDebugMenuItem("上传闪退日志"));
        list.add(new FactoryDebugMenuItem("上传最近日志"));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new CommonMenuAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    /**
     * The send methods post from a worker thread; MAIN delivery moves the dialog and toast work
     * onto the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadMessage(MessageEvent messageEvent) {
        if (messageEvent == null)
            return;

        // There is only a default branch, so every event reaches baseMainMessageEvent.
        switch (messageEvent.getMsgWhat()) {
            default:
                baseMainMessageEvent(messageEvent);
                break;
        }
    }

    protected void baseMainMessageEvent(MessageEvent messageEvent) {
        // The dialog is hidden for any event code; only 1234567 (sent), 12345 (nothing to send)
        // and 7654321 (zip failure) also show a toast.
        hideLoadingDialog();
        if (messageEvent.getMsgWhat() == 1234567) {
            ToastUtils.showToast("发送成功");
        } else if (messageEvent.getMsgWhat() == 12345) {
            ToastUtils.showToast("暂无日志");
        } else if (messageEvent.getMsgWhat() == 7654321) {
            ToastUtils.showToast("发送失败");
        }
    }

    public void sendLogMail(boolean isShowLoading, boolean isAllLog, String zipName, String[] toMail) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        // Zipping and the SMTP exchange run off the main thread; the outcome returns only through
        // EventBus.
        new Thread() {
            public void run() {
                List<String> fileList = new ArrayList<>();
                // Zip names derive from zipName, for example "abc" gives "<cache>/abc_log.zip" and
                // "<cache>/abc_crash.zip".
                String logZipPath = AppConfig.getInstance().getPathAppCache() + File.separator + zipName + "_log.zip";
                String crashZipPath = AppConfig.getInstance().getPathAppCache() + File.separator + zipName + "_crash.zip";
                try {
                    List<File> listCrashs = FileUtils.listFilesInDir(AppConfig.getInstance().getPathAppCrashLog());
                    // An empty or unlistable crash folder adds no attachment rather than an empty
                    // zip.
                    if (listCrashs != null && listCrashs.size() > 0) {
                        ZipUtils.zipFiles(listCrashs, new File(crashZipPath));
                        fileList.add(crashZipPath);
                    }
                    List<File> listLogs = FileUtils.listFilesInDir(AppConfig.getInstance().getPathAppLog());
                    if (listLogs != null && listLogs.size() > 0) {
                        // With isAllLog false and at least 3 log files, only the two most recently
                        // modified are zipped. For example, 5 files give the newest 2, while 1 or
                        // 2 files are all zipped.
                        if (!isAllLog && listLogs.size() >= 3) {
                            int len = 2;
                            // newest first
                            Collections.sort(listLogs, new Comparator<File>() {
                                @Override
                                public int compare(File file, File t1) {
                                    // Arguments are swapped relative to ascending order, so larger
                                    // timestamps sort first.
                                    return Long.compare(t1.lastModified(), file.lastModified());
                                }
                            });
                            // subList is a view of the sorted list, so positions 0 and 1 are the
                            // two newest files.
                            List<File> newestLogs = listLogs.subList(0, len);
                            ZipUtils.zipFiles(newestLogs, new File(logZipPath));

                        } else {
                            ZipUtils.zipFiles(listLogs, new File(logZipPath));

                        }
                        fileList.add(logZipPath);
                    }
                    String content = "示例应用闪退日志";
                    // With no crash or log files, the worker reports code 12345 and returns. The
                    // finally block still runs its deletes on paths that were never created.
                    if (fileList.size() == 0) {
                        EventBus.getDefault().post(new MessageEvent(12345));
                        return;
                    }
                    // The shared mail settings are rewritten before every send.
                    // The SMTP relay comes from the settings app.smtp.host / app.smtp.port (system properties).
                    SendMailUtil.getInstance().initConfigure(
                            System.getProperty("app.smtp.host", "smtp.163.com"), Integer.getInteger("app.smtp.port", 25), "log-sender@mail.example",
                            "YOUR_SMTP_PASSWORD");
                    // The mail subject is the zipName prefix plus a fixed suffix; every zip path
                    // collected is attached.
                    SendMailUtil.getInstance().sendEmail(zipName + "_" + "示例应用_闪退日志", content, fileList, toMail);
                    // This is posted once sendEmail returns.
                    EventBus.getDefault().post(new MessageEvent(1234567));
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only an IOException from listing or zipping reaches this branch and yields
                    // the failure code.
                    EventBus.getDefault().post(new MessageEvent(7654321));
                } finally {
                    // Removing both zips after every attempt keeps the cache folder from
                    // accumulating archives between sends.
                    FileUtils.delete(logZipPath);
                    FileUtils.delete(crashZipPath);
                }
            }
        }.start();
    }

    //崩溃日志
    public void sendCrashLogMail(boolean isShowToast, boolean isAllLog, String zipName, String[] toMail) {
        // Follows the same flow as sendLogMail but zips only the crash folder; the isShowToast
        // flag controls the loading dialog.
        if (isShowToast) {
            showLoadingDialog();
        }
        new Thread() {
            public void run() {
                List<String> fileList = new ArrayList<>();
                String crashZipPath = AppConfig.getInstance().getPathAppCache() + File.separator + zipName + "_crash.zip";
                try {
                    List<File> listCrashs = FileUtils.listFilesInDir(AppConfig.getInstance().getPathAppCrashLog());
                    if (listCrashs != null && listCrashs.size() > 0) {
                        ZipUtils.zipFiles(listCrashs, new File(crashZipPath));
                        fileList.add(crashZipPath);
                    }
                    String content = "示例应用闪退日志";
                    // An empty crash folder reports 12345 with no mail sent.
                    if (fileList.size() == 0) {
                        EventBus.getDefault().post(new MessageEvent(12345));
                        return;
                    }
                    // The SMTP relay comes from the settings app.smtp.host / app.smtp.port (system properties).
                    SendMailUtil.getInstance().initConfigure(
                            System.getProperty("app.smtp.host", "smtp.163.com"), Integer.getInteger("app.smtp.port", 25), "log-sender@mail.example",
                            "YOUR_SMTP_PASSWORD");
                    SendMailUtil.getInstance().sendEmail(zipName + "_" + "示例应用_闪退日志", content, fileList, toMail);
                    EventBus.getDefault().post(new MessageEvent(1234567));
                } catch (IOException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new MessageEvent(7654321));
                } finally {
                    // The crash zip is removed whether the send finished, failed or found nothing.
                    FileUtils.delete(crashZipPath);
                }
            }
        }.start();
    }

    /**
     * At most one loading dialog is tracked; showLoadingDialog replaces it and hideLoadingDialog
     * dismisses it.
     */
    private LoadingDialog mLoadingDialog;

    public void showLoadingDialog() {
        try {
            // Dismissing any earlier dialog first prevents stacked dialogs when sends are
            // triggered repeatedly.
            if (this.mLoadingDialog != null) {
                this.mLoadingDialog.dismiss();
                this.mLoadingDialog = null;
            }
            mLoadingDialog = LoadingDialog.newInstance();
            // A fragment that is already added, visible or being removed cannot be shown again.
            if (!mLoadingDialog.isAdded() && !mLoadingDialog.isVisible() && !mLoadingDialog.isRemoving()) {
                mLoadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        } catch (Exception e) {

        }
    }

    public void hideLoadingDialog() {
        try {
            // Dismissing a dialog fragment that was never added is skipped.
            if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate, so the destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @LayoutRes
    protected int getBaseLayout() {
        return R.layout.activity_factory_debug;
    }

}
