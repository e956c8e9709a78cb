/*
 * A callback for list requests: it gets either a LinkedList of results on success or a call to
 * onFail with no detail.
 */
package com.fenmevik.component.commonservice.commonpage;

import java.util.LinkedList;

public interface ServiceCallBack<T> {
    public void onSuccess(LinkedList<T> mediaAssets);

    public void onFail();
}
