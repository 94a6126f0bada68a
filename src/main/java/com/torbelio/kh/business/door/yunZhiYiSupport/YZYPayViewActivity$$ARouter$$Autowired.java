/*
 * Fills YZYPayViewActivity's @Autowired fields from the Intent that launched it. The Serializable
 * extras orderInfo and extension are cast to HashMap, and an absent extra leaves its field null.
 * This runs when the activity calls ARouter.getInstance().inject in onPreCreate.
 */
package com.torbelio.kh.business.door.yunZhiYiSupport;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class YZYPayViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YZYPayViewActivity substitute = (YZYPayViewActivity)target;
    substitute.orderInfoMap = (HashMap) substitute.getIntent().getSerializableExtra("orderInfo");
    substitute.extension = (HashMap) substitute.getIntent().getSerializableExtra("extension");
  }
}
