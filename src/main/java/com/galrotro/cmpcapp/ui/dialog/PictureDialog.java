/*
 * Lets the user pick an image either by taking a photo with the system camera or by choosing from
 * the gallery through MultiImageSelectorActivity, then reports the resulting local path or paths
 * to a ReturnLocalPathListener. Each button dismisses the dialog and starts an activity for result
 * on the hosting Activity. The Context must therefore be an Activity, and that Activity must
 * forward its results to setActivityResult. The capture file path is generated just before the
 * camera launches and kept in a field until the result arrives. Captured paths are appended to
 * localPaths, which deletePicture later removes from disk.
 */
package com.galrotro.cmpcapp.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.ZoomActivity;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class PictureDialog extends AlertDialog implements android.view.View.OnClickListener, PreferenceManager.OnActivityResultListener {

    private LinearLayout ly_camera, ly_picture, ly_cancel;
    /**
     * setActivityResult uses these request codes to tell gallery results from camera results, so
     * the host must pass the codes back unchanged.
     */
    private static final int CHOOSE_PICTURE = 1;
    private static final int TAKE_PICTURE = 0;
    /**
     * Target file for the current camera capture; set by initImgPath and read again when the
     * camera result comes back.
     */
    private String path;
    private Context mContext;
    /**
     * Maximum number of images the gallery picker allows; values of zero or less are raised to 1
     * when the picker starts.
     */
    private int picNum;
    /**
     * Paths given to the picker as its preselection and extended with each uncropped capture; with
     * the full constructor this is the caller's own list, not a copy, so additions are visible to
     * the caller.
     */
    private ArrayList<String> localPaths;
    private ReturnLocalPathListener listener;
    public static final int MODE_SINGLE = 0;//单选
    public static final int MODE_MULTI = 1;//多选
    private int isSingle = MODE_SINGLE;
    /**
     * When true, the first result is sent to ZoomActivity instead of to the listener.
     */
    private boolean isNeedCrop = false;

    public PictureDialog(Context context) {
        super(context, R.style.dateDialog_style);
        this.mContext = context;
        picNum = 1;
        isSingle = MODE_SINGLE;
        // This constructor turns cropping on and sets no listener, so camera and gallery results
        // only ever reach ZoomActivity.
        isNeedCrop = true;
        localPaths = new ArrayList<>();
    }

    public PictureDialog(Context context, int picNum, int isSingle, boolean isNeedCrop, ArrayList<String> localPaths, ReturnLocalPathListener listener) {
        super(context, R.style.dateDialog_style);
        this.mContext = context;
        this.picNum = picNum;
        this.isSingle = isSingle;
        this.isNeedCrop = isNeedCrop;
        this.localPaths = localPaths;
        this.listener = listener;
    }

    protected PictureDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_picture);
        initView();
    }

    private void initView() {
        ly_camera = (LinearLayout) findViewById(R.id.ly_camera);
        ly_picture = (LinearLayout) findViewById(R.id.ly_picture);
        ly_cancel = (LinearLayout) findViewById(R.id.ly_cancel);

        ly_camera.setOnClickListener(this);
        ly_picture.setOnClickListener(this);
        ly_cancel.setOnClickListener(this);
    }

    public void initImgPath() {
        // A millisecond timestamp in the name gives each capture its own file under external
        // storage.
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/linayicommunity" + System.currentTimeMillis() + ".jpg";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_camera:
                dismiss();
                // intentCamera builds the File from path, so the path must be set first; a null
                // path would make new File throw.
                initImgPath();
                intentCamera();
                break;
            case R.id.ly_picture:
                dismiss();
                // The cast fails unless the dialog was created with an Activity context.
                startLocalImageActivity((Activity) mContext, CHOOSE_PICTURE, picNum, isSingle, localPaths);
                break;
            case R.id.ly_cancel:
                dismiss();
                if (listener != null) {
                    listener.onDialogCancel();
                }
                break;
        }
    }

    private void intentCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri mImageCaptureUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, new File(path).getAbsolutePath());
            mImageCaptureUri = mContext.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            mImageCaptureUri = Uri.fromFile(new File(path));
        }
        intent.putExtra("orientation", 0);
        // EXTRA_OUTPUT makes the camera write the full image to the Uri above rather than return a
        // thumbnail in the result Intent.
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        ((Activity) mContext).startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * Always returns false and ignores the result; results are handled only through
     * setActivityResult.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Called by the host Activity with its own onActivityResult arguments; cancelled or failed
     * results are ignored. Example: a gallery result of [a, b] with cropping off goes to
     * returnSelectPictureLocalPath as it is, while with cropping on only a is opened in
     * ZoomActivity and no listener method runs.
     */
    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    if (data != null) {
                        ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                        if (strings != null && strings.size() > 0) {
                            if (!isNeedCrop) {
                                if (listener != null) {
                                    listener.returnSelectPictureLocalPath(strings);
                                }
                            } else {
                                ZoomActivity.startZoomActivity(mContext, strings.get(0), 1f, 1f, 500, 500);
                            }
                        }
                    }
                    break;
                case TAKE_PICTURE:
                    // The camera's result Intent is not read; the image is taken from the path
                    // fixed before launch.
                    if (isNeedCrop) {
                        ZoomActivity.startZoomActivity(mContext, path, 1f, 1f, 500, 500);
                    } else {
                        // Recorded so that deletePicture can remove the captured file later.
                        localPaths.add(path);
                        if (listener != null) {
                            listener.returnTakePictureLocalPath(path);
                        }
                    }
                    break;
            }
        }
    }

    public interface ReturnLocalPathListener {
        void returnTakePictureLocalPath(String localPath);

        void returnSelectPictureLocalPath(ArrayList<String> localPath);

        void onDialogCancel();
    }

    /**
     * Deletes from disk every non-empty entry of localPaths whose file exists, including paths the
     * caller supplied; the list itself is left unchanged.
     */
    public void deletePicture() {
        for (int i = 0; i < localPaths.size(); i++) {
            if (!TextUtils.isEmpty(localPaths.get(i))) {
                File compressFile = new File(localPaths.get(i));
                if (compressFile.exists()) compressFile.delete();
            }
        }
    }

    /**
     * 从本地选择图片
     *
     * @param requestCode 请求码
     * @param picNum      最大图片数量
     * @param select_mode 选择模式  MODE_SINGLE 0 和 MODE_MULTI 1
     */
    public static void startLocalImageActivity(Activity activity, int requestCode, int picNum, int select_mode, ArrayList<String> mSelectPath) {
        // Clamps inputs before they reach the picker. A picNum of 0 becomes a maximum of 1, and
        // any select_mode other than 0, such as 5, is sent as 1 (multi).
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", false);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", picNum <= 0 ? 1 : picNum);
        // 选择模式
        intent.putExtra("select_count_mode", select_mode == 0 ? 0 : 1);
        // 默认选择
        if (mSelectPath != null && mSelectPath.size() > 0) {
            // Only a non-empty list is passed, so the picker opens with these images already
            // selected.
            intent.putExtra("default_list", mSelectPath);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
