/* Stand-in for MVPArms (com.jess.arms): a screen's presenter. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
