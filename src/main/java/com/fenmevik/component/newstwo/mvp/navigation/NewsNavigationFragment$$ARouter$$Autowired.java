/*
 * Copies the "type" string from the fragment's arguments bundle into its type field whenever
 * ARouter injects NewsNavigationFragment, which lazyLoadData does before it requests data.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsNavigationFragment substitute = (NewsNavigationFragment)target;
    // This needs an arguments bundle on the fragment; if the bundle lacks the "type" key, type is
    // left null.
    substitute.type = substitute.getArguments().getString("type");
  }
}
