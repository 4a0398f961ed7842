// Stand-in for Luban's CompressionPredicate (not served from Maven Central): false keeps a path uncompressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
