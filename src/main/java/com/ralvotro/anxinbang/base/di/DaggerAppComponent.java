/*
 * Builds the application's object graph from one AppModule. The constructor wires a chain of
 * providers from a Retrofit instance through API services and use cases up to ViewModels, then
 * gathers 35 ViewModel providers into a class-keyed map that feeds one ViewModelFactory. Each
 * public inject method hands a screen that factory through the injector of the screen's base
 * class, and some screens also get a newly built list adapter. Callers go through builder(),
 * supply an AppModule and call build(); initialize runs inside the constructor, so every field is
 * set before any inject call. Only the home repository and the view model factory are memoized per
 * component; the other providers call their factory again on each get.
 */
package com.ralvotro.anxinbang.base.di;

import androidx.lifecycle.ViewModel;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;
import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory_Factory;
import com.ralvotro.anxinbang.base.platform.BaseDBActivity_MembersInjector;
import com.ralvotro.anxinbang.base.platform.BaseDBFragment_MembersInjector;
import com.ralvotro.anxinbang.base.platform.BaseVMActivity_MembersInjector;
import com.ralvotro.anxinbang.base.platform.BaseVMFragment_MembersInjector;
import com.ralvotro.anxinbang.modules.App;
import com.ralvotro.anxinbang.modules.account.AboutUsActivity;
import com.ralvotro.anxinbang.modules.account.AccountInfoActivity;
import com.ralvotro.anxinbang.modules.account.AccountNameActivity;
import com.ralvotro.anxinbang.modules.account.AccountPhoneActivity;
import com.ralvotro.anxinbang.modules.account.AccountPwdActivity;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountNameVM;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountNameVM_Factory;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountPhoneVM;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountPhoneVM_Factory;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountPwdVM;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountPwdVM_Factory;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountVM;
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountVM_Factory;
import com.ralvotro.anxinbang.modules.address.AddressActivity;
import com.ralvotro.anxinbang.modules.address.AddressAdapter;
import com.ralvotro.anxinbang.modules.address.AddressListActivity;
import com.ralvotro.anxinbang.modules.address.AddressListActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.address.CityListActivity;
import com.ralvotro.anxinbang.modules.address.UserAddressActivity;
import com.ralvotro.anxinbang.modules.address.UserAddressAdapter;
import com.ralvotro.anxinbang.modules.address.UserAddressListVMActivity;
import com.ralvotro.anxinbang.modules.address.UserAddressListVMActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.address.VillageAdapter;
import com.ralvotro.anxinbang.modules.address.VillageListActivity;
import com.ralvotro.anxinbang.modules.address.VillageListActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.address.api.AddressService;
import com.ralvotro.anxinbang.modules.address.api.AddressService_Factory;
import com.ralvotro.anxinbang.modules.address.usecase.AddAddress;
import com.ralvotro.anxinbang.modules.address.usecase.AddAddress_Factory;
import com.ralvotro.anxinbang.modules.address.usecase.GetVillageList;
import com.ralvotro.anxinbang.modules.address.usecase.GetVillageList_Factory;
import com.ralvotro.anxinbang.modules.address.usecase.LoadOpenCities;
import com.ralvotro.anxinbang.modules.address.usecase.LoadOpenCities_Factory;
import com.ralvotro.anxinbang.modules.address.viewmodel.AddAddressVM;
import com.ralvotro.anxinbang.modules.address.viewmodel.AddAddressVM_Factory;
import com.ralvotro.anxinbang.modules.address.viewmodel.AddressListVM;
import com.ralvotro.anxinbang.modules.address.viewmodel.AddressListVM_Factory;
import com.ralvotro.anxinbang.modules.address.viewmodel.CityVM;
import com.ralvotro.anxinbang.modules.address.viewmodel.CityVM_Factory;
import com.ralvotro.anxinbang.modules.address.viewmodel.EditAddressVM;
import com.ralvotro.anxinbang.modules.address.viewmodel.EditAddressVM_Factory;
import com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressListVM;
import com.ralvotro.anxinbang.modules.address.viewmodel.UserAddressListVM_Factory;
import com.ralvotro.anxinbang.modules.address.viewmodel.VillageListVM;
import com.ralvotro.anxinbang.modules.address.viewmodel.VillageListVM_Factory;
import com.ralvotro.anxinbang.modules.comment.ComplaintActivity;
import com.ralvotro.anxinbang.modules.comment.EvaluateActivity;
import com.ralvotro.anxinbang.modules.comment.SecurityHomeActivity;
import com.ralvotro.anxinbang.modules.comment.SuggestActivity;
import com.ralvotro.anxinbang.modules.comment.api.CommentService;
import com.ralvotro.anxinbang.modules.comment.api.CommentService_Factory;
import com.ralvotro.anxinbang.modules.comment.usecase.PostImage;
import com.ralvotro.anxinbang.modules.comment.usecase.PostImage_Factory;
import com.ralvotro.anxinbang.modules.comment.usecase.SubmitComment;
import com.ralvotro.anxinbang.modules.comment.usecase.SubmitComment_Factory;
import com.ralvotro.anxinbang.modules.comment.usecase.SubmitSuggest;
import com.ralvotro.anxinbang.modules.comment.usecase.SubmitSuggest_Factory;
import com.ralvotro.anxinbang.modules.comment.usecase.UserComplaint;
import com.ralvotro.anxinbang.modules.comment.usecase.UserComplaint_Factory;
import com.ralvotro.anxinbang.modules.comment.viewmodel.ComplaintVM;
import com.ralvotro.anxinbang.modules.comment.viewmodel.ComplaintVM_Factory;
import com.ralvotro.anxinbang.modules.comment.viewmodel.EvaluateVM;
import com.ralvotro.anxinbang.modules.comment.viewmodel.EvaluateVM_Factory;
import com.ralvotro.anxinbang.modules.comment.viewmodel.SecurityVM;
import com.ralvotro.anxinbang.modules.comment.viewmodel.SecurityVM_Factory;
import com.ralvotro.anxinbang.modules.comment.viewmodel.SuggestVM;
import com.ralvotro.anxinbang.modules.comment.viewmodel.SuggestVM_Factory;
import com.ralvotro.anxinbang.modules.home.HomeActivity;
import com.ralvotro.anxinbang.modules.home.HomeFragment;
import com.ralvotro.anxinbang.modules.home.HomeFragment_MembersInjector;
import com.ralvotro.anxinbang.modules.home.OrderFragment;
import com.ralvotro.anxinbang.modules.home.ProfileFragment;
import com.ralvotro.anxinbang.modules.home.ServicesAdapter;
import com.ralvotro.anxinbang.modules.home.SessionAdapter;
import com.ralvotro.anxinbang.modules.home.api.HomeRepository;
import com.ralvotro.anxinbang.modules.home.api.HomeRepository_Network_Factory;
import com.ralvotro.anxinbang.modules.home.api.HomeService;
import com.ralvotro.anxinbang.modules.home.api.HomeService_Factory;
import com.ralvotro.anxinbang.modules.home.usecase.GetServices;
import com.ralvotro.anxinbang.modules.home.usecase.GetServices_Factory;
import com.ralvotro.anxinbang.modules.home.viewmodel.HomeViewModel;
import com.ralvotro.anxinbang.modules.home.viewmodel.HomeViewModel_Factory;
import com.ralvotro.anxinbang.modules.login.BindTelActivity;
import com.ralvotro.anxinbang.modules.login.CodeActivity;
import com.ralvotro.anxinbang.modules.login.ForgetPwdActivity;
import com.ralvotro.anxinbang.modules.login.LoginActivity;
import com.ralvotro.anxinbang.modules.login.SetPwdActivity;
import com.ralvotro.anxinbang.modules.login.viewmodel.BindTelViewModel;
import com.ralvotro.anxinbang.modules.login.viewmodel.BindTelViewModel_Factory;
import com.ralvotro.anxinbang.modules.login.viewmodel.CodeViewModel;
import com.ralvotro.anxinbang.modules.login.viewmodel.CodeViewModel_Factory;
import com.ralvotro.anxinbang.modules.login.viewmodel.ForgetPwdViewModel;
import com.ralvotro.anxinbang.modules.login.viewmodel.ForgetPwdViewModel_Factory;
import com.ralvotro.anxinbang.modules.login.viewmodel.LoginViewModel;
import com.ralvotro.anxinbang.modules.login.viewmodel.LoginViewModel_Factory;
import com.ralvotro.anxinbang.modules.login.viewmodel.SetPwdViewModel;
import com.ralvotro.anxinbang.modules.login.viewmodel.SetPwdViewModel_Factory;
import com.ralvotro.anxinbang.modules.message.ChatActivity;
import com.ralvotro.anxinbang.modules.message.ChatActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.message.ChatAdapter;
import com.ralvotro.anxinbang.modules.message.FbMsgActivity;
import com.ralvotro.anxinbang.modules.message.FbMsgActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.message.FbMsgAdapter;
import com.ralvotro.anxinbang.modules.message.SessionActivity;
import com.ralvotro.anxinbang.modules.message.SessionActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.message.SysMsgActivity;
import com.ralvotro.anxinbang.modules.message.SysMsgActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.message.SysMsgAdapter;
import com.ralvotro.anxinbang.modules.message.api.MessService;
import com.ralvotro.anxinbang.modules.message.api.MessService_Factory;
import com.ralvotro.anxinbang.modules.message.usecase.GetSysMsgList;
import com.ralvotro.anxinbang.modules.message.usecase.GetSysMsgList_Factory;
import com.ralvotro.anxinbang.modules.message.viewmodel.ChatActivityVM;
import com.ralvotro.anxinbang.modules.message.viewmodel.ChatActivityVM_Factory;
import com.ralvotro.anxinbang.modules.message.viewmodel.FbMsgActivityVM;
import com.ralvotro.anxinbang.modules.message.viewmodel.FbMsgActivityVM_Factory;
import com.ralvotro.anxinbang.modules.message.viewmodel.SessionActivityVM;
import com.ralvotro.anxinbang.modules.message.viewmodel.SessionActivityVM_Factory;
import com.ralvotro.anxinbang.modules.message.viewmodel.SysMsgActivityVM;
import com.ralvotro.anxinbang.modules.message.viewmodel.SysMsgActivityVM_Factory;
import com.ralvotro.anxinbang.modules.order.AddedRewardActivity;
import com.ralvotro.anxinbang.modules.order.CancelOrderActivity;
import com.ralvotro.anxinbang.modules.order.CompletedOrderActivity;
import com.ralvotro.anxinbang.modules.order.OrderRemarkActivity;
import com.ralvotro.anxinbang.modules.order.OrderRewardActivity;
import com.ralvotro.anxinbang.modules.order.PayOrderActivity;
import com.ralvotro.anxinbang.modules.order.RefundedOrderActivity;
import com.ralvotro.anxinbang.modules.order.RefundingOrderActivity;
import com.ralvotro.anxinbang.modules.order.ServicingOrderActivity;
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity;
import com.ralvotro.anxinbang.modules.order.UnEvaluatedOrderActivity;
import com.ralvotro.anxinbang.modules.order.UnPaidOrderActivity;
import com.ralvotro.anxinbang.modules.order.UnReceivedOrderActivity;
import com.ralvotro.anxinbang.modules.order.UnServedOrderActivity;
import com.ralvotro.anxinbang.modules.order.adapter.PayInfoAdapter;
import com.ralvotro.anxinbang.modules.order.api.OrderService;
import com.ralvotro.anxinbang.modules.order.api.OrderService_Factory;
import com.ralvotro.anxinbang.modules.order.base.BaseOrderActivity_MembersInjector;
import com.ralvotro.anxinbang.modules.order.fragment.AllOrderFragment;
import com.ralvotro.anxinbang.modules.order.fragment.CanceledOrderFragment;
import com.ralvotro.anxinbang.modules.order.fragment.OrderFirstFragment;
import com.ralvotro.anxinbang.modules.order.fragment.OrderSecondFragment;
import com.ralvotro.anxinbang.modules.order.fragment.UnCompletedOrderFragment;
import com.ralvotro.anxinbang.modules.order.fragment.UnEvaluateOrderFragment;
import com.ralvotro.anxinbang.modules.order.fragment.UnReceivedOrderFragment;
import com.ralvotro.anxinbang.modules.order.usecase.SubmitOrder;
import com.ralvotro.anxinbang.modules.order.usecase.SubmitOrder_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCancelVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCancelVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCommentVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCommentVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderCompletedVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderListVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderListVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderPayVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderRefundVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderRefundVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderServiceVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnPayVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnPayVM_Factory;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnReceivedVM;
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderUnReceivedVM_Factory;
import com.ralvotro.anxinbang.modules.pre.SplashActivity;
import com.ralvotro.anxinbang.modules.pre.vm.PreVM;
import com.ralvotro.anxinbang.modules.pre.vm.PreVM_Factory;
import com.ralvotro.anxinbang.wxapi.WXEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unchecked warnings are silenced because ViewModel providers of concrete types are cast to the
 * raw Provider type before they go into a map whose values are typed by the ViewModel base class.
 * Java generics are invariant, so a Provider<AddAddressVM> is not a Provider<ViewModel> without
 * such a cast.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Calls the module's Retrofit method on each get. It is not wrapped in DoubleCheck here, so
   * whether one Retrofit is reused depends on what that module method returns. The address, order,
   * home, comment and message service factories all read from this provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Read by the AddAddress, GetVillageList and LoadOpenCities factories. Sharing the provider
   * object does not share a service instance: an unwrapped factory builds a new AddressService on
   * each get.
   */
  private Provider<AddressService> addressServiceProvider;

  /**
   * Feeds only the AddAddressVM factory, so each AddAddressVM gets its own AddAddress use case.
   */
  private Provider<AddAddress> addAddressProvider;

  private Provider<AddAddressVM> addAddressVMProvider;

  /**
   * Feeds VillageListVM only; built from the same address service provider as AddAddress.
   */
  private Provider<GetVillageList> getVillageListProvider;

  private Provider<VillageListVM> villageListVMProvider;

  /**
   * Only SubmitOrder depends on this service provider in this graph.
   */
  private Provider<OrderService> orderServiceProvider;

  private Provider<SubmitOrder> submitOrderProvider;

  /**
   * Wraps the home service provider and is passed, together with the module, to the module's
   * repository method.
   */
  private Provider<HomeRepository.Network> networkProvider;

  /**
   * Assigned before networkProvider, because that factory reads this field when it is created; a
   * later assignment would leave it holding null.
   */
  private Provider<HomeService> homeServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the first get stores one HomeRepository and later gets return that
   * same object for the life of this component.
   */
  private Provider<HomeRepository> provideHomeRepositoryProvider;

  /**
   * Each GetServices built here receives the provider of the cached repository, so all of them
   * reach one HomeRepository.
   */
  private Provider<GetServices> getServicesProvider;

  /**
   * Each OrderSubmitVM gets a new SubmitOrder and a new GetServices, but through GetServices they
   * all share the single cached HomeRepository.
   */
  private Provider<OrderSubmitVM> orderSubmitVMProvider;

  /**
   * Base for four use cases: SubmitComment, PostImage, UserComplaint and SubmitSuggest.
   */
  private Provider<CommentService> commentServiceProvider;

  private Provider<SubmitComment> submitCommentProvider;

  /**
   * Shared by the EvaluateVM, ComplaintVM and SuggestVM factories; each view model still receives
   * its own PostImage because this provider is not memoized.
   */
  private Provider<PostImage> postImageProvider;

  private Provider<EvaluateVM> evaluateVMProvider;

  /**
   * Feeds only GetSysMsgList in this graph.
   */
  private Provider<MessService> messServiceProvider;

  private Provider<GetSysMsgList> getSysMsgListProvider;

  private Provider<SysMsgActivityVM> sysMsgActivityVMProvider;

  /**
   * Depends on the comment service and is used by ComplaintVM together with PostImage.
   */
  private Provider<UserComplaint> userComplaintProvider;

  private Provider<ComplaintVM> complaintVMProvider;

  /**
   * Depends on the comment service and is used by SuggestVM together with PostImage.
   */
  private Provider<SubmitSuggest> submitSuggestProvider;

  private Provider<SuggestVM> suggestVMProvider;

  /**
   * Third user of the address service provider; feeds CityVM.
   */
  private Provider<LoadOpenCities> loadOpenCitiesProvider;

  private Provider<CityVM> cityVMProvider;

  /**
   * Maps each ViewModel class to the provider that builds it. A ViewModel class missing from this
   * map has no provider in this component.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Memoized with DoubleCheck, so every screen injected by this component receives the same
   * ViewModelFactory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private so only the Builder can create a component, which guarantees a non-null AppModule
   * reaches initialize.
   */
  private DaggerAppComponent(AppModule appModuleParam) {

    // All provider fields are filled here, once, before the object is returned to the Builder;
    // nothing else assigns them later.
    initialize(appModuleParam);
  }

  /**
   * Entry point for building the component; the returned Builder must be given an AppModule before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignments is a rule, not style: each factory's create call reads the provider
   * fields passed to it at that moment, so a dependency must be assigned on an earlier line. For
   * example, moving the AddAddress line above the AddressService line would hand
   * AddAddress_Factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // The module instance is captured here, so the Retrofit provider calls that same module object
    // on every get.
    this.provideRetrofitProvider = AppModule_ProvideRetrofitFactory.create(appModuleParam);
    // Every API service below takes the Retrofit provider, so all of them depend on the line above
    // running first.
    this.addressServiceProvider = AddressService_Factory.create(provideRetrofitProvider);
    // Chain for adding an address: Retrofit, then AddressService, then AddAddress, then
    // AddAddressVM on the next line.
    this.addAddressProvider = AddAddress_Factory.create(addressServiceProvider);
    this.addAddressVMProvider = AddAddressVM_Factory.create(addAddressProvider);
    // Reuses the address service provider assigned two lines up rather than making a new one.
    this.getVillageListProvider = GetVillageList_Factory.create(addressServiceProvider);
    this.villageListVMProvider = VillageListVM_Factory.create(getVillageListProvider);
    // Order chain: OrderService feeds SubmitOrder, which OrderSubmitVM needs further down.
    this.orderServiceProvider = OrderService_Factory.create(provideRetrofitProvider);
    this.submitOrderProvider = SubmitOrder_Factory.create(orderServiceProvider);
    // Home chain begins: HomeService, then the network wrapper, then the cached repository, then
    // GetServices.
    this.homeServiceProvider = HomeService_Factory.create(provideRetrofitProvider);
    this.networkProvider = HomeRepository_Network_Factory.create(homeServiceProvider);
    // The repository comes from the module method, with the network provider as its input;
    // DoubleCheck caches its first result so later GetServices instances all see one repository.
    this.provideHomeRepositoryProvider = DoubleCheck.provider(AppModule_ProvideHomeRepositoryFactory.create(appModuleParam, networkProvider));
    this.getServicesProvider = GetServices_Factory.create(provideHomeRepositoryProvider);
    // Must come after both submitOrderProvider and getServicesProvider, which are its two inputs.
    this.orderSubmitVMProvider = OrderSubmitVM_Factory.create(submitOrderProvider, getServicesProvider);
    // One comment service provider backs four use cases assigned on the following lines.
    this.commentServiceProvider = CommentService_Factory.create(provideRetrofitProvider);
    this.submitCommentProvider = SubmitComment_Factory.create(commentServiceProvider);
    // Assigned before EvaluateVM, ComplaintVM and SuggestVM, which all take it.
    this.postImageProvider = PostImage_Factory.create(commentServiceProvider);
    // EvaluateVM needs a comment submitter and an image uploader.
    this.evaluateVMProvider = EvaluateVM_Factory.create(submitCommentProvider, postImageProvider);
    // Message chain: MessService, then GetSysMsgList, then SysMsgActivityVM.
    this.messServiceProvider = MessService_Factory.create(provideRetrofitProvider);
    this.getSysMsgListProvider = GetSysMsgList_Factory.create(messServiceProvider);
    this.sysMsgActivityVMProvider = SysMsgActivityVM_Factory.create(getSysMsgListProvider);
    this.userComplaintProvider = UserComplaint_Factory.create(commentServiceProvider);
    // ComplaintVM pairs the complaint use case with the shared image upload provider.
    this.complaintVMProvider = ComplaintVM_Factory.create(userComplaintProvider, postImageProvider);
    this.submitSuggestProvider = SubmitSuggest_Factory.create(commentServiceProvider);
    // SuggestVM also pairs its own use case with the shared image upload provider.
    this.suggestVMProvider = SuggestVM_Factory.create(submitSuggestProvider, postImageProvider);
    this.loadOpenCitiesProvider = LoadOpenCities_Factory.create(addressServiceProvider);
    // Last view model provider with dependencies; it must be set before the map below reads it.
    this.cityVMProvider = CityVM_Factory.create(loadOpenCitiesProvider);
    // Builder capacity 35 matches the 35 put calls below. View models whose factory create() takes
    // no arguments have no dependencies from this graph; the other entries reuse the provider
    // fields assigned above. The raw Provider casts let providers of concrete ViewModel types go
    // into a map typed by the ViewModel base class.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(35)
        .put(PreVM.class, (Provider) PreVM_Factory.create())
        .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
        .put(LoginViewModel.class, (Provider) LoginViewModel_Factory.create())
        .put(CodeViewModel.class, (Provider) CodeViewModel_Factory.create())
        .put(ForgetPwdViewModel.class, (Provider) ForgetPwdViewModel_Factory.create())
        .put(BindTelViewModel.class, (Provider) BindTelViewModel_Factory.create())
        .put(SetPwdViewModel.class, (Provider) SetPwdViewModel_Factory.create())
        .put(AddAddressVM.class, (Provider) addAddressVMProvider)
        .put(EditAddressVM.class, (Provider) EditAddressVM_Factory.create())
        .put(AddressListVM.class, (Provider) AddressListVM_Factory.create())
        .put(VillageListVM.class, (Provider) villageListVMProvider)
        .put(UserAddressListVM.class, (Provider) UserAddressListVM_Factory.create())
        .put(OrderSubmitVM.class, (Provider) orderSubmitVMProvider)
        .put(OrderPayVM.class, (Provider) OrderPayVM_Factory.create())
        .put(OrderUnPayVM.class, (Provider) OrderUnPayVM_Factory.create())
        .put(OrderCancelVM.class, (Provider) OrderCancelVM_Factory.create())
        .put(OrderUnReceivedVM.class, (Provider) OrderUnReceivedVM_Factory.create())
        .put(OrderListVM.class, (Provider) OrderListVM_Factory.create())
        .put(SecurityVM.class, (Provider) SecurityVM_Factory.create())
        .put(EvaluateVM.class, (Provider) evaluateVMProvider)
        .put(OrderServiceVM.class, (Provider) OrderServiceVM_Factory.create())
        .put(OrderCommentVM.class, (Provider) OrderCommentVM_Factory.create())
        .put(OrderCompletedVM.class, (Provider) OrderCompletedVM_Factory.create())
        .put(SessionActivityVM.class, (Provider) SessionActivityVM_Factory.create())
        .put(ChatActivityVM.class, (Provider) ChatActivityVM_Factory.create())
        .put(SysMsgActivityVM.class, (Provider) sysMsgActivityVMProvider)
        .put(FbMsgActivityVM.class, (Provider) FbMsgActivityVM_Factory.create())
        .put(AccountVM.class, (Provider) AccountVM_Factory.create())
        .put(AccountNameVM.class, (Provider) AccountNameVM_Factory.create())
        .put(AccountPwdVM.class, (Provider) AccountPwdVM_Factory.create())
        .put(AccountPhoneVM.class, (Provider) AccountPhoneVM_Factory.create())
        .put(ComplaintVM.class, (Provider) complaintVMProvider)
        .put(SuggestVM.class, (Provider) suggestVMProvider)
        .put(CityVM.class, (Provider) cityVMProvider)
        .put(OrderRefundVM.class, (Provider) OrderRefundVM_Factory.create())
        .build();
    // Built last because it needs the finished map provider; wrapped in DoubleCheck so one factory
    // serves every screen.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * App gets no members from this component, so the method body is empty.
   */
  @Override
  public void inject(App app) {
  }

  /**
   * Also empty: nothing is injected into this activity by this component.
   */
  @Override
  public void inject(WXEntryActivity wxEntryActivity) {
  }

  /**
   * Each public inject method forwards to a private helper; the helper's return value is not used
   * here.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * Forwards to a helper that sets both the view model factory and a services adapter.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(AccountInfoActivity accountInfoActivity) {
    injectAccountInfoActivity(accountInfoActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(CodeActivity codeActivity) {
    injectCodeActivity(codeActivity);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    injectForgetPwdActivity(forgetPwdActivity);
  }

  @Override
  public void inject(BindTelActivity bindTelActivity) {
    injectBindTelActivity(bindTelActivity);
  }

  @Override
  public void inject(SetPwdActivity setPwdActivity) {
    injectSetPwdActivity(setPwdActivity);
  }

  /**
   * Forwards to a helper that uses the data-binding activity injector rather than the plain view
   * model one.
   */
  @Override
  public void inject(AddressActivity addressActivity) {
    injectAddressActivity(addressActivity);
  }

  @Override
  public void inject(CityListActivity cityListActivity) {
    injectCityListActivity(cityListActivity);
  }

  /**
   * Forwards to a helper that also sets a village list adapter.
   */
  @Override
  public void inject(VillageListActivity villageListActivity) {
    injectVillageListActivity(villageListActivity);
  }

  @Override
  public void inject(UserAddressActivity userAddressActivity) {
    injectUserAddressActivity(userAddressActivity);
  }

  @Override
  public void inject(AddressListActivity addressListActivity) {
    injectAddressListActivity(addressListActivity);
  }

  @Override
  public void inject(UserAddressListVMActivity userAddressListVMActivity) {
    injectUserAddressListVMActivity(userAddressListVMActivity);
  }

  @Override
  public void inject(SubmitOrderActivity submitOrderActivity) {
    injectSubmitOrderActivity(submitOrderActivity);
  }

  @Override
  public void inject(PayOrderActivity payOrderActivity) {
    injectPayOrderActivity(payOrderActivity);
  }

  @Override
  public void inject(AddedRewardActivity addedRewardActivity) {
    injectAddedRewardActivity(addedRewardActivity);
  }

  /**
   * The order detail screens from here on receive a PayInfoAdapter in addition to the view model
   * factory.
   */
  @Override
  public void inject(UnPaidOrderActivity unPaidOrderActivity) {
    injectUnPaidOrderActivity(unPaidOrderActivity);
  }

  @Override
  public void inject(CancelOrderActivity cancelOrderActivity) {
    injectCancelOrderActivity(cancelOrderActivity);
  }

  @Override
  public void inject(UnReceivedOrderActivity unReceivedOrderActivity) {
    injectUnReceivedOrderActivity(unReceivedOrderActivity);
  }

  /**
   * Fragments from here on use the fragment injectors instead of the activity ones.
   */
  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @Override
  public void inject(UnEvaluateOrderFragment unEvaluateOrderFragment) {
    injectUnEvaluateOrderFragment(unEvaluateOrderFragment);
  }

  @Override
  public void inject(AllOrderFragment allOrderFragment) {
    injectAllOrderFragment(allOrderFragment);
  }

  @Override
  public void inject(UnReceivedOrderFragment unReceivedOrderFragment) {
    injectUnReceivedOrderFragment(unReceivedOrderFragment);
  }

  @Override
  public void inject(UnCompletedOrderFragment unCompletedOrderFragment) {
    injectUnCompletedOrderFragment(unCompletedOrderFragment);
  }

  @Override
  public void inject(CanceledOrderFragment canceledOrderFragment) {
    injectCanceledOrderFragment(canceledOrderFragment);
  }

  @Override
  public void inject(UnServedOrderActivity unServedOrderActivity) {
    injectUnServedOrderActivity(unServedOrderActivity);
  }

  @Override
  public void inject(ServicingOrderActivity servicingOrderActivity) {
    injectServicingOrderActivity(servicingOrderActivity);
  }

  @Override
  public void inject(UnEvaluatedOrderActivity unEvaluatedOrderActivity) {
    injectUnEvaluatedOrderActivity(unEvaluatedOrderActivity);
  }

  @Override
  public void inject(CompletedOrderActivity completedOrderActivity) {
    injectCompletedOrderActivity(completedOrderActivity);
  }

  /**
   * These two fragments use the data-binding fragment injector.
   */
  @Override
  public void inject(OrderFirstFragment orderFirstFragment) {
    injectOrderFirstFragment(orderFirstFragment);
  }

  @Override
  public void inject(OrderSecondFragment orderSecondFragment) {
    injectOrderSecondFragment(orderSecondFragment);
  }

  /**
   * The message screens receive their own adapter types as well as the factory.
   */
  @Override
  public void inject(SessionActivity sessionActivity) {
    injectSessionActivity(sessionActivity);
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  @Override
  public void inject(SysMsgActivity sysMsgActivity) {
    injectSysMsgActivity(sysMsgActivity);
  }

  @Override
  public void inject(FbMsgActivity fbMsgActivity) {
    injectFbMsgActivity(fbMsgActivity);
  }

  @Override
  public void inject(AccountNameActivity accountNameActivity) {
    injectAccountNameActivity(accountNameActivity);
  }

  @Override
  public void inject(AccountPwdActivity accountPwdActivity) {
    injectAccountPwdActivity(accountPwdActivity);
  }

  @Override
  public void inject(AccountPhoneActivity accountPhoneActivity) {
    injectAccountPhoneActivity(accountPhoneActivity);
  }

  @Override
  public void inject(SecurityHomeActivity securityHomeActivity) {
    injectSecurityHomeActivity(securityHomeActivity);
  }

  @Override
  public void inject(EvaluateActivity evaluateActivity) {
    injectEvaluateActivity(evaluateActivity);
  }

  @Override
  public void inject(ComplaintActivity complaintActivity) {
    injectComplaintActivity(complaintActivity);
  }

  @Override
  public void inject(SuggestActivity suggestActivity) {
    injectSuggestActivity(suggestActivity);
  }

  /**
   * Splash screen gets only the shared view model factory.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(RefundingOrderActivity refundingOrderActivity) {
    injectRefundingOrderActivity(refundingOrderActivity);
  }

  @Override
  public void inject(RefundedOrderActivity refundedOrderActivity) {
    injectRefundedOrderActivity(refundedOrderActivity);
  }

  @Override
  public void inject(OrderRemarkActivity orderRemarkActivity) {
    injectOrderRemarkActivity(orderRemarkActivity);
  }

  @Override
  public void inject(OrderRewardActivity orderRewardActivity) {
    injectOrderRewardActivity(orderRewardActivity);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    injectAboutUsActivity(aboutUsActivity);
  }

  /**
   * Uses the injector for the view model activity base class; calling get() returns the memoized
   * factory, not a new one.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Besides the shared factory, each fragment instance gets a newly created ServicesAdapter, so
   * two HomeFragment instances never share an adapter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    HomeFragment_MembersInjector.injectServiceAdapter(instance, new ServicesAdapter());
    return instance;
  }

  /**
   * Only the shared view model factory is set for this fragment.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Uses the data-binding activity injector; which base injector a screen uses follows its base
   * class.
   */
  private AccountInfoActivity injectAccountInfoActivity(AccountInfoActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Login, code, forgot-password, bind-phone and set-password screens all use the view model
   * activity injector with no extra members.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CodeActivity injectCodeActivity(CodeActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BindTelActivity injectBindTelActivity(BindTelActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SetPwdActivity injectSetPwdActivity(SetPwdActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Data-binding activity injector; no adapter is set for this screen.
   */
  private AddressActivity injectAddressActivity(AddressActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Only the factory is set; the city list view model is resolved through that factory's map.
   */
  private CityListActivity injectCityListActivity(CityListActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * A new VillageAdapter is created per injection, so the adapter's lifetime follows the activity
   * instance.
   */
  private VillageListActivity injectVillageListActivity(VillageListActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    VillageListActivity_MembersInjector.injectAdapter(instance, new VillageAdapter());
    return instance;
  }

  private UserAddressActivity injectUserAddressActivity(UserAddressActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the factory plus a newly created AddressAdapter.
   */
  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AddressListActivity_MembersInjector.injectAdapter(instance, new AddressAdapter());
    return instance;
  }

  /**
   * Sets the factory plus a newly created UserAddressAdapter.
   */
  private UserAddressListVMActivity injectUserAddressListVMActivity(
      UserAddressListVMActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    UserAddressListVMActivity_MembersInjector.injectAdapter(instance, new UserAddressAdapter());
    return instance;
  }

  /**
   * Only the factory is injected; the order submit view model itself comes through the factory's
   * map.
   */
  private SubmitOrderActivity injectSubmitOrderActivity(SubmitOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AddedRewardActivity injectAddedRewardActivity(AddedRewardActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Receives members from two injectors: the data-binding activity one for the factory and the
   * order activity one for a new PayInfoAdapter.
   */
  private UnPaidOrderActivity injectUnPaidOrderActivity(UnPaidOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  /**
   * Same pattern as the unpaid order screen: factory plus a new PayInfoAdapter.
   */
  private CancelOrderActivity injectCancelOrderActivity(CancelOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  /**
   * Factory plus a new PayInfoAdapter per activity instance.
   */
  private UnReceivedOrderActivity injectUnReceivedOrderActivity(UnReceivedOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  /**
   * Fragment injector with only the shared factory.
   */
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private UnEvaluateOrderFragment injectUnEvaluateOrderFragment(UnEvaluateOrderFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AllOrderFragment injectAllOrderFragment(AllOrderFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private UnReceivedOrderFragment injectUnReceivedOrderFragment(UnReceivedOrderFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private UnCompletedOrderFragment injectUnCompletedOrderFragment(
      UnCompletedOrderFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private CanceledOrderFragment injectCanceledOrderFragment(CanceledOrderFragment instance) {
    BaseVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Factory plus a new PayInfoAdapter, like the other order status screens.
   */
  private UnServedOrderActivity injectUnServedOrderActivity(UnServedOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  private ServicingOrderActivity injectServicingOrderActivity(ServicingOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  /**
   * Factory plus a new PayInfoAdapter per activity instance.
   */
  private UnEvaluatedOrderActivity injectUnEvaluatedOrderActivity(
      UnEvaluatedOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  private CompletedOrderActivity injectCompletedOrderActivity(CompletedOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  /**
   * Uses the data-binding fragment injector rather than the view model fragment one.
   */
  private OrderFirstFragment injectOrderFirstFragment(OrderFirstFragment instance) {
    BaseDBFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OrderSecondFragment injectOrderSecondFragment(OrderSecondFragment instance) {
    BaseDBFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The adapter type comes from the home package but is injected into this message screen, one new
   * instance per activity.
   */
  private SessionActivity injectSessionActivity(SessionActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SessionActivity_MembersInjector.injectAdapter(instance, new SessionAdapter());
    return instance;
  }

  /**
   * View model activity injector plus a newly created ChatAdapter.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChatActivity_MembersInjector.injectAdapter(instance, new ChatAdapter());
    return instance;
  }

  /**
   * Data-binding activity injector plus a newly created SysMsgAdapter.
   */
  private SysMsgActivity injectSysMsgActivity(SysMsgActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SysMsgActivity_MembersInjector.injectAdapter(instance, new SysMsgAdapter());
    return instance;
  }

  /**
   * Data-binding activity injector plus a newly created FbMsgAdapter.
   */
  private FbMsgActivity injectFbMsgActivity(FbMsgActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FbMsgActivity_MembersInjector.injectAdapter(instance, new FbMsgAdapter());
    return instance;
  }

  /**
   * The three account editing screens use the view model activity injector with no extra members.
   */
  private AccountNameActivity injectAccountNameActivity(AccountNameActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AccountPwdActivity injectAccountPwdActivity(AccountPwdActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AccountPhoneActivity injectAccountPhoneActivity(AccountPhoneActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Data-binding activity injector; only the factory is set.
   */
  private SecurityHomeActivity injectSecurityHomeActivity(SecurityHomeActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Only the factory is set; EvaluateVM with its two use cases is built through the factory's map.
   */
  private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Complaint and suggestion screens both get the factory only; their view models take the shared
   * image upload provider.
   */
  private ComplaintActivity injectComplaintActivity(ComplaintActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SuggestActivity injectSuggestActivity(SuggestActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Refund screens get the factory plus a new PayInfoAdapter, like the other order status screens.
   */
  private RefundingOrderActivity injectRefundingOrderActivity(RefundingOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  private RefundedOrderActivity injectRefundedOrderActivity(RefundedOrderActivity instance) {
    BaseDBActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseOrderActivity_MembersInjector.injectAdapter(instance, new PayInfoAdapter());
    return instance;
  }

  /**
   * View model activity injector only, with no adapter.
   */
  private OrderRemarkActivity injectOrderRemarkActivity(OrderRemarkActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OrderRewardActivity injectOrderRewardActivity(OrderRewardActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Last screen; same pattern of setting only the shared view model factory.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseVMActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the single required module before a component can be built; its constructor is
   * private so builder() is the only way to obtain one.
   */
  public static final class Builder {
    /**
     * Stays null until appModule() is called; build() checks for that.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * A null argument makes checkNotNull throw a NullPointerException at once; calling this again
     * replaces the stored module, and the last one set is used.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws an IllegalStateException if appModule() was never called. Each successful call
     * returns a new component, with its own cached home repository and view model factory.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
