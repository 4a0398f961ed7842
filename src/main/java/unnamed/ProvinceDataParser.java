package unnamed;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/**
 * Implementations define the input format. Callers get province entities for the wheel picker.
 */
public interface ProvinceDataParser {
    /**
     * 解析字符串为省份列表
     * @param data 待解析的数据
     * @return 省份列表
     */
    List<ProvinceEntity> parseData(String data);
}
