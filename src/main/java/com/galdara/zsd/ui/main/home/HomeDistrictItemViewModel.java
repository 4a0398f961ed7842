/*
 * Backs a single tile in a home-screen service category and turns a tap on it into one navigation
 * or state change. The tile's model sits in an observable field, and the click command reads that
 * field at tap time. It chooses an action by tab id, then by item id. Each action does one of four
 * things: it hands a fixed JSON item description to the parent HomeViewModel, opens a web page
 * through H5Launcher with an authentication level code, opens the medical insurance page through
 * ServiceNavigator, or flips a flag on the parent's UI events. A tab and item pair that no case
 * matches does nothing.
 */
package com.galdara.zsd.ui.main.home;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.HomeDistrictModel;
import com.galdara.zsd.model.ServiceItemModel;

import okhttp3.HttpUrl;
import unnamed.ApiClient;
import unnamed.H5Launcher;
import unnamed.BindingCommand;
import unnamed.ServiceNavigator;
import unnamed.ViewModelHolder;

/**
 * 首页服务分类条目
 */
public class HomeDistrictItemViewModel extends ViewModelHolder<HomeViewModel> {

    /**
     * Holds the tile's data and is read again on every click, so replacing its value changes which
     * action the next tap runs. The handler calls getTabId and getId on it with no null check, so
     * it must hold a non-null model whenever clickCommand executes.
     */
    public ObservableField<HomeDistrictModel> district = new ObservableField<>();

