/*
 * Builds the Retrofit instances for the backend on one shared OkHttpClient with a 15 s connect
 * timeout and 30 s read and write timeouts. Its interceptor reads the stored user on every
 * request, so a new login or logout changes the header without rebuilding anything. createRetrofit
 * caches one Retrofit and rebuilds it when OverallData.BASE_URL changes.
 */
package com.telvadex.wisdompen.utils.http;

import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.overall.OverallData;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * 创建 Retrofit: every request carries the stored user's token in the "token" header.
 */
public class BaseHttpModule {
    public static X509TrustManager myTrustManager = new MyTrustManager();

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                UserInfoEntity user = OverallData.getUserInfo();
                if (user != null && user.getToken() != null) {
                    // header replaces any token header the request already had.
                    request.header("token", user.getToken());
                }
                return chain.proceed(request.build());
            })
            .build();
    private static Retrofit retrofit;

    public static Retrofit createRetrofit() {
        // one Retrofit while the backend address stays the same
        if (retrofit == null || !retrofit.baseUrl().toString().equals(OverallData.BASE_URL)) {
            // Retrofit requires a base URL ending in "/", so BASE_URL must keep its trailing
            // slash.
            retrofit = newCreateRetrofit(OverallData.BASE_URL);
        }
        return retrofit;
    }

    public static Retrofit newCreateRetrofit(String url) {
        // answers arrive on the main thread, as Retrofit does on Android
        return new Retrofit.Builder().baseUrl(url).client(client).callbackExecutor(OverallData.hd::post).build();
    }

    public static SSLSocketFactory createSSLSocketFactory() {
        try {
            // Builds a TLS context around myTrustManager. Any failure yields null, which callers
            // must check for.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{myTrustManager}, null);
            return sc.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }
}
