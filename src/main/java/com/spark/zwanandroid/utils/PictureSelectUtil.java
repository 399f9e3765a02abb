/*
 * Wraps the PictureSelector gallery for picking images from an Activity or Fragment, with Glide
 * for display, Luban compression, a permission explanation dialog and custom limit toasts. The
 * public select and selectAvatar overloads lead to two builders. select returns the picks for a
 * request code through the host's activity result, while selectResult hands them to an
 * OnSelectListener. getPath then picks the best file path from each returned LocalMedia, and
 * showImagePreview opens a preview of an existing list.
 */
package com.spark.zwanandroid.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class PictureSelectUtil {

    /**
     * Default cap for the multi-select overloads that take no explicit maximum.
     */
    private static final int MAX_SELECT_NUM = 9;

    /**
     * Prefers the compressed file, then the cropped file, then the real path, so an item that is
     * both compressed and cropped returns its compressed path; null media gives null.
     */
    public static String getPath(LocalMedia media) {
        if (media == null) {
            return null;
        }

        if (media.isCompressed()) {
            // 若是开启了压缩则返回压缩路径

            return media.getCompressPath();
        } else {
            if (media.isCut()) {
                // 若是开启了裁剪则返回裁剪路径

                return media.getCutPath();
            } else {
                return media.getRealPath();
            }

        }
    }


    /**
     * A new listener is built for each picker session, so every session keeps its own dialog
     * field, and onDismiss closes the dialog that onPermissionDescription opened.
     */
    private static OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new OnPermissionDescriptionListener() {


            // Holds the explanation dialog between onPermissionDescription and onDismiss; it is
            // still null if onDismiss comes first, which the null check covers.
            MaterialDialog dialog;
            @Override
            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {

                // The title is fixed to the camera explanation and does not read permissionArray,
                // so the same text appears whatever permissions are being requested.
                dialog = new MaterialDialog.Builder(fragment.getContext())
                        .title("为了方便您使用App，需要您开启相机权限" + "\n" + "相机权限使用说明：用于拍摄照片")
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {


                            }
                        })
                        .show();
            }

            @Override
            public void onDismiss(Fragment fragment) {
                if (dialog!=null){
                    dialog.dismiss();
                }
            }
        };
    }


    /**
     * Fragment multi-select capped at MAX_SELECT_NUM (9); the picks come back for request code
     * code.
     */
    public static void select(Fragment fragment, int code, List<LocalMedia> selectList){
        select(null,fragment,code,false,false,selectList,MAX_SELECT_NUM);
    }
    /**
     * Fragment single-select with a cap of 1, results returned for request code code.
     */
    public static void selectAvatar(Fragment fragment, int code, List<LocalMedia> selectList){
        select(null,fragment,code,true,true,selectList,1);
    }

    /**
     * Activity multi-select capped at MAX_SELECT_NUM, results returned for request code code.
     */
    public static void select(Activity activity, int code, List<LocalMedia> selectList){
        select(activity,null,code,false,false,selectList,MAX_SELECT_NUM);
    }
    /**
     * Same as the previous overload but with a caller-chosen maximum, for example 3 lets the user
     * pick at most three images.
     */
    public static void select(Activity activity, int code, List<LocalMedia> selectList,int maxImageNum){
        select(activity,null,code,false,false,selectList,maxImageNum);
    }

    /**
     * Receives the full selected list once the picker finishes through selectResult.
     */
    public interface OnSelectListener {
        void onResult(List<LocalMedia> selectList);
    }

    /**
     * Callback variant: the result goes to listener rather than to an activity result, and no
     * request code is involved.
     */
    public static void select(Activity activity, List<LocalMedia> selectList,int maxImageNum, OnSelectListener listener){
        selectResult(activity,null,false,false,selectList,maxImageNum,listener);
    }

    /**
     * Single-select callback variant capped at 1.
     */
    public static void selectAvatar(Activity activity, List<LocalMedia> selectList, OnSelectListener listener) {
        selectResult(activity,null,true,true,selectList,1,listener);
    }

    /**
     * Single-select Activity variant capped at 1, results returned for request code code.
     */
    public static void selectAvatar(Activity activity, int code, List<LocalMedia> selectList) {
        select(activity,null,code,true,true,selectList,1);
    }

    /**
     * When both activity and fragment are given the activity wins, so fragment is used only when
     * activity is null. Each call builds fresh engine and listener instances, and selectList marks
     * media that are already chosen so they show as selected.
     */
    public static void select(Activity activity, Fragment fragment, int code, boolean isSingle, boolean isCrop, List<LocalMedia> selectList,int maxImageNum) {
        (activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment))
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                .setPermissionDescriptionListener(getPermissionDescriptionListener())
                .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        // Returns false for every item regardless of its content.
                        return false;
                    }
                })
                .setSelectionMode(isSingle ? 1 : 2) // 1 单选，2 多选
                .isPageStrategy(true)
                .isOriginalControl(true)
                .isDisplayCamera(true)
                .isOpenClickSound(false)
                .isFastSlidingSelect(true)
                .isPreviewFullScreenMode(true) // 预览图片显示是否覆盖状态栏
                .isPreviewZoomEffect(true) // 图片预览缩放效果
                .isPreviewImage(true) // 是否支持预览图片
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false) // 拍照单图是否直接返回
                .setMaxSelectNum(maxImageNum) // 最大图片选择数量
                .setMinSelectNum(1) // 最小选择数量
                .setImageSpanCount(5) // 每行显示个数
                .setRecyclerAnimationMode(-1) // 默认列表动画
                .isGif(false)
                .setSelectedData(selectList)
                .forResult(code);
    }

    /**
     * Explains a refused permission with a RemindDialog whose button opens the app's settings
     * screen.
     */
    private static class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {
        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            String deniedMessage;
            // Only the first entry of permissionArray decides the message, so an empty array would
            // throw ArrayIndexOutOfBoundsException here.
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                deniedMessage = "缺少相机权限" + "\n" + "可能会导致不能使用摄像头功能";
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                deniedMessage = "缺少录音权限" + "\n" + "访问您设备上的音频、媒体内容和文件";
            } else {
                // Any permission other than camera and record-audio falls through to the storage
                // message.
                deniedMessage = "缺少存储权限" + "\n" + "访问您设备上的照片、媒体内容和文件";
            }
            RemindDialog dialog = RemindDialog.buildDialog(fragment.getContext(), deniedMessage);
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(-8552961);
            dialog.setContentTextColor(-13421773);
            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the settings screen with the same requestCode the library passed in,
                    // then closes the dialog.
                    PermissionUtil.goIntentSetting(fragment, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    /**
     * Same configuration as select, but forResult takes an OnResultCallbackListener, so the picks
     * go straight to listener with no request code or activity result.
     */
    public static void selectResult(Activity activity, Fragment fragment, boolean isSingle, boolean isCrop, List<LocalMedia> selectList, int maxImageNum, OnSelectListener listener) {
        (activity != null ? PictureSelector.create(activity) : PictureSelector.create(fragment))
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                .setPermissionDescriptionListener(getPermissionDescriptionListener())
                .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .setSelectionMode(isSingle ? 1 : 2) // 1 单选，2 多选
                .isPageStrategy(true)
                .isOriginalControl(true)
                .isDisplayCamera(true)
                .isOpenClickSound(false)
                .isFastSlidingSelect(true)
                .isPreviewFullScreenMode(true) // 预览图片显示是否覆盖状态栏
                .isPreviewZoomEffect(true) // 图片预览缩放效果
                .isPreviewImage(true) // 是否支持预览图片
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false) // 拍照单图是否直接返回
                .setMaxSelectNum(maxImageNum) // 最大图片选择数量
                .setMinSelectNum(1) // 最小选择数量
                .setImageSpanCount(5) // 每行显示个数
                .setRecyclerAnimationMode(-1) // 默认列表动画
                .isGif(false)
                .setSelectedData(selectList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // listener must be non-null, or this throws a NullPointerException when
                        // results arrive.
                        listener.onResult(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Compresses the picked files with Luban and reports each outcome back to the picker through
     * call, keyed by the source string.
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) makes Luban leave files of about 100 KB or less uncompressed.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the extension after the last dot, so pic.png becomes a CMP_-prefixed
                    // generated name ending in .png; a path with no dot gets .jpg.
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return com.luck.picture.lib.utils.DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // A local, non-http image path is accepted, and any other path is accepted
                    // unless it looks like a GIF; a false answer tells Luban not to compress that
                    // file.
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // Reports the absolute path of the compressed file for this source when a
                    // callback is present.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        // On failure this source is answered with a null path, so the picker still
                        // gets a reply for it.
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }


    /**
     * Shows its own toast for the three minimum-count limit codes and returns true for them; any
     * other limitType returns false and is left to the library.
     */
    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {
        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
            // 5 图片最少数量，7 视频最少数量，12 音频最少数量
            if (limitType == 5) {
                // Both builders call setMinSelectNum(1), so with too few images this toast quotes
                // 1 as the minimum.
                com.luck.picture.lib.utils.ToastUtils.showToast(context, "图片最少不能低于" + config.minSelectNum + "张");
                return true;
            } else if (limitType == 7) {
                com.luck.picture.lib.utils.ToastUtils.showToast(context, "视频最少不能低于" + config.minVideoSelectNum + "个");
                return true;
            } else if (limitType == 12) {
                com.luck.picture.lib.utils.ToastUtils.showToast(context, "音频最少不能低于" + config.minAudioSelectNum + "个");
                return true;
            }
            return false;
        }
    }


    /**
     * Opens the library preview over data, starting at index position with Glide for display; it
     * returns no selection result.
     */
    public static void showImagePreview(Activity activity, ArrayList<LocalMedia> data, int position) {
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, true, data);
    }

}
