/*
 * Turns presenter requests into HttpUtils calls and routes each result, keyed by its string tag,
 * back to the BasePresenter as either succeed or getHttpError. Every request method records the
 * call in the shared fields and in the requests map, and starts a new HttpUtils with this object
 * as its HttpResponse. Except for the data/thumbnails post, each one also posts the creation of a
 * LoadingDialog through OverallData.hd. The response callback converts the BaseEntity with Gson,
 * and on code "030000" it stores a new token and replays the request. cancelCall tears down every
 * dialog, class mapping and HttpUtils at once.
 */
package com.telvadex.wisdompen.mvp.model;

import android.content.Intent;

import com.google.gson.Gson;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.DataModel;
import com.telvadex.wisdompen.interfaces.HttpResponse;
import com.telvadex.wisdompen.mvp.presenter.BasePresenter;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.mvp.view.LogInActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.http.HttpUtils;
import com.telvadex.wisdompen.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request records its tag, a target class in resultClasses and a loading dialog in
 * loadDialogs. The dialog is dismissed by tag when response or httpError arrives. The latest
 * request's arguments of each tag are kept for the token-refresh retry.
 */
public class BaseModelImapl implements DataModel, HttpResponse {
    /**
     * One HttpUtils is appended here per request. Only cancelCall removes them, cancelling and
     * clearing them all.
     */
    private List<HttpUtils> httpUtilsList = new ArrayList<>();
    /**
     * Holds the target class per tag, added only when a non-null class is passed. A later request
     * with the same tag overwrites it, and response removes it after a success or error result.
     */
    private Map<String, Class<?>> resultClasses = new HashMap<>();
    /**
     * Each entry is a one-item map of tag to dialog. Dismissal removes the tag but leaves the
     * now-empty map in the list until cancelCall clears it.
     */
    private List<Map<String, LoadingDialog>> loadDialogs = new ArrayList<>();
    private Gson gson = new Gson();//JSONObject解析工具类

    /**
     * These shared per-call fields are overwritten by every request method. getData(tag, t) does
     * not reset url, json or file, so its snapshot may carry earlier values; its retry ignores
     * them.
     */
    private String tag, url;
    private BasePresenter presenter;
    private BaseActivity activity;
    private Object json;
    private File file;
    private Class<?> t;
    private int requestKind;
    // tag -> {requestKind, url, json, file, t} of that tag's latest request
    private Map<String, Object[]> requests = new HashMap<>();

