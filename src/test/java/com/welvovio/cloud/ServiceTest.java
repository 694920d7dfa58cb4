/*
 * A plain JUnit test with no Android runtime. It builds the Service interface with Retrofit and
 * checks both upload methods. call.request() only builds the request, so nothing is sent. Each
 * call must be a POST to the base URL plus post/ with a multipart body.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvovio.cloud.data.UploadObject;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceTest {

    @Test
    public void eachFileUploadBuildsAMultipartPost() {
        Service service = new Retrofit.Builder().baseUrl("https://cloud.example/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(Service.class);
        // OkHttp 3's create takes the media type first. The same body serves as a file part and as
        // the description field.
        RequestBody text = RequestBody.create(MediaType.parse("text/plain"), "receipt");
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "receipt.txt", text);

        // The multi-file upload takes three parts; here one part is reused for all three.
        for (Call<UploadObject> call : Arrays.asList(service.uploadSingleFile(file, text),
                service.uploadMultiFile(file, file, file))) {
            Request request = call.request();
            assertEquals("POST", request.method());
            assertEquals("https://cloud.example/post/", request.url().toString());
            assertTrue(request.body() instanceof MultipartBody);
        }
    }
}
