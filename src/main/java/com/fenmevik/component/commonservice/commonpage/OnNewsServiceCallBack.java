package com.fenmevik.component.commonservice.commonpage;

/**
 * 点赞结果回调：like 为点赞后的状态，true 已点赞，false 已取消
 */
public interface OnNewsServiceCallBack {
    public void likeMediaAssets(boolean like);
}
