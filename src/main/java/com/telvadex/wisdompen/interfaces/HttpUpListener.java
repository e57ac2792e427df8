package com.telvadex.wisdompen.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpUpListener {
    /**
     * Progress of an upload: the total bytes, then the bytes uploaded so far.
     */
    void onUpFile(long totalLength, long alreadyUpLength);

    void onResponse(Call<ResponseBody> call, Response<ResponseBody> response);

    void onFailure(Call<ResponseBody> call, Throwable t);
}
