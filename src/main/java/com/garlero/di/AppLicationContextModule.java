/*
 * Declares an abstract method that maps an Application to a Context tagged with the
 * ApplicationContext qualifier.
 */
package com.garlero.di;

import android.app.Application;
import android.content.Context;

import com.garlero.di.qualifier.ApplicationContext;

public abstract class AppLicationContextModule {
    @ApplicationContext
    public abstract Context provideContext$alvanix_news_suvarnaRelease(Application application);
}
