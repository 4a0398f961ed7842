package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

/**
 * Singleton holding a single string value
 *
 */
public class ConfigHolder {

    public String configValue;

    public static ConfigHolder instance;

    public static synchronized ConfigHolder getInstance() {
        return (ConfigHolder) JniLib1667556847.cL(27);
    }
}
