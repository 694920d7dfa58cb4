package com.welvovio.cloud;

import com.welvovio.cloud.data.UploadObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit service interface defining API endpoints.
 */
interface Service {

    /**
     * Upload a single file to the server.
     *
     * @param file MultipartBody.Part representing the file to upload.
     * @param name The name of the file as a RequestBody.
     * @return Call representing UploadObject response.
     */
    @Multipart
    @POST("/post/")
    Call<UploadObject> uploadSingleFile(
            @Part MultipartBody.Part file,
            @Part("name") RequestBody name
    );

    /**
     * Upload multiple files to the server.
     *
     * @param file1 MultipartBody.Part representing the first file to upload.
     * @param file2 MultipartBody.Part representing the second file to upload.
     * @param file3 MultipartBody.Part representing the third file to upload.
     * @return Call representing UploadObject response.
     */
    @Multipart
    @POST("/post/")
    Call<UploadObject> uploadMultiFile(
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2,
            @Part MultipartBody.Part file3
    );

    /**
     * Upload multiple files to the server (alternative endpoint).
     *
     * @param multipartBody RequestBody containing the multipart form data.
     * @return Call representing ResponseBody.
     */
    @POST("/post/")
    Call<ResponseBody> uploadMultiFile(@Body RequestBody multipartBody);

    /**
     * Add a student to the server.
     *
     * @param studentBody RequestBody containing student data.
     * @return Call representing ResponseBody.
     */
    @POST("addStudent/")
    Call<ResponseBody> addStudent(@Body RequestBody studentBody);

    /**
     * Get a String response from the server.
     *
     * @param rawBody RequestBody containing raw data.
     * @param url     Dynamic URL to which the request should be sent.
     * @return Call representing a String response.
     */
    @POST
    Call<String> getStringResponse(@Body RequestBody rawBody, @Url String url);
}
