/*
 * Contract a three-level linked picker uses to fetch the list at each level and to map a saved
 * object back to its position at each level.
 */
package unnamed;

import java.util.List;

/**
 * Description: 数据提供者，必须要实现的数据接口
 */

public interface LinkageDataProvider {

    /*
     * 一级数据的回调，必须实现
     */
    List<?> provideFirstData();

    /**
     * 根据保存的二级对象返回一级的position位置
     */
    int findFirstIndex(Object jsonBean);
    /**
     * 根据一级的position能够拿到对象，进行扩容
     */
    List<?> linkageSecondData(int firstIndex);


    /**
     * Second-level counterpart of findFirstIndex, within the list under firstIndex.
     */
    int findSecondIndex(int firstIndex, Object jsonBean);

    /**
     * 是否有三级联动
     */
    boolean thirdLevelVisible();

    /**
     * 根据一级、二级position获取三级的对象
     */
    List<?> linkageThirdData(int firstIndex, int secondIndex);

    /**
     * Third-level counterpart, within the list under both parent positions.
     */
    int findThirdIndex(int firstIndex, int secondIndex, Object jsonBean);

    boolean firstLevelVisible();

}
