/*
 * Fills the activity's fields from the launching Intent: the extra "id" goes into id_2 and the
 * extra "title" goes into title. Only a missing id is logged as an error; a missing title just
 * leaves the field null.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.util.Log;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectNewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectNewsListActivity substitute = (SubjectNewsListActivity)target;
    // The Intent key is "id" while the field is id_2, so callers must put the value under "id".
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
    if (null == substitute.id_2) {
      Log.e("ARouter::", "The field 'id_2' is null, in class '" + SubjectNewsListActivity.class.getName() + "!");
    }
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
