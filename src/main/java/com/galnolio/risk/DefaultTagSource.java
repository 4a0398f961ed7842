package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

/**
 * Tag provider whose methods run in native code
 *
 */
public class DefaultTagSource implements ExtensionLoader.TagProvider {
    public final ExtensionLoader loader;

    public DefaultTagSource(ExtensionLoader loader) {
        this.loader = loader;
    }

    @Override
    public String getTag() {
        return (String) JniLib1667556847.cL(this, 35);
    }

    @Override
    public boolean isEnabled() {
        return JniLib1667556847.cZ(this, 36);
    }
}
