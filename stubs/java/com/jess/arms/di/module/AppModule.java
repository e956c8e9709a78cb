/* Stand-in for MVPArms (com.jess.arms): the hook through which a ConfigModule shapes Gson. */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public abstract class AppModule {
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
