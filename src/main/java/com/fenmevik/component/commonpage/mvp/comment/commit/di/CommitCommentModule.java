/*
 * Binds the collect and comment models and builds the comment bar's edit dialog and share helper
 * from the bound views.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CommitCommentModule {

    @Binds
    abstract CollectContract.Model bindCollectModel(CollectModel model);

    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel model);

    @FragmentScope
    @Provides
    static EditCommentDialog provideEditCommentDialog(CommentContract.View view) {
        // Reads the Activity from commentView at the moment of injection, so that view must
        // already have one.
        return new EditCommentDialog(view.getActivity(), R.style.public_CustomDialogNew);
    }

    @FragmentScope
    @Provides
    static ShareUtils provideShareUtils(CommentContract.View commentView, CommitCommentContract.View view) {
        // Combines two views: the Activity comes from commentView and the FragmentManager from the
        // comment bar view. The generated component calls both providers directly, making new
        // instances per inject.
        return new ShareUtils(commentView.getActivity(), view.getCommitCommentFragmentManager());
    }
}
