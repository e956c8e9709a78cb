/*
 * Runs the wrapped comment-dialog call for AspectJ: run unpacks the state array built in
 * AlbumActivity.showEditComment (activity, dialog, context, join point) and passes it to
 * showEditCommentDialog_aroundBody4, returning null because the wrapped call is void.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.content.Context;

import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumActivity$AjcClosure5 extends AroundClosure {
    public AlbumActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AlbumActivity.showEditCommentDialog_aroundBody4((AlbumActivity) state[0], (EditCommentDialog) state[1], (Context) state[2], (JoinPoint) state[3]);
        return null;
    }
}
