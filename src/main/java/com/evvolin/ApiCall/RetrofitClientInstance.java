package com.evvolin.ApiCall;

import com.example.ConverterFactory;
import com.example.Retrofit;

public class RetrofitClientInstance {
    private static Retrofit retrofit;
    public static Retrofit getRetrofitInstance(String baseUrl){
    if(retrofit ==null){
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ConverterFactory.create()).build();
    }
    return retrofit;
    }
}
