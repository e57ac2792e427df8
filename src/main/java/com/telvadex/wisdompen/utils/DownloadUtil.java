/*
 * Downloads a URL into a file with OkHttp and reports progress, success with the file's MD5, or
 * failure to a listener. Every listener call is posted through the OverallData.hd handler.
 * download starts a fresh request when the target file is absent. When the file exists,
 * getFileLeng first fetches the full length, then downloadFile asks for the missing bytes with a
 * Range header and appends them if the server answers 206. One shared client with five-second
 * timeouts serves every download, and the progress field is shared by all downloads running at
 * once.
 */
package com.telvadex.wisdompen.utils;

import com.telvadex.wisdompen.interfaces.OnDownloadListener;
import com.telvadex.wisdompen.overall.OverallData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载工具类
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * Written on OkHttp's callback thread and read later inside posted runnables, so a runnable
     * reports whatever value the field holds when it runs.
     */
    private int progress;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        // retryOnConnectionFailure lets OkHttp retry after some connection failures before
        // onFailure is reached.
        okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(5, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(5, TimeUnit.SECONDS)//写入超时时间
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * @param url                下载连接
     * @param destFileDir        下载的文件储存目录
     * @param destFileName       下载文件名称
     * @param onDownloadListener 下载监听
     */
    public void download(final String url, final String destFileDir, final String destFileName,
                         final OnDownloadListener onDownloadListener) {
        // An existing file is taken as a partial download to resume, or to download again in full
        // if it is already long enough.
        File file = new File(destFileDir, destFileName);
        if (file.exists()) {
            getFileLeng(url, destFileDir, destFileName, onDownloadListener);
            return;
        }
        downloadFile(url, destFileDir, destFileName, onDownloadListener, 0);
    }

    /**
     * 获取文件大小
     */
    private void getFileLeng(String url, String destFileDir, String destFileName, OnDownloadListener onDownloadListener) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownloadListener.onDownloadFailed(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // contentLength is -1 when the length is unknown. Only the length is read, so the
                // response is closed.
                long leng = response.body().contentLength();
                response.close();
                // Example: an unknown length of -1 reaches downloadFile's else branch, where
                // file.length() >= -1 holds, so the whole file is requested again and then
                // overwritten.
                downloadFile(url, destFileDir, destFileName, onDownloadListener, leng);
            }
        });

    }


    /**
     * @param url                下载连接
     * @param destFileDir        下载的文件储存目录
     * @param destFileName       下载文件名称
     * @param onDownloadListener 下载监听
     * @param fileLeng           下载的leng值
     */
    private void downloadFile(final String url, final String destFileDir, final String destFileName,
                              final OnDownloadListener onDownloadListener, final long fileLeng) {
        Request request = null;
        // A fileLeng of 0 means a fresh download. Example: a 1000-byte local file with fileLeng
        // 4000 sends "bytes=1000-4000", while a local file of 4000 bytes or more requests the
        // whole file again.
        if (fileLeng == 0) {
            request = new Request.Builder().url(url).build();
        } else {
            File file = new File(destFileDir, destFileName);
            if (file.length() >= fileLeng) {
                request = new Request.Builder().url(url).build();
            } else {
                request = new Request.Builder().addHeader("RANGE", "bytes=" + file.length() + "-" + fileLeng).url(url).build();
            }

        }

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownloadListener.onDownloadFailed(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null) {
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                // If the directory cannot be created, opening the FileOutputStream below throws
                // and the catch reports a failure.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                final File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    // An error status is a failure; its body is not the file.
                    if (!response.isSuccessful()) {
                        throw new IOException("服务器返回" + response.code());
                    }
                    // On a resumed request this is the length of the remaining part only, so a
                    // resume counts against the whole length.
                    long total = response.body().contentLength();
                    // Counts bytes in the file so far. It starts at 0 unless appending, in which
                    // case it starts at the bytes already on disk.
                    long sum = 0;
                    if (fileLeng == 0) {
                        fos = new FileOutputStream(file);
                    } else {
                        long leng = file.length();
                        // Appends only when the server sent the asked part (206); a server that
                        // ignores Range sends the whole file, which replaces the local one.
                        if (leng >= fileLeng || response.code() != HttpURLConnection.HTTP_PARTIAL) {
                            fos = new FileOutputStream(file);
                        } else {
                            fos = new FileOutputStream(file, true);
                            // Example: 1000 bytes on disk of 4000 start sum at 1000 with total
                            // 4000. After 1000 more bytes arrive, progress is 50.
                            sum = leng;
                            total = fileLeng;
                        }
                    }
                    // Reset at the start of every download, though all concurrent downloads write
                    // this same field.
                    progress = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: sum 512 of total 2048 gives 25. An unknown length of -1 gives 0.
                        progress = total > 0 ? (int) ((sum * 1.0f / total) * 100) : 0;
                        // One runnable is posted for each read of up to 2048 bytes.
                        OverallData.hd.post(new Runnable() {
                            @Override
                            public void run() {
                                onDownloadListener.onDownloading(progress);
                            }
                        });

                    }
                    fos.flush();
                    // 下载完成
                    final String md5 = Md5Util.getFileMD5(file);
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadListener.onDownloadSuccess(file, md5);
                        }
                    });

                } catch (final Exception e) {
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadListener.onDownloadFailed(e);
                        }
                    });

                } finally {
                    // Both streams are closed on success and on failure. Closing the body stream
                    // also closes the response body.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
}
