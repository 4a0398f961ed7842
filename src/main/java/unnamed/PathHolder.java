/*
 * Keeps a single Path, which setPath replaces with the caller's own instance after emptying it.
 */
package unnamed;

import android.graphics.Path;

/**
 * 路径保持一份
 */
public class PathHolder {
        private Path path = new Path();

        /**
         * 设置path，传入的 path 会被重置
         *
         * @param clipPath 路径 不能为空
         */
        public void setPath(final Path clipPath) {
            if (clipPath == null)
                throw new IllegalArgumentException("path 不能为 null");
            this.path = clipPath;
            // The stored reference is the caller's object, so rewind clears the caller's path too.
            this.path.rewind();
        }
}