    /**
     * activity is used to build dialogs and to start the login screen, and presenter receives the
     * results. The error paths skip reporting when presenter is null.
     */
    public BaseModelImapl(BaseActivity activity, BasePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    //获取识别笔信息
    public <T> void getDataPenInfo(final String tag, final String url, Class<T> t) {
        this.tag = tag;
        this.url = url;
        this.t = t;
        // requestKind tells response which overload to repeat after a "030000" result: 1 is pen
        // info, 2 is get, 3 is post json, 4 is file.
        requestKind = 1;
        // This snapshot feeds the retry in response. For example, a kind 1 call stores {1, url,
        // json, file, t}, and a later "030000" reruns getDataPenInfo with that url and t.
        requests.put(tag, new Object[]{requestKind, this.url, this.json, this.file, this.t});
        // Each request gets its own HttpUtils so that cancelCall can reach every one of them.
        HttpUtils httpUtils = new HttpUtils();
        httpUtilsList.add(httpUtils);
        // The dialog is built and registered inside the posted Runnable, so loadDialogs gains the
        // entry only when that Runnable runs.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();

                Map<String, LoadingDialog> dialogByTag = new HashMap<>();
                dialogByTag.put(tag, loadingDialog);
                loadDialogs.add(dialogByTag);
            }
        });
        // Without a class, no mapping is stored, and response passes null as the converted result,
        // except for the tags that receive resData unchanged.
        if (t != null) {
            resultClasses.put(tag, t);
        }
        // This object is handed over as the HttpResponse that receives the outcome for this tag.
        httpUtils.requestGetPenInfo(tag, url, this);
    }

    @Override
    //使用get请求获取数据
    public <T> void getData(final String tag, final Class<T> t) {
        this.tag = tag;
        this.t = t;
        requestKind = 2;
        requests.put(tag, new Object[]{requestKind, this.url, this.json, this.file, this.t});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilsList.add(httpUtils);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();

                Map<String, LoadingDialog> dialogByTag = new HashMap<>();
                dialogByTag.put(tag, loadingDialog);
                loadDialogs.add(dialogByTag);
            }
        });
        if (t != null) {
            resultClasses.put(tag, t);
        }
        httpUtils.requestGet(tag, this);
    }

    @Override
    //使用post请求传递json对象
    public <T> void getData(final String tag, Object json, final Class<T> t) {
        this.tag = tag;
        this.json = json;
        this.t = t;
        requestKind = 3;
        requests.put(tag, new Object[]{requestKind, this.url, this.json, this.file, this.t});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilsList.add(httpUtils);

        // Thumbnail loads show no dialog, so the dismissal loop in response finds nothing to close
        // for this tag.
        if (!"data/thumbnails".equals(tag)) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog loadingDialog = new LoadingDialog(activity);
                    loadingDialog.show();
                    Map<String, LoadingDialog> dialogByTag = new HashMap<>();
                    dialogByTag.put(tag, loadingDialog);
                    loadDialogs.add(dialogByTag);
                }
            });
        }
        if (t != null) {
            resultClasses.put(tag, t);
        }

        httpUtils.request(tag, json, this);
    }

    @Override
    //传递文件
    public <T> void getData(final String tag, Object json, File file, final Class<T> t) {
        this.tag = tag;
        this.json = json;
        this.file = file;
        this.t = t;
        // Kind 4 keeps json and file, so the retry resends the same file.
        requestKind = 4;
        requests.put(tag, new Object[]{requestKind, this.url, this.json, this.file, this.t});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilsList.add(httpUtils);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                Map<String, LoadingDialog> dialogByTag = new HashMap<>();
                dialogByTag.put(tag, loadingDialog);
                loadDialogs.add(dialogByTag);
            }
        });
        if (t != null) {
            resultClasses.put(tag, t);
        }
        httpUtils.requestFile(tag, json, file, this);
    }

    /**
     * First dismisses the tag's dialog, then branches on resCode: "000000" is success, "030000"
     * triggers the token path, and any other code is reported as an error.
     */
    @Override
    //返回数据(处理数据)接口
    public void response(final String tag, BaseEntity baseEntity) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                // Only the first map holding this tag is dismissed. With two open requests under
                // one tag, the older dialog closes first.
                for (int i = 0; i < loadDialogs.size(); i++) {
                    if (loadDialogs.get(i).get(tag) != null) {
                        loadDialogs.get(i).get(tag).dismiss();
                        loadDialogs.get(i).remove(tag);
                        break;
                    }
                }
            }
        });

        if ("000000".equals(baseEntity.getResCode())) {
            // For these list tags, the whole BaseEntity rather than just resData is round-tripped
            // through Gson. For "cloud/list" with class C, the result is
            // gson.fromJson(gson.toJson(baseEntity), C).
            if ("classroom/history".equals(tag) || "data/thumbnails".equals(tag) || "video/videoList".equals(tag) || "cloud/list".equals(tag)) {
                presenter.succeed(tag, baseEntity, resultClasses.get(tag) != null ? gson.fromJson(gson.toJson(baseEntity), resultClasses.get(tag)) : null);
            } else if ("pen_info_Data".equals(tag) || tag.equals("user/modifyInfo")) {
                // These two tags receive resData as is, with no conversion.
                presenter.succeed(tag, baseEntity, baseEntity.getResData());
            } else {
                // resData is converted only when both a target class and resData exist; otherwise
                // null is passed.
                presenter.succeed(tag, baseEntity, (resultClasses.get(tag) != null && baseEntity.getResData() != null) ?
                        gson.fromJson(gson.toJson(baseEntity.getResData()), resultClasses.get(tag)) : null);
            }
        } else if ("030000".equals(baseEntity.getResCode())) {
            // On a "030000" result the login-status check opens the login screen. Any other tag
            // takes resData as the new token and repeats its request.
            if (tag.equals("user/verifyLoginStatus")) {
                Intent intent = new Intent(activity, LogInActivity.class);
                activity.startActivity(intent);
            } else {
                UserInfoEntity userinfo = OverallData.getUserInfo();
                // resData is cast to String here, so a "030000" body must carry the token as a
                // string.
                userinfo.setToken((String) baseEntity.getResData());
                OverallData.setUserInfo(userinfo);
                // The retry repeats the latest request of this tag with its own arguments, and it
                // adds a new dialog and a new HttpUtils.
                Object[] request = requests.get(tag);
                // The shared fields are reloaded from the snapshot before dispatch, and each
                // overload then writes a fresh snapshot for the tag.
                requestKind = (int) request[0];
                url = (String) request[1];
                json = request[2];
                file = (File) request[3];
                t = (Class<?>) request[4];
                if (requestKind == 1) {
                    getDataPenInfo(tag, url, t);
                } else if (requestKind == 2) {
                    getData(tag, t);
                } else if (requestKind == 3) {
                    getData(tag, json, t);
                } else if (requestKind == 4) {
                    getData(tag, json, file, t);
                }
                // The retried request keeps its mapping and reports its own result.
                return;
            }
            // The login-status check passes the message on as an error.
            if (presenter != null) {
                //传递异常提示
                presenter.getHttpError(tag, baseEntity.getResMessage());
            }
        } else {
            // Any other code is logged and forwarded as an error carrying its resMessage.
            LogUtils.i("异常报错", "" + baseEntity.getResMessage());
            if (presenter != null) {
                //传递异常提示
                presenter.getHttpError(tag, baseEntity.getResMessage());
            }
        }
        // This is reached after a success or an error, but not after a retry, which stores the
        // class again when t is non-null.
        resultClasses.remove(tag);
    }

    @Override
    //返回错误(处理数据)
    public void httpError(final String tag, final String err) {
        // Unlike in response, everything here runs inside the posted Runnable, including the
        // presenter call, and resultClasses keeps this tag's entry.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < loadDialogs.size(); i++) {
                    if (loadDialogs.get(i).get(tag) != null) {
                        loadDialogs.get(i).get(tag).dismiss();
                        loadDialogs.get(i).remove(tag);
                        break;
                    }
                }
                LogUtils.i("异常报错", "" + err);
                if (presenter != null) {
                    //传递异常提示
                    presenter.getHttpError(tag, err);
                }
            }
        });
    }

    @Override
    //取消所有请求
    public void cancelCall() {
        // Dialogs are dismissed inside a posted Runnable, while class mappings and HttpUtils are
        // cleared right away. A response arriving after this finds no class for its tag and passes
        // null.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < loadDialogs.size(); i++) {
                    for (Map.Entry<String, LoadingDialog> stringLoadingDialogEntry : loadDialogs.get(i).entrySet()) {
                        stringLoadingDialogEntry.getValue().dismiss();
                    }
                }
                loadDialogs.clear();
            }
        });

        //清空返回数据类型映射
        resultClasses.clear();

        // Each HttpUtils is cancelled before the list is emptied. The requests snapshots and
        // shared fields are left in place.
        for (int i = 0; i < httpUtilsList.size(); i++) {
            if (httpUtilsList.get(i) != null) {
                httpUtilsList.get(i).cancelCall();
            }
        }
        httpUtilsList.clear();
    }
}
