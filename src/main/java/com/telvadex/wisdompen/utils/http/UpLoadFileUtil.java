/*
 * Uploads a video or image file to the server in pieces, resuming from a byte offset.
 * postRenewalUpRequest streams part of the file as a multipart form field along with the video
 * metadata, then enqueues the call with this object as the Retrofit callback. onResponse reads how
 * many bytes the server now holds and does one of three things: reports completion, reports
 * progress and starts the next piece from that offset, or reports failure. The one shared instance
 * keeps the file, offset, metadata and listener in fields, so each new call replaces those of the
 * previous one.
 */
package com.telvadex.wisdompen.utils.http;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.VideoInfoEntity;
import com.telvadex.wisdompen.interfaces.HttpUpListener;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UpLoadFileUtil implements Callback<ResponseBody> {

    private static final String TAG = "断点上传";
    private        HttpUpListener                       mHttpUpListener;
    private        Call<ResponseBody>                   mCall;
    private static UpLoadFileUtil upLoadFileUtil;
    private        long                                 mTotalLength;
    /**
     * Byte offset where the next request body starts reading; 0 means the start of the file.
     */
    private        long                                 mAlreadyUpLength = 0;
    private        File                                 mFile;
    private        VideoInfoEntity                      videoInfoEntity;
    private        Gson                                 gson             = new Gson();
    private final  Retrofit                             retrofit         = BaseHttpModule.createRetrofit();




    /**
     * Lazily creates the one shared instance, so every caller shares the same upload state.
     */
    public static UpLoadFileUtil getInstance() {
        if (upLoadFileUtil == null) {
            upLoadFileUtil = new UpLoadFileUtil();
        }
        return upLoadFileUtil;
    }


    // 文件断点上传
    public void postRenewalUpRequest(final File upFile, int alreadyUpLength, VideoInfoEntity videoInfoEntity, HttpUpListener mHttpUpListener) {

        // The anonymous body below reads these fields, not the parameters, when OkHttp calls
        // writeTo, which happens after enqueue.
        mFile = upFile;
        mAlreadyUpLength = alreadyUpLength;
        this.videoInfoEntity = videoInfoEntity;
        this.mHttpUpListener = mHttpUpListener;

        RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {

                //根据文件名设置contentType
                if (upFile.getName().contains("mp4")) {
                    // Any name containing "mp4" anywhere, not only as the extension, is sent as
                    // video/mp4; every other file is labeled image/jpg.
                    return MediaType.parse("video/mp4");
                }
                return MediaType.parse("image/jpg");

            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Opened anew each time the body is written and closed in the finally block.
                RandomAccessFile randomAccessFile = new RandomAccessFile(mFile, "rw");//使用指定的文件和访问模 式("rw"进行读写)创建一个 RandomAccessFile来读取和写入这个文件。

                if (mTotalLength == 0) {
                    mTotalLength = randomAccessFile.length();   //获取文件大小
                }
                // Skips the bytes the server already reported; offset 0 reads from the beginning.
                if (mAlreadyUpLength != 0) {
                    randomAccessFile.seek(mAlreadyUpLength);
                }
                byte[] buffer = new byte[2048];
                int len;
                int length = 0;



                try {
                    while ((len = randomAccessFile.read(buffer)) != -1) {
                        // The check runs before each write, so one more chunk goes out after the
                        // count passes 2 MiB: with full 2048-byte reads, 1024 writes reach
                        // 2,097,152 (not yet greater), the 1025th brings it to 2,099,200, and the
                        // next pass returns.
                        if(length>2*1024*1024){//上传2M就断开链接
                            return;
                        }

                        sink.write(buffer, 0, len);
                        length += len;


                    }

                } catch (final Exception e) {
                    // A read or sink error is swallowed here so writeTo returns normally, and the
                    // listener's onFailure is posted through OverallData.hd.
                    Log.i(TAG, "上传中断" + e.getMessage());
                    if (UpLoadFileUtil.this.mHttpUpListener != null) {
                        OverallData.hd.post(new Runnable() {
                            @Override
                            public void run() {
                                UpLoadFileUtil.this.mHttpUpListener.onFailure(null, e);
                            }
                        });
                    }
                }finally{
                    // Runs on the early return too, so the partial piece is flushed and the file
                    // closed.
                    sink.flush();
                    randomAccessFile.close();
                    Log.i(TAG, "流关闭");
                }
            }
        };

        // The form field is named "file" and carries the file's name; the metadata go as separate
        // arguments of uploadVideo.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", mFile.getName(), requestBody);
        RegisterService service = retrofit.create(RegisterService.class);
        mCall = service.uploadVideo("video", "upload", videoInfoEntity.getClassroomNumber(), videoInfoEntity.getUserId(), videoInfoEntity.getVideoDuration(), videoInfoEntity.getCreateTime(), videoInfoEntity.getVideoSize(), videoInfoEntity.getVideoMD5(), file);
        // Asynchronous; this object's onResponse or onFailure receives the result.
        mCall.enqueue(this);

    }

    @Override
    public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String string = response.body().string();
            LogUtils.i(TAG, string);
            BaseEntity baseEntity = gson.fromJson(string, BaseEntity.class);
            int realLength = 0;
            if (baseEntity != null && baseEntity.getResData()!=null) {
                // resData is re-serialized and parsed as an Integer, the byte count the server has
                // stored; a resData of 2099200 for a 5,000,000-byte file is below the size, so
                // progress is reported and the next piece starts at 2,099,200.
                realLength = gson.fromJson(gson.toJson(baseEntity.getResData()), Integer.class);
            }
            // Zero covers a null parsed body, missing resData and a server count of 0 alike; all
            // three are treated as failure.
            if (realLength != 0) {
                if (realLength >= mFile.length()) {
                    if (mHttpUpListener != null) {
                        mHttpUpListener.onResponse(call, response);
                    }
                } else {
                    if (mHttpUpListener != null) {
                        mHttpUpListener.onUpFile(mFile.length(), realLength);
                    }
                    // Starts a new request on the same instance, so uploading repeats until the
                    // server's count reaches the file size or a failure occurs.
                    postRenewalUpRequest(mFile, realLength, videoInfoEntity, mHttpUpListener);
                }
            } else {
                OverallData.hd.post(new Runnable() {
                    @Override
                    public void run() {
                        mHttpUpListener.onFailure(call, new Throwable());
                        Toast.makeText(OverallData.app, "系统报错", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            // An error status has no body, a body that is not JSON does not parse, and a read can
            // fail: each is a failed upload.
            e.printStackTrace();
            onFailure(call, e);
        }


    }

    @Override
    public void onFailure(final Call<ResponseBody> call, final Throwable t) {
        // Network failures from Retrofit and every error caught in onResponse end here; nothing is
        // reported when no listener is set.
        if (mHttpUpListener != null) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    mHttpUpListener.onFailure(call, t);
                }
            });
        }
    }
}
