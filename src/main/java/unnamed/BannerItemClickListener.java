/*
 * Routes a banner tap for the tapped index. When the entry's integration params carry an app id,
 * it launches a WeChat mini program with that id and access URL. Otherwise, if the entry has an
 * access URL, it opens that page through the item's view model at the entry's authentication
 * level. With neither, the tap does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.stx.xhb.androidx.XBanner;

class BannerItemClickListener implements XBanner.OnItemClickListener {
    final BannerDataBinder binder;

    BannerItemClickListener(BannerDataBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // Ignores taps when the list is missing or too short; for example, position 3 on a
        // three-entry list falls through with no action.
        if (binder.item.bannerList != null && binder.item.bannerList.size() > position) {
            //如果有小程序配置，则吊起微信启动小程序
            if (binder.item.bannerList.get(position).getIntegrationParamsJson() != null &&
                    !TextUtils.isEmpty(binder.item.bannerList.get(position).getIntegrationParamsJson().getAppId())) {
                WeChatShareHelper.openWxProgram(banner.getContext(),
                        binder.item.bannerList.get(position).getIntegrationParamsJson().getAppId(),
                        binder.item.bannerList.get(position).getIntegrationParamsJson().getAccessUrl());
            } else if (!TextUtils.isEmpty(binder.item.bannerList.get(position).getAccessUrl())) {
                binder.item.getViewModel().startH5(binder.item.bannerList.get(position).getAuthenticationLevel(),
                        binder.item.bannerList.get(position).getAccessUrl(), "", null);
            }
        }
    }
}
