/*
 * Resolves an inflated view to its data binding object from its layout resource id and the string
 * tag on its root view. A static table turns each R.layout id into a dense index from 1 to 65.
 * getDataBinder looks up that index, reads the view tag, and passes both to one of two helper
 * switches split at index 50, where each case checks the tag and builds one binding class.
 * getLayoutId works the other way, from a tag string back to the R.layout id through LayoutIds,
 * and convertBrIdToString turns small binding variable ids into names through BrIds. All tables
 * are static and filled once in static initializers, so no lookup depends on per-instance state.
 */
package com.galdara.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAccountloginBinding;
import unnamed.AuthCodeBinding3;
import unnamed.ActivityBindMobileBinding;
import unnamed.ActivityUserInfoDepartmentBindingImpl;
import unnamed.DistrictBindingImpl;
import unnamed.EnterH5BindingImpl;
import unnamed.ActivityGuideBinding;
import unnamed.LegalPersonAuthBinding;
import unnamed.ActivityLegalpersonlistBinding;
import unnamed.ActivityLiveBinding;
import unnamed.UpdateMobileBindingImpl;
import unnamed.MainActivityBinding;
import unnamed.ActivityMyRealNameBinding;
import unnamed.PolicyBindingImpl;
import unnamed.RealNameBinding;
import unnamed.ActivityScanBinding;
import unnamed.SearchActivityBinding;
import unnamed.ServiceMoreBinding;
import unnamed.ServiceOrganizaListBinding;
import unnamed.ServicePersonListBindingImpl;
import unnamed.ServiceWorkListBindingImpl;
import unnamed.SplashBinding;
import unnamed.VersionUpdateBinding;
import unnamed.WorkFragmentBinding;
import unnamed.ServiceWorkBinding;
import unnamed.ServiceWorkItemBinding;
import unnamed.TabViewPagerBinding;
import unnamed.ToolbarBinding;
import unnamed.SearchItemBinding;
import unnamed.WorkListItemBinding;
import unnamed.FragmentHomeBinding;
import unnamed.AuthCodeScopeBinding;
import unnamed.SearchResultBinding;
import unnamed.SelectableItemBinding;
import unnamed.MineIndexBinding;
import unnamed.DistrictItemBindingImpl;
import unnamed.ServiceListBindingImpl;
import unnamed.HomeCertificateBinding;
import unnamed.PolicyIndexBinding;
import unnamed.ServiceSubItemBinding;
import unnamed.PolicyListBindingImpl;
import unnamed.ItemHomeOrganizationBinding;
import unnamed.ItemDepartmentBinding;
import unnamed.SearchHotBindingImpl;
import unnamed.ServiceItemBinding;
import unnamed.LiveTopicBinding;
import unnamed.ServiceAddBinding;
import unnamed.HomeRecommendBinding;
import unnamed.ServiceMoreBindingImpl;
import unnamed.FragmentServiceAllBindingImpl;
import unnamed.ServiceSubItemBinding2;
import unnamed.ItemHomeMenu2Binding;
import unnamed.ServiceSubItemBinding3;
import unnamed.ServiceDepartmentBindingImpl;
import unnamed.MineLinkItemBinding;
import unnamed.ItemHomeNewServiceBindingImpl;
import unnamed.FragmentServiceLiveBinding;
import unnamed.ItemPolicyTabBinding;
import unnamed.ItemServiceWorkBinding;
import unnamed.ServicePersonBinding;
import unnamed.PolicyItemBinding;
import unnamed.ServiceSubItemBinding4;
import unnamed.ServiceFragmentBinding;
import unnamed.LegalPersonItemBinding;
import unnamed.SearchHotItemBinding;

