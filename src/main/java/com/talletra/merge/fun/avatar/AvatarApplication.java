package com.talletra.merge.fun.avatar;

import android.app.Application;

import ad.placement.AppContextHolder;
import env.Session;

/** The app's start: sets up the services the screens and the ad layer use. */
public class AvatarApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Session.getInstance();
        AppContextHolder.init(this);
    }
}
