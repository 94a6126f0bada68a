/*
 * Subclasses JPush's JCommonService without adding any behaviour.
 */
package com.torbelio.kh.business.sdk.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
