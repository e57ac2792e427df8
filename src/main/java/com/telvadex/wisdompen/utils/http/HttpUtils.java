/*
 * Sends JSON, form and file-upload requests through Retrofit services built by BaseHttpModule and
 * hands the reply to an HttpResponse callback. The request's tag picks the endpoint and labels the
 * result. Each request method stores the tag, callback and Call in fields and enqueues the call
 * with this object as the Retrofit Callback. onResponse and onFailure therefore read whatever
 * those fields hold when they run, so overlapping requests on one instance report under the latest
 * tag and callback. The file methods set filebody before calling request, and onResponse,
 * onFailure and cancelCall clear it.
 */
package com.telvadex.wisdompen.utils.http;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.HttpResponse;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HttpUtils<B> implements Callback<ResponseBody> {

    private Gson gson = new Gson();
    public String tag;
    private HttpResponse responses;
    private Call<ResponseBody> call;
    /**
     * Multipart file part for the next user/modifyInfo request; it is set by the file methods and
     * reset to null by a reply, a failure or a cancel.
     */
    private MultipartBody.Part filebody;

    /**
     * 根据不同的网址创建不同的retrofit
     * @param c
     * @param <T>
     * @return
     */
    public <T> T createService(Class<T> c) {
        Retrofit retrofit = BaseHttpModule.createRetrofit();
        // Returns null when BaseHttpModule builds no Retrofit; only requestGet checks for this
        // before using the result.
        if (retrofit == null) return null;
        return retrofit.create(c);
    }

    public <T> T newCreateService(String url, Class<T> c) {
        Retrofit retrofit = BaseHttpModule.newCreateRetrofit(url);
        if (retrofit == null) return null;
        return retrofit.create(c);
    }

    /**
     * 获取笔的资料信息
     * @param tag
     * @param penId
     * @param responses
     */
    public synchronized void requestGetPenInfo(String tag, String penId, HttpResponse responses) {
        this.tag = tag;
        this.responses = responses;
        // The tag set here is matched in onResponse, where "pen_info_Data" skips JSON parsing.
        call = createService(RegisterService.class).requestGetPenInfo(penId);
        call.enqueue(this);
    }

    /**
     * 用于查询接口 传入两个key值
     * @param tag 获取方法名
     * @param responses
     */
    public synchronized void requestGet(String tag, HttpResponse responses) {
        this.tag = tag;
        this.responses = responses;
        if (createService(RegisterService.class)!=null){
            // The tag must contain a slash: "user/modifyInfo" gives the two path parts "user" and
            // "modifyInfo", and a tag without one makes index 1 throw.
            call = createService(RegisterService.class).requestGet(tag.split("/")[0], tag.split("/")[1]);
            call.enqueue(this);
        }

    }

    /**
     * 上传一份文件
     * @param tag
     * @param params
     * @param file
     * @param responses
     */
    public synchronized void requestFile(String tag, Object params, File file, HttpResponse responses) {

        // A missing file clears filebody, so request sends the user info without an image part.
        if(file.exists()){
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            filebody = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        }else {
            filebody = null;
        }
        request(tag,params,responses);


    }

    /**
     * 上传视频文件
     * @param tag
     * @param params
     * @param file
     * @param responses
     */
    public synchronized void requestUpLoadVideo(String tag, Object params, File file, HttpResponse responses) {
        if(file.exists()){
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(file, "rw");
                // Opening the file with "rw" and seeking acts only as an accessibility check. If
                // it throws, the error is reported and nothing is sent.
                raf.seek(1024*1024);
                raf.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Reports through the caller's callback straight away; on this path the tag and
                // responses fields are left unchanged.
                responses.httpError(tag, e.getMessage());
                return;
            }
            if (raf!=null) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), file);
                filebody = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
            }
        }else {
            filebody = null;
        }
        // As in requestFile, the part is sent only when tag is user/modifyInfo; for other tags
        // request sends just the JSON body.
        request(tag,params,responses);


    }


    /**
     * 根据方法类型传参数    http请求
     * @param tag  方法类型
     * @param params  参数列表
     */
    public synchronized void request(String tag, Object params, HttpResponse responses) {
        this.tag = tag;
        this.responses = responses;
        //所有参数转成json
        String tempJson = gson.toJson(params);//将所有参数转成json格式
        // The JSON body is always built, but only tags other than user/modifyInfo send it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tempJson);//转成请求体

        // 根据方法类型调用后台接口
        if (tag.equals("user/modifyInfo")) {
            //修改用户信息
            UserInfoEntity e= (UserInfoEntity) params;
            // For this tag, params must be a UserInfoEntity; its fields are sent as separate
            // values, with filebody added when a file was prepared.
            if (filebody==null){
                call = createService(RegisterService.class).upUserInfo(tag.split("/")[0],tag.split("/")[1],e.getUserClassName(),e.getUserId(),e.getUserName(),e.getUserSchoolName());

            }else {
                call = createService(RegisterService.class).upUserInfo(tag.split("/")[0],tag.split("/")[1],e.getUserClassName(),e.getUserId(),e.getUserName(),e.getUserSchoolName(),filebody);

            }
        } else {
            //根据网址*-*传入方法名 不带文件传输
            call = createService(RegisterService.class).requestJson(tag.split("/")[0], tag.split("/")[1], body);
        }

        // call.request() builds the request from the service method without sending it, so the URL
        // can be logged before enqueue.
        LogUtils.i("请求json", tag + "-----" + tempJson+"-------"+call.request().url().toString());

        call.enqueue(this);
        // The connectivity check runs after enqueue, so it only shows a toast; the request is
        // still tried, and an offline failure arrives in onFailure.
        if (!NetworkUtils.isConnected()) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(OverallData.app, "请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {

                }
            });

        }
    }


    //请求成功的回调 只分了解析成功和失败错误两大类，没具体的状态分类
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Cleared first so a file prepared for this request is not sent again with the next one.
        filebody=null;
        String result = null;
        // Retrofit returns a null body() for non-2xx statuses, so server errors land in the else
        // branch as "返回为空".
        if (response.body() != null&&responses!=null) {
            try {
                // string() reads the body and closes it, so it can be read only once.
                result = response.body().string();
                LogUtils.i("返回json",tag+"-----------"+result);
            } catch (Exception e) {
                e.printStackTrace();
                //回调到前台拿到信息提示
                if (responses != null) {
                    responses.httpError(tag, e.getMessage() + "----" + Arrays.toString(e.getStackTrace()));
                }
            }

            if (!TextUtils.isEmpty(result)) {
                // Replies to these two tags are not parsed as BaseEntity; the raw text is wrapped
                // in an entity with code "000000" and the text as its message.
                if (!"pen_info_Data".equals(tag)&&!"wx_get_token".equals(tag)) {
                    BaseEntity entity;
                    try {
                        entity = gson.fromJson(result, BaseEntity.class);
                    } catch (JsonSyntaxException e) {
                        // A body that is not JSON, such as an error page, is reported as an error.
                        responses.httpError(tag, e.getMessage());
                        return;
                    }
                    responses.response(tag, entity);
                }else {
                    BaseEntity entity=new BaseEntity();
                    entity.setResCode("000000");
                    entity.setResMessage(result);
                    responses.response(tag,entity);
                }



            } else {
                responses.httpError(tag, "返回为空");
            }

        } else {
            LogUtils.i("解析前","返回为空"+response.body());
            if (responses != null) {
                responses.httpError(tag, "返回为空");
            }

        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        filebody=null;
        // Failures include cancellation by cancelCall as well as network errors and timeouts; the
        // stack trace is appended to the message sent to the callback.
        Log.i("异常", tag + "----" + t.getMessage() + "----" + Arrays.toString(t.getStackTrace()));
        if (responses != null) {
            responses.httpError(tag, t.getMessage() + "----" + Arrays.toString(t.getStackTrace()));
        }

    }

    //取消请求全局通用
    public void  cancelCall(){
        // Cancels only the most recent Call stored on this instance.
        if (call!=null){
            filebody=null;
            call.cancel();
        }
    }



}
