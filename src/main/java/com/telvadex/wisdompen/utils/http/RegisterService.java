/*
 * Declares the Retrofit calls, each returning the raw ResponseBody so callers parse it themselves.
 * Most take two path segments a and b, so one method serves many endpoints. upUserInfo and
 * uploadVideo add their fields as query parameters and, in the multipart forms, the file as a
 * part.
 */
package com.telvadex.wisdompen.utils.http;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 后台接口: a tag "a/b" goes to BASE_URL + "a/b".
 */
public interface RegisterService {

    @GET
    Call<ResponseBody> requestGetPenInfo(@Url String url);

    @GET("{a}/{b}")
    Call<ResponseBody> requestGet(@Path("a") String a, @Path("b") String b);

    @POST("{a}/{b}")
    Call<ResponseBody> requestJson(@Path("a") String a, @Path("b") String b, @Body RequestBody body);

    /**
     * Without a file part, this overload posts only the query fields. Retrofit leaves out any
     * query whose value is null, while the int userId is always sent.
     */
    @POST("{a}/{b}")
    Call<ResponseBody> upUserInfo(@Path("a") String a, @Path("b") String b, @Query("userClassName") String userClassName,
                                  @Query("userId") int userId, @Query("userName") String userName, @Query("userSchoolName") String userSchoolName);

    @Multipart
    @POST("{a}/{b}")
    Call<ResponseBody> upUserInfo(@Path("a") String a, @Path("b") String b, @Query("userClassName") String userClassName,
                                  @Query("userId") int userId, @Query("userName") String userName, @Query("userSchoolName") String userSchoolName,
                                  @Part MultipartBody.Part file);

    @Multipart
    @POST("{a}/{b}")
    Call<ResponseBody> uploadVideo(@Path("a") String a, @Path("b") String b, @Query("classroomNumber") String classroomNumber,
                                   @Query("userId") int userId, @Query("videoDuration") int videoDuration, @Query("createTime") String createTime,
                                   @Query("videoSize") int videoSize, @Query("videoMD5") String videoMD5, @Part MultipartBody.Part file);
}
