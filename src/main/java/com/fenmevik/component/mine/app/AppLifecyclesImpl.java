/*
 * Sets up the mine module when the application starts. onCreate maps each domain key from Api to
 * its base URL in RetrofitUrlManager, which lets the Domain-Name headers on DataService pick a
 * host per request. It also stores a disabled RefWatcher in the app component's extras. The static
 * block installs global default header and footer creators for SmartRefreshLayout once, when the
 * class is loaded. The domain mappings need to exist before DataService requests are made.
 */
package com.fenmevik.component.mine.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * {@link AppLifecycles} 的实现类, 此类用于管理 {@link Application} 的生命周期
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary runs its heap analysis in a separate process that also creates the
        // Application; returning here skips the network and cache setup in that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        //init domainUrl
        RetrofitUrlManager.getInstance().putDomain(Api.NEWS_DOMAIN_NAME, Api.ACTIVITY_DOMAIN);
        // Each call pairs a header key with a URL. For example, a request marked
        // "Domain-Name:points" has its host swapped for POINT_DOMAIN.
        RetrofitUrlManager.getInstance().putDomain(Api.MINE_USER, Api.USER_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain(Api.MINE_POINT, Api.POINT_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain(Api.MINE_GOODS, Api.GOODS_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain(Api.MINE_USER_WALLET, Api.MINE_USER_WALLET_DOMAIN);
        // DataService.getMineUIData 的域名
        RetrofitUrlManager.getInstance().putDomain("DomainUrl", Api.ACTIVITY_DOMAIN);

        // The keep key stores the entry in IntelligentCache's permanent part, outside its
        // size-limited cache, so the disabled watcher is not evicted later.
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);//不使用LeakCanary监控内存
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    static {
        // SmartRefreshLayout uses these creators for every layout that has no header or footer of
        // its own. Translate makes the indicator move along with the content while it is pulled.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }
}
