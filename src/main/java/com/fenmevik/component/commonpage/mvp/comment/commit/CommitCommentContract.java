/*
 * View side of the bottom comment bar: its FragmentManager is handed to ShareUtils, and it
 * receives each submitted comment's server response.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IView;

/**
 * 底部评论栏
 */
public interface CommitCommentContract {
    interface View extends IView {
        FragmentManager getCommitCommentFragmentManager();

        void afterCommitComment(BaseEntity baseEntity);
    }
}
