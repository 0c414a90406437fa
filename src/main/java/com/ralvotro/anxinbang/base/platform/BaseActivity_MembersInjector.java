/*
 * Fills the viewModelFactory and dataToken fields of a BaseActivity from two Providers.
 * injectMembers fetches one value from each provider and assigns it through the static helpers,
 * which write the fields directly, so those fields must be visible within this package.
 */
package com.ralvotro.anxinbang.base.platform;

import androidx.lifecycle.ViewModel;

import com.ralvotro.anxinbang.base.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseActivity<VM>> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<DataToken> dataTokenProvider;

    public BaseActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                        Provider<DataToken> dataTokenProvider) {

        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dataTokenProvider = dataTokenProvider;
    }

    /**
     * The VM type parameter only types the returned injector; the same two providers serve any
     * ViewModel subtype.
     */
    public static <VM extends ViewModel> MembersInjector<BaseActivity<VM>> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<DataToken> dataTokenProvider) {

        return new BaseActivity_MembersInjector<VM>(viewModelFactoryProvider, dataTokenProvider);
    }

    @Override
    public void injectMembers(BaseActivity<VM> instance) {
        // The factory is assigned before the token. Each injectMembers call pulls values from the
        // providers again, so injecting the same activity twice overwrites both fields.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectDataToken(instance, dataTokenProvider.get());
    }

    public static <VM extends ViewModel> void injectViewModelFactory(
            BaseActivity<VM> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static <VM extends ViewModel> void injectDataToken(
            BaseActivity<VM> instance, DataToken dataToken) {
        instance.dataToken = dataToken;
    }
}
