/*
 * Inherits all behavior from the JPush SDK's JCommonService, adding nothing.
 */
package com.galdara.zsd.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
