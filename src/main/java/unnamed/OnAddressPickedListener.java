/*
 * Declares one callback taking the wheel-picker province, city and county entities, one for each
 * level of a picked address.
 */
package unnamed;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {

    /**
     * Called when an address has been picked.
     */
    public abstract void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);

}
