/*
 * Builds one shared Retrofit client with a Gson converter for the admin backend and hands out
 * ApiInterface proxies from it; getInstance must run before getApi, which reads the static client.
 */
package com.belvinia.app.apis.Z_Admin;

import com.belvinia.app.apis.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiController_z_admin
{
     /**
      * Read once when the class loads, so setting the system property later has no effect.
      */
     private static  final String BASE_URL = System.getProperty("backend.admin.url", "https://admin-api.example/z_admin_database/");

    private static Retrofit retrofit;
    private static ApiController_z_admin clintObject ;

    public ApiController_z_admin ()
    {
        // Assigns the static client, so every direct construction replaces the client that getApi
        // uses.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized  ApiController_z_admin getInstance()
    {
        if(clintObject == null)
            clintObject = new ApiController_z_admin();
        return  clintObject;
    }

    public ApiInterface getApi()
    {
        return retrofit.create(ApiInterface.class);
    }
}
