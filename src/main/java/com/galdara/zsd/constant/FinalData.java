/*
 * Holds shared constants: label lists for service types, public-service tags and statistics, plus
 * a lookup from district short names to the codes that AppUtils.getDistrictByCode turns back into
 * full names.
 */
package com.galdara.zsd.constant;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinalData {
    /** Client id and app code of the CA certificate service; not part of the sources, so requests are refused. */
    public static final String clientId = "";
    public static final String appCode = "";
    /**
     * Arrays.asList returns a fixed-size list, so set works but add or remove throws.
     */
    public static final List<String> serviceTypes = Arrays.asList("一件事一次办", "个人办事", "企业办事", "部门办事");


    public static final List<String> publicServiceTags = Arrays.asList("公共服务", "政策解读");

    public static final List<String> statisticsLabels = Arrays.asList("订单", "销售", "领券数", "访问", "评价", "收藏数");

    /**
     * This is an anonymous HashMap subclass filled in its instance initializer. It stays mutable,
     * so a put anywhere changes it for every reader.
     */
    public static final Map<String, String> districtCodeMap = new HashMap<String, String>() {
        {
            put("荷塘", "430202999000");
            put("芦淞", "430203999000");
            put("石峰", "430204999000");
            put("天元", "430211999000");
            put("渌口", "430221999000");
            put("茶陵", "430224999000");
            put("炎陵", "430225999000");
            put("云龙", "430271999000");
            put("醴陵", "430281999000");
            // The key is the single character 攸, which is the county name without its 县 suffix.
            put("攸", "430223999000");
        }
    };
}
