/*
 * Closure that replays showEditCommentDialog_aroundBody4 once the around advice proceeds. Its
 * state array holds the fragment, the dialog, the context and the join point, in that order, and
 * run always returns null.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.content.Context;

import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommitCommentFragment$AjcClosure5 extends AroundClosure {
  public CommitCommentFragment$AjcClosure5(Object[] args) {
	  super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CommitCommentFragment.showEditCommentDialog_aroundBody4((CommitCommentFragment) state[0], (EditCommentDialog) state[1], (Context) state[2], (JoinPoint) state[3]);
    return null;
  }
}