    /**
     * Keeps no per-tile state besides district and clickCommand. The handler calls back into a
     * HomeViewModel through the inherited viewModel field, so each tile shares the parent's
     * navigation helpers and UI events.
     */
    public HomeDistrictItemViewModel(HomeViewModel model, HomeDistrictModel districtModel) {
        super(model);
        // The lambda is built before district is set at the end of the constructor. That order is
        // fine because the body only runs on a click, and by then the field is set.
        clickCommand = new BindingCommand(() -> {
            // The outer switch picks the tab, numbered 0 to 5. The inner switch picks the item
            // within that tab. A tab id outside 0 to 5, or an item id with no case, falls through
            // and ends the click silently with no error or feedback.
            switch (district.get().getTabId()) {
                case 0:
                    // On tab 0, items 0, 1 and 3 send approval item JSON to the parent, and item 2
                    // opens a web form instead.
                    switch (district.get().getId()) {
                        case 0:
                            // Each approval call passes one complete JSON object literal and
                            // builds nothing at runtime. Whatever the parent reads from it, such
                            // as approveId, approveName, authenticationLevel or transType, comes
                            // straight from this text. Editing a tile's behaviour therefore means
                            // editing the literal, and the JSON must stay well formed for the
                            // parent to parse it.
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"4cc5bed71c134b4a87ece2789c734a01\",\"approveCode\":\"11430211006726865G4432011205W00\",\"minSeq\":0,\"approveName\":\"困难残疾人生活补贴发放\",\"transactLevel\":\"0\",\"orgName\":\"天元区民政局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"2\",\"acceptanceCondition\":\"具有湖南省户籍、持有第二代或第三代《中华人民共和国残疾人证》，家庭或者本人为最低生活保障对象的残疾人\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"432011205W00\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FG4cc5bed71c134b4a87ece2789c734a01\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786720785\"}");
                            break;
                        case 1:
                            // This shares approveCode and rightsCode with item 0 but has a
                            // different approveId, bizCode and sguid. A given approval code alone
                            // therefore does not identify a tile's item. The approveId and bizCode
                            // also move together: bizCode is approveId with a fixed prefix.
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"e23a366c84a44da5bba2ccf407a36adc\",\"approveCode\":\"11430211006726865G4432011205W00\",\"minSeq\":1,\"approveName\":\"重度残疾人护理补贴发放\",\"transactLevel\":\"1\",\"orgName\":\"天元区民政局\",\"minExplain\":\"三级标准说明：该事项已经实现原件核验，申请人可以通过网络提交和补正相关申请信息和材料，材料符合办理条件直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人需到现场核验原件材料、缴费后领取证书结果。整个办事过程应到大厅现场不超过1次。\",\"transType\":\"2\",\"acceptanceCondition\":\"具有湖南省户籍，持有二代以后残疾证的一、二级重度残疾人。\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"432011205W00\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FGe23a366c84a44da5bba2ccf407a36adc\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926787500989\"}");
                            break;
                        case 2:
                            // OkHttp's HttpUrl.parse returns null for text that is not a valid
                            // http or https URL, so the address literal must stay well formed
                            // before ApiClient.backend receives it. The query string carries the
                            // item code and display name. The same name is also passed separately
                            // as the page title, so a rename must change both.
                            H5Launcher.startH5(viewModel, "RC04", ApiClient.backend(HttpUrl.parse("http://203.0.113.10:27005/app/OneThing/applicationReport.html?otcode=zzot0112&otname=我要领取老年人补贴&phone=defaultphone&hylx=bmbj&hymc=部门办件")).toString(), "我要领取老年人补贴", null);
                            break;
                        case 3:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"C8916A744CAC4694E053671515ACDA98\",\"approveCode\":\"1243021178800105924432088003W00\",\"minSeq\":1,\"approveName\":\"残疾人机动车轮椅车燃油补贴\",\"transactLevel\":\"1\",\"orgName\":\"天元区残联\",\"minExplain\":\"三级标准说明：该事项已经实现原件核验，申请人可以通过网络提交和补正相关申请信息和材料，材料符合办理条件直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人需到现场核验原件材料、缴费后领取证书结果。整个办事过程应到大厅现场不超过1次。\",\"transType\":\"2\",\"acceptanceCondition\":\"1.本地户籍2.持证残疾人3.有符合《残疾人机动轮椅车国家标准(GB12995-2006)》标准的残疾人机动轮椅车\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"432088003W00\",\"topicType\":null,\"topicCode\":\"999\",\"bizCode\":\"FGC8916A744CAC4694E053671515ACDA98\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786657471\"}");
                            break;
                    }
                    break;
                case 1:
                    // On tab 1, ids 0, 1, 3 and 4 fall through to a single medical insurance page.
                    // Only id 2 sends approval JSON. Adding a new id to the shared group needs
                    // only another case label here.
                    switch (district.get().getId()) {
                        case 0:
                        case 1:
                        case 3:
                        case 4:
                            startMedicalInsurance();
                            break;
                        case 2:
                            // transType is "1" here, while the tab 0 items use "2". Any difference
                            // in how the parent treats the item comes only from such fields inside
                            // the literal.
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"CEECA7A9D776DB51E053681515AC6727\",\"approveCode\":\"11430211MB1567885R4432036006W06\",\"minSeq\":1,\"approveName\":\"普通居民参保信息变更登记\",\"transactLevel\":\"1\",\"orgName\":\"天元区医疗保障局\",\"minExplain\":\"三级标准说明：该事项已经实现原件核验，申请人可以通过网络提交和补正相关申请信息和材料，材料符合办理条件直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人需到现场核验原件材料、缴费后领取证书结果。整个办事过程应到大厅现场不超过1次。\",\"transType\":\"1\",\"acceptanceCondition\":\"参保人员提交信息变更材料，申请办理居民参保信息变更登记。\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"432036006W06\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FGCEECA7A9D776DB51E053681515AC6727\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926785985592\"}");
                            break;
                    }
                    break;
                case 2:
                    // On tab 2, item 0 changes local UI state instead of navigating, and item 1
                    // opens a web form.
                    switch (district.get().getId()) {
                        // The toggle writes through setValue, so it must run on the main thread.
                        // The click command's callback is where that is expected to hold. Starting
                        // from an unset flag, the first tap stores true and the second stores
                        // false.
                        case 0:
                            // 取反当前状态，未设置时视为 false
                            viewModel.uiEvents.notifyFlag.setValue(viewModel.uiEvents.notifyFlag.getValue() != null
                                    && viewModel.uiEvents.notifyFlag.getValue().booleanValue() ? false : true);
                            break;
                        case 1:
                            // Follows the same pattern as the tab 0 web form: level "RC04", the
                            // address passed through HttpUrl.parse and ApiClient.backend, and the
                            // title repeated in the query and as an argument.
                            H5Launcher.startH5(viewModel, "RC04", ApiClient.backend(HttpUrl.parse("http://203.0.113.10:27005/app/OneThing/applicationReport.html?otcode=zzss0212&otname=我要办公共场所卫生许可证&phone=defaultphone&hylx=bmbj&hymc=部门办件")).toString(), "我要办公共场所卫生许可证", null);
                            break;
                    }
                    break;
                case 3:
                    switch (district.get().getId()) {
                        case 0:
                            // This page is the one place in the file that passes level "RC01"
                            // together with a fixed absolute address that skips ApiClient.backend.
                            // Whatever that wrapper adds does not apply here.
                            H5Launcher.startH5(viewModel, "RC01", "https://sydj.hnhfpc.gov.cn:8090/#/", "生育服务登记", null);
                            break;
                    }
                    break;
                case 4:
                    // Tab 4 is the largest group, with ids 0 through 11, and every one sends
                    // approval JSON. New items need a new case with its own literal, since nothing
                    // is looked up by id.
                    switch (district.get().getId()) {
                        case 0:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"e7f960bbc40c48528dbf5e40127f8caa\",\"approveCode\":\"11430211006729505Y4002014006005\",\"minSeq\":0,\"approveName\":\"城乡居民养老保险暂停养老保险待遇申请\",\"transactLevel\":\"0\",\"orgName\":\"天元区人社局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"1\",\"acceptanceCondition\":\"死亡、重复领取、劳教、判刑、退休调出、未建模认证等暂停支付\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014006005\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FGe7f960bbc40c48528dbf5e40127f8caa\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786289270\"}");
                            break;
                        case 1:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"e8e10e6eac44467ba6ca65a0534756e3\",\"approveCode\":\"11430211006729505Y4002014006006\",\"minSeq\":0,\"approveName\":\"恢复城乡居民养老保险待遇申请\",\"transactLevel\":\"0\",\"orgName\":\"天元区人社局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"1\",\"acceptanceCondition\":\"身份证\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014006006\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FGe8e10e6eac44467ba6ca65a0534756e3\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786289289\"}");
                            break;
                        case 2:
                            // This literal carries multi-valued fields: serveObject uses caret
                            // separators and topicCode mixes a comma with a caret. They are passed
                            // as plain strings, so splitting them is left to whatever consumes the
                            // JSON.
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1^2^3^4^5^6^9\",\"areaCode\":\"430211999000\",\"approveId\":\"4f4b36e4924f48faa78b2d7043f9095b\",\"approveCode\":\"11430211006729505Y4002014002003\",\"minSeq\":1,\"approveName\":\"养老保险待遇发放账户维护申请\",\"transactLevel\":\"1\",\"orgName\":\"天元区人社局\",\"minExplain\":\"三级标准说明：该事项已经实现原件核验，申请人可以通过网络提交和补正相关申请信息和材料，材料符合办理条件直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人需到现场核验原件材料、缴费后领取证书结果。整个办事过程应到大厅现场不超过1次。\",\"transType\":\"1\",\"acceptanceCondition\":\"提交《离退休人员社发信息修改申请表》及变更后的领取养老待遇社保卡复印件\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014002003\",\"topicType\":null,\"topicCode\":\"150,030^035\",\"bizCode\":\"FG4f4b36e4924f48faa78b2d7043f9095b\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926790883367\"}");
                            break;
                        case 3:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"fae78ecade2c44f29110d0e71016737b\",\"approveCode\":\"11430211006729505Y4002014006009\",\"minSeq\":0,\"approveName\":\"城乡居民养老保险注销登记\",\"transactLevel\":\"0\",\"orgName\":\"天元区人社局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"2\",\"acceptanceCondition\":\"1\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014006009\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FGfae78ecade2c44f29110d0e71016737b\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786289321\"}");
                            break;
                        case 4:
                            // This has the same approveCode and rightsCode as id 2 but a different
                            // approveId, name, transType and serveObject. The two tiles look alike
                            // yet reach different items.
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"3c94061544d34f0ea4bb890041bdb613\",\"approveCode\":\"11430211006729505Y4002014002003\",\"minSeq\":1,\"approveName\":\"城乡居民养老保险待遇发放账户维护申请\",\"transactLevel\":\"1\",\"orgName\":\"天元区人社局\",\"minExplain\":\"三级标准说明：该事项已经实现原件核验，申请人可以通过网络提交和补正相关申请信息和材料，材料符合办理条件直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人需到现场核验原件材料、缴费后领取证书结果。整个办事过程应到大厅现场不超过1次。\",\"transType\":\"2\",\"acceptanceCondition\":\"可以自助选择开户银行\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014002003\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FG3c94061544d34f0ea4bb890041bdb613\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786289295\"}");
                            break;
                        case 5:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"08e3bf281db344c7965d0398fe54ce47\",\"approveCode\":\"11430211006729505Y4002014005002\",\"minSeq\":1,\"approveName\":\"城乡居民养老保险个人权益记录查询打印\",\"transactLevel\":\"1\",\"orgName\":\"天元区人社局\",\"minExplain\":\"三级标准说明：该事项已经实现原件核验，申请人可以通过网络提交和补正相关申请信息和材料，材料符合办理条件直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人需到现场核验原件材料、缴费后领取证书结果。整个办事过程应到大厅现场不超过1次。\",\"transType\":\"1\",\"acceptanceCondition\":\"为保障参保人员个人信息安全，城乡居民基本养老保险参保人至参保地县级社保经办机构服务窗口查询或打印个人权益记录需提供本人身份证原件，如委托代理人办理需提交本人及代理人身份证复印件一份。\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014005002\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FG08e3bf281db344c7965d0398fe54ce47\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926787321268\"}");
                            break;
                        case 6:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"8eeaff9f4bdc4e1eb3e17531e320d16f\",\"approveCode\":\"11430211006729505Y4002014003004\",\"minSeq\":1,\"approveName\":\"城乡居民养老保险费补缴申报\",\"transactLevel\":\"1\",\"orgName\":\"天元区人社局\",\"minExplain\":\"三级标准说明：该事项已经实现原件核验，申请人可以通过网络提交和补正相关申请信息和材料，材料符合办理条件直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人需到现场核验原件材料、缴费后领取证书结果。整个办事过程应到大厅现场不超过1次。\",\"transType\":\"2\",\"acceptanceCondition\":\"城乡居民养老保险参保人需补缴往年费用。\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014003004\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FG8eeaff9f4bdc4e1eb3e17531e320d16f\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786465269\"}");
                            break;
                        case 7:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"c657b636334d4ef39b36c649889d3d47\",\"approveCode\":\"11430211006729505Y4002014006014\",\"minSeq\":0,\"approveName\":\"城乡居民基本养老保险关系跨省转入申请\",\"transactLevel\":\"0\",\"orgName\":\"天元区人社局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"2\",\"acceptanceCondition\":\"1\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014006014\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FGc657b636334d4ef39b36c649889d3d47\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786289488\"}");
                            break;
                        case 8:
                            // Ids 7 and 8 also share approveCode and rightsCode. They differ only
                            // in approveId, bizCode, sguid and approveName, which keeps the two
                            // transfer requests apart.
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"b19eec43c8b34c64b1572d9a6940af0b\",\"approveCode\":\"11430211006729505Y4002014006014\",\"minSeq\":0,\"approveName\":\"城乡居民基本养老保险关系省内转入申请\",\"transactLevel\":\"0\",\"orgName\":\"天元区人社局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"2\",\"acceptanceCondition\":\"1\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014006014\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FGb19eec43c8b34c64b1572d9a6940af0b\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786289489\"}");
                            break;
                        case 9:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"62a8e6a4613b42c39762d1a2e7665987\",\"approveCode\":\"11430211006729505Y4002014001006\",\"minSeq\":0,\"approveName\":\"城乡居民养老保险参保登记\",\"transactLevel\":\"0\",\"orgName\":\"天元区人社局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"2\",\"acceptanceCondition\":\"户籍所在地\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014001006\",\"topicType\":null,\"topicCode\":\"085\",\"bizCode\":\"FG62a8e6a4613b42c39762d1a2e7665987\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926787921859\"}");
                            break;
                        case 10:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"d864c912b34a4072b82b5498bb45b52a\",\"approveCode\":\"11430211006729505Y4002014002002\",\"minSeq\":0,\"approveName\":\"城乡居民养老保险个人信息变更\",\"transactLevel\":\"0\",\"orgName\":\"天元区人社局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"2\",\"acceptanceCondition\":\"在湖南省本级企业养老保险用人单位的参保人本人信息与系统信息有遗漏，系统信息错误需要修改。\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014002002\",\"topicType\":null,\"topicCode\":\"999\",\"bizCode\":\"FGd864c912b34a4072b82b5498bb45b52a\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926787922096\"}");
                            break;
                        case 11:
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"6afe2af156924b66bd6ffe514852eed8\",\"approveCode\":\"11430211006729505Y4002014006016\",\"minSeq\":0,\"approveName\":\"城镇职工基本养老保险与城乡居民基本养老保险制度衔接申请\",\"transactLevel\":\"0\",\"orgName\":\"天元区人社局\",\"minExplain\":\"四级标准说明：该事项已经实现全程网办，申请人可以通过网络提交和补正相关申请信息和材料，提交的材料全部为已验证信息，受理通过后直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人可以通过网上缴费后物流递送证书结果。整个办事过程无需到现场办理。\",\"transType\":\"2\",\"acceptanceCondition\":\"参保人员达到企业职工基本养老保险法定退休年龄，如有分别参加企业职工基本养老保险、城乡居民养老保险情形，在申请领取养老保险待遇之前，向待遇领取地社保经办机构申请办理城乡养老保险制度衔接手续。\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014006016\",\"topicType\":null,\"topicCode\":\"999\",\"bizCode\":\"FG6afe2af156924b66bd6ffe514852eed8\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786462637\"}");
                            break;
                    }
                    break;
                case 5:
                    // On tab 5, ids 0, 1 and 2 fall through to one fixed web page opened at level
                    // "RC01" without the backend wrapper. Only id 3 sends approval JSON.
                    switch (district.get().getId()) {
                        case 0:
                        case 1:
                        case 2:
                            H5Launcher.startH5(viewModel, "RC01", "http://www.e91job.com/WeiWoAppH5/employmentServiceIndex", "就业创业", null);
                            break;
                        case 3:
                            // The acceptanceCondition text here is long and holds full-width
                            // punctuation and quoted brackets inside a Java string. Any edit must
                            // keep the inner double quotes escaped, or the literal stops being
                            // valid JSON.
                            viewModel.handleApproveJson("{\"isCharge\":\"0\",\"serveObject\":\"1\",\"areaCode\":\"430211999000\",\"approveId\":\"dd08887ca9374627a0e0339f8bb45ebe\",\"approveCode\":\"11430211006729505Y4002014106002\",\"minSeq\":1,\"approveName\":\"社会保险补贴（灵活就业人员申报）\",\"transactLevel\":\"1\",\"orgName\":\"天元区人社局\",\"minExplain\":\"三级标准说明：该事项已经实现原件核验，申请人可以通过网络提交和补正相关申请信息和材料，材料符合办理条件直接进入办理程序，申请人可网上查询办理状态、咨询问题，作出审批决定后，申请人需到现场核验原件材料、缴费后领取证书结果。整个办事过程应到大厅现场不超过1次。\",\"transType\":\"2\",\"acceptanceCondition\":\"《湖南省社会保险补贴实施办法》（湘人社规〔2020〕22号），第四条：具备下列条件之一的对象可以按规定享受社会保险补贴：就业困难人员和离校2年内未就业高校毕业生灵活就业后，以灵活就业人员身份参加社会保险、且履行了社会保险费缴纳义务的。\",\"projId\":null,\"supportOnline\":false,\"rightsCode\":\"002014106002\",\"topicType\":null,\"topicCode\":\"030\",\"bizCode\":\"FGdd08887ca9374627a0e0339f8bb45ebe\",\"authenticationLevel\":\"RC01\",\"commitmentLimit\":null,\"sguid\":\"27607926786849172\"}");
                            break;
                    }
                    break;
            }
        });
        // Stores the constructor argument only after the command exists. Observers bound to
        // district get the value through the ObservableField, and the handler reads this same
        // field on each tap.
        district.set(districtModel);
    }

    /**
     * Assigned once in the constructor, and left public so a layout binding can attach it. If it
     * is reassigned, the tile loses the dispatch table above.
     */
    public BindingCommand clickCommand;

    /**
     * 跳转医保服务页面
     */
    private void startMedicalInsurance(){
        // Builds a new ServiceItemModel on every call and sets only the access address and the
        // authentication level. Every other field keeps whatever default the model class gives it.
        ServiceItemModel itemModel = new ServiceItemModel();
        itemModel.setAccessUrl("https://healthcare.hnybj.com.cn/pss-hunan-h5/everythingReach/ZSDAdapter?moduleName=index");
        // Unlike the direct web pages, this page goes through ServiceNavigator with level "RC03".
        // The last two arguments give the page title and the fixed code "M005", which are the same
        // for every tab 1 item that falls through to this method.
        itemModel.setAuthenticationLevel("RC03");
        ServiceNavigator.startPage(viewModel, itemModel, "便民服务", "M005");
    }
}
