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
 * Each request records its tag, a target class in map and a loading dialog in loadDialogs. The
 * dialog is dismissed by tag when response or httpError arrives. The latest request's arguments
 * of each tag are kept for the token-refresh retry.
 */
public class BaseModelImapl implements DataModel, HttpResponse {
    private List<HttpUtils> httpUtilss = new ArrayList<>();
    private Map<String, Class<?>> map = new HashMap<>();
    private List<Map<String, LoadingDialog>> loadDialogs = new ArrayList<>();
    private Gson gson = new Gson();//JSONObject解析工具类

    private String tag, url;
    private BasePresenter businessViewModel;
    private BaseActivity activity;
    private Object json;
    private File file;
    private Class<?> t;
    private int position;
    // tag -> {position, url, json, file, t} of that tag's latest request
    private Map<String, Object[]> requests = new HashMap<>();

    public BaseModelImapl(BaseActivity activity, BasePresenter businessViewModel) {
        this.activity = activity;
        this.businessViewModel = businessViewModel;
    }

    @Override
    //获取识别笔信息
    public <T> void getDataPenInfo(final String tag, final String url, Class<T> t) {
        this.tag = tag;
        this.url = url;
        this.t = t;
        // position tells response which overload to repeat after a "030000" result: 1 is pen info,
        // 2 is get, 3 is post json, 4 is file.
        position = 1;
        requests.put(tag, new Object[]{position, this.url, this.json, this.file, this.t});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        // Dialogs are created and stored on the OverallData.hd handler, so a fast response may
        // search loadDialogs before this runnable has added its entry.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();

                Map<String, LoadingDialog> map1 = new HashMap<>();
                map1.put(tag, loadingDialog);
                loadDialogs.add(map1);
            }
        });
        // A null class leaves no mapping, so response passes null as the parsed result for this
        // tag.
        if (t != null) {
            map.put(tag, t);
        }
        httpUtils.requestGetPenInfo(tag, url, this);
    }

    @Override
    //使用get请求获取数据
    public <T> void getData(final String tag, final Class<T> t) {
        this.tag = tag;
        this.t = t;
        position = 2;
        requests.put(tag, new Object[]{position, this.url, this.json, this.file, this.t});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();

                Map<String, LoadingDialog> map1 = new HashMap<>();
                map1.put(tag, loadingDialog);
                loadDialogs.add(map1);
            }
        });
        if (t != null) {
            map.put(tag, t);
        }
        httpUtils.requestGet(tag, this);
    }

    @Override
    //使用post请求传递json对象
    public <T> void getData(final String tag, Object json, final Class<T> t) {
        this.tag = tag;
        this.json = json;
        this.t = t;
        position = 3;
        requests.put(tag, new Object[]{position, this.url, this.json, this.file, this.t});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);

        // Thumbnail requests show no loading dialog, so response and httpError find nothing to
        // dismiss for them.
        if (!"data/thumbnails".equals(tag)) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog loadingDialog = new LoadingDialog(activity);
                    loadingDialog.show();
                    Map<String, LoadingDialog> map1 = new HashMap<>();
                    map1.put(tag, loadingDialog);
                    loadDialogs.add(map1);
                }
            });
        }
        if (t != null) {
            map.put(tag, t);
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
        position = 4;
        requests.put(tag, new Object[]{position, this.url, this.json, this.file, this.t});
        HttpUtils httpUtils = new HttpUtils();
        httpUtilss.add(httpUtils);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                Map<String, LoadingDialog> map1 = new HashMap<>();
                map1.put(tag, loadingDialog);
                loadDialogs.add(map1);
            }
        });
        if (t != null) {
            map.put(tag, t);
        }
        httpUtils.requestFile(tag, json, file, this);
    }

    @Override
    //返回数据(处理数据)接口
    public void response(final String tag, BaseEntity baseEntity) {
        // Only the first dialog found under this tag is dismissed; the emptied map stays in
        // loadDialogs until cancelCall clears the list.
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
            }
        });

        if ("000000".equals(baseEntity.getResCode())) {
            // For these tags the whole BaseEntity is converted to the mapped class, not just
            // resData.
            if ("classroom/history".equals(tag) || "data/thumbnails".equals(tag) || "video/videoList".equals(tag) || "cloud/list".equals(tag)) {
                businessViewModel.succeed(tag, baseEntity, map.get(tag) != null ? gson.fromJson(gson.toJson(baseEntity), map.get(tag)) : null);
            } else if ("pen_info_Data".equals(tag) || tag.equals("user/modifyInfo")) {
                // For these tags resData is passed through without Gson conversion.
                businessViewModel.succeed(tag, baseEntity, baseEntity.getResData());
            } else {
                // Gson converts resData by serializing it and parsing it again into the mapped
                // class. The result is null when no class was mapped or resData is null.
                businessViewModel.succeed(tag, baseEntity, (map.get(tag) != null && baseEntity.getResData() != null) ?
                        gson.fromJson(gson.toJson(baseEntity.getResData()), map.get(tag)) : null);
            }
        } else if ("030000".equals(baseEntity.getResCode())) {
            // On a "030000" result the login-status check opens the login screen. Any other tag
            // takes resData as the new token and repeats its request.
            if (tag.equals("user/verifyLoginStatus")) {
                Intent intent = new Intent(activity, LogInActivity.class);
                activity.startActivity(intent);
            } else {
                UserInfoEntity userinfo = OverallData.getUserInfo();
                userinfo.setToken((String) baseEntity.getResData());
                OverallData.setUserInfo(userinfo);
                // The retry repeats the latest request of this tag with its own arguments, and it
                // adds a new dialog and a new HttpUtils.
                Object[] request = requests.get(tag);
                position = (int) request[0];
                url = (String) request[1];
                json = request[2];
                file = (File) request[3];
                t = (Class<?>) request[4];
                if (position == 1) {
                    getDataPenInfo(tag, url, t);
                } else if (position == 2) {
                    getData(tag, t);
                } else if (position == 3) {
                    getData(tag, json, t);
                } else if (position == 4) {
                    getData(tag, json, file, t);
                }
                // The retried request keeps its mapping and reports its own result.
                return;
            }
            // The login-status check passes the message on as an error.
            if (businessViewModel != null) {
                //传递异常提示
                businessViewModel.getHttpError(tag, baseEntity.getResMessage());
            }
        } else {
            LogUtils.i("异常报错", "" + baseEntity.getResMessage());
            if (businessViewModel != null) {
                //传递异常提示
                businessViewModel.getHttpError(tag, baseEntity.getResMessage());
            }
        }
        map.remove(tag);
    }

    @Override
    //返回错误(处理数据)
    public void httpError(final String tag, final String err) {
        // Unlike response, error delivery to the presenter happens inside the handler runnable.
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
                if (businessViewModel != null) {
                    //传递异常提示
                    businessViewModel.getHttpError(tag, err);
                }
            }
        });
    }

    @Override
    //取消所有请求
    public void cancelCall() {
        // Every dialog is dismissed whatever its tag, then the list is emptied on the handler
        // thread.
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
        map.clear();

        // Each HttpUtils created since the last cancel is told to cancel its call, and then the
        // list is dropped.
        for (int i = 0; i < httpUtilss.size(); i++) {
            if (httpUtilss.get(i) != null) {
                httpUtilss.get(i).cancelCall();
            }
        }
        httpUtilss.clear();
    }
}
