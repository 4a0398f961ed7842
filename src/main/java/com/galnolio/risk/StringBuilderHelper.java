package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

public class StringBuilderHelper {
    public static StringBuilder toBuilder(String s) {
        return (StringBuilder) JniLib1667556847.cL(s, 28);
    }

}