/**
 * Implements the data binding runtime's mapper contract. The class declares no instance fields and
 * every override reads only the static tables, so any instance answers every lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps a layout resource id to its 1-based internal index used by the dispatch switches
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(65);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, which lets
        // getDataBinder treat 0 as an unknown layout. Each number here must match a case label in
        // the two helper switches, and the tag checked in that case must match this layout's key
        // in LayoutIds. Changing one without the others sends the layout's tag check to the wrong
        // case, which then throws.
        layoutIdToIndex.put(R.layout.activity_accountlogin, 1);
        layoutIdToIndex.put(R.layout.activity_authcode, 2);
        layoutIdToIndex.put(R.layout.activity_bindmobile, 3);
        layoutIdToIndex.put(R.layout.activity_department, 4);
        layoutIdToIndex.put(R.layout.activity_district, 5);
        layoutIdToIndex.put(R.layout.activity_enterh5, 6);
        layoutIdToIndex.put(R.layout.activity_guide, 7);
        layoutIdToIndex.put(R.layout.activity_legalpersonauth, 8);
        layoutIdToIndex.put(R.layout.activity_legalpersonlist, 9);
        layoutIdToIndex.put(R.layout.activity_live, 10);
        layoutIdToIndex.put(R.layout.activity_login, 11);
        layoutIdToIndex.put(R.layout.activity_main, 12);
        layoutIdToIndex.put(R.layout.activity_myrealname, 13);
        layoutIdToIndex.put(R.layout.activity_policy, 14);
        layoutIdToIndex.put(R.layout.activity_realname, 15);
        layoutIdToIndex.put(R.layout.activity_scan, 16);
        layoutIdToIndex.put(R.layout.activity_search, 17);
        layoutIdToIndex.put(R.layout.activity_service_more, 18);
        layoutIdToIndex.put(R.layout.activity_service_organizalist, 19);
        layoutIdToIndex.put(R.layout.activity_service_personlist, 20);
        layoutIdToIndex.put(R.layout.activity_service_worklist, 21);
        layoutIdToIndex.put(R.layout.activity_splash, 22);
        layoutIdToIndex.put(R.layout.activity_webview, 23);
        layoutIdToIndex.put(R.layout.activity_work, 24);
        layoutIdToIndex.put(R.layout.fragment_base_pager, 25);
        layoutIdToIndex.put(R.layout.fragment_home, 26);
        layoutIdToIndex.put(R.layout.fragment_mine, 27);
        layoutIdToIndex.put(R.layout.fragment_policyindex, 28);
        layoutIdToIndex.put(R.layout.fragment_policylist, 29);
        layoutIdToIndex.put(R.layout.fragment_search_hot, 30);
        layoutIdToIndex.put(R.layout.fragment_service, 31);
        layoutIdToIndex.put(R.layout.fragment_service_add, 32);
        layoutIdToIndex.put(R.layout.fragment_service_all, 33);
        layoutIdToIndex.put(R.layout.fragment_service_department, 34);
        layoutIdToIndex.put(R.layout.fragment_service_live, 35);
        layoutIdToIndex.put(R.layout.fragment_service_person, 36);
        layoutIdToIndex.put(R.layout.fragment_service_work, 37);
        layoutIdToIndex.put(R.layout.include_toolbar, 38);
        layoutIdToIndex.put(R.layout.item_authcode, 39);
        layoutIdToIndex.put(R.layout.item_district, 40);
        layoutIdToIndex.put(R.layout.item_home_card, 41);
        layoutIdToIndex.put(R.layout.item_home_department, 42);
        layoutIdToIndex.put(R.layout.item_home_menu, 43);
        layoutIdToIndex.put(R.layout.item_home_recommend, 44);
        layoutIdToIndex.put(R.layout.item_home_work, 45);
        layoutIdToIndex.put(R.layout.item_legalpersonlist, 46);
        layoutIdToIndex.put(R.layout.item_mine, 47);
        layoutIdToIndex.put(R.layout.item_policyindex, 48);
        layoutIdToIndex.put(R.layout.item_policylist, 49);
        layoutIdToIndex.put(R.layout.item_search_hot, 50);
        layoutIdToIndex.put(R.layout.item_search_info, 51);
        layoutIdToIndex.put(R.layout.item_search_onething, 52);
        layoutIdToIndex.put(R.layout.item_service_all, 53);
        layoutIdToIndex.put(R.layout.item_service_all_sub, 54);
        layoutIdToIndex.put(R.layout.item_service_department, 55);
        layoutIdToIndex.put(R.layout.item_service_live, 56);
        layoutIdToIndex.put(R.layout.item_service_more, 57);
        layoutIdToIndex.put(R.layout.item_service_organizalist, 58);
        layoutIdToIndex.put(R.layout.item_service_person, 59);
        layoutIdToIndex.put(R.layout.item_service_personlist, 60);
        layoutIdToIndex.put(R.layout.item_service_work, 61);
        layoutIdToIndex.put(R.layout.item_service_work_menu, 62);
        layoutIdToIndex.put(R.layout.item_service_work_sub, 63);
        layoutIdToIndex.put(R.layout.item_service_worklist, 64);
        // As the highest index, 65 lands in the second group: (65 - 1) / 50 = 1, so
        // internalGetViewDataBinding1 handles it. An index of 101 or above would give group 2,
        // which getDataBinder has no branch for.
        layoutIdToIndex.put(R.layout.view_bannerpoint, 65);
    }

    /**
     * Builds the binding for indices 1 through 50. Each case accepts only the tag written as
     * layout/<layout name>_0 for its layout and returns a new binding made from the component and
     * root view. Any other tag throws IllegalArgumentException naming the layout and echoing the
     * tag received. An index with no case leaves the switch and yields null.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Case labels mirror the indices in the static block, so case 1 is reached only for
            // R.layout.activity_accountlogin.
            case 1: {
                // The literal is the receiver of equals, so a tag of another type, such as an
                // Integer, fails the match and reaches the throw instead of raising a
                // ClassCastException. A null tag never gets here, because getDataBinder rejects it
                // first.
                if ("layout/activity_accountlogin_0".equals(tag)) {
                    return new ActivityAccountloginBinding(component, view);
                }
                // Throwing instead of returning null stops the caller from going on with a root
                // whose tag does not belong to the layout its id names. The message carries the
                // actual tag for diagnosis.
                throw new IllegalArgumentException("The tag for activity_accountlogin is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_authcode_0".equals(tag)) {
                    // The class built for activity_authcode is AuthCodeBinding3. Each case pairs a
                    // layout with its class explicitly, so the binding type for a layout is found
                    // only by reading its case here.
                    return new AuthCodeBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authcode is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_bindmobile_0".equals(tag)) {
                    return new ActivityBindMobileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bindmobile is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_department_0".equals(tag)) {
                    return new ActivityUserInfoDepartmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_department is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_district_0".equals(tag)) {
                    return new DistrictBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_district is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_enterh5_0".equals(tag)) {
                    return new EnterH5BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enterh5 is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_guide_0".equals(tag)) {
                    return new ActivityGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_legalpersonauth_0".equals(tag)) {
                    return new LegalPersonAuthBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_legalpersonauth is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_legalpersonlist_0".equals(tag)) {
                    return new ActivityLegalpersonlistBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_legalpersonlist is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_live_0".equals(tag)) {
                    return new ActivityLiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_login_0".equals(tag)) {
                    // activity_login is paired with UpdateMobileBindingImpl. The tag check uses
                    // the layout name, while the type constructed comes from this statement alone.
                    return new UpdateMobileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_myrealname_0".equals(tag)) {
                    return new ActivityMyRealNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_myrealname is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_policy_0".equals(tag)) {
                    return new PolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_realname_0".equals(tag)) {
                    return new RealNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_scan_0".equals(tag)) {
                    return new ActivityScanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_service_more_0".equals(tag)) {
                    return new ServiceMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_more is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_service_organizalist_0".equals(tag)) {
                    return new ServiceOrganizaListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_organizalist is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_service_personlist_0".equals(tag)) {
                    return new ServicePersonListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_personlist is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_service_worklist_0".equals(tag)) {
                    return new ServiceWorkListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_worklist is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_webview_0".equals(tag)) {
                    // activity_webview yields a VersionUpdateBinding. As in every case, the tag
                    // string and the class are tied together only by this case.
                    return new VersionUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_work_0".equals(tag)) {
                    return new WorkFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/fragment_base_pager_0".equals(tag)) {
                    return new TabViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
            }
            // fragment_home is index 26. A view whose tag reads layout/fragment_home_0 gets
            // FragmentHomeBinding only if the layout id passed in also maps to 26, because both
            // the id and the tag must agree.
            case 26: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new MineIndexBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/fragment_policyindex_0".equals(tag)) {
                    return new PolicyIndexBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_policyindex is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_policylist_0".equals(tag)) {
                    return new PolicyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_policylist is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fragment_search_hot_0".equals(tag)) {
                    return new SearchHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_hot is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_service_0".equals(tag)) {
                    return new ServiceFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/fragment_service_add_0".equals(tag)) {
                    return new ServiceAddBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_add is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fragment_service_all_0".equals(tag)) {
                    return new FragmentServiceAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_all is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/fragment_service_department_0".equals(tag)) {
                    return new ServiceDepartmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_department is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/fragment_service_live_0".equals(tag)) {
                    return new FragmentServiceLiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_live is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fragment_service_person_0".equals(tag)) {
                    return new ServicePersonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_person is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fragment_service_work_0".equals(tag)) {
                    return new ServiceWorkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_work is invalid. Received: " + tag);
            }
            // include_toolbar, index 38, is matched the same way as full screens. Its root tag
            // still has to end in _0.
            case 38: {
                if ("layout/include_toolbar_0".equals(tag)) {
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/item_authcode_0".equals(tag)) {
                    return new AuthCodeScopeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_authcode is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/item_district_0".equals(tag)) {
                    return new DistrictItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/item_home_card_0".equals(tag)) {
                    // item_home_card is paired with HomeCertificateBinding, so a change to this
                    // item layout affects that binding class.
                    return new HomeCertificateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_card is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/item_home_department_0".equals(tag)) {
                    return new ItemHomeOrganizationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_department is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/item_home_menu_0".equals(tag)) {
                    return new ServiceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/item_home_recommend_0".equals(tag)) {
                    return new HomeRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/item_home_work_0".equals(tag)) {
                    return new ServiceSubItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_work is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/item_legalpersonlist_0".equals(tag)) {
                    return new LegalPersonItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_legalpersonlist is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/item_mine_0".equals(tag)) {
                    return new MineLinkItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/item_policyindex_0".equals(tag)) {
                    return new ItemPolicyTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_policyindex is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/item_policylist_0".equals(tag)) {
                    return new PolicyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_policylist is invalid. Received: " + tag);
            }
            // Index 50 is the last one handled here: (50 - 1) / 50 = 0 routes it to this method,
            // while 51 gives 50 / 50 = 1 and goes to internalGetViewDataBinding1.
            case 50: {
                if ("layout/item_search_hot_0".equals(tag)) {
                    return new SearchHotItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
            }
        }
        // Reached only for an index without a case in 1 to 50. getDataBinder never routes such an
        // index here, because every index in group 0 from 1 to 50 has a case above.
        return null;
    }

    /**
     * Builds the binding for indices 51 through 65, using the same tag check and exception as
     * internalGetViewDataBinding0. Only the case range differs, which keeps each switch to at most
     * 50 cases.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Index 51 is item_search_info, the first layout past the group boundary. Its tag must
            // be layout/item_search_info_0 exactly, including the _0 suffix, or the call throws.
            case 51: {
                if ("layout/item_search_info_0".equals(tag)) {
                    return new SearchItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_info is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/item_search_onething_0".equals(tag)) {
                    return new SearchResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_onething is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/item_service_all_0".equals(tag)) {
                    return new ServiceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_all is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/item_service_all_sub_0".equals(tag)) {
                    return new ServiceSubItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_all_sub is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/item_service_department_0".equals(tag)) {
                    return new ItemDepartmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_department is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/item_service_live_0".equals(tag)) {
                    return new LiveTopicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_live is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/item_service_more_0".equals(tag)) {
                    return new ServiceMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_more is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/item_service_organizalist_0".equals(tag)) {
                    // item_service_organizalist builds ItemHomeMenu2Binding. The tag check and the
                    // class are linked only by this case.
                    return new ItemHomeMenu2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_organizalist is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/item_service_person_0".equals(tag)) {
                    return new ServiceSubItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_person is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/item_service_personlist_0".equals(tag)) {
                    // item_service_personlist is paired with ItemHomeNewServiceBindingImpl, while
                    // the screen-level activity_service_personlist uses
                    // ServicePersonListBindingImpl in the other helper.
                    return new ItemHomeNewServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_personlist is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/item_service_work_0".equals(tag)) {
                    return new ItemServiceWorkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_work is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/item_service_work_menu_0".equals(tag)) {
                    return new ServiceSubItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_work_menu is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/item_service_work_sub_0".equals(tag)) {
                    return new ServiceWorkItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_work_sub is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/item_service_worklist_0".equals(tag)) {
                    return new WorkListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_service_worklist is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/view_bannerpoint_0".equals(tag)) {
                    // view_bannerpoint, index 65, is the final entry and builds
                    // SelectableItemBinding.
                    return new SelectableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_bannerpoint is invalid. Received: " + tag);
            }
        }
        // By the group arithmetic, indices 66 to 100 would also arrive here. No layout in the
        // static table maps to them, so this null is reached only if that table gains an index
        // without a matching case.
        return null;
    }

    /**
     * Returns the further mappers to be consulted alongside this one, starting with the base
     * adapters mapper from the androidx data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An initial capacity of 4 matches the four entries added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galdara.databinding.DataBinderMapperImpl());
        result.add(new com.galdara.databinding.DataBinderMapperImpl());
        result.add(new com.galdara.databinding.DataBinderMapperImpl());
        // Each call builds and returns a new list, so nothing is cached between calls.
        return result;
    }

    /**
     * Turns a binding variable id into its name from BrIds, covering ids 0 through 3. Any other
     * id, negative or too large, gives null. For example, 2 yields toolbarViewModel and 4 yields
     * null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrName = null;
        // The explicit bounds limit lookups to the four registered ids. SparseArray.get would also
        // give null for an absent key, but if a variable is added, this range and the BrIds table
        // must grow together.
        if ( localId >= 0 && localId <= 3 ) { tmpBrName = BrIds.brNames.get(localId); }
        return tmpBrName;
    }

    /**
     * Main entry for a single-root layout. It maps layoutId to its dense index, requires the root
     * view to carry a tag, then hands both to the helper for that index's group. An unregistered
     * layout id gives null, a registered one without a tag throws RuntimeException, and a tag that
     * does not match the layout throws IllegalArgumentException from the helper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table comes back as 0, the SparseIntArray default, which
        // the check below treats as not handled by this mapper.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be registered, so views of other
            // layouts are never required to carry one.
            Object tag = view.getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
            // Layouts are dispatched in groups of 50 per helper method
            int caseGroup = (localizedLayoutId-1)/50;
            // There is no default branch. A group above 1 would fall through to the final return
            // null, which cannot happen while indices stop at 65.
            switch(caseGroup) {
                case  0: return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                case  1: return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
        }
        // Null here means this mapper has no binding for the given layout id.
        return null;
    }

    /**
     * Reverse lookup from a root view tag to its R.layout id through LayoutIds. Both a null tag
     * and an unknown tag give 0. For example, layout/fragment_home_0 yields
     * R.layout.fragment_home.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag. The ternary below checks that before
        // unboxing, since unboxing a null Integer would throw NullPointerException.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Form for a layout whose root is given as an array of views. It returns null when the array
     * is null or empty. For a registered layout it requires the first view to carry a tag and
     * throws RuntimeException otherwise.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent first, View[] view, int layoutId) {
        if(view == null || view.length == 0) {return null;}
        // Only the first view's tag is examined. The other entries of the array are not read.
        if(layoutIdToIndex.get(layoutId) > 0) {
            Object tag = view[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        // Every path that does not throw ends here with null. Neither helper switch is consulted
        // for the array form.
        return null;
    }

    /**
     * Holds the names of binding variable ids 0 through 3 for convertBrIdToString. Because it is a
     * nested holder class, its table is filled the first time convertBrIdToString reads brNames,
     * not when the outer class loads.
     */
    private static class BrIds {
        static final SparseArray<String> brNames = new SparseArray<String>(4);
        static {
            // Id 0 is _all, the data binding name for all properties at once. The named variables
            // follow at 1 to 3.
            brNames.put(0, "_all");
            brNames.put(1, "adapter");
            brNames.put(2, "toolbarViewModel");
            brNames.put(3, "viewModel");
        }
    }

    /**
     * Maps each root view tag string to its R.layout id for getLayoutId. Like BrIds, it is filled
     * on first access. Its 65 keys are the same strings the helper switches compare against, so a
     * new layout needs an index in layoutIdToIndex, a key here and a case in a helper.
     */
    private static class LayoutIds {
        /**
         * HashMap rounds the capacity of 65 up to 128, whose 0.75 load threshold of 96 exceeds the
         * 65 entries, so the puts below never resize the table.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(65);
        static {
            // Each key follows the form layout/<name>_0 checked in the helper switches. The value
            // is the layout's resource id, not the dense index stored in layoutIdToIndex.
            layoutIds.put("layout/activity_accountlogin_0", R.layout.activity_accountlogin);
            layoutIds.put("layout/activity_authcode_0", R.layout.activity_authcode);
            layoutIds.put("layout/activity_bindmobile_0", R.layout.activity_bindmobile);
            layoutIds.put("layout/activity_department_0", R.layout.activity_department);
            layoutIds.put("layout/activity_district_0", R.layout.activity_district);
            layoutIds.put("layout/activity_enterh5_0", R.layout.activity_enterh5);
            layoutIds.put("layout/activity_guide_0", R.layout.activity_guide);
            layoutIds.put("layout/activity_legalpersonauth_0", R.layout.activity_legalpersonauth);
            layoutIds.put("layout/activity_legalpersonlist_0", R.layout.activity_legalpersonlist);
            layoutIds.put("layout/activity_live_0", R.layout.activity_live);
            layoutIds.put("layout/activity_login_0", R.layout.activity_login);
            layoutIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutIds.put("layout/activity_myrealname_0", R.layout.activity_myrealname);
            layoutIds.put("layout/activity_policy_0", R.layout.activity_policy);
            layoutIds.put("layout/activity_realname_0", R.layout.activity_realname);
            layoutIds.put("layout/activity_scan_0", R.layout.activity_scan);
            layoutIds.put("layout/activity_search_0", R.layout.activity_search);
            layoutIds.put("layout/activity_service_more_0", R.layout.activity_service_more);
            layoutIds.put("layout/activity_service_organizalist_0", R.layout.activity_service_organizalist);
            layoutIds.put("layout/activity_service_personlist_0", R.layout.activity_service_personlist);
            layoutIds.put("layout/activity_service_worklist_0", R.layout.activity_service_worklist);
            layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIds.put("layout/activity_webview_0", R.layout.activity_webview);
            layoutIds.put("layout/activity_work_0", R.layout.activity_work);
            layoutIds.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
            layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIds.put("layout/fragment_policyindex_0", R.layout.fragment_policyindex);
            layoutIds.put("layout/fragment_policylist_0", R.layout.fragment_policylist);
            layoutIds.put("layout/fragment_search_hot_0", R.layout.fragment_search_hot);
            layoutIds.put("layout/fragment_service_0", R.layout.fragment_service);
            layoutIds.put("layout/fragment_service_add_0", R.layout.fragment_service_add);
            layoutIds.put("layout/fragment_service_all_0", R.layout.fragment_service_all);
            layoutIds.put("layout/fragment_service_department_0", R.layout.fragment_service_department);
            layoutIds.put("layout/fragment_service_live_0", R.layout.fragment_service_live);
            layoutIds.put("layout/fragment_service_person_0", R.layout.fragment_service_person);
            layoutIds.put("layout/fragment_service_work_0", R.layout.fragment_service_work);
            layoutIds.put("layout/include_toolbar_0", R.layout.include_toolbar);
            layoutIds.put("layout/item_authcode_0", R.layout.item_authcode);
            layoutIds.put("layout/item_district_0", R.layout.item_district);
            layoutIds.put("layout/item_home_card_0", R.layout.item_home_card);
            layoutIds.put("layout/item_home_department_0", R.layout.item_home_department);
            layoutIds.put("layout/item_home_menu_0", R.layout.item_home_menu);
            layoutIds.put("layout/item_home_recommend_0", R.layout.item_home_recommend);
            layoutIds.put("layout/item_home_work_0", R.layout.item_home_work);
            layoutIds.put("layout/item_legalpersonlist_0", R.layout.item_legalpersonlist);
            layoutIds.put("layout/item_mine_0", R.layout.item_mine);
            layoutIds.put("layout/item_policyindex_0", R.layout.item_policyindex);
            layoutIds.put("layout/item_policylist_0", R.layout.item_policylist);
            layoutIds.put("layout/item_search_hot_0", R.layout.item_search_hot);
            layoutIds.put("layout/item_search_info_0", R.layout.item_search_info);
            layoutIds.put("layout/item_search_onething_0", R.layout.item_search_onething);
            layoutIds.put("layout/item_service_all_0", R.layout.item_service_all);
            layoutIds.put("layout/item_service_all_sub_0", R.layout.item_service_all_sub);
            layoutIds.put("layout/item_service_department_0", R.layout.item_service_department);
            layoutIds.put("layout/item_service_live_0", R.layout.item_service_live);
            layoutIds.put("layout/item_service_more_0", R.layout.item_service_more);
            layoutIds.put("layout/item_service_organizalist_0", R.layout.item_service_organizalist);
            layoutIds.put("layout/item_service_person_0", R.layout.item_service_person);
            layoutIds.put("layout/item_service_personlist_0", R.layout.item_service_personlist);
            layoutIds.put("layout/item_service_work_0", R.layout.item_service_work);
            layoutIds.put("layout/item_service_work_menu_0", R.layout.item_service_work_menu);
            layoutIds.put("layout/item_service_work_sub_0", R.layout.item_service_work_sub);
            layoutIds.put("layout/item_service_worklist_0", R.layout.item_service_worklist);
            layoutIds.put("layout/view_bannerpoint_0", R.layout.view_bannerpoint);
        }
    }
}
