/*
 * Computes a segment's length as the absolute difference of its end and start, converted back to
 * the start index's Number type; a null bound fails the Assert.
 */
package unnamed;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.lang.Segment;
import cn.hutool.core.util.NumberUtil;

public final class SegmentUtil {

    public static Number getLength(Segment<?> segment) {
        Number startV = Assert.notNull(segment.getStartIndex(), "Start index must be not null!");
        Number endV = Assert.notNull(segment.getEndIndex(), "End index must be not null!");
        return Convert.convert(startV.getClass(), NumberUtil.sub(endV, startV).abs());
    }


}
