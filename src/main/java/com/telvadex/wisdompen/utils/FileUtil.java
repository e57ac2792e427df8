/*
 * File helpers for creating, listing, renaming, moving, saving, deleting and measuring files, plus
 * splitting pipe-joined path strings. Error logs are written asynchronously: saveErrorLog stores
 * the folder, name and bytes in instance fields and registers this object with RxBusUtil under the
 * key "errorLog". call then appends those bytes on subscription and unsubscribes the key. Because
 * call reads what saveErrorLog stored, each instance carries one pending log write.
 */
package com.telvadex.wisdompen.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.telvadex.wisdompen.entity.RxNextDataEntity;
import com.telvadex.wisdompen.overall.OverallData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class FileUtil implements Observable.OnSubscribe<RxNextDataEntity> {
    private static File file;
    private byte[] mdata;
    private String mdir_name;//文件夹名
    private String mfile_name;//文件名

    private String errorDirName;//文件夹名
    private String errorFileName;//文件名
    private byte[] errorData;
    private static final String TAG = "FileUtil";

    /**
     * Folder and name are joined by plain concatenation, so dirsName needs a trailing separator.
     * The joined path is returned even when mkdirs or createNewFile report false; only an
     * exception gives an empty string, and an empty fileName returns dirsName alone.
     */
    public static String createMkdirsFile(String dirsName, String fileName) {
        String filePath = "";
        try {
            File dirFile = new File(dirsName);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
                //directory is created;
            }
            if (!TextUtils.isEmpty(fileName)) {

                File fileS = new File(dirsName + fileName);
                if (!fileS.exists()) {
                    fileS.createNewFile();
                    //file is created;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("createFileException3", dirsName + "---" + fileName + e.getMessage());
            return filePath;
        }
        filePath = dirsName + fileName;
        return filePath;
    }


    /**
     * 保存错误日志；
     * 使用Rxjava 保存；
     *
     * @param dirName
     * @param fileName
     * @param content
     */
    public void saveErrorLog(String dirName, String fileName, String content) {
        // With the switch off nothing is stored or written. The folder goes under
        // OverallData.sdkPath, and the text becomes bytes in the platform default charset.
        if (OverallData.exceptionSwitch) {
            errorDirName = OverallData.sdkPath + dirName;
            errorFileName = fileName;

            String data = "-------------------------错误log-------------------------" + content;
            errorData = data.getBytes();
            LogUtils.i("succeedData", dirName + "-----" + fileName + "----" + content);
            // Registration comes last so that call finds the folder, name and bytes already set.
            RxBusUtil.getInstance().setRxUtil(this, null, "errorLog");
        }
    }


    /**
     * 获取目录下所有文件
     *
     * @param path
     * @return
     */
    public static List<String> getDirAllFile(String path, boolean showFolder) {

        List<String> fileList = new ArrayList<String>();

        File realFile = new File(path);
        // A missing path or a plain file gives an empty list; with showFolder each folder is
        // listed before the files found under it.
        if (!realFile.isFile() && realFile.exists()) {
            File[] files = realFile.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    if (showFolder) {
                        fileList.add(file.getAbsolutePath());

                    }
                    fileList.addAll(getDirAllFile(file.getAbsolutePath(), showFolder));
                } else {
                    fileList.add(file.getAbsolutePath());
                }
            }
        }
        return fileList;
    }

    /**
     * 重命名文件
     *
     * @param initialPath 文件路径
     * @param reName      新的名字
     * @return 是否重命名成功
     */
    public static boolean renameFile(String initialPath, String reName) {
        File file = new File(initialPath);
        File newNameFile = new File(reName);
        // reName is a full path, so this can also move the file; the result is that of
        // File.renameTo.
        return file.renameTo(newNameFile);
    }

    /**
     * 复制单个文件
     *
     * @param oldPath  String 原文件路径 如：c:/fqf.txt
     * @param newPathAndName String 复制后路径 如：f:/fqf.txt
     */
    public static boolean copyFileAndDelete(String oldPath, String newPathAndName) {
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            File delFile = new File(oldPath);
            if (!delFile.exists()) return false;
            int byteread = 0;

            // The target is split at its last slash so the folder and file can be created first;
            // "f:/a/b.txt" gives folder "f:/a/" and name "b.txt". If creation throws, the empty
            // path makes the output stream fail and false is returned.
            newPathAndName = createMkdirsFile(newPathAndName.substring(0,
                    newPathAndName.lastIndexOf("/") + 1), newPathAndName.substring(newPathAndName.lastIndexOf("/") + 1,
                    newPathAndName.length()));
            File newFile = new File(newPathAndName);

            inStream = new FileInputStream(delFile);
            byte[] buffer = new byte[1024];
            fs = new FileOutputStream(newFile);
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.close();
            if (newFile.exists()) {  //如果新的文件创建成功 删除原本的文件
                delFile.delete();
            }

            // True is returned once the copy finishes, whether or not the source was deleted.
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("转移文件", "复制文件false" + e.getMessage());
        }finally {
            try {
                if (inStream!=null){
                    inStream.close();
                }
                if (fs!=null){
                    fs.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;

    }


    @Override
    public void call(Subscriber<? super RxNextDataEntity> subscriber) {
        String path = createMkdirsFile(errorDirName, errorFileName);
        File file1 = new File(path);
        // 日志超过1G时先删除
        if (file1.exists() && file1.length() > 1024 * 1024 * 1024) {
            // 1024 * 1024 * 1024 is 1,073,741,824 bytes; after the delete, the append below starts
            // a new file.
            file1.delete();
        }

        FileOutputStream fos_file = null;
        try {
            // Append mode adds each log after the earlier ones.
            fos_file = new FileOutputStream(path, true);
            fos_file.write(errorData);
            //清空缓存到文件
            fos_file.flush();
            //关闭文件流
            fos_file.close();
        } catch (Exception o) {
            o.printStackTrace();
            LogUtils.i("succeedData", o.getMessage());
        }
        // Unsubscribing the key ends this one-shot write, and no value is emitted to the
        // subscriber.
        RxBusUtil.getInstance().unsubscribe("errorLog");
        LogUtils.i("succeedData", new File(path).exists() + "---" + new File(path).getName() + "---" + new File(path).length());
    }

    //sd卡复制文件 并删除
    public int copySdcardFile(String fromFile, String toFile) {
        // Returns 0 after copying and then deleting fromFile, or -1 on any failure;
        // try-with-resources closes both streams on every path.
        try (InputStream fosfrom = new FileInputStream(fromFile);
             OutputStream fosto = new FileOutputStream(toFile)) {

            byte buffer[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(buffer)) > 0) {
                fosto.write(buffer, 0, c);
            }
            fosfrom.close();
            fosto.close();
            new File(fromFile).delete();
            LogUtils.i("copyFile", "转移文件成功");
            return 0;

        } catch (Exception e) {
            LogUtils.i("copyFile", "" + e);
            return -1;

        }
    }


    /**
     * 保存图片
     */
    public static String saveBitmap(Bitmap bitmap, String path, String picName) {
        try {
            File dirFile = new File(path);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            File file = new File(path + picName);
            FileOutputStream out = new FileOutputStream(file);
            // The image is saved as JPEG at quality 100, whatever extension picName has. path and
            // picName are concatenated, so path needs a trailing separator. Returns the absolute
            // path, or an empty string on an I/O error.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 逐级删除文件夹
     *
     * @param file
     */
    public static void deleteFile(File file) {
        LogUtils.i("deleteFile1", file.getAbsolutePath());
        // Children are deleted first because a directory can only be removed once it is empty.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                // 这里面是删除当前文件夹下面所有文件的递归
                deleteFile(files[i]);
            }
            // 每一次都删除 一个目录。
            boolean delete1 = file.delete();
            LogUtils.i("deleteFile2", delete1 + "");

        } else if (file.exists()) {
            boolean delete = file.delete();
            LogUtils.i("deleteFile3", delete + "");

        }
    }

    /**
     * 判断文件夹里面内存大小是否大于16G
     *
     * @param file
     */
    public static void deleteUnloadHistoryFile(File file) {
        // 16L keeps the product in long arithmetic, since 16 * 1024 * 1024 * 1024 is
        // 17,179,869,184 and beyond the int range. Above that size the whole folder, itself
        // included, is removed.
        if (getFolderSize(file) > 16L * 1024 * 1024 * 1024) {
            deleteFile(file);
        }

    }

    /**
     * Sums file lengths recursively; if listing or reading throws, the total counted so far is
     * returned.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }


    /*
    * 将截图文件字符串加载在list里面
    * */
    public static List<String> addFiles(String resId) {
        List<String> fileLists = new ArrayList<>();
        // split takes a regular expression, so the pipe is escaped. Trailing empty pieces are
        // dropped, so "a|b" gives two entries while "a|" splits to one piece and is added whole.
        if (resId.split("\\|").length > 1) {
            for (int i = 0; i < resId.split("\\|").length; i++) {
                fileLists.add(resId.split("\\|")[i]);
            }
        } else {
            fileLists.add(resId);
        }

        return fileLists;
    }
}
