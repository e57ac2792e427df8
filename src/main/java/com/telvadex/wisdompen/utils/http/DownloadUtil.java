/*
 * Downloads a file over HTTP into a given folder on OkHttp's background threads and reports
 * progress, success (with the file's MD5) or failure to an OnDownloadListener through the
 * OverallData.hd handler. If part of the file is already on disk, the download resumes from where
 * it stopped. download calls getFileLeng, which sends a first request only to read the server's
 * content length; its callback then calls downloadFile, which sends the request that saves the
 * data. One shared instance holds the OkHttpClient, built on first use, and the Call of the latest
 * file download, which closeDownLoad cancels.
 */
package com.telvadex.wisdompen.utils.http;

import android.widget.Toast;

import com.telvadex.wisdompen.interfaces.OnDownloadListener;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.Md5Util;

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

public class DownloadUtil {

    /**
     * Single instance, created lazily by get() on its first call, with no locking.
     */
    private static DownloadUtil downloadUtil;
    private OkHttpClient okHttpClient;
    /**
     * Call of the most recent file download, replaced by each downloadFile and used only by
     * closeDownLoad; the length request is not stored here, so cancelling before it answers does
     * not stop the download that follows.
     */
    private Call call;
    /**
     * Latest percentage, written on the OkHttp thread and read only when a posted runnable runs,
     * so each runnable reports the value at that moment rather than at posting time.
     */
    private int progress;

    /**
     * @return 单例
     */
    public static DownloadUtil get() {
        if (downloadUtil == null)
            downloadUtil = new DownloadUtil();
        return downloadUtil;
    }


    private DownloadUtil() {
    }

    /**
     * @param url             下载连接
     * @param destFileDir     下载的目录
     * @param destFileName    下载的文件名
     * @param onDownloadListener     下载监听
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener onDownloadListener){
        getFileLeng(url, destFileDir, destFileName, onDownloadListener);
    }


    /**
     * 获取服务器文件的长度，用来做断点重传判断
     */
    private void getFileLeng(final String url, final String destFileDir, final String destFileName, final OnDownloadListener onDownloadListener){

        // This request exists only to read contentLength from the response body. The response is
        // closed once the length is read.
        final Request request1 = new Request.Builder()
                .url(url)
                .build();

            // Builds the shared client only on the first call, so the https check inside applies
            // to whichever URL arrives first.
            initOkHttpClient(url);
            okHttpClient.newCall(request1).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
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
                    // contentLength() is the Content-Length value, or -1 when the server sends
                    // none; this number becomes total for the whole download.
                    long fileLeng = response.body().contentLength();
                    response.close();
                    // The probe response is closed before the real download starts from this same
                    // OkHttp callback thread.
                    downloadFile(url,destFileDir,destFileName,onDownloadListener,fileLeng);
                }
            });
    }


    /**
     * 下载文件部分
     * @param url
     * @param destFileDir
     * @param destFileName
     * @param onDownloadListener
     */
    private void downloadFile(String url,String destFileDir, final String destFileName, final OnDownloadListener onDownloadListener,long fileLeng){

        Request request = new Request.Builder()
                .url(url)
                .build();
        LogUtils.i("下载文件","服务器文件总长度"+fileLeng);

        // A zero length only shows a toast; the request built above without a Range header is
        // still sent below, and total stays 0.
        if (fileLeng==0){
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(OverallData.app,"服务器没有文件长度"+fileLeng,Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            //本地文件存在的话则比较文件长度，如果服务器的文件长度大于本地则继续下载,否则删除文件重新下
            if (new File(destFileDir, destFileName).exists()) {
                // A local file at least as long as the server copy is deleted, so the range below
                // starts at byte 0; a shorter file is kept, e.g. 3000 bytes local of 10000 gives
                // the header bytes=3000-10000.
                if (new File(destFileDir, destFileName).length() >=fileLeng) {
                    new File(destFileDir, destFileName).delete();
                }
            }
            //请求头部带上下载的起始位置
            request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + new File(destFileDir, destFileName).length() + "-" + fileLeng)
                    .url(url)
                    .build();
        }

        initOkHttpClient(url);

        // Keeping the Call in the field lets closeDownLoad cancel it; OkHttp then calls onFailure,
        // which reports the cancel like any other failure.
        call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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
                if(response==null){
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                LogUtils.i("下载文件","文件目录"+destFileDir);
                // mkdirs also creates missing parent folders; its result is not checked, so a
                // failure surfaces when the FileOutputStream is opened.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(destFileDir, destFileName);
                try {
                    is = response.body().byteStream();
                    // An error status is a failure; its body is not the file.
                    if (!response.isSuccessful()) {
                        throw new IOException("服务器返回" + response.code());
                    }
                    long total = fileLeng;
                    LogUtils.i("下载文件","服务器文件总长度"+total);

                    long sum = 0;

                    // The append/overwrite choice must match the Range sent earlier. For example,
                    // with 3000 bytes local the server sent from byte 3000 (206), so appending
                    // continues the file and sum starts at 3000. A server that ignores Range sends
                    // the whole file, which replaces the local one.
                    if (file.length() == 0) {
                        fos = new FileOutputStream(file);
                    } else {//不等于0 的话就接着下载
                        // Even when a file remains, it is rewritten from the start if it already
                        // reaches total, because then no appended byte belongs to it.
                        if (file.length() >= total || response.code() != HttpURLConnection.HTTP_PARTIAL) {
                            fos = new FileOutputStream(file);
                        } else {
                            sum = file.length();
                            fos = new FileOutputStream(file, true);
                        }
                    }
                    progress = 0;
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        fos.write(buf, 0, len);
                        // Counts bytes already on disk toward the percentage; e.g. 3000 kept plus
                        // 2048 read of 10000 gives (int)(5048/10000*100) = 50.
                        progress = (int)(sum*1.0f/total *100);
                        //下载中更新进度条
                            OverallData.hd.post(new Runnable() {
                                @Override
                                public void run() {
                                    onDownloadListener.onDownloading(progress);
                                }
                            });
                    }
                    fos.flush();
                    // The MD5 covers the whole file on disk, including any resumed part, and is
                    // computed on the OkHttp thread before success is posted.
                    final String md5 = Md5Util.getFileMD5(file);
                    //下载完成
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadListener.onDownloadSuccess(file, md5);
                        }
                    });
                } catch (final Exception e) {
                    //下载失败
                    OverallData.hd.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadListener.onDownloadFailed(e);
                        }
                    });
                } finally {
                    // Both streams are closed on every path, and close errors are ignored so they
                    // cannot replace the result already posted.
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                }

            }
        });
    }

    /**
     * 根据连接的网址是http还是https创建不同的okhttpClient
     * @param url
     */
    private void initOkHttpClient(String url) {
        //这里只创建一次OkHttpClient对象，所以加了判空处理。
        if (okHttpClient == null) {
            // Each timeout is 15 seconds; in OkHttp the read timeout applies to each read, so a
            // slow but steady download is not cut off.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);
            // Because the client is built once, the custom SSL factory and hostname verifier are
            // installed only if the first URL contains "https" anywhere in it.
            if (url.contains("https")) {
                builder.sslSocketFactory(BaseHttpModule.createSSLSocketFactory(), BaseHttpModule.myTrustManager).hostnameVerifier(new MyHostnameVerifier());
            }
            okHttpClient = builder.build();
        }
    }

    // 取消下载请求
    public void closeDownLoad(){
        // Does nothing until downloadFile has created a Call.
        if (call!=null) {
            call.cancel();
        }

    }




}
