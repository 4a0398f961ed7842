package com.galnolio.risk;

import com.bangcle.andJni.JniLib1667556847;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ExtensionLoader implements Extension {
    public final String tag;
    public final String name;
    public final String baseDir;
    public ExtensionHost host;
    public int state;
    public final LoadableFile primaryFile;
    public final LoadableFile secondaryFile;
    public final DataLoadable dataFile;
    public boolean enabled;
    public String errorMessage;

    public ExtensionLoader(ExtensionHost host, final String sourceDir, final String baseDir, final String dataName, final List<String> loadableNames, boolean enabled, final String shortName) {
        this.host = host;
        this.baseDir = baseDir;
        this.name = shortName;
        this.tag = sourceDir;
        if (loadableNames.size() != 2) {
            throw new RuntimeException("invalid number of loadable files");
        }
        int index1 = loadableNames.get(0).endsWith(".dex") ? 0 : 1;
        int index2 = index1 == 0 ? 1 : 0;
        this.primaryFile = new LoadableFile(loadableNames.get(index1), loadableNames.get(index1));
        this.secondaryFile = new LoadableFile(loadableNames.get(index2), loadableNames.get(index2));
        this.dataFile = new DataLoadable(dataName);
        this.state = 0;
        this.enabled = enabled;
        this.errorMessage = null;
    }

    public int compareVersion(Extension other) {
        if (!this.verify("compare", 2)) {
            return 10013;
        } else if (!(other instanceof ExtensionLoader)) {
            return 10013;
        } else {
            ExtensionLoader extensionOther = (ExtensionLoader) other;
            int myJavaVer = this.primaryFile.getVersion();
            int mySOVer = this.secondaryFile.getVersion();
            int otherJavaVer = extensionOther.primaryFile.getVersion();
            int otherSOVer = extensionOther.secondaryFile.getVersion();
            String.format(Locale.CHINA, "Extension version comparing<%s>(so : %d, java : %d), <%s>(so : %d, java : %d)", this.name, mySOVer, myJavaVer, extensionOther.name, otherSOVer, otherJavaVer);
            if (myJavaVer == -1 || mySOVer == -1 || otherJavaVer == -1 || otherSOVer == -1) {
                return 10013;
            }

            return myJavaVer != otherJavaVer || mySOVer != otherSOVer ? 10010 : 10013;
        }
    }

    public void init() {
        JniLib1667556847.cV(this, 56);
    }

    public final boolean verifyWith(final TagProvider tagProvider, String explicitTag, int errorCode) {
        return JniLib1667556847.cZ(this, tagProvider, explicitTag, errorCode, 57);
    }

    public final boolean verify(String explicitTag, int errorCode) {
        return JniLib1667556847.cZ(this, explicitTag, errorCode, 58);
    }

    public boolean isLoaded() {
        return JniLib1667556847.cZ(this, 59);
    }

    public boolean isSameAs(Extension ext) {
        return JniLib1667556847.cZ(this, ext, 60);
    }

    public boolean isValid() {
        return JniLib1667556847.cZ(this, 61);
    }

    public boolean isReady() {
        return JniLib1667556847.cZ(this, 62);
    }

    public boolean isFailed() {
        return JniLib1667556847.cZ(this, 63);
    }

    public boolean isInstalled() {
        return JniLib1667556847.cZ(this, 64);
    }

    // Computes its result once and caches it.
    public abstract static class PreparedResource {
        public boolean result;
        public boolean prepared;

        public PreparedResource() {
            this.prepared = false;
            this.result = false;
        }

        public abstract boolean checkPrepared();

        public boolean prepareOnce() {
            if (!this.prepared) {
                this.result = this.checkPrepared();
                this.prepared = true;
            }

            return this.result;
        }
    }

    public class LoadableFile extends PreparedResource {
        public final String filePath;
        public final String optPath;
        public String sourcePath;
        public String displayName;

        public LoadableFile(String s, String fileName) {
            if (!fileName.endsWith(".so") && !fileName.endsWith(".dex")) {
                throw new RuntimeException("loadable name invalid : " + fileName);
            }

            this.filePath = String.format("%s/%s", ExtensionLoader.this.baseDir, fileName);
            this.optPath = String.format("%s/%s", ExtensionLoader.this.baseDir, ".opt");
            this.sourcePath = s;
        }

        @Override
        public boolean checkPrepared() {
            return JniLib1667556847.cZ(this, 39);
        }

        public boolean isSameFile(LoadableFile other) {
            return JniLib1667556847.cZ(this, other, 40);
        }

        public final boolean isOptimized() {
            return JniLib1667556847.cZ(this, 41);
        }

        public int getVersion() {
            return JniLib1667556847.cI(this, 42);
        }
    }

    public class DataLoadable extends PreparedResource {
        public final String baseName;
        public String source;
        public String extra;
        public JSONObject json;

        public DataLoadable(String name) {
            this.baseName = name;
            this.source = null;
            this.json = null;
        }

        @Override
        public boolean checkPrepared() {
            return JniLib1667556847.cZ(this, 38);
        }
    }

    public interface TagProvider {
        String getTag();

        boolean isEnabled();
    }
}
