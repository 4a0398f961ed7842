/*
 * Maps Android layout resource ids to data binding objects for the app's layouts and answers the
 * reverse lookups that a DataBinderMapper serves. A layout id goes through layoutIdToIndex to a
 * dense index from 1 to 337. getDataBinder then picks one of seven internalGetViewDataBinding
 * methods from that index, in blocks of 50. The chosen case checks the root view's tag string
 * before it constructs the matching binding class. getLayoutId turns such a tag string back into a
 * layout id through LayoutTagIds, convertBrIdToString reads names from BrNames, and
 * collectDependencies lists six further mappers. All lookup tables are static, are filled once
 * when their class is initialized, and are only read by the shown code after that.
 */
package com.galdara.zsd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Each public method here overrides DataBinderMapper. The class has no instance fields, so every
 * instance behaves the same and all state lives in the static tables. Creating another instance is
 * cheap and repeats no table filling, because a static block runs only once per class
 * initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "layout not registered here". A real layout given index 0
   * would therefore silently produce null. The values are dense and follow this declaration order.
   * Index 1 falls in block (1 - 1) / 50 = 0, which internalGetViewDataBinding0 handles.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 1;
  private static final int LAYOUT_ACTIVITYAUTHCODE = 2;
  /**
   * Each constant is used twice: once as the value stored for its layout id in the static block,
   * and once as a case label in exactly one lookup method. If its value changes without its case
   * moving to the method for the new block, getDataBinder routes the index elsewhere and returns
   * null for that layout.
   */
  private static final int LAYOUT_ACTIVITYAUTHDETAIL = 3;
  private static final int LAYOUT_ACTIVITYAUTHLIST = 4;
  private static final int LAYOUT_ACTIVITYAVATAR = 5;
  private static final int LAYOUT_ACTIVITYBINDMOBILE = 6;
  private static final int LAYOUT_ACTIVITYBUSDETAIL = 7;
  private static final int LAYOUT_ACTIVITYBUSINDEX = 8;
  private static final int LAYOUT_ACTIVITYBUSSEARCH = 9;
  private static final int LAYOUT_ACTIVITYBUSSTATION = 10;
  private static final int LAYOUT_ACTIVITYCASHOUT = 11;
  private static final int LAYOUT_ACTIVITYCASHOUTDETAIL = 12;
  private static final int LAYOUT_ACTIVITYCITYPAY = 13;
  private static final int LAYOUT_ACTIVITYCOMPANY = 14;
  private static final int LAYOUT_ACTIVITYCONVENIENCE = 15;
  private static final int LAYOUT_ACTIVITYCONVENIENCEMORE = 16;
  private static final int LAYOUT_ACTIVITYDEPARTMENT = 17;
  private static final int LAYOUT_ACTIVITYDISABILITYTTS = 18;
  private static final int LAYOUT_ACTIVITYDISTRICT = 19;
  private static final int LAYOUT_ACTIVITYELDER = 20;
  private static final int LAYOUT_ACTIVITYELDERORG = 21;
  private static final int LAYOUT_ACTIVITYELDERPOLICY = 22;
  private static final int LAYOUT_ACTIVITYELDERSEARCH = 23;
  private static final int LAYOUT_ACTIVITYENTERH5 = 24;
  private static final int LAYOUT_ACTIVITYENTERPRISE = 25;
  private static final int LAYOUT_ACTIVITYEXCLUSIVESETTING = 26;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 27;
  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 28;
  private static final int LAYOUT_ACTIVITYGOVSEARCH = 29;
  private static final int LAYOUT_ACTIVITYGUIDE = 30;
  private static final int LAYOUT_ACTIVITYINFOQUERY = 31;
  private static final int LAYOUT_ACTIVITYLEGALPERSONAUTH = 32;
  private static final int LAYOUT_ACTIVITYLEGALPERSONLIST = 33;
  private static final int LAYOUT_ACTIVITYLIFEDYNAMICADDRESS = 34;
  private static final int LAYOUT_ACTIVITYLIFEDYNAMICBG = 35;
  private static final int LAYOUT_ACTIVITYLIFEDYNAMICINTRODUCE = 36;
  private static final int LAYOUT_ACTIVITYLIFEDYNAMICTOPICLIST = 37;
  private static final int LAYOUT_ACTIVITYLIFEDYNAMICUSERINFO = 38;
  private static final int LAYOUT_ACTIVITYLIFEIMAGEBROWSER = 39;
  private static final int LAYOUT_ACTIVITYLIFEMAPSEARCH = 40;
  private static final int LAYOUT_ACTIVITYLIFEPUBLISHDYNAMIC = 41;
  private static final int LAYOUT_ACTIVITYLIFESEARCH = 42;
  private static final int LAYOUT_ACTIVITYLIFEUSERDYNAMIC = 43;
  private static final int LAYOUT_ACTIVITYLIFEVIDEOLIST = 44;
  private static final int LAYOUT_ACTIVITYLIFEDYNAMICFOLLOWLIST = 45;
  private static final int LAYOUT_ACTIVITYLIFEDYNAMICSEARCH = 46;
  private static final int LAYOUT_ACTIVITYLIFEMAIN = 47;
  private static final int LAYOUT_ACTIVITYLIFESEARCHSERVICE = 48;
  private static final int LAYOUT_ACTIVITYLIVELIST = 49;
  /**
   * Index 50 is the last one in block 0, since (50 - 1) / 50 = 0, so its case lives in
   * internalGetViewDataBinding0. Renumbering a constant across this boundary moves the layout into
   * a different lookup method, and its case has to move with it.
   */
  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 50;
  /**
   * Index 51 opens block 1, since (51 - 1) / 50 = 1, and indices 51 through 100 are served by
   * internalGetViewDataBinding1. The block depends only on the integer value, not on the
   * constant's name or where it is declared.
   */
  private static final int LAYOUT_ACTIVITYLIVEPUSHER = 51;
  private static final int LAYOUT_ACTIVITYLOGIN = 52;
  private static final int LAYOUT_ACTIVITYMAIN = 53;
  private static final int LAYOUT_ACTIVITYMANAGELOGIN = 54;
  private static final int LAYOUT_ACTIVITYMAPSEARCH = 55;
  private static final int LAYOUT_ACTIVITYMERCCOUPON = 56;
  private static final int LAYOUT_ACTIVITYMERCDYNAMICLIST = 57;
  private static final int LAYOUT_ACTIVITYMERCSEARCH = 58;
  private static final int LAYOUT_ACTIVITYMERCMAIN = 59;
  private static final int LAYOUT_ACTIVITYMIDDLELIST = 60;
  private static final int LAYOUT_ACTIVITYMYREALNAME = 61;
  private static final int LAYOUT_ACTIVITYMYWALLET = 62;
  private static final int LAYOUT_ACTIVITYNICKNAME = 63;
  private static final int LAYOUT_ACTIVITYNOTICELIST = 64;
  private static final int LAYOUT_ACTIVITYOCCUPATION = 65;
  private static final int LAYOUT_ACTIVITYORGANIZATION = 66;
  private static final int LAYOUT_ACTIVITYPASSWORD = 67;
  private static final int LAYOUT_ACTIVITYPATTERNLOCKCHECKING = 68;
  private static final int LAYOUT_ACTIVITYPATTERNLOCKPROMPT = 69;
  private static final int LAYOUT_ACTIVITYPATTERNLOCKSETTING = 70;
  private static final int LAYOUT_ACTIVITYPATTERNLOCKSTART = 71;
  private static final int LAYOUT_ACTIVITYPERSON = 72;
  private static final int LAYOUT_ACTIVITYPOLICY = 73;
  private static final int LAYOUT_ACTIVITYREALNAME = 74;
  private static final int LAYOUT_ACTIVITYREGION = 75;
  private static final int LAYOUT_ACTIVITYSCAN = 76;
  private static final int LAYOUT_ACTIVITYSCANRESULT = 77;
  private static final int LAYOUT_ACTIVITYSCANTIPS = 78;
  private static final int LAYOUT_ACTIVITYSERVICEALL = 79;
  private static final int LAYOUT_ACTIVITYSERVICEMAPROUTE = 80;
  private static final int LAYOUT_ACTIVITYSERVICEMAPSEARCH = 81;
  private static final int LAYOUT_ACTIVITYSERVICEMORE = 82;
  private static final int LAYOUT_ACTIVITYSERVICEORGANIZALIST = 83;
  private static final int LAYOUT_ACTIVITYSERVICEPERSONLIST = 84;
  private static final int LAYOUT_ACTIVITYSERVICEWORKLIST = 85;
  private static final int LAYOUT_ACTIVITYSETTING = 86;
  private static final int LAYOUT_ACTIVITYSIMPLEWEB = 87;
  private static final int LAYOUT_ACTIVITYSPLASH = 88;
  private static final int LAYOUT_ACTIVITYTOURSPOTMAP = 89;
  private static final int LAYOUT_ACTIVITYTOURSPOTMAPSEARCH = 90;
  private static final int LAYOUT_ACTIVITYUPDATEMOBILE = 91;
  private static final int LAYOUT_ACTIVITYUSERINFODEPARTMENT = 92;
  private static final int LAYOUT_ACTIVITYUSERINFOMAIL = 93;
  private static final int LAYOUT_ACTIVITYUSERINFOREMARKS = 94;
  private static final int LAYOUT_ACTIVITYUSERINFO = 95;
  private static final int LAYOUT_ACTIVITYVEHICLEFILING = 96;
  private static final int LAYOUT_ACTIVITYVEHICLELIST = 97;
  private static final int LAYOUT_ACTIVITYVERIFYMOBILE = 98;
  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 99;
  /**
   * Index 100 is the last of block 1: (100 - 1) / 50 is 99 / 50, which integer division truncates
   * to 1. One step further, index 101 already gives 100 / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 100;
  /**
   * Index 101 begins block 2, which internalGetViewDataBinding2 serves up to index 150. That block
   * mixes activity, fragment, include and item layouts, because the split is purely numeric.
   */
  private static final int LAYOUT_ACTIVITYWORK = 101;
  private static final int LAYOUT_ACTIVITYZSCODE = 102;
  private static final int LAYOUT_ACTIVITYZZNEWS = 103;
  /**
   * Fragment layouts start at 104 and continue the same sequence with no gap after the activity
   * layouts. The whole run from 1 to 337 has one constant per value.
   */
  private static final int LAYOUT_FRAGMENTBASEPAGER = 104;
  private static final int LAYOUT_FRAGMENTBUSALLLINES = 105;
  private static final int LAYOUT_FRAGMENTBUSAROUNDLINES = 106;
  private static final int LAYOUT_FRAGMENTCONVENIENCE = 107;
  private static final int LAYOUT_FRAGMENTCONVENIENCECOMMON = 108;
  private static final int LAYOUT_FRAGMENTCONVENIENCEV2 = 109;
  private static final int LAYOUT_FRAGMENTELDERNEWS = 110;
  private static final int LAYOUT_FRAGMENTELDERVIDEO = 111;
  private static final int LAYOUT_FRAGMENTELDERORGLIST = 112;
  private static final int LAYOUT_FRAGMENTELDERPOLICYLIST = 113;
  private static final int LAYOUT_FRAGMENTGOVSEARCHHOT = 114;
  /**
   * FRAGMENTHOME at 115 and HOMEFRAGMENT at 329 belong to two different layouts, fragment_home and
   * home_fragment. Each has its own put, its own case, its own tag string and its own binding
   * class.
   */
  private static final int LAYOUT_FRAGMENTHOME = 115;
  private static final int LAYOUT_FRAGMENTLIFEDYNAMIC = 116;
  private static final int LAYOUT_FRAGMENTLIFEDYNAMICLIST = 117;
  private static final int LAYOUT_FRAGMENTLIFEHOME = 118;
  private static final int LAYOUT_FRAGMENTLIFEHOMELIST = 119;
  private static final int LAYOUT_FRAGMENTLIFELIFE = 120;
  private static final int LAYOUT_FRAGMENTLIFELIFELIST = 121;
  private static final int LAYOUT_FRAGMENTLIFEMAP = 122;
  private static final int LAYOUT_FRAGMENTLIFEMINE = 123;
  private static final int LAYOUT_FRAGMENTLIFESEARCHHOT = 124;
  private static final int LAYOUT_FRAGMENTLIFESEARCHLIST = 125;
  private static final int LAYOUT_FRAGMENTLIFESERVICE = 126;
  private static final int LAYOUT_FRAGMENTLIFEUSERDYNAMICLIST = 127;
  private static final int LAYOUT_FRAGMENTMAP = 128;
  private static final int LAYOUT_FRAGMENTMERCHOME = 129;
  private static final int LAYOUT_FRAGMENTMERCMANAGE = 130;
  private static final int LAYOUT_FRAGMENTMERCMINE = 131;
  private static final int LAYOUT_FRAGMENTMERCSTATISTICS = 132;
  private static final int LAYOUT_FRAGMENTMERCWHOLESALE = 133;
  private static final int LAYOUT_FRAGMENTMERCWHOLESALELIST = 134;
  private static final int LAYOUT_FRAGMENTMINE = 135;
  private static final int LAYOUT_FRAGMENTPOLICYINDEX = 136;
  private static final int LAYOUT_FRAGMENTPOLICYLIST = 137;
  private static final int LAYOUT_FRAGMENTSERVICE = 138;
  private static final int LAYOUT_FRAGMENTSERVICEADD = 139;
  private static final int LAYOUT_FRAGMENTSERVICEALL = 140;
  private static final int LAYOUT_FRAGMENTSERVICECONVENIENCE = 141;
  private static final int LAYOUT_FRAGMENTSERVICEDEPARTMENT = 142;
  private static final int LAYOUT_FRAGMENTSERVICEEMPTY = 143;
  private static final int LAYOUT_FRAGMENTSERVICEMAP = 144;
  private static final int LAYOUT_FRAGMENTSERVICEPERSON = 145;
  private static final int LAYOUT_FRAGMENTSERVICEWORK = 146;
  private static final int LAYOUT_FRAGMENTWALLETDETAILLIST = 147;
  /**
   * Index 148 belongs to include_toolbar and still falls in block 2, since (148 - 1) / 50 = 2. An
   * included layout is numbered and dispatched exactly like a top-level one.
   */
  private static final int LAYOUT_INCLUDETOOLBAR = 148;
  /**
   * Item layouts start at 149. Indices 149 and 150 are the last two of block 2, while
   * item_authlist at 151 opens block 3. The item_auth layouts are therefore split between
   * internalGetViewDataBinding2 and internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMAUTHCODE = 149;
  private static final int LAYOUT_ITEMAUTHDETAIL = 150;
  /**
   * Index 151 starts block 3, since (151 - 1) / 50 = 3. internalGetViewDataBinding3 handles
   * indices 151 through 200.
   */
  private static final int LAYOUT_ITEMAUTHLIST = 151;
  private static final int LAYOUT_ITEMBUSDETAIL = 152;
  private static final int LAYOUT_ITEMBUSDETAILLATELY = 153;
  private static final int LAYOUT_ITEMBUSALLLINES = 154;
  private static final int LAYOUT_ITEMBUSAROUNDLINES = 155;
  private static final int LAYOUT_ITEMBUSAROUNDLINESSUB = 156;
  private static final int LAYOUT_ITEMBUSSEARCH = 157;
  private static final int LAYOUT_ITEMBUSSTATION = 158;
  private static final int LAYOUT_ITEMCASHOUTSELECT = 159;
  private static final int LAYOUT_ITEMCOMPANY = 160;
  private static final int LAYOUT_ITEMCONVENIENCE = 161;
  private static final int LAYOUT_ITEMCONVENIENCECOMMON = 162;
  private static final int LAYOUT_ITEMCONVENIENCECOMMONSUB = 163;
  private static final int LAYOUT_ITEMCONVENIENCEMORE = 164;
  private static final int LAYOUT_ITEMCONVENIENCESUB = 165;
  private static final int LAYOUT_ITEMCUSTOMERSERVICE = 166;
  private static final int LAYOUT_ITEMDISTRICT = 167;
  private static final int LAYOUT_ITEMELDERCARD = 168;
  private static final int LAYOUT_ITEMELDERMENU = 169;
  private static final int LAYOUT_ITEMELDERNEWS = 170;
  private static final int LAYOUT_ITEMELDERPAY = 171;
  private static final int LAYOUT_ITEMELDERVIDEO = 172;
  private static final int LAYOUT_ITEMELDERORGLIST = 173;
  private static final int LAYOUT_ITEMELDERPOLICY = 174;
  private static final int LAYOUT_ITEMELDERPOLICYLIST = 175;
  private static final int LAYOUT_ITEMFEEDBACKIMG = 176;
  private static final int LAYOUT_ITEMFEEDBACKLIST = 177;
  private static final int LAYOUT_ITEMFEEDBACKLISTIMG = 178;
  private static final int LAYOUT_ITEMFEEDBACKTYPE = 179;
  private static final int LAYOUT_ITEMGOVSEARCHHOT = 180;
  private static final int LAYOUT_ITEMGOVSEARCHINFO = 181;
  private static final int LAYOUT_ITEMGOVSEARCHLIVE = 182;
  private static final int LAYOUT_ITEMGOVSEARCHONETHING = 183;
  private static final int LAYOUT_ITEMGOVSEARCHPOLICY = 184;
  private static final int LAYOUT_ITEMGOVSEARCHTAB = 185;
  private static final int LAYOUT_ITEMHOMEDEPARTMENT = 186;
  private static final int LAYOUT_ITEMHOMEDISTRICT = 187;
  /**
   * The digits in ITEMHOMEMENU2 and ITEMHOMEMENU3 come from the layout names item_home_menu2 and
   * item_home_menu3 and have no part in the numbering. Their indices are 188 and 189.
   */
  private static final int LAYOUT_ITEMHOMEMENU2 = 188;
  private static final int LAYOUT_ITEMHOMEMENU3 = 189;
  private static final int LAYOUT_ITEMHOMENEWSERVICE = 190;
  private static final int LAYOUT_ITEMHOMENEWS = 191;
  private static final int LAYOUT_ITEMHOMENEWSINDEX = 192;
  private static final int LAYOUT_ITEMHOMESELECTBANNER = 193;
  private static final int LAYOUT_ITEMHOMESERVICEINDEX = 194;
  private static final int LAYOUT_ITEMHOMEWORK = 195;
  private static final int LAYOUT_ITEMIMAGEBROWSER = 196;
  private static final int LAYOUT_ITEMLEGALPERSONLIST = 197;
  private static final int LAYOUT_ITEMLIFEDYNAMICADDRESS = 198;
  private static final int LAYOUT_ITEMLIFEDYNAMICCATEGORY = 199;
  /**
   * Index 200 closes block 3 and is the last case in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMLIFEDYNAMICCOMMENT = 200;
  /**
   * Index 201 opens block 4. item_life_dynamic_reply is therefore looked up in
   * internalGetViewDataBinding4, while its neighbour item_life_dynamic_comment at 200 is in block
   * 3.
   */
  private static final int LAYOUT_ITEMLIFEDYNAMICREPLY = 201;
  private static final int LAYOUT_ITEMLIFEDYNAMICTOPICLIST = 202;
  private static final int LAYOUT_ITEMLIFEDYNAMICLIST = 203;
  private static final int LAYOUT_ITEMLIFEHOMECITY = 204;
  private static final int LAYOUT_ITEMLIFEHOMEEDUCATION = 205;
  private static final int LAYOUT_ITEMLIFEHOMEMENU = 206;
  private static final int LAYOUT_ITEMLIFEHOMEMENUSUB = 207;
  private static final int LAYOUT_ITEMLIFEHOMESHORTCUT = 208;
  private static final int LAYOUT_ITEMLIFEHOMESIGHT = 209;
  private static final int LAYOUT_ITEMLIFEHOMEVILLAGE = 210;
  private static final int LAYOUT_ITEMLIFEHOMELISTFINANCE = 211;
  private static final int LAYOUT_ITEMLIFEHOMELISTPLAY = 212;
  private static final int LAYOUT_ITEMLIFEHOMELISTPROPERTY = 213;
  private static final int LAYOUT_ITEMLIFELIFECOUPON = 214;
  private static final int LAYOUT_ITEMLIFELIFEHOT = 215;
  private static final int LAYOUT_ITEMLIFELIFELISTGOODS = 216;
  private static final int LAYOUT_ITEMLIFELIFELISTLABEL = 217;
  private static final int LAYOUT_ITEMLIFELIFELISTSHOP = 218;
  private static final int LAYOUT_ITEMLIFELIFELIVE = 219;
  private static final int LAYOUT_ITEMLIFELIFEMENU = 220;
  private static final int LAYOUT_ITEMLIFELIFEMENUSUB = 221;
  private static final int LAYOUT_ITEMLIFELIFESHOP = 222;
  private static final int LAYOUT_ITEMLIFELIFESHOPLABEL = 223;
  private static final int LAYOUT_ITEMLIFEMAPCATEGORY = 224;
  private static final int LAYOUT_ITEMLIFEMAPDATA = 225;
  private static final int LAYOUT_ITEMLIFEMAPLABEL = 226;
  private static final int LAYOUT_ITEMLIFEMAPSEARCHLABEL = 227;
  private static final int LAYOUT_ITEMLIFEMAPSEARCHRECORD = 228;
  private static final int LAYOUT_ITEMLIFEMAPSEARCHRESULT = 229;
  private static final int LAYOUT_ITEMLIFEMINE = 230;
  private static final int LAYOUT_ITEMLIFEMINECARD = 231;
  private static final int LAYOUT_ITEMLIFEMINECONVENIENCE = 232;
  private static final int LAYOUT_ITEMLIFEMINEMINE = 233;
  private static final int LAYOUT_ITEMLIFEPUBLISHDYNAMICIMG = 234;
  private static final int LAYOUT_ITEMLIFESEARCHHOTGOODS = 235;
  private static final int LAYOUT_ITEMLIFESEARCHHOTSHOP = 236;
  private static final int LAYOUT_ITEMLIFESEARCHHOTSHOPLABEL = 237;
  private static final int LAYOUT_ITEMLIFESEARCHLISTGOODS = 238;
  private static final int LAYOUT_ITEMLIFESEARCHLISTLABEL = 239;
  private static final int LAYOUT_ITEMLIFESEARCHLISTLIVE = 240;
  private static final int LAYOUT_ITEMLIFESEARCHLISTSERVICE = 241;
  private static final int LAYOUT_ITEMLIFESEARCHLISTSHOP = 242;
  private static final int LAYOUT_ITEMLIFESERVICEBANNER = 243;
  private static final int LAYOUT_ITEMLIFESERVICECOMMUNITY = 244;
  private static final int LAYOUT_ITEMLIFESERVICEEDUCATION = 245;
  private static final int LAYOUT_ITEMLIFESERVICEGOODS = 246;
  private static final int LAYOUT_ITEMLIFESERVICESUBCOMMUNITY = 247;
  private static final int LAYOUT_ITEMLIFESERVICESUBEDUCATION = 248;
  private static final int LAYOUT_ITEMLIFESERVICESUBGOODS = 249;
  /**
   * Index 250 is the final entry of block 4, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMLIFESERVICETOP = 250;
  /**
   * Index 251 starts block 5, which internalGetViewDataBinding5 serves up to index 300.
   */
  private static final int LAYOUT_ITEMLIFESERVICEWEB = 251;
  private static final int LAYOUT_ITEMLIFEUSERDYNAMICLIST = 252;
  private static final int LAYOUT_ITEMLIFEDYNAMICFOLLOWLIST = 253;
  private static final int LAYOUT_ITEMLIFEDYNAMICSEARCH = 254;
  private static final int LAYOUT_ITEMLIFESEARCHSERVICE = 255;
  private static final int LAYOUT_ITEMLIVEGOODSLIST = 256;
  private static final int LAYOUT_ITEMLIVELIST = 257;
  private static final int LAYOUT_ITEMLIVEPLAYERMSG = 258;
  private static final int LAYOUT_ITEMLIVEPUSHERMSG = 259;
  private static final int LAYOUT_ITEMMAPCATEGORY = 260;
  private static final int LAYOUT_ITEMMAPSEARCHRECORD = 261;
  private static final int LAYOUT_ITEMMAPSEARCHRESULT = 262;
  private static final int LAYOUT_ITEMMERCDYNAMICLIST = 263;
  private static final int LAYOUT_ITEMMERCHOMEBASE = 264;
  private static final int LAYOUT_ITEMMERCHOMECATEGORY = 265;
  private static final int LAYOUT_ITEMMERCHOMEDATA = 266;
  private static final int LAYOUT_ITEMMERCHOMEDYNAMIC = 267;
  private static final int LAYOUT_ITEMMERCMANAGE = 268;
  private static final int LAYOUT_ITEMMERCMANAGEBASE = 269;
  private static final int LAYOUT_ITEMMERCMANAGECATEGORY = 270;
  private static final int LAYOUT_ITEMMERCMANAGECATEGORYSUB = 271;
  private static final int LAYOUT_ITEMMERCMANAGESUB = 272;
  private static final int LAYOUT_ITEMMERCSEARCH = 273;
  private static final int LAYOUT_ITEMMERCWHOLESALEHOT = 274;
  private static final int LAYOUT_ITEMMERCWHOLESALEMENU = 275;
  private static final int LAYOUT_ITEMMERCWHOLESALEMENUSUB = 276;
  private static final int LAYOUT_ITEMMERCWHOLESALERECOMMEND = 277;
  private static final int LAYOUT_ITEMMERCWHOLESALETOPIC = 278;
  private static final int LAYOUT_ITEMMERCWHOLESALETOPICSUB = 279;
  private static final int LAYOUT_ITEMMERCWHOLESALELIST = 280;
  private static final int LAYOUT_ITEMMIDDLELIST = 281;
  private static final int LAYOUT_ITEMMINE = 282;
  private static final int LAYOUT_ITEMMINEEXCLUSIVE = 283;
  private static final int LAYOUT_ITEMMINEPERSON = 284;
  private static final int LAYOUT_ITEMNOTICELIST = 285;
  private static final int LAYOUT_ITEMOCCUPATION = 286;
  private static final int LAYOUT_ITEMORGANIZATION = 287;
  private static final int LAYOUT_ITEMPOLICYINDEX = 288;
  private static final int LAYOUT_ITEMPOLICYLIST = 289;
  private static final int LAYOUT_ITEMPOPUPLIFEMAPCATEGORY = 290;
  private static final int LAYOUT_ITEMPOPUPMAPCATEGORY = 291;
  private static final int LAYOUT_ITEMPUSHERGOODSLIST = 292;
  private static final int LAYOUT_ITEMREGION = 293;
  private static final int LAYOUT_ITEMSELECTEDEXCLUSIVE = 294;
  private static final int LAYOUT_ITEMSERVICEALL = 295;
  private static final int LAYOUT_ITEMSERVICEALLSUB = 296;
  private static final int LAYOUT_ITEMSERVICECONVENIENCE = 297;
  private static final int LAYOUT_ITEMSERVICECONVENIENCESUB = 298;
  private static final int LAYOUT_ITEMSERVICEDEPARTMENT = 299;
  /**
   * Index 300 ends block 5, so item_service_map_classify is the last case of
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMSERVICEMAPCLASSIFY = 300;
  /**
   * Index 301 starts block 6, which holds indices 301 through 337. That is 37 layouts, fewer than
   * the 50 in the other blocks, because the sequence stops at 337.
   */
  private static final int LAYOUT_ITEMSERVICEMAPDATA = 301;
  private static final int LAYOUT_ITEMSERVICEMAPSEARCHRECORD = 302;
  private static final int LAYOUT_ITEMSERVICEMAPSEARCHRESULT = 303;
  private static final int LAYOUT_ITEMSERVICEMORE = 304;
  private static final int LAYOUT_ITEMSERVICEORGANIZALIST = 305;
  private static final int LAYOUT_ITEMSERVICEPERSON = 306;
  private static final int LAYOUT_ITEMSERVICEPERSONLIST = 307;
  private static final int LAYOUT_ITEMSERVICEWORK = 308;
  private static final int LAYOUT_ITEMSERVICEWORKMENU = 309;
  private static final int LAYOUT_ITEMSERVICEWORKSUB = 310;
  private static final int LAYOUT_ITEMSERVICEWORKLIST = 311;
  private static final int LAYOUT_ITEMTOURSPOTMAPCATEGORY = 312;
  private static final int LAYOUT_ITEMTOURSPOTMAPSEARCHRECORD = 313;
  private static final int LAYOUT_ITEMTOURSPOTMAPSEARCHRESULT = 314;
  private static final int LAYOUT_ITEMUNSELECTEDEXCLUSIVE = 315;
  private static final int LAYOUT_ITEMVEHICLE = 316;
  private static final int LAYOUT_ITEMWALLETDETAILLIST = 317;
  /**
   * Popup layouts take 318 to 327 and sit inside block 6 like the item layouts before them. Their
   * cases follow the same tag rule.
   */
  private static final int LAYOUT_POPUPCUSTOMERSERVICE = 318;
  private static final int LAYOUT_POPUPLIFEDYNAMICCATEGORY = 319;
  private static final int LAYOUT_POPUPLIFEDYNAMICCOMMENT = 320;
  private static final int LAYOUT_POPUPLIFEDYNAMICMORE = 321;
  private static final int LAYOUT_POPUPLIFEDYNAMICSEND = 322;
  private static final int LAYOUT_POPUPLIVEGOODSLIST = 323;
  private static final int LAYOUT_POPUPLIVEMSGSEND = 324;
  private static final int LAYOUT_POPUPMERCHOMECATEGORY = 325;
  private static final int LAYOUT_POPUPMERCMANAGECATEGORY = 326;
  private static final int LAYOUT_POPUPPUSHERGOODSLIST = 327;
  /**
   * Index 328 ends the first run of constants. The constants after the blank line continue from
   * 329 with no gap and no reuse.
   */
  private static final int LAYOUT_VIEWBANNERPOINT = 328;

  /**
   * Indices 329 to 337 extend the same sequence. A new layout would take 338, which still lands in
   * block 6 because 337 / 50 = 6, and so would every index up to 350. Index 351 would give (351 -
   * 1) / 50 = 7, for which getDataBinder's switch has no case and no lookup method exists, so such
   * a layout would produce null.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 329;
  private static final int LAYOUT_ACTIVITYLIVE = 330;
  private static final int LAYOUT_FRAGMENTSERVICELIVE = 331;
  private static final int LAYOUT_ITEMSERVICELIVE = 332;
  private static final int LAYOUT_ACTIVITYSEARCH = 333;
  private static final int LAYOUT_FRAGMENTHOTSEARCH = 334;
  private static final int LAYOUT_ITEMSEARCHHOT = 335;
  private static final int LAYOUT_SEARCH = 336;
  /**
   * 337 is the highest index. getDataBinder computes (337 - 1) / 50 = 6 for it, the last case in
   * its switch, and internalGetViewDataBinding6 ends with this layout's case.
   */
  private static final int LAYOUT_SEARCH2 = 337;

  /**
   * Maps an R.layout resource id to the dense index declared above. SparseIntArray keeps int keys
   * sorted, finds them by binary search and avoids boxing. The constructor argument is only an
   * initial capacity, and the array grows as entries are added. The field is private and written
   * only in the static block below, so after class initialization the shown code only reads it.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(329);

  static {
    // This static block runs once, when the class is initialized, before any instance method can
    // use the table. Each put pairs one layout resource id with its index. If two puts used the
    // same key, SparseIntArray.put would keep only the later value, so each R.layout id must
    // appear once. A layout left out of this block makes getDataBinder return null for it, even
    // when its constant and case exist.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_accountlogin, LAYOUT_ACTIVITYACCOUNTLOGIN);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_authcode, LAYOUT_ACTIVITYAUTHCODE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_authdetail, LAYOUT_ACTIVITYAUTHDETAIL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_authlist, LAYOUT_ACTIVITYAUTHLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_bindmobile, LAYOUT_ACTIVITYBINDMOBILE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_bus_detail, LAYOUT_ACTIVITYBUSDETAIL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_busindex, LAYOUT_ACTIVITYBUSINDEX);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_bussearch, LAYOUT_ACTIVITYBUSSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_busstation, LAYOUT_ACTIVITYBUSSTATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_cashout, LAYOUT_ACTIVITYCASHOUT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_cashoutdetail, LAYOUT_ACTIVITYCASHOUTDETAIL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_citypay, LAYOUT_ACTIVITYCITYPAY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_company, LAYOUT_ACTIVITYCOMPANY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_convenience, LAYOUT_ACTIVITYCONVENIENCE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_convenience_more, LAYOUT_ACTIVITYCONVENIENCEMORE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_department, LAYOUT_ACTIVITYDEPARTMENT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_disabilitytts, LAYOUT_ACTIVITYDISABILITYTTS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_district, LAYOUT_ACTIVITYDISTRICT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_elder, LAYOUT_ACTIVITYELDER);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_elderorg, LAYOUT_ACTIVITYELDERORG);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_elderpolicy, LAYOUT_ACTIVITYELDERPOLICY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_eldersearch, LAYOUT_ACTIVITYELDERSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_enterh5, LAYOUT_ACTIVITYENTERH5);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_exclusive_setting, LAYOUT_ACTIVITYEXCLUSIVESETTING);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_gov_search, LAYOUT_ACTIVITYGOVSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_infoquery, LAYOUT_ACTIVITYINFOQUERY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_legalpersonauth, LAYOUT_ACTIVITYLEGALPERSONAUTH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_legalpersonlist, LAYOUT_ACTIVITYLEGALPERSONLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_dynamic_address, LAYOUT_ACTIVITYLIFEDYNAMICADDRESS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_dynamic_bg, LAYOUT_ACTIVITYLIFEDYNAMICBG);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_dynamic_introduce, LAYOUT_ACTIVITYLIFEDYNAMICINTRODUCE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_dynamic_topiclist, LAYOUT_ACTIVITYLIFEDYNAMICTOPICLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_dynamic_userinfo, LAYOUT_ACTIVITYLIFEDYNAMICUSERINFO);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_image_browser, LAYOUT_ACTIVITYLIFEIMAGEBROWSER);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_map_search, LAYOUT_ACTIVITYLIFEMAPSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_publishdynamic, LAYOUT_ACTIVITYLIFEPUBLISHDYNAMIC);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_search, LAYOUT_ACTIVITYLIFESEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_userdynamic, LAYOUT_ACTIVITYLIFEUSERDYNAMIC);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_life_videolist, LAYOUT_ACTIVITYLIFEVIDEOLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_lifedynamic_followlist, LAYOUT_ACTIVITYLIFEDYNAMICFOLLOWLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_lifedynamic_search, LAYOUT_ACTIVITYLIFEDYNAMICSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_lifemain, LAYOUT_ACTIVITYLIFEMAIN);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_lifesearch_service, LAYOUT_ACTIVITYLIFESEARCHSERVICE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_livelist, LAYOUT_ACTIVITYLIVELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_liveplayer, LAYOUT_ACTIVITYLIVEPLAYER);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_livepusher, LAYOUT_ACTIVITYLIVEPUSHER);
    // Example: R.layout.activity_login is stored with 52. getDataBinder then computes (52 - 1) /
    // 50 = 1 and calls internalGetViewDataBinding1, whose LAYOUT_ACTIVITYLOGIN case expects the
    // tag string for activity_login.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main is stored with 53. getLayoutId("layout/activity_main_0") returns this same
    // R.layout id, which ties the reverse lookup to this forward table.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_managelogin, LAYOUT_ACTIVITYMANAGELOGIN);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_merc_coupon, LAYOUT_ACTIVITYMERCCOUPON);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_merc_dynamiclist, LAYOUT_ACTIVITYMERCDYNAMICLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_merc_search, LAYOUT_ACTIVITYMERCSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_mercmain, LAYOUT_ACTIVITYMERCMAIN);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_middle_list, LAYOUT_ACTIVITYMIDDLELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_myrealname, LAYOUT_ACTIVITYMYREALNAME);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_mywallet, LAYOUT_ACTIVITYMYWALLET);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_noticelist, LAYOUT_ACTIVITYNOTICELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_occupation, LAYOUT_ACTIVITYOCCUPATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_organization, LAYOUT_ACTIVITYORGANIZATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_pattern_lock_checking, LAYOUT_ACTIVITYPATTERNLOCKCHECKING);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_pattern_lock_prompt, LAYOUT_ACTIVITYPATTERNLOCKPROMPT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_pattern_lock_setting, LAYOUT_ACTIVITYPATTERNLOCKSETTING);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_pattern_lock_start, LAYOUT_ACTIVITYPATTERNLOCKSTART);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_realname, LAYOUT_ACTIVITYREALNAME);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_region, LAYOUT_ACTIVITYREGION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_scanresult, LAYOUT_ACTIVITYSCANRESULT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_scantips, LAYOUT_ACTIVITYSCANTIPS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_service_all, LAYOUT_ACTIVITYSERVICEALL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_service_map_route, LAYOUT_ACTIVITYSERVICEMAPROUTE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_service_map_search, LAYOUT_ACTIVITYSERVICEMAPSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_service_more, LAYOUT_ACTIVITYSERVICEMORE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_service_organizalist, LAYOUT_ACTIVITYSERVICEORGANIZALIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_service_personlist, LAYOUT_ACTIVITYSERVICEPERSONLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_service_worklist, LAYOUT_ACTIVITYSERVICEWORKLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_simpleweb, LAYOUT_ACTIVITYSIMPLEWEB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_tour_spot_map, LAYOUT_ACTIVITYTOURSPOTMAP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_tour_spot_map_search, LAYOUT_ACTIVITYTOURSPOTMAPSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_update_mobile, LAYOUT_ACTIVITYUPDATEMOBILE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_user_info_department, LAYOUT_ACTIVITYUSERINFODEPARTMENT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_user_info_mail, LAYOUT_ACTIVITYUSERINFOMAIL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_user_info_remarks, LAYOUT_ACTIVITYUSERINFOREMARKS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_vehicle_filing, LAYOUT_ACTIVITYVEHICLEFILING);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_vehicle_list, LAYOUT_ACTIVITYVEHICLELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_verify_mobile, LAYOUT_ACTIVITYVERIFYMOBILE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_walletdetail, LAYOUT_ACTIVITYWALLETDETAIL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_work, LAYOUT_ACTIVITYWORK);
    // activity_zscode maps to 102. Since (102 - 1) / 50 = 2, its case is in
    // internalGetViewDataBinding2, next to the fragment layouts that follow it in the numbering.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_zscode, LAYOUT_ACTIVITYZSCODE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_zznews, LAYOUT_ACTIVITYZZNEWS);
    // From here on the keys are fragment layout ids. Fragment views go through the same
    // getDataBinder path as activity views, and nothing in this table tells them apart except the
    // index.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_busalllines, LAYOUT_FRAGMENTBUSALLLINES);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_busaroundlines, LAYOUT_FRAGMENTBUSAROUNDLINES);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_convenience, LAYOUT_FRAGMENTCONVENIENCE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_convenience_common, LAYOUT_FRAGMENTCONVENIENCECOMMON);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_convenience_v2, LAYOUT_FRAGMENTCONVENIENCEV2);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_elder_news, LAYOUT_FRAGMENTELDERNEWS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_elder_video, LAYOUT_FRAGMENTELDERVIDEO);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_elderorglist, LAYOUT_FRAGMENTELDERORGLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_elderpolicylist, LAYOUT_FRAGMENTELDERPOLICYLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_gov_search_hot, LAYOUT_FRAGMENTGOVSEARCHHOT);
    // fragment_home is stored with 115. The similarly named home_fragment is registered near the
    // end of this block with 329, and the two resource ids are separate keys.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_dynamic, LAYOUT_FRAGMENTLIFEDYNAMIC);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_dynamiclist, LAYOUT_FRAGMENTLIFEDYNAMICLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_home, LAYOUT_FRAGMENTLIFEHOME);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_homelist, LAYOUT_FRAGMENTLIFEHOMELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_life, LAYOUT_FRAGMENTLIFELIFE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_life_list, LAYOUT_FRAGMENTLIFELIFELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_map, LAYOUT_FRAGMENTLIFEMAP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_mine, LAYOUT_FRAGMENTLIFEMINE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_search_hot, LAYOUT_FRAGMENTLIFESEARCHHOT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_search_list, LAYOUT_FRAGMENTLIFESEARCHLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_service, LAYOUT_FRAGMENTLIFESERVICE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_life_userdynamiclist, LAYOUT_FRAGMENTLIFEUSERDYNAMICLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_merc_home, LAYOUT_FRAGMENTMERCHOME);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_merc_manage, LAYOUT_FRAGMENTMERCMANAGE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_merc_mine, LAYOUT_FRAGMENTMERCMINE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_merc_statistics, LAYOUT_FRAGMENTMERCSTATISTICS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_merc_wholesale, LAYOUT_FRAGMENTMERCWHOLESALE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_merc_wholesalelist, LAYOUT_FRAGMENTMERCWHOLESALELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_policyindex, LAYOUT_FRAGMENTPOLICYINDEX);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_policylist, LAYOUT_FRAGMENTPOLICYLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_add, LAYOUT_FRAGMENTSERVICEADD);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_all, LAYOUT_FRAGMENTSERVICEALL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_convenience, LAYOUT_FRAGMENTSERVICECONVENIENCE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_department, LAYOUT_FRAGMENTSERVICEDEPARTMENT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_empty, LAYOUT_FRAGMENTSERVICEEMPTY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_map, LAYOUT_FRAGMENTSERVICEMAP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_person, LAYOUT_FRAGMENTSERVICEPERSON);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_work, LAYOUT_FRAGMENTSERVICEWORK);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_walletdetaillist, LAYOUT_FRAGMENTWALLETDETAILLIST);
    // include_toolbar is registered like a full layout. A view inflated from it and tagged for it
    // gets its own binding from getDataBinder, through index 148 in block 2.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    // Item layout ids begin here. The order of puts does not matter to SparseIntArray, which sorts
    // its keys itself. What matters is that each value is the constant whose case handles that
    // layout.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_authcode, LAYOUT_ITEMAUTHCODE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_authdetail, LAYOUT_ITEMAUTHDETAIL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_authlist, LAYOUT_ITEMAUTHLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_bus_detail, LAYOUT_ITEMBUSDETAIL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_bus_detail_lately, LAYOUT_ITEMBUSDETAILLATELY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_busalllines, LAYOUT_ITEMBUSALLLINES);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_busaroundlines, LAYOUT_ITEMBUSAROUNDLINES);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_busaroundlines_sub, LAYOUT_ITEMBUSAROUNDLINESSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_bussearch, LAYOUT_ITEMBUSSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_busstation, LAYOUT_ITEMBUSSTATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_cashout_select, LAYOUT_ITEMCASHOUTSELECT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_company, LAYOUT_ITEMCOMPANY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_convenience, LAYOUT_ITEMCONVENIENCE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_convenience_common, LAYOUT_ITEMCONVENIENCECOMMON);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_convenience_common_sub, LAYOUT_ITEMCONVENIENCECOMMONSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_convenience_more, LAYOUT_ITEMCONVENIENCEMORE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_convenience_sub, LAYOUT_ITEMCONVENIENCESUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_customerservice, LAYOUT_ITEMCUSTOMERSERVICE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_district, LAYOUT_ITEMDISTRICT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_elder_card, LAYOUT_ITEMELDERCARD);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_elder_menu, LAYOUT_ITEMELDERMENU);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_elder_news, LAYOUT_ITEMELDERNEWS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_elder_pay, LAYOUT_ITEMELDERPAY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_elder_video, LAYOUT_ITEMELDERVIDEO);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_elderorglist, LAYOUT_ITEMELDERORGLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_elderpolicy, LAYOUT_ITEMELDERPOLICY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_elderpolicylist, LAYOUT_ITEMELDERPOLICYLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_feedback_img, LAYOUT_ITEMFEEDBACKIMG);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_feedback_list_img, LAYOUT_ITEMFEEDBACKLISTIMG);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_gov_search_hot, LAYOUT_ITEMGOVSEARCHHOT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_gov_search_info, LAYOUT_ITEMGOVSEARCHINFO);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_gov_search_live, LAYOUT_ITEMGOVSEARCHLIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_gov_search_onething, LAYOUT_ITEMGOVSEARCHONETHING);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_gov_search_policy, LAYOUT_ITEMGOVSEARCHPOLICY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_gov_search_tab, LAYOUT_ITEMGOVSEARCHTAB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_department, LAYOUT_ITEMHOMEDEPARTMENT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_district, LAYOUT_ITEMHOMEDISTRICT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_menu2, LAYOUT_ITEMHOMEMENU2);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_menu3, LAYOUT_ITEMHOMEMENU3);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_new_service, LAYOUT_ITEMHOMENEWSERVICE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_news, LAYOUT_ITEMHOMENEWS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_news_index, LAYOUT_ITEMHOMENEWSINDEX);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_select_banner, LAYOUT_ITEMHOMESELECTBANNER);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_service_index, LAYOUT_ITEMHOMESERVICEINDEX);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_home_work, LAYOUT_ITEMHOMEWORK);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_image_browser, LAYOUT_ITEMIMAGEBROWSER);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_legalpersonlist, LAYOUT_ITEMLEGALPERSONLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_dynamic_address, LAYOUT_ITEMLIFEDYNAMICADDRESS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_dynamic_category, LAYOUT_ITEMLIFEDYNAMICCATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_dynamic_comment, LAYOUT_ITEMLIFEDYNAMICCOMMENT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_dynamic_reply, LAYOUT_ITEMLIFEDYNAMICREPLY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_dynamic_topiclist, LAYOUT_ITEMLIFEDYNAMICTOPICLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_dynamiclist, LAYOUT_ITEMLIFEDYNAMICLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_home_city, LAYOUT_ITEMLIFEHOMECITY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_home_education, LAYOUT_ITEMLIFEHOMEEDUCATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_home_menu, LAYOUT_ITEMLIFEHOMEMENU);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_home_menu_sub, LAYOUT_ITEMLIFEHOMEMENUSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_home_shortcut, LAYOUT_ITEMLIFEHOMESHORTCUT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_home_sight, LAYOUT_ITEMLIFEHOMESIGHT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_home_village, LAYOUT_ITEMLIFEHOMEVILLAGE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_homelist_finance, LAYOUT_ITEMLIFEHOMELISTFINANCE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_homelist_play, LAYOUT_ITEMLIFEHOMELISTPLAY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_homelist_property, LAYOUT_ITEMLIFEHOMELISTPROPERTY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_coupon, LAYOUT_ITEMLIFELIFECOUPON);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_hot, LAYOUT_ITEMLIFELIFEHOT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_list_goods, LAYOUT_ITEMLIFELIFELISTGOODS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_list_label, LAYOUT_ITEMLIFELIFELISTLABEL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_list_shop, LAYOUT_ITEMLIFELIFELISTSHOP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_live, LAYOUT_ITEMLIFELIFELIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_menu, LAYOUT_ITEMLIFELIFEMENU);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_menu_sub, LAYOUT_ITEMLIFELIFEMENUSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_shop, LAYOUT_ITEMLIFELIFESHOP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_life_shop_label, LAYOUT_ITEMLIFELIFESHOPLABEL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_map_category, LAYOUT_ITEMLIFEMAPCATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_map_data, LAYOUT_ITEMLIFEMAPDATA);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_map_label, LAYOUT_ITEMLIFEMAPLABEL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_map_search_label, LAYOUT_ITEMLIFEMAPSEARCHLABEL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_map_search_record, LAYOUT_ITEMLIFEMAPSEARCHRECORD);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_map_search_result, LAYOUT_ITEMLIFEMAPSEARCHRESULT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_mine, LAYOUT_ITEMLIFEMINE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_minecard, LAYOUT_ITEMLIFEMINECARD);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_mineconvenience, LAYOUT_ITEMLIFEMINECONVENIENCE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_minemine, LAYOUT_ITEMLIFEMINEMINE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_publishdynamic_img, LAYOUT_ITEMLIFEPUBLISHDYNAMICIMG);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_search_hot_goods, LAYOUT_ITEMLIFESEARCHHOTGOODS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_search_hot_shop, LAYOUT_ITEMLIFESEARCHHOTSHOP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_search_hot_shop_label, LAYOUT_ITEMLIFESEARCHHOTSHOPLABEL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_search_list_goods, LAYOUT_ITEMLIFESEARCHLISTGOODS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_search_list_label, LAYOUT_ITEMLIFESEARCHLISTLABEL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_search_list_live, LAYOUT_ITEMLIFESEARCHLISTLIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_search_list_service, LAYOUT_ITEMLIFESEARCHLISTSERVICE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_search_list_shop, LAYOUT_ITEMLIFESEARCHLISTSHOP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_banner, LAYOUT_ITEMLIFESERVICEBANNER);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_community, LAYOUT_ITEMLIFESERVICECOMMUNITY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_education, LAYOUT_ITEMLIFESERVICEEDUCATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_goods, LAYOUT_ITEMLIFESERVICEGOODS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_sub_community, LAYOUT_ITEMLIFESERVICESUBCOMMUNITY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_sub_education, LAYOUT_ITEMLIFESERVICESUBEDUCATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_sub_goods, LAYOUT_ITEMLIFESERVICESUBGOODS);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_top, LAYOUT_ITEMLIFESERVICETOP);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_service_web, LAYOUT_ITEMLIFESERVICEWEB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_life_userdynamiclist, LAYOUT_ITEMLIFEUSERDYNAMICLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_lifedynamic_followlist, LAYOUT_ITEMLIFEDYNAMICFOLLOWLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_lifedynamic_search, LAYOUT_ITEMLIFEDYNAMICSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_lifesearch_service, LAYOUT_ITEMLIFESEARCHSERVICE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_live_goodslist, LAYOUT_ITEMLIVEGOODSLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_livelist, LAYOUT_ITEMLIVELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_liveplayer_msg, LAYOUT_ITEMLIVEPLAYERMSG);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_livepusher_msg, LAYOUT_ITEMLIVEPUSHERMSG);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_map_category, LAYOUT_ITEMMAPCATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_map_search_record, LAYOUT_ITEMMAPSEARCHRECORD);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_map_search_result, LAYOUT_ITEMMAPSEARCHRESULT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_dynamiclist, LAYOUT_ITEMMERCDYNAMICLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_home_base, LAYOUT_ITEMMERCHOMEBASE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_home_category, LAYOUT_ITEMMERCHOMECATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_home_data, LAYOUT_ITEMMERCHOMEDATA);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_home_dynamic, LAYOUT_ITEMMERCHOMEDYNAMIC);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_manage, LAYOUT_ITEMMERCMANAGE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_manage_base, LAYOUT_ITEMMERCMANAGEBASE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_manage_category, LAYOUT_ITEMMERCMANAGECATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_manage_category_sub, LAYOUT_ITEMMERCMANAGECATEGORYSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_manage_sub, LAYOUT_ITEMMERCMANAGESUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_search, LAYOUT_ITEMMERCSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_wholesale_hot, LAYOUT_ITEMMERCWHOLESALEHOT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_wholesale_menu, LAYOUT_ITEMMERCWHOLESALEMENU);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_wholesale_menu_sub, LAYOUT_ITEMMERCWHOLESALEMENUSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_wholesale_recommend, LAYOUT_ITEMMERCWHOLESALERECOMMEND);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_wholesale_topic, LAYOUT_ITEMMERCWHOLESALETOPIC);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_wholesale_topic_sub, LAYOUT_ITEMMERCWHOLESALETOPICSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_merc_wholesalelist, LAYOUT_ITEMMERCWHOLESALELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_middle_list, LAYOUT_ITEMMIDDLELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_mine, LAYOUT_ITEMMINE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_mine_exclusive, LAYOUT_ITEMMINEEXCLUSIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_mineperson, LAYOUT_ITEMMINEPERSON);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_noticelist, LAYOUT_ITEMNOTICELIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_occupation, LAYOUT_ITEMOCCUPATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_organization, LAYOUT_ITEMORGANIZATION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_policyindex, LAYOUT_ITEMPOLICYINDEX);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_policylist, LAYOUT_ITEMPOLICYLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_popup_life_map_category, LAYOUT_ITEMPOPUPLIFEMAPCATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_popup_map_category, LAYOUT_ITEMPOPUPMAPCATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_pusher_goodslist, LAYOUT_ITEMPUSHERGOODSLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_region, LAYOUT_ITEMREGION);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_selected_exclusive, LAYOUT_ITEMSELECTEDEXCLUSIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_all, LAYOUT_ITEMSERVICEALL);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_all_sub, LAYOUT_ITEMSERVICEALLSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_convenience, LAYOUT_ITEMSERVICECONVENIENCE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_convenience_sub, LAYOUT_ITEMSERVICECONVENIENCESUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_department, LAYOUT_ITEMSERVICEDEPARTMENT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_map_classify, LAYOUT_ITEMSERVICEMAPCLASSIFY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_map_data, LAYOUT_ITEMSERVICEMAPDATA);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_map_search_record, LAYOUT_ITEMSERVICEMAPSEARCHRECORD);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_map_search_result, LAYOUT_ITEMSERVICEMAPSEARCHRESULT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_more, LAYOUT_ITEMSERVICEMORE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_organizalist, LAYOUT_ITEMSERVICEORGANIZALIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_person, LAYOUT_ITEMSERVICEPERSON);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_personlist, LAYOUT_ITEMSERVICEPERSONLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_work, LAYOUT_ITEMSERVICEWORK);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_work_menu, LAYOUT_ITEMSERVICEWORKMENU);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_work_sub, LAYOUT_ITEMSERVICEWORKSUB);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_worklist, LAYOUT_ITEMSERVICEWORKLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_tour_spot_map_category, LAYOUT_ITEMTOURSPOTMAPCATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_tour_spot_map_search_record, LAYOUT_ITEMTOURSPOTMAPSEARCHRECORD);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_tour_spot_map_search_result, LAYOUT_ITEMTOURSPOTMAPSEARCHRESULT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_unselected_exclusive, LAYOUT_ITEMUNSELECTEDEXCLUSIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_walletdetaillist, LAYOUT_ITEMWALLETDETAILLIST);
    // Popup layouts are registered the same way. A popup's root view must therefore also carry its
    // layout's tag string when it is bound through getDataBinder.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_customerservice, LAYOUT_POPUPCUSTOMERSERVICE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_lifedynamic_category, LAYOUT_POPUPLIFEDYNAMICCATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_lifedynamic_comment, LAYOUT_POPUPLIFEDYNAMICCOMMENT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_lifedynamic_more, LAYOUT_POPUPLIFEDYNAMICMORE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_lifedynamic_send, LAYOUT_POPUPLIFEDYNAMICSEND);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_live_goodslist, LAYOUT_POPUPLIVEGOODSLIST);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_livemsg_send, LAYOUT_POPUPLIVEMSGSEND);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_merchome_category, LAYOUT_POPUPMERCHOMECATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_mercmanage_category, LAYOUT_POPUPMERCMANAGECATEGORY);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.popup_pusher_goodslist, LAYOUT_POPUPPUSHERGOODSLIST);
    // view_bannerpoint takes 328, the last value of the first run. The puts that follow register
    // the layouts numbered 329 to 337.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.view_bannerpoint, LAYOUT_VIEWBANNERPOINT);
    // home_fragment is stored with 329. Its case sits in internalGetViewDataBinding6, since (329 -
    // 1) / 50 = 6, even though its put comes after the popup and view layouts.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_service_live, LAYOUT_FRAGMENTSERVICELIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_service_live, LAYOUT_ITEMSERVICELIVE);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.fragment_hot_search, LAYOUT_FRAGMENTHOTSEARCH);
    layoutIdToIndex.put(com.galdara.zsd.R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    // search and search2 are layout names with no prefix. They map to 336 and 337, both in block
    // 6.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.search, LAYOUT_SEARCH);
    // This is the last entry: R.layout.search2 maps to 337. After it the table holds one entry per
    // constant, 337 in all, and the shown code never writes to it again.
    layoutIdToIndex.put(com.galdara.zsd.R.layout.search2, LAYOUT_SEARCH2);
  }

  /**
   * Handles indices 1 to 50, the block getDataBinder selects when (index - 1) / 50 equals 0. Each
   * case compares the view's tag with the one string that marks a root view of its layout, and
   * returns a new binding built from the component and the view. A different tag throws
   * IllegalArgumentException naming the layout and the tag received. The tag is non-null here,
   * because getDataBinder rejects a null tag before calling. Spreading the cases over seven
   * methods keeps each switch to at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense index, not the resource id. The case labels are the LAYOUT_
    // constants, so a resource id passed here would match no case and end in null.
    switch(internalId) {
      // Trace: a view tagged "layout/activity_accountlogin_0", passed with
      // R.layout.activity_accountlogin, gives index 1, block 0, this case and a new
      // AccountLoginBindingImpl. The same layoutId with any other tag throws.
      case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
        // The literal is the receiver of equals, so a tag that is not a String compares unequal
        // without needing a cast. Such a tag reaches the throw below, and its string form appears
        // in the message.
        if ("layout/activity_accountlogin_0".equals(tag)) {
          // A new binding object is created on every call, because nothing here caches bindings
          // per view. Calling getDataBinder twice for the same view yields two distinct objects.
          return new unnamed.AccountLoginBindingImpl(component, view);
        }
        // The message carries both the layout name and the actual tag. For example, passing a view
        // tagged for activity_login with this layout's id gives "The tag for activity_accountlogin
        // is invalid. Received: layout/activity_login_0". A null tag is reported by getDataBinder
        // as RuntimeException, while a present but wrong tag is an IllegalArgumentException.
        throw new IllegalArgumentException("The tag for activity_accountlogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHCODE: {
        if ("layout/activity_authcode_0".equals(tag)) {
          return new unnamed.AuthCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHDETAIL: {
        if ("layout/activity_authdetail_0".equals(tag)) {
          return new unnamed.AuthDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHLIST: {
        if ("layout/activity_authlist_0".equals(tag)) {
          return new unnamed.AuthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVATAR: {
        if ("layout/activity_avatar_0".equals(tag)) {
          return new unnamed.AvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDMOBILE: {
        if ("layout/activity_bindmobile_0".equals(tag)) {
          return new unnamed.ActivityBindMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindmobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSDETAIL: {
        if ("layout/activity_bus_detail_0".equals(tag)) {
          // activity_bus_detail is bound with BusDetailActivityBinding. Binding class names in
          // these switches follow no single pattern from the layout names, some ending in Impl and
          // some not, so the switch is where to look up which class a layout gets.
          return new unnamed.BusDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINDEX: {
        if ("layout/activity_busindex_0".equals(tag)) {
          return new unnamed.BusIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_busindex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSSEARCH: {
        if ("layout/activity_bussearch_0".equals(tag)) {
          return new unnamed.BusSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bussearch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSSTATION: {
        if ("layout/activity_busstation_0".equals(tag)) {
          return new unnamed.BusStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_busstation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUT: {
        if ("layout/activity_cashout_0".equals(tag)) {
          return new unnamed.CashOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUTDETAIL: {
        if ("layout/activity_cashoutdetail_0".equals(tag)) {
          return new unnamed.CashOutDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashoutdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYPAY: {
        if ("layout/activity_citypay_0".equals(tag)) {
          return new unnamed.CityPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_citypay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANY: {
        if ("layout/activity_company_0".equals(tag)) {
          return new unnamed.CompanyActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVENIENCE: {
        if ("layout/activity_convenience_0".equals(tag)) {
          return new unnamed.ActivityConvenienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convenience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVENIENCEMORE: {
        if ("layout/activity_convenience_more_0".equals(tag)) {
          return new unnamed.ConvenienceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convenience_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENT: {
        if ("layout/activity_department_0".equals(tag)) {
          // activity_department gets DepartmentFragmentBinding. The class name need not match the
          // layout's prefix; the class only needs a constructor that accepts the component and the
          // view, as every case calls it that way.
          return new unnamed.DepartmentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISABILITYTTS: {
        if ("layout/activity_disabilitytts_0".equals(tag)) {
          return new unnamed.DisabilityTtsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disabilitytts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRICT: {
        if ("layout/activity_district_0".equals(tag)) {
          return new unnamed.DistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELDER: {
        if ("layout/activity_elder_0".equals(tag)) {
          return new unnamed.ElderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELDERORG: {
        if ("layout/activity_elderorg_0".equals(tag)) {
          return new unnamed.ElderOrgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elderorg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELDERPOLICY: {
        if ("layout/activity_elderpolicy_0".equals(tag)) {
          return new unnamed.ElderPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elderpolicy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELDERSEARCH: {
        if ("layout/activity_eldersearch_0".equals(tag)) {
          return new unnamed.ElderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eldersearch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERH5: {
        if ("layout/activity_enterh5_0".equals(tag)) {
          return new unnamed.EnterH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterh5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISE: {
        if ("layout/activity_enterprise_0".equals(tag)) {
          return new unnamed.EnterpriseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCLUSIVESETTING: {
        if ("layout/activity_exclusive_setting_0".equals(tag)) {
          return new unnamed.ExclusiveSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exclusive_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new unnamed.FeedbackActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new unnamed.FeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOVSEARCH: {
        if ("layout/activity_gov_search_0".equals(tag)) {
          return new unnamed.GovSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gov_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new unnamed.GuideActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOQUERY: {
        if ("layout/activity_infoquery_0".equals(tag)) {
          return new unnamed.InfoQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_infoquery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGALPERSONAUTH: {
        if ("layout/activity_legalpersonauth_0".equals(tag)) {
          return new unnamed.LegalPersonAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legalpersonauth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGALPERSONLIST: {
        if ("layout/activity_legalpersonlist_0".equals(tag)) {
          return new unnamed.LegalPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legalpersonlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDYNAMICADDRESS: {
        if ("layout/activity_life_dynamic_address_0".equals(tag)) {
          return new unnamed.LifeDynamicAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_dynamic_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDYNAMICBG: {
        if ("layout/activity_life_dynamic_bg_0".equals(tag)) {
          return new unnamed.LifeDynamicBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_dynamic_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDYNAMICINTRODUCE: {
        if ("layout/activity_life_dynamic_introduce_0".equals(tag)) {
          return new unnamed.LifeDynamicIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_dynamic_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDYNAMICTOPICLIST: {
        if ("layout/activity_life_dynamic_topiclist_0".equals(tag)) {
          return new unnamed.LifeDynamicTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_dynamic_topiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDYNAMICUSERINFO: {
        if ("layout/activity_life_dynamic_userinfo_0".equals(tag)) {
          return new unnamed.LifeDynamicUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_dynamic_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEIMAGEBROWSER: {
        if ("layout/activity_life_image_browser_0".equals(tag)) {
          return new unnamed.LifeImageBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_image_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEMAPSEARCH: {
        if ("layout/activity_life_map_search_0".equals(tag)) {
          return new unnamed.LifeMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEPUBLISHDYNAMIC: {
        if ("layout/activity_life_publishdynamic_0".equals(tag)) {
          return new unnamed.LifePublishDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_publishdynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFESEARCH: {
        if ("layout/activity_life_search_0".equals(tag)) {
          return new unnamed.LifeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEUSERDYNAMIC: {
        if ("layout/activity_life_userdynamic_0".equals(tag)) {
          return new unnamed.LifeUserDynamicFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_userdynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEVIDEOLIST: {
        if ("layout/activity_life_videolist_0".equals(tag)) {
          return new unnamed.LifeVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_videolist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDYNAMICFOLLOWLIST: {
        if ("layout/activity_lifedynamic_followlist_0".equals(tag)) {
          return new unnamed.LifeDynamicFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifedynamic_followlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDYNAMICSEARCH: {
        if ("layout/activity_lifedynamic_search_0".equals(tag)) {
          return new unnamed.LifeDynamicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifedynamic_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEMAIN: {
        if ("layout/activity_lifemain_0".equals(tag)) {
          return new unnamed.LifeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifemain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFESEARCHSERVICE: {
        if ("layout/activity_lifesearch_service_0".equals(tag)) {
          return new unnamed.LifeSearchServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifesearch_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELIST: {
        if ("layout/activity_livelist_0".equals(tag)) {
          return new unnamed.LiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPLAYER: {
        if ("layout/activity_liveplayer_0".equals(tag)) {
          return new unnamed.LivePlayerBinding(component, view);
        }
        // The last case of block 0 has index 50. The next layout, activity_livepusher at 51, is
        // found in internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for activity_liveplayer is invalid. Received: " + tag);
      }
    }
    // Reached when internalId matches no case in this method. Each index from 1 to 50 has a case
    // above, and getDataBinder calls this method only for that range. This return therefore
    // happens only if a constant and its case fall out of step, and getDataBinder then passes the
    // null on to its own caller.
    return null;
  }

  /**
   * Handles indices 51 to 100, chosen when (index - 1) / 50 equals 1. The contract is the same as
   * in internalGetViewDataBinding0: a matching tag yields a new binding, a mismatched tag throws
   * IllegalArgumentException, and an index without a case yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case here must use a LAYOUT_ constant whose value is between 51 and 100. A constant
    // from another block placed here would never be reached, because getDataBinder sends that
    // value to a different method.
    switch(internalId) {
      // Example: R.layout.activity_livepusher maps to 51, and (51 - 1) / 50 = 1 sends it here
      // rather than to block 0, although it directly follows activity_liveplayer in the numbering.
      case  LAYOUT_ACTIVITYLIVEPUSHER: {
        if ("layout/activity_livepusher_0".equals(tag)) {
          return new unnamed.LivePusherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livepusher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // This case pairs with the put that stores 52 for R.layout.activity_login. Without that
          // put, getDataBinder would stop at its > 0 check and this case could not be reached.
          return new unnamed.ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main gets MainBinding. With R.layout.activity_main the trace is index 53, block
      // (53 - 1) / 50 = 1, and then this case. The view passed must be the one tagged for
      // activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new unnamed.MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGELOGIN: {
        if ("layout/activity_managelogin_0".equals(tag)) {
          return new unnamed.ManageLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_managelogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPSEARCH: {
        if ("layout/activity_map_search_0".equals(tag)) {
          return new unnamed.MapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCCOUPON: {
        if ("layout/activity_merc_coupon_0".equals(tag)) {
          return new unnamed.MercCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merc_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCDYNAMICLIST: {
        if ("layout/activity_merc_dynamiclist_0".equals(tag)) {
          return new unnamed.MercDynamicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merc_dynamiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCSEARCH: {
        if ("layout/activity_merc_search_0".equals(tag)) {
          // activity_merc_search is bound with FragmentMercSearchBinding. The switch pairs layout
          // and class by index, not by any agreement between their names.
          return new unnamed.FragmentMercSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merc_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCMAIN: {
        if ("layout/activity_mercmain_0".equals(tag)) {
          return new unnamed.MercMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mercmain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIDDLELIST: {
        if ("layout/activity_middle_list_0".equals(tag)) {
          return new unnamed.MiddleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_middle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREALNAME: {
        if ("layout/activity_myrealname_0".equals(tag)) {
          return new unnamed.ActivityMyRealNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myrealname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_mywallet_0".equals(tag)) {
          return new unnamed.MyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mywallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new unnamed.NicknameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_noticelist_0".equals(tag)) {
          return new unnamed.NoticeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noticelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOCCUPATION: {
        if ("layout/activity_occupation_0".equals(tag)) {
          return new unnamed.OccupationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZATION: {
        if ("layout/activity_organization_0".equals(tag)) {
          return new unnamed.OrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new unnamed.PasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNLOCKCHECKING: {
        if ("layout/activity_pattern_lock_checking_0".equals(tag)) {
          return new unnamed.PatternLockCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_lock_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNLOCKPROMPT: {
        if ("layout/activity_pattern_lock_prompt_0".equals(tag)) {
          return new unnamed.PatternLockPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_lock_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNLOCKSETTING: {
        if ("layout/activity_pattern_lock_setting_0".equals(tag)) {
          return new unnamed.PatternLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_lock_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNLOCKSTART: {
        if ("layout/activity_pattern_lock_start_0".equals(tag)) {
          return new unnamed.PatternLockStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_lock_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new unnamed.PersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICY: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new unnamed.PolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_realname_0".equals(tag)) {
          return new unnamed.RealNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGION: {
        if ("layout/activity_region_0".equals(tag)) {
          return new unnamed.RegionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new unnamed.ScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANRESULT: {
        if ("layout/activity_scanresult_0".equals(tag)) {
          return new unnamed.ScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanresult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANTIPS: {
        if ("layout/activity_scantips_0".equals(tag)) {
          return new unnamed.ScanTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scantips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEALL: {
        if ("layout/activity_service_all_0".equals(tag)) {
          return new unnamed.ServiceAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEMAPROUTE: {
        if ("layout/activity_service_map_route_0".equals(tag)) {
          return new unnamed.ServiceMapRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_map_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEMAPSEARCH: {
        if ("layout/activity_service_map_search_0".equals(tag)) {
          return new unnamed.ServiceMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEMORE: {
        if ("layout/activity_service_more_0".equals(tag)) {
          return new unnamed.ServiceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEORGANIZALIST: {
        if ("layout/activity_service_organizalist_0".equals(tag)) {
          return new unnamed.ServiceOrganizaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_organizalist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPERSONLIST: {
        if ("layout/activity_service_personlist_0".equals(tag)) {
          return new unnamed.ServicePersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_personlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEWORKLIST: {
        if ("layout/activity_service_worklist_0".equals(tag)) {
          return new unnamed.ServiceWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_worklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new unnamed.SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEWEB: {
        if ("layout/activity_simpleweb_0".equals(tag)) {
          return new unnamed.SimpleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simpleweb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new unnamed.SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURSPOTMAP: {
        if ("layout/activity_tour_spot_map_0".equals(tag)) {
          return new unnamed.TourSpotMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_spot_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURSPOTMAPSEARCH: {
        if ("layout/activity_tour_spot_map_search_0".equals(tag)) {
          return new unnamed.TourSpotMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_spot_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEMOBILE: {
        if ("layout/activity_update_mobile_0".equals(tag)) {
          return new unnamed.UpdateMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFODEPARTMENT: {
        if ("layout/activity_user_info_department_0".equals(tag)) {
          return new unnamed.ActivityUserInfoDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOMAIL: {
        if ("layout/activity_user_info_mail_0".equals(tag)) {
          return new unnamed.MailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOREMARKS: {
        if ("layout/activity_user_info_remarks_0".equals(tag)) {
          return new unnamed.RemarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_remarks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new unnamed.UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEFILING: {
        if ("layout/activity_vehicle_filing_0".equals(tag)) {
          return new unnamed.VehicleFilingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_filing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLELIST: {
        if ("layout/activity_vehicle_list_0".equals(tag)) {
          return new unnamed.VehicleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYMOBILE: {
        if ("layout/activity_verify_mobile_0".equals(tag)) {
          return new unnamed.VerifyMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETDETAIL: {
        if ("layout/activity_walletdetail_0".equals(tag)) {
          return new unnamed.WalletDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walletdetail is invalid. Received: " + tag);
      }
      // activity_webview, at 100, is the last case of block 1, since (100 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new unnamed.WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
    }
    // Returned when internalId is not one of the 50 indices from 51 to 100 cased above.
    // getDataBinder sends only indices from that range, so this line runs only if the numbering
    // and the cases disagree.
    return null;
  }

  /**
   * Handles indices 101 to 150, the block where (index - 1) / 50 equals 2. It spans the last three
   * activity layouts, all fragment layouts, include_toolbar and the first two item layouts,
   * because the split follows the numbers only.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.activity_work maps to 101, and (101 - 1) / 50 = 2 selects this method.
      // With the tag "layout/activity_work_0" the case returns a WorkFragmentBinding.
      case  LAYOUT_ACTIVITYWORK: {
        if ("layout/activity_work_0".equals(tag)) {
          return new unnamed.WorkFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZSCODE: {
        if ("layout/activity_zscode_0".equals(tag)) {
          return new unnamed.ZsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zscode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZZNEWS: {
        if ("layout/activity_zznews_0".equals(tag)) {
          return new unnamed.ZzNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zznews is invalid. Received: " + tag);
      }
      // fragment_base_pager gets TabViewPagerBinding. Fragment layouts are matched and constructed
      // exactly as activity layouts are, under the same tag rule.
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new unnamed.TabViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSALLLINES: {
        if ("layout/fragment_busalllines_0".equals(tag)) {
          return new unnamed.BusAllLinesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_busalllines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSAROUNDLINES: {
        if ("layout/fragment_busaroundlines_0".equals(tag)) {
          return new unnamed.BusAroundLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_busaroundlines is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVENIENCE: {
        if ("layout/fragment_convenience_0".equals(tag)) {
          return new unnamed.ConvenienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVENIENCECOMMON: {
        if ("layout/fragment_convenience_common_0".equals(tag)) {
          return new unnamed.ConvenienceCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenience_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVENIENCEV2: {
        if ("layout/fragment_convenience_v2_0".equals(tag)) {
          return new unnamed.ConvenienceV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenience_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELDERNEWS: {
        if ("layout/fragment_elder_news_0".equals(tag)) {
          return new unnamed.ElderNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elder_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELDERVIDEO: {
        if ("layout/fragment_elder_video_0".equals(tag)) {
          return new unnamed.ElderVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elder_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELDERORGLIST: {
        if ("layout/fragment_elderorglist_0".equals(tag)) {
          return new unnamed.ElderOrgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elderorglist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELDERPOLICYLIST: {
        if ("layout/fragment_elderpolicylist_0".equals(tag)) {
          return new unnamed.ElderPolicyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elderpolicylist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOVSEARCHHOT: {
        if ("layout/fragment_gov_search_hot_0".equals(tag)) {
          return new unnamed.GovSearchHotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gov_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // fragment_home, at 115, builds a FragmentHomeBinding. The separate home_fragment layout
          // at 329 has its own case in block 6 and its own binding class.
          return new unnamed.FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEDYNAMIC: {
        if ("layout/fragment_life_dynamic_0".equals(tag)) {
          return new unnamed.LifeDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEDYNAMICLIST: {
        if ("layout/fragment_life_dynamiclist_0".equals(tag)) {
          return new unnamed.LifeDynamicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_dynamiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEHOME: {
        if ("layout/fragment_life_home_0".equals(tag)) {
          return new unnamed.LifeHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEHOMELIST: {
        if ("layout/fragment_life_homelist_0".equals(tag)) {
          return new unnamed.LifeHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_homelist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFELIFE: {
        if ("layout/fragment_life_life_0".equals(tag)) {
          return new unnamed.LifeLifeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFELIFELIST: {
        if ("layout/fragment_life_life_list_0".equals(tag)) {
          return new unnamed.LifeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_life_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEMAP: {
        if ("layout/fragment_life_map_0".equals(tag)) {
          return new unnamed.LifeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEMINE: {
        if ("layout/fragment_life_mine_0".equals(tag)) {
          return new unnamed.LifeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFESEARCHHOT: {
        if ("layout/fragment_life_search_hot_0".equals(tag)) {
          return new unnamed.LifeSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFESEARCHLIST: {
        if ("layout/fragment_life_search_list_0".equals(tag)) {
          return new unnamed.LifeSearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFESERVICE: {
        if ("layout/fragment_life_service_0".equals(tag)) {
          return new unnamed.LifeServiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEUSERDYNAMICLIST: {
        if ("layout/fragment_life_userdynamiclist_0".equals(tag)) {
          return new unnamed.LifeUserDynamicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_userdynamiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new unnamed.MapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHOME: {
        if ("layout/fragment_merc_home_0".equals(tag)) {
          return new unnamed.MercHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merc_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCMANAGE: {
        if ("layout/fragment_merc_manage_0".equals(tag)) {
          return new unnamed.FragmentMercManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merc_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCMINE: {
        if ("layout/fragment_merc_mine_0".equals(tag)) {
          return new unnamed.MercMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merc_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCSTATISTICS: {
        if ("layout/fragment_merc_statistics_0".equals(tag)) {
          return new unnamed.MercStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merc_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCWHOLESALE: {
        if ("layout/fragment_merc_wholesale_0".equals(tag)) {
          return new unnamed.MercWholesaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merc_wholesale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCWHOLESALELIST: {
        if ("layout/fragment_merc_wholesalelist_0".equals(tag)) {
          return new unnamed.MercWholesaleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merc_wholesalelist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new unnamed.FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICYINDEX: {
        if ("layout/fragment_policyindex_0".equals(tag)) {
          return new unnamed.PolicyIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policyindex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICYLIST: {
        if ("layout/fragment_policylist_0".equals(tag)) {
          return new unnamed.PolicyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policylist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new unnamed.ServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEADD: {
        if ("layout/fragment_service_add_0".equals(tag)) {
          return new unnamed.ServiceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEALL: {
        if ("layout/fragment_service_all_0".equals(tag)) {
          return new unnamed.FragmentServiceAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECONVENIENCE: {
        if ("layout/fragment_service_convenience_0".equals(tag)) {
          return new unnamed.ServiceConvenienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_convenience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEDEPARTMENT: {
        if ("layout/fragment_service_department_0".equals(tag)) {
          return new unnamed.ServiceDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_department is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEEMPTY: {
        if ("layout/fragment_service_empty_0".equals(tag)) {
          return new unnamed.ServiceEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEMAP: {
        if ("layout/fragment_service_map_0".equals(tag)) {
          return new unnamed.ServiceMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEPERSON: {
        if ("layout/fragment_service_person_0".equals(tag)) {
          return new unnamed.ServicePersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEWORK: {
        if ("layout/fragment_service_work_0".equals(tag)) {
          return new unnamed.ServiceWorkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETDETAILLIST: {
        if ("layout/fragment_walletdetaillist_0".equals(tag)) {
          return new unnamed.WalletDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walletdetaillist is invalid. Received: " + tag);
      }
      // include_toolbar, at 148, is handled like a full layout. The view passed must carry the tag
      // "layout/include_toolbar_0", and a ToolbarBindingImpl is built from it.
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new unnamed.ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHCODE: {
        if ("layout/item_authcode_0".equals(tag)) {
          // item_authcode, at 149, sits in block 2 with the fragment layouts. Item layouts have no
          // method of their own; they share blocks by number.
          return new unnamed.AuthCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authcode is invalid. Received: " + tag);
      }
      // item_authdetail, at 150, is the final case of block 2. item_authlist at 151 continues in
      // internalGetViewDataBinding3.
      case  LAYOUT_ITEMAUTHDETAIL: {
        if ("layout/item_authdetail_0".equals(tag)) {
          return new unnamed.AuthScopeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authdetail is invalid. Received: " + tag);
      }
    }
    // Null here means internalId lay outside 101 to 150 or had no case. getDataBinder hands that
    // null back unchanged.
    return null;
  }

  /**
   * Handles indices 151 to 200, chosen when (index - 1) / 50 equals 3. Apart from the range, its
   * contract matches the other lookup methods: a tag match gives a new binding, a mismatch throws
   * IllegalArgumentException, and a missed case gives null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // item_authlist is 151, and (151 - 1) / 50 = 3 makes it the first case of block 3.
      case  LAYOUT_ITEMAUTHLIST: {
        if ("layout/item_authlist_0".equals(tag)) {
          return new unnamed.AuthListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSDETAIL: {
        if ("layout/item_bus_detail_0".equals(tag)) {
          return new unnamed.BusStopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bus_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSDETAILLATELY: {
        if ("layout/item_bus_detail_lately_0".equals(tag)) {
          return new unnamed.BusDetailLatelyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bus_detail_lately is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSALLLINES: {
        if ("layout/item_busalllines_0".equals(tag)) {
          return new unnamed.BusAllLinesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_busalllines is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSAROUNDLINES: {
        if ("layout/item_busaroundlines_0".equals(tag)) {
          return new unnamed.BusAroundLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_busaroundlines is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSAROUNDLINESSUB: {
        if ("layout/item_busaroundlines_sub_0".equals(tag)) {
          return new unnamed.BusAroundLinesSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_busaroundlines_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSSEARCH: {
        if ("layout/item_bussearch_0".equals(tag)) {
          return new unnamed.BusSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bussearch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSSTATION: {
        if ("layout/item_busstation_0".equals(tag)) {
          return new unnamed.BusStationLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_busstation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHOUTSELECT: {
        if ("layout/item_cashout_select_0".equals(tag)) {
          return new unnamed.WalletAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashout_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANY: {
        if ("layout/item_company_0".equals(tag)) {
          return new unnamed.CompanyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVENIENCE: {
        if ("layout/item_convenience_0".equals(tag)) {
          return new unnamed.ConvenienceListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenience is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVENIENCECOMMON: {
        if ("layout/item_convenience_common_0".equals(tag)) {
          // item_convenience_common gets ConvenienceItemBinding, while item_convenience at 161
          // gets ConvenienceListItemBinding. When either layout changes, the binding to update is
          // the one named in that layout's own case.
          return new unnamed.ConvenienceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenience_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVENIENCECOMMONSUB: {
        if ("layout/item_convenience_common_sub_0".equals(tag)) {
          return new unnamed.ConvenienceCommonSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenience_common_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVENIENCEMORE: {
        if ("layout/item_convenience_more_0".equals(tag)) {
          return new unnamed.ConvenienceMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenience_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVENIENCESUB: {
        if ("layout/item_convenience_sub_0".equals(tag)) {
          return new unnamed.ItemConvenienceSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenience_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERSERVICE: {
        if ("layout/item_customerservice_0".equals(tag)) {
          return new unnamed.CustomerServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customerservice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTRICT: {
        if ("layout/item_district_0".equals(tag)) {
          return new unnamed.DistrictItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELDERCARD: {
        if ("layout/item_elder_card_0".equals(tag)) {
          return new unnamed.ElderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elder_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELDERMENU: {
        if ("layout/item_elder_menu_0".equals(tag)) {
          return new unnamed.ElderMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elder_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELDERNEWS: {
        if ("layout/item_elder_news_0".equals(tag)) {
          return new unnamed.ElderNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elder_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELDERPAY: {
        if ("layout/item_elder_pay_0".equals(tag)) {
          return new unnamed.ElderPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elder_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELDERVIDEO: {
        if ("layout/item_elder_video_0".equals(tag)) {
          return new unnamed.ElderVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elder_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELDERORGLIST: {
        if ("layout/item_elderorglist_0".equals(tag)) {
          return new unnamed.ElderOrgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elderorglist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELDERPOLICY: {
        if ("layout/item_elderpolicy_0".equals(tag)) {
          return new unnamed.ElderPolicyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elderpolicy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELDERPOLICYLIST: {
        if ("layout/item_elderpolicylist_0".equals(tag)) {
          return new unnamed.ItemElderpolicylistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_elderpolicylist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKIMG: {
        if ("layout/item_feedback_img_0".equals(tag)) {
          return new unnamed.ItemFeedbackPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLIST: {
        if ("layout/item_feedback_list_0".equals(tag)) {
          return new unnamed.FeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLISTIMG: {
        if ("layout/item_feedback_list_img_0".equals(tag)) {
          return new unnamed.ItemFeedbackListImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKTYPE: {
        if ("layout/item_feedback_type_0".equals(tag)) {
          return new unnamed.FeedbackTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOVSEARCHHOT: {
        if ("layout/item_gov_search_hot_0".equals(tag)) {
          return new unnamed.GovSearchHotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gov_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOVSEARCHINFO: {
        if ("layout/item_gov_search_info_0".equals(tag)) {
          return new unnamed.GovSearchInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gov_search_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOVSEARCHLIVE: {
        if ("layout/item_gov_search_live_0".equals(tag)) {
          return new unnamed.GovSearchLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gov_search_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOVSEARCHONETHING: {
        if ("layout/item_gov_search_onething_0".equals(tag)) {
          return new unnamed.GovSearchOnethingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gov_search_onething is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOVSEARCHPOLICY: {
        if ("layout/item_gov_search_policy_0".equals(tag)) {
          return new unnamed.ItemGovSearchPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gov_search_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOVSEARCHTAB: {
        if ("layout/item_gov_search_tab_0".equals(tag)) {
          return new unnamed.GovSearchTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gov_search_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDEPARTMENT: {
        if ("layout/item_home_department_0".equals(tag)) {
          return new unnamed.HomeDepartmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISTRICT: {
        if ("layout/item_home_district_0".equals(tag)) {
          return new unnamed.HomeDistrictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENU2: {
        if ("layout/item_home_menu2_0".equals(tag)) {
          return new unnamed.ItemHomeMenu2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu2 is invalid. Received: " + tag);
      }
      // item_home_menu3 is bound with ItemServiceBinding, whereas item_home_menu2 just above uses
      // ItemHomeMenu2Binding. Each case names its own class, so similar layout names do not imply
      // similar bindings.
      case  LAYOUT_ITEMHOMEMENU3: {
        if ("layout/item_home_menu3_0".equals(tag)) {
          return new unnamed.ItemServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWSERVICE: {
        if ("layout/item_home_new_service_0".equals(tag)) {
          return new unnamed.ItemHomeNewServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWS: {
        if ("layout/item_home_news_0".equals(tag)) {
          return new unnamed.HomeNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWSINDEX: {
        if ("layout/item_home_news_index_0".equals(tag)) {
          return new unnamed.HomeNewsIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_news_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESELECTBANNER: {
        if ("layout/item_home_select_banner_0".equals(tag)) {
          return new unnamed.HomeSelectBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_select_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESERVICEINDEX: {
        if ("layout/item_home_service_index_0".equals(tag)) {
          return new unnamed.HomeServiceIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORK: {
        if ("layout/item_home_work_0".equals(tag)) {
          return new unnamed.HomeWorkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEBROWSER: {
        if ("layout/item_image_browser_0".equals(tag)) {
          return new unnamed.ImageBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEGALPERSONLIST: {
        if ("layout/item_legalpersonlist_0".equals(tag)) {
          return new unnamed.LegalPersonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_legalpersonlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEDYNAMICADDRESS: {
        if ("layout/item_life_dynamic_address_0".equals(tag)) {
          return new unnamed.DynamicAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_dynamic_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEDYNAMICCATEGORY: {
        if ("layout/item_life_dynamic_category_0".equals(tag)) {
          return new unnamed.DynamicTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_dynamic_category is invalid. Received: " + tag);
      }
      // item_life_dynamic_comment, at 200, closes block 3.
      case  LAYOUT_ITEMLIFEDYNAMICCOMMENT: {
        if ("layout/item_life_dynamic_comment_0".equals(tag)) {
          return new unnamed.LifeDynamicCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_dynamic_comment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case between 151 and 200. The null goes back through
    // getDataBinder to its caller.
    return null;
  }

  /**
   * Handles indices 201 to 250, chosen when (index - 1) / 50 equals 4. The tag check, construction
   * and failure behaviour are the same as in the other lookup methods.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.item_life_dynamic_reply maps to 201, and (201 - 1) / 50 = 4 routes it
      // here. Its neighbour item_life_dynamic_comment, at 200, is in internalGetViewDataBinding3.
      case  LAYOUT_ITEMLIFEDYNAMICREPLY: {
        if ("layout/item_life_dynamic_reply_0".equals(tag)) {
          return new unnamed.ItemLifeDynamicReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_dynamic_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEDYNAMICTOPICLIST: {
        if ("layout/item_life_dynamic_topiclist_0".equals(tag)) {
          return new unnamed.ItemDynamicTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_dynamic_topiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEDYNAMICLIST: {
        if ("layout/item_life_dynamiclist_0".equals(tag)) {
          return new unnamed.LifeDynamicListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_dynamiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMECITY: {
        if ("layout/item_life_home_city_0".equals(tag)) {
          return new unnamed.LifeHomeCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_home_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMEEDUCATION: {
        if ("layout/item_life_home_education_0".equals(tag)) {
          return new unnamed.LifeHomeEducationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_home_education is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMEMENU: {
        if ("layout/item_life_home_menu_0".equals(tag)) {
          return new unnamed.LifeHomeMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMEMENUSUB: {
        if ("layout/item_life_home_menu_sub_0".equals(tag)) {
          return new unnamed.LifeHomeMenuSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_home_menu_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMESHORTCUT: {
        if ("layout/item_life_home_shortcut_0".equals(tag)) {
          return new unnamed.LifeHomeShortcutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_home_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMESIGHT: {
        if ("layout/item_life_home_sight_0".equals(tag)) {
          return new unnamed.LifeHomeSightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_home_sight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMEVILLAGE: {
        if ("layout/item_life_home_village_0".equals(tag)) {
          return new unnamed.LifeServiceThemeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_home_village is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMELISTFINANCE: {
        if ("layout/item_life_homelist_finance_0".equals(tag)) {
          // item_life_homelist_finance is bound with LifeHomeListItemBinding, while
          // item_life_homelist_property below gets LifeServiceItemBinding. The class for each
          // layout is fixed only by its own case.
          return new unnamed.LifeHomeListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_homelist_finance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMELISTPLAY: {
        if ("layout/item_life_homelist_play_0".equals(tag)) {
          return new unnamed.LifeHomePlayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_homelist_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEHOMELISTPROPERTY: {
        if ("layout/item_life_homelist_property_0".equals(tag)) {
          return new unnamed.LifeServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_homelist_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFECOUPON: {
        if ("layout/item_life_life_coupon_0".equals(tag)) {
          return new unnamed.CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFEHOT: {
        if ("layout/item_life_life_hot_0".equals(tag)) {
          return new unnamed.ItemLifeHotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFELISTGOODS: {
        if ("layout/item_life_life_list_goods_0".equals(tag)) {
          return new unnamed.LifeListGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_list_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFELISTLABEL: {
        if ("layout/item_life_life_list_label_0".equals(tag)) {
          return new unnamed.ItemLifeLifeListLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_list_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFELISTSHOP: {
        if ("layout/item_life_life_list_shop_0".equals(tag)) {
          return new unnamed.LifeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_list_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFELIVE: {
        if ("layout/item_life_life_live_0".equals(tag)) {
          return new unnamed.LifeLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFEMENU: {
        if ("layout/item_life_life_menu_0".equals(tag)) {
          return new unnamed.LifeMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFEMENUSUB: {
        if ("layout/item_life_life_menu_sub_0".equals(tag)) {
          return new unnamed.LifeMenuSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_menu_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFESHOP: {
        if ("layout/item_life_life_shop_0".equals(tag)) {
          return new unnamed.LifeShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFELIFESHOPLABEL: {
        if ("layout/item_life_life_shop_label_0".equals(tag)) {
          // item_life_life_shop_label gets TextItemBinding, a class name that does not echo the
          // layout. To find a layout's binding, search these switches for the layout's tag string.
          return new unnamed.TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_life_shop_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMAPCATEGORY: {
        if ("layout/item_life_map_category_0".equals(tag)) {
          return new unnamed.MapCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_map_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMAPDATA: {
        if ("layout/item_life_map_data_0".equals(tag)) {
          return new unnamed.MapDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_map_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMAPLABEL: {
        if ("layout/item_life_map_label_0".equals(tag)) {
          return new unnamed.MapLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_map_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMAPSEARCHLABEL: {
        if ("layout/item_life_map_search_label_0".equals(tag)) {
          return new unnamed.MapSearchLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_map_search_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMAPSEARCHRECORD: {
        if ("layout/item_life_map_search_record_0".equals(tag)) {
          return new unnamed.MapSearchRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_map_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMAPSEARCHRESULT: {
        if ("layout/item_life_map_search_result_0".equals(tag)) {
          return new unnamed.MapSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_map_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMINE: {
        if ("layout/item_life_mine_0".equals(tag)) {
          return new unnamed.LifeMineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMINECARD: {
        if ("layout/item_life_minecard_0".equals(tag)) {
          return new unnamed.LifeMineCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_minecard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMINECONVENIENCE: {
        if ("layout/item_life_mineconvenience_0".equals(tag)) {
          return new unnamed.LifeMineConvenienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_mineconvenience is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEMINEMINE: {
        if ("layout/item_life_minemine_0".equals(tag)) {
          return new unnamed.LifeMineMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_minemine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEPUBLISHDYNAMICIMG: {
        if ("layout/item_life_publishdynamic_img_0".equals(tag)) {
          return new unnamed.PublishDynamicImgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_publishdynamic_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHHOTGOODS: {
        if ("layout/item_life_search_hot_goods_0".equals(tag)) {
          return new unnamed.LifeSearchHotGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_search_hot_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHHOTSHOP: {
        if ("layout/item_life_search_hot_shop_0".equals(tag)) {
          return new unnamed.SearchHotShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_search_hot_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHHOTSHOPLABEL: {
        if ("layout/item_life_search_hot_shop_label_0".equals(tag)) {
          return new unnamed.ItemLifeSearchHotShopLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_search_hot_shop_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHLISTGOODS: {
        if ("layout/item_life_search_list_goods_0".equals(tag)) {
          return new unnamed.LifeSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_search_list_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHLISTLABEL: {
        if ("layout/item_life_search_list_label_0".equals(tag)) {
          // item_life_search_list_label gets EntityTextBinding. Whatever the class, the view must
          // still carry this layout's exact tag string.
          return new unnamed.EntityTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_search_list_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHLISTLIVE: {
        if ("layout/item_life_search_list_live_0".equals(tag)) {
          return new unnamed.SearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_search_list_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHLISTSERVICE: {
        if ("layout/item_life_search_list_service_0".equals(tag)) {
          return new unnamed.ItemLifeSearchListServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_search_list_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHLISTSHOP: {
        if ("layout/item_life_search_list_shop_0".equals(tag)) {
          return new unnamed.SearchShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_search_list_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESERVICEBANNER: {
        if ("layout/item_life_service_banner_0".equals(tag)) {
          return new unnamed.LifeServiceBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESERVICECOMMUNITY: {
        if ("layout/item_life_service_community_0".equals(tag)) {
          return new unnamed.ItemLifeServiceCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESERVICEEDUCATION: {
        if ("layout/item_life_service_education_0".equals(tag)) {
          return new unnamed.ItemLifeServiceEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_education is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESERVICEGOODS: {
        if ("layout/item_life_service_goods_0".equals(tag)) {
          return new unnamed.LifeServiceIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESERVICESUBCOMMUNITY: {
        if ("layout/item_life_service_sub_community_0".equals(tag)) {
          return new unnamed.LifeServiceSubCommunityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_sub_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESERVICESUBEDUCATION: {
        if ("layout/item_life_service_sub_education_0".equals(tag)) {
          return new unnamed.LifeServiceSubEducationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_sub_education is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESERVICESUBGOODS: {
        if ("layout/item_life_service_sub_goods_0".equals(tag)) {
          return new unnamed.LifeServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_sub_goods is invalid. Received: " + tag);
      }
      // item_life_service_top, at 250, is the last case of block 4, since (250 - 1) / 50 = 4.
      case  LAYOUT_ITEMLIFESERVICETOP: {
        if ("layout/item_life_service_top_0".equals(tag)) {
          return new unnamed.LifeServiceTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_top is invalid. Received: " + tag);
      }
    }
    // Null for an internalId with no case between 201 and 250.
    return null;
  }

  /**
   * Handles indices 251 to 300, chosen when (index - 1) / 50 equals 5. It follows the same tag and
   * construction rules as the other lookup methods.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // item_life_service_web is 251, the first index of block 5. It is looked up here rather than
      // beside the other item_life_service layouts in internalGetViewDataBinding4.
      case  LAYOUT_ITEMLIFESERVICEWEB: {
        if ("layout/item_life_service_web_0".equals(tag)) {
          return new unnamed.LifeServiceWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_service_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEUSERDYNAMICLIST: {
        if ("layout/item_life_userdynamiclist_0".equals(tag)) {
          return new unnamed.DynamicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_userdynamiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEDYNAMICFOLLOWLIST: {
        if ("layout/item_lifedynamic_followlist_0".equals(tag)) {
          return new unnamed.LifeDynamicFollowListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lifedynamic_followlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEDYNAMICSEARCH: {
        if ("layout/item_lifedynamic_search_0".equals(tag)) {
          return new unnamed.ItemLifedynamicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lifedynamic_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFESEARCHSERVICE: {
        if ("layout/item_lifesearch_service_0".equals(tag)) {
          return new unnamed.LifeSearchServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lifesearch_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEGOODSLIST: {
        if ("layout/item_live_goodslist_0".equals(tag)) {
          return new unnamed.ShopGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_goodslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVELIST: {
        if ("layout/item_livelist_0".equals(tag)) {
          return new unnamed.LiveListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPLAYERMSG: {
        if ("layout/item_liveplayer_msg_0".equals(tag)) {
          return new unnamed.MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liveplayer_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPUSHERMSG: {
        if ("layout/item_livepusher_msg_0".equals(tag)) {
          return new unnamed.SendMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livepusher_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPCATEGORY: {
        if ("layout/item_map_category_0".equals(tag)) {
          return new unnamed.ItemMapCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPSEARCHRECORD: {
        if ("layout/item_map_search_record_0".equals(tag)) {
          return new unnamed.MapSearchRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPSEARCHRESULT: {
        if ("layout/item_map_search_result_0".equals(tag)) {
          // item_map_search_result builds MapPointItemBinding, while item_map_search_record above
          // builds MapSearchRecordItemBinding. Neighbouring layouts can map to unrelated class
          // names.
          return new unnamed.MapPointItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCDYNAMICLIST: {
        if ("layout/item_merc_dynamiclist_0".equals(tag)) {
          return new unnamed.ItemMercDynamiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_dynamiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHOMEBASE: {
        if ("layout/item_merc_home_base_0".equals(tag)) {
          return new unnamed.MercHomeBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_home_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHOMECATEGORY: {
        if ("layout/item_merc_home_category_0".equals(tag)) {
          return new unnamed.MercHomeCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHOMEDATA: {
        if ("layout/item_merc_home_data_0".equals(tag)) {
          return new unnamed.MercHomeDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_home_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHOMEDYNAMIC: {
        if ("layout/item_merc_home_dynamic_0".equals(tag)) {
          return new unnamed.MercMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_home_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCMANAGE: {
        if ("layout/item_merc_manage_0".equals(tag)) {
          return new unnamed.ItemMercManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCMANAGEBASE: {
        if ("layout/item_merc_manage_base_0".equals(tag)) {
          return new unnamed.MercManageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_manage_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCMANAGECATEGORY: {
        if ("layout/item_merc_manage_category_0".equals(tag)) {
          return new unnamed.MercManageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_manage_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCMANAGECATEGORYSUB: {
        if ("layout/item_merc_manage_category_sub_0".equals(tag)) {
          return new unnamed.ItemMercManageCategorySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_manage_category_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCMANAGESUB: {
        if ("layout/item_merc_manage_sub_0".equals(tag)) {
          return new unnamed.ItemMercManageSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_manage_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCSEARCH: {
        if ("layout/item_merc_search_0".equals(tag)) {
          return new unnamed.MercSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCWHOLESALEHOT: {
        if ("layout/item_merc_wholesale_hot_0".equals(tag)) {
          return new unnamed.MercWholesaleHotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_wholesale_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCWHOLESALEMENU: {
        if ("layout/item_merc_wholesale_menu_0".equals(tag)) {
          return new unnamed.MercWholesaleMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_wholesale_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCWHOLESALEMENUSUB: {
        if ("layout/item_merc_wholesale_menu_sub_0".equals(tag)) {
          return new unnamed.MercWholesaleMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_wholesale_menu_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCWHOLESALERECOMMEND: {
        if ("layout/item_merc_wholesale_recommend_0".equals(tag)) {
          return new unnamed.MercWholesaleRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_wholesale_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCWHOLESALETOPIC: {
        if ("layout/item_merc_wholesale_topic_0".equals(tag)) {
          return new unnamed.MercWholesaleTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_wholesale_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCWHOLESALETOPICSUB: {
        if ("layout/item_merc_wholesale_topic_sub_0".equals(tag)) {
          return new unnamed.MercWholesaleTopicSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_wholesale_topic_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCWHOLESALELIST: {
        if ("layout/item_merc_wholesalelist_0".equals(tag)) {
          return new unnamed.MercWholesaleListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merc_wholesalelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIDDLELIST: {
        if ("layout/item_middle_list_0".equals(tag)) {
          return new unnamed.ItemMiddleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_middle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new unnamed.ItemMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEEXCLUSIVE: {
        if ("layout/item_mine_exclusive_0".equals(tag)) {
          return new unnamed.MineExclusiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_exclusive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPERSON: {
        if ("layout/item_mineperson_0".equals(tag)) {
          return new unnamed.MinePersonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mineperson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICELIST: {
        if ("layout/item_noticelist_0".equals(tag)) {
          return new unnamed.NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noticelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOCCUPATION: {
        if ("layout/item_occupation_0".equals(tag)) {
          return new unnamed.OccupationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_occupation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORGANIZATION: {
        if ("layout/item_organization_0".equals(tag)) {
          return new unnamed.OrganizationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYINDEX: {
        if ("layout/item_policyindex_0".equals(tag)) {
          return new unnamed.PolicyIndexItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policyindex is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYLIST: {
        if ("layout/item_policylist_0".equals(tag)) {
          return new unnamed.PolicyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policylist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPLIFEMAPCATEGORY: {
        if ("layout/item_popup_life_map_category_0".equals(tag)) {
          return new unnamed.PopupLifeMapCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_life_map_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPMAPCATEGORY: {
        if ("layout/item_popup_map_category_0".equals(tag)) {
          return new unnamed.PopupMapCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_map_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHERGOODSLIST: {
        if ("layout/item_pusher_goodslist_0".equals(tag)) {
          return new unnamed.PusherGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pusher_goodslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGION: {
        if ("layout/item_region_0".equals(tag)) {
          return new unnamed.RegionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDEXCLUSIVE: {
        if ("layout/item_selected_exclusive_0".equals(tag)) {
          return new unnamed.ExclusiveServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_exclusive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEALL: {
        if ("layout/item_service_all_0".equals(tag)) {
          return new unnamed.ServiceCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEALLSUB: {
        if ("layout/item_service_all_sub_0".equals(tag)) {
          return new unnamed.ServiceAllSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_all_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICECONVENIENCE: {
        if ("layout/item_service_convenience_0".equals(tag)) {
          return new unnamed.ServiceConvenienceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_convenience is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICECONVENIENCESUB: {
        if ("layout/item_service_convenience_sub_0".equals(tag)) {
          return new unnamed.ServiceConvenienceSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_convenience_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEDEPARTMENT: {
        if ("layout/item_service_department_0".equals(tag)) {
          return new unnamed.ServiceDepartmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_department is invalid. Received: " + tag);
      }
      // item_service_map_classify, at 300, ends block 5. item_service_map_data, at 301, is in
      // internalGetViewDataBinding6.
      case  LAYOUT_ITEMSERVICEMAPCLASSIFY: {
        if ("layout/item_service_map_classify_0".equals(tag)) {
          return new unnamed.ServiceMapClassifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_map_classify is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId has no case between 251 and 300.
    return null;
  }

  /**
   * Handles indices 301 to 337, chosen when (index - 1) / 50 equals 6. It has 37 cases rather than
   * 50 because the numbering ends at 337. New layouts numbered 338 to 350 would also belong here.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.item_service_map_data maps to 301, and (301 - 1) / 50 = 6 sends it here.
      // The tag "layout/item_service_map_data_0" then yields a MapLandmarkItemBindingImpl.
      case  LAYOUT_ITEMSERVICEMAPDATA: {
        if ("layout/item_service_map_data_0".equals(tag)) {
          return new unnamed.MapLandmarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_map_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEMAPSEARCHRECORD: {
        if ("layout/item_service_map_search_record_0".equals(tag)) {
          // item_service_map_search_record gets ClickableTextBinding. As in every case, the
          // binding is built only after an exact match. String.equals is case-sensitive, so a tag
          // that differs in case or suffix throws.
          return new unnamed.ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_map_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEMAPSEARCHRESULT: {
        if ("layout/item_service_map_search_result_0".equals(tag)) {
          return new unnamed.ServiceMapSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_map_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEMORE: {
        if ("layout/item_service_more_0".equals(tag)) {
          return new unnamed.ServiceMoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEORGANIZALIST: {
        if ("layout/item_service_organizalist_0".equals(tag)) {
          return new unnamed.ServiceOrganizaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_organizalist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEPERSON: {
        if ("layout/item_service_person_0".equals(tag)) {
          return new unnamed.ServicePersonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEPERSONLIST: {
        if ("layout/item_service_personlist_0".equals(tag)) {
          return new unnamed.ServiceItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_personlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEWORK: {
        if ("layout/item_service_work_0".equals(tag)) {
          return new unnamed.ServiceWorkCatalogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEWORKMENU: {
        if ("layout/item_service_work_menu_0".equals(tag)) {
          return new unnamed.ServiceWorkMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_work_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEWORKSUB: {
        if ("layout/item_service_work_sub_0".equals(tag)) {
          return new unnamed.ServiceWorkSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_work_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEWORKLIST: {
        if ("layout/item_service_worklist_0".equals(tag)) {
          return new unnamed.ServiceWorkListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_worklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURSPOTMAPCATEGORY: {
        if ("layout/item_tour_spot_map_category_0".equals(tag)) {
          return new unnamed.TourSpotMapCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_spot_map_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURSPOTMAPSEARCHRECORD: {
        if ("layout/item_tour_spot_map_search_record_0".equals(tag)) {
          return new unnamed.TourSpotMapSearchRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_spot_map_search_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURSPOTMAPSEARCHRESULT: {
        if ("layout/item_tour_spot_map_search_result_0".equals(tag)) {
          return new unnamed.TourSpotMapSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_spot_map_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNSELECTEDEXCLUSIVE: {
        if ("layout/item_unselected_exclusive_0".equals(tag)) {
          return new unnamed.UnselectedExclusiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unselected_exclusive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLE: {
        if ("layout/item_vehicle_0".equals(tag)) {
          return new unnamed.VehicleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETDETAILLIST: {
        if ("layout/item_walletdetaillist_0".equals(tag)) {
          return new unnamed.WalletLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_walletdetaillist is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCUSTOMERSERVICE: {
        if ("layout/popup_customerservice_0".equals(tag)) {
          return new unnamed.CustomerServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_customerservice is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIFEDYNAMICCATEGORY: {
        if ("layout/popup_lifedynamic_category_0".equals(tag)) {
          return new unnamed.LifeDynamicCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lifedynamic_category is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIFEDYNAMICCOMMENT: {
        if ("layout/popup_lifedynamic_comment_0".equals(tag)) {
          return new unnamed.LifeDynamicCommentPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lifedynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIFEDYNAMICMORE: {
        if ("layout/popup_lifedynamic_more_0".equals(tag)) {
          return new unnamed.LifeDynamicMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lifedynamic_more is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIFEDYNAMICSEND: {
        if ("layout/popup_lifedynamic_send_0".equals(tag)) {
          return new unnamed.LifeDynamicSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lifedynamic_send is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIVEGOODSLIST: {
        if ("layout/popup_live_goodslist_0".equals(tag)) {
          // popup_live_goodslist gets LiveGoodsListBindingImpl, while item_live_goodslist in block
          // 5 gets ShopGoodsItemBinding. The two layouts share part of a name but not a binding.
          return new unnamed.LiveGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_goodslist is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIVEMSGSEND: {
        if ("layout/popup_livemsg_send_0".equals(tag)) {
          return new unnamed.LiveMsgSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_livemsg_send is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMERCHOMECATEGORY: {
        if ("layout/popup_merchome_category_0".equals(tag)) {
          return new unnamed.PopupMerchomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_merchome_category is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMERCMANAGECATEGORY: {
        if ("layout/popup_mercmanage_category_0".equals(tag)) {
          return new unnamed.MercManageCatetgoryPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_mercmanage_category is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPUSHERGOODSLIST: {
        if ("layout/popup_pusher_goodslist_0".equals(tag)) {
          return new unnamed.PusherGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pusher_goodslist is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNERPOINT: {
        if ("layout/view_bannerpoint_0".equals(tag)) {
          // view_bannerpoint, at 328, is bound with SelectableItemBinding. It is the last layout
          // of the first numbered run, and the cases that follow cover 329 to 337.
          return new unnamed.SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bannerpoint is invalid. Received: " + tag);
      }
      // home_fragment, at 329, is a separate resource from fragment_home at 115, and each has its
      // own tag string. Passing one layout's view with the other's id throws
      // IllegalArgumentException.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new unnamed.HomeCertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          // activity_live, at 330, is a separate layout from activity_livelist (49),
          // activity_liveplayer (50) and activity_livepusher (51). It sits in block 6, while those
          // similarly named layouts sit in blocks 0 and 1.
          return new unnamed.ActivityLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICELIVE: {
        if ("layout/fragment_service_live_0".equals(tag)) {
          return new unnamed.FragmentServiceLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICELIVE: {
        if ("layout/item_service_live_0".equals(tag)) {
          return new unnamed.LiveTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new unnamed.SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTSEARCH: {
        if ("layout/fragment_hot_search_0".equals(tag)) {
          return new unnamed.SearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOT: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new unnamed.SearchHotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      // The layout named search uses the tag "layout/search_0" and gets SearchItemBinding; search2
      // below uses "layout/search2_0". Because the strings differ, a view tagged for one is
      // rejected by the other's case.
      case  LAYOUT_SEARCH: {
        if ("layout/search_0".equals(tag)) {
          return new unnamed.SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
      }
      // Index 337, the highest, is the last case in any lookup method. getDataBinder reaches it
      // through case 6 of its switch.
      case  LAYOUT_SEARCH2: {
        if ("layout/search2_0".equals(tag)) {
          return new unnamed.SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search2 is invalid. Received: " + tag);
      }
    }
    // Null for any internalId with no case between 301 and 337.
    return null;
  }

  /**
   * Binds a single root view. The resource id first becomes a dense index, and an id not
   * registered in layoutIdToIndex returns null without touching the view. For a registered id the
   * view's tag must be non-null. The index then selects a lookup method, which returns a new
   * binding, throws IllegalArgumentException for a wrong tag, or returns null for an index it has
   * no case for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. The id of a layout outside this
    // table, for example one handled by a mapper from collectDependencies, therefore yields 0
    // here.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // The > 0 test turns the 0 default into "not registered here". Because indices start at 1,
    // every registered layout passes, and an unregistered id skips to the final return null.
    if(localizedLayoutId > 0) {
      // getTag is called only after the id is known to be registered. A null view therefore causes
      // a NullPointerException only for registered ids; for unregistered ids the method returns
      // null first.
      final Object tag = view.getTag();
      // A null tag is reported before any dispatch, so no lookup method ever sees one. This check
      // raises RuntimeException with a fixed message, which is distinct from the
      // IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices are split into groups of 50, one lookup method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Example: index 50 gives 49 / 50 = 0 and lands here, while index 51 gives 50 / 50 = 1 and
        // goes to the next case. Subtracting 1 before dividing keeps 1 to 50 together; without it,
        // 50 / 50 would give 1 and split the block.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100, for example 52 for activity_login, since (52 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150; for example, 148 for include_toolbar gives 147 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200; 151 gives exactly 150 / 50 = 3, the lowest index for this case.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Indices 201 to 250; 250 gives 249 / 50 = 4, the highest index for this case.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Indices 251 to 300; 300 gives 299 / 50 = 5, while 301 moves on to case 6.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Indices 301 to 337; the largest, 337, gives 336 / 50 = 6. The switch has no case 7, so
        // an index of 351 or above would fall through to return null.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null reaches the caller for unregistered layout ids, and for a registered index whose block
    // has no case in the switch above.
    return null;
  }

  /**
   * Overload for an array of root views. A null or empty array returns null. For a registered
   * layoutId, the first view's tag is checked, and a null tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read below, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException. The null check comes first because views.length on a null
    // array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout is not registered here, and
    // the tag check below is skipped.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected here; the tags of any further views in the array are not read.
      // A null element at position 0 would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id. For each registered layout,
   * getLayoutId("layout/<name>_0") returns the id that layoutIdToIndex maps to the index whose
   * case expects that same string. All three tables have to change together when a layout is added
   * or renamed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagIds is touched. That call neither initializes the
    // nested class nor builds its map, and the result equals what an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutTagIds.idsByTag initializes that nested class and fills its map. The
    // map is therefore built on the first non-null lookup, not when DataBinderMapperImpl itself is
    // initialized.
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    // HashMap.get returns null for an unknown tag, and this line turns that into 0, because
    // unboxing a null Integer directly would throw NullPointerException. Example:
    // "layout/activity_main_0" returns R.layout.activity_main, while "layout/activity_main_1" is
    // not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in BrNames for a numeric id. Only ids 0, 1 and 2 are stored, so any
   * other id, negative ones included, returns null, and the caller receives that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Reading BrNames.namesById here is the first
    // use of that nested class, so its table is built on the first call; convertBrIdToString(3),
    // for example, returns null.
    String tmpVal = BrNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Builds the list of other mappers this one depends on. A new ArrayList and six new mapper
   * instances are created on each call, so a caller may modify the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of add calls below, so the backing array is not
    // grown while the list is filled. Adding a seventh dependency changes only allocation, not the
    // list's contents.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the base adapters mapper from androidx data binding. The entries keep the
    // order in which they are added, and the six classes named here are all different.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.saih.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // This is the last of the six entries. Adding a dependency means adding another line like it
    // before the return.
    result.add(new top.zibin.luban.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a private static nested class it is
   * initialized only when namesById is first read, which happens inside convertBrIdToString.
   */
  private static class BrNames {
    /**
     * SparseArray keyed by int id with String values. It holds three entries and is written only
     * in the static block below.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", and ids 1 and 2 follow. Keys must stay unique, because a second put
      // for the same id would replace the first name.
      namesById.put(0, "_all");
      // Each name here is returned as stored by convertBrIdToString; convertBrIdToString(1), for
      // example, returns "toolbarViewModel".
      namesById.put(1, "toolbarViewModel");
      namesById.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-string-to-layout-id map read by getLayoutId. As a private static nested class,
   * its static block runs at the first read of idsByTag, so the 337 string keys are created only
   * once getLayoutId is called with a non-null tag.
   */
  private static class LayoutTagIds {
    /**
     * HashMap from tag string to R.layout id. The constructor argument is an initial capacity, and
     * the map grows as entries are added, so the number of puts below is not limited by it.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(328);

    static {
      // Every key has the form "layout/" + layout name + "_0", the same strings the lookup methods
      // compare the view's tag with. If a key here had no matching string in a case, getLayoutId
      // would return an id whose binding then fails the tag check.
      idsByTag.put("layout/activity_accountlogin_0", com.galdara.zsd.R.layout.activity_accountlogin);
      idsByTag.put("layout/activity_authcode_0", com.galdara.zsd.R.layout.activity_authcode);
      idsByTag.put("layout/activity_authdetail_0", com.galdara.zsd.R.layout.activity_authdetail);
      idsByTag.put("layout/activity_authlist_0", com.galdara.zsd.R.layout.activity_authlist);
      idsByTag.put("layout/activity_avatar_0", com.galdara.zsd.R.layout.activity_avatar);
      idsByTag.put("layout/activity_bindmobile_0", com.galdara.zsd.R.layout.activity_bindmobile);
      idsByTag.put("layout/activity_bus_detail_0", com.galdara.zsd.R.layout.activity_bus_detail);
      idsByTag.put("layout/activity_busindex_0", com.galdara.zsd.R.layout.activity_busindex);
      idsByTag.put("layout/activity_bussearch_0", com.galdara.zsd.R.layout.activity_bussearch);
      idsByTag.put("layout/activity_busstation_0", com.galdara.zsd.R.layout.activity_busstation);
      idsByTag.put("layout/activity_cashout_0", com.galdara.zsd.R.layout.activity_cashout);
      idsByTag.put("layout/activity_cashoutdetail_0", com.galdara.zsd.R.layout.activity_cashoutdetail);
      idsByTag.put("layout/activity_citypay_0", com.galdara.zsd.R.layout.activity_citypay);
      idsByTag.put("layout/activity_company_0", com.galdara.zsd.R.layout.activity_company);
      idsByTag.put("layout/activity_convenience_0", com.galdara.zsd.R.layout.activity_convenience);
      idsByTag.put("layout/activity_convenience_more_0", com.galdara.zsd.R.layout.activity_convenience_more);
      idsByTag.put("layout/activity_department_0", com.galdara.zsd.R.layout.activity_department);
      idsByTag.put("layout/activity_disabilitytts_0", com.galdara.zsd.R.layout.activity_disabilitytts);
      idsByTag.put("layout/activity_district_0", com.galdara.zsd.R.layout.activity_district);
      idsByTag.put("layout/activity_elder_0", com.galdara.zsd.R.layout.activity_elder);
      idsByTag.put("layout/activity_elderorg_0", com.galdara.zsd.R.layout.activity_elderorg);
      idsByTag.put("layout/activity_elderpolicy_0", com.galdara.zsd.R.layout.activity_elderpolicy);
      idsByTag.put("layout/activity_eldersearch_0", com.galdara.zsd.R.layout.activity_eldersearch);
      idsByTag.put("layout/activity_enterh5_0", com.galdara.zsd.R.layout.activity_enterh5);
      idsByTag.put("layout/activity_enterprise_0", com.galdara.zsd.R.layout.activity_enterprise);
      idsByTag.put("layout/activity_exclusive_setting_0", com.galdara.zsd.R.layout.activity_exclusive_setting);
      idsByTag.put("layout/activity_feedback_0", com.galdara.zsd.R.layout.activity_feedback);
      idsByTag.put("layout/activity_feedback_list_0", com.galdara.zsd.R.layout.activity_feedback_list);
      idsByTag.put("layout/activity_gov_search_0", com.galdara.zsd.R.layout.activity_gov_search);
      idsByTag.put("layout/activity_guide_0", com.galdara.zsd.R.layout.activity_guide);
      idsByTag.put("layout/activity_infoquery_0", com.galdara.zsd.R.layout.activity_infoquery);
      idsByTag.put("layout/activity_legalpersonauth_0", com.galdara.zsd.R.layout.activity_legalpersonauth);
      idsByTag.put("layout/activity_legalpersonlist_0", com.galdara.zsd.R.layout.activity_legalpersonlist);
      idsByTag.put("layout/activity_life_dynamic_address_0", com.galdara.zsd.R.layout.activity_life_dynamic_address);
      idsByTag.put("layout/activity_life_dynamic_bg_0", com.galdara.zsd.R.layout.activity_life_dynamic_bg);
      idsByTag.put("layout/activity_life_dynamic_introduce_0", com.galdara.zsd.R.layout.activity_life_dynamic_introduce);
      idsByTag.put("layout/activity_life_dynamic_topiclist_0", com.galdara.zsd.R.layout.activity_life_dynamic_topiclist);
      idsByTag.put("layout/activity_life_dynamic_userinfo_0", com.galdara.zsd.R.layout.activity_life_dynamic_userinfo);
      idsByTag.put("layout/activity_life_image_browser_0", com.galdara.zsd.R.layout.activity_life_image_browser);
      idsByTag.put("layout/activity_life_map_search_0", com.galdara.zsd.R.layout.activity_life_map_search);
      idsByTag.put("layout/activity_life_publishdynamic_0", com.galdara.zsd.R.layout.activity_life_publishdynamic);
      idsByTag.put("layout/activity_life_search_0", com.galdara.zsd.R.layout.activity_life_search);
      idsByTag.put("layout/activity_life_userdynamic_0", com.galdara.zsd.R.layout.activity_life_userdynamic);
      idsByTag.put("layout/activity_life_videolist_0", com.galdara.zsd.R.layout.activity_life_videolist);
      idsByTag.put("layout/activity_lifedynamic_followlist_0", com.galdara.zsd.R.layout.activity_lifedynamic_followlist);
      idsByTag.put("layout/activity_lifedynamic_search_0", com.galdara.zsd.R.layout.activity_lifedynamic_search);
      idsByTag.put("layout/activity_lifemain_0", com.galdara.zsd.R.layout.activity_lifemain);
      idsByTag.put("layout/activity_lifesearch_service_0", com.galdara.zsd.R.layout.activity_lifesearch_service);
      idsByTag.put("layout/activity_livelist_0", com.galdara.zsd.R.layout.activity_livelist);
      idsByTag.put("layout/activity_liveplayer_0", com.galdara.zsd.R.layout.activity_liveplayer);
      idsByTag.put("layout/activity_livepusher_0", com.galdara.zsd.R.layout.activity_livepusher);
      // Example: "layout/activity_login_0" maps to R.layout.activity_login. layoutIdToIndex turns
      // that id into 52, and the LAYOUT_ACTIVITYLOGIN case accepts a view carrying exactly this
      // tag.
      idsByTag.put("layout/activity_login_0", com.galdara.zsd.R.layout.activity_login);
      idsByTag.put("layout/activity_main_0", com.galdara.zsd.R.layout.activity_main);
      idsByTag.put("layout/activity_managelogin_0", com.galdara.zsd.R.layout.activity_managelogin);
      idsByTag.put("layout/activity_map_search_0", com.galdara.zsd.R.layout.activity_map_search);
      idsByTag.put("layout/activity_merc_coupon_0", com.galdara.zsd.R.layout.activity_merc_coupon);
      idsByTag.put("layout/activity_merc_dynamiclist_0", com.galdara.zsd.R.layout.activity_merc_dynamiclist);
      idsByTag.put("layout/activity_merc_search_0", com.galdara.zsd.R.layout.activity_merc_search);
      idsByTag.put("layout/activity_mercmain_0", com.galdara.zsd.R.layout.activity_mercmain);
      idsByTag.put("layout/activity_middle_list_0", com.galdara.zsd.R.layout.activity_middle_list);
      idsByTag.put("layout/activity_myrealname_0", com.galdara.zsd.R.layout.activity_myrealname);
      idsByTag.put("layout/activity_mywallet_0", com.galdara.zsd.R.layout.activity_mywallet);
      idsByTag.put("layout/activity_nickname_0", com.galdara.zsd.R.layout.activity_nickname);
      idsByTag.put("layout/activity_noticelist_0", com.galdara.zsd.R.layout.activity_noticelist);
      idsByTag.put("layout/activity_occupation_0", com.galdara.zsd.R.layout.activity_occupation);
      idsByTag.put("layout/activity_organization_0", com.galdara.zsd.R.layout.activity_organization);
      idsByTag.put("layout/activity_password_0", com.galdara.zsd.R.layout.activity_password);
      idsByTag.put("layout/activity_pattern_lock_checking_0", com.galdara.zsd.R.layout.activity_pattern_lock_checking);
      idsByTag.put("layout/activity_pattern_lock_prompt_0", com.galdara.zsd.R.layout.activity_pattern_lock_prompt);
      idsByTag.put("layout/activity_pattern_lock_setting_0", com.galdara.zsd.R.layout.activity_pattern_lock_setting);
      idsByTag.put("layout/activity_pattern_lock_start_0", com.galdara.zsd.R.layout.activity_pattern_lock_start);
      idsByTag.put("layout/activity_person_0", com.galdara.zsd.R.layout.activity_person);
      idsByTag.put("layout/activity_policy_0", com.galdara.zsd.R.layout.activity_policy);
      idsByTag.put("layout/activity_realname_0", com.galdara.zsd.R.layout.activity_realname);
      idsByTag.put("layout/activity_region_0", com.galdara.zsd.R.layout.activity_region);
      idsByTag.put("layout/activity_scan_0", com.galdara.zsd.R.layout.activity_scan);
      idsByTag.put("layout/activity_scanresult_0", com.galdara.zsd.R.layout.activity_scanresult);
      idsByTag.put("layout/activity_scantips_0", com.galdara.zsd.R.layout.activity_scantips);
      idsByTag.put("layout/activity_service_all_0", com.galdara.zsd.R.layout.activity_service_all);
      idsByTag.put("layout/activity_service_map_route_0", com.galdara.zsd.R.layout.activity_service_map_route);
      idsByTag.put("layout/activity_service_map_search_0", com.galdara.zsd.R.layout.activity_service_map_search);
      idsByTag.put("layout/activity_service_more_0", com.galdara.zsd.R.layout.activity_service_more);
      idsByTag.put("layout/activity_service_organizalist_0", com.galdara.zsd.R.layout.activity_service_organizalist);
      idsByTag.put("layout/activity_service_personlist_0", com.galdara.zsd.R.layout.activity_service_personlist);
      idsByTag.put("layout/activity_service_worklist_0", com.galdara.zsd.R.layout.activity_service_worklist);
      idsByTag.put("layout/activity_setting_0", com.galdara.zsd.R.layout.activity_setting);
      idsByTag.put("layout/activity_simpleweb_0", com.galdara.zsd.R.layout.activity_simpleweb);
      idsByTag.put("layout/activity_splash_0", com.galdara.zsd.R.layout.activity_splash);
      idsByTag.put("layout/activity_tour_spot_map_0", com.galdara.zsd.R.layout.activity_tour_spot_map);
      idsByTag.put("layout/activity_tour_spot_map_search_0", com.galdara.zsd.R.layout.activity_tour_spot_map_search);
      idsByTag.put("layout/activity_update_mobile_0", com.galdara.zsd.R.layout.activity_update_mobile);
      idsByTag.put("layout/activity_user_info_department_0", com.galdara.zsd.R.layout.activity_user_info_department);
      idsByTag.put("layout/activity_user_info_mail_0", com.galdara.zsd.R.layout.activity_user_info_mail);
      idsByTag.put("layout/activity_user_info_remarks_0", com.galdara.zsd.R.layout.activity_user_info_remarks);
      idsByTag.put("layout/activity_userinfo_0", com.galdara.zsd.R.layout.activity_userinfo);
      idsByTag.put("layout/activity_vehicle_filing_0", com.galdara.zsd.R.layout.activity_vehicle_filing);
      idsByTag.put("layout/activity_vehicle_list_0", com.galdara.zsd.R.layout.activity_vehicle_list);
      idsByTag.put("layout/activity_verify_mobile_0", com.galdara.zsd.R.layout.activity_verify_mobile);
      idsByTag.put("layout/activity_walletdetail_0", com.galdara.zsd.R.layout.activity_walletdetail);
      idsByTag.put("layout/activity_webview_0", com.galdara.zsd.R.layout.activity_webview);
      idsByTag.put("layout/activity_work_0", com.galdara.zsd.R.layout.activity_work);
      idsByTag.put("layout/activity_zscode_0", com.galdara.zsd.R.layout.activity_zscode);
      idsByTag.put("layout/activity_zznews_0", com.galdara.zsd.R.layout.activity_zznews);
      idsByTag.put("layout/fragment_base_pager_0", com.galdara.zsd.R.layout.fragment_base_pager);
      idsByTag.put("layout/fragment_busalllines_0", com.galdara.zsd.R.layout.fragment_busalllines);
      idsByTag.put("layout/fragment_busaroundlines_0", com.galdara.zsd.R.layout.fragment_busaroundlines);
      idsByTag.put("layout/fragment_convenience_0", com.galdara.zsd.R.layout.fragment_convenience);
      idsByTag.put("layout/fragment_convenience_common_0", com.galdara.zsd.R.layout.fragment_convenience_common);
      idsByTag.put("layout/fragment_convenience_v2_0", com.galdara.zsd.R.layout.fragment_convenience_v2);
      idsByTag.put("layout/fragment_elder_news_0", com.galdara.zsd.R.layout.fragment_elder_news);
      idsByTag.put("layout/fragment_elder_video_0", com.galdara.zsd.R.layout.fragment_elder_video);
      idsByTag.put("layout/fragment_elderorglist_0", com.galdara.zsd.R.layout.fragment_elderorglist);
      idsByTag.put("layout/fragment_elderpolicylist_0", com.galdara.zsd.R.layout.fragment_elderpolicylist);
      idsByTag.put("layout/fragment_gov_search_hot_0", com.galdara.zsd.R.layout.fragment_gov_search_hot);
      idsByTag.put("layout/fragment_home_0", com.galdara.zsd.R.layout.fragment_home);
      idsByTag.put("layout/fragment_life_dynamic_0", com.galdara.zsd.R.layout.fragment_life_dynamic);
      idsByTag.put("layout/fragment_life_dynamiclist_0", com.galdara.zsd.R.layout.fragment_life_dynamiclist);
      idsByTag.put("layout/fragment_life_home_0", com.galdara.zsd.R.layout.fragment_life_home);
      idsByTag.put("layout/fragment_life_homelist_0", com.galdara.zsd.R.layout.fragment_life_homelist);
      idsByTag.put("layout/fragment_life_life_0", com.galdara.zsd.R.layout.fragment_life_life);
      idsByTag.put("layout/fragment_life_life_list_0", com.galdara.zsd.R.layout.fragment_life_life_list);
      idsByTag.put("layout/fragment_life_map_0", com.galdara.zsd.R.layout.fragment_life_map);
      idsByTag.put("layout/fragment_life_mine_0", com.galdara.zsd.R.layout.fragment_life_mine);
      idsByTag.put("layout/fragment_life_search_hot_0", com.galdara.zsd.R.layout.fragment_life_search_hot);
      idsByTag.put("layout/fragment_life_search_list_0", com.galdara.zsd.R.layout.fragment_life_search_list);
      idsByTag.put("layout/fragment_life_service_0", com.galdara.zsd.R.layout.fragment_life_service);
      idsByTag.put("layout/fragment_life_userdynamiclist_0", com.galdara.zsd.R.layout.fragment_life_userdynamiclist);
      idsByTag.put("layout/fragment_map_0", com.galdara.zsd.R.layout.fragment_map);
      idsByTag.put("layout/fragment_merc_home_0", com.galdara.zsd.R.layout.fragment_merc_home);
      idsByTag.put("layout/fragment_merc_manage_0", com.galdara.zsd.R.layout.fragment_merc_manage);
      idsByTag.put("layout/fragment_merc_mine_0", com.galdara.zsd.R.layout.fragment_merc_mine);
      idsByTag.put("layout/fragment_merc_statistics_0", com.galdara.zsd.R.layout.fragment_merc_statistics);
      idsByTag.put("layout/fragment_merc_wholesale_0", com.galdara.zsd.R.layout.fragment_merc_wholesale);
      idsByTag.put("layout/fragment_merc_wholesalelist_0", com.galdara.zsd.R.layout.fragment_merc_wholesalelist);
      idsByTag.put("layout/fragment_mine_0", com.galdara.zsd.R.layout.fragment_mine);
      idsByTag.put("layout/fragment_policyindex_0", com.galdara.zsd.R.layout.fragment_policyindex);
      idsByTag.put("layout/fragment_policylist_0", com.galdara.zsd.R.layout.fragment_policylist);
      idsByTag.put("layout/fragment_service_0", com.galdara.zsd.R.layout.fragment_service);
      idsByTag.put("layout/fragment_service_add_0", com.galdara.zsd.R.layout.fragment_service_add);
      idsByTag.put("layout/fragment_service_all_0", com.galdara.zsd.R.layout.fragment_service_all);
      idsByTag.put("layout/fragment_service_convenience_0", com.galdara.zsd.R.layout.fragment_service_convenience);
      idsByTag.put("layout/fragment_service_department_0", com.galdara.zsd.R.layout.fragment_service_department);
      idsByTag.put("layout/fragment_service_empty_0", com.galdara.zsd.R.layout.fragment_service_empty);
      idsByTag.put("layout/fragment_service_map_0", com.galdara.zsd.R.layout.fragment_service_map);
      idsByTag.put("layout/fragment_service_person_0", com.galdara.zsd.R.layout.fragment_service_person);
      idsByTag.put("layout/fragment_service_work_0", com.galdara.zsd.R.layout.fragment_service_work);
      idsByTag.put("layout/fragment_walletdetaillist_0", com.galdara.zsd.R.layout.fragment_walletdetaillist);
      // include_toolbar is listed here too, so a tag on an included toolbar view resolves to
      // R.layout.include_toolbar like any other layout's tag.
      idsByTag.put("layout/include_toolbar_0", com.galdara.zsd.R.layout.include_toolbar);
      idsByTag.put("layout/item_authcode_0", com.galdara.zsd.R.layout.item_authcode);
      idsByTag.put("layout/item_authdetail_0", com.galdara.zsd.R.layout.item_authdetail);
      idsByTag.put("layout/item_authlist_0", com.galdara.zsd.R.layout.item_authlist);
      idsByTag.put("layout/item_bus_detail_0", com.galdara.zsd.R.layout.item_bus_detail);
      idsByTag.put("layout/item_bus_detail_lately_0", com.galdara.zsd.R.layout.item_bus_detail_lately);
      idsByTag.put("layout/item_busalllines_0", com.galdara.zsd.R.layout.item_busalllines);
      idsByTag.put("layout/item_busaroundlines_0", com.galdara.zsd.R.layout.item_busaroundlines);
      idsByTag.put("layout/item_busaroundlines_sub_0", com.galdara.zsd.R.layout.item_busaroundlines_sub);
      idsByTag.put("layout/item_bussearch_0", com.galdara.zsd.R.layout.item_bussearch);
      idsByTag.put("layout/item_busstation_0", com.galdara.zsd.R.layout.item_busstation);
      idsByTag.put("layout/item_cashout_select_0", com.galdara.zsd.R.layout.item_cashout_select);
      idsByTag.put("layout/item_company_0", com.galdara.zsd.R.layout.item_company);
      idsByTag.put("layout/item_convenience_0", com.galdara.zsd.R.layout.item_convenience);
      idsByTag.put("layout/item_convenience_common_0", com.galdara.zsd.R.layout.item_convenience_common);
      idsByTag.put("layout/item_convenience_common_sub_0", com.galdara.zsd.R.layout.item_convenience_common_sub);
      idsByTag.put("layout/item_convenience_more_0", com.galdara.zsd.R.layout.item_convenience_more);
      idsByTag.put("layout/item_convenience_sub_0", com.galdara.zsd.R.layout.item_convenience_sub);
      idsByTag.put("layout/item_customerservice_0", com.galdara.zsd.R.layout.item_customerservice);
      idsByTag.put("layout/item_district_0", com.galdara.zsd.R.layout.item_district);
      idsByTag.put("layout/item_elder_card_0", com.galdara.zsd.R.layout.item_elder_card);
      idsByTag.put("layout/item_elder_menu_0", com.galdara.zsd.R.layout.item_elder_menu);
      idsByTag.put("layout/item_elder_news_0", com.galdara.zsd.R.layout.item_elder_news);
      idsByTag.put("layout/item_elder_pay_0", com.galdara.zsd.R.layout.item_elder_pay);
      idsByTag.put("layout/item_elder_video_0", com.galdara.zsd.R.layout.item_elder_video);
      idsByTag.put("layout/item_elderorglist_0", com.galdara.zsd.R.layout.item_elderorglist);
      idsByTag.put("layout/item_elderpolicy_0", com.galdara.zsd.R.layout.item_elderpolicy);
      idsByTag.put("layout/item_elderpolicylist_0", com.galdara.zsd.R.layout.item_elderpolicylist);
      idsByTag.put("layout/item_feedback_img_0", com.galdara.zsd.R.layout.item_feedback_img);
      idsByTag.put("layout/item_feedback_list_0", com.galdara.zsd.R.layout.item_feedback_list);
      idsByTag.put("layout/item_feedback_list_img_0", com.galdara.zsd.R.layout.item_feedback_list_img);
      idsByTag.put("layout/item_feedback_type_0", com.galdara.zsd.R.layout.item_feedback_type);
      idsByTag.put("layout/item_gov_search_hot_0", com.galdara.zsd.R.layout.item_gov_search_hot);
      idsByTag.put("layout/item_gov_search_info_0", com.galdara.zsd.R.layout.item_gov_search_info);
      idsByTag.put("layout/item_gov_search_live_0", com.galdara.zsd.R.layout.item_gov_search_live);
      idsByTag.put("layout/item_gov_search_onething_0", com.galdara.zsd.R.layout.item_gov_search_onething);
      idsByTag.put("layout/item_gov_search_policy_0", com.galdara.zsd.R.layout.item_gov_search_policy);
      idsByTag.put("layout/item_gov_search_tab_0", com.galdara.zsd.R.layout.item_gov_search_tab);
      idsByTag.put("layout/item_home_department_0", com.galdara.zsd.R.layout.item_home_department);
      idsByTag.put("layout/item_home_district_0", com.galdara.zsd.R.layout.item_home_district);
      idsByTag.put("layout/item_home_menu2_0", com.galdara.zsd.R.layout.item_home_menu2);
      idsByTag.put("layout/item_home_menu3_0", com.galdara.zsd.R.layout.item_home_menu3);
      idsByTag.put("layout/item_home_new_service_0", com.galdara.zsd.R.layout.item_home_new_service);
      idsByTag.put("layout/item_home_news_0", com.galdara.zsd.R.layout.item_home_news);
      idsByTag.put("layout/item_home_news_index_0", com.galdara.zsd.R.layout.item_home_news_index);
      idsByTag.put("layout/item_home_select_banner_0", com.galdara.zsd.R.layout.item_home_select_banner);
      idsByTag.put("layout/item_home_service_index_0", com.galdara.zsd.R.layout.item_home_service_index);
      idsByTag.put("layout/item_home_work_0", com.galdara.zsd.R.layout.item_home_work);
      idsByTag.put("layout/item_image_browser_0", com.galdara.zsd.R.layout.item_image_browser);
      idsByTag.put("layout/item_legalpersonlist_0", com.galdara.zsd.R.layout.item_legalpersonlist);
      idsByTag.put("layout/item_life_dynamic_address_0", com.galdara.zsd.R.layout.item_life_dynamic_address);
      idsByTag.put("layout/item_life_dynamic_category_0", com.galdara.zsd.R.layout.item_life_dynamic_category);
      idsByTag.put("layout/item_life_dynamic_comment_0", com.galdara.zsd.R.layout.item_life_dynamic_comment);
      idsByTag.put("layout/item_life_dynamic_reply_0", com.galdara.zsd.R.layout.item_life_dynamic_reply);
      idsByTag.put("layout/item_life_dynamic_topiclist_0", com.galdara.zsd.R.layout.item_life_dynamic_topiclist);
      idsByTag.put("layout/item_life_dynamiclist_0", com.galdara.zsd.R.layout.item_life_dynamiclist);
      idsByTag.put("layout/item_life_home_city_0", com.galdara.zsd.R.layout.item_life_home_city);
      idsByTag.put("layout/item_life_home_education_0", com.galdara.zsd.R.layout.item_life_home_education);
      idsByTag.put("layout/item_life_home_menu_0", com.galdara.zsd.R.layout.item_life_home_menu);
      idsByTag.put("layout/item_life_home_menu_sub_0", com.galdara.zsd.R.layout.item_life_home_menu_sub);
      idsByTag.put("layout/item_life_home_shortcut_0", com.galdara.zsd.R.layout.item_life_home_shortcut);
      idsByTag.put("layout/item_life_home_sight_0", com.galdara.zsd.R.layout.item_life_home_sight);
      idsByTag.put("layout/item_life_home_village_0", com.galdara.zsd.R.layout.item_life_home_village);
      idsByTag.put("layout/item_life_homelist_finance_0", com.galdara.zsd.R.layout.item_life_homelist_finance);
      idsByTag.put("layout/item_life_homelist_play_0", com.galdara.zsd.R.layout.item_life_homelist_play);
      idsByTag.put("layout/item_life_homelist_property_0", com.galdara.zsd.R.layout.item_life_homelist_property);
      idsByTag.put("layout/item_life_life_coupon_0", com.galdara.zsd.R.layout.item_life_life_coupon);
      idsByTag.put("layout/item_life_life_hot_0", com.galdara.zsd.R.layout.item_life_life_hot);
      idsByTag.put("layout/item_life_life_list_goods_0", com.galdara.zsd.R.layout.item_life_life_list_goods);
      idsByTag.put("layout/item_life_life_list_label_0", com.galdara.zsd.R.layout.item_life_life_list_label);
      idsByTag.put("layout/item_life_life_list_shop_0", com.galdara.zsd.R.layout.item_life_life_list_shop);
      idsByTag.put("layout/item_life_life_live_0", com.galdara.zsd.R.layout.item_life_life_live);
      idsByTag.put("layout/item_life_life_menu_0", com.galdara.zsd.R.layout.item_life_life_menu);
      idsByTag.put("layout/item_life_life_menu_sub_0", com.galdara.zsd.R.layout.item_life_life_menu_sub);
      idsByTag.put("layout/item_life_life_shop_0", com.galdara.zsd.R.layout.item_life_life_shop);
      idsByTag.put("layout/item_life_life_shop_label_0", com.galdara.zsd.R.layout.item_life_life_shop_label);
      idsByTag.put("layout/item_life_map_category_0", com.galdara.zsd.R.layout.item_life_map_category);
      idsByTag.put("layout/item_life_map_data_0", com.galdara.zsd.R.layout.item_life_map_data);
      idsByTag.put("layout/item_life_map_label_0", com.galdara.zsd.R.layout.item_life_map_label);
      idsByTag.put("layout/item_life_map_search_label_0", com.galdara.zsd.R.layout.item_life_map_search_label);
      idsByTag.put("layout/item_life_map_search_record_0", com.galdara.zsd.R.layout.item_life_map_search_record);
      idsByTag.put("layout/item_life_map_search_result_0", com.galdara.zsd.R.layout.item_life_map_search_result);
      idsByTag.put("layout/item_life_mine_0", com.galdara.zsd.R.layout.item_life_mine);
      idsByTag.put("layout/item_life_minecard_0", com.galdara.zsd.R.layout.item_life_minecard);
      idsByTag.put("layout/item_life_mineconvenience_0", com.galdara.zsd.R.layout.item_life_mineconvenience);
      idsByTag.put("layout/item_life_minemine_0", com.galdara.zsd.R.layout.item_life_minemine);
      idsByTag.put("layout/item_life_publishdynamic_img_0", com.galdara.zsd.R.layout.item_life_publishdynamic_img);
      idsByTag.put("layout/item_life_search_hot_goods_0", com.galdara.zsd.R.layout.item_life_search_hot_goods);
      idsByTag.put("layout/item_life_search_hot_shop_0", com.galdara.zsd.R.layout.item_life_search_hot_shop);
      idsByTag.put("layout/item_life_search_hot_shop_label_0", com.galdara.zsd.R.layout.item_life_search_hot_shop_label);
      idsByTag.put("layout/item_life_search_list_goods_0", com.galdara.zsd.R.layout.item_life_search_list_goods);
      idsByTag.put("layout/item_life_search_list_label_0", com.galdara.zsd.R.layout.item_life_search_list_label);
      idsByTag.put("layout/item_life_search_list_live_0", com.galdara.zsd.R.layout.item_life_search_list_live);
      idsByTag.put("layout/item_life_search_list_service_0", com.galdara.zsd.R.layout.item_life_search_list_service);
      idsByTag.put("layout/item_life_search_list_shop_0", com.galdara.zsd.R.layout.item_life_search_list_shop);
      idsByTag.put("layout/item_life_service_banner_0", com.galdara.zsd.R.layout.item_life_service_banner);
      idsByTag.put("layout/item_life_service_community_0", com.galdara.zsd.R.layout.item_life_service_community);
      idsByTag.put("layout/item_life_service_education_0", com.galdara.zsd.R.layout.item_life_service_education);
      idsByTag.put("layout/item_life_service_goods_0", com.galdara.zsd.R.layout.item_life_service_goods);
      idsByTag.put("layout/item_life_service_sub_community_0", com.galdara.zsd.R.layout.item_life_service_sub_community);
      idsByTag.put("layout/item_life_service_sub_education_0", com.galdara.zsd.R.layout.item_life_service_sub_education);
      idsByTag.put("layout/item_life_service_sub_goods_0", com.galdara.zsd.R.layout.item_life_service_sub_goods);
      idsByTag.put("layout/item_life_service_top_0", com.galdara.zsd.R.layout.item_life_service_top);
      idsByTag.put("layout/item_life_service_web_0", com.galdara.zsd.R.layout.item_life_service_web);
      idsByTag.put("layout/item_life_userdynamiclist_0", com.galdara.zsd.R.layout.item_life_userdynamiclist);
      idsByTag.put("layout/item_lifedynamic_followlist_0", com.galdara.zsd.R.layout.item_lifedynamic_followlist);
      idsByTag.put("layout/item_lifedynamic_search_0", com.galdara.zsd.R.layout.item_lifedynamic_search);
      idsByTag.put("layout/item_lifesearch_service_0", com.galdara.zsd.R.layout.item_lifesearch_service);
      idsByTag.put("layout/item_live_goodslist_0", com.galdara.zsd.R.layout.item_live_goodslist);
      idsByTag.put("layout/item_livelist_0", com.galdara.zsd.R.layout.item_livelist);
      idsByTag.put("layout/item_liveplayer_msg_0", com.galdara.zsd.R.layout.item_liveplayer_msg);
      idsByTag.put("layout/item_livepusher_msg_0", com.galdara.zsd.R.layout.item_livepusher_msg);
      idsByTag.put("layout/item_map_category_0", com.galdara.zsd.R.layout.item_map_category);
      idsByTag.put("layout/item_map_search_record_0", com.galdara.zsd.R.layout.item_map_search_record);
      idsByTag.put("layout/item_map_search_result_0", com.galdara.zsd.R.layout.item_map_search_result);
      idsByTag.put("layout/item_merc_dynamiclist_0", com.galdara.zsd.R.layout.item_merc_dynamiclist);
      idsByTag.put("layout/item_merc_home_base_0", com.galdara.zsd.R.layout.item_merc_home_base);
      idsByTag.put("layout/item_merc_home_category_0", com.galdara.zsd.R.layout.item_merc_home_category);
      idsByTag.put("layout/item_merc_home_data_0", com.galdara.zsd.R.layout.item_merc_home_data);
      idsByTag.put("layout/item_merc_home_dynamic_0", com.galdara.zsd.R.layout.item_merc_home_dynamic);
      idsByTag.put("layout/item_merc_manage_0", com.galdara.zsd.R.layout.item_merc_manage);
      idsByTag.put("layout/item_merc_manage_base_0", com.galdara.zsd.R.layout.item_merc_manage_base);
      idsByTag.put("layout/item_merc_manage_category_0", com.galdara.zsd.R.layout.item_merc_manage_category);
      idsByTag.put("layout/item_merc_manage_category_sub_0", com.galdara.zsd.R.layout.item_merc_manage_category_sub);
      idsByTag.put("layout/item_merc_manage_sub_0", com.galdara.zsd.R.layout.item_merc_manage_sub);
      idsByTag.put("layout/item_merc_search_0", com.galdara.zsd.R.layout.item_merc_search);
      idsByTag.put("layout/item_merc_wholesale_hot_0", com.galdara.zsd.R.layout.item_merc_wholesale_hot);
      idsByTag.put("layout/item_merc_wholesale_menu_0", com.galdara.zsd.R.layout.item_merc_wholesale_menu);
      idsByTag.put("layout/item_merc_wholesale_menu_sub_0", com.galdara.zsd.R.layout.item_merc_wholesale_menu_sub);
      idsByTag.put("layout/item_merc_wholesale_recommend_0", com.galdara.zsd.R.layout.item_merc_wholesale_recommend);
      idsByTag.put("layout/item_merc_wholesale_topic_0", com.galdara.zsd.R.layout.item_merc_wholesale_topic);
      idsByTag.put("layout/item_merc_wholesale_topic_sub_0", com.galdara.zsd.R.layout.item_merc_wholesale_topic_sub);
      idsByTag.put("layout/item_merc_wholesalelist_0", com.galdara.zsd.R.layout.item_merc_wholesalelist);
      idsByTag.put("layout/item_middle_list_0", com.galdara.zsd.R.layout.item_middle_list);
      idsByTag.put("layout/item_mine_0", com.galdara.zsd.R.layout.item_mine);
      idsByTag.put("layout/item_mine_exclusive_0", com.galdara.zsd.R.layout.item_mine_exclusive);
      idsByTag.put("layout/item_mineperson_0", com.galdara.zsd.R.layout.item_mineperson);
      idsByTag.put("layout/item_noticelist_0", com.galdara.zsd.R.layout.item_noticelist);
      idsByTag.put("layout/item_occupation_0", com.galdara.zsd.R.layout.item_occupation);
      idsByTag.put("layout/item_organization_0", com.galdara.zsd.R.layout.item_organization);
      idsByTag.put("layout/item_policyindex_0", com.galdara.zsd.R.layout.item_policyindex);
      idsByTag.put("layout/item_policylist_0", com.galdara.zsd.R.layout.item_policylist);
      idsByTag.put("layout/item_popup_life_map_category_0", com.galdara.zsd.R.layout.item_popup_life_map_category);
      idsByTag.put("layout/item_popup_map_category_0", com.galdara.zsd.R.layout.item_popup_map_category);
      idsByTag.put("layout/item_pusher_goodslist_0", com.galdara.zsd.R.layout.item_pusher_goodslist);
      idsByTag.put("layout/item_region_0", com.galdara.zsd.R.layout.item_region);
      idsByTag.put("layout/item_selected_exclusive_0", com.galdara.zsd.R.layout.item_selected_exclusive);
      idsByTag.put("layout/item_service_all_0", com.galdara.zsd.R.layout.item_service_all);
      idsByTag.put("layout/item_service_all_sub_0", com.galdara.zsd.R.layout.item_service_all_sub);
      idsByTag.put("layout/item_service_convenience_0", com.galdara.zsd.R.layout.item_service_convenience);
      idsByTag.put("layout/item_service_convenience_sub_0", com.galdara.zsd.R.layout.item_service_convenience_sub);
      idsByTag.put("layout/item_service_department_0", com.galdara.zsd.R.layout.item_service_department);
      idsByTag.put("layout/item_service_map_classify_0", com.galdara.zsd.R.layout.item_service_map_classify);
      idsByTag.put("layout/item_service_map_data_0", com.galdara.zsd.R.layout.item_service_map_data);
      idsByTag.put("layout/item_service_map_search_record_0", com.galdara.zsd.R.layout.item_service_map_search_record);
      idsByTag.put("layout/item_service_map_search_result_0", com.galdara.zsd.R.layout.item_service_map_search_result);
      idsByTag.put("layout/item_service_more_0", com.galdara.zsd.R.layout.item_service_more);
      idsByTag.put("layout/item_service_organizalist_0", com.galdara.zsd.R.layout.item_service_organizalist);
      idsByTag.put("layout/item_service_person_0", com.galdara.zsd.R.layout.item_service_person);
      idsByTag.put("layout/item_service_personlist_0", com.galdara.zsd.R.layout.item_service_personlist);
      idsByTag.put("layout/item_service_work_0", com.galdara.zsd.R.layout.item_service_work);
      idsByTag.put("layout/item_service_work_menu_0", com.galdara.zsd.R.layout.item_service_work_menu);
      idsByTag.put("layout/item_service_work_sub_0", com.galdara.zsd.R.layout.item_service_work_sub);
      idsByTag.put("layout/item_service_worklist_0", com.galdara.zsd.R.layout.item_service_worklist);
      idsByTag.put("layout/item_tour_spot_map_category_0", com.galdara.zsd.R.layout.item_tour_spot_map_category);
      idsByTag.put("layout/item_tour_spot_map_search_record_0", com.galdara.zsd.R.layout.item_tour_spot_map_search_record);
      idsByTag.put("layout/item_tour_spot_map_search_result_0", com.galdara.zsd.R.layout.item_tour_spot_map_search_result);
      idsByTag.put("layout/item_unselected_exclusive_0", com.galdara.zsd.R.layout.item_unselected_exclusive);
      idsByTag.put("layout/item_vehicle_0", com.galdara.zsd.R.layout.item_vehicle);
      idsByTag.put("layout/item_walletdetaillist_0", com.galdara.zsd.R.layout.item_walletdetaillist);
      idsByTag.put("layout/popup_customerservice_0", com.galdara.zsd.R.layout.popup_customerservice);
      idsByTag.put("layout/popup_lifedynamic_category_0", com.galdara.zsd.R.layout.popup_lifedynamic_category);
      idsByTag.put("layout/popup_lifedynamic_comment_0", com.galdara.zsd.R.layout.popup_lifedynamic_comment);
      idsByTag.put("layout/popup_lifedynamic_more_0", com.galdara.zsd.R.layout.popup_lifedynamic_more);
      idsByTag.put("layout/popup_lifedynamic_send_0", com.galdara.zsd.R.layout.popup_lifedynamic_send);
      idsByTag.put("layout/popup_live_goodslist_0", com.galdara.zsd.R.layout.popup_live_goodslist);
      idsByTag.put("layout/popup_livemsg_send_0", com.galdara.zsd.R.layout.popup_livemsg_send);
      idsByTag.put("layout/popup_merchome_category_0", com.galdara.zsd.R.layout.popup_merchome_category);
      idsByTag.put("layout/popup_mercmanage_category_0", com.galdara.zsd.R.layout.popup_mercmanage_category);
      idsByTag.put("layout/popup_pusher_goodslist_0", com.galdara.zsd.R.layout.popup_pusher_goodslist);
      idsByTag.put("layout/view_bannerpoint_0", com.galdara.zsd.R.layout.view_bannerpoint);
      // home_fragment is the first of the entries for layouts numbered 329 and above. Its key
      // differs from "layout/fragment_home_0", so each of the two layouts resolves to its own id.
      idsByTag.put("layout/home_fragment_0", com.galdara.zsd.R.layout.home_fragment);
      idsByTag.put("layout/activity_live_0", com.galdara.zsd.R.layout.activity_live);
      idsByTag.put("layout/fragment_service_live_0", com.galdara.zsd.R.layout.fragment_service_live);
      idsByTag.put("layout/item_service_live_0", com.galdara.zsd.R.layout.item_service_live);
      idsByTag.put("layout/activity_search_0", com.galdara.zsd.R.layout.activity_search);
      idsByTag.put("layout/fragment_hot_search_0", com.galdara.zsd.R.layout.fragment_hot_search);
      idsByTag.put("layout/item_search_hot_0", com.galdara.zsd.R.layout.item_search_hot);
      // Keys for the unprefixed layouts search and search2. HashMap compares whole strings, so
      // "layout/search_0" never matches "layout/search2_0".
      idsByTag.put("layout/search_0", com.galdara.zsd.R.layout.search);
      // This is the last entry. The map then holds one key per registered layout, and afterwards
      // it is only read, through getLayoutId.
      idsByTag.put("layout/search2_0", com.galdara.zsd.R.layout.search2);
    }
  }
}
