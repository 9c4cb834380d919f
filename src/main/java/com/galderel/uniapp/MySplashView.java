package com.galderel.uniapp;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {

    private View splashView;

    @Override
    public View getSplashView(Context context,String appid){
        splashView=new View(context);
        splashView.setBackgroundColor(Color.WHITE);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup rootView){
        rootView.removeView(splashView);
    }
}
