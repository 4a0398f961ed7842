package com.galnolio.risk;

import android.content.res.AssetManager;

import com.bangcle.andJni.JniLib1667556847;

import java.util.List;

/**
 * Extension factory class
 *
 */
public class ExtensionFactory {
    public ExtensionFactory() {}

    public Extension create(final String loadableLabel, final List<String> loadableNames, final String tag, final String sharedDir, final AssetManager assetManager, final String assetName) {
        return (Extension) JniLib1667556847.cL(this, loadableLabel, loadableNames, tag, sharedDir, assetManager, assetName, 66);
    }

    public Extension create(final String loadableLabel, final List<String> loadableNames, final String tag, final String s, final String targetDir, final String shortName) {
        return (Extension) JniLib1667556847.cL(this, loadableLabel, loadableNames, tag, s, targetDir, shortName, 67);
    }

    public Extension create(final String loadableLabel, final List<String> loadableNames, final String tag, final String s, final String targetDir, final String dataExt, final String shortName) {
        return (Extension) JniLib1667556847.cL(this, loadableLabel, loadableNames, tag, s, targetDir, dataExt, shortName, 68);
    }
}
