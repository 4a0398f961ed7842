package unnamed;

import java.util.HashMap;
import java.util.Map;

public class UrlParamParser {


    /**
     * 获取Url参数
     *
     * @param url  地址
     * @param name 参数名称
     * @return 字符串对应的值
     */
    public static String getParam(String url, String name) {
        // Returns null when the name is absent and "" for a key with no value. If a key repeats,
        // the later value wins.
        return urlSplit(url).get(name);
    }

    /**
     * 截取url的参数
     * @param url  地址
     * @return 指定的url截取掉？之前的内容，如果没有返回null
     */
    private static String truncateUrlPage(String url) {
        // Returns the text after the first "?". For example, "a?x=1&y" gives "x=1&y". The string
        // "?" alone returns null.
        return url.length() > 1 && url.contains("?") ? url.substring(url.indexOf("?") + 1):null;
    }


    /**
     * 把url参数转为键值对
     *
     * @param url 地址
     * @return 以map形式返回各种参数
     */
    private static Map<String,String> urlSplit(String url){
        Map<String,String> mapUrl = new HashMap<>();
        String strUrl = truncateUrlPage(url);
        if (strUrl == null) {return mapUrl;}
        String[] arrSplit;
        arrSplit = strUrl.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual;
            // For "a=b=c" the value is "b=c". For "x=" the value part is empty, so x is
            // stored as "".
            arrSplitEqual = strSplit.split("[=]", 2);
            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapUrl.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!arrSplitEqual[0].isEmpty()) {
                    //只有参数没有值，值记为空字符串
                    mapUrl.put(arrSplitEqual[0], "");
                }
            }
        }

        return mapUrl;
    }

}
