/*
 * Supplies a three-level province, city and county wheel picker from one in-memory list of
 * ProvinceEntity. The picker reads the first column from provideFirstData and derives the second
 * and third columns from the selected indexes. linkageThirdData goes through linkageSecondData,
 * and both treat index -1 as the first entry. The find methods turn an initial value into column
 * indexes in the same way, and each later lookup depends on the index found before it.
 */
package unnamed;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址三级联动数据选择
 *
 */
public class CityPickerDataProvider implements LinkageDataProvider {

    private final List<ProvinceEntity> provinces;

    /**
     * Picks the visible columns: 0 shows all three, 1 hides the county column, and 2 hides the
     * province column. Any other value makes both firstLevelVisible and thirdLevelVisible false.
     */
    private final int level;

    public CityPickerDataProvider(List<ProvinceEntity> provinces, int level) {
        this.provinces = provinces;
        this.level = level;
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        if (firstValue == null) {
            return -1;
        }
        if (firstValue instanceof ProvinceEntity) {
            return provinces.indexOf(firstValue);
        }
        for (int i = 0, size = provinces.size(); i < size; i++) {
            ProvinceEntity p = provinces.get(i);
            if (p.getCode().equals(firstValue.toString()) || p.getName().contains(firstValue.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        if (secondValue == null) {
            return -1;
        }
        // When firstIndex is -1 this searches the first province's cities, because
        // linkageSecondData maps -1 to 0.
        List<CityEntity> cities = linkageSecondData(firstIndex);
        if (secondValue instanceof CityEntity) {
            return cities.indexOf(secondValue);
        }
        for (int i = 0, size = cities.size(); i < size; i++) {
            CityEntity c = cities.get(i);
            if (c.getCode().equals(secondValue.toString()) || c.getName().contains(secondValue.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        if (thirdValue == null) {
            return -1;
        }
        List<CountyEntity> counties = linkageThirdData(firstIndex, secondIndex);
        if (thirdValue instanceof CountyEntity) {
            return counties.indexOf(thirdValue);
        }
        for (int i = 0, size = counties.size(); i < size; i++) {
            CountyEntity c = counties.get(i);
            if (c.getCode().equals(thirdValue.toString()) || c.getName().contains(thirdValue.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean firstLevelVisible() {
        return level == 0 || level == 1;
    }

    @Override
    public boolean thirdLevelVisible() {
        return level == 0 || level == 2;
    }

    @Override
    public List<CityEntity> linkageSecondData(int firstIndex) {
        // An empty province list yields a new empty list instead of being indexed. Any index other
        // than -1 must be in range, or List.get throws.
        if (provinces.size() == 0) {
            return new ArrayList<>();
        }
        if (firstIndex == -1) {
            firstIndex = 0;
        }
        return provinces.get(firstIndex).getCityList();
    }

    @Override
    public List<CountyEntity> linkageThirdData(int firstIndex, int secondIndex) {
        List<CityEntity> cities = linkageSecondData(firstIndex);
        if (cities.size() == 0) {
            return new ArrayList<>();
        }
        if (secondIndex == -1) {
            secondIndex = 0;
        }
        return cities.get(secondIndex).getCountyList();
    }

    @Override
    public List<ProvinceEntity> provideFirstData() {
        return provinces;
    }

}
