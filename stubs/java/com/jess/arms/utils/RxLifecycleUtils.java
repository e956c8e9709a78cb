/* Stand-in for MVPArms (com.jess.arms): ends a request with the lifecycle of the screen that asked for it. */
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        // Accepts only BaseActivity or BaseFragment views; MVPArms accepts any Lifecycleable view.
        if (view instanceof BaseActivity) {
            return RxLifecycleAndroid.bindActivity(((BaseActivity<?>) view).provideLifecycleSubject());
        } else if (view instanceof BaseFragment) {
            return RxLifecycleAndroid.bindFragment(((BaseFragment<?>) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException("view isn't a BaseActivity or BaseFragment");
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(BaseActivity<?> activity) {
        return RxLifecycleAndroid.bindActivity(activity.provideLifecycleSubject());
    }
}
