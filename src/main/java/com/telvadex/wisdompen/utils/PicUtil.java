/*
 * Launches the gallery picker or the camera for a single image, then turns the returned activity
 * result into a file path or a list of paths, and can overwrite each file with a rotated, heavily
 * recompressed JPEG. The launch methods and onActivityResult share static state: CODE_REQUEST_TAG
 * records which flow was started, CODE_CURRENT holds the request code that was sent, and filePath
 * holds the camera's target file. onActivityResult must therefore run after the matching launch
 * and before another launch overwrites these fields. It also lists all media-store images, newest
 * first, and decodes a file into an RGB_565 bitmap.
 */
package com.telvadex.wisdompen.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * description:图像管理工具类
 */
public class PicUtil {

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares them with
     * CODE_REQUEST_TAG and CODE_CURRENT to choose its branch.
     */
    public static int CODE_SELECT_PIC_MULTIPLE = 5560;
    public static int CODE_SELECT_PIC = 5561;
    public static int CODE_CAMERA_PIC = 5562;
    public static int CODE_CROP_PIC = 5563;

    /**
     * 当前状态
     */
    public static int CODE_CURRENT;

    /**
     * 要保存的图片路径
     */
    public static String filePath = "";
    /**
     * 选择图片时的请求码
     */
    public static int CODE_REQUEST_TAG;
    public static boolean isCompress = true;
    private static int maxSize = 50;

