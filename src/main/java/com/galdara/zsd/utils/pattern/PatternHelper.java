package com.galdara.zsd.utils.pattern;

import java.util.List;

import unnamed.SpUtils;

/**
 * Checks drawn gesture patterns. Setting takes two equal drawings of at least four cells and then
 * stores the pattern under "gesture_pwd_key"; checking compares a drawing with the stored one and
 * allows five wrong attempts, counted under "pattern_check_num".
 */
public class PatternHelper {
    private static final int MIN_CELLS = 4;
    private static final int MAX_TIMES = 5;
    private static final String KEY_PWD = "gesture_pwd_key";
    private static final String KEY_TIMES = "pattern_check_num";

    private String message;
    private String tmpPwd;
    private boolean ok;
    private boolean finish;

    public void validateForSetting(List<Integer> hitIndexList) {
        finish = false;
        if (hitIndexList == null || hitIndexList.size() < MIN_CELLS) {
            tmpPwd = null;
            ok = false;
            message = "至少连接" + MIN_CELLS + "个点，请重新绘制";
            return;
        }
        String pwd = convert(hitIndexList);
        if (tmpPwd == null) {
            tmpPwd = pwd;
            ok = true;
            message = "请再次绘制手势密码";
            return;
        }
        if (tmpPwd.equals(pwd)) {
            SpUtils.getInstance().put(KEY_PWD, pwd);
            ok = true;
            finish = true;
            message = "手势密码设置成功";
        } else {
            tmpPwd = null;
            ok = false;
            message = "与上次绘制不一致，请重新绘制";
        }
    }

    public void validateForChecking(List<Integer> hitIndexList) {
        ok = hitIndexList != null && hitIndexList.size() >= MIN_CELLS
                && convert(hitIndexList).equals(SpUtils.getInstance().getString(KEY_PWD));
        if (ok) {
            finish = true;
            message = "手势密码验证成功";
            SpUtils.getInstance().remove(KEY_TIMES);
            return;
        }
        int times = SpUtils.getInstance().getInt(KEY_TIMES, 0) + 1;
        SpUtils.getInstance().put(KEY_TIMES, times);
        int left = MAX_TIMES - times;
        finish = left <= 0;
        message = finish ? "手势密码错误次数过多" : "手势密码错误，还可以再输入" + left + "次";
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isFinish() {
        return finish;
    }

    private static String convert(List<Integer> hitIndexList) {
        StringBuilder builder = new StringBuilder();
        for (Integer index : hitIndexList) {
            builder.append(index);
        }
        return builder.toString();
    }
}
