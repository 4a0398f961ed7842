/*
 * Fills a banner carousel when the banner-update action runs. call() casts the held binding to
 * LifeServiceBinding and wraps each banner entry's content in an ImageBannerItem. It hands that
 * list to XBanner and has Glide load each slide from a fixed preview prefix plus the item's URL,
 * with a rounded center crop. Taps go to BannerItemClickListener, which reads the same item
 * through this binder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

//数据订阅
class BannerDataBinder implements BindingAction {
    final ViewDataBinding binding;
    /**
     * Kept package-visible because the click listener reads bannerList from it to map a tapped
     * position back to its entry.
     */
    final LifeServiceIndexItemViewModel item;

    BannerDataBinder(LifeServiceBindingHandler lifeServiceBindingHandler, ViewDataBinding binding, LifeServiceIndexItemViewModel item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public void call() {
        LifeServiceBinding lr = (LifeServiceBinding) binding;
        List list = new ArrayList<>();
        // Requires item.bannerList to be set; an empty list gives the carousel no slides.
        for (int i = 0; i < item.bannerList.size(); i++) {
            ImageBannerItem bannerItem = new ImageBannerItem(item.bannerList.get(i).getContent());
            list.add(bannerItem);
        }
        lr.banner.setBannerData(list);
        lr.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each slide gets a center crop with rounded corners, with 6 passed to
                // RoundedCenterCrop.
                RequestOptions myOptions = new RequestOptions().transform(new RoundedCenterCrop(view.getContext(), 6));
                Glide.with(view.getContext()).load("https://h5.citylife.example/preview" + ((ImageBannerItem) model).getXBannerUrl()).apply(myOptions).into((ImageView) view);
            }
        });
        lr.banner.setOnItemClickListener(new BannerItemClickListener(this));
    }
}
