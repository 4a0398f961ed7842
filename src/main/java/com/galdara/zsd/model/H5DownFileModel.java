package com.galdara.zsd.model;

import java.io.Serializable;

/**
 * H5 bridge call to download a file (isOpen "1" opens it when done).
 */
public class H5DownFileModel implements Serializable {
    private String funname;
    private ValueBean value;

    public String getFunname() {
        return funname;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean implements Serializable {
        private String url;
        private String fileName;
        private String fileType;
        private String isOpen;

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public String getIsOpen() {
            return isOpen;
        }
    }
}
