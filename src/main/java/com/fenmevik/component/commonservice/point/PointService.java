package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 积分：上报可得积分的用户行为，路由 /mine/PointServiceSetting
 */
public interface PointService extends IProvider {
    /**
     * @param behavior 行为
     * @param id       行为对象的 id（如新闻 id），没有时为空串
     */
    public void track(PointBehavior behavior, String id);
}
