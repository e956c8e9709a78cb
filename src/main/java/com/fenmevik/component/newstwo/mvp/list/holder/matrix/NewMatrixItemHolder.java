/*
 * Binds one item row: a circular logo, a title, an optional intro and a subscribe button. setData
 * loads a placeholder or the item's logo, hides the intro when it is empty, and wires the button
 * to townSubscribe with the item's current flag. townSubscribe calls subscribe or unsubscribe on
 * the Retrofit NewsListService on an io thread, then handles the reply on the main thread. A
 * successful reply posts a tagged EventBus event and shows a toast; any other reply shows the
 * server's message. The item's subscribe flag is only read here.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.EventBus;

public class NewMatrixItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.logo)
    AppCompatImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.intro)
    AppCompatTextView intro;
    @BindView(R2.id.add_matrix)
    AppCompatImageView addMatrix;

    /**
     * Field initialisers run after the super constructor returns, so this needs mContext to be set
     * by then; each holder obtains its own service reference.
     */
    NewsListService service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(NewsListService.class);

    public NewMatrixItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        // A null or empty logo falls back to the bundled loading drawable, cropped to a circle
        // like the EasyGlide path.
        if (TextUtils.isEmpty(data.getLogo())) {
            Glide.with(mContext)
                    .load(R.drawable.loading)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);
        } else {
            EasyGlide.loadCircleImage(mContext, data.getLogo(), logo);
        }

        // Recycled holders keep the previous row's visibility, so both branches set it explicitly.
        if (TextUtils.isEmpty(data.getIntro())) {
            intro.setVisibility(View.GONE);
            // The name's current params are cast to LinearLayout params, so its parent must be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) name.getLayoutParams();
            layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            name.setLayoutParams(layoutParams);
        } else {
            intro.setVisibility(View.VISIBLE);
        }

        name.setText(data.getTitle());
        // The intro text is set in both branches; while the view is GONE it has no visible effect.
        intro.setText(data.getIntro());

        addMatrix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read at click time: issubscribe == 1 counts as subscribed and leads
                // to unsubscribe, and any other value, such as 0, leads to subscribe. The id
                // becomes a String by concatenation.
                townSubscribe(data.getIssubscribe() == 1, data.getId() + "");
            }
        });
    }

    /**
     * subscribe is the current state, not the wanted one: false calls service.subscribe and true
     * calls service.unsubscribe.
     */
    private void townSubscribe(boolean subscribe, String id) {
        if (!subscribe) {
            service.subscribe(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity data) {
                            if (data.isSuccess()) {
                                // The posted Object carries no data; receivers are matched by the
                                // tag string alone.
                                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                                ToastUtils.showShort("订阅成功");
                            } else {
                                // A reply that is not a success shows the server's message and
                                // posts no event.
                                ToastUtils.showShort(data.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });

        } else {
            // Mirrors the subscribe branch, with the unsubscribe call and its own success text.
            service.unsubscribe(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity data) {
                            if (data.isSuccess()) {
                                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                                ToastUtils.showShort("取消订阅成功");
                            } else {
                                ToastUtils.showShort(data.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        }
    }


}
