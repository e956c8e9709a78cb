/*
 * Fills ActivitySignUpActivity.id from the launching intent's "id" string extra.
 * ActivitySignUpActivity triggers this through ARouter inject in setupActivityComponent.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivitySignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivitySignUpActivity substitute = (ActivitySignUpActivity)target;
    // Stores null when no "id" extra was passed.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
