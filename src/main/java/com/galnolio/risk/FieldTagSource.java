package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

/**
 * Tag provider that returns the tag held in its field
 *
 */
public class FieldTagSource implements ExtensionLoader.TagProvider {
    public final ExtensionLoader loader;

    public String tag;

    public FieldTagSource(ExtensionLoader loader) {
        this.loader = loader;
        this.tag = null;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public boolean isEnabled() {
        return JniLib1667556847.cZ(this, 37);
    }
}
