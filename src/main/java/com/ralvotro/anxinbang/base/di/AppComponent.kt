/*
 * Declares the singleton object graph built from AppModule, with one members-injection method for
 * the App and one for each screen. Each inject call fills the @Inject fields of the object passed
 * in. Values come from AppModule's providers, such as Retrofit and HomeRepository, or from @Inject
 * constructors, such as ViewModelFactory's. Bindings marked @Singleton, like HomeRepository and
 * ViewModelFactory, are built once per component instance and shared only among objects injected
 * by that same instance. Unscoped ones like Retrofit are built anew for each injection. A screen
 * must call its inject method before it reads any injected field, because until then the field is
 * unset.
 */
package com.ralvotro.anxinbang.base.di

import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.account.AboutUsActivity
import com.ralvotro.anxinbang.modules.account.AccountInfoActivity
import com.ralvotro.anxinbang.modules.account.AccountNameActivity
import com.ralvotro.anxinbang.modules.account.AccountPhoneActivity
import com.ralvotro.anxinbang.modules.account.AccountPwdActivity
import com.ralvotro.anxinbang.modules.address.AddressActivity
import com.ralvotro.anxinbang.modules.address.AddressListActivity
import com.ralvotro.anxinbang.modules.address.CityListActivity
import com.ralvotro.anxinbang.modules.address.UserAddressActivity
import com.ralvotro.anxinbang.modules.address.UserAddressListVMActivity
import com.ralvotro.anxinbang.modules.address.VillageListActivity
import com.ralvotro.anxinbang.modules.comment.ComplaintActivity
import com.ralvotro.anxinbang.modules.comment.EvaluateActivity
import com.ralvotro.anxinbang.modules.comment.SecurityHomeActivity
import com.ralvotro.anxinbang.modules.comment.SuggestActivity
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.home.HomeFragment
import com.ralvotro.anxinbang.modules.home.OrderFragment
import com.ralvotro.anxinbang.modules.home.ProfileFragment
import com.ralvotro.anxinbang.modules.login.BindTelActivity
import com.ralvotro.anxinbang.modules.login.CodeActivity
import com.ralvotro.anxinbang.modules.login.ForgetPwdActivity
import com.ralvotro.anxinbang.modules.login.LoginActivity
import com.ralvotro.anxinbang.modules.login.SetPwdActivity
import com.ralvotro.anxinbang.modules.message.ChatActivity
import com.ralvotro.anxinbang.modules.message.FbMsgActivity
import com.ralvotro.anxinbang.modules.message.SessionActivity
import com.ralvotro.anxinbang.modules.message.SysMsgActivity
import com.ralvotro.anxinbang.modules.order.AddedRewardActivity
import com.ralvotro.anxinbang.modules.order.CancelOrderActivity
import com.ralvotro.anxinbang.modules.order.CompletedOrderActivity
import com.ralvotro.anxinbang.modules.order.OrderRemarkActivity
import com.ralvotro.anxinbang.modules.order.OrderRewardActivity
import com.ralvotro.anxinbang.modules.order.PayOrderActivity
import com.ralvotro.anxinbang.modules.order.RefundedOrderActivity
import com.ralvotro.anxinbang.modules.order.RefundingOrderActivity
import com.ralvotro.anxinbang.modules.order.ServicingOrderActivity
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import com.ralvotro.anxinbang.modules.order.UnEvaluatedOrderActivity
import com.ralvotro.anxinbang.modules.order.UnPaidOrderActivity
import com.ralvotro.anxinbang.modules.order.UnReceivedOrderActivity
import com.ralvotro.anxinbang.modules.order.UnServedOrderActivity
import com.ralvotro.anxinbang.modules.order.fragment.AllOrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.CanceledOrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.OrderFirstFragment
import com.ralvotro.anxinbang.modules.order.fragment.OrderSecondFragment
import com.ralvotro.anxinbang.modules.order.fragment.UnCompletedOrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.UnEvaluateOrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.UnReceivedOrderFragment
import com.ralvotro.anxinbang.modules.pre.SplashActivity
import com.ralvotro.anxinbang.wxapi.WXEntryActivity
import dagger.Component
import javax.inject.Singleton