    /**
     * 从相册进入
     *
     * @param activity
     */
    public static void openPhoto(Activity activity) {
        // Both fields get the same code so the picker branch of onActivityResult matches when the
        // result comes back with CODE_SELECT_PIC.
        CODE_REQUEST_TAG = CODE_CURRENT = CODE_SELECT_PIC;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, CODE_SELECT_PIC);
    }

    /**
     * 按添加时间倒序查询相册中的图片
     */
    public static List<PhotoEntity> myPhoto(BaseActivity activity) {
        List<PhotoEntity> photoList = new ArrayList<>();
        // Only the id and file path columns are fetched, sorted by DATE_ADDED descending so the
        // newest image comes first.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
        int pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        // On an empty result isAfterLast is already true, so the loop runs zero times and an empty
        // list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // 获取图片的id
            String id = cursor.getString(idColumn);
            // 获取图片的路径
            String path = cursor.getString(pathColumn);
            PhotoEntity photoEntity=new PhotoEntity();
            photoEntity.setPath(path);
            photoEntity.setId(id);
            LogUtils.i("图片资源", path+"----"+id);
            photoList.add(photoEntity);
            cursor.moveToNext();
        }
        cursor.close();
        return photoList;
    }

    /**
     * 打开摄像头
     *
     * @param context
     */
    public static void openCamera(final Activity context) {

        // On Android 6.0 and later the camera permission is checked at run time, and the camera
        // opens only in onSuccess; onError does nothing, so a refusal leaves all state unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsManager.get().checkPermissions(context, Manifest.permission.CAMERA, new PermissionsManager.CheckCallBack() {
                @Override
                public void onSuccess(String permission) {

                    takeCamera(context, CODE_CAMERA_PIC);
                }

                @Override
                public void onError(String permission) {

                }
            });
        } else {
            takeCamera(context, CODE_CAMERA_PIC);
        }
    }

    /**
     * Sets CODE_CURRENT to the given code but always sets CODE_REQUEST_TAG to CODE_CAMERA_PIC, so
     * onActivityResult takes its camera branch whenever requestCode equals this code. The file
     * name is the current time in milliseconds under OverallData.sdkPath + "/DCIM/". The camera
     * writes to the file through a content URI, while filePath keeps the plain path for the later
     * result.
     */
    private static String takeCamera(Activity context, int code) {
        CODE_CURRENT = code;
        CODE_REQUEST_TAG = CODE_CAMERA_PIC;
        ContentValues values = new ContentValues();
        long date = System.currentTimeMillis();
        values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis());
        File photoFile = new File(OverallData.sdkPath + "/DCIM/" + date + ".jpg");
        filePath = photoFile.getPath();
        // getUriForFile throws IllegalArgumentException if no provider with this authority covers
        // the file's directory.
        Uri photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        context.startActivityForResult(intent, code);

        return filePath;
    }

    /**
     * Returns null unless resultCode is RESULT_OK and a branch matches, and a branch matches only
     * when both the started flow and requestCode == CODE_CURRENT agree; the picker branches also
     * need non-null data. Single-image flows return a String path, while the multiple flow returns
     * the ArrayList under the "tag" extra, which may be null, so callers must check the type. When
     * zip is true, the files are overwritten in place before returning.
     */
    public static Object onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean zip) {
        if (resultCode == Activity.RESULT_OK) {
            if (CODE_REQUEST_TAG == CODE_SELECT_PIC && requestCode == CODE_CURRENT && data != null) {
                // The picked content URI is resolved to a file path and stored in filePath,
                // replacing any earlier camera path.
                filePath = UriUtils.getImageAbsolutePath(activity, data.getData());
                if (zip)
                    qualityCompress(filePath);
                return filePath;
            } else if (CODE_REQUEST_TAG == CODE_CAMERA_PIC && requestCode == CODE_CURRENT) {
                // The camera branch ignores data because the image was already written to the
                // filePath set in takeCamera.
                if (zip)
                    qualityCompress(filePath);
                return filePath;
            } else if (CODE_REQUEST_TAG == CODE_SELECT_PIC_MULTIPLE && requestCode == CODE_CURRENT && data != null) {
                // Each selected path is compressed, not the last stored filePath.
                ArrayList<String> paths = data.getStringArrayListExtra("tag");
                if (zip && paths != null)
                    for (String path : paths)
                        qualityCompress(path);
                return paths;
            } else if (CODE_REQUEST_TAG == CODE_CROP_PIC && requestCode == CODE_CURRENT) {

                if (zip)
                    qualityCompress(filePath);

                return filePath;
            }
        }
        return null;

    }

    /**
     * Decodes the file, rotates it upright by its EXIF orientation, re-encodes it as JPEG at
     * quality 10 and writes the bytes back over the same file. A null or empty path does nothing.
     * The rewritten file comes from Bitmap.compress, so the old EXIF orientation is not kept and
     * the pixels themselves are upright.
     */
    public static void qualityCompress(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);

            //按相片拍摄角度旋转照片
            Bitmap bitmap = rotateBitmapByDegree(BitmapFactory.decodeFile(path), getBitmapDegree(file.getAbsolutePath()));

            // Encoding into memory first means the file is opened for overwriting only after the
            // new bytes exist.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (Exception e) {
                // Write failures are only printed, and the method returns normally.
                e.printStackTrace();
            }
        }

    }

    /**
     * Maps EXIF orientation to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and ROTATE_270
     * gives 270. Any other value gives 0, including mirrored orientations, a missing tag (read as
     * NORMAL) and an unreadable file.
     */
    private static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 将图片按照某个角度进行旋转
     *
     * @param bm     需要旋转的图片
     * @param degree 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        // If createBitmap runs out of memory, the original bitmap is returned unrotated. When a
        // new bitmap is produced, the input is recycled, so callers must not use bm afterwards.
        Bitmap returnBm = null;

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        // createBitmap may hand back the source itself, for example for a 0 degree rotation of an
        // immutable bitmap, so the input is recycled only when a different instance came back.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * Decodes every pixel (inSampleSize 1) as RGB_565, which uses 2 bytes per pixel and no alpha;
     * a 4000×3000 image thus takes about 24 MB instead of 48 MB in ARGB_8888. Returns null if
     * decoding fails.
     */
    public static Bitmap getBitmap(String filePath) {

        Bitmap pic = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // 数值越高，图片像素越低
        options.inSampleSize = 1;

        options.inPreferredConfig = Bitmap.Config.RGB_565;
        pic = BitmapFactory.decodeFile(filePath, options);

        return pic;
    }
}
