/*
 * When ARouter injects a FragmentMatrix, this copies its "id" string argument into the fragment's
 * id field.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentMatrix$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentMatrix substitute = (FragmentMatrix)target;
    // getArguments() is used directly, so the fragment must be created with an arguments Bundle.
    substitute.id = substitute.getArguments().getString("id");
  }
}