/**
 * The app's object graph: DaggerAppComponent implements it, with AppModule.
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun inject(app: App)
    fun inject(wxEntryActivity: WXEntryActivity)
    /**
     * Injecting an activity does not reach the fragments it hosts, and a fragment does not inherit
     * its host's fields. Hence HomeActivity and each of the home fragments below have separate
     * entries.
     */
    fun inject(homeActivity: HomeActivity)
    fun inject(homeFragment: HomeFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(accountInfoActivity: AccountInfoActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(codeActivity: CodeActivity)
    fun inject(forgetPwdActivity: ForgetPwdActivity)
    fun inject(bindTelActivity: BindTelActivity)
    fun inject(setPwdActivity: SetPwdActivity)
    fun inject(addressActivity: AddressActivity)
    fun inject(cityListActivity: CityListActivity)
    fun inject(villageListActivity: VillageListActivity)
    fun inject(userAddressActivity: UserAddressActivity)
    fun inject(addressListActivity: AddressListActivity)
    fun inject(userAddressListVMActivity: UserAddressListVMActivity)
    fun inject(submitOrderActivity: SubmitOrderActivity)
    fun inject(payOrderActivity: PayOrderActivity)
    fun inject(addedRewardActivity: AddedRewardActivity)
    fun inject(unPaidOrderActivity: UnPaidOrderActivity)
    fun inject(cancelOrderActivity: CancelOrderActivity)
    fun inject(unReceivedOrderActivity: UnReceivedOrderActivity)
    /**
     * OrderFragment in the home package and the fragments in order.fragment are distinct classes.
     * Each needs its own entry.
     */
    fun inject(orderFragment: OrderFragment)
    fun inject(unEvaluateOrderFragment: UnEvaluateOrderFragment)
    fun inject(allOrderFragment: AllOrderFragment)
    fun inject(unReceivedOrderFragment: UnReceivedOrderFragment)
    fun inject(unCompletedOrderFragment: UnCompletedOrderFragment)
    fun inject(canceledOrderFragment: CanceledOrderFragment)
    fun inject(unServedOrderActivity: UnServedOrderActivity)
    fun inject(servicingOrderActivity: ServicingOrderActivity)
    fun inject(unEvaluatedOrderActivity: UnEvaluatedOrderActivity)
    fun inject(completedOrderActivity: CompletedOrderActivity)
    fun inject(orderFirstFragment: OrderFirstFragment)
    fun inject(orderSecondFragment: OrderSecondFragment)
    fun inject(sessionActivity: SessionActivity)
    fun inject(chatActivity: ChatActivity)
    fun inject(sysMsgActivity: SysMsgActivity)
    fun inject(fbMsgActivity: FbMsgActivity)
    fun inject(accountNameActivity: AccountNameActivity)
    fun inject(accountPwdActivity: AccountPwdActivity)
    fun inject(accountPhoneActivity: AccountPhoneActivity)
    fun inject(securityHomeActivity: SecurityHomeActivity)
    fun inject(evaluateActivity: EvaluateActivity)
    fun inject(complaintActivity: ComplaintActivity)
    fun inject(suggestActivity: SuggestActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(refundingOrderActivity: RefundingOrderActivity)
    fun inject(refundedOrderActivity: RefundedOrderActivity)
    fun inject(orderRemarkActivity: OrderRemarkActivity)
    fun inject(orderRewardActivity: OrderRewardActivity)
    /**
     * A new screen must add an overload here before calling inject. Otherwise the call either does
     * not compile or resolves to a supertype's overload that leaves the new class's own fields
     * unset.
     */
    fun inject(aboutUsActivity: AboutUsActivity)
}
