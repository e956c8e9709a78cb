/*
 * Matrix-module endpoint constants: a fixed activity domain plus relative Retrofit paths whose
 * {id} is filled by @Path.
 */
package com.fenmevik.component.matrix.app;

import com.fenmevik.component.commonsdk.utils.AppUtil;

public interface Api {

    String ACTIVITY_DOMAIN = activityDomain();

    static String activityDomain(){
        AppUtil.isDebug();
        return "http://i.media.example/";
    }
    String Matrix = "matrix";

    String subscribe = "columns_common/subscribe/{id}";

    String unsubscribe = "columns_common/unsubscribe/{id}";

    String town = "columns_common/{id}";

    /**
     * In Retrofit a leading slash resolves against the host root, not the base URL's path.
     */
    String news_detail = "/news/{id}";

}
