package com.telvadex.wisdompen.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpUpListener {
    /**
     * Progress of an upload, given in bytes written out of the total bytes.
     */
    void onUpFile(long writtenBytesCount, long totalBytesCount);

    void onResponse(Call<ResponseBody> call, Response<ResponseBody> response);

    void onFailure(Call<ResponseBody> call, Throwable t);
}
