package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * This closure wraps the favourite call. Its state order (activity, presenter, boxed id, join
 * point) must match the array built in onViewClicked.
 */
public class AlbumActivity$AjcClosure1 extends AroundClosure {
    public AlbumActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AlbumActivity.deleteFavorite_aroundBody0((AlbumActivity) state[0], (CollectPresenter) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
